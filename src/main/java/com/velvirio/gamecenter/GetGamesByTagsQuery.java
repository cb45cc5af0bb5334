/*
 * Defines one GraphQL query that fetches a page of games selected by a GameArgs argument and turns
 * the JSON reply into immutable Java objects. A caller creates the query through the constructor
 * or the Builder, the Apollo client sends the body built by composeRequestBody, and parse feeds
 * the reply through Data.Mapper, which descends into Games.Mapper, Item.Mapper, App.Mapper and
 * Tag.Mapper. Each response class keeps a static $responseFields array whose indices are shared by
 * its Mapper, which reads, and its marshaller, which writes back out. So the array order, the
 * selection in QUERY_DOCUMENT and both index lists must change together. Response objects cache
 * toString and hashCode on first use, so their fields and lists must stay unchanged after
 * construction.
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
 * 根据标签获取游戏列表
 */
@SuppressWarnings("all")
public final class GetGamesByTagsQuery implements Query<GetGamesByTagsQuery.Data, GetGamesByTagsQuery.Data, GetGamesByTagsQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is passed to the request composer together
   * with the document, and the flags given to composeRequestBody decide which of the two goes into
   * the request body.
   */
  public static final String OPERATION_ID = "15f8c2b00c2a25c39d2f24b1acaa8afb8aee2b08caaadf3b5a249be6249ae233";

  /**
   * Minified once when the class loads, so every request reuses the same string. The selected
   * field names must match the names in the $responseFields arrays of Games, Item, App and Tag,
   * because the mappers look values up only through those definitions. The __typename selected at
   * every object level is what fills the __typename entry at index 0 of each array.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGamesByTags($gameTagArgs: GameArgs!) {\n"
      + "  games(args: $gameTagArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    afterCursor\n"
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
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance for all queries of this class; the returned name matches the operation
   * name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGamesByTags";
    }
  };

  /**
   * Set once in the constructor and never replaced, so each query instance is bound to exactly one
   * GameArgs value for its whole life.
   */
  private final GetGamesByTagsQuery.Variables variables;

  /**
   * Rejects a null argument right away, so the failure shows up where the query is created and not
   * later when the request body is composed.
   */
  public GetGamesByTagsQuery(@NotNull GameArgs gameTagArgs) {
    Utils.checkNotNull(gameTagArgs, "gameTagArgs == null");
    variables = new GetGamesByTagsQuery.Variables(gameTagArgs);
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
   * Returns its argument unchanged, because the response data type and the wrapped type of this
   * operation are both Data.
   */
  @Override
  public GetGamesByTagsQuery.Data wrapData(GetGamesByTagsQuery.Data data) {
    return data;
  }

  @Override
  public GetGamesByTagsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Data.Mapper builds its nested Games, Item, App and Tag
   * mappers in its field initializers, so every parse starts with fresh mappers.
   */
  @Override
  public ResponseFieldMapper<GetGamesByTagsQuery.Data> responseFieldMapper() {
    return new GetGamesByTagsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here; the shared parser reads the JSON from source and
   * hands the data object to the mapper from responseFieldMapper().
   */
  @Override
  public @NotNull Response<GetGamesByTagsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetGamesByTagsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetGamesByTagsQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars such as the TIMESTAMP behind
    // Item.lastPlayTime are decoded only with the default adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetGamesByTagsQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters in place of
    // caller-supplied ones.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags; for example, autoPersistQueries true with withQueryDocument
    // false asks the composer to leave the document text out and rely on the operation id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper whose gameTagArgs stays null until the setter is called; build() is where a
   * missing value is caught.
   */
  public static final class Builder {
    private @NotNull GameArgs gameTagArgs;

    public Builder() {
    }

    /**
     * Accepts null without complaint and returns the same builder so calls can be chained; the
     * check happens only in build().
     */
    public Builder gameTagArgs(@NotNull GameArgs gameTagArgs) {
      this.gameTagArgs = gameTagArgs;
      return this;
    }

    public GetGamesByTagsQuery build() {
      // Gives the same error message the constructor would, before any query object is created.
      Utils.checkNotNull(gameTagArgs, "gameTagArgs == null");
      return new GetGamesByTagsQuery(gameTagArgs);
    }
  }

  /**
   * Holds the single query variable in two forms: the typed field used by the marshaller and the
   * name-to-value map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull GameArgs gameTagArgs;

    /**
     * Transient, so it is left out of Java serialization. LinkedHashMap keeps entries in insertion
     * order, which here is just the one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull GameArgs gameTagArgs) {
      this.gameTagArgs = gameTagArgs;
      // The key must equal the variable name in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields, so the argument of the games field can be resolved from this map.
      this.valueMap.put("gameTagArgs", gameTagArgs);
    }

    public @NotNull GameArgs gameTagArgs() {
      return gameTagArgs;
    }

    /**
     * Returns a new marshaller on each call. It writes one JSON object under the key gameTagArgs
     * and fills it by delegating to the GameArgs value's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("gameTagArgs", gameTagArgs.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; trying to add or remove entries through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response, holding the single games object that the query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * The args map marks the games argument as a reference to the variable gameTagArgs and not as
     * a literal value. The false flag makes games non-optional, which matches the null check in
     * the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("games", "games", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gameTagArgs")
          .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull Games games;

    /**
     * Filled lazily by toString(). Being volatile, a value written by one thread is seen by
     * others; two threads calling at once may each build the string, but both build the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash result and cannot double as the
     * not-yet-computed marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Games games) {
      // A reply where games is missing or null fails here, so a built Data always has a non-null
      // games.
      this.games = Utils.checkNotNull(games, "games == null");
    }

    public @NotNull Games games() {
      return this.games;
    }

    /**
     * Reverse of Mapper: it writes games back out under the same field definition that Mapper
     * reads.
     */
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
      // Includes games.toString(), so the cached text spans the whole tree of Games, Item, App and
      // Tag values.
      if ($toString == null) {
        $toString = "Data{"
          + "games=" + games
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only games takes part in the comparison. It is never null, so no null guard is needed on
      // this side.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the result is (1 * 1000003) ^ games.hashCode(); for example, a games hash
      // of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that sees it as true also sees the
        // stored value through volatile ordering.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Games.Mapper in a field and reuses it on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Games.Mapper gamesFieldMapper = new Games.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the inner callback a reader scoped to the games object; the object it
        // returns then goes through the Data constructor's null check.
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
   * One tag of a game, read from the elements of Item.tags.
   */
  public static class Tag {
    /**
     * Indices 0 to 2 are used directly by marshaller and Mapper; reordering the array means
     * changing both index lists as well.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Stored as a primitive, matching the non-optional flag on its field definition.
     */
    public final int id;

    public final @NotNull String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the two strings are null-checked; id is primitive and cannot be null.
     */
    public Tag(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    /**
     * Writes the fields in the same index order that Mapper reads them.
     */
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, since Tag is not final; every field is compared, and
      // the strings need no null guard because the constructor rejects null.
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each round multiplies by 1000003 and then XORs in the next field. With __typename "Tag",
      // whose String hash is 83834, the first round gives 1000003 ^ 83834 = 918841. Later
      // multiplications overflow int and wrap silently, which keeps the result deterministic.
      if (!$hashCodeMemoized) {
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

    /**
     * Holds no state, so one instance can be reused for every element of a tags list.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer; assigning it to an int unboxes it, so a null id would
        // throw at this line.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Tag(__typename, id, name);
      }
    }
  }

  /**
   * Download and version details of a game's installable package, nested under Item.app.
   */
  public static class App {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("versionCode", "versionCode", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("versionName", "versionName", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String md5;

    /**
     * Read and written through the double accessors of the reader and writer.
     */
    public final double size;

    public final int versionCode;

    public final @NotNull String versionName;

    public final @NotNull String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four strings are null-checked; size, versionCode and overwriteAds are primitives and are
     * stored as given.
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    public int versionCode() {
      return this.versionCode;
    }

    public @NotNull String versionName() {
      return this.versionName;
    }

    public @NotNull String url() {
      return this.url;
    }

    public boolean overwriteAds() {
      return this.overwriteAds;
    }

    /**
     * Writes all seven fields in array order, 0 through 6, matching the reads in Mapper.
     */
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App) {
        App that = (App) o;
        // size is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ; this
        // agrees with the Double hash used in hashCode.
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
        // Double.hashCode folds the 64-bit pattern into 32 bits, so it agrees with the
        // doubleToLongBits test in equals.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the result
        // either way.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields in index order 0 to 6 and passes them to the constructor in the same order.
     */
    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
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
   * One game entry of the returned page, with its nested App and its list of Tag values.
   */
  public static class Item {
    /**
     * Holds 26 definitions, indices 0 to 25. Index 3 and index 21 are lists, index 9 is the
     * TIMESTAMP custom scalar, and index 14 is the nested app object. Only lastPlayTime, label and
     * rank are marked optional; every other field is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("orientation", "orientation", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("score", "score", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("appSize", "appSize", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forObject("app", "app", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("packageName", "packageName", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("developerName", "developerName", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String description;

    /**
     * The list reference is stored as given, not copied; changing it afterwards would leave the
     * cached toString and hashCode out of date.
     */
    public final @NotNull List<String> imagesUrl;

    public final @NotNull String name;

    public final @NotNull String icon;

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Typed as Object because its Java type comes from whatever adapter handles
     * CustomType.TIMESTAMP; it may be null.
     */
    public final @Nullable Object lastPlayTime;

    public final int score;

    public final @NotNull String videoUrl;

    public final int commentsCount;

    public final @NotNull String appSize;

    public final @NotNull App app;

    public final @NotNull String packageName;

    public final @NotNull String videoCoverImgUrl;

    public final @NotNull String md5;

    public final @Nullable String label;

    public final int cornerImgType;

    /**
     * Boxed so that a missing rank can be held as null, unlike the primitive int fields.
     */
    public final @Nullable Integer rank;

    public final @NotNull List<Tag> tags;

    public final @NotNull String developerName;

    public final @NotNull String appVersion;

    public final @NotNull String subtitle;

    public final @NotNull String videoTone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Takes the 26 values in $responseFields order. Only lastPlayTime, label and rank may be null;
     * any other null reference argument fails its checkNotNull.
     */
    public Item(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
        int orientation, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime,
        int score, @NotNull String videoUrl, int commentsCount, @NotNull String appSize,
        @NotNull App app, @NotNull String packageName, @NotNull String videoCoverImgUrl,
        @NotNull String md5, @Nullable String label, int cornerImgType, @Nullable Integer rank,
        @NotNull List<Tag> tags, @NotNull String developerName, @NotNull String appVersion,
        @NotNull String subtitle, @NotNull String videoTone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.orientation = orientation;
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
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
      this.rank = rank;
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @NotNull List<String> imagesUrl() {
      return this.imagesUrl;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull String icon() {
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

    public @Nullable Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    public @NotNull String videoUrl() {
      return this.videoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    public @NotNull String appSize() {
      return this.appSize;
    }

    public @NotNull App app() {
      return this.app;
    }

    public @NotNull String packageName() {
      return this.packageName;
    }

    public @NotNull String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    public @NotNull String md5() {
      return this.md5;
    }

    public @Nullable String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    public @Nullable Integer rank() {
      return this.rank;
    }

    public @NotNull List<Tag> tags() {
      return this.tags;
    }

    public @NotNull String developerName() {
      return this.developerName;
    }

    public @NotNull String appVersion() {
      return this.appVersion;
    }

    public @NotNull String subtitle() {
      return this.subtitle;
    }

    public @NotNull String videoTone() {
      return this.videoTone;
    }

    /**
     * Writes all 26 fields in index order, the mirror image of Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          // ListWriter takes a raw List, so the elements are cast back to String and written one
          // by one.
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], orientation);
          writer.writeInt($responseFields[7], playersCount);
          writer.writeInt($responseFields[8], totalPlayTime);
          // The cast is valid only while index 9 is built with forCustomType, which yields a
          // CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], lastPlayTime);
          writer.writeInt($responseFields[10], score);
          writer.writeString($responseFields[11], videoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], packageName);
          writer.writeString($responseFields[16], videoCoverImgUrl);
          writer.writeString($responseFields[17], md5);
          // label may be null here, since its field definition marks it optional.
          writer.writeString($responseFields[18], label);
          writer.writeInt($responseFields[19], cornerImgType);
          // rank is a nullable Integer; it is passed as is, so a null rank is handed to writeInt
          // as null.
          writer.writeInt($responseFields[20], rank);
          writer.writeList($responseFields[21], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tag $item : (List<Tag>) items) {
                // Each tag writes itself as a nested object through its own marshaller.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[22], developerName);
          writer.writeString($responseFields[23], appVersion);
          writer.writeString($responseFields[24], subtitle);
          writer.writeString($responseFields[25], videoTone);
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
          + "videoTone=" + videoTone
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // The three nullable fields are compared with explicit null guards. Lists are compared
        // with List.equals, which checks element by element in order, so the same tags in a
        // different order make two items unequal.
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
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.md5.equals(that.md5)
         && (this.label == null ? that.label == null : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
         && this.tags.equals(that.tags)
         && this.developerName.equals(that.developerName)
         && this.appVersion.equals(that.appVersion)
         && this.subtitle.equals(that.subtitle)
         && this.videoTone.equals(that.videoTone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs 26 multiply-and-XOR rounds in field order, the same order used by equals, so equal
      // items always give equal hashes.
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
        // A null contributes 0 to the XOR; label and rank are handled the same way further down.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One App.Mapper and one Tag.Mapper are shared across every item this mapper reads; both hold
     * no state, so reuse is harmless.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // The callback runs once per array element, and the strings it returns are collected into
        // the imagesUrl list.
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
        // Same cast as in the marshaller. The reader decodes the value with the scalar adapters
        // passed to parse.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final int score = reader.readInt($responseFields[10]);
        final String videoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        // The nested reader is scoped to the app object, and App.Mapper reads indices 0 to 6 of
        // App's own array from it.
        final App app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String packageName = reader.readString($responseFields[15]);
        final String videoCoverImgUrl = reader.readString($responseFields[16]);
        final String md5 = reader.readString($responseFields[17]);
        final String label = reader.readString($responseFields[18]);
        final int cornerImgType = reader.readInt($responseFields[19]);
        // Kept as a boxed Integer so that an absent rank stays null instead of being unboxed.
        final Integer rank = reader.readInt($responseFields[20]);
        final List<Tag> tags = reader.readList($responseFields[21], new ResponseReader.ListReader<Tag>() {
          @Override
          public Tag read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is itself an object, so the element reader opens it before
            // Tag.Mapper reads its three fields.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        final String developerName = reader.readString($responseFields[22]);
        final String appVersion = reader.readString($responseFields[23]);
        final String subtitle = reader.readString($responseFields[24]);
        final String videoTone = reader.readString($responseFields[25]);
        // The argument order must match the constructor's parameter order exactly. Several of
        // these are String or int values, so a swap could still compile and silently mix up
        // fields.
        return new Item(__typename, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, developerName, appVersion, subtitle, videoTone);
      }
    }
  }

  /**
   * One page of results: a count, an optional cursor and the items on this page.
   */
  public static class Games {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forInt("total", "total", null, false, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.<ResponseField.Condition>emptyList())
      ,
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int total;

    /**
     * May be null; it is stored, written and compared without any change to its value.
     */
    public final @Nullable String afterCursor;

    public final @NotNull List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and items are null-checked. afterCursor may be null, and total is primitive.
     */
    public Games(@NotNull String __typename, int total, @Nullable String afterCursor,
        @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public @Nullable String afterCursor() {
      return this.afterCursor;
    }

    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeString($responseFields[2], afterCursor);
          // The inner parameter named items shadows the field but receives the same list from
          // writeList; each Item is written through its own marshaller.
          writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Games) {
        Games that = (Games) o;
        // items is compared with List.equals, so order matters and each pair is compared with
        // Item.equals, down through App and Tag.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && (this.afterCursor == null ? that.afterCursor == null : this.afterCursor.equals(that.afterCursor))
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds over __typename, total, afterCursor (0 when null) and items, in the same order
      // as equals.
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

    /**
     * One Item.Mapper is reused for every element of items; it carries only the stateless App and
     * Tag mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Games> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Games map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        final String afterCursor = reader.readString($responseFields[2]);
        // Each array element is opened as an object and handed to itemFieldMapper, giving one Item
        // per element in server order.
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
        // If items is missing, the null readList result fails in the constructor, so a built Games
        // always has a list, which may be empty.
        return new Games(__typename, total, afterCursor, items);
      }
    }
  }
}
