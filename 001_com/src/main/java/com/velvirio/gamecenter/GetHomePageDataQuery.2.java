package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.velvirio.gamecenter.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {

  public static class Item {
    /**
     * Both marshaller() and Mapper.map() look these entries up by position, so adding, removing or
     * moving one shifts every later index on both sides. Entry 8 must stay a forCustomType field
     * because both sides cast it to ResponseField.CustomTypeField. The fourth argument is true for
     * exactly lastPlayTime, label and rank, the only fields the constructor lets be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("description", "description", null, false, Collections.emptyList()),
      ResponseField.j("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList()),
      ResponseField.m("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.i("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.i("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.i("score", "score", null, false, Collections.emptyList()),
      ResponseField.m("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.m("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()),
      ResponseField.i("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.m("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.l("app", "app", null, false, Collections.emptyList()),
      ResponseField.m("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.m("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.m("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.m("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.m("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.i("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.m("label", "label", null, true, Collections.emptyList()),
      ResponseField.i("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.i("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.m("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.m("developerName", "developerName", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String description;

    @NotNull
    public final List<String> imagesUrl;

    @NotNull
    public final String name;

    @NotNull
    public final String icon;

    public final int playersCount;

    public final int totalPlayTime;

    @Nullable
    public final Object lastPlayTime;

    public final int score;

    @NotNull
    public final String videoUrl;

    @NotNull
    public final String miniVideoUrl;

    public final int commentsCount;

    @NotNull
    public final String appSize;

    @NotNull
    public final App5 app;

    @NotNull
    public final String md5;

    @NotNull
    public final String packageName;

    @NotNull
    public final String videoCoverImgUrl;

    @NotNull
    public final String videoTone;

    @NotNull
    public final String subtitle;

    public final int orientation;

    @Nullable
    public final String label;

    public final int cornerImgType;

    @Nullable
    public final Integer rank;

    @NotNull
    public final String appVersion;

    @NotNull
    public final String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
        @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount,
        @NotNull String appSize, @NotNull App5 app, @NotNull String md5,
        @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone,
        @NotNull String subtitle, int orientation, @Nullable String label, int cornerImgType,
        @Nullable Integer rank, @NotNull String appVersion, @NotNull String developerName) {
      // Each non-null reference is checked here, and the error message names the field. A response
      // lacking a required value therefore fails at construction instead of later in a getter.
      // lastPlayTime, label and rank are stored as given and may be null. Primitive fields cannot
      // be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.miniVideoUrl = Utils.checkNotNull(miniVideoUrl, "miniVideoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @NotNull
    public String description() {
      return this.description;
    }

    @NotNull
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public String icon() {
      return this.icon;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    @NotNull
    public String miniVideoUrl() {
      return this.miniVideoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    @NotNull
    public String appSize() {
      return this.appSize;
    }

    @NotNull
    public App5 app() {
      return this.app;
    }

    @NotNull
    public String md5() {
      return this.md5;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    public int orientation() {
      return this.orientation;
    }

    @Nullable
    public String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    @Nullable
    public Integer rank() {
      return this.rank;
    }

    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    @NotNull
    public String developerName() {
      return this.developerName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows $responseFields. Each call must pass the entry whose index
          // matches the field being written.
          writer.writeString($responseFields[0], Item.this.__typename);
          writer.writeInt($responseFields[1], Item.this.id);
          writer.writeString($responseFields[2], Item.this.description);
          writer.writeList($responseFields[3], Item.this.imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to String, so a list holding any other type fails during
              // marshalling.
              for (Object $item : items) {
                listItemWriter.writeString((String) $item);
              }
            }
          });
          writer.writeString($responseFields[4], Item.this.name);
          writer.writeString($responseFields[5], Item.this.icon);
          writer.writeInt($responseFields[6], Item.this.playersCount);
          writer.writeInt($responseFields[7], Item.this.totalPlayTime);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], Item.this.lastPlayTime);
          writer.writeInt($responseFields[9], Item.this.score);
          writer.writeString($responseFields[10], Item.this.videoUrl);
          writer.writeString($responseFields[11], Item.this.miniVideoUrl);
          writer.writeInt($responseFields[12], Item.this.commentsCount);
          writer.writeString($responseFields[13], Item.this.appSize);
          // app is written through its own marshaller. No null check is needed because the
          // constructor rejected a null app.
          writer.writeObject($responseFields[14], Item.this.app.marshaller());
          writer.writeString($responseFields[15], Item.this.md5);
          writer.writeString($responseFields[16], Item.this.packageName);
          writer.writeString($responseFields[17], Item.this.videoCoverImgUrl);
          writer.writeString($responseFields[18], Item.this.videoTone);
          writer.writeString($responseFields[19], Item.this.subtitle);
          writer.writeInt($responseFields[20], Item.this.orientation);
          writer.writeString($responseFields[21], Item.this.label);
          writer.writeInt($responseFields[22], Item.this.cornerImgType);
          writer.writeInt($responseFields[23], Item.this.rank);
          writer.writeString($responseFields[24], Item.this.appVersion);
          writer.writeString($responseFields[25], Item.this.developerName);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached. Like the hash, it is not rebuilt if list or nested
      // contents change later. A concurrent first call may build it twice, with the same result.
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "miniVideoUrl=" + miniVideoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "md5=" + md5 + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "videoTone=" + videoTone + ", "
          + "subtitle=" + subtitle + ", "
          + "orientation=" + orientation + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "appVersion=" + appVersion + ", "
          + "developerName=" + developerName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // The nullable fields (lastPlayTime, label, rank) are compared null-safely. All other
        // references are dereferenced directly, relying on the constructor's checks. This must
        // cover the same fields as hashCode(), or equal items could hash differently.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && (this.lastPlayTime == null ? that.lastPlayTime == null : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.miniVideoUrl.equals(that.miniVideoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.md5.equals(that.md5)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.videoTone.equals(that.videoTone)
         && this.subtitle.equals(that.subtitle)
         && this.orientation == that.orientation
         && (this.label == null ? that.label == null : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached. Two threads racing here each compute the same value
      // because every field read is final. Nothing recomputes it later, so the contents of
      // imagesUrl and app must not change after the first call.
      if (!$hashCodeMemoized) {
        // Multiply by 1000003, then XOR in each field, in declaration order. Moving a step changes
        // every hash. The product overflows int and wraps, which is expected. Example: starting
        // from 1, the first step gives 1000003, and XOR with an int field of 5 gives 1000006. Null
        // fields contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= imagesUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= playersCount;
        h *= 1000003;
        h ^= totalPlayTime;
        h *= 1000003;
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= videoUrl.hashCode();
        h *= 1000003;
        h ^= miniVideoUrl.hashCode();
        h *= 1000003;
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= orientation;
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        $hashCode = h;
        // $hashCode is stored before the flag. Both are volatile, so any thread that sees the flag
        // as true also sees the finished hash. Swapping these two lines would let another thread
        // return the unset value 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One nested mapper per Mapper instance, reused for the app object of every Item this mapper
       * reads.
       */
      public final App5.Mapper app5FieldMapper = new App5.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // Each field is read with the same $responseFields index that marshaller() writes it with.
        // The mapped values go to the constructor, so a null in a required field stops the whole
        // Item there.
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String description = reader.k($responseFields[2]);
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.f();
          }
        });
        final String name = reader.k($responseFields[4]);
        final String icon = reader.k($responseFields[5]);
        final int playersCount = reader.e($responseFields[6]);
        final int totalPlayTime = reader.e($responseFields[7]);
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.e($responseFields[9]);
        final String videoUrl = reader.k($responseFields[10]);
        final String miniVideoUrl = reader.k($responseFields[11]);
        final int commentsCount = reader.e($responseFields[12]);
        final String appSize = reader.k($responseFields[13]);
        final App5 app = reader.g($responseFields[14], new ResponseReader.ObjectReader<App5>() {
          @Override
          public App5 read(ResponseReader reader) {
            return app5FieldMapper.map(reader);
          }
        });
        final String md5 = reader.k($responseFields[15]);
        final String packageName = reader.k($responseFields[16]);
        final String videoCoverImgUrl = reader.k($responseFields[17]);
        final String videoTone = reader.k($responseFields[18]);
        final String subtitle = reader.k($responseFields[19]);
        final int orientation = reader.e($responseFields[20]);
        final String label = reader.k($responseFields[21]);
        final int cornerImgType = reader.e($responseFields[22]);
        final Integer rank = reader.e($responseFields[23]);
        final String appVersion = reader.k($responseFields[24]);
        final String developerName = reader.k($responseFields[25]);
        return new Item(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }

  /**
   * One page of games. total and afterCursor are kept exactly as received, and nothing checks
   * total against items.size(). afterCursor is the only field that may be null.
   */
  public static class Games {
    /**
     * Indexed by position in marshaller() and Mapper.map(), so the order here must stay in step
     * with both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("total", "total", null, false, Collections.emptyList()),
      ResponseField.m("afterCursor", "afterCursor", null, true, Collections.emptyList()),
      ResponseField.j("items", "items", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int total;

    @Nullable
    public final String afterCursor;

    @NotNull
    public final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Games(@NotNull String __typename, int total, @Nullable String afterCursor,
        @NotNull List<Item> items) {
      // __typename and items must be non-null. An empty items list is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    @Nullable
    public String afterCursor() {
      return this.afterCursor;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in $responseFields order. afterCursor is written even when null,
          // since its descriptor allows null.
          writer.writeString($responseFields[0], Games.this.__typename);
          writer.writeInt($responseFields[1], Games.this.total);
          writer.writeString($responseFields[2], Games.this.afterCursor);
          writer.writeList($responseFields[3], Games.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                // Each element must be an Item, because its own marshaller() writes it. Any other
                // type fails the cast.
                listItemWriter.writeObject(((Item) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is cached on first use and includes the toString() of every item in the list.
      if ($toString == null) {
        $toString = "Games{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "afterCursor=" + afterCursor + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Games) {
        Games that = (Games) o;
        // afterCursor is the only field compared null-safely. items uses List.equals, so order and
        // length both matter.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && (this.afterCursor == null ? that.afterCursor == null : this.afterCursor.equals(that.afterCursor))
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The scheme and caching match Item.hashCode(): multiply by 1000003, XOR each field, null
      // counts as 0. The value is stored before the flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Games> {
      /**
       * A single Item.Mapper is created per Games.Mapper and reused for every element of the items
       * list.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Games map(ResponseReader reader) {
        // Fields are read in the same index order that marshaller() writes them.
        final String __typename = reader.k($responseFields[0]);
        final int total = reader.e($responseFields[1]);
        final String afterCursor = reader.k($responseFields[2]);
        final List<Item> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Games(__typename, total, afterCursor, items);
      }
    }
  }

  /**
   * A named group of recommended games that holds a single Games page. None of its fields may be
   * null.
   */
  public static class RecommendGames {
    /**
     * All three entries are required, and positions 0 to 2 are used directly by marshaller() and
     * Mapper.map().
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList()),
      ResponseField.l("games", "games", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String name;

    @NotNull
    public final Games games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked for null, so a group without name or games is rejected here.
     */
    public RecommendGames(@NotNull String __typename, @NotNull String name, @NotNull Games games) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.games = Utils.checkNotNull(games, "games == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public Games games() {
      return this.games;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RecommendGames.this.__typename);
          writer.writeString($responseFields[1], RecommendGames.this.name);
          // games is written through its own marshaller, which in turn writes every Item.
          writer.writeObject($responseFields[2], RecommendGames.this.games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecommendGames{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "games=" + games
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendGames) {
        RecommendGames that = (RecommendGames) o;
        // No field here is nullable, so every comparison dereferences directly. The comparison
        // covers the same three fields as hashCode().
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached the same way as in Item, and it includes games.hashCode(), which is
      // itself cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RecommendGames> {
      /**
       * The Games mapper is built once and reused, and through it the Item mapper as well.
       */
      public final Games.Mapper gamesFieldMapper = new Games.Mapper();

      @Override
      public RecommendGames map(ResponseReader reader) {
        final String __typename = reader.k($responseFields[0]);
        final String name = reader.k($responseFields[1]);
        // The nested object is handed to gamesFieldMapper. A null result fails in the
        // constructor's check.
        final Games games = reader.g($responseFields[2], new ResponseReader.ObjectReader<Games>() {
          @Override
          public Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new RecommendGames(__typename, name, games);
      }
    }
  }
}
