/*
 * Sends the ChangePhone GraphQL mutation through the Apollo Android runtime: it takes a
 * ChangePhoneInput and returns the updated user by way of the shared userInfo fragment.
 * Construction stores the input in Variables, and when composeRequestBody writes the request, the
 * Variables marshaller delegates to ChangePhoneInput's own marshaller. Parsing ends in
 * SimpleOperationResponseParser, which runs Data.Mapper and then ChangePhone.Mapper.
 * ChangePhone.Mapper reads __typename and hands the same reader to Fragments.Mapper, so the
 * fragment's fields are read from the changePhone object itself. The result is an immutable chain
 * of Data, ChangePhone, Fragments and UserInfo, with toString and hashCode cached at each level.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.type.ChangePhoneInput;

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

/**
 * 更改绑定手机号
 */
public final class ChangePhoneMutation implements Mutation<ChangePhoneMutation.Data, ChangePhoneMutation.Data, ChangePhoneMutation.Variables> {
  /**
   * Returned by operationId(). The request composer can use the id for persisted queries when
   * autoPersistQueries is true.
   */
  public static final String OPERATION_ID =
      "b84628fe835c90142f0275d297b332f56589fdaf99a237bf472462f7d6c4d668";

  /**
   * The fragment definition follows the mutation, so the document sent carries both. The
   * ...userInfo spread puts the User fields directly inside changePhone, which is why ChangePhone
   * reads them through Fragments rather than as a nested object. $changePhoneInput must match the
   * Variables key and the variableName in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation ChangePhone($changePhoneInput: ChangePhoneInput!) {\n"
        + "  changePhone(data: $changePhoneInput) {\n"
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

  /**
   * A single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangePhone";
    }
  };

  private final Variables variables;

  public ChangePhoneMutation(@NotNull ChangePhoneInput changePhoneInput) {
    // Rejects null before Variables is built, because Variables does no check of its own.
    Utils.checkNotNull(changePhoneInput, "changePhoneInput == null");
    variables = new Variables(changePhoneInput);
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
    // The same type comes in and goes out, so the data passes through unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is made on each call; it holds only nested mappers and keeps no parse state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // The defaults are no automatic persisted query, the document text included, and DEFAULT
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All parse overloads end here. The ones without adapters use ScalarTypeAdapters.DEFAULT, and
   * ByteString input is first copied into a fresh okio Buffer.
   */
  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passing this lets the parser map the data part with this operation's responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input before building. The field is null until changePhoneInput(...) is called,
   * and build() rejects it in that case.
   */
  public static final class Builder {
    @NotNull
    private ChangePhoneInput changePhoneInput;

    /**
     * 更换手机号
     */
    public Builder changePhoneInput(@NotNull ChangePhoneInput changePhoneInput) {
      this.changePhoneInput = changePhoneInput;
      return this;
    }

    public ChangePhoneMutation build() {
      // Checked here as well, so a missing setter call fails at build() rather than later.
      Utils.checkNotNull(changePhoneInput, "changePhoneInput == null");
      return new ChangePhoneMutation(changePhoneInput);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    @NotNull
    private final ChangePhoneInput changePhoneInput;

    /**
     * Marked transient and kept in insertion order; valueMap() exposes it read-only.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull ChangePhoneInput changePhoneInput) {
      this.changePhoneInput = changePhoneInput;
      // The map holds the ChangePhoneInput object itself rather than its fields. The request
      // body's nested JSON comes from the marshaller below instead.
      this.valueMap.put("changePhoneInput", changePhoneInput);
    }

    /**
     * 更换手机号
     */
    @NotNull
    public ChangePhoneInput changePhoneInput() {
      return changePhoneInput;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes a nested JSON object whose contents come from ChangePhoneInput's own
          // marshaller, so the input's field names and types are defined there, not here.
          writer.writeObject("changePhoneInput", Variables.this.changePhoneInput.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * A data wrapper class for the GraphQL Mutation type
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Describes the one root field, changePhone. Its argument data is bound to the variable
     * changePhoneInput, it is not optional, and it has no conditions; the Mapper and the
     * marshaller both use index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("changePhone", "changePhone", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
          .put("data", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                   .put("kind", "Variable")
                   .put("variableName", "changePhoneInput")
                   .build()
          )
          .build(), false, Collections.emptyList())
    };

    @NotNull
    public final ChangePhone changePhone;

    /**
     * Lazy caches, kept volatile for visibility across threads. The source field is final, so a
     * race only recomputes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ChangePhone changePhone) {
      this.changePhone = Utils.checkNotNull(changePhone, "changePhone == null");
    }

    @NotNull
    public ChangePhone changePhone() {
      return this.changePhone;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.changePhone.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changePhone=" + changePhone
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
        return this.changePhone.equals(that.changePhone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, so any thread that sees the flag as true also reads
      // the stored hash. The result is 1000003 ^ changePhone.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changePhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ChangePhone.Mapper changePhoneFieldMapper = new ChangePhone.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader over the changePhone JSON object. If the result
        // is null, the Data constructor rejects it.
        final ChangePhone changePhone = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangePhone>() {
          @Override
          public ChangePhone read(ResponseReader reader) {
            return changePhoneFieldMapper.map(reader);
          }
        });
        return new Data(changePhone);
      }
    }
  }

  public static class ChangePhone {
    /**
     * The Mapper and the marshaller read and write __typename through index 0. The fragment's user
     * fields are handled by the array in Fragments.Mapper, not listed here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * Holds what the userInfo spread brings into this same object; it is reached only through
     * fragments().
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangePhone(@NotNull String __typename, @NotNull Fragments fragments) {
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
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], ChangePhone.this.__typename);
          // The fragment's fields are written into the same writer right after __typename, so they
          // land in this object rather than under a key of their own. This mirrors how the spread
          // flattens them in the query.
          ChangePhone.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangePhone{"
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
      if (o instanceof ChangePhone) {
        ChangePhone that = (ChangePhone) o;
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
        // Uses the same multiply-and-XOR scheme over __typename and then fragments, so objects
        // that are equal under equals() always get equal hashes.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePhone> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangePhone map(ResponseReader reader) {
        // The same reader, still on the changePhone object, reads __typename first and then goes
        // to the Fragments mapper, so both parts come from one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangePhone(__typename, fragments);
      }
    }

    /**
     * Groups the fragment results for ChangePhone; with a single userInfo spread it holds one
     * UserInfo.
     */
    public static class Fragments {
      @NotNull
      public final UserInfo userInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserInfo userInfo) {
        this.userInfo = Utils.checkNotNull(userInfo, "userInfo == null");
      }

      /**
       * 公共个人信息
       */
      @NotNull
      public UserInfo userInfo() {
        return this.userInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment lets UserInfo's marshaller write its fields into the current object
            // rather than under a new key.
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
          // Equality rests entirely on UserInfo's own equals.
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
         * readFragment uses this entry, keyed on __typename with an empty condition list, to read
         * the userInfo fragment from the current object. Only map() uses it.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
        };

        public final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // The callback receives the reader for the fragment and delegates to the shared
          // UserInfo.Mapper. The Fragments constructor rejects a null result.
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
