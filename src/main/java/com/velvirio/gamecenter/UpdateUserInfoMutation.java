/*
 * Builds the GraphQL UpdateUserInfo mutation, which sends one UpdateUserInfoInput object and gets
 * back the updated user, read through the userInfo fragment. The input passes from the constructor
 * or Builder into Variables, whose marshaller nests the input's own marshaller as a JSON object.
 * On the way back, parse hands the body to SimpleOperationResponseParser, which calls Data.Mapper.
 * Data.Mapper reads the optional updateUserInfo object with UpdateUserInfo.Mapper, which reads
 * __typename and then lets Fragments.Mapper read the fragment's fields from that same object into
 * a UserInfo. Marshalling runs the same chain in reverse and writes the fragment's fields flat
 * into the enclosing object.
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
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.type.UpdateUserInfoInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UpdateUserInfoMutation implements Mutation<UpdateUserInfoMutation.Data, UpdateUserInfoMutation.Data, UpdateUserInfoMutation.Variables> {
  public static final String OPERATION_ID = "2bec5e715db9a349e9e2b7897ca70900fcc8879093af8b9845fc430a162e596c";

  /**
   * The fragment definition travels with the operation because the selection spreads ...userInfo;
   * any field added or dropped here must match what UserInfo.Mapper reads, or parsing fails on a
   * missing field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserInfo($updateUserInfoInput: UpdateUserInfoInput!) {\n"
    + "  updateUserInfo(data: $updateUserInfoInput) {\n"
    + "    __typename\n"
    + "    ...userInfo\n"
    + "  }\n"
    + "}\n"
    + "fragment userInfo on User {\n"
    + "  __typename\n"
    + "  id\n"
    + "  name\n"
    + "  headIcon\n"
    + "  wechat\n"
    + "  qq\n"
    + "  phoneNumber\n"
    + "  onlineDays\n"
    + "  createTime\n"
    + "  isNewUser\n"
    + "  accountMode {\n"
    + "    __typename\n"
    + "    status\n"
    + "    isAdult\n"
    + "    showTips\n"
    + "  }\n"
    + "  authInfo {\n"
    + "    __typename\n"
    + "    realName\n"
    + "    idCardNumber\n"
    + "    status\n"
    + "    birthday\n"
    + "    age\n"
    + "    isAdult\n"
    + "  }\n"
    + "  wallet {\n"
    + "    __typename\n"
    + "    coin\n"
    + "  }\n"
    + "  task {\n"
    + "    __typename\n"
    + "    uncompleted\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserInfo";
    }
  };

  private final Variables variables;

  public UpdateUserInfoMutation(@NotNull UpdateUserInfoInput updateUserInfoInput) {
    // Throws before Variables exists, so the marshaller can call updateUserInfoInput.marshaller()
    // without a null check.
    Utils.checkNotNull(updateUserInfoInput, "updateUserInfoInput == null");
    variables = new Variables(updateUserInfoInput);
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
    // Copies the bytes into a fresh Buffer so the ByteString overloads reuse the BufferedSource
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
    // Defaults are no automatic persisted queries and the full query document, fragment included,
    // in the body.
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
     * Starts null; build() rejects it if updateUserInfoInput(...) was never called.
     */
    private @NotNull UpdateUserInfoInput updateUserInfoInput;

    Builder() {
    }

    public Builder updateUserInfoInput(@NotNull UpdateUserInfoInput updateUserInfoInput) {
      this.updateUserInfoInput = updateUserInfoInput;
      return this;
    }

    public UpdateUserInfoMutation build() {
      // The check runs here rather than in the setter, so the error only appears when the mutation
      // is built.
      Utils.checkNotNull(updateUserInfoInput, "updateUserInfoInput == null");
      return new UpdateUserInfoMutation(updateUserInfoInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull UpdateUserInfoInput updateUserInfoInput;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull UpdateUserInfoInput updateUserInfoInput) {
      this.updateUserInfoInput = updateUserInfoInput;
      // valueMap keeps the input object itself, while marshal() expands it into fields, so readers
      // of valueMap see the Java object, not the wire form.
      this.valueMap.put("updateUserInfoInput", updateUserInfoInput);
    }

    public @NotNull UpdateUserInfoInput updateUserInfoInput() {
      return updateUserInfoInput;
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
          // writeObject nests the input's own marshaller, so the request carries its fields as a
          // JSON object under updateUserInfoInput.
          writer.writeObject("updateUserInfoInput", updateUserInfoInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The data argument is bound to the updateUserInfoInput variable, and the true flag marks the
     * field optional, so Data can hold a null updateUserInfo.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUserInfo", "updateUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateUserInfoInput")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final UpdateUserInfo updateUserInfo;

    /**
     * Cached text; volatile so a string built by one thread is seen whole by others, and the final
     * fields mean a race only rebuilds the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so seeing true through this volatile flag guarantees the stored
     * hash is visible.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateUserInfo updateUserInfo) {
      this.updateUserInfo = updateUserInfo;
    }

    @Nullable
    public UpdateUserInfo updateUserInfo() {
      return this.updateUserInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateUserInfo is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], Data.this.updateUserInfo != null ? Data.this.updateUserInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUserInfo=" + updateUserInfo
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
        // Two null results count as equal; otherwise comparison goes through
        // UpdateUserInfo.equals, and from there down to the fragment's UserInfo.
        return ((this.updateUserInfo == null) ? (that.updateUserInfo == null) : this.updateUserInfo.equals(that.updateUserInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (updateUserInfo == null) ? 0 : updateUserInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read, while responseFieldMapper() makes
       * a fresh Data.Mapper on each call.
       */
      final UpdateUserInfo.Mapper updateUserInfoFieldMapper = new UpdateUserInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader positioned inside the updateUserInfo JSON object to
        // UpdateUserInfo.Mapper; since the field is optional, Data accepts a null result.
        final UpdateUserInfo updateUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserInfo>() {
          @Override
          public UpdateUserInfo read(ResponseReader reader) {
            return updateUserInfoFieldMapper.map(reader);
          }
        });
        return new Data(updateUserInfo);
      }
    }
  }

  public static class UpdateUserInfo {
    /**
     * Index 0 describes the non-null __typename string, which Mapper reads first and the
     * marshaller writes first.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserInfo(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both are required, so a missing __typename or a fragment that could not be built fails
      // here with NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UpdateUserInfo.this.__typename);
          // Fragment fields go to the same writer, so they land beside __typename in one object
          // rather than under a nested key.
          UpdateUserInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserInfo{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserInfo) {
        UpdateUserInfo that = (UpdateUserInfo) o;
        // Both fields are non-null by construction, so equals is called on them directly with no
        // null branch.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines two fields: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, where the
      // int multiplication wraps on overflow without error.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateUserInfo map(ResponseReader reader) {
        // __typename is read before the fragment, in the same order the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        // The fragment mapper gets the same reader rather than a nested one, because the
        // fragment's fields sit in the same JSON object as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateUserInfo(__typename, fragments);
      }
    }

    public static class Fragments {
      @NotNull
      public final UserInfo userInfo;

      /**
       * Cached on first use, like the outer classes; userInfo is final, so a race only rebuilds
       * the same string.
       */
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      /**
       * Written after $hashCode so a reader that sees the flag also sees the hash.
       */
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserInfo userInfo) {
        this.userInfo = Utils.checkNotNull(userInfo, "userInfo == null");
      }

      @NotNull
      public UserInfo userInfo() {
        return this.userInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets UserInfo's marshaller add its fields to the current object
            // instead of opening a new one.
            writer.writeFragment(Fragments.this.userInfo.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userInfo=" + userInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userInfo.equals(that.userInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment has no response key of its own, so it is described by a fragment descriptor
         * keyed on __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Reused across every map() call on this Fragments.Mapper.
         */
        final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // A null result here would make the Fragments constructor throw, since userInfo is
          // required.
          final UserInfo userInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserInfo>() {
            @Override
            public UserInfo read(ResponseReader reader) {
              return userInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(userInfo);
        }
      }
    }
  }
}
