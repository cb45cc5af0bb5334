/*
 * Defines the FavoriteComment GraphQL mutation for Apollo: one required FavoriteCommentInput goes
 * out as the only variable, and the reply is a single non-null boolean, favoriteComment. The
 * constructor or Builder wraps the input in Variables, whose valueMap and marshaller
 * OperationRequestBodyComposer reads together with QUERY_DOCUMENT. On the return path, parse hands
 * the bytes to SimpleOperationResponseParser, which uses Data.Mapper to build an immutable Data
 * holding that boolean.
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
import com.velvirio.gamecenter.type.FavoriteCommentInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FavoriteCommentMutation implements Mutation<FavoriteCommentMutation.Data, FavoriteCommentMutation.Data, FavoriteCommentMutation.Variables> {
  public static final String OPERATION_ID = "3d29087f40c2ac1f19c2a4274b111f23a700cfe84648665e6268a37d4e370b1a";

  /**
   * The root field returns a scalar, so only one flat ResponseField is needed to read the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FavoriteComment($favoriteCommentInput: FavoriteCommentInput!) {\n"
    + "  favoriteComment(data: $favoriteCommentInput)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FavoriteComment";
    }
  };

  private final Variables variables;

  public FavoriteCommentMutation(@NotNull FavoriteCommentInput favoriteCommentInput) {
    // Rejects null before building Variables, so the marshaller can call
    // favoriteCommentInput.marshaller() without a null check.
    Utils.checkNotNull(favoriteCommentInput, "favoriteCommentInput == null");
    variables = new Variables(favoriteCommentInput);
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
    // All parse overloads end here; the ByteString forms wrap the bytes in an okio Buffer and the
    // one-argument forms add ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
    // false and true select no automatic persisted query and include the query text, the same
    // defaults as the no-argument overload.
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
     * Null until the setter runs; build() checks it, so an unset Builder fails at build time, not
     * when the request is sent.
     */
    private @NotNull FavoriteCommentInput favoriteCommentInput;

    Builder() {
    }

    public Builder favoriteCommentInput(@NotNull FavoriteCommentInput favoriteCommentInput) {
      // Repeated calls overwrite the earlier input; only the last one is used.
      this.favoriteCommentInput = favoriteCommentInput;
      return this;
    }

    public FavoriteCommentMutation build() {
      // The constructor checks again with the same message, so a null fails the same way on either
      // path.
      Utils.checkNotNull(favoriteCommentInput, "favoriteCommentInput == null");
      return new FavoriteCommentMutation(favoriteCommentInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull FavoriteCommentInput favoriteCommentInput;

    /**
     * Transient keeps it out of Java serialization; its only key is the GraphQL variable name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull FavoriteCommentInput favoriteCommentInput) {
      this.favoriteCommentInput = favoriteCommentInput;
      // Stored under the exact name of $favoriteCommentInput in QUERY_DOCUMENT.
      this.valueMap.put("favoriteCommentInput", favoriteCommentInput);
    }

    public @NotNull FavoriteCommentInput favoriteCommentInput() {
      return favoriteCommentInput;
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
          // Writes the input as a nested object and leaves its fields to FavoriteCommentInput's
          // own marshaller.
          writer.writeObject("favoriteCommentInput", favoriteCommentInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Binds the data argument of favoriteComment to the favoriteCommentInput variable; false marks
     * the field as not optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("favoriteComment", "favoriteComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "favoriteCommentInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only reply value; the primitive type means it cannot be absent once Data exists.
     */
    public final boolean favoriteComment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean favoriteComment) {
      this.favoriteComment = favoriteComment;
    }

    public boolean favoriteComment() {
      return this.favoriteComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same ResponseField as Mapper, so writing and reading stay symmetric.
          writer.writeBoolean($responseFields[0], Data.this.favoriteComment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "favoriteComment=" + favoriteComment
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
        // Compares the single boolean; no other state takes part in equality.
        return this.favoriteComment == that.favoriteComment;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: 1 * 1000003 = 1000003. XOR with Boolean true's hash, 1231, gives
        // 1001100; with false's, 1237, gives 1001110. Racing first calls store the same value.
        h *= 1000003;
        h ^= Boolean.valueOf(favoriteComment).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the non-optional boolean into a primitive and wraps it in a new Data.
        final boolean favoriteComment = reader.readBoolean($responseFields[0]);
        return new Data(favoriteComment);
      }
    }
  }
}
