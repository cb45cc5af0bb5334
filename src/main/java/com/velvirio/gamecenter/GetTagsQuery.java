/*
 * Defines one GraphQL query with no variables that asks for two lists of tags, `topTags` and
 * `recommendTags`, each item holding `__typename`, an integer `id` and a `name`. Apollo's request
 * composer reads `queryDocument()`, `operationId()` and `variables()` from an instance to build
 * the request body. On the way back, `parse` hands the response to the parser together with
 * `this`, and the parser reaches `Data.Mapper` through `responseFieldMapper()`. `Data.Mapper`
 * builds each list item with `TopTag.Mapper` or `RecommendTag.Mapper`. The reverse path is
 * `marshaller()`, which writes the same fields in the same order.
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

public final class GetTagsQuery implements Query<GetTagsQuery.Data, GetTagsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier for this operation, returned by `operationId()`; it is kept beside the
   * document and is not derived from anything at run time.
   */
  public static final String OPERATION_ID = "2c3643a367b6b52b9169969a968a38e17b2825e0bf9c0886f284cb4069affde8";

  /**
   * Minified once, when the class loads; the field selections here must line up with the
   * `$responseFields` arrays below, or the mappers will ask the reader for fields the server never
   * sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTags {\n"
    + "  topTags {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "  }\n"
    + "  recommendTags {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "  }\n"
    + "}"
  );

  /**
   * One shared anonymous instance, so every query object reports the same name, `GetTags`.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTags";
    }
  };

  /**
   * Always `Operation.EMPTY_VARIABLES`, because the query document declares no variables.
   */
  private final Operation.Variables variables;

  /**
   * Takes no arguments: every instance asks for the same data, so two instances differ only in
   * identity.
   */
  public GetTagsQuery() {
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

  /**
   * Returns its argument unchanged, because the interface's data type and wrapped type are both
   * `Data` here.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made per call; the parser uses it to turn the response into a `Data` tree.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The only way to get a `Builder` from outside this package, because the `Builder` constructor
   * is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All other `parse` overloads end up here; the parser reads the source and maps the `data` part
   * through `responseFieldMapper()`.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio `Buffer` so they can be read as a `BufferedSource`, then
   * delegates to the overload above.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses `ScalarTypeAdapters.DEFAULT`, which is enough because the query uses only built-in
   * scalars (`String`, `Int`).
   */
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

  /**
   * Defaults match the three-argument overload as `autoPersistQueries = false` and
   * `withQueryDocument = true`, so the full document text is sent.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to use persisted-query mode and whether to include the document
   * text.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Has no settable state, since there are no variables; `build()` just returns a fresh query.
   */
  public static final class Builder {
    Builder() {
    }

    public GetTagsQuery build() {
      return new GetTagsQuery();
    }
  }

  /**
   * Root of the response tree; both lists are required, and the constructor rejects null for
   * either one.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is `topTags` and index 1 is `recommendTags`; the marshaller and the mapper both use
     * these indices, so reordering this array without updating them swaps the fields. `false`
     * marks each list as non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("topTags", "topTags", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recommendTags", "recommendTags", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final List<TopTag> topTags;

    @NotNull
    public final List<RecommendTag> recommendTags;

    /**
     * Cached output of `toString()`, built on the first call and never rebuilt afterwards.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after `$hashCode`; since both fields are volatile, a thread that sees `true` here
     * also sees the stored hash. A race only causes the same value to be computed twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * `Utils.checkNotNull` throws with the given message on null, so a `Data` never holds a
     * missing list; an empty list is accepted.
     */
    public Data(@NotNull List<TopTag> topTags, @NotNull List<RecommendTag> recommendTags) {
      this.topTags = Utils.checkNotNull(topTags, "topTags == null");
      this.recommendTags = Utils.checkNotNull(recommendTags, "recommendTags == null");
    }

    @NotNull
    public List<TopTag> topTags() {
      return this.topTags;
    }

    @NotNull
    public List<RecommendTag> recommendTags() {
      return this.recommendTags;
    }

    /**
     * Writes both lists back in `$responseFields` order, delegating each item to its own
     * marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The raw `List` from the writer is cast item by item; an element that is not a `TopTag`
          // fails here with `ClassCastException`.
          writer.writeList($responseFields[0], Data.this.topTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TopTag) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[1], Data.this.recommendTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RecommendTag) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Lazily built and cached; `toString()` of a list calls each item's cached `toString()`.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "topTags=" + topTags + ", "
          + "recommendTags=" + recommendTags
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another `Data` whose two lists are equal element by element in order, so the
     * items' `equals` decides the result.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.topTags.equals(that.topTags)
         && this.recommendTags.equals(that.recommendTags);
      }
      return false;
    }

    /**
     * Worked example for two empty lists, each with `hashCode()` 1: `1*1000003 = 1000003`, `^1`
     * gives `1000002`, `*1000003` wraps in `int` to `-722379962`, and `^1` gives `-722379961`.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= topTags.hashCode();
        h *= 1000003;
        h ^= recommendTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds `Data` from a `ResponseReader`, reading the lists in `$responseFields` order.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per item type, created once and reused for every list element; these
       * mappers keep no state between calls.
       */
      final TopTag.Mapper topTagFieldMapper = new TopTag.Mapper();
      final RecommendTag.Mapper recommendTagFieldMapper = new RecommendTag.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each element, `readList` calls this reader, which opens the element as an object and
        // maps it with `topTagFieldMapper`.
        final List<TopTag> topTags = reader.readList($responseFields[0], new ResponseReader.ListReader<TopTag>() {
          @Override
          public TopTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TopTag>() {
              @Override
              public TopTag read(ResponseReader reader) {
                return topTagFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RecommendTag> recommendTags = reader.readList($responseFields[1], new ResponseReader.ListReader<RecommendTag>() {
          @Override
          public RecommendTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecommendTag>() {
              @Override
              public RecommendTag read(ResponseReader reader) {
                return recommendTagFieldMapper.map(reader);
              }
            });
          }
        });
        // If either list came back null, the `Data` constructor rejects it here.
        return new Data(topTags, recommendTags);
      }
    }
  }

  /**
   * One entry of `topTags`; immutable once built. It has the same shape as `RecommendTag` but is a
   * separate type, so a `TopTag` never equals a `RecommendTag`.
   */
  public static class TopTag {
    /**
     * Field order here is the order used by `marshaller()` and by `Mapper.map` through indices 0
     * to 2.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * A primitive `int`, so it is read with `readInt` and can never be null.
     */
    public final int id;

    @NotNull
    public final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * `__typename` and `name` are checked for null; `id` needs no check.
     */
    public TopTag(@NotNull String __typename, int id, @NotNull String name) {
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

    /**
     * Writes `__typename`, `id` and `name` in `$responseFields` order, matching how `Mapper` reads
     * them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], TopTag.this.__typename);
          writer.writeInt($responseFields[1], TopTag.this.id);
          writer.writeString($responseFields[2], TopTag.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TopTag{"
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
      // Compares all three fields; `id` is compared with `==` because it is a primitive.
      if (o instanceof TopTag) {
        TopTag that = (TopTag) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Memoized the same way as in `Data`, with one more multiply-xor step for each extra field.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The `int` `id` is mixed in directly, with no boxing.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order and passes them to the constructor, which throws if
     * either string is null.
     */
    public static final class Mapper implements ResponseFieldMapper<TopTag> {
      @Override
      public TopTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new TopTag(__typename, id, name);
      }
    }
  }

  /**
   * One entry of `recommendTags`, built, compared, hashed and marshalled exactly as `TopTag` is.
   */
  public static class RecommendTag {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RecommendTag(@NotNull String __typename, int id, @NotNull String name) {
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
          writer.writeString($responseFields[0], RecommendTag.this.__typename);
          writer.writeInt($responseFields[1], RecommendTag.this.id);
          writer.writeString($responseFields[2], RecommendTag.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecommendTag{"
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
      if (o instanceof RecommendTag) {
        RecommendTag that = (RecommendTag) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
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
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RecommendTag> {
      @Override
      public RecommendTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new RecommendTag(__typename, id, name);
      }
    }
  }
}
