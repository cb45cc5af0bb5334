/*
 * Builds one GraphQL query that fetches a games list for a GameArgs argument, and turns the JSON
 * reply into immutable Java objects: a total count plus items, each with nested app download
 * details and tags. The constructor or Builder wraps the argument in Variables, and
 * composeRequestBody hands the document, name and variables to Apollo's composer. The parse
 * overloads feed the reply to Data.Mapper, which descends through Games.Mapper and Item.Mapper to
 * App.Mapper and Tag.Mapper. Each mapper reads fields by index into its class's $responseFields
 * array, and each marshaller() writes them back in the same order. For that reason the document,
 * the arrays, the constructors, the mappers and the marshallers must all stay in step.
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
 * 查询游戏排行列表
 */
public final class GetGameRankQuery implements Query<GetGameRankQuery.Data, GetGameRankQuery.Data, GetGameRankQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). OperationRequestBodyComposer uses it when
   * automatic persisted queries are requested through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "b9c4e5a4829416671201ebfd85c88073a51bfde1d8362fd688e16f41cc2f4b19";

  /**
   * The selection set the server resolves. Each field requested inside games, items, app and tags
   * needs a matching $responseFields entry, final field, constructor parameter and line in that
   * class's Mapper and marshaller, because replies are read back only through those arrays. minify
   * collapses newlines and indentation before the text is sent, and $args is bound from Variables
   * under the key "args".
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGameRank($args: GameArgs!) {\n"
      + "  games(args: $args) {\n"
      + "    __typename\n"
      + "    total\n"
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
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      md5\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      rank\n"
      + "      commentsCount\n"
      + "      tags {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      developerName\n"
      + "      appVersion\n"
      + "      subtitle\n"
      + "      videoTone\n"
      + "      index\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Name sent with the request; it has to equal the name after the query keyword in
   * QUERY_DOCUMENT, here GetGameRank.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGameRank";
    }
  };

  /**
   * Built once by the constructor and never replaced, so every request body composed from this
   * instance carries the same args.
   */
  private final GetGameRankQuery.Variables variables;

  /**
   * A null args is rejected here with a NullPointerException carrying "args == null". Variables
   * does not repeat the check, so this is where the non-null rule is enforced.
   */
  public GetGameRankQuery(@NotNull GameArgs args) {
    Utils.checkNotNull(args, "args == null");
    variables = new GetGameRankQuery.Variables(args);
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
   * Data is both the raw and the wrapped type in this Query's type parameters, so the parsed data
   * is handed back unchanged.
   */
  @Override
  public GetGameRankQuery.Data wrapData(GetGameRankQuery.Data data) {
    return data;
  }

  @Override
  public GetGameRankQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. It builds one Games.Mapper, which in turn owns the item,
   * app and tag mappers used for the whole reply.
   */
  @Override
  public ResponseFieldMapper<GetGameRankQuery.Data> responseFieldMapper() {
    return new GetGameRankQuery.Data.Mapper();
  }

  /**
   * Defaults are autoPersistQueries false, withQueryDocument true and the default scalar adapters,
   * so the body carries the full QUERY_DOCUMENT text together with the variables.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument overload, but the caller supplies the adapters that decide
    // how custom scalars are written.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged. With withQueryDocument false, only OPERATION_ID
    // identifies the operation, and a server can resolve that only if it already knows the
    // identifier.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetGameRankQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default adapters; the readCustomType call for lastPlayTime converts its value
    // through whichever adapter set reaches the parser.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetGameRankQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON reply from source and hands its data object to responseFieldMapper(), so the
    // whole Data tree is built in one pass; an IOException from the source propagates to the
    // caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetGameRankQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetGameRankQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so the BufferedSource overload can do the work; each
    // call gets its own buffer.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor for callers who set args fluently.
   */
  public static GetGameRankQuery.Builder builder() {
    return new GetGameRankQuery.Builder();
  }

  public static final class Builder {
    @NotNull
    private GameArgs args;

    /**
     * Returns this so calls can chain. A later call replaces the earlier value; null is accepted
     * here and rejected only by build().
     */
    public GetGameRankQuery.Builder args(@NotNull GameArgs args) {
      this.args = args;
      return this;
    }

    public GetGameRankQuery build() {
      // Can be called more than once; each call returns a new query over the current args. If args
      // was never set, it fails here with "args == null".
      Utils.checkNotNull(args, "args == null");
      return new GetGameRankQuery(args);
    }
  }

  /**
   * Root of the parsed reply: the single, non-optional games field of the query.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, at index 0, shared by Mapper and marshaller. The argument map records that games
     * takes its args from the operation variable named args, so Apollo can resolve the real value
     * from Variables.valueMap when it needs the field's arguments. The false flag marks games as
     * not optional.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("games", "games", new UnmodifiableMapBuilder(1)
            .put("args", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "args")
                .build())
            .build(), false, Collections.emptyList())
    };

    @NotNull
    public final GetGameRankQuery.Games games;

    /**
     * Cache for toString(). Being transient keeps it out of Java serialization; being volatile
     * makes a value set by one thread visible to others. Two threads that race may both build the
     * string, and they produce the same result.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash; it is valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag lets a computed hash of 0 still be remembered. It is written after
     * $hashCode, so a thread that reads true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetGameRankQuery.Games games) {
      // checkNotNull returns its argument, so checking and assigning happen in one step; a null
      // games throws a NullPointerException with "games == null".
      this.games = Utils.checkNotNull(games, "games == null");
    }

    /**
     * 游戏列表
     */
    @NotNull
    public GetGameRankQuery.Games games() {
      return this.games;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes games through its own marshaller, so serialization recurses down the same tree
          // the Mapper builds.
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
      if (o instanceof GetGameRankQuery.Data) {
        GetGameRankQuery.Data that = (GetGameRankQuery.Data) o;
        // games is never null after construction, so it is compared directly with no null guard.
        return this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash recipe used by every class here: start at 1, then for each field multiply by 1000003
      // and XOR in the field's hash. With one field, h = 1 * 1000003 = 1000003, so the result is
      // 1000003 ^ games.hashCode(). In longer chains int overflow wraps around silently, which
      // does not harm the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGameRankQuery.Data> {
      /**
       * Created once per Data.Mapper and reused; it holds no per-call state beyond its own child
       * mapper.
       */
      public final GetGameRankQuery.Games.Mapper gamesFieldMapper = new GetGameRankQuery.Games.Mapper();

      @Override
      public GetGameRankQuery.Data map(ResponseReader reader) {
        // readObject opens the games object and passes the callback a reader scoped to it, which
        // delegates to gamesFieldMapper. The Data constructor below rejects a null result.
        final GetGameRankQuery.Games games = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetGameRankQuery.Games>() {
          @Override
          public GetGameRankQuery.Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new GetGameRankQuery.Data(games);
      }
    }
  }

  /**
   * The games object: the server's total count and the list of items it returned, each item parsed
   * by Item.Mapper.
   */
  public static class Games {
    /**
     * Index order matters: Mapper and marshaller address [0] __typename, [1] total and [2] items,
     * so inserting or reordering an entry means updating both.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
        ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * Taken from the server as given; nothing here checks it against items.size(), so the two can
     * differ, for example when only one page of results is returned.
     */
    public final int total;

    /**
     * 游戏列表
     */
    @NotNull
    public final List<GetGameRankQuery.Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Games(@NotNull String __typename, int total, @NotNull List<GetGameRankQuery.Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      // Stores the list reference it receives, and an empty list is accepted.
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    /**
     * 游戏列表
     */
    @NotNull
    public List<GetGameRankQuery.Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // Writes each item as a nested object through Item.marshaller(). The ListWriter receives
          // a raw List, which is why the loop below casts it.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final GetGameRankQuery.Item item : (List<GetGameRankQuery.Item>) items) {
                listItemWriter.writeObject(item.marshaller());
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
      if (o instanceof GetGameRankQuery.Games) {
        GetGameRankQuery.Games that = (GetGameRankQuery.Games) o;
        // Equal only when type name, total and the full item list all match. List.equals compares
        // items pairwise in order, so the same games in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.items.equals(that.items);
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
        // int fields are XORed in directly; object fields contribute their hashCode().
        h ^= total;
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGameRankQuery.Games> {
      /**
       * One Item.Mapper serves every element of the list. It holds only its child mappers, so
       * nothing carries over from one item to the next.
       */
      public final GetGameRankQuery.Item.Mapper itemFieldMapper = new GetGameRankQuery.Item.Mapper();

      @Override
      public GetGameRankQuery.Games map(ResponseReader reader) {
        // Each read names its $responseFields entry, so the index used here must agree with the
        // array and with the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        // readList calls the ListReader once per element. Each element is opened as an object and
        // mapped by itemFieldMapper, giving items in the order the server sent them.
        final List<GetGameRankQuery.Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<GetGameRankQuery.Item>() {
          @Override
          public GetGameRankQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetGameRankQuery.Item>() {
              @Override
              public GetGameRankQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }});
        return new GetGameRankQuery.Games(__typename, total, items);
      }
    }
  }

  /**
   * One entry in items: display text, media links, counters, the nested app download info, tags,
   * and three optional values (lastPlayTime, label and rank).
   */
  public static class Item {
    /**
     * 27 entries, indices 0 to 26. The fourth argument is the optional flag, which is true only
     * for lastPlayTime (9), label (18) and rank (20). Those three are the only fields allowed to
     * be null, and Mapper, marshaller, equals and hashCode all depend on these positions.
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
        ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
        ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
        ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
        ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
        ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
        ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
        ResponseField.forString("label", "label", null, true, Collections.emptyList()),
        ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
        ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
        ResponseField.forList("tags", "tags", null, false, Collections.emptyList()),
        ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList()),
        ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
        ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
        ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
        ResponseField.forDouble("index", "index", null, false, Collections.emptyList())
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

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * 上次玩游戏时间
     */
    @Nullable
    public final Object lastPlayTime;

    /**
     * 热度
     */
    public final int score;

    @NotNull
    public final String videoUrl;

    public final int commentsCount;

    @NotNull
    public final String appSize;

    /**
     * app信息
     */
    @NotNull
    public final GetGameRankQuery.App app;

    @NotNull
    public final String packageName;

    @NotNull
    public final String videoCoverImgUrl;

    /**
     * md5加密值
     */
    @NotNull
    public final String md5;

    /**
     * 标签文字
     */
    @Nullable
    public final String label;

    /**
     * 游戏标签的表现形式
     */
    public final int cornerImgType;

    /**
     * 在排行榜里面的名次
     */
    @Nullable
    public final Integer rank;

    /**
     * 游戏标签列表
     */
    @NotNull
    public final List<GetGameRankQuery.Tag> tags;

    @NotNull
    public final String developerName;

    @NotNull
    public final String appVersion;

    @NotNull
    public final String subtitle;

    @NotNull
    public final String videoTone;

    /**
     * A double, so equals compares it by bit pattern through Double.doubleToLongBits rather than
     * with ==.
     */
    public final double index;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Non-null fields pass through checkNotNull in parameter order, so the exception names the
     * first null one encountered. lastPlayTime, label and rank are stored as given and may be
     * null.
     */
    public Item(@NotNull String __typename, int id, @NotNull String description, @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon, int orientation, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score, @NotNull String videoUrl, int commentsCount, @NotNull String appSize, @NotNull GetGameRankQuery.App app, @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String md5, @Nullable String label, int cornerImgType, @Nullable Integer rank, @NotNull List<GetGameRankQuery.Tag> tags, @NotNull String developerName, @NotNull String appVersion, @NotNull String subtitle, @NotNull String videoTone, double index) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.orientation = orientation;
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      // Not checked because the field is optional. Its type is Object since the value comes from
      // whatever adapter handles the TIMESTAMP custom scalar.
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.label = label;
      this.cornerImgType = cornerImgType;
      // rank stays boxed so that a null, meaning an item without a rank, survives into this field.
      this.rank = rank;
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.index = index;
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

    public int orientation() {
      return this.orientation;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    /**
     * 上次玩游戏时间
     */
    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    /**
     * 热度
     */
    public int score() {
      return this.score;
    }

    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    @NotNull
    public String appSize() {
      return this.appSize;
    }

    /**
     * app信息
     */
    @NotNull
    public GetGameRankQuery.App app() {
      return this.app;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * md5加密值
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    /**
     * 标签文字
     */
    @Nullable
    public String label() {
      return this.label;
    }

    /**
     * 游戏标签的表现形式
     */
    public int cornerImgType() {
      return this.cornerImgType;
    }

    /**
     * 在排行榜里面的名次
     */
    @Nullable
    public Integer rank() {
      return this.rank;
    }

    /**
     * 游戏标签列表
     */
    @NotNull
    public List<GetGameRankQuery.Tag> tags() {
      return this.tags;
    }

    @NotNull
    public String developerName() {
      return this.developerName;
    }

    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    public double index() {
      return this.index;
    }

    /**
     * Writes all 27 fields back in array order, mirroring Mapper.map; the nested app and each tag
     * use their own marshallers.
     */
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
              for (final String imageUrl : (List<String>) items) {
                listItemWriter.writeString(imageUrl);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], orientation);
          writer.writeInt($responseFields[7], playersCount);
          writer.writeInt($responseFields[8], totalPlayTime);
          // writeCustom needs a CustomTypeField, and the cast holds only because entry 9 was
          // created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], lastPlayTime);
          writer.writeInt($responseFields[10], score);
          writer.writeString($responseFields[11], videoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], packageName);
          writer.writeString($responseFields[16], videoCoverImgUrl);
          writer.writeString($responseFields[17], md5);
          writer.writeString($responseFields[18], label);
          writer.writeInt($responseFields[19], cornerImgType);
          writer.writeInt($responseFields[20], rank);
          // Tags are written like Games writes items: one nested object per element, in list
          // order.
          writer.writeList($responseFields[21], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final GetGameRankQuery.Tag tag : (List<GetGameRankQuery.Tag>) items) {
                listItemWriter.writeObject(tag.marshaller());
              }
            }
          });
          writer.writeString($responseFields[22], developerName);
          writer.writeString($responseFields[23], appVersion);
          writer.writeString($responseFields[24], subtitle);
          writer.writeString($responseFields[25], videoTone);
          writer.writeDouble($responseFields[26], index);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "md5=" + md5 + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "tags=" + tags + ", "
          + "developerName=" + developerName + ", "
          + "appVersion=" + appVersion + ", "
          + "subtitle=" + subtitle + ", "
          + "videoTone=" + videoTone + ", "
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
      if (o instanceof GetGameRankQuery.Item) {
        GetGameRankQuery.Item that = (GetGameRankQuery.Item) o;
        // Compares fields one by one in declaration order. The three nullable fields use a
        // null-safe test in which two nulls count as equal. index is compared by bit pattern, so
        // two NaN values are equal while 0.0 and -0.0 are not, which matches Double.hashCode
        // below.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.orientation == that.orientation
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && (this.lastPlayTime == null ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.md5.equals(that.md5)
         && (this.label == null ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && (this.rank == null ? (that.rank == null) : this.rank.equals(that.rank))
         && this.tags.equals(that.tags)
         && this.developerName.equals(that.developerName)
         && this.appVersion.equals(that.appVersion)
         && this.subtitle.equals(that.subtitle)
         && this.videoTone.equals(that.videoTone)
         && Double.doubleToLongBits(this.index) == Double.doubleToLongBits(that.index);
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
        // A null optional field contributes 0, which keeps hashCode consistent with the null-safe
        // equals above.
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= videoUrl.hashCode();
        h *= 1000003;
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the high and low 32 bits of the value's bit pattern. For an index
        // of 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
        h ^= Double.valueOf(index).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGameRankQuery.Item> {
      /**
       * Both child mappers are built once per Item.Mapper and shared by every item it parses;
       * App.Mapper and Tag.Mapper hold no fields.
       */
      public final GetGameRankQuery.App.Mapper appFieldMapper = new GetGameRankQuery.App.Mapper();

      public final GetGameRankQuery.Tag.Mapper tagFieldMapper = new GetGameRankQuery.Tag.Mapper();

      @Override
      public GetGameRankQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }});
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int orientation = reader.readInt($responseFields[6]);
        final int playersCount = reader.readInt($responseFields[7]);
        final int totalPlayTime = reader.readInt($responseFields[8]);
        // The cast matches entry 9's forCustomType declaration. The adapter set passed to parse
        // decides which Java type comes back, which is why the local is Object.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final int score = reader.readInt($responseFields[10]);
        final String videoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        final GetGameRankQuery.App app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<GetGameRankQuery.App>() {
          @Override
          public GetGameRankQuery.App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String packageName = reader.readString($responseFields[15]);
        final String videoCoverImgUrl = reader.readString($responseFields[16]);
        final String md5 = reader.readString($responseFields[17]);
        // label is optional, so a null string is kept rather than rejected.
        final String label = reader.readString($responseFields[18]);
        final int cornerImgType = reader.readInt($responseFields[19]);
        // Held as Integer so that a null rank is kept, unlike the int locals above, which need a
        // value.
        final Integer rank = reader.readInt($responseFields[20]);
        final List<GetGameRankQuery.Tag> tags = reader.readList($responseFields[21], new ResponseReader.ListReader<GetGameRankQuery.Tag>() {
          @Override
          public GetGameRankQuery.Tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetGameRankQuery.Tag>() {
              @Override
              public GetGameRankQuery.Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }});
        final String developerName = reader.readString($responseFields[22]);
        final String appVersion = reader.readString($responseFields[23]);
        final String subtitle = reader.readString($responseFields[24]);
        final String videoTone = reader.readString($responseFields[25]);
        final double index = reader.readDouble($responseFields[26]);
        // Arguments follow the constructor's parameter order, which is also the array order, so a
        // new field has to be inserted at the same position in all three.
        return new GetGameRankQuery.Item(__typename, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, developerName, appVersion, subtitle, videoTone, index);
      }
    }
  }

  /**
   * Download details of an item's app: checksum, size, version code and name, download url, and
   * the overwriteAds flag.
   */
  public static class App {
    /**
     * Seven entries, none optional, indexed 0 to 6 in the order Mapper and marshaller use.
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
     * md5加密值
     */
    @NotNull
    public final String md5;

    /**
     * 施放的大小
     */
    public final double size;

    /**
     * 版本号
     */
    public final int versionCode;

    /**
     * 版本名
     */
    @NotNull
    public final String versionName;

    /**
     * app的下载地址
     */
    @NotNull
    public final String url;

    /**
     * 是否覆盖
     */
    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the four string fields are null-checked; size, versionCode and overwriteAds are
     * primitives and cannot be null.
     */
    public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode, @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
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
     * md5加密值
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    /**
     * 施放的大小
     */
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
     * 版本名
     */
    @NotNull
    public String versionName() {
      return this.versionName;
    }

    /**
     * app的下载地址
     */
    @NotNull
    public String url() {
      return this.url;
    }

    /**
     * 是否覆盖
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
      if (o instanceof GetGameRankQuery.App) {
        GetGameRankQuery.App that = (GetGameRankQuery.App) o;
        // size is compared by bit pattern, like Item.index, so NaN equals NaN and 0.0 differs from
        // -0.0.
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
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Because this is the last field,
        // two Apps that differ only in overwriteAds have final hashes that differ by XOR 1231 ^
        // 1237 = 26.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields, so one instance can be reused for every app read.
     */
    public static final class Mapper implements ResponseFieldMapper<GetGameRankQuery.App> {
      @Override
      public GetGameRankQuery.App map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new GetGameRankQuery.App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * One tag attached to an item, with an id and a display name.
   */
  public static class Tag {
    /**
     * Three entries; the order [0] __typename, [1] id, [2] name is shared by Mapper and
     * marshaller.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGameRankQuery.Tag) {
        GetGameRankQuery.Tag that = (GetGameRankQuery.Tag) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same recipe as the other classes: h becomes 1000003 ^ typename hash, then h * 1000003 ^
        // id, then h * 1000003 ^ name hash. id is XORed in raw, so two tags differing only in id
        // differ at that step by id1 ^ id2 before the last multiply spreads the difference.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGameRankQuery.Tag> {
      @Override
      public GetGameRankQuery.Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new GetGameRankQuery.Tag(__typename, id, name);
      }
    }
  }

  /**
   * Holds the single operation variable and exposes it in two ways: as a name-to-value map and as
   * a marshaller that writes it into the request body.
   */
  @SuppressWarnings("unchecked")
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final GameArgs args;

    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization.
     * Its only key, "args", must match $args in QUERY_DOCUMENT and the variableName in
     * Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull GameArgs args) {
      // Precondition: args is non-null. This constructor does not check it; GetGameRankQuery's
      // constructor does so before calling here.
      this.args = args;
      this.valueMap.put("args", args);
    }

    /**
     * 游戏参数
     */
    @NotNull
    public GameArgs args() {
      return args;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes args as a nested input object named "args" and leaves its contents to
          // GameArgs's own marshaller.
          writer.writeObject("args", args.marshaller());
        }
      };
    }
  }
}
