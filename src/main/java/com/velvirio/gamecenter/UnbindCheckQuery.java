/*
 * Builds the GraphQL UnbindCheck query, which sends one required LoginType enum and gets back one
 * non-null boolean. It implements Query rather than Mutation, matching the query keyword in
 * QUERY_DOCUMENT. The type passes from the constructor or Builder into Variables, whose marshaller
 * writes the enum's rawValue. The parse overloads feed SimpleOperationResponseParser, which uses
 * Data.Mapper and the shared $responseFields to build Data.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Query;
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
import com.velvirio.gamecenter.type.LoginType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UnbindCheckQuery implements Query<UnbindCheckQuery.Data, UnbindCheckQuery.Data, UnbindCheckQuery.Variables> {
  public static final String OPERATION_ID = "fbcb97ffc1cc3f94329d9d7f498dd47d94ed57d3a66596da262806c353d19d8f";

  /**
   * $type ends in !, so a value is required; the constructor's null check stops the client from
   * building a query without it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UnbindCheck($type: LoginType!) {\n"
    + "  unbindCheck(type: $type)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnbindCheck";
    }
  };

  private final Variables variables;

  public UnbindCheckQuery(@NotNull LoginType type) {
    // Throws before Variables exists, so marshal() can call type.rawValue() without its own null
    // check.
    Utils.checkNotNull(type, "type == null");
    variables = new Variables(type);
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
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Buffer so both ByteString overloads share the BufferedSource
    // path.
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
    // Defaults are no automatic persisted queries and the full query text in the body.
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
    /**
     * Starts null; build() throws if type(...) was never called.
     */
    private @NotNull LoginType type;

    Builder() {
    }

    public Builder type(@NotNull LoginType type) {
      this.type = type;
      return this;
    }

    public UnbindCheckQuery build() {
      // The check runs here rather than in the setter, so a missing type is only reported when the
      // query is built.
      Utils.checkNotNull(type, "type == null");
      return new UnbindCheckQuery(type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull LoginType type;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull LoginType type) {
      this.type = type;
      // valueMap holds the LoginType constant itself, while marshal() writes its rawValue string,
      // so code that reads valueMap sees the Java enum, not the wire text.
      this.valueMap.put("type", type);
    }

    public @NotNull LoginType type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string: the enum goes over the wire as its rawValue.
          writer.writeString("type", type.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The type argument of unbindCheck is bound to the type variable, and the false flag marks the
     * field non-optional, which is why unbindCheck is a primitive boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("unbindCheck", "unbindCheck", new UnmodifiableMapBuilder<String, Object>(1)
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean unbindCheck;

    /**
     * Cached after the first toString(); volatile so other threads see a fully built string, and
     * since the field is final a race only rebuilds the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Stored after $hashCode, so a thread that sees true through this volatile flag also reads the
     * finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean unbindCheck) {
      this.unbindCheck = unbindCheck;
    }

    public boolean unbindCheck() {
      return this.unbindCheck;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], Data.this.unbindCheck);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unbindCheck=" + unbindCheck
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
        // Primitive comparison; no null case exists, because the field cannot be null.
        return this.unbindCheck == that.unbindCheck;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: true hashes to 1231, giving 1000003 ^ 1231 = 1001100; false hashes to 1237,
        // giving 1000003 ^ 1237 = 1001110.
        h ^= Boolean.valueOf(unbindCheck).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Unboxing into a primitive boolean means a null from the reader would throw
        // NullPointerException rather than yield Data.
        final boolean unbindCheck = reader.readBoolean($responseFields[0]);
        return new Data(unbindCheck);
      }
    }
  }
}
