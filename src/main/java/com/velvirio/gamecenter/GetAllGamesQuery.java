/*
 * Builds the GraphQL query GetAllGames, which sends one SortArgs input as $gameAllArgs and reads
 * back allGames, holding a total count and a list of items that each carry id, name, icon and
 * __typename. Parsing runs top-down: Data.Mapper reads the allGames object through
 * AllGames.Mapper, which reads each list element through one shared Item.Mapper. The marshaller()
 * methods on the same three classes write the tree back out in the same field order. On the
 * request side, the constructor or Builder rejects a null SortArgs, Variables exposes it under the
 * key gameAllArgs, and each compose and parse overload funnels into one library call.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.SortArgs;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetAllGamesQuery implements Query<GetAllGamesQuery.Data, GetAllGamesQuery.Data, GetAllGamesQuery.Variables> {
  /**
   * Returned by operationId(); when the composer is asked to auto-persist queries, it reports this
   * value as the persisted-query hash.
   */
  public static final String OPERATION_ID = "f5e27f489da89a6d624fd70044c399b735a148d087dbd54c9120f32fcdd55d22";

  /**
   * Minified once at class load. Each object selection asks for __typename, which is why Item and
   * AllGames both hold a __typename field and read it first.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetAllGames($gameAllArgs: SortArgs!) {\n"
      + "  allGames(args: $gameAllArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      icon\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllGames";
    }
  };

  private final GetAllGamesQuery.Variables variables;

  /**
   * The null check is made here because Variables does no check of its own.
   */
  public GetAllGamesQuery(@NotNull final SortArgs gameAllArgs) {
    Utils.checkNotNull(gameAllArgs, "gameAllArgs == null");
    variables = new GetAllGamesQuery.Variables(gameAllArgs);
  }

  public static GetAllGamesQuery.Builder builder() {
    return new GetAllGamesQuery.Builder();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the defaults of no auto-persist and the full document text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<GetAllGamesQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the JSON and calls responseFieldMapper(), so parsing always starts
    // at Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<GetAllGamesQuery.Data> responseFieldMapper() {
    return new GetAllGamesQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetAllGamesQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that both input forms share one parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetAllGamesQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetAllGamesQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    // Like the other no-adapter overloads, this passes ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetAllGamesQuery.Data> parse(@NotNull final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetAllGamesQuery.Data wrapData(GetAllGamesQuery.Data data) {
    // Data is both the raw and the wrapped result type here, so it is returned unchanged.
    return data;
  }

  /**
   * One game entry from allGames.items. It is immutable once built and is compared on all four
   * fields.
   */
  public static class Item {
    /**
     * Order matters: indexes 0 to 3 are used both by Mapper when reading and by marshaller() when
     * writing, and they follow the document's selection of __typename, id, name and icon. None of
     * the fields takes arguments, and all are non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList())
    };

    /**
     * Cached hash, published through the volatile flag after the value is written; concurrent
     * first calls only compute the same number twice.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Built on the first toString(); a race only rebuilds an equal string.
     */
    private transient volatile String $toString;

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    @NotNull
    public final String icon;

    /**
     * Takes the fields in the order Mapper reads them. A null String fails at construction, so
     * accessors, equals and hashCode can dereference the fields without checks.
     */
    public Item(@NotNull final String __typename, final int id, @NotNull final String name,
        @NotNull final String icon) {
      // Only the three String fields go through Utils.b. id is a primitive int and has no null case.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // __typename is compared too, so two entries with equal id, name and icon but different
        // GraphQL types are not equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.icon.equals(that.icon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-and-xor mix that folds in the four fields in $responseFields order; int
        // overflow in the multiplications wraps, which is harmless because only agreement with
        // equals matters. Example: for id 0 the id step xors in nothing, so the value carried from
        // __typename passes unchanged into the next multiply.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * ゲームのアイコンを表します。
     */
    @NotNull
    public String icon() {
      return this.icon;
    }

    /**
     * ゲームの id を表します。
     */
    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Item.this.__typename);
          writer.writeInt($responseFields[1], Item.this.id);
          writer.writeString($responseFields[2], Item.this.name);
          writer.writeString($responseFields[3], Item.this.icon);
        }
      };
    }

    /**
     * ゲームの名称を表します。
     */
    @NotNull
    public String name() {
      return this.name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "icon=" + icon
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Reads each field by its descriptor in array order; a missing String is rejected when the
        // constructor runs.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String icon = reader.readString($responseFields[3]);
        return new Item(__typename, id, name, icon);
      }
    }
  }

  /**
   * ゲーム一覧を表します。
   */
  public static class AllGames {
    /**
     * total is a separate int from the response and is not derived from items.size() anywhere
     * here. items is read as a list whose elements are nested objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    /**
     * Cached hash, published through the volatile flag after the value is written.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @NotNull
    public final String __typename;

    public final int total;

    @NotNull
    public final List<Item> items;

    /**
     * A null __typename or null items fails here, while an empty items list is accepted.
     */
    public AllGames(@NotNull final String __typename, final int total,
        @NotNull final List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllGames) {
        AllGames that = (AllGames) o;
        // List equality compares the items element by element in order, using Item.equals.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mix as Item. items.hashCode() combines the element hashes in order, so reordering
        // the list changes the result.
        int h = 1000003;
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

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AllGames.this.__typename);
          writer.writeInt($responseFields[1], AllGames.this.total);
          // The list writer receives an untyped List and casts it back to List<Item>; each element
          // then writes itself as a nested object through its own marshaller.
          writer.writeList($responseFields[2], AllGames.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List list, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Item item : (List<Item>) list) {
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
        $toString = "AllGames{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    /**
     * 合計
     */
    public int total() {
      return this.total;
    }

    public static final class Mapper implements ResponseFieldMapper<AllGames> {
      /**
       * One Item.Mapper instance is reused for every element; it has no fields, so sharing it
       * across elements is harmless.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public AllGames map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        // For each list element, the reader hands over an item reader, which opens the nested
        // object and delegates to itemFieldMapper.
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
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
        return new AllGames(__typename, total, items);
      }
    }
  }

  /**
   * Root of the response, holding exactly one non-null allGames object.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * allGames takes one GraphQL argument, args, bound to the variable gameAllArgs. The map reads
     * {args: {kind: Variable, variableName: gameAllArgs}}, mirroring allGames(args: $gameAllArgs)
     * in the document.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("allGames", "allGames", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gameAllArgs")
        .build())
      .build(), false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @NotNull
    public final GetAllGamesQuery.AllGames allGames;

    public Data(@NotNull final GetAllGamesQuery.AllGames allGames) {
      this.allGames = Utils.checkNotNull(allGames, "allGames == null");
    }

    /**
     * ゲーム一覧を取得します。
     */
    @NotNull
    public GetAllGamesQuery.AllGames allGames() {
      return allGames;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.allGames.equals(that.allGames);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With only one field, the hash is 1000003 ^ allGames.hashCode(), with no further
        // multiply.
        int h = 1000003;
        h ^= allGames.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes allGames as a nested object, so its own marshaller emits __typename, total and
          // items beneath it.
          writer.writeObject($responseFields[0], Data.this.allGames.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allGames=" + allGames
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Holds the AllGames.Mapper, which in turn holds the Item.Mapper, so one Data.Mapper carries
       * the whole chain of mappers used in a parse.
       */
      public final GetAllGamesQuery.AllGames.Mapper allGamesFieldMapper = new GetAllGamesQuery.AllGames.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetAllGamesQuery.AllGames allGames = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllGamesQuery.AllGames>() {
          @Override
          public GetAllGamesQuery.AllGames read(ResponseReader reader) {
            return allGamesFieldMapper.map(reader);
          }
        });
        return new Data(allGames);
      }
    }
  }

  /**
   * このクエリーに渡されるすべての変数を表します。
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered map of the variables by name, kept out of Java serialization by transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final SortArgs gameAllArgs;

    public Variables(@NotNull final SortArgs gameAllArgs) {
      this.gameAllArgs = gameAllArgs;
      // This key must match $gameAllArgs in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields.
      this.valueMap.put("gameAllArgs", gameAllArgs);
    }

    @NotNull
    public SortArgs gameAllArgs() {
      return gameAllArgs;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // SortArgs writes its own fields as a nested object under the key gameAllArgs.
          writer.writeObject("gameAllArgs", gameAllArgs.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over valueMap; callers cannot change its entries through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    @NotNull
    private SortArgs gameAllArgs;

    public GetAllGamesQuery build() {
      // Catches a Builder whose setter was never called or was given null, before the constructor
      // repeats the same check.
      Utils.checkNotNull(gameAllArgs, "gameAllArgs == null");
      return new GetAllGamesQuery(gameAllArgs);
    }

    /**
     * Returns this for chaining; calling it twice keeps the later value.
     */
    public GetAllGamesQuery.Builder gameAllArgs(@NotNull final SortArgs gameAllArgs) {
      this.gameAllArgs = gameAllArgs;
      return this;
    }
  }
}
