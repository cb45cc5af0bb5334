/*
 * Defines one GraphQL query that fetches a paginated list of recommended games and converts its
 * JSON response into nested immutable Java objects. The caller supplies a GameArgs value, which is
 * held in Variables and written into the request body by OperationRequestBodyComposer, with the
 * query text or operation id. On the way back, SimpleOperationResponseParser calls
 * responseFieldMapper(), and the mappers descend Data, RecommendGames, Games, Item (once per list
 * element) and App, each reading the fields named in its own $responseFields table. Each value
 * class also has a marshaller that writes the same fields back through a ResponseWriter in the
 * same index order. Each value class caches its toString and hashCode.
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
 * Data serves as both the raw data type and the wrapped result type, which is why wrapData can
 * hand back its argument unchanged.
 */
public final class GetRecommendGamesQuery implements Query<GetRecommendGamesQuery.Data,
    GetRecommendGamesQuery.Data, GetRecommendGamesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the composer sends it as the persisted-query hash
   * when a request body is built with autoPersistQueries set, so the server must know it under
   * this exact value.
   */
  public static final String OPERATION_ID =
      "d7b48f5351a0a179d9e78933429abff734f891a6cf83f5ccd604acb65ca93851";

  /**
   * Minified once, when the class loads. The top-level field is aliased, so the response key is
   * recommendGames while the server field is recommendPaginationGames. Every field selected here
   * must have a matching entry in the $responseFields table of the class at that nesting level;
   * adding or removing a selection without updating the tables and mappers leaves the document and
   * the parsing out of step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetRecommendGames($recommendGamesArgs: GameArgs!) {\n"
      + "  recommendGames : recommendPaginationGames(args: $recommendGamesArgs) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    games {\n"
      + "      __typename\n"
      + "      total\n"
      + "      afterCursor\n"
      + "      beforeCursor\n"
      + "      items {\n"
      + "        __typename\n"
      + "        id\n"
      + "        description\n"
      + "        imagesUrl\n"
      + "        name\n"
      + "        icon\n"
      + "        description\n"
      + "        playersCount\n"
      + "        totalPlayTime\n"
      + "        lastPlayTime\n"
      + "        score\n"
      + "        videoUrl\n"
      + "        miniVideoUrl\n"
      + "        commentsCount\n"
      + "        appSize\n"
      + "        app {\n"
      + "          __typename\n"
      + "          md5\n"
      + "          size\n"
      + "          versionCode\n"
      + "          versionName\n"
      + "          url\n"
      + "          overwriteAds\n"
      + "        }\n"
      + "        md5\n"
      + "        packageName\n"
      + "        videoCoverImgUrl\n"
      + "        videoTone\n"
      + "        subtitle\n"
      + "        orientation\n"
      + "        label\n"
      + "        cornerImgType\n"
      + "        rank\n"
      + "        appVersion\n"
      + "        developerName\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The name returned here has to match the operation name written in QUERY_DOCUMENT, because the
   * composer sends it as the request's operationName.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRecommendGames";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request composed from this instance
   * carries the same arguments.
   */
  private final GetRecommendGamesQuery.Variables variables;

  /**
   * Rejects a null argument before Variables is created, so variables() never returns an object
   * holding null.
   */
  public GetRecommendGamesQuery(@NotNull GameArgs recommendGamesArgs) {
    Utils.checkNotNull(recommendGamesArgs, "recommendGamesArgs == null");
    variables = new GetRecommendGamesQuery.Variables(recommendGamesArgs);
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
   * Identity mapping, since the query's data type and its result type are the same class.
   */
  @Override
  public Data wrapData(GetRecommendGamesQuery.Data data) {
    return data;
  }

  @Override
  public GetRecommendGamesQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper tree is created on each call. It is the entry point the response parser uses to
   * turn the top-level "data" object into a Data instance.
   */
  @Override
  public ResponseFieldMapper<GetRecommendGamesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Defaults to sending the full query text without automatic persisted-query hashing, using the
   * default scalar adapters.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same defaults as the no-argument form, but custom scalars such as the TIMESTAMP in Item are
   * encoded with the adapters passed in.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Full control: autoPersistQueries adds the OPERATION_ID hash, and withQueryDocument decides
   * whether QUERY_DOCUMENT travels with the request.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Delegates with the default adapters, so a TIMESTAMP field is decoded by whatever the default
   * adapter set does for that type.
   */
  @NotNull
  @Override
  public Response<GetRecommendGamesQuery.Data> parse(@NotNull BufferedSource source
      ) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetRecommendGamesQuery.Data> parse(@NotNull ByteString byteString
      ) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetRecommendGamesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON envelope, runs the Data.Mapper
    // from responseFieldMapper() over the "data" object, and wraps the result and any errors in a
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetRecommendGamesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString form can reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Alternative to the constructor; the required argument is checked only when build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull GameArgs recommendGamesArgs;

    /**
     * Stores the value without a check; a null slips through here and is rejected later by
     * build().
     */
    public Builder recommendGamesArgs(@NotNull GameArgs recommendGamesArgs) {
      this.recommendGamesArgs = recommendGamesArgs;
      return this;
    }

    /**
     * Fails fast with the message "recommendGamesArgs == null" if the setter was never called or
     * was given null.
     */
    public GetRecommendGamesQuery build() {
      Utils.checkNotNull(recommendGamesArgs, "recommendGamesArgs == null");
      return new GetRecommendGamesQuery(recommendGamesArgs);
    }
  }

  /**
   * Holds the single operation variable in two forms: a typed field for callers and a name-keyed
   * map for the library.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull GameArgs recommendGamesArgs;

    /**
     * Transient and insertion-ordered; the key "recommendGamesArgs" must match both the
     * $recommendGamesArgs variable in QUERY_DOCUMENT and the variableName entry in
     * Data.$responseFields, or the argument reference will not resolve.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull GameArgs recommendGamesArgs) {
      this.recommendGamesArgs = recommendGamesArgs;
      this.valueMap.put("recommendGamesArgs", recommendGamesArgs);
    }

    public @NotNull GameArgs recommendGamesArgs() {
      return recommendGamesArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, remove or replace variables behind the
      // operation's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable under the same name used in valueMap, delegating the contents to
      // GameArgs' own marshaller so nested input fields are serialized by that type.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("recommendGamesArgs", recommendGamesArgs.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree; it holds the one aliased field requested by the query.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map describes args as a reference to the operation variable named
     * recommendGamesArgs rather than a literal value. The false flag marks the field as required,
     * which matches the non-null check in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("recommendGames", "recommendPaginationGames", new UnmodifiableMapBuilder<String, Object>(1).put("args", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "recommendGamesArgs").build()).build(), false, Collections.emptyList())
    };

    public final @NotNull RecommendGames recommendGames;

    /**
     * Lazily built cache for toString(); safe to keep because every field it reads is final.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode so a thread that sees true also sees the stored hash; if two threads
     * race, both compute the same value from the same final fields.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull RecommendGames recommendGames) {
      this.recommendGames = Utils.checkNotNull(recommendGames, "recommendGames == null");
    }

    public @NotNull RecommendGames recommendGames() {
      return this.recommendGames;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the only entry in $responseFields; the nested object is written through
          // RecommendGames' marshaller.
          writer.writeObject($responseFields[0], recommendGames.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built at most once per instance in the normal case; concurrent first calls may each build
      // an equal string, and the last write wins without harm.
      if ($toString == null) {
        $toString = "Data{"
          + "recommendGames=" + recommendGames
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
        // recommendGames is never null after construction, so no null guard is needed here.
        return this.recommendGames.equals(that.recommendGames);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field hash. For example, if
      // recommendGames.hashCode() were 5, the result would be 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= recommendGames.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless apart from its child mapper, so one instance can map any number of responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final RecommendGames.Mapper recommendGamesFieldMapper = new RecommendGames.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object under the response key recommendGames and hands its nested reader to
        // the RecommendGames mapper.
        final RecommendGames recommendGames = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RecommendGames>() {
          @Override
          public RecommendGames read(ResponseReader reader) {
            return recommendGamesFieldMapper.map(reader);
          }
        });
        return new Data(recommendGames);
      }
    }
  }

  /**
   * The aliased top-level object: a name plus one page of games.
   */
  public static class RecommendGames {
    /**
     * All three fields are non-optional (false flag), matching the null checks in the constructor.
     * __typename is read and stored even though the document requests it only so the value comes
     * back with each object.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("games", "games", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String name;

    public final @NotNull Games games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on any null argument, so a response missing any of these fields fails during mapping
     * instead of producing a partly filled object.
     */
    public RecommendGames(@NotNull String __typename, @NotNull String name, @NotNull Games games) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.games = Utils.checkNotNull(games, "games == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull Games games() {
      return this.games;
    }

    /**
     * Writes fields in the same index order the mapper reads them; keep both in sync with
     * $responseFields when changing the selection.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeObject($responseFields[2], games.marshaller());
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
        // All compared fields are non-null by construction, so plain equals calls are used without
        // null guards.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as Data, applied field by field in declaration
      // order; int overflow during the multiplication simply wraps around.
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

    /**
     * Reuses a single Games.Mapper for the nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<RecommendGames> {
      public final Games.Mapper gamesFieldMapper = new Games.Mapper();

      @Override
      public RecommendGames map(ResponseReader reader) {
        // Reads come in table order: __typename, name, then the games object via the child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Games games = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Games>() {
          @Override
          public Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new RecommendGames(__typename, name, games);
      }
    }
  }

  /**
   * One page of results: a total count, optional cursors for moving between pages, and the items
   * on this page.
   */
  public static class Games {
    /**
     * The two cursor entries are flagged optional (true), so the reader may return null for them;
     * every other field here is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.emptyList()),
      ResponseField.forString("beforeCursor", "beforeCursor", null, true, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Stored as a primitive, so a page always has a numeric total.
     */
    public final int total;

    /**
     * Null when the server returns no value for this cursor, for example when the page has no
     * neighbour in that direction.
     */
    public final @Nullable String afterCursor;

    public final @Nullable String beforeCursor;

    public final @NotNull List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Games(@NotNull String __typename, int total, @Nullable String afterCursor,
        @Nullable String beforeCursor, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.beforeCursor = beforeCursor;
      // An empty list is accepted; only a null list is rejected.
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

    public @Nullable String beforeCursor() {
      return this.beforeCursor;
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
          writer.writeString($responseFields[3], beforeCursor);
          // Each item is written as a nested object through its own marshaller, keeping the list
          // order.
          writer.writeList($responseFields[4], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to the element type this list always holds.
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
        // Cursors are compared null-safely: two nulls are equal, and a null never equals a
        // non-null value. The item lists compare element by element using Item.equals.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && ((this.afterCursor == null) ? (that.afterCursor == null) : this.afterCursor.equals(that.afterCursor))
         && ((this.beforeCursor == null) ? (that.beforeCursor == null) : this.beforeCursor.equals(that.beforeCursor))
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
        h ^= total;
        h *= 1000003;
        // A null cursor contributes 0 to the XOR, leaving h unchanged at that step.
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        h ^= (beforeCursor == null) ? 0 : beforeCursor.hashCode();
        h *= 1000003;
        // The list's hash combines every Item's memoized hash, so the first call on a large page
        // touches every item.
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Item.Mapper that is reused for every element of the items list.
     */
    public static final class Mapper implements ResponseFieldMapper<Games> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Games map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        final String afterCursor = reader.readString($responseFields[2]);
        final String beforeCursor = reader.readString($responseFields[3]);
        // Calls the ListReader once per JSON array element; each element is an object, so it is
        // passed through readObject to the Item mapper.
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
   * One game entry with its display text, media links, counters and the nested App install
   * details.
   */
  public static class Item {
    /**
     * The 26 entries are addressed by index in both the marshaller and the mapper, so inserting or
     * reordering an entry shifts every later index. Only lastPlayTime, label and rank are
     * optional; lastPlayTime is a custom scalar whose Java type comes from the TIMESTAMP adapter.
     */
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

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String description;

    /**
     * A list of image URL strings; non-null, but it may be empty.
     */
    public final @NotNull List<String> imagesUrl;

    public final @NotNull String name;

    public final @NotNull String icon;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Typed as Object because its value is whatever the adapter registered for
     * CustomType.TIMESTAMP produces; it is null when the server sends no value.
     */
    public final @Nullable Object lastPlayTime;

    public final int score;

    public final @NotNull String videoUrl;

    public final @NotNull String miniVideoUrl;

    public final int commentsCount;

    public final @NotNull String appSize;

    public final @NotNull App app;

    public final @NotNull String md5;

    public final @NotNull String packageName;

    public final @NotNull String videoCoverImgUrl;

    public final @NotNull String videoTone;

    public final @NotNull String subtitle;

    public final int orientation;

    /**
     * Optional string; null when the server omits a value.
     */
    public final @Nullable String label;

    public final int cornerImgType;

    /**
     * Boxed Integer rather than int so that an optional rank can be null.
     */
    public final @Nullable Integer rank;

    public final @NotNull String appVersion;

    public final @NotNull String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each reference-typed parameter except lastPlayTime, label and rank is checked for null and
     * fails with a "<name> == null" message. Primitive and optional values are stored exactly as
     * passed.
     */
    public Item(@NotNull String __typename, int id, @NotNull String description,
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

    public @NotNull String miniVideoUrl() {
      return this.miniVideoUrl;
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

    public @NotNull String md5() {
      return this.md5;
    }

    public @NotNull String packageName() {
      return this.packageName;
    }

    public @NotNull String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    public @NotNull String videoTone() {
      return this.videoTone;
    }

    public @NotNull String subtitle() {
      return this.subtitle;
    }

    public int orientation() {
      return this.orientation;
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

    public @NotNull String appVersion() {
      return this.appVersion;
    }

    public @NotNull String developerName() {
      return this.developerName;
    }

    /**
     * Mirrors the mapper: the string list, the custom scalar and the nested App each use their
     * dedicated writer call, and every other field is written by its table index.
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
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) value) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], playersCount);
          writer.writeInt($responseFields[7], totalPlayTime);
          // The cast is needed because forCustomType builds a CustomTypeField, and the writer
          // needs that subtype to find the scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastPlayTime);
          writer.writeInt($responseFields[9], score);
          writer.writeString($responseFields[10], videoUrl);
          writer.writeString($responseFields[11], miniVideoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          // The nested App object is serialized by App's own marshaller.
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], md5);
          writer.writeString($responseFields[16], packageName);
          writer.writeString($responseFields[17], videoCoverImgUrl);
          writer.writeString($responseFields[18], videoTone);
          writer.writeString($responseFields[19], subtitle);
          writer.writeInt($responseFields[20], orientation);
          writer.writeString($responseFields[21], label);
          writer.writeInt($responseFields[22], cornerImgType);
          // rank may be null here; it is passed to the writer as the boxed value.
          writer.writeInt($responseFields[23], rank);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], developerName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenates every field once and keeps the result; nested app and imagesUrl use their
        // own toString.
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
        // Uses primitive comparison for int fields, null-safe comparison for lastPlayTime, label
        // and rank, and equals for every other reference field.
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
        // Optional fields contribute 0 when null, mirroring the null-safe checks in equals so that
        // equal items always share a hash.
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
        // Integer.hashCode is the int value itself, so a rank of 7 XORs in 7, the same
        // contribution a primitive field of 7 makes.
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

    /**
     * Reuses a single App.Mapper for the nested app object of every item this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Each element of the imagesUrl array is read as a plain string.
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
        // Decoded through the scalar adapter registered for TIMESTAMP in the ScalarTypeAdapters
        // given to parse.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.readInt($responseFields[9]);
        final String videoUrl = reader.readString($responseFields[10]);
        final String miniVideoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        // The nested app object is read through the reusable child mapper.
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
        // Kept boxed, matching the optional flag on this entry, so a missing rank reaches the
        // constructor as null.
        final Integer rank = reader.readInt($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String developerName = reader.readString($responseFields[25]);
        // Arguments follow the constructor's parameter order, which matches the table order; a
        // swap between two fields of the same type would compile but store values under the wrong
        // names.
        return new Item(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }

  /**
   * Install details for one game: a checksum, size, version and download location, plus a flag.
   */
  public static class App {
    /**
     * All seven fields are required; size is read as a double, versionCode as an int and
     * overwriteAds as a boolean.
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

    public final @NotNull String __typename;

    public final @NotNull String md5;

    /**
     * Floating-point, so equality uses its bit pattern rather than ==.
     */
    public final double size;

    public final int versionCode;

    public final @NotNull String versionName;

    public final @NotNull String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
        // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, the same
        // rules Double.equals uses, so equals stays consistent with the hash below.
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
        // Double.hashCode also works from the bit pattern, so two sizes this equals treats as
        // equal always hash alike.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag still changes the
        // final hash.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper: App has no nested objects, so it keeps no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        // Reads all seven fields in table order and passes them directly to the constructor, which
        // rejects null strings.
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
}
