/*
 * Builds the SearchPage GraphQL request and turns its JSON response into a tree of immutable value
 * objects. A caller creates the query through the constructor or the Builder with an optional
 * SearchPageArgs input. Variables keeps that input and writes it only when it is defined, and the
 * library composer serializes it with the minified document. On the way back, each parse overload
 * reaches the library parser, which drives Data.Mapper. Every Mapper reads fields in the order of
 * its own $responseFields array and hands nested objects to child mappers, down to Item, App, Tag,
 * Trend and TopKeyword. Each value type can also write itself back through a marshaller that uses
 * the same array, and caches its toString and hashCode.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Input;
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
import com.velvirio.gamecenter.type.SearchPageArgs;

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
 * The query's data type and its wrapped result type are both Data, which is why wrapData can hand
 * its argument straight back. Each instance carries one Variables object fixed at construction, so
 * a different search input needs a new query object.
 */
public final class SearchPageQuery implements Query<SearchPageQuery.Data, SearchPageQuery.Data, SearchPageQuery.Variables> {
  /**
   * Returned unchanged by operationId() as this operation's identifier. It is a fixed literal, so
   * editing QUERY_DOCUMENT does not change it; the two have to be updated together.
   */
  public static final String OPERATION_ID = "017a26dfd90c54931285001bba2e1cafa6b8b0dbf3007fa7ece73e12abc45448";

  /**
   * Minified once, when the class is initialised, and shared by every instance through
   * queryDocument(). Each selection here has to line up with a $responseFields entry below,
   * because the mappers read by those entries and not by this text. Only topGames takes an
   * argument: it receives the operation variable $searchPageArgs. SearchPage.$responseFields
   * declares that same variable name for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchPage($searchPageArgs: SearchPageArgs) {\n"
      + "  searchPage {\n"
      + "    __typename\n"
      + "    keyword\n"
      + "    topKeywords {\n"
      + "      __typename\n"
      + "      keyword\n"
      + "      isHot\n"
      + "    }\n"
      + "    topGames(args: $searchPageArgs) {\n"
      + "      __typename\n"
      + "      total\n"
      + "      afterCursor\n"
      + "      beforeCursor\n"
      + "      items {\n"
      + "        __typename\n"
      + "        trend {\n"
      + "          __typename\n"
      + "          isHot\n"
      + "          isNew\n"
      + "          render\n"
      + "        }\n"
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
      + "        packageName\n"
      + "        videoCoverImgUrl\n"
      + "        md5\n"
      + "        label\n"
      + "        cornerImgType\n"
      + "        rank\n"
      + "        commentsCount\n"
      + "        tags {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "        }\n"
      + "        developerName\n"
      + "        appVersion\n"
      + "        subtitle\n"
      + "        videoTone\n"
      + "        index\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single shared anonymous instance whose name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchPage";
    }
  };

  /**
   * Assigned once in the constructor and never replaced. variables() therefore always returns the
   * same object for a given query.
   */
  private final Variables variables;

  /**
   * The Input wrapper itself must not be null; Utils.checkNotNull throws with the given message if
   * it is. To leave the variable out, pass Input.absent(); to send an explicit null, pass a
   * defined Input holding null.
   */
  public SearchPageQuery(@NotNull Input<SearchPageArgs> searchPageArgs) {
    Utils.checkNotNull(searchPageArgs, "searchPageArgs == null");
    variables = new Variables(searchPageArgs);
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
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument overload, but with caller-supplied adapters. This matters
    // for the TIMESTAMP custom scalar held in Item.lastPlayTime.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates all body layout to the library composer. The composer reads operationId(),
    // queryDocument(), name() and variables() from this object, so those four accessors decide
    // what gets sent.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Parses with the default scalar adapters by delegating to the two-argument source overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The library parser takes this operation and so reaches responseFieldMapper(), which means
    // every parse path ends in Data.Mapper.map. Reading errors from the source propagate as
    // IOException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Parses with the default adapters, passing through the ByteString overload below.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, and then reuses the
    // source-based parse. A ByteString and a stream therefore take exactly the same parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Returns a fresh Builder whose input starts absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as absent. Calling build() without either setter therefore produces a query whose
     * Variables has an empty valueMap and writes nothing.
     */
    private Input<SearchPageArgs> searchPageArgs = Input.absent();

    public Builder searchPageArgs(@Nullable SearchPageArgs searchPageArgs) {
      // Input.fromNullable marks the input as defined even when the argument is null. So
      // searchPageArgs(null) sends an explicit null variable, whereas never calling this setter
      // omits the variable altogether.
      this.searchPageArgs = Input.fromNullable(searchPageArgs);
      return this;
    }

    public Builder searchPageArgsInput(@NotNull Input<SearchPageArgs> searchPageArgs) {
      // Accepts a ready-made Input, which lets a caller choose absent or defined explicitly. A
      // null Input is rejected here rather than later in the constructor.
      this.searchPageArgs = Utils.checkNotNull(searchPageArgs, "searchPageArgs == null");
      return this;
    }

    public SearchPageQuery build() {
      // Can be called more than once. Each call makes a new query that holds the Builder's current
      // Input.
      return new SearchPageQuery(searchPageArgs);
    }
  }

