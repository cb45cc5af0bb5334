/*
 * Describes a GraphQL query with no variables that fetches every category, each with a type name,
 * an integer id and a name. Every instance uses Operation.EMPTY_VARIABLES, so Builder has nothing
 * to set and all request bodies carry the same variables. Parsing goes through
 * SimpleOperationResponseParser, where Data.Mapper reads the categories list and hands each
 * element to one shared Category.Mapper. The same $responseFields tables drive the marshallers
 * that write the objects back out, and parsed objects are immutable with a lazily cached toString
 * and hashCode.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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
import java.util.List;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetCategoriesQuery implements Query<GetCategoriesQuery.Data, GetCategoriesQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing here derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "2a6022c69b8fc95ce511d2566d643bb814d4f296dced1cd68351c7a60f4ad0c6";

  /**
   * Declares no variables, which is why the constructor uses EMPTY_VARIABLES. __typename is
   * requested on each category and read first by Category.Mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCategories {\n"
    + "  categories {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCategories";
    }
  };

  private final Operation.Variables variables;

  public GetCategoriesQuery() {
    // Every instance shares the same empty variables, so two instances differ only by identity.
    this.variables = Operation.EMPTY_VARIABLES;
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
    // Data serves as both the parsed type and the result type, so it is passed through.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The parser reads the body and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Always includes the query text and never requests automatic persisting. Use the
    // three-argument overload to change either flag.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * No state to check, since the query takes no input.
     */
    public GetCategoriesQuery build() {
      return new GetCategoriesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map is null because the field takes no arguments. The list is non-optional and
     * has no conditions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final List<Category> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<Category> categories) {
      // A null list is rejected. An empty list is accepted and means no categories.
      this.categories = Utils.checkNotNull(categories, "categories == null");
    }

    @NotNull
    public List<Category> categories() {
      return this.categories;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list in the shape Mapper reads. The raw items are cast to Category without
          // a check, so the list must hold only Category objects.
          writer.writeList($responseFields[0], Data.this.categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Category) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "categories=" + categories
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
        return this.categories.equals(that.categories);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty list hashes to 1, giving 1000003 ^ 1 = 1000002. The flag is written
      // after the hash, so a reader that sees it set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Stateless, so one instance is reused for every element of the list.
       */
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<Category> categories = reader.readList($responseFields[0], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            // readObject gives a reader scoped to one element, which Category.Mapper turns into a
            // Category.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(categories);
      }
    }
  }

  public static class Category {
    /**
     * Slot order is what Mapper and marshaller rely on: 0 typename, 1 id, 2 name. All three fields
     * are non-optional and take no arguments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * A primitive int, so it has no null case, and equality compares it by value.
     */
    public final int id;

    @NotNull
    public final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the two strings are null-checked. id is stored as given.
     */
    public Category(@NotNull String __typename, int id, @NotNull String name) {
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
          // Writes in slot order so that the output mirrors what Mapper reads.
          writer.writeString($responseFields[0], Category.this.__typename);
          writer.writeInt($responseFields[1], Category.this.id);
          writer.writeString($responseFields[2], Category.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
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
      if (o instanceof Category) {
        Category that = (Category) o;
        // Two categories are equal only when type name, id and name all match. The strings are
        // compared by content.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field. id is mixed in as its raw
      // value, so ids 4 and 5 differ in the low bit of that step.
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

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        // Reads in slot order, matching the constructor parameters, then builds one immutable
        // Category.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }
}
