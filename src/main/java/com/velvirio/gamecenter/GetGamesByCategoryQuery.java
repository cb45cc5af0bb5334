/*
 * Sends one GraphQL query that fetches a page of games for a category argument, and parses the
 * reply into immutable objects. A caller builds the query from a GameArgs value, either through
 * the constructor or the Builder. Variables holds that value and writes it into the request body,
 * while composeRequestBody and parse hand off to the library's composer and
 * SimpleOperationResponseParser. On the way back, Data.Mapper reads the games object, Games.Mapper
 * reads the paging fields and each Item, and Item.Mapper reads the nested App and the list of Tag.
 * Each model class keeps a $responseFields array whose index order its mapper and its marshaller
 * both depend on, and each caches its own toString and hashCode.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.velvirio.gamecenter.type.CustomType;
import com.velvirio.gamecenter.type.GameArgs;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query binding with Data as both the raw and the wrapped result type, and Variables as the input
 * holder; instances are immutable once constructed.
 */
public final class GetGamesByCategoryQuery implements Query<GetGamesByCategoryQuery.Data, GetGamesByCategoryQuery.Data,
    GetGamesByCategoryQuery.Variables> {
  /**
   * Fixed identifier that operationId() hands to the library; the request composer may use it with
   * or instead of the query text, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "df16fb7fe4247cb8999d40bafcfde01a2881620e66c3c8b1e956673690acce01";

  /**
   * Minified once, when the class loads. The selection set must name every field that the Games,
   * Item, App and Tag mappers read, because each mapper looks fields up by response name. Missing
   * required fields would fail when the reply is parsed.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGamesByCategory($gameCategoryArgs: GameArgs!) {\n"
      + "  games(args: $gameCategoryArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    afterCursor\n"
      + "    beforeCursor\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      description\n"
      + "      imagesUrl\n"
      + "      name\n"
      + "      icon\n"
      + "      description\n"
      + "      orientation\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
      + "      videoUrl\n"
      + "      miniVideoUrl\n"
      + "      commentsCount\n"
      + "      appSize\n"
      + "      app {\n"
      + "        __typename\n"
      + "        md5\n"
      + "        size\n"
      + "        versionCode\n"
      + "        versionName\n"
      + "        url\n"
      + "        overwriteAds\n"
      + "      }\n"
      + "      md5\n"
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      md5\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      commentsCount\n"
      + "      subtitle\n"
      + "      tags {\n"
      + "        __typename\n"
      + "        name\n"
      + "        id\n"
      + "      }\n"
      + "      appVersion\n"
      + "      developerName\n"
      + "      videoTone\n"
      + "      favorite\n"
      + "      index\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Single shared name object, returned from name(); its value matches the operation name written
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGamesByCategory";
    }
  };

  /**
   * Created once in the constructor, so every call to variables() returns the same instance.
   */
  private final GetGamesByCategoryQuery.Variables variables;

  /**
   * The argument is rejected when null, before it is wrapped, so Variables built through this path
   * always holds a value.
   */
  public GetGamesByCategoryQuery(@NotNull GameArgs gameCategoryArgs) {
    // Fails straight away with the message "gameCategoryArgs == null" rather than later, while the
    // request body is being written.
    Utils.checkNotNull(gameCategoryArgs, "gameCategoryArgs == null");
    variables = new GetGamesByCategoryQuery.Variables(gameCategoryArgs);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetGamesByCategoryQuery.Data wrapData(GetGamesByCategoryQuery.Data data) {
    return data;
  }

  @Override
  public GetGamesByCategoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGamesByCategoryQuery.Data> responseFieldMapper() {
    return new GetGamesByCategoryQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON reply from the source, maps its data part through responseFieldMapper(), and
    // returns it in a Response with any errors the reply carried.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the query text is included and whether the persisted-query
    // extension carrying OPERATION_ID is added; the variables come from variables().
    return OperationRequestBodyComposer.compose(this,  autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so lastPlayTime, a CustomType.TIMESTAMP field, is decoded
    // however those defaults handle it. Pass adapters explicitly to change that.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Always sends the full query text and never asks for auto-persisting.
    return composeRequestBody(false,true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same fixed flags as the no-argument form, but with caller-supplied scalar adapters for the
    // variables.
    return composeRequestBody(false,true,
        scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so byte input goes through the same stream parser as
    // BufferedSource input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Byte form with default scalar adapters; it delegates to the adapter-taking overload above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    // Each call returns a new, empty Builder; nothing is shared between builders.
    return new Builder();
  }

  /**
   * Mutable helper that collects the single argument before the query is built. The field starts
   * as null despite its annotation, and build() is what enforces that it was set.
   */
  public static final class Builder {
    @NotNull
    private GameArgs gameCategoryArgs;

    public Builder gameCategoryArgs(@NotNull GameArgs gameCategoryArgs) {
      // Returns the same builder so calls can be chained; a later call replaces an earlier value.
      this.gameCategoryArgs = gameCategoryArgs;
      return this;
    }

    public GetGamesByCategoryQuery build() {
      // Throws with the same message as the constructor if gameCategoryArgs was never set, or was
      // set to null.
      Utils.checkNotNull(gameCategoryArgs, "gameCategoryArgs == null");
      return new GetGamesByCategoryQuery(gameCategoryArgs);
    }
  }

  /**
   * Root of the reply: it holds the one games object the query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry at index 0. Its "args" map marks the argument as a Variable named
     * gameCategoryArgs, so the library resolves it from the Variables value map, which uses that
     * same name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("games", "games", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gameCategoryArgs")
          .build())
        .build(), false, Collections.emptyList())
    };

    @NotNull
    public final Games games;

    /**
     * Filled on the first toString() call. It is volatile, so other threads see the cached text;
     * two threads racing only build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag, because 0 is a legitimate hash and cannot itself mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Games games) {
      // games is required here; the mapper passes whatever readObject returned, so a null games in
      // the reply fails in this constructor.
      this.games = Utils.checkNotNull(games, "games == null");
    }

    /**
     * 游戏
     */
    @NotNull
    public Games games() {
      return this.games;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes games through its own marshaller, so the nested output follows the same field
          // order used for reading.
          writer.writeObject($responseFields[0], games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily, and only once per instance in the normal case; games.toString() supplies the
      // nested text.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // No null check is needed, because the constructor guarantees games is non-null.
        return this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, multiplies by 1000003, then XORs in the field hash. If games.hashCode()
      // were 5, then h = 1000003 ^ 5 = 1000006, and that value would be cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every parse done through it.
       */
      public final Games.Mapper gamesFieldMapper = new Games.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions a nested reader on the games object and passes it to the
        // ObjectReader, which hands it to gamesFieldMapper.
        final Games games = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Games>() {
          @Override
          public Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new Data(games);
      }
    }
  }

  /**
   * 游戏分组
   */
  public static class Games {
    /**
     * Entries are read and written by index: 0 __typename, 1 total, 2 afterCursor, 3 beforeCursor,
     * 4 items. Only the two cursor fields are flagged optional (true), so only those may be absent
     * or null in the reply.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.emptyList()),
      ResponseField.forString("beforeCursor", "beforeCursor", null, true, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * 总数
     */
    public final int total;

    /**
     * 游标
     */
    @Nullable
    public final String afterCursor;

    /**
     * 游标
     */
    @Nullable
    public final String beforeCursor;

    /**
     * 游戏
     */
    @NotNull
    public final List<Item> items;

    /**
     * Lazily built text, shared by later toString() calls on this instance.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Marks that $hashCode holds a computed value, which could be 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Games(@NotNull String __typename, int total, @Nullable String afterCursor, @Nullable String beforeCursor,
        @NotNull List<Item> items) {
      // Only the reference fields that are required get null checks; both cursors are stored as
      // given, and total is a primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.beforeCursor = beforeCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 总数
     */
    public int total() {
      return this.total;
    }

    /**
     * 游标
     */
    @Nullable
    public String afterCursor() {
      return this.afterCursor;
    }

    /**
     * 游标
     */
    @Nullable
    public String beforeCursor() {
      return this.beforeCursor;
    }

    /**
     * 游戏
     */
    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order follows $responseFields index order, matching the order Games.Mapper reads
          // in.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeString($responseFields[2], afterCursor);
          writer.writeString($responseFields[3], beforeCursor);
          // The library passes the list back as a raw List, hence the cast. Each Item is written
          // as a nested object through its own marshaller, and an empty list writes no elements.
          writer.writeList($responseFields[4], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item $item : (List<Item>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Games{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "afterCursor=" + afterCursor + ", "
          + "beforeCursor=" + beforeCursor + ", "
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
        // Cursors are compared with a null-aware test, so two null cursors count as equal; the
        // other fields are non-null, so plain equals() is used.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && (this.afterCursor == null ? that.afterCursor == null : this.afterCursor.equals(that.afterCursor))
         && (this.beforeCursor == null ? that.beforeCursor == null : this.beforeCursor.equals(that.beforeCursor))
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Repeats the multiply-then-XOR step once per field in declaration order. Null cursors
      // contribute 0, and total is XORed in directly as an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        h ^= (beforeCursor == null) ? 0 : beforeCursor.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Games> {
      /**
       * Reused for every element of items during each map() call.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Games map(ResponseReader reader) {
        // Reads the fields in index order by response name; the nullable cursors come back as null
        // when the reply has them null.
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        final String afterCursor = reader.readString($responseFields[2]);
        final String beforeCursor = reader.readString($responseFields[3]);
        // Each list element is read as a nested object and turned into an Item by itemFieldMapper;
        // the resulting list goes straight into the Games constructor.
        final List<Item> items = reader.readList($responseFields[4], new ResponseReader.ListReader<Item>() {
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
        return new Games(__typename, total, afterCursor, beforeCursor, items);
      }
    }
  }

  /**
   * 游戏
   */
  public static class Item {
    /**
     * 28 entries, indexed 0 to 27, in the same order as the constructor parameters and the
     * marshaller. Index 9 (lastPlayTime) is built with forCustomType using CustomType.TIMESTAMP.
     * Only lastPlayTime (9) and label (19) are flagged optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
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
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()),
      ResponseField.forDouble("index", "index", null, false, Collections.emptyList())
    };

    /**
     * Type name taken from the reply; it is required, and it takes part in equals and hashCode
     * like any other field.
     */
    @NotNull
    public final String __typename;

    /**
     * 游戏id
     */
    public final int id;

    /**
     * 游戏描述
     */
    @NotNull
    public final String description;

    /**
     * 游戏图集合
     */
    @NotNull
    public final List<String> imagesUrl;

    /**
     * 游戏名称
     */
    @NotNull
    public final String name;

    /**
     * 游戏图标
     */
    @NotNull
    public final String icon;

    /**
     * 方向
     */
    public final int orientation;

    /**
     * 游玩人数
     */
    public final int playersCount;

    /**
     * 游玩时长
     */
    public final int totalPlayTime;

    /**
     * 最后玩的时间
     */
    @Nullable
    public final Object lastPlayTime;

    /**
     * 分数
     */
    public final int score;

    /**
     * 游玩视频链接
     */
    @NotNull
    public final String videoUrl;

    /**
     * 游玩视频链接
     */
    @NotNull
    public final String miniVideoUrl;

    /**
     * 评论数量
     */
    public final int commentsCount;

    /**
     * 游戏大小
     */
    @NotNull
    public final String appSize;

    /**
     * 游戏应用
     */
    @NotNull
    public final App app;

    /**
     * 游戏md5
     */
    @NotNull
    public final String md5;

    /**
     * 包名
     */
    @NotNull
    public final String packageName;

    /**
     * 游戏视频覆盖图url
     */
    @NotNull
    public final String videoCoverImgUrl;

    /**
     * 标签
     */
    @Nullable
    public final String label;

    /**
     * 角标类型
     */
    public final int cornerImgType;

    /**
     * 副标题
     */
    @NotNull
    public final String subtitle;

    /**
     * 游戏标签
     */
    @NotNull
    public final List<Tag> tags;

    /**
     * 版本
     */
    @NotNull
    public final String appVersion;

    /**
     * 开发者
     */
    @NotNull
    public final String developerName;

    /**
     * 正色
     */
    @NotNull
    public final String videoTone;

    /**
     * 是否收藏
     */
    public final boolean favorite;

    /**
     * 索引
     */
    public final double index;

    /**
     * Cached text for toString(); the string is long, so caching avoids rebuilding it on every
     * call.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Records that the 28-field hash has been computed, so it runs at most once per instance apart
     * from harmless races.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, int id, @NotNull String description, @NotNull List<String> imagesUrl,
        @NotNull String name, @NotNull String icon, int orientation, int playersCount, int totalPlayTime,
        @Nullable Object lastPlayTime, int score, @NotNull String videoUrl, @NotNull String miniVideoUrl,
        int commentsCount, @NotNull String appSize, @NotNull App app, @NotNull String md5, @NotNull String packageName,
        @NotNull String videoCoverImgUrl, @Nullable String label, int cornerImgType, @NotNull String subtitle,
        @NotNull List<Tag> tags, @NotNull String appVersion, @NotNull String developerName, @NotNull String videoTone,
        boolean favorite, double index) {
      // Every reference field except lastPlayTime and label is null-checked. A reply that carries
      // null in any other object field makes construction fail with that field's name in the
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.orientation = orientation;
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      // Held as Object, because its runtime type depends on the scalar adapter used for
      // CustomType.TIMESTAMP while parsing.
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
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.favorite = favorite;
      // Stored as a double, so equals and hashCode compare it by bit pattern rather than with ==.
      this.index = index;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 游戏id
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

    /**
     * 游戏图集合
     */
    @NotNull
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    /**
     * 游戏名称
     */
    @NotNull
    public String name() {
      return this.name;
    }

    /**
     * 游戏图标
     */
    @NotNull
    public String icon() {
      return this.icon;
    }

    /**
     * 方向
     */
    public int orientation() {
      return this.orientation;
    }

    /**
     * 游玩人数
     */
    public int playersCount() {
      return this.playersCount;
    }

    /**
     * 游玩时长
     */
    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    /**
     * 最后玩的时间
     */
    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    /**
     * 分数
     */
    public int score() {
      return this.score;
    }

    /**
     * 游玩视频链接
     */
    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    /**
     * 游玩视频链接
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
     * 游戏大小
     */
    @NotNull
    public String appSize() {
      return this.appSize;
    }

    /**
     * 游戏应用
     */
    @NotNull
    public App app() {
      return this.app;
    }

    /**
     * 游戏md5
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    /**
     * 包名
     */
    @NotNull
    public String packageName() {
      return this.packageName;
    }

    /**
     * 游戏视频覆盖图url
     */
    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * 标签
     */
    @Nullable
    public String label() {
      return this.label;
    }

    /**
     * 角标类型
     */
    public int cornerImgType() {
      return this.cornerImgType;
    }

    /**
     * 副标题
     */
    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    /**
     * 游戏标签
     */
    @NotNull
    public List<Tag> tags() {
      return this.tags;
    }

    /**
     * 版本
     */
    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    /**
     * 开发者
     */
    @NotNull
    public String developerName() {
      return this.developerName;
    }

    /**
     * 正色
     */
    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    /**
     * 是否收藏
     */
    public boolean favorite() {
      return this.favorite;
    }

    /**
     * 索引
     */
    public double index() {
      return this.index;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each write uses the entry at the same index the mapper reads from, so reordering
          // $responseFields means updating both methods.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          // Strings in imagesUrl are written one by one into a nested list under entry 3.
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) value) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], orientation);
          writer.writeInt($responseFields[7], playersCount);
          writer.writeInt($responseFields[8], totalPlayTime);
          // The cast relies on entry 9 having been created with forCustomType; writeCustom uses
          // its custom type to choose the scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], lastPlayTime);
          writer.writeInt($responseFields[10], score);
          writer.writeString($responseFields[11], videoUrl);
          writer.writeString($responseFields[12], miniVideoUrl);
          writer.writeInt($responseFields[13], commentsCount);
          writer.writeString($responseFields[14], appSize);
          // Writes app as a nested object through App's marshaller, which uses App's own
          // $responseFields.
          writer.writeObject($responseFields[15], app.marshaller());
          writer.writeString($responseFields[16], md5);
          writer.writeString($responseFields[17], packageName);
          writer.writeString($responseFields[18], videoCoverImgUrl);
          writer.writeString($responseFields[19], label);
          writer.writeInt($responseFields[20], cornerImgType);
          writer.writeString($responseFields[21], subtitle);
          // Same per-element object writing as items in Games, here with Tag marshallers under
          // entry 22.
          writer.writeList($responseFields[22], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tag $item : (List<Tag>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[23], appVersion);
          writer.writeString($responseFields[24], developerName);
          writer.writeString($responseFields[25], videoTone);
          writer.writeBoolean($responseFields[26], favorite);
          // Double written under entry 27; the same index that Item.Mapper reads with readDouble.
          writer.writeDouble($responseFields[27], index);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenates every field in declaration order; nested values such as app, tags and
        // imagesUrl use their own toString().
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "orientation=" + orientation + ", "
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
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "subtitle=" + subtitle + ", "
          + "tags=" + tags + ", "
          + "appVersion=" + appVersion + ", "
          + "developerName=" + developerName + ", "
          + "videoTone=" + videoTone + ", "
          + "favorite=" + favorite + ", "
          + "index=" + index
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
        // Nullable fields (lastPlayTime, label) use a null-aware test. index is compared through
        // Double.doubleToLongBits, so NaN equals NaN, and 0.0 and -0.0 count as different. Lists
        // and app compare element by element through their own equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.orientation == that.orientation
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
         && (this.label == null ? that.label == null : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && this.subtitle.equals(that.subtitle)
         && this.tags.equals(that.tags)
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName)
         && this.videoTone.equals(that.videoTone)
         && this.favorite == that.favorite
         && Double.doubleToLongBits(this.index) == Double.doubleToLongBits(that.index);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same seed-multiply-XOR chain as the other classes, one step per field. Ints go in
      // directly, nullable fields add 0 when null, and favorite uses Boolean's hash (1231 for
      // true, 1237 for false).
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
        h ^= orientation;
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
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        // This uses Double'UnmodifiableMapBuilder hash, for the same agreement with equals() as size in App.
        h ^= Double.valueOf(index).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Child mappers are built once per Item.Mapper and shared across all items it maps.
       */
      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Each imagesUrl element is read as a plain string, in list order.
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int orientation = reader.readInt($responseFields[6]);
        final int playersCount = reader.readInt($responseFields[7]);
        final int totalPlayTime = reader.readInt($responseFields[8]);
        // readCustomType needs the CustomTypeField view of entry 9 to look up the adapter; the
        // result is kept as Object.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final int score = reader.readInt($responseFields[10]);
        final String videoUrl = reader.readString($responseFields[11]);
        final String miniVideoUrl = reader.readString($responseFields[12]);
        final int commentsCount = reader.readInt($responseFields[13]);
        final String appSize = reader.readString($responseFields[14]);
        // The App object is read through appFieldMapper with a reader positioned inside app.
        final App app = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[16]);
        final String packageName = reader.readString($responseFields[17]);
        final String videoCoverImgUrl = reader.readString($responseFields[18]);
        // label is optional in $responseFields, so null is a normal result here and passes the
        // constructor.
        final String label = reader.readString($responseFields[19]);
        final int cornerImgType = reader.readInt($responseFields[20]);
        final String subtitle = reader.readString($responseFields[21]);
        // Each tag is read as a nested object through tagFieldMapper, the same pattern used for
        // items in Games.
        final List<Tag> tags = reader.readList($responseFields[22], new ResponseReader.ListReader<Tag>() {
          @Override
          public Tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        final String appVersion = reader.readString($responseFields[23]);
        final String developerName = reader.readString($responseFields[24]);
        final String videoTone = reader.readString($responseFields[25]);
        final boolean favorite = reader.readBoolean($responseFields[26]);
        final double index = reader.readDouble($responseFields[27]);
        // Arguments are passed in the exact constructor order. Swapping two values of the same
        // type, such as videoUrl and miniVideoUrl, would compile but mix up the fields.
        return new Item(__typename, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime,
            lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName,
            videoCoverImgUrl, label, cornerImgType, subtitle, tags, appVersion, developerName, videoTone, favorite,
            index);
      }
    }
  }

  /**
   * 标签
   */
  public static class Tag {
    /**
     * Three required entries: 0 __typename, 1 name, 2 id; the mapper and marshaller use these
     * indexes.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * 标签名称
     */
    @NotNull
    public final String name;

    /**
     * 标签id
     */
    public final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * name and __typename must be non-null; id is a primitive int.
     */
    public Tag(@NotNull String __typename, @NotNull String name, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.id = id;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 标签名称
     */
    @NotNull
    public String name() {
      return this.name;
    }

    /**
     * 标签id
     */
    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in index order 0, 1, 2, matching Tag.Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // All three fields are non-null or primitive, so plain equals and == are enough.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines __typename, name and id with the same multiply-XOR steps, and caches the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        // Reads the three fields by index and builds the Tag; a null name in the reply fails in
        // the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final int id = reader.readInt($responseFields[2]);
        return new Tag(__typename, name, id);
      }
    }
  }

  /**
   * 游戏应用
   */
  public static class App {
    /**
     * Seven required entries, indexed 0 to 6; size at index 2 is read and written as a double.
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

    /**
     * 游戏应用md5
     */
    @NotNull
    public final String md5;

    /**
     * 游戏应用大小
     */
    public final double size;

    /**
     * 游戏应用版本Code
     */
    public final int versionCode;

    /**
     * 游戏应用版本Name
     */
    @NotNull
    public final String versionName;

    /**
     * 游戏应用地址
     */
    @NotNull
    public final String url;

    /**
     * 是否覆盖广告
     */
    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * md5, versionName, url and __typename are null-checked; the numeric and boolean fields are
     * primitives.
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
     * 游戏应用md5
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    /**
     * 游戏应用大小
     */
    public double size() {
      return this.size;
    }

    /**
     * 游戏应用版本Code
     */
    public int versionCode() {
      return this.versionCode;
    }

    /**
     * 游戏应用版本Name
     */
    @NotNull
    public String versionName() {
      return this.versionName;
    }

    /**
     * 游戏应用地址
     */
    @NotNull
    public String url() {
      return this.url;
    }

    /**
     * 是否覆盖广告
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
          // size goes through writeDouble under entry 2, matching readDouble in App.Mapper.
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
        // size is compared by bit pattern via doubleToLongBits, so NaN equals NaN and 0.0 differs
        // from -0.0; the rest use equals or ==.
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
      // Multiply-XOR chain over all seven fields; overwriteAds adds Boolean's fixed hash, 1231 for
      // true or 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        // This uses Double'UnmodifiableMapBuilder hash, which agrees with the doubleToLongBits comparison in equals().
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        // Reads entries 0 to 6 in order and passes them positionally to the App constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * Input holder for the one query variable. It exposes the value both as a name-to-value map and
   * as a marshaller that writes it into the request.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final GameArgs gameCategoryArgs;

    /**
     * Map of variable names to values that the library reads. A LinkedHashMap keeps insertion
     * order, and it is filled once, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores the argument under the key "gameCategoryArgs", the same name the query text uses for
     * its $gameCategoryArgs variable and that Data's argument map points at.
     */
    public Variables(@NotNull GameArgs gameCategoryArgs) {
      this.gameCategoryArgs = gameCategoryArgs;
      this.valueMap.put("gameCategoryArgs", gameCategoryArgs);
    }

    @NotNull
    public GameArgs gameCategoryArgs() {
      return gameCategoryArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables; the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the argument under the variable name, delegating its inner fields to the
          // marshaller that GameArgs supplies.
          writer.writeObject("gameCategoryArgs", gameCategoryArgs.marshaller());
        }
      };
    }
  }
}