  /**
   * Keeps the single operation variable in two forms: a map for library code that reads values,
   * and a marshaller for the request writer. Both skip the variable when the Input is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<SearchPageArgs> searchPageArgs;

    /**
     * A LinkedHashMap keeps keys in insertion order. It is filled only in the constructor, so
     * after that it holds either no entries or the one key searchPageArgs.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<SearchPageArgs> searchPageArgs) {
      this.searchPageArgs = searchPageArgs;
      // Checks defined and not the value, so a defined Input whose value is null still stores the
      // key with a null value. For example, the Builder call searchPageArgs(null) yields a map of
      // {searchPageArgs=null}, while an absent Input yields an empty map.
      if (searchPageArgs.defined) {
        this.valueMap.put("searchPageArgs", searchPageArgs.value);
      }
    }

    public Input<SearchPageArgs> searchPageArgs() {
      return searchPageArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in an unmodifiable view on every call, so callers cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the valueMap rule: an absent Input writes nothing. A defined null value writes
          // the field with a null marshaller, and a non-null value writes through SearchPageArgs'
          // own marshaller.
          if (searchPageArgs.defined) {
            writer.writeObject("searchPageArgs", searchPageArgs.value != null ? searchPageArgs.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: it holds exactly one required SearchPage. Data.Mapper builds it, and
   * marshaller() writes it back.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, searchPage, declared with no arguments and as not optional (the false argument).
     * Both Mapper and marshaller() address it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchPage", "searchPage", null, false, Collections.emptyList())
    };

    /**
     * Checked for null in the constructor, so a Data object always has a SearchPage.
     */
    public final @NotNull SearchPage searchPage;

