/*
 * Describes one GraphQL query that sends a GameArgs input as the variable gameMyArgs and reads
 * back a games object holding a total, a list of items and, inside each item, an app object. A
 * GetMyGamesQuery instance owns its Variables and gives the Apollo runtime the minified document,
 * the id and the name. Request bodies are built by OperationRequestBodyComposer, and replies are
 * parsed by SimpleOperationResponseParser starting from Data.Mapper. Reading descends from
 * Data.Mapper to Games.Mapper, Item.Mapper and App.Mapper, and each one reads its fields by index
 * from its own $responseFields array. Each marshaller() writes the same arrays back in the same
 * index order, and every response object caches its toString and hashCode after first use.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.CustomType;
import com.velvirio.gamecenter.type.GameArgs;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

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

public final class GetMyGamesQuery implements Query<GetMyGamesQuery.Data, GetMyGamesQuery.Data, GetMyGamesQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer gets it only through this object, so
   * it has to stay paired with QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "60d57bad6dc92a3a68af786658ca72cb7537f6bbbdb3adc21197bbd446adbcfb";

  /**
   * Minified once, when the class loads. Each selected field name here must match a name in the
   * matching nested $responseFields array, because the mappers look up reply keys by those names.
   * The variable $gameMyArgs must match the key that Variables writes and the variableName in
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMyGames($gameMyArgs: GameArgs!) {\n"
      + "  games(args: $gameMyArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      icon\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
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
      + "      videoTone\n"
      + "      subtitle\n"
      + "      orientation\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      appVersion\n"
      + "      developerName\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyGames";
    }
  };

  /**
   * Set once in the constructor, so every call to variables() returns the same object.
   */
  private final GetMyGamesQuery.Variables variables;

  /**
   * A null argument fails here with the message "gameMyArgs == null", before any Variables object
   * is built.
   */
  public GetMyGamesQuery(@NotNull GameArgs gameMyArgs) {
    Utils.checkNotNull(gameMyArgs, "gameMyArgs == null");
    variables = new GetMyGamesQuery.Variables(gameMyArgs);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type parameter, so the parsed data is handed back as it
   * is.
   */
  @Override
  public GetMyGamesQuery.Data wrapData(GetMyGamesQuery.Data data) {
    return data;
  }

  @Override
  public GetMyGamesQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call gives a new Data.Mapper, and that mapper builds its chain of nested mappers once, in
   * its field initializers.
   */
  @Override
  public ResponseFieldMapper<GetMyGamesQuery.Data> responseFieldMapper() {
    return new GetMyGamesQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public Response<GetMyGamesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here, so any change to how replies are parsed only
    // needs to be made in this method.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * The overloads that take no adapters use ScalarTypeAdapters.DEFAULT. All four parse methods end up in
   * the BufferedSource version.
   */
  @Override
  @NotNull
  public Response<GetMyGamesQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetMyGamesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new Buffer so that it can go down the BufferedSource path.
    // For example, parse(bytes) becomes parse(bytes, DEFAULT), then parse(buffer, DEFAULT), and
    // finally the call above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMyGamesQuery.Data> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both flags go to the composer unchanged. The overloads below fix them at autoPersistQueries
   * false and withQueryDocument true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull
      ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true,
    // using the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder is another way to reach the same constructor; the field can be set by name before
   * build().
   */
  public static GetMyGamesQuery.Builder builder() {
    return new GetMyGamesQuery.Builder();
  }

  /**
   * Same defaults as the one-argument overload, with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * gameMyArgs starts out null and may be set any number of times; only the last value counts.
   * build() passes it through the same Utils.b call the constructor makes.
   */
  public static final class Builder {
    private @NotNull GameArgs gameMyArgs;

    public Builder gameMyArgs(@NotNull GameArgs gameMyArgs) {
      this.gameMyArgs = gameMyArgs;
      return this;
    }

    public GetMyGamesQuery build() {
      // A build() with no earlier gameMyArgs(...) call fails here with the same message the
      // constructor uses.
      Utils.checkNotNull(gameMyArgs, "gameMyArgs == null");
      return new GetMyGamesQuery(gameMyArgs);
    }
  }

  /**
   * Holds the one input of the operation twice: as a typed field for gameMyArgs(), and in a map
   * keyed by the GraphQL variable name, for valueMap().
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final @NotNull GameArgs gameMyArgs;

    /**
     * Insertion-ordered and filled only by the constructor, so it always holds exactly one entry,
     * gameMyArgs. It is transient, so it is not part of any Java serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull GameArgs gameMyArgs) {
      this.gameMyArgs = gameMyArgs;
      this.valueMap.put("gameMyArgs", gameMyArgs);
    }

    @NotNull
    public GameArgs gameMyArgs() {
      return gameMyArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map rather than a copy; an attempt to put into it
      // throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object is written under the key "gameMyArgs" using its own marshaller. The
          // key must match the variable declared in QUERY_DOCUMENT, or the server will not bind
          // the argument.
          writer.writeObject("gameMyArgs", gameMyArgs.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply. The one field, games, is checked for null on construction, so equals,
   * hashCode and toString can use it without a guard.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The argument map tells the reader that games takes args from the variable gameMyArgs and is
     * not a literal value. The false flag marks the field as not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("games", "games", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gameMyArgs")
        .build())
      .build(), false, Collections.emptyList())
    };

    @NotNull
    public final GetMyGamesQuery.Games games;

    /**
     * Built on the first call to toString and reused after that. All fields are final, so the
     * cached text cannot go out of date. Two threads may both build it, but they get equal
     * strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot serve as "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetMyGamesQuery.Games games) {
      this.games = Utils.checkNotNull(games, "games == null");
    }

    @NotNull
    public GetMyGamesQuery.Games games() {
      return this.games;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof GetMyGamesQuery.Data) {
        GetMyGamesQuery.Data that = (GetMyGamesQuery.Data) o;
        // Only games is compared. Because the constructor rejected null, this.games cannot throw
        // here.
        return this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1 and multiplies by 1000003 before each XOR. For example, if
        // games.hashCode() is 5, then h = 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= games.hashCode();
        // $hashCode is written before the volatile flag. A thread that sees the flag as true
        // therefore also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyGamesQuery.Data> {
      /**
       * Created once for each Data.Mapper and reused for every games object that this mapper
       * reads.
       */
      public final GetMyGamesQuery.Games.Mapper gamesFieldMapper = new GetMyGamesQuery.Games.Mapper();

      @Override
      public GetMyGamesQuery.Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the games object. Index 0 ties this read to the
        // field and arguments defined in Data.$responseFields.
        final GetMyGamesQuery.Games games = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyGamesQuery.Games>() {
          @Override
          public GetMyGamesQuery.Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new GetMyGamesQuery.Data(games);
      }
    }
  }

  /**
   * 游戏列表
   */
  public static class Games {
    /**
     * Indexes 0 to 2 are used by position in both marshaller() and Mapper.map(), so a reorder here
     * must be matched in both places.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int total;

    @NotNull
    public final java.util.List<GetMyGamesQuery.Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * total takes any int. The items list is stored as given, so the list passed in is the one
     * that items() returns and that equals compares.
     */
    public Games(@NotNull String __typename, int total, @NotNull java.util.List<GetMyGamesQuery.Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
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
     * 列表
     */
    @NotNull
    public java.util.List<GetMyGamesQuery.Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // The list writer receives a raw List and casts it back to List<Item>. Only Item objects
          // should be put in items.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is written as a nested object by its own marshaller, in list order,
              // which matches the order in which Mapper reads them back.
              for (Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The items part of the text is built from each Item's own toString, so the first call here
      // also fills those caches.
      if ($toString == null) {
        $toString = "Games{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      if (o instanceof GetMyGamesQuery.Games) {
        GetMyGamesQuery.Games that = (GetMyGamesQuery.Games) o;
        // Compares __typename, total and items in that order and returns false at the first
        // mismatch. The lists are equal only if they have the same Items in the same order.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each of the three fields is mixed in as h = h * 1000003 ^ value. For example, with a
        // __typename hash of 7 the value becomes 1000003 ^ 7 = 1000004, and that is multiplied
        // again before total is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyGamesQuery.Games> {
      /**
       * A single Item.Mapper is shared by every element of the list, and it in turn keeps its own
       * App.Mapper.
       */
      public final GetMyGamesQuery.Item.Mapper itemFieldMapper = new GetMyGamesQuery.Item.Mapper();

      @Override
      public GetMyGamesQuery.Games map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        // The ListReader runs once for each element of the items array. Each element is read as an
        // object through itemFieldMapper, so the resulting list keeps the order of the reply.
        final java.util.List<GetMyGamesQuery.Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<GetMyGamesQuery.Item>() {
          @Override
          public GetMyGamesQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMyGamesQuery.Item>() {
              @Override
              public GetMyGamesQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 1 was read as an int, so total comes from the reply field named total in the Games
        // array.
        return new GetMyGamesQuery.Games(__typename, total, items);
      }
    }
  }

  public static class Item {
    /**
     * Index order here is relied on by marshaller() and Mapper.map(), which address fields by
     * position, so adding, removing or reordering an entry means changing both. The order also
     * follows the items selection in QUERY_DOCUMENT. Entry 6 must stay the one built with
     * CustomType.TIMESTAMP, because both sides cast it to ResponseField.CustomTypeField.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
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
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList())
    };

    /**
     * Like every non-null reference field here, it is checked in the constructor. equals and
     * hashCode depend on that check.
     */
    @NotNull
    public final String __typename;

    /**
     * 序号
     */
    public final int id;

    @NotNull
    public final String name;

    /**
     * 图标
     */
    @NotNull
    public final String icon;

    /**
     * 玩家数量
     */
    public final int playersCount;

    /**
     * 总游戏时长
     */
    public final int totalPlayTime;

    /**
     * 最后游戏时间
     */
    @Nullable
    public final Object lastPlayTime;

    /**
     * 评分
     */
    public final int score;

    /**
     * 评论量
     */
    public final int commentsCount;

    /**
     * 游戏大小
     */
    @NotNull
    public final String appSize;

    /**
     * app对象
     */
    @NotNull
    public final GetMyGamesQuery.App app;

    @NotNull
    public final String md5;

    /**
     * 包名
     */
    @NotNull
    public final String packageName;

    /**
     * 视频封面
     */
    @NotNull
    public final String videoCoverImgUrl;

    /**
     * 视频基准色
     */
    @NotNull
    public final String videoTone;

    /**
     * 副标题
     */
    @NotNull
    public final String subtitle;

    /**
     * 横竖屏
     */
    public final int orientation;

    /**
     * 标签
     */
    @Nullable
    public final String label;

    /**
     * 游戏角标
     */
    public final int cornerImgType;

    /**
     * 版本名字
     */
    @NotNull
    public final String appVersion;

    /**
     * 开发者名字
     */
    @NotNull
    public final String developerName;

    /**
     * These caches work the same way as in Data: they are filled on first use and never cleared,
     * which is safe only because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, int id, @NotNull String name, @NotNull String icon,
        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
        int commentsCount, @NotNull String appSize, @NotNull GetMyGamesQuery.App app,
        @NotNull String md5, @NotNull String packageName, @NotNull String videoCoverImgUrl,
        @NotNull String videoTone, @NotNull String subtitle, int orientation,
        @Nullable String label, int cornerImgType, @NotNull String appVersion,
        @NotNull String developerName) {
      // lastPlayTime and label are stored as given. Every other reference argument goes through
      // Utils.b with a message naming the argument. The int fields take any value, including
      // negatives.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id, like every other int field in Item, is copied without any range check.
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      // The nested App is checked for null here, so marshaller(), equals and hashCode can call
      // into it without a guard.
      this.app = Utils.checkNotNull(app, "app == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 序号
     */
    public int id() {
      return this.id;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    /**
     * 图标
     */
    @NotNull
    public String icon() {
      return this.icon;
    }

    /**
     * 玩家数量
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
     * 最后游戏时间
     */
    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    /**
     * 评分
     */
    public int score() {
      return this.score;
    }

    /**
     * 评论量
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
     * app对象
     */
    @NotNull
    public GetMyGamesQuery.App app() {
      return this.app;
    }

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
     * 视频封面
     */
    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * 视频基准色
     */
    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    /**
     * 副标题
     */
    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    /**
     * 横竖屏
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

    /**
     * 游戏角标
     */
    public int cornerImgType() {
      return this.cornerImgType;
    }

    /**
     * 版本名字
     */
    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    /**
     * 开发者名字
     */
    @NotNull
    public String developerName() {
      return this.developerName;
    }

    /**
     * Writes all 21 entries in index order 0 to 20, so the written object has the same key order
     * as the array and as QUERY_DOCUMENT.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], icon);
          writer.writeInt($responseFields[4], playersCount);
          writer.writeInt($responseFields[5], totalPlayTime);
          // lastPlayTime is passed exactly as stored and may be null. Entry 6 was built with the
          // optional flag set to true.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], lastPlayTime);
          writer.writeInt($responseFields[7], score);
          writer.writeInt($responseFields[8], commentsCount);
          writer.writeString($responseFields[9], appSize);
          // The nested app is written through its own marshaller at index 10, which mirrors how
          // Mapper reads it at the same index.
          writer.writeObject($responseFields[10], app.marshaller());
          writer.writeString($responseFields[11], md5);
          writer.writeString($responseFields[12], packageName);
          writer.writeString($responseFields[13], videoCoverImgUrl);
          writer.writeString($responseFields[14], videoTone);
          writer.writeString($responseFields[15], subtitle);
          writer.writeInt($responseFields[16], orientation);
          // label may be null here. Entry 17 is the only string entry in this array built with the
          // optional flag set to true.
          writer.writeString($responseFields[17], label);
          writer.writeInt($responseFields[18], cornerImgType);
          writer.writeString($responseFields[19], appVersion);
          writer.writeString($responseFields[20], developerName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the toString of the nested App. A null lastPlayTime or label shows up as the
        // text "null".
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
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
      if (o instanceof GetMyGamesQuery.Item) {
        GetMyGamesQuery.Item that = (GetMyGamesQuery.Item) o;
        // lastPlayTime and label are the only reference fields compared null-aware, here and in
        // hashCode. All the others are compared with plain equals, so they rely on the
        // constructor's Utils.b checks.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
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
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR pattern over all 21 fields, in declaration order. A null
      // lastPlayTime or label adds 0, so h is left at the previous product times 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= playersCount;
        h *= 1000003;
        h ^= totalPlayTime;
        h *= 1000003;
        // The null check here matches the null-aware test in equals. Two Items with null
        // lastPlayTime therefore compare equal and also hash equally.
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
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
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyGamesQuery.Item> {
      /**
       * Created once with this Item.Mapper and reused for the app of every item that it maps.
       */
      public final GetMyGamesQuery.App.Mapper appFieldMapper = new GetMyGamesQuery.App.Mapper();

      @Override
      public GetMyGamesQuery.Item map(ResponseReader reader) {
        // Reads follow index order 0 to 20. Each read passes its ResponseField, whose name selects
        // the key in the current item's object.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String icon = reader.readString($responseFields[3]);
        final int playersCount = reader.readInt($responseFields[4]);
        final int totalPlayTime = reader.readInt($responseFields[5]);
        // This is the same cast as in marshaller. A null lastPlayTime is accepted, because the
        // constructor stores it without Utils.b.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final int score = reader.readInt($responseFields[7]);
        final int commentsCount = reader.readInt($responseFields[8]);
        final String appSize = reader.readString($responseFields[9]);
        // The nested reader is scoped to the app object, and App.Mapper reads its seven fields
        // from it by their own indexes.
        final GetMyGamesQuery.App app = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<GetMyGamesQuery.App>() {
          @Override
          public GetMyGamesQuery.App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[11]);
        final String packageName = reader.readString($responseFields[12]);
        final String videoCoverImgUrl = reader.readString($responseFields[13]);
        final String videoTone = reader.readString($responseFields[14]);
        final String subtitle = reader.readString($responseFields[15]);
        final int orientation = reader.readInt($responseFields[16]);
        // label can be null here, and the constructor accepts that without a check.
        final String label = reader.readString($responseFields[17]);
        final int cornerImgType = reader.readInt($responseFields[18]);
        final String appVersion = reader.readString($responseFields[19]);
        final String developerName = reader.readString($responseFields[20]);
        // Arguments are positional and several share a type. For example, swapping playersCount
        // and score would still compile, but it would store each value in the other field.
        return new GetMyGamesQuery.Item(__typename, id, name, icon, playersCount, totalPlayTime, lastPlayTime, score, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, appVersion, developerName);
      }
    }
  }

  /**
   * Holds the nested app block of one item. The size field is a double and overwriteAds is a
   * boolean, so each needs its own read and write calls.
   */
  public static class App {
    /**
     * Indexes 0 to 6 are shared by marshaller() and Mapper.map(), so a reorder here must be made
     * in both places.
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
     * App大小
     */
    public final double size;

    public final int versionCode;

    @NotNull
    public final String versionName;

    @NotNull
    public final String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * size, versionCode and overwriteAds are primitives and take any value. The four string
     * arguments are each rejected when null, with a message that names them.
     */
    public App(@NotNull String __typename, @NotNull String md5, double size,
        int versionCode, @NotNull String versionName, @NotNull String url,
        boolean overwriteAds) {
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

    @NotNull
    public String md5() {
      return this.md5;
    }

    /**
     * App大小
     */
    public double size() {
      return this.size;
    }

    public int versionCode() {
      return this.versionCode;
    }

    @NotNull
    public String versionName() {
      return this.versionName;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    public boolean overwriteAds() {
      return this.overwriteAds;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], md5);
          // size is written with writeDouble to match entry 2, which was built with forDouble. Any
          // other write call would not match the field type.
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
      if (o instanceof GetMyGamesQuery.App) {
        GetMyGamesQuery.App that = (GetMyGamesQuery.App) o;
        // size is compared through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 are not
        // equal. This is the same rule Double.equals uses, which keeps equals and hashCode
        // consistent.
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
        // Double.valueOf(size).hashCode() folds the 64-bit pattern into an int. For 0.0 this gives
        // 0, and for -0.0 it gives a different value, matching the equals rule above.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so overwriteAds always changes the
        // hash.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyGamesQuery.App> {
      @Override
      public GetMyGamesQuery.App map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        // readDouble and readBoolean below follow the types of entries 2 and 6, and the reads run
        // in the same index order as marshaller().
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        // Arguments follow the constructor's order. A null string from the reply is rejected
        // there, with a message naming the field.
        return new GetMyGamesQuery.App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }
}
