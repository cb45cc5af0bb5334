/*
 * Describes one GraphQL mutation that sends a single FavoriteGameInput value and reads back one
 * boolean result. A caller builds it directly or through Builder, and the input is wrapped in
 * Variables, whose marshaller writes it into the request body made by composeRequestBody. Every
 * parse overload ends in SimpleOperationResponseParser, which uses Data.Mapper to turn the
 * response into a Data. Data.Mapper and Data.marshaller both read the one Data.$responseFields
 * entry, so the response name and the argument binding are kept in one place.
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
import com.velvirio.gamecenter.type.FavoriteGameInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FavoriteGameMutation implements Mutation<FavoriteGameMutation.Data, FavoriteGameMutation.Data, FavoriteGameMutation.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing here computes it from QUERY_DOCUMENT, so editing
   * the document does not update it.
   */
  public static final String OPERATION_ID = "f63e520e5234d2e52a88901b5a2c4e8ee04ebd9e5ecb6a579bba5612353591e6";

  /**
   * The variable name $favoriteGameInput must match the key used in Variables.valueMap, in
   * Variables.marshaller and in the argument map of Data.$responseFields. The server field
   * receives it as its data argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FavoriteGame($favoriteGameInput: FavoriteGameInput!) {\n"
    + "  favoriteGame(data: $favoriteGameInput)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FavoriteGame";
    }
  };

  /**
   * Built once in the constructor, so every request composed from this instance carries the same
   * input.
   */
  private final Variables variables;

  /**
   * A null input is rejected up front, so Variables never holds null and its marshaller can call
   * favoriteGameInput.marshaller() without a check.
   */
  public FavoriteGameMutation(@NotNull FavoriteGameInput favoriteGameInput) {
    Utils.checkNotNull(favoriteGameInput, "favoriteGameInput == null");
    variables = new Variables(favoriteGameInput);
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
   * Data is both the parsed type and the wrapped result type, so it is returned as is.
   */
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
    // All four parse overloads end here. The parser reads the response body and uses
    // responseFieldMapper() to build the Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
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
    // Same as the three-argument overload with autoPersistQueries false and withQueryDocument
    // true.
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
     * Stays null until the setter is called. The annotation does not enforce this; build() does.
     */
    private @NotNull FavoriteGameInput favoriteGameInput;

    Builder() {
    }

    public Builder favoriteGameInput(@NotNull FavoriteGameInput favoriteGameInput) {
      this.favoriteGameInput = favoriteGameInput;
      return this;
    }

    public FavoriteGameMutation build() {
      // Throws if the setter was never called or was given null.
      Utils.checkNotNull(favoriteGameInput, "favoriteGameInput == null");
      return new FavoriteGameMutation(favoriteGameInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull FavoriteGameInput favoriteGameInput;

    /**
     * Insertion-ordered and filled only in the constructor. Being transient, it is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull FavoriteGameInput favoriteGameInput) {
      this.favoriteGameInput = favoriteGameInput;
      this.valueMap.put("favoriteGameInput", favoriteGameInput);
    }

    public @NotNull FavoriteGameInput favoriteGameInput() {
      return favoriteGameInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries. The input object inside
      // is shared, not copied.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("favoriteGameInput", favoriteGameInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One non-optional Boolean field. Its argument map binds the field argument data to the
     * operation variable favoriteGameInput, and both Mapper and marshaller use slot 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("favoriteGame", "favoriteGame", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "favoriteGameInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean favoriteGame;

    /**
     * These are lazy caches. A race between threads only means the same string or hash is computed
     * twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean favoriteGame) {
      this.favoriteGame = favoriteGame;
    }

    public boolean favoriteGame() {
      return this.favoriteGame;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], Data.this.favoriteGame);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "favoriteGame=" + favoriteGame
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
        return this.favoriteGame == that.favoriteGame;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCodeMemoized is written after $hashCode, so a thread that sees the flag set also sees
      // the stored hash. Example: true gives 1000003 ^ 1231 = 1001100, and false gives 1000003 ^
      // 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(favoriteGame).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The field is declared non-optional and is read into a primitive boolean, so there is no
        // null case here.
        final boolean favoriteGame = reader.readBoolean($responseFields[0]);
        return new Data(favoriteGame);
      }
    }
  }
}
