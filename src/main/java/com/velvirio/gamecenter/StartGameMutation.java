/*
 * Wraps one GraphQL mutation that sends a StartGameInput as the startGameInput variable and reads
 * back the startGame object's __typename and integer code. A caller creates the operation with the
 * constructor or with Builder, and both reject a null input. Variables then holds that input for
 * Apollo's request composer and marshals it under the same key. When the response arrives, parse
 * hands the bytes to SimpleOperationResponseParser, which runs Data.Mapper, and Data.Mapper passes
 * the nested object to StartGame.Mapper. Data and StartGame are immutable values whose toString
 * and hashCode are computed once and then cached.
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
import com.velvirio.gamecenter.type.StartGameInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class StartGameMutation implements Mutation<StartGameMutation.Data, StartGameMutation.Data, StartGameMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(), kept beside the query text so the library can
     * name this operation without resending the document.
     */
    public static final String OPERATION_ID = "4e449d9e3d4bb13a3f8844576b7dece1aff79057b9b3307b3b1ee83e6d5cb892";

    /**
     * The text is minified once, when the class loads, so every request body that includes the
     * document sends the same compact string.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation StartGame($startGameInput: StartGameInput!) {\n"
    + "  startGame(data: $startGameInput) {\n"
    + "    __typename\n"
    + "    code\n"
    + "  }\n"
    + "}");

    /**
     * The name is shared by all instances because it comes from the mutation header in
     * QUERY_DOCUMENT and never varies.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "StartGame";
        }
    };

    /**
     * Created once in the constructor and never replaced, so repeated variables() calls return the
     * same object.
     */
    private final Variables variables;

    /**
     * The null check runs before Variables is built, so an instance never carries a missing input.
     */
    public StartGameMutation(@NotNull StartGameInput startGameInput) {
        Utils.checkNotNull(startGameInput, "startGameInput == null");
        this.variables = new Variables(startGameInput);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // With false for persisted queries and true for the document, the body carries the full
        // query text and uses the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) {
      // Every other composeRequestBody overload funnels into this one, so a change to the composer
      // call here covers the body format for all of them.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Falls back to the default scalar adapters and delegates to the two-argument
        // BufferedSource overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The library parser reads the JSON envelope and calls responseFieldMapper() to build Data
        // from the data section.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into an okio Buffer so that ByteString input takes the same
        // BufferedSource path as streamed input.
        return parse(new Buffer().write(source), scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public StartGameMutation.Data wrapData(StartGameMutation.Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Gives a Builder with no input set, which build() rejects until startGameInput is called.
     */
    public static StartGameMutation.Builder builder() {
        return new StartGameMutation.Builder();
    }

    /**
     * Mutable and not synchronized; it only collects the input until build() checks it and creates
     * the operation.
     */
    public static final class Builder {
        @NotNull
        private StartGameInput startGameInput;

        public Builder() {
        }

        public StartGameMutation.Builder startGameInput(@NotNull StartGameInput startGameInput) {
            this.startGameInput = startGameInput;
            return this;
        }

        public StartGameMutation build() {
            // The null check is repeated here so that a missing input fails with this message
            // before the constructor runs.
            Utils.checkNotNull(this.startGameInput, "startGameInput == null");
            return new StartGameMutation(this.startGameInput);
        }
    }

    /**
     * Holds the startGame selection: the GraphQL type name and the non-null integer code.
     */
    public static class StartGame {
        /**
         * Order matters, because the marshaller and Mapper address these fields by index: 0 is
         * __typename and 1 is code, and both are declared non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("code", "code", null, false, Collections.<ResponseField.Condition>emptyList())};
        @NotNull
        public final String __typename;
        public final int code;
        /**
         * These cache fields are volatile and transient, so the cached values never leave a
         * serialized copy, and a thread that reads them sees a finished value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public StartGame(@NotNull String __typename, int code) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.code = code;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int code() {
            return this.code;
        }

        /**
         * Writes both fields back through the same ResponseField descriptors that Mapper reads, so
         * data can round-trip through a ResponseWriter.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(StartGame.$responseFields[0], StartGame.this.__typename);
                    writer.writeInt(StartGame.$responseFields[1], StartGame.this.code);
                }
            };
        }

        @Override
        public String toString() {
            // If threads race, both may build the string, but the fields are final, so the results
            // are equal and either one can be kept.
            if (this.$toString == null) {
                this.$toString = "StartGame{__typename=" + this.__typename + ", " + "code=" + this.code + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                // The instanceof test also returns false for null, so equals needs no separate
                // null check.
                if (o instanceof StartGame) {
                    StartGame that = (StartGame)o;
                    return this.__typename.equals(that.__typename) && this.code == that.code;
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: the hash starts at 1, is multiplied to 1000003, XORed with the
                // __typename hash T, multiplied again with int wraparound, and XORed with code;
                // for code 7 the result is ((1000003 ^ T) * 1000003) ^ 7.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.code;
                this.$hashCode = h;
                // The flag is written after $hashCode, so a thread that sees the flag set through
                // the volatile read also sees the stored hash.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<StartGame> {
            @Override
            public StartGame map(ResponseReader reader) {
                // The fields are read in descriptor order, and the constructor then rejects a null
                // __typename, so a response missing it fails at this point.
                String __typename = reader.readString(StartGame.$responseFields[0]);
                int code = reader.readInt(StartGame.$responseFields[1]);
                return new StartGame(__typename, code);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The arguments map says that startGame's data argument comes from the variable named
         * startGameInput, and that name matches the key Variables puts in valueMap.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject(
                        "startGame",
                        "startGame",
                        new UnmodifiableMapBuilder<String, Object>(1).put("data", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "startGameInput").build()).build(),
                        false,
                        Collections.<ResponseField.Condition>emptyList())};
        @NotNull
        public final StartGameMutation.StartGame startGame;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull StartGameMutation.StartGame startGame) {
            this.startGame = Utils.checkNotNull(startGame, "startGame == null");
        }

        @NotNull
        public StartGameMutation.StartGame startGame() {
            return this.startGame;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The nested object is written through StartGame's own marshaller, which
                    // mirrors the way Mapper reads it through StartGame.Mapper.
                    writer.writeObject(Data.$responseFields[0], StartGameMutation.Data.this.startGame.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{startGame=" + this.startGame + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    StartGameMutation.Data that = (StartGameMutation.Data)o;
                    return this.startGame.equals(that.startGame);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With one field the hash is just 1000003 XOR startGame.hashCode(); for example, a
                // child hash of 0 gives 1000003.
                h ^= this.startGame.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<StartGameMutation.Data> {
            /**
             * One child mapper is created per Data.Mapper and reused every time map is called.
             */
            public final StartGameMutation.StartGame.Mapper startGameFieldMapper = new StartGameMutation.StartGame.Mapper();

            public Mapper() {
            }

            @Override
            public StartGameMutation.Data map(ResponseReader reader) {
                // readObject positions the reader inside the startGame object before calling the
                // callback, so StartGame.Mapper sees that object's fields.
                StartGameMutation.StartGame startGame = reader.readObject(StartGameMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<StartGameMutation.StartGame>() {
                    @Override
                    public StartGameMutation.StartGame read(ResponseReader reader) {
                        return startGameFieldMapper.map(reader);
                    }
                });
                return new StartGameMutation.Data(startGame);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        private final StartGameInput startGameInput;
        /**
         * A LinkedHashMap keeps variables in insertion order, and transient keeps the map out of
         * any serialized form of Variables.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull StartGameInput startGameInput) {
            this.startGameInput = startGameInput;
            // The key must be spelled exactly as the $startGameInput variable in QUERY_DOCUMENT,
            // because the composer writes variables by these keys.
            this.valueMap.put("startGameInput", startGameInput);
        }

        @NotNull
        public StartGameInput startGameInput() {
            return this.startGameInput;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view and cannot add or remove variables, but changes to the
            // backing map would still show through.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The input is written as a nested object under the same variable name, using
                    // the input type's own marshaller.
                    writer.writeObject("startGameInput", StartGameMutation.Variables.this.startGameInput.marshaller());
                }
            };
        }
    }
}
