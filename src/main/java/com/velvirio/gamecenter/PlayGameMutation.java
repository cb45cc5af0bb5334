/*
 * Describes one GraphQL mutation that sends a single PlayGameInput variable and gets back a
 * nullable Boolean field named playGame. Callers create it directly or through Builder, and both
 * paths reject a null input. The input is held in Variables, which exposes it as a name-to-value
 * map and writes it as a nested object when the request body is composed. Every parse overload
 * ends in SimpleOperationResponseParser, and Data.Mapper turns the field described by
 * $responseFields[0] into an immutable Data that caches its string form and hash code.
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
import com.velvirio.gamecenter.type.PlayGameInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class PlayGameMutation implements Mutation<PlayGameMutation.Data, PlayGameMutation.Data, PlayGameMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is the same for every instance, because the
   * document text never varies with the input.
   */
  public static final String OPERATION_ID = "8d43c9b523874a67b0e3d844a6288fc7823427b46f974d75b51f0ac2354f1d50";

  /**
   * Minified once at class load, so every request built from this class carries the same compact
   * document text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PlayGame($playGameInput: PlayGameInput!) {\n"
    + "  playGame(data: $playGameInput)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlayGame";
    }
  };

  private final Variables variables;

  /**
   * Throws at once on a null input, so Variables never holds null and the marshaller can
   * dereference the input without a check.
   */
  public PlayGameMutation(@NotNull PlayGameInput playGameInput) {
    Utils.checkNotNull(playGameInput, "playGameInput == null");
    variables = new Variables(playGameInput);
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
   * Data is both the raw and the wrapped response type here, so the parsed value passes through
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper keeps no state, so callers may also reuse one.
   */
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
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    // The adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT, which covers only the
    // built-in scalar types.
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
    // Defaults are autoPersistQueries false and withQueryDocument true, so the full document
    // travels with the variables.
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

  /**
   * The input field starts as null, so calling build() before playGameInput(...) fails the null
   * check instead of sending an empty variable.
   */
  public static final class Builder {
    private @NotNull PlayGameInput playGameInput;

    Builder() {
    }

    public Builder playGameInput(@NotNull PlayGameInput playGameInput) {
      this.playGameInput = playGameInput;
      return this;
    }

    public PlayGameMutation build() {
      Utils.checkNotNull(playGameInput, "playGameInput == null");
      return new PlayGameMutation(playGameInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull PlayGameInput playGameInput;

    /**
     * Transient and insertion-ordered, so the variables serialize in declaration order; the map is
     * filled once, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull PlayGameInput playGameInput) {
      this.playGameInput = playGameInput;
      this.valueMap.put("playGameInput", playGameInput);
    }

    public @NotNull PlayGameInput playGameInput() {
      return playGameInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped in an unmodifiable view, so callers cannot add or replace variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller, which writes the nested fields under the
          // "playGameInput" key.
          writer.writeObject("playGameInput", playGameInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties the field's "data" argument to the operation variable "playGameInput".
     * The true flag marks the field as optional, so a null value in the response is accepted.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("playGame", "playGame", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "playGameInput")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final Boolean playGame;

    /**
     * Lazily cached; two threads may both build it, but they produce equal strings, so the race
     * only costs repeated work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean playGame) {
      this.playGame = playGame;
    }

    @Nullable
    public Boolean playGame() {
      return this.playGame;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], Data.this.playGame);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "playGame=" + playGame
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
        // Equal when both fields are null or both hold equal Boolean values.
        return ((this.playGame == null) ? (that.playGame == null) : this.playGame.equals(that.playGame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before XORing in the field hash. Example: null
        // gives 1000003, TRUE (hash 1231) gives 1001100 and FALSE (hash 1237) gives 1001110.
        int h = 1;
        h *= 1000003;
        h ^= (playGame == null) ? 0 : playGame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the same descriptor the marshaller writes with, so the response key and
        // the nullability rule match in both directions.
        final Boolean playGame = reader.readBoolean($responseFields[0]);
        return new Data(playGame);
      }
    }
  }
}
