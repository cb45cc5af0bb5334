/*
 * Defines the GraphQL mutation Search, which sends one SearchInput variable and turns the JSON
 * reply into an immutable tree of Data, Search, Games, Item, App, Tag and Trend objects. A caller
 * builds it with the constructor or Builder. The Apollo runtime then reads the query document,
 * operation id and Variables to compose the request body, and later passes the reply to parse,
 * which drives Data.Mapper down through each nested Mapper. Each response class keeps a static
 * $responseFields array, and its Mapper and marshaller both address fields by the same index, so
 * the three must change together. Response objects compute toString and hashCode once, on first
 * use, and reuse the result.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.velvirio.gamecenter.type.SearchInput;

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
 * Data is used as both the raw data type and the wrapped result type, which is why wrapData can
 * return its argument without converting it.
 */
public final class SearchMutation implements Mutation<SearchMutation.Data, SearchMutation.Data, SearchMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() and read through this operation by
   * OperationRequestBodyComposer. It describes the same operation as QUERY_DOCUMENT, so the two
   * belong together.
   */
  public static final String OPERATION_ID = "89e74d53d1373fa3da88d0330da4a6e6c6971b291c6451e6e1ce40a9ff78c552";

  /**
   * The nesting of this selection is the shape the nested classes mirror: search maps to Search,
   * games to Games, items to Item, and app, tags and trend to App, Tag and Trend. Adding or
   * removing a field here needs a matching change in that class's $responseFields, constructor,
   * Mapper, marshaller, equals and hashCode. minify runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation Search($searchInput: SearchInput!) {\n"
      + "  search(data: $searchInput) {\n"
      + "    __typename\n"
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
      + "        orientation\n"
      + "        playersCount\n"
      + "        totalPlayTime\n"
      + "        lastPlayTime\n"
      + "        score\n"
      + "        videoUrl\n"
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
      + "        md5\n"
      + "        label\n"
      + "        cornerImgType\n"
      + "        commentsCount\n"
      + "        subtitle\n"
      + "        tags {\n"
      + "          __typename\n"
      + "          name\n"
      + "          id\n"
      + "        }\n"
      + "        appVersion\n"
      + "        developerName\n"
      + "        videoTone\n"
      + "        favorite\n"
      + "        index\n"
      + "        rank\n"
      + "        trend {\n"
      + "          __typename\n"
      + "          isHot\n"
      + "          isNew\n"
      + "          render\n"
      + "          keyword\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous instance serves every SearchMutation. The name it returns matches the
   * mutation Search header of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Search";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(). It holds the only input
   * of this operation.
   */
  private final Variables variables;

  public SearchMutation(@NotNull SearchInput searchInput) {
    // Rejects a null input before Variables is built, so Variables never holds a null searchInput.
    // Builder.build performs the same check before calling here.
    Utils.checkNotNull(searchInput, "searchInput == null");
    variables = new Variables(searchInput);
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
  public Data wrapData(Data data) {
    // No wrapping step exists because the data type and the wrapped type are both Data.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Its nested mappers are created along with it, so
    // repeated parses do not share mapper instances.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override public @NotNull ByteString composeRequestBody() {
    // Fixes the defaults: the automatic persisted-query flag is off, the full query document is
    // included, and the default scalar adapters are used.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same two flags as the no-argument overload, but the caller supplies the adapters.
    // The adapters decide how custom scalars such as lastPlayTime are encoded.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags. The other two fix them to false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  @Override public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT, so custom scalars in the reply are decoded by the
    // default adapter set.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString,
                                       @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer, so the BufferedSource overload can read them as a
    // stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override public @NotNull Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Same default adapters as the ByteString overload, applied to an already open source.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull BufferedSource source,
                                       @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, with either the caller's adapters or ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    // Returns an empty Builder; searchInput must be set on it before build() is called.
    return new Builder();
  }

  /**
   * Mutable holder for the single input. searchInput stays null until the setter is called, and
   * build() rejects that case.
   */
  public static final class Builder {
    private @NotNull SearchInput searchInput;

    public Builder searchInput(@NotNull SearchInput searchInput) {
      // A later call replaces the earlier value. Returning this lets calls be chained before
      // build().
      this.searchInput = searchInput;
      return this;
    }

    public SearchMutation build() {
      // Checks here so that a forgotten setter fails at build time with a clear message. The
      // constructor then repeats the check on the same value.
      Utils.checkNotNull(searchInput, "searchInput == null");
      return new SearchMutation(searchInput);
    }
  }

  /**
   * Holds the operation's variables in two forms: valueMap for callers that look values up by
   * name, and marshaller for writing them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull SearchInput searchInput;

    /**
     * Keeps insertion order and is filled only in the constructor, with the single key
     * searchInput.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull SearchInput searchInput) {
      this.searchInput = searchInput;
      // This key has to match the $searchInput variable in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields. Otherwise the server receives a variable the document does not
      // declare.
      this.valueMap.put("searchInput", searchInput);
    }

    public @NotNull SearchInput searchInput() {
      return searchInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it. The
      // SearchInput value inside is the same object the constructor received.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the same key used in valueMap. SearchInput's own marshaller
          // supplies the nested fields.
          writer.writeObject("searchInput", searchInput.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply. It holds the single non-null search field and delegates its contents to
   * Search.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's data argument to the searchInput variable, matching
     * search(data: $searchInput) in the document. The false flag marks search as non-null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "searchInput")
        .build())
      .build(), false, Collections.emptyList())
    };

    public final @NotNull Search search;

    /**
     * $toString, $hashCode and $hashCodeMemoized are caches filled on first use. volatile makes a
     * filled value visible to other threads, and transient keeps the caches out of serialized
     * form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Search search) {
      // Rejects null, so every Data holds a search object and later calls on search need no null
      // check.
      this.search = Utils.checkNotNull(search, "search == null");
    }

    public @NotNull Search search() {
      return this.search;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes back under the same ResponseField that Mapper reads, so a marshalled Data can
          // be read again by Data.Mapper.
          writer.writeObject($responseFields[0], search.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on the first call only. If two threads race here, both build the same
      // text and the second write just replaces an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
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
        // search is never null after construction, so equals can be called on it directly.
        return this.search.equals(that.search);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized. Because both are volatile, a thread that
      // sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field the result is 1000003 XOR search.hashCode(). For example, a search hash
        // of 0 gives 1000003.
        h ^= search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each search object this mapper reads.
       */
      public final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the nested object to this ObjectReader, which
        // forwards it to searchFieldMapper.
        final Search search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
            return searchFieldMapper.map(reader);
          }
        });
        // If readObject yields null for search, Data's constructor rejects it here instead of
        // handing an incomplete tree to the caller.
        return new Data(search);
      }
    }
  }

  /**
   * Object returned by the search field. It carries the server type name and one games page.
   */
  public static class Search {
    /**
     * Index 0 is __typename and index 1 is games. Mapper.map and marshal address the fields by
     * these same positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("games", "games", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull Games games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Search(@NotNull String __typename, @NotNull Games games) {
      // Both fields are required, so each is null-checked and the message names the field that was
      // missing.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.games = Utils.checkNotNull(games, "games == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Games games() {
      return this.games;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in array order, the same order Mapper.map reads in.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested games text comes from Games.toString, which is itself cached after its first
        // call.
        $toString = "Search{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Search) {
        Search that = (Search) o;
        // Also compares __typename, so two objects with equal games but different type names are
        // not equal.
        return this.__typename.equals(that.__typename)
         && this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two rounds of multiply then XOR give ((1000003 ^ __typename.hashCode()) * 1000003) ^
        // games.hashCode(). Overflow wraps silently in int arithmetic.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search> {
      /**
       * Shared by every Search this mapper reads, so one Games.Mapper (and the Item.Mapper inside
       * it) serves the whole reply.
       */
      public final Games.Mapper gamesFieldMapper = new Games.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        // Reads fields in $responseFields order, then builds the object only after games has been
        // fully mapped.
        final String __typename = reader.readString($responseFields[0]);
        final Games games = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Games>() {
          @Override
          public Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new Search(__typename, games);
      }
    }
  }

  /**
   * One page of search results: a total count, two optional cursors and the items on this page.
   */
  public static class Games {
    /**
     * The true flags mark only afterCursor and beforeCursor as nullable. total and items are
     * required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.emptyList()),
      ResponseField.forString("beforeCursor", "beforeCursor", null, true, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int total;

    /**
     * Stored as received, including null. Equality and hashing treat null as a distinct value.
     */
    public final @Nullable String afterCursor;

    public final @Nullable String beforeCursor;

    public final @NotNull List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Games(@NotNull String __typename, int total, @Nullable String afterCursor,
                 @Nullable String beforeCursor, @NotNull List<Item> items) {
      // Only __typename and items are null-checked. The cursors may be null, and total is a
      // primitive that cannot be.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.beforeCursor = beforeCursor;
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
          // The ListWriter receives the list back as a raw List, so the loop casts it. Each Item
          // is written through its own marshaller.
          writer.writeList($responseFields[4], items, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Item item : (List<Item>) items) {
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
        // Each cursor comparison treats two nulls as equal and null against a value as unequal.
        // items uses List.equals, which pairs elements by position and compares them with
        // Item.equals.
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
        // total enters the hash as its raw int value.
        h ^= total;
        h *= 1000003;
        // A null cursor contributes 0, so a missing afterCursor and one whose hashCode is 0 mix in
        // the same way.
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
       * One Item.Mapper serves every element of the items list rather than one per element.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Games map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer that is unboxed into int here. A null total would therefore
        // throw NullPointerException at this line instead of reaching the constructor.
        final int total = reader.readInt($responseFields[1]);
        final String afterCursor = reader.readString($responseFields[2]);
        final String beforeCursor = reader.readString($responseFields[3]);
        // Each list element is read as an object and mapped by itemFieldMapper. The cursors read
        // just before may be null.
        final List<Item> items = reader.readList($responseFields[4], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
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
   * One game in the results, with its nested app object, its list of tags and its optional trend
   * data.
   */
  public static class Item {
    /**
     * Twenty-nine entries, indexes 0 to 28. The marshaller and Mapper address fields by these
     * positions, so inserting an entry shifts every later index in both places. Only lastPlayTime,
     * label, rank and trend are flagged nullable. lastPlayTime is a custom scalar of type
     * CustomType.TIMESTAMP.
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
      ResponseField.forDouble("index", "index", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forObject("trend", "trend", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String description;

    public final @NotNull List<String> imagesUrl;

    public final @NotNull String name;

    public final @NotNull String icon;

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Typed Object because the concrete type comes from whichever adapter the ScalarTypeAdapters
     * passed to parse holds for CustomType.TIMESTAMP. It is null when the reply has no value.
     */
    public final @Nullable Object lastPlayTime;

    public final int score;

    public final @NotNull String videoUrl;

    public final int commentsCount;

    public final @NotNull String appSize;

    public final @NotNull App app;

    public final @NotNull String md5;

    public final @NotNull String packageName;

    public final @NotNull String videoCoverImgUrl;

    public final @Nullable String label;

    public final int cornerImgType;

    public final @NotNull String subtitle;

    public final @NotNull List<Tag> tags;

    public final @NotNull String appVersion;

    public final @NotNull String developerName;

    public final @NotNull String videoTone;

    public final boolean favorite;

    /**
     * Read and written as a double. equals compares it by bit pattern rather than with ==.
     */
    public final double index;

    /**
     * Boxed Integer rather than int, so a missing rank can be kept as null.
     */
    public final @Nullable Integer rank;

    public final @Nullable Trend trend;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, int id, @NotNull String description,
                @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
                int orientation, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime,
                int score, @NotNull String videoUrl, int commentsCount, @NotNull String appSize,
                @NotNull App app, @NotNull String md5, @NotNull String packageName,
                @NotNull String videoCoverImgUrl, @Nullable String label, int cornerImgType,
                @NotNull String subtitle, @NotNull List<Tag> tags, @NotNull String appVersion,
                @NotNull String developerName, @NotNull String videoTone, boolean favorite,
                double index, @Nullable Integer rank, @Nullable Trend trend) {
      // Each non-null reference field is checked and rejected with its own name. Primitives and
      // the four nullable fields are stored as given.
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
      this.index = index;
      this.rank = rank;
      this.trend = trend;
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

    public @NotNull String md5() {
      return this.md5;
    }

    public @NotNull String packageName() {
      return this.packageName;
    }

    public @NotNull String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    public @Nullable String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    public @NotNull String subtitle() {
      return this.subtitle;
    }

    public @NotNull List<Tag> tags() {
      return this.tags;
    }

    public @NotNull String appVersion() {
      return this.appVersion;
    }

    public @NotNull String developerName() {
      return this.developerName;
    }

    public @NotNull String videoTone() {
      return this.videoTone;
    }

    public boolean favorite() {
      return this.favorite;
    }

    public double index() {
      return this.index;
    }

    public @Nullable Integer rank() {
      return this.rank;
    }

    public @Nullable Trend trend() {
      return this.trend;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          // imagesUrl elements are plain strings, so each is written with writeString instead of
          // an object marshaller.
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (String imagesUrl : (List<String>) items) {
                  listItemWriter.writeString(imagesUrl);
                }
              }
            });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], orientation);
          writer.writeInt($responseFields[7], playersCount);
          writer.writeInt($responseFields[8], totalPlayTime);
          // The cast is needed because writeCustom takes a CustomTypeField, and entry 9 was
          // created with forCustomType. Changing that entry's factory would make the cast fail.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], lastPlayTime);
          writer.writeInt($responseFields[10], score);
          writer.writeString($responseFields[11], videoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], md5);
          writer.writeString($responseFields[16], packageName);
          writer.writeString($responseFields[17], videoCoverImgUrl);
          writer.writeString($responseFields[18], label);
          writer.writeInt($responseFields[19], cornerImgType);
          writer.writeString($responseFields[20], subtitle);
          writer.writeList($responseFields[21], tags, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Tag tags : (List<Tag>) items) {
                  listItemWriter.writeObject(tags.marshaller());
                }
              }
            });
          writer.writeString($responseFields[22], appVersion);
          writer.writeString($responseFields[23], developerName);
          writer.writeString($responseFields[24], videoTone);
          writer.writeBoolean($responseFields[25], favorite);
          writer.writeDouble($responseFields[26], index);
          // Passes the boxed Integer, so a null rank reaches the writer as null rather than being
          // unboxed.
          writer.writeInt($responseFields[27], rank);
          // Guards the nullable trend. With no trend, null is passed instead of calling
          // marshaller() on a null reference.
          writer.writeObject($responseFields[28], trend != null ? trend.marshaller() : null);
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
          + "index=" + index + ", "
          + "rank=" + rank + ", "
          + "trend=" + trend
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
        // lastPlayTime is compared with the equals of whatever object its adapter produced. index
        // uses doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0, which matches
        // Double.hashCode below.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.orientation == that.orientation
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.md5.equals(that.md5)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && this.subtitle.equals(that.subtitle)
         && this.tags.equals(that.tags)
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName)
         && this.videoTone.equals(that.videoTone)
         && this.favorite == that.favorite
         && Double.doubleToLongBits(this.index) == Double.doubleToLongBits(that.index)
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && ((this.trend == null) ? (that.trend == null) : this.trend.equals(that.trend));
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
        // Integer fields such as id are XORed in directly, with no separate hashCode call.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping favorite changes
        // the hash.
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64-bit pattern into an int, which agrees with the
        // doubleToLongBits test in equals.
        h ^= Double.valueOf(index).hashCode();
        h *= 1000003;
        // The nullable rank and trend each contribute 0 when absent, as the nullable strings do
        // above.
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= (trend == null) ? 0 : trend.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Three nested mappers, each created once per Item.Mapper and reused for every app, tag and
       * trend it reads.
       */
      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      public final Trend.Mapper trendFieldMapper = new Trend.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Reads the imagesUrl list element by element as strings, matching the writeString loop in
        // marshal.
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int orientation = reader.readInt($responseFields[6]);
        final int playersCount = reader.readInt($responseFields[7]);
        final int totalPlayTime = reader.readInt($responseFields[8]);
        // readCustomType converts the raw value through the adapter for CustomType.TIMESTAMP. The
        // cast matches the forCustomType entry at index 9.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final int score = reader.readInt($responseFields[10]);
        final String videoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        final App app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[15]);
        final String packageName = reader.readString($responseFields[16]);
        final String videoCoverImgUrl = reader.readString($responseFields[17]);
        final String label = reader.readString($responseFields[18]);
        // Like the other int fields, cornerImgType is unboxed on assignment, so a null value would
        // throw NullPointerException here.
        final int cornerImgType = reader.readInt($responseFields[19]);
        final String subtitle = reader.readString($responseFields[20]);
        // Each tag element is an object, read through tagFieldMapper just as items are in
        // Games.Mapper.
        final List<Tag> tags = reader.readList($responseFields[21], new ResponseReader.ListReader<Tag>() {
          @Override
          public Tag read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        final String appVersion = reader.readString($responseFields[22]);
        final String developerName = reader.readString($responseFields[23]);
        final String videoTone = reader.readString($responseFields[24]);
        final boolean favorite = reader.readBoolean($responseFields[25]);
        final double index = reader.readDouble($responseFields[26]);
        // Kept boxed. Unlike the int reads above, a null rank is not unboxed and survives as null.
        final Integer rank = reader.readInt($responseFields[27]);
        // trend is flagged nullable, so this read may yield null. The Item constructor accepts
        // that without a check.
        final Trend trend = reader.readObject($responseFields[28], new ResponseReader.ObjectReader<Trend>() {
          @Override
          public Trend read(ResponseReader reader) {
            return trendFieldMapper.map(reader);
          }
        });
        // Arguments must follow the constructor's parameter order exactly. Long runs of
        // neighbouring String and int parameters mean a swapped pair would still compile.
        return new Item(__typename, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, label, cornerImgType, subtitle, tags, appVersion, developerName, videoTone, favorite, index, rank, trend);
      }
    }
  }

  /**
   * Nested app object of an Item. Every field is required, and size is a double while versionCode
   * is an int.
   */
  public static class App {
    /**
     * None of the seven entries is nullable. The marshaller and Mapper use indexes 0 to 6 in this
     * order.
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
      // The four strings are null-checked. size, versionCode and overwriteAds are primitives and
      // need no check.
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
          // size goes out as a double, matching the forDouble entry at index 2.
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
        // overwriteAds contributes 1231 or 1237, depending on whether it is true or false.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested mappers because App holds only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        // readDouble is unboxed into double, so a null size would throw NullPointerException at
        // this point.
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
   * Element of Item.tags holding a name and a numeric id. Equality requires all three fields to
   * match.
   */
  public static class Tag {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String name;

    public final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag(@NotNull String __typename, @NotNull String name, int id) {
      // __typename and name are required. id is a primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.id = id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Writes id last, matching its index 2 and the reading order in Mapper.map.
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
        // id is compared with ==, and the strings with equals.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.id == that.id;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Gives ((1000003 ^ T) * 1000003 ^ N) * 1000003 ^ id, where T and N are the two string
        // hashes. Only id enters as a raw value.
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
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // id is unboxed from readInt's Integer, so a null id fails here.
        final int id = reader.readInt($responseFields[2]);
        return new Tag(__typename, name, id);
      }
    }
  }

  /**
   * Optional trend data of an Item. Only keyword may be null.
   */
  public static class Trend {
    /**
     * Only index 4, keyword, is flagged nullable. The two booleans and render are required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isHot", "isHot", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isNew", "isNew", null, false, Collections.emptyList()),
      ResponseField.forInt("render", "render", null, false, Collections.emptyList()),
      ResponseField.forString("keyword", "keyword", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final boolean isHot;

    public final boolean isNew;

    public final int render;

    public final @Nullable String keyword;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Trend(@NotNull String __typename, boolean isHot, boolean isNew, int render,
                 @Nullable String keyword) {
      // Only __typename is null-checked. keyword is stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isHot = isHot;
      this.isNew = isNew;
      this.render = render;
      this.keyword = keyword;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isHot() {
      return this.isHot;
    }

    public boolean isNew() {
      return this.isNew;
    }

    public int render() {
      return this.render;
    }

    public @Nullable String keyword() {
      return this.keyword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isHot);
          writer.writeBoolean($responseFields[2], isNew);
          writer.writeInt($responseFields[3], render);
          // keyword may be null here. Its entry at index 4 is the only nullable one in this array.
          writer.writeString($responseFields[4], keyword);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trend{"
          + "__typename=" + __typename + ", "
          + "isHot=" + isHot + ", "
          + "isNew=" + isNew + ", "
          + "render=" + render + ", "
          + "keyword=" + keyword
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trend) {
        Trend that = (Trend) o;
        // keyword is compared in a null-safe way: two nulls are equal, and null against a value is
        // unequal.
        return this.__typename.equals(that.__typename)
         && this.isHot == that.isHot
         && this.isNew == that.isNew
         && this.render == that.render
         && ((this.keyword == null) ? (that.keyword == null) : this.keyword.equals(that.keyword));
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
        // Each boolean adds 1231 or 1237, so isHot and isNew with the same value still hash at
        // different rounds.
        h ^= Boolean.valueOf(isHot).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isNew).hashCode();
        h *= 1000003;
        h ^= render;
        h *= 1000003;
        // A null keyword contributes 0 to the final round.
        h ^= (keyword == null) ? 0 : keyword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Trend> {
      @Override
      public Trend map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Both booleans are unboxed on assignment, so a null isHot or isNew would throw
        // NullPointerException here.
        final boolean isHot = reader.readBoolean($responseFields[1]);
        final boolean isNew = reader.readBoolean($responseFields[2]);
        final int render = reader.readInt($responseFields[3]);
        final String keyword = reader.readString($responseFields[4]);
        // Builds the Trend only after all five fields are read, in $responseFields order.
        return new Trend(__typename, isHot, isNew, render, keyword);
      }
    }
  }
}
