/*
 * Describes one GraphQL mutation for the Apollo client: it sends a BindAccountInput as the
 * variable bindAccountInput and reads back the resulting user in the shape of the userInfo
 * fragment. The client takes the document, operation id and variables from this object to compose
 * the request. It parses the response through Data.Mapper, which reads the bindAccount object;
 * BindAccount.Mapper reads __typename and passes the same reader to Fragments.Mapper to build
 * UserInfo. The marshallers write the same fields back in the same order, and every value class
 * caches its toString and hashCode after first use.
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
import com.velvirio.gamecenter.type.BindAccountInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class BindAccountMutation implements Mutation<BindAccountMutation.Data, BindAccountMutation.Data, BindAccountMutation.Variables> {
  /**
   * Fixed identifier the server can use to look up the stored query when automatic persisted
   * queries are on. It must match the document below, so the two change together.
   */
  public static final String OPERATION_ID = "64bd8f43aca9128376aec2674118c9cfc11a9bf62dde443db3878dd0db6927b3";

  /**
   * Minified once at class load. The fragment definition is part of the same document because the
   * server needs it to resolve the ...userInfo spread.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation BindAccount($bindAccountInput: BindAccountInput!) {\n"
    + "  bindAccount(data: $bindAccountInput) {\n"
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
      return "BindAccount";
    }
  };

  private final Variables variables;

  /**
   * Rejects null at once, so a constructed mutation always carries its variable.
   */
  public BindAccountMutation(@NotNull BindAccountInput bindAccountInput) {
    Utils.checkNotNull(bindAccountInput, "bindAccountInput == null");
    variables = new Variables(bindAccountInput);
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
    // Reads the JSON response with this operation's mapper, using the given adapters for custom
    // scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the byte form goes through the same source-based parse.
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
    // false, true means no automatic persisted queries and the full document is sent in the body.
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
     * Null until bindAccountInput is called; build rejects it if it is still null.
     */
    private @NotNull BindAccountInput bindAccountInput;

    Builder() {
    }

    public Builder bindAccountInput(@NotNull BindAccountInput bindAccountInput) {
      this.bindAccountInput = bindAccountInput;
      return this;
    }

    public BindAccountMutation build() {
      Utils.checkNotNull(bindAccountInput, "bindAccountInput == null");
      return new BindAccountMutation(bindAccountInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull BindAccountInput bindAccountInput;

    /**
     * The key must match the $bindAccountInput name used in the document. The map keeps insertion
     * order and is exposed only as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull BindAccountInput bindAccountInput) {
      this.bindAccountInput = bindAccountInput;
      this.valueMap.put("bindAccountInput", bindAccountInput);
    }

    public @NotNull BindAccountInput bindAccountInput() {
      return bindAccountInput;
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
          // Writes the input object under the variable name, and the input's own marshaller writes
          // its fields.
          writer.writeObject("bindAccountInput", bindAccountInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The data argument of bindAccount is bound to a variable rather than a literal: kind Variable
     * with variableName tells Apollo to substitute $bindAccountInput. The false flag marks the
     * field as non-null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("bindAccount", "bindAccount", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bindAccountInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final BindAccount bindAccount;

    /**
     * Built lazily. volatile makes a computed value visible to other threads, and a race only
     * means the same string is built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and so cannot mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull BindAccount bindAccount) {
      // checkNotNull both checks and returns its argument, so a missing bindAccount fails while
      // the response is being mapped.
      this.bindAccount = Utils.checkNotNull(bindAccount, "bindAccount == null");
    }

    @NotNull
    public BindAccount bindAccount() {
      return this.bindAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.bindAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "bindAccount=" + bindAccount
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
        return this.bindAccount.equals(that.bindAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1, multiplies by 1000003 and XORs in each field. With one field this gives
        // 1000003 ^ bindAccount.hashCode().
        h *= 1000003;
        h ^= bindAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final BindAccount.Mapper bindAccountFieldMapper = new BindAccount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader receives a reader positioned inside the bindAccount object and
        // maps that object's own fields.
        final BindAccount bindAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<BindAccount>() {
          @Override
          public BindAccount read(ResponseReader reader) {
            return bindAccountFieldMapper.map(reader);
          }
        });
        return new Data(bindAccount);
      }
    }
  }

  public static class BindAccount {
    /**
     * Index 0 is the __typename read and written by this class.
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

    public BindAccount(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[0], BindAccount.this.__typename);
          // The fragment writes into the same writer without nesting, because its fields sit
          // beside __typename inside bindAccount.
          BindAccount.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BindAccount{"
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
      if (o instanceof BindAccount) {
        BindAccount that = (BindAccount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two fields give two rounds: h = ((1000003 ^ typename hash) * 1000003) ^ fragments hash.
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

    public static final class Mapper implements ResponseFieldMapper<BindAccount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BindAccount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader on, so the fragment's fields are read from the bindAccount object
        // itself rather than from a child object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BindAccount(__typename, fragments);
      }
    }

    public static class Fragments {
      @NotNull
      public final UserInfo userInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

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
         * The empty condition list means the fragment is read for every bindAccount result,
         * whatever its __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The mapped UserInfo must not be null, because the Fragments constructor rejects null.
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