    /**
     * The caching fields here follow the same pattern in every value type in this file. Because
     * they are volatile, one thread's cached result is visible to others; if two threads race,
     * both compute the same value from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull SearchPage searchPage) {
      // Rejects a missing searchPage with an exception rather than building a partial result.
      this.searchPage = Utils.checkNotNull(searchPage, "searchPage == null");
    }

    public @NotNull SearchPage searchPage() {
      return this.searchPage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through SearchPage's own marshaller, under the field at index
          // 0.
          writer.writeObject($responseFields[0], searchPage.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on first use only, and includes the nested toString of the whole tree.
      // Later calls return the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "searchPage=" + searchPage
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
        return this.searchPage.equals(that.searchPage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // On the first call this computes h = 1 * 1000003 ^ searchPage.hashCode(). For a child hash
      // of 5 that gives 1000003 ^ 5 = 1000006. The value is stored before the flag is set; a
      // thread that sees the flag as true therefore also sees the stored hash, never the default
      // 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= searchPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one SearchPage.Mapper for its whole lifetime and reuses it for every nested read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final SearchPage.Mapper searchPageFieldMapper = new SearchPage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions a nested reader on the searchPage object and passes it to the child
        // mapper. The field is declared not optional, which is why the result goes straight into
        // the constructor that rejects null.
        final SearchPage searchPage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchPage>() {
          @Override
          public SearchPage read(ResponseReader reader) {
            return searchPageFieldMapper.map(reader);
          }
        });
        return new Data(searchPage);
      }
    }
  }

  /**
   * The searchPage payload: the searched keyword, a list of keyword entries and one paged game
   * block. The list and the block are each read by their own child mapper.
   */
  public static class SearchPage {
    /**
     * Index order here is the contract for both marshaller() and Mapper.map: 0 __typename, 1
     * keyword, 2 topKeywords, 3 topGames. The topGames entry carries an args map of kind Variable
     * that points to variableName searchPageArgs. That name must stay equal to the key that
     * Variables writes, or the argument will not resolve to the query input.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("keyword", "keyword", null, false, Collections.emptyList()),
      ResponseField.forList("topKeywords", "topKeywords", null, false, Collections.emptyList()),
      ResponseField.forObject("topGames", "topGames",
      new UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "searchPageArgs").build())
      .build(), false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String keyword;

    public final @NotNull List<TopKeyword> topKeywords;

    public final @NotNull TopGames topGames;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four arguments are required references, and each one goes through checkNotNull, so a
     * partly filled SearchPage cannot be built.
     */
    public SearchPage(@NotNull String __typename, @NotNull String keyword,
        @NotNull List<TopKeyword> topKeywords, @NotNull TopGames topGames) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.keyword = Utils.checkNotNull(keyword, "keyword == null");
      this.topKeywords = Utils.checkNotNull(topKeywords, "topKeywords == null");
      this.topGames = Utils.checkNotNull(topGames, "topGames == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 输入搜索关键字进行本次搜索的关键字
     */
    public @NotNull String keyword() {
      return this.keyword;
    }

    /**
     * 关键字列表
     */
    public @NotNull List<TopKeyword> topKeywords() {
      return this.topKeywords;
    }

    /**
     * 热门游戏样式列表
     */
    public @NotNull TopGames topGames() {
      return this.topGames;
    }

    /**
     * Writes the fields in the same index order that the Mapper reads them. The list and the
     * nested object delegate to their elements' own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], keyword);
          writer.writeList($responseFields[2], topKeywords, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback hands items over untyped, so each one is cast back to
              // TopKeyword. A list holding any other type would fail here with a
              // ClassCastException.
              for (Object item : items) {
                listItemWriter.writeObject(((TopKeyword) item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[3], topGames.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchPage{"
          + "__typename=" + __typename + ", "
          + "keyword=" + keyword + ", "
          + "topKeywords=" + topKeywords + ", "
          + "topGames=" + topGames
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchPage) {
        SearchPage that = (SearchPage) o;
        // Compares field by field with equals, so two SearchPages built from the same response
        // data are equal even when they are different objects. The lists are compared element by
        // element through their own equals.
        return this.__typename.equals(that.__typename)
         && this.keyword.equals(that.keyword)
         && this.topKeywords.equals(that.topKeywords)
         && this.topGames.equals(that.topGames);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the four fields in declaration order: multiply by 1000003, then XOR in the next
      // field's hash. The int products overflow and wrap, which is harmless. Reordering these
      // steps changes every hash value, but hash/equals consistency still holds.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= keyword.hashCode();
        h *= 1000003;
        h ^= topKeywords.hashCode();
        h *= 1000003;
        h ^= topGames.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds its child mappers once, so a mapper instance reused across many list items does not
     * allocate new mappers for each item.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchPage> {
      public final TopKeyword.Mapper topKeywordFieldMapper = new TopKeyword.Mapper();

      public final TopGames.Mapper topGamesFieldMapper = new TopGames.Mapper();

      @Override
      public SearchPage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String keyword = reader.readString($responseFields[1]);
        // The ListReader is called once per element, and each element is read as a nested object
        // by the shared TopKeyword mapper. An empty JSON array gives an empty list, which still
        // passes the constructor's null check.
        final List<TopKeyword> topKeywords = reader.readList($responseFields[2], new ResponseReader.ListReader<TopKeyword>() {
          @Override
          public TopKeyword read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TopKeyword>() {
              @Override
              public TopKeyword read(ResponseReader reader) {
                return topKeywordFieldMapper.map(reader);
              }
            });
          }
        });
        // Reads the topGames object last, matching index 3 and the order of the constructor's
        // parameters.
        final TopGames topGames = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<TopGames>() {
          @Override
          public TopGames read(ResponseReader reader) {
            return topGamesFieldMapper.map(reader);
          }
        });
        return new SearchPage(__typename, keyword, topKeywords, topGames);
      }
    }
  }

  /**
   * 热门游戏样式列表
   */
  public static class TopGames {
    /**
     * Indices 0 __typename, 1 total, 2 afterCursor, 3 beforeCursor, 4 items. Only the two cursors
     * are declared optional (true), and they are the only reference fields the constructor accepts
     * as null.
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
     * A primitive int, so a missing value cannot be represented here; the reader is relied on to
     * supply it.
     */
    public final int total;

    public final @Nullable String afterCursor;

    public final @Nullable String beforeCursor;

    public final @NotNull List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The cursors are stored without a check, so null is a normal state for them. __typename and
     * items are still required.
     */
    public TopGames(@NotNull String __typename, int total, @Nullable String afterCursor,
        @Nullable String beforeCursor, @NotNull List<Item> items) {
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
          // A null cursor is written as null instead of being skipped, so the marshalled object
          // keeps all five keys.
          writer.writeString($responseFields[2], afterCursor);
          writer.writeString($responseFields[3], beforeCursor);
          writer.writeList($responseFields[4], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts each untyped element back to Item and writes it through that Item's
              // marshaller, which in turn writes its nested App, Trend and Tag objects.
              for (Object item : items) {
                listItemWriter.writeObject(((Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TopGames{"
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
      if (o instanceof TopGames) {
        TopGames that = (TopGames) o;
        // The cursors use a null-safe comparison: two nulls count as equal, and null never equals
        // a string. total is compared as a primitive int.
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
      // A null cursor XORs in 0, so it leaves the running product unchanged. For example, after
      // the step for total, a null afterCursor contributes nothing beyond the multiply by 1000003.
      // total is XORed in directly as its int value.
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

    /**
     * Shares one Item.Mapper across every element of items, and that mapper holds the Trend, App
     * and Tag mappers in turn.
     */
    public static final class Mapper implements ResponseFieldMapper<TopGames> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public TopGames map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, which is unboxed into the primitive int here.
        final int total = reader.readInt($responseFields[1]);
        // Optional fields come back as null when the response has none, and the value passes
        // through unchanged to the nullable field.
        final String afterCursor = reader.readString($responseFields[2]);
        final String beforeCursor = reader.readString($responseFields[3]);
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
        // Argument order follows the constructor, which matches the field array order.
        return new TopGames(__typename, total, afterCursor, beforeCursor, items);
      }
    }
  }

  /**
   * 关键字列表
   */
  public static class TopKeyword {
    /**
     * A flat keyword entry with no nested objects. Indices 0 __typename, 1 keyword, 2 isHot, all
     * declared required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("keyword", "keyword", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isHot", "isHot", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String keyword;

    public final boolean isHot;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * isHot is a primitive and needs no null check. The two strings are required.
     */
    public TopKeyword(@NotNull String __typename, @NotNull String keyword, boolean isHot) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.keyword = Utils.checkNotNull(keyword, "keyword == null");
      this.isHot = isHot;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 关键字
     */
    public @NotNull String keyword() {
      return this.keyword;
    }

    /**
     * 是否是热门关键字
     */
    public boolean isHot() {
      return this.isHot;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], keyword);
          // Writes the flag as a JSON boolean under index 2.
          writer.writeBoolean($responseFields[2], isHot);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TopKeyword{"
          + "__typename=" + __typename + ", "
          + "keyword=" + keyword + ", "
          + "isHot=" + isHot
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopKeyword) {
        TopKeyword that = (TopKeyword) o;
        // Two entries are equal only if typename, keyword and the flag all match. Identical
        // keywords with different flags stay distinct.
        return this.__typename.equals(that.__typename)
         && this.keyword.equals(that.keyword)
         && this.isHot == that.isHot;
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
        h ^= keyword.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two keywords that differ only
        // in the flag therefore get last steps whose results differ by XOR 1231 ^ 1237 = 26.
        h ^= Boolean.valueOf(isHot).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TopKeyword> {
      @Override
      public TopKeyword map(ResponseReader reader) {
        // Reads in index order and unboxes the boolean. The mapper keeps no state, so one instance
        // can be reused across every list element.
        final String __typename = reader.readString($responseFields[0]);
        final String keyword = reader.readString($responseFields[1]);
        final boolean isHot = reader.readBoolean($responseFields[2]);
        return new TopKeyword(__typename, keyword, isHot);
      }
    }
  }

  /**
   * One entry in the topGames items list, and the widest type here, with 28 fields including
   * nested Trend, App and a Tag list. Its Mapper, marshaller, constructor, equals and hashCode all
   * walk those fields in the same order.
   */
  public static class Item {
    /**
     * Indices run from 0 to 27 in the order of the constructor's parameters; the marshaller and
     * Mapper address fields by these numbers. Four entries are declared optional: trend (1),
     * lastPlayTime (10), label (19) and rank (21). lastPlayTime is the only custom scalar, of type
     * CustomType.TIMESTAMP. Inserting an entry shifts every later index in both places.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("trend", "trend", null, true, Collections.emptyList()),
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

    public final @NotNull String __typename;

    /**
     * Optional: it is null when the response has no trend object, and it is written back as null.
     */
    public final @Nullable Trend trend;

    public final int id;

    public final @NotNull String description;

    public final @NotNull List<String> imagesUrl;

    public final @NotNull String name;

    public final @NotNull String icon;

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Typed as Object because the custom scalar's Java form is whatever the ScalarTypeAdapters
     * passed to parse produce for TIMESTAMP. Equality and hashing rely on that object's own equals
     * and hashCode.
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
     * Boxed Integer so that an absent rank can be held as null, unlike the other int fields here.
     */
    public final @Nullable Integer rank;

    public final @NotNull List<Tag> tags;

    public final @NotNull String developerName;

    public final @NotNull String appVersion;

    public final @NotNull String subtitle;

    public final @NotNull String videoTone;

    /**
     * A double, compared by bit pattern in equals (see below).
     */
    public final double index;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every required reference goes through checkNotNull, so a missing required string, list or
     * App fails construction. The four optional fields and all the primitives are stored without
     * checks.
     */
    public Item(@NotNull String __typename, @Nullable Trend trend, int id,
        @NotNull String description, @NotNull List<String> imagesUrl, @NotNull String name,
        @NotNull String icon, int orientation, int playersCount, int totalPlayTime,
        @Nullable Object lastPlayTime, int score, @NotNull String videoUrl, int commentsCount,
        @NotNull String appSize, @NotNull App app, @NotNull String packageName,
        @NotNull String videoCoverImgUrl, @NotNull String md5, @Nullable String label,
        int cornerImgType, @Nullable Integer rank, @NotNull List<Tag> tags,
        @NotNull String developerName, @NotNull String appVersion, @NotNull String subtitle,
        @NotNull String videoTone, double index) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.trend = trend;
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
      this.index = index;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Trend trend() {
      return this.trend;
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
      return (Object) this.lastPlayTime;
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

    public double index() {
      return this.index;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null trend is written as a null object. A present trend delegates to Trend's
          // marshaller.
          writer.writeObject($responseFields[1], trend != null ? trend.marshaller() : null);
          writer.writeInt($responseFields[2], id);
          writer.writeString($responseFields[3], description);
          writer.writeList($responseFields[4], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // imagesUrl holds plain strings, so each element is cast and written as a string
              // value, not as a nested object.
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString($responseFields[5], name);
          writer.writeString($responseFields[6], icon);
          writer.writeInt($responseFields[7], orientation);
          writer.writeInt($responseFields[8], playersCount);
          writer.writeInt($responseFields[9], totalPlayTime);
          // The array is typed as ResponseField, so the entry has to be cast back to
          // CustomTypeField, which is the type the forCustomType factory builds. writeCustom needs
          // that type to find the TIMESTAMP adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], lastPlayTime);
          writer.writeInt($responseFields[11], score);
          writer.writeString($responseFields[12], videoUrl);
          writer.writeInt($responseFields[13], commentsCount);
          writer.writeString($responseFields[14], appSize);
          writer.writeObject($responseFields[15], app.marshaller());
          writer.writeString($responseFields[16], packageName);
          writer.writeString($responseFields[17], videoCoverImgUrl);
          writer.writeString($responseFields[18], md5);
          writer.writeString($responseFields[19], label);
          writer.writeInt($responseFields[20], cornerImgType);
          writer.writeInt($responseFields[21], rank);
          writer.writeList($responseFields[22], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts each untyped element to Tag and writes it through Tag's marshaller.
              for (Object item : items) {
                listItemWriter.writeObject(((Tag) item).marshaller());
              }
            }
          });
          writer.writeString($responseFields[23], developerName);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], subtitle);
          writer.writeString($responseFields[26], videoTone);
          writer.writeDouble($responseFields[27], index);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "trend=" + trend + ", "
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
      if (o instanceof Item) {
        Item that = (Item) o;
        // Nullable fields use the null-safe pattern, and the double index is compared through
        // doubleToLongBits. With that check, NaN equals NaN, but 0.0 and -0.0 count as different
        // even though 0.0 == -0.0 is true for the primitives. This matches Double.hashCode in
        // hashCode below.
        return this.__typename.equals(that.__typename)
         && (this.trend == null ? that.trend == null : this.trend.equals(that.trend))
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
         && this.videoTone.equals(that.videoTone)
         && Double.doubleToLongBits(this.index) == Double.doubleToLongBits(that.index);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR fold over all 28 fields in declaration order. Each of the four
        // nullable fields contributes 0 when it is null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (trend == null) ? 0 : trend.hashCode();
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
        // Double.hashCode is derived from the same bit pattern that equals compares, so equal
        // indexes always hash alike; 0.0 and -0.0 hash differently, matching their inequality.
        h ^= Double.valueOf(index).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested type: Trend, App and Tag. They are created once and reused for
     * every Item this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final Trend.Mapper trendFieldMapper = new Trend.Mapper();

      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For an optional object field, the ObjectReader callback supplies the value only when the
        // object is present; the result is stored as given in the nullable trend.
        final Trend trend = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Trend>() {
          @Override
          public Trend read(ResponseReader reader) {
            return trendFieldMapper.map(reader);
          }
        });
        final int id = reader.readInt($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // Reads each element of imagesUrl as a plain string. An empty array yields an empty list,
        // not null.
        final List<String> imagesUrl = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String name = reader.readString($responseFields[5]);
        final String icon = reader.readString($responseFields[6]);
        final int orientation = reader.readInt($responseFields[7]);
        final int playersCount = reader.readInt($responseFields[8]);
        final int totalPlayTime = reader.readInt($responseFields[9]);
        // readCustomType uses the CustomTypeField to find the TIMESTAMP adapter and returns its
        // converted value, which may be null because the field is optional.
        final Object lastPlayTime = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final int score = reader.readInt($responseFields[11]);
        final String videoUrl = reader.readString($responseFields[12]);
        final int commentsCount = reader.readInt($responseFields[13]);
        final String appSize = reader.readString($responseFields[14]);
        final App app = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String packageName = reader.readString($responseFields[16]);
        final String videoCoverImgUrl = reader.readString($responseFields[17]);
        final String md5 = reader.readString($responseFields[18]);
        final String label = reader.readString($responseFields[19]);
        final int cornerImgType = reader.readInt($responseFields[20]);
        // The boxed result is kept as Integer without unboxing, so an absent rank stays null.
        final Integer rank = reader.readInt($responseFields[21]);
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
        final String developerName = reader.readString($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String subtitle = reader.readString($responseFields[25]);
        final String videoTone = reader.readString($responseFields[26]);
        final double index = reader.readDouble($responseFields[27]);
        // Positional call with 28 arguments, in the same order as $responseFields and the
        // constructor. Swapping two neighbours of the same type, such as playersCount and
        // totalPlayTime, would still compile but assign the wrong values.
        return new Item(__typename, trend, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, developerName, appVersion, subtitle, videoTone, index);
      }
    }
  }

  /**
   * A required object nested in every Item, with two primitives and strings that are all non-null.
   * Field indices 0 to 6 run in the order of the constructor's parameters.
   */
  public static class App {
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

    /**
     * The four strings are null-checked. size, versionCode and overwriteAds are primitives taken
     * as given.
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

    /**
     * app包的md5值
     */
    public @NotNull String md5() {
      return this.md5;
    }

    /**
     * 游戏包大小
     */
    public double size() {
      return this.size;
    }

    /**
     * 游戏版本代码
     */
    public int versionCode() {
      return this.versionCode;
    }

    /**
     * 游戏版本名称
     */
    public @NotNull String versionName() {
      return this.versionName;
    }

    /**
     * app包的地址
     */
    public @NotNull String url() {
      return this.url;
    }

    /**
     * 是否启用了自己的广告，启用了为true，不启用为false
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
          // size is written as a JSON number through writeDouble, matching the forDouble
          // declaration at index 2.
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
        // size uses the same bit-pattern comparison as Item.index: NaN matches NaN, while 0.0 and
        // -0.0 do not match.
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
        // Boxing the double and then hashing keeps the hash consistent with the doubleToLongBits
        // comparison in equals.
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

    /**
     * Has no state or child mappers: it reads the seven scalars in index order and builds the App
     * directly.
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
   * A small id-and-name pair read from each element of Item.tags. All three fields are required.
   */
  public static class Tag {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The id is a primitive. The two strings are required and checked.
     */
    public Tag(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 标签ID
     */
    public int id() {
      return this.id;
    }

    /**
     * 标签名称
     */
    public @NotNull String name() {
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
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // The id is compared as an int, the strings with equals. Two tags with the same id but
        // different names are not equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a tag with id 7, the fold gives ((1000003 ^ typenameHash) * 1000003 ^ 7) * 1000003 ^
        // nameHash, with every product wrapping within int.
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
     * A stateless mapper, reused by Item.Mapper for every element of the tags list.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Tag(__typename, id, name);
      }
    }
  }

  /**
   * The optional nested object on each Item. When present, all four of its fields are required:
   * two flags and an int render mode.
   */
  public static class Trend {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isHot", "isHot", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isNew", "isNew", null, false, Collections.emptyList()),
      ResponseField.forInt("render", "render", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final boolean isHot;

    public final boolean isNew;

    public final int render;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename needs a null check; the flags and render are primitives.
     */
    public Trend(@NotNull String __typename, boolean isHot, boolean isNew, int render) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isHot = isHot;
      this.isNew = isNew;
      this.render = render;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * 是否是热门游戏，是为true
     */
    public boolean isHot() {
      return this.isHot;
    }

    /**
     * 是否是新游戏，是为true
     */
    public boolean isNew() {
      return this.isNew;
    }

    /**
     * 此游戏的渲染方式
     */
    public int render() {
      return this.render;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isHot);
          writer.writeBoolean($responseFields[2], isNew);
          writer.writeInt($responseFields[3], render);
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
          + "render=" + render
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
        // All three primitives are compared with ==. Two trends are equal only when both flags and
        // the render value match.
        return this.__typename.equals(that.__typename)
         && this.isHot == that.isHot
         && this.isNew == that.isNew
         && this.render == that.render;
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
        h ^= Boolean.valueOf(isHot).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isNew).hashCode();
        h *= 1000003;
        // render is XORed in as its raw int value, so for example a render of 0 leaves the product
        // from the previous step unchanged.
        h ^= render;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Trend> {
      @Override
      public Trend map(ResponseReader reader) {
        // Reads in index order. Item.Mapper calls this only when a trend object is present, so the
        // result is never missing its required fields.
        final String __typename = reader.readString($responseFields[0]);
        final boolean isHot = reader.readBoolean($responseFields[1]);
        final boolean isNew = reader.readBoolean($responseFields[2]);
        final int render = reader.readInt($responseFields[3]);
        return new Trend(__typename, isHot, isNew, render);
      }
    }
  }
}
