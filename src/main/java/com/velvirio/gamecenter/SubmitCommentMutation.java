/*
 * Wraps the submitComment GraphQL mutation: a CommentInput goes out as the comment variable, and
 * the addComment result is read back through the comment fragment defined in the same document.
 * Creating the operation through the constructor or Builder rejects a null input, and Variables
 * passes it to the request composer and marshals it under the key comment. On parse,
 * SimpleOperationResponseParser runs Data.Mapper, which reads addComment with AddComment.Mapper.
 * That mapper reads __typename, then lets Fragments.Mapper hand the same reader to Comment.Mapper,
 * so the fragment's fields are read from the addComment object itself. Data, AddComment and
 * Fragments are immutable values with cached toString and hashCode.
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
import com.velvirio.gamecenter.fragment.Comment;
import com.velvirio.gamecenter.type.CommentInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SubmitCommentMutation implements Mutation<SubmitCommentMutation.Data, SubmitCommentMutation.Data, SubmitCommentMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(), kept with the query text so the library can name
     * this operation apart from the document.
     */
    public static final String OPERATION_ID = "35624801350373b6632086d6a7e7b4009a1d94b7e8ec12f4478ec36f76df71e4";

    /**
     * The fragment definition has to travel in the same document, because the addComment selection
     * uses the spread ...comment and the server resolves it only from text it receives.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation submitComment($comment: CommentInput!) {\n"
    + "  addComment(data: $comment) {\n"
    + "    __typename\n"
    + "    ...comment\n"
    + "  }\n"
    + "}\n"
    + "fragment comment on Comment {\n"
    + "  __typename\n"
    + "  id\n"
    + "  score\n"
    + "  message\n"
    + "  formattedTime\n"
    + "  favorCount\n"
    + "  favorite\n"
    + "  user {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    headIcon\n"
    + "    totalPlayTime\n"
    + "  }\n"
    + "}");

    /**
     * The lowercase name matches the operation header in QUERY_DOCUMENT, not the class name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "submitComment";
        }
    };

    /**
     * Set once in the constructor and shared by every call to variables().
     */
    private final Variables variables;

    public SubmitCommentMutation(@NotNull CommentInput comment) {
        // The check runs before Variables is built, so no instance exists without a comment input.
        Utils.checkNotNull(comment, "comment == null");
        this.variables = new Variables(comment);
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
        // No persisted-query hash and the full document, with default scalar adapters, so the
        // server receives the query text and the fragment together.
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
      // The other composeRequestBody overloads all end here, so the composer flags are decided in
      // one place.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        // Uses the default scalar adapters and delegates to the two-argument overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the response envelope and builds Data through the mapper from
        // responseFieldMapper().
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
        // ByteString input is copied into an okio Buffer so it follows the same BufferedSource
        // parse path.
        return parse(new Buffer().write(source), scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public SubmitCommentMutation.Data wrapData(SubmitCommentMutation.Data data) {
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
     * Starts with no comment set; build() fails until comment(...) has been called.
     */
    public static SubmitCommentMutation.Builder builder() {
        return new SubmitCommentMutation.Builder();
    }

    /**
     * Not thread-safe; it only gathers the input for build() to check and pass on.
     */
    public static final class Builder {
        @NotNull
        private CommentInput comment;

        public Builder() {
        }

        public SubmitCommentMutation.Builder comment(@NotNull CommentInput comment) {
            this.comment = comment;
            return this;
        }

        public SubmitCommentMutation build() {
            // This fails with the same message as the constructor, but before the constructor is
            // reached.
            Utils.checkNotNull(this.comment, "comment == null");
            return new SubmitCommentMutation(this.comment);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map ties addComment's data argument to the variable named comment, the same
         * key Variables stores in valueMap.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject(
                        "addComment",
                        "addComment",
                        new UnmodifiableMapBuilder<String, Object>(1).put("data", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "comment").build()).build(),
                        false,
                        Collections.<ResponseField.Condition>emptyList())};
        /**
         * Always non-null, because the constructor rejects null, so callers can read it without a
         * check.
         */
        @NotNull
        public final SubmitCommentMutation.AddComment addComment;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull SubmitCommentMutation.AddComment addComment) {
            this.addComment = Utils.checkNotNull(addComment, "addComment == null");
        }

        @NotNull
        public SubmitCommentMutation.AddComment addComment() {
            return this.addComment;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object through AddComment's marshaller, so a round trip
                    // uses the same descriptors as the mapper.
                    writer.writeObject(Data.$responseFields[0], SubmitCommentMutation.Data.this.addComment.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use and then reused; a race can only build equal strings, because
            // addComment is final.
            if (this.$toString == null) {
                this.$toString = "Data{addComment=" + this.addComment + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                // instanceof is false for null, which covers the null case.
                if (o instanceof SubmitCommentMutation.Data) {
                    SubmitCommentMutation.Data that = (SubmitCommentMutation.Data)o;
                    return this.addComment.equals(that.addComment);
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
                // With one field the hash is 1000003 XOR addComment.hashCode(); a child hash of 5
                // gives 1000003 ^ 5 = 1000006.
                h ^= this.addComment.hashCode();
                this.$hashCode = h;
                // Setting the flag after storing the hash, through volatile writes, means any
                // thread that sees the flag also sees the stored value.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SubmitCommentMutation.Data> {
            /**
             * One AddComment.Mapper per Data.Mapper, reused for each map call.
             */
            public final SubmitCommentMutation.AddComment.Mapper addCommentFieldMapper = new SubmitCommentMutation.AddComment.Mapper();

            public Mapper() {
            }

            @Override
            public SubmitCommentMutation.Data map(ResponseReader reader) {
                // readObject moves into the addComment object before the callback runs, so
                // AddComment.Mapper reads that object's fields rather than the top level.
                SubmitCommentMutation.AddComment addComment = reader.readObject(SubmitCommentMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<SubmitCommentMutation.AddComment>() {
                    @Override
                    public SubmitCommentMutation.AddComment read(ResponseReader reader) {
                        return addCommentFieldMapper.map(reader);
                    }
                });
                return new SubmitCommentMutation.Data(addComment);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        private final CommentInput comment;
        /**
         * Insertion-ordered and transient; valueMap() exposes it only as a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull CommentInput comment) {
            this.comment = comment;
            // The key must match the $comment variable name in QUERY_DOCUMENT, because the
            // composer emits variables under these keys.
            this.valueMap.put("comment", comment);
        }

        @NotNull
        public CommentInput comment() {
            return this.comment;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Changes made through the view are rejected, but it still reflects the backing map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The CommentInput is written as a nested object under the key comment, using
                    // the input type's own marshaller.
                    writer.writeObject("comment", SubmitCommentMutation.Variables.this.comment.marshaller());
                }
            };
        }
    }

    /**
     * Represents the addComment result: its GraphQL type name and the comment fragment read from
     * the same object.
     */
    public static class AddComment {
        /**
         * The mapper and marshaller read and write __typename only through entry 0; the fragment's
         * fields are not listed here and come through Fragments instead.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
        @NotNull
        public final String __typename;
        /**
         * Private with an accessor, unlike __typename; it holds the fragment data that was spread
         * into this selection.
         */
        @NotNull
        private final SubmitCommentMutation.AddComment.Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AddComment(@NotNull String __typename, @NotNull SubmitCommentMutation.AddComment.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public SubmitCommentMutation.AddComment.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SubmitCommentMutation.AddComment.$responseFields[0], SubmitCommentMutation.AddComment.this.__typename);
                    // The fragment marshaller writes into the same writer, not a nested object, so
                    // the comment fields land beside __typename, as the spread in the query places
                    // them.
                    SubmitCommentMutation.AddComment.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The cached string includes Fragments.toString(), so it also shows the nested
                // Comment value.
                this.$toString = "AddComment{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof SubmitCommentMutation.AddComment) {
                    SubmitCommentMutation.AddComment that = (SubmitCommentMutation.AddComment)o;
                    // Two results are equal only when both the type name and the fragment contents
                    // match.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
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
                // Example: starting from 1, the hash is multiplied to 1000003, XORed with the
                // __typename hash A, multiplied again with int wraparound, and XORed with the
                // fragments hash B, giving ((1000003 ^ A) * 1000003) ^ B.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SubmitCommentMutation.AddComment> {
            /**
             * Created once per AddComment.Mapper and reused on every map call.
             */
            public final SubmitCommentMutation.AddComment.Fragments.Mapper fragmentsFieldMapper = new SubmitCommentMutation.AddComment.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public SubmitCommentMutation.AddComment map(ResponseReader reader) {
                // __typename is read first, and the fragment mapper is then given the same reader
                // positioned on the same object, so both read fields of one JSON object.
                String __typename = reader.readString(SubmitCommentMutation.AddComment.$responseFields[0]);
                // No readObject here: the fragment mapper consumes the remaining fields of the
                // current object, which is how a fragment spread differs from a nested field.
                SubmitCommentMutation.AddComment.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new SubmitCommentMutation.AddComment(__typename, fragments);
            }
        }

        /**
         * Holds the fragments spread into addComment; here that is only the comment fragment, kept
         * as a Comment value.
         */
        public static class Fragments {
            @NotNull
            public final Comment comment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull Comment comment) {
                // A null Comment is rejected here, so a response whose fragment could not be read
                // fails at construction instead of later.
                this.comment = Utils.checkNotNull(comment, "comment == null");
            }

            @NotNull
            public Comment comment() {
                return this.comment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the Comment's fields into the enclosing object,
                        // matching the reading side in Fragments.Mapper.
                        writer.writeFragment(SubmitCommentMutation.AddComment.Fragments.this.comment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    // Computed once and cached; since comment is final, repeated or racing calls
                    // give equal strings.
                    this.$toString = "Fragments{comment=" + this.comment + "}";
                }

                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof SubmitCommentMutation.AddComment.Fragments) {
                        SubmitCommentMutation.AddComment.Fragments that = (SubmitCommentMutation.AddComment.Fragments)o;
                        // Equality depends only on the Comment value, and instanceof handles a
                        // null argument.
                        return this.comment.equals(that.comment);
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
                    // A single-field hash: 1000003 XOR comment.hashCode(), stored together with
                    // the volatile flag so it is computed at most once per thread that sees the
                    // flag unset.
                    h ^= this.comment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<SubmitCommentMutation.AddComment.Fragments> {
                /**
                 * One Comment.Mapper per Fragments.Mapper, reused for each response.
                 */
                public final Comment.Mapper commentFieldMapper = new Comment.Mapper();
                /**
                 * The single fragment field, keyed on __typename and carrying no conditions, is
                 * the descriptor that readFragment is given to read the comment fragment from the
                 * current object.
                 */
                public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

                public Mapper() {
                }

                @Override
                @NotNull
                public SubmitCommentMutation.AddComment.Fragments map(ResponseReader reader) {
                    // readFragment calls the callback with a reader for the same object, so
                    // Comment.Mapper sees addComment's own fields, including those beside
                    // __typename.
                    Comment comment = reader.readFragment(SubmitCommentMutation.AddComment.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<Comment>() {
                        @Override
                        public Comment read(ResponseReader reader) {
                            return commentFieldMapper.map(reader);
                        }
                    });
                    // The Fragments constructor rejects a null result from readFragment, so a
                    // missing fragment ends parsing here.
                    return new SubmitCommentMutation.AddComment.Fragments(comment);
                }
            }
        }
    }
}
