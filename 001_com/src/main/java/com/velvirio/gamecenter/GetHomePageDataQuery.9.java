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

/**
 * The type parameters make the parsed data and the result type the same Data class, with plain
 * Operation.Variables.
 */
public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {

  /**
   * ElaborateGames 精品游戏
   */

  public static class ElaborateGames {
    /**
     * The marshaller and Mapper address these entries by index (0 = __typename, 1 = name, 2 =
     * games), so reordering or inserting entries means updating both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forList("games", "games", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String name;

    @NotNull
    public final List<Game1> games;

    /**
     * Cached on first toString call; transient so a deserialized copy starts empty and rebuilds
     * it.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that sees true also sees the stored hash.
     * Both are transient, so a deserialized copy recomputes.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is required; a null rejects construction with the "<name> == null" message.
     */
    public ElaborateGames(@NotNull String __typename, @NotNull String name,
        @NotNull List<Game1> games) {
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
    public List<Game1> games() {
      return this.games;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // The items argument is not used; the loop walks this.games, so list order is written as
          // it stands.
          writer.writeList($responseFields[2], games, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Game1 $item : games) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The string is built once and then reused, so later changes to the contents of games do not
     * show up in it.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ElaborateGames{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "games=" + games
          + "}";
      }
      return $toString;
    }

    /**
     * Field-by-field comparison; games uses List.equals, so element order matters.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ElaborateGames) {
        ElaborateGames that = (ElaborateGames) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash at once; each gets the same value, so the race only
      // costs repeated work.
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in each field. If __typename.hashCode() were
        // 5, h becomes 1000003 ^ 5 = 1000006 before the next multiply. Int overflow wraps, which
        // is expected.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= games.hashCode();
        // This write must stay before the flag write below, or another thread could read a stale
        // 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ElaborateGames> {
      /**
       * A single Game1 mapper is created per Mapper and reused for every element in the games
       * list.
       */
      public final Game1.Mapper game1FieldMapper = new Game1.Mapper();

      @Override
      public ElaborateGames map(ResponseReader reader) {
        // Fields are read through the same $responseFields entries the marshaller writes, so both
        // stay in step with the array.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final List<Game1> games = reader.readList($responseFields[2], new ResponseReader.ListReader<Game1>() {
          @Override
          public Game1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Game1>() {
              @Override
              public Game1 read(ResponseReader reader) {
                return game1FieldMapper.map(reader);
              }
            });
          }
        });
        // A missing __typename, name or games reaches the constructor as null and is rejected
        // there.
        return new ElaborateGames(__typename, name, games);
      }
    }
  }

  /**
   * App 应用信息
   */

  public static class App {
    /**
     * Indices 0 to 6 are used directly by the marshaller and Mapper below, so the array order is
     * fixed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forDouble("size", "size", null, false, Collections.emptyList()),
      ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList()),
      ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String md5;

    /**
     * A primitive double, so it can never be null. Equality treats it bitwise; see equals.
     */
    public final double size;

    /**
     * 版本号
     */
    public final int versionCode;

    /**
     * 版本名称
     */
    @NotNull
    public final String versionName;

    @NotNull
    public final String url;

    /**
     * 是否覆盖广告链接
     */
    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The String arguments must be non-null. size, versionCode and overwriteAds are primitives and
     * cannot be null.
     */
    public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
        @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.size = size;
      this.versionCode = versionCode;
      this.versionName = Utils.checkNotNull(versionName, "versionName == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.overwriteAds = overwriteAds;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 校验码
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    /**
     * 版本号
     */
    public int versionCode() {
      return this.versionCode;
    }

    /**
     * 版本名称
     */
    @NotNull
    public String versionName() {
      return this.versionName;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    /**
     * 是否覆盖广告链接
     */
    public boolean overwriteAds() {
      return this.overwriteAds;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], md5);
          writer.writeDouble($responseFields[2], size);
          writer.writeInt($responseFields[3], versionCode);
          writer.writeString($responseFields[4], versionName);
          writer.writeString($responseFields[5], url);
          writer.writeBoolean($responseFields[6], overwriteAds);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "App{"
          + "__typename=" + __typename + ", "
          + "md5=" + md5 + ", "
          + "size=" + size + ", "
          + "versionCode=" + versionCode + ", "
          + "versionName=" + versionName + ", "
          + "url=" + url + ", "
          + "overwriteAds=" + overwriteAds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App) {
        App that = (App) o;
        // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0. This keeps equals
        // consistent with Double.hashCode used in hashCode.
        return this.__typename.equals(that.__typename)
         && this.md5.equals(that.md5)
         && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
         && this.versionCode == that.versionCode
         && this.versionName.equals(that.versionName)
         && this.url.equals(that.url)
         && this.overwriteAds == that.overwriteAds;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        // Double.hashCode folds the same bits that equals compares, so equal App values always
        // hash the same.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        // The int is XORed in directly, which gives the same result as Integer.hashCode.
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode maps true and false to two fixed constants.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        // readInt, readDouble and readBoolean give boxed values that are unboxed here, so a
        // missing value fails with NullPointerException before construction.
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  public static class Game {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.forString("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * 游戏ID
     */
    public final int id;

    /**
     * 游戏描述
     */
    @NotNull
    public final String description;

    @NotNull
    public final List<String> imagesUrl;

    /**
     * 应用名称
     */
    @NotNull
    public final String name;

    /**
     * App图标
     */
    @NotNull
    public final String icon;

    /**
     * 参与人数
     */
    public final int playersCount;

    /**
     * 总游戏时长
     */
    public final int totalPlayTime;

    /**
     * 最后一次游戏时间
     */
    @Nullable
    public final Object lastPlayTime;

    /**
     * 总体评分
     */
    public final int score;

    /**
     * 视频地址
     */
    @NotNull
    public final String videoUrl;

    /**
     * 微缩视频地址
     */
    @NotNull
    public final String miniVideoUrl;

    /**
     * 评论数量
     */
    public final int commentsCount;

    /**
     * 包大小
     */
    @NotNull
    public final String appSize;

    @NotNull
    public final App app;

    /**
     * 校验码
     */
    @NotNull
    public final String md5;

    @NotNull
    public final String packageName;

    /**
     * 视频封面图
     */
    @NotNull
    public final String videoCoverImgUrl;

    /**
     * 视频配色
     */
    @NotNull
    public final String videoTone;

    @NotNull
    public final String subtitle;

    /**
     * 视频显示方向
     */
    public final int orientation;

    /**
     * 标签
     */
    @Nullable
    public final String label;

    public final int cornerImgType;

    /**
     * 排行榜排名
     */
    @Nullable
    public final Integer rank;

    /**
     * App版本
     */
    @NotNull
    public final String appVersion;

    /**
     * App开发商名称
     */
    @NotNull
    public final String developerName;

    /**
     * Same caching scheme as ElaborateGames: toString and hashCode are computed once and kept.
     * These caches are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only lastPlayTime, label and rank may be null. Every other object argument is checked and
     * rejected when null.
     */
    public Game(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
        @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount,
        @NotNull String appSize, @NotNull App app, @NotNull String md5,
        @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone,
        @NotNull String subtitle, int orientation, @Nullable String label, int cornerImgType,
        @Nullable Integer rank, @NotNull String appVersion, @NotNull String developerName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      // Left unchecked because lastPlayTime is optional. Its runtime type is whatever the reader
      // returns for CustomType.TIMESTAMP.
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
      // label and rank are stored without a null check; equals and hashCode handle null for both.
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

    /**
     * 游戏ID
     */
    public int id() {
      return this.id;
    }

    /**
     * 游戏描述
     */
    @NotNull
    public String description() {
      return this.description;
    }

    @NotNull
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    /**
     * 应用名称
     */
    @NotNull
    public String name() {
      return this.name;
    }

    /**
     * App图标
     */
    @NotNull
    public String icon() {
      return this.icon;
    }

    /**
     * 参与人数
     */
    public int playersCount() {
      return this.playersCount;
    }

    /**
     * 总游戏时长
     */
    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    /**
     * 最后一次游戏时间
     */
    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    /**
     * 总体评分
     */
    public int score() {
      return this.score;
    }

    /**
     * 视频地址
     */
    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    /**
     * 微缩视频地址
     */
    @NotNull
    public String miniVideoUrl() {
      return this.miniVideoUrl;
    }

    /**
     * 评论数量
     */
    public int commentsCount() {
      return this.commentsCount;
    }

    /**
     * 包大小
     */
    @NotNull
    public String appSize() {
      return this.appSize;
    }

    @NotNull
    public App app() {
      return this.app;
    }

    /**
     * 校验码
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    /**
     * 视频封面图
     */
    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * 视频配色
     */
    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    /**
     * 视频显示方向
     */
    public int orientation() {
      return this.orientation;
    }

    /**
     * 标签
     */
    @Nullable
    public String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    /**
     * 排行榜排名
     */
    @Nullable
    public Integer rank() {
      return this.rank;
    }

    /**
     * App版本
     */
    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    /**
     * App开发商名称
     */
    @NotNull
    public String developerName() {
      return this.developerName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : imagesUrl) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], playersCount);
          writer.writeInt($responseFields[7], totalPlayTime);
          // The cast is only valid while entry 8 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastPlayTime);
          writer.writeInt($responseFields[9], score);
          writer.writeString($responseFields[10], videoUrl);
          writer.writeString($responseFields[11], miniVideoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          // Writes the nested App through its own marshaller, so App's field order applies inside
          // this object.
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], md5);
          writer.writeString($responseFields[16], packageName);
          writer.writeString($responseFields[17], videoCoverImgUrl);
          writer.writeString($responseFields[18], videoTone);
          writer.writeString($responseFields[19], subtitle);
          writer.writeInt($responseFields[20], orientation);
          writer.writeString($responseFields[21], label);
          writer.writeInt($responseFields[22], cornerImgType);
          // rank is an Integer and may be null, so it is passed as-is rather than unboxed.
          writer.writeInt($responseFields[23], rank);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], developerName);
        }
      };
    }

    @Override
    public String toString() {
      // Includes app through App.toString, which is cached separately inside the App instance.
      if ($toString == null) {
        $toString = "Game{"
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
      // The nullable fields lastPlayTime, label and rank compare as equal when both are null, and
      // unequal when only one is null.
      if (o instanceof Game) {
        Game that = (Game) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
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
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoization as the other types: the flag is written after the value.
      if (!$hashCodeMemoized) {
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
        // A null lastPlayTime contributes 0, matching equals, where two nulls count as equal.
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
        // Uses App.hashCode, which is itself memoized per App instance.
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
        // A null rank hashes as 0. A rank of 0 gives Integer.hashCode 0 as well, so the two
        // collide but are still unequal under equals.
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Game> {
      /**
       * A single App mapper is created per Game.Mapper and reused for each Game it maps.
       */
      public final App.Mapper appFieldMapper = new App.Mapper();

      @Override
      public Game map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The result is unboxed into an int. The same applies to playersCount, totalPlayTime,
        // score, commentsCount, orientation and cornerImgType, so any of these missing from the
        // response throws NullPointerException here.
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Each list item is read as a string. The order of the response is kept in imagesUrl.
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int playersCount = reader.readInt($responseFields[6]);
        final int totalPlayTime = reader.readInt($responseFields[7]);
        // The cast must match the forCustomType entry at index 8.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.readInt($responseFields[9]);
        final String videoUrl = reader.readString($responseFields[10]);
        final String miniVideoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        // app is a required object. If the reader returns null for it, the constructor rejects it.
        final App app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[15]);
        final String packageName = reader.readString($responseFields[16]);
        final String videoCoverImgUrl = reader.readString($responseFields[17]);
        final String videoTone = reader.readString($responseFields[18]);
        final String subtitle = reader.readString($responseFields[19]);
        final int orientation = reader.readInt($responseFields[20]);
        final String label = reader.readString($responseFields[21]);
        final int cornerImgType = reader.readInt($responseFields[22]);
        // The only int read kept boxed, because rank is optional and may be null.
        final Integer rank = reader.readInt($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String developerName = reader.readString($responseFields[25]);
        return new Game(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }

}
