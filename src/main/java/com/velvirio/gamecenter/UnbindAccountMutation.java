/*
 * Defines the GraphQL mutation UnbindAccount, which sends one UnbindAccountInput as the variable
 * unBindAccountInfo and expects a non-null User object back, selected through the userInfo
 * fragment. Requests are composed from QUERY_DOCUMENT, OPERATION_ID and Variables. Responses are
 * parsed top-down: Data.Mapper reads the unbindAccount object with UnbindAccount.Mapper, which
 * reads __typename and then hands the same reader to Fragments.Mapper to build a UserInfo.
 * Marshalling walks the same tree, writing __typename and then the fragment's fields into one
 * object. Each level rejects null children in its constructor and caches toString and hashCode.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.type.UnbindAccountInput;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UnbindAccountMutation implements Mutation<UnbindAccountMutation.Data, UnbindAccountMutation.Data, UnbindAccountMutation.Variables> {
  public static final String OPERATION_ID = "d28fe176b434da50394454079ff8a1d0d73a7bc36aecb9cebafa94a7f8fa9fbb";
  
  /**
   * The fragment definition travels in the same document as the mutation because the selection
   * ...userInfo refers to it; the fields listed there are the ones UserInfo.Mapper reads. The
   * variable name must match the key used in Variables and in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UnbindAccount($unBindAccountInfo: UnbindAccountInput!) {\n"
      + "  unbindAccount(data:$unBindAccountInfo) {\n"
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
      + "}");
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnbindAccount";
    }
  };
  
  private final Variables variables;

  public UnbindAccountMutation(@NotNull UnbindAccountInput unBindAccountInfo) {
    // Null is rejected here so that Variables.marshaller() can dereference the input without a
    // check.
    Utils.checkNotNull(unBindAccountInfo, "unBindAccountInfo == null");
    this.variables = new Variables(unBindAccountInfo);
  }

  public static Builder builder() {
    return new Builder();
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
  public UnbindAccountMutation.Data wrapData(UnbindAccountMutation.Data data) {
    return data;
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Plain request with persisted-query mode off, query text on and the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose. With autoPersistQueries true, the composer also sends OPERATION_ID
    // as the persisted-query hash; with withQueryDocument false, it leaves out the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<UnbindAccountMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public @NotNull Response<UnbindAccountMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<UnbindAccountMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer and delegates, so every parse path ends in
    // SimpleOperationResponseParser with this operation and its mapper.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Stays null until unBindAccountInfo(...) is called; build() catches a missing or null value.
     */
    private @NotNull UnbindAccountInput unBindAccountInfo;

    public Builder unBindAccountInfo(@NotNull UnbindAccountInput unBindAccountInfo) {
      this.unBindAccountInfo = unBindAccountInfo;
      return this;
    }

    public UnbindAccountMutation build() {
      // Throws with the message "unBindAccountInfo == null" when the setter was skipped; the
      // constructor repeats the same check.
      Utils.checkNotNull(unBindAccountInfo, "unBindAccountInfo == null");
      return new UnbindAccountMutation(unBindAccountInfo);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final @NotNull UnbindAccountInput unBindAccountInfo;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull UnbindAccountInput unBindAccountInfo) {
      this.unBindAccountInfo = unBindAccountInfo;
      // The key is spelled unBindAccountInfo to match the variable name in QUERY_DOCUMENT and in
      // Data.$responseFields.
      this.valueMap.put("unBindAccountInfo", unBindAccountInfo);
    }

    public @NotNull UnbindAccountInput unBindAccountInfo() {
      return unBindAccountInfo;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the single entry put in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under unBindAccountInfo and lets
          // UnbindAccountInput's marshaller write its fields.
          writer.writeObject("unBindAccountInfo", unBindAccountInfo.marshaller());
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Holds one non-optional object field, unbindAccount, whose data argument is bound to the
     * variable unBindAccountInfo. Index 0 is shared by the marshaller and the Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("unbindAccount", "unbindAccount", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "unBindAccountInfo")
        .build())
      .build(), false, Collections.emptyList())
    };

    public final @NotNull UnbindAccount unbindAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * toString, equals and hashCode dereference unbindAccount without a null test, so they depend
     * on the value passing the Utils.b check here.
     */
    public Data(@NotNull UnbindAccount unbindAccount) {
      this.unbindAccount = Utils.checkNotNull(unbindAccount, "unbindAccount == null");
    }

    public @NotNull UnbindAccount unbindAccount() {
      return this.unbindAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Delegates to UnbindAccount's marshaller, which writes __typename and the fragment
          // fields inside this object.
          writer.writeObject($responseFields[0], unbindAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unbindAccount=" + unbindAccount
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
        // Compares through UnbindAccount.equals, which in turn compares __typename and then
        // Fragments, down to UserInfo.equals.
        return this.unbindAccount.equals(that.unbindAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With only one field, h = 1 * 1000003 = 1000003, which is then XORed with the child's
        // hash; no second multiply follows.
        h *= 1000003;
        h ^= unbindAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One instance is created per Data.Mapper and reused for every read of the field.
       */
      public final UnbindAccount.Mapper unbindAccountFieldMapper = new UnbindAccount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the nested unbindAccount object, so
        // UnbindAccount.Mapper sees that object's fields rather than the top-level ones.
        final UnbindAccount unbindAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnbindAccount>() {
          @Override
          public UnbindAccount read(ResponseReader reader) {
            return unbindAccountFieldMapper.map(reader);
          }
        });
        return new Data(unbindAccount);
      }
    }
  }

  public static class UnbindAccount {
    /**
     * Index 0 describes __typename and is the entry the marshaller and the Mapper use.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    /**
     * Holds the userInfo fragment read from the same JSON object as __typename, not from a nested
     * one.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UnbindAccount(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields are written straight into the current writer after __typename, so
          // the output object holds both at the same level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnbindAccount{"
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
      if (o instanceof UnbindAccount) {
        UnbindAccount that = (UnbindAccount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With two fields, h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, so the
        // field order affects the result. The int multiply may overflow and wrap, which Java
        // defines and which is harmless for a hash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnbindAccount> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UnbindAccount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments.Mapper reads from this same reader, not a nested one, because the fragment's
        // fields sit beside __typename in the unbindAccount object. Reading __typename first
        // matches the order in which the marshaller writes.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UnbindAccount(__typename, fragments);
      }
    }

    public static class Fragments {
      public final @NotNull UserInfo userInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserInfo userInfo) {
        this.userInfo = Utils.checkNotNull(userInfo, "userInfo == null");
      }

      public @NotNull UserInfo userInfo() {
        return this.userInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            final ResponseFieldMarshaller userInfoFieldMarshaller = userInfo.marshaller();
            // writeFragment lets the UserInfo marshaller write its fields into the enclosing
            // object instead of under a new key.
            writer.writeFragment(userInfoFieldMarshaller);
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
         * A fragment descriptor keyed on __typename with no conditions; readFragment uses it to
         * read the fragment from the current object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for each read.
         */
        public final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives a reader over the current unbindAccount object, so
          // UserInfo.Mapper reads id, name and the other fragment fields listed in QUERY_DOCUMENT
          // from it.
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
