/*
 * Describes the Logout mutation for the Apollo client and turns its JSON reply into immutable
 * objects. The mutation takes no variables, so callers build it, compose a request body that
 * carries QUERY_DOCUMENT, and pass the reply to one of the parse overloads. Every overload ends in
 * SimpleOperationResponseParser, which walks the reply with Data.Mapper, then Logout.Mapper, then
 * Fragments.Mapper and UserInfo.Mapper. Each value class keeps a static $responseFields table
 * whose index order is shared by its Mapper and its marshaller, so the two must change together.
 * The value classes cache toString and hashCode lazily.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.type.CustomType;

import java.io.IOException;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LogoutMutation implements Mutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). OperationRequestBodyComposer sends it as the
   * persisted-query id only when its autoPersistQueries flag is true.
   */
  public static final String OPERATION_ID = "bf37f01f157b6ee656e597ba5e10b19124e4d37ed863aa560d15e431bfb8e36e";

  /**
   * Minified once at class load. The logout selection repeats user fields that ...userInfo also
   * selects, so the server returns them once and both Logout and its UserInfo fragment read them
   * from the same JSON object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Logout {\n"
    + "  logout {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    headIcon\n"
    + "    wechat\n"
    + "    qq\n"
    + "    phoneNumber\n"
    + "    onlineDays\n"
    + "    createTime\n"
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
   * A single shared instance, and the one name() always returns.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Logout";
    }
  };

  private final Operation.Variables variables;

  /**
   * The mutation has no arguments, so every instance carries the shared empty variables and
   * composes an identical body.
   */
  public LogoutMutation() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public Operation.Variables variables() {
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
    // All other parse overloads end here. The adapters decide how the TIMESTAMP custom scalar
    // createTime is converted into a Java object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    // When no adapters are given, ScalarTypeAdapters.DEFAULT is used, so createTime gets the
    // default custom-scalar handling.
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
    // The arguments false and true mean no persisted-query id is sent and the full query document
    // is included.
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
    // Passes the caller's flags straight through. For example, (true, false) asks for the
    // persisted-query form without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The constructor is package-private, so code in other packages gets a Builder through
   * builder(). build() has nothing to set and just returns a new mutation.
   */
  public static final class Builder {
    Builder() {
    }

    public LogoutMutation build() {
      return new LogoutMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single required logout object. Index 0 is used by both Mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("logout", "logout", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final Logout logout;

    /**
     * Lazily filled caches. Volatile makes a value written by one thread visible to others.
     * Because every field is final, threads that race here at worst compute the same string or
     * hash twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Logout logout) {
      // Throws if the reply had no logout object, so a Data never holds null.
      this.logout = Utils.checkNotNull(logout, "logout == null");
    }

    @NotNull
    public Logout logout() {
      return this.logout;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes logout as a nested object under its response name, using Logout's own
          // marshaller.
          writer.writeObject($responseFields[0], Data.this.logout.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; later calls reuse the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "logout=" + logout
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
        return this.logout.equals(that.logout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1 and becomes 1000003 after the multiply; if logout.hashCode()
      // were 5, the XOR would give 1000006. The hash is stored before the flag, so a thread that
      // sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= logout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final Logout.Mapper logoutFieldMapper = new Logout.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader positioned on the nested logout object to the inline
        // ObjectReader, which delegates to Logout.Mapper.
        final Logout logout = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Logout>() {
          @Override
          public Logout read(ResponseReader reader) {
            return logoutFieldMapper.map(reader);
          }
        });
        return new Data(logout);
      }
    }
  }

  public static class Logout {
    /**
     * Indices 0 to 8 line up with the reads in Mapper.map and the writes in marshaller(). The
     * boolean argument marks optional fields, so only wechat, qq and phoneNumber may be null.
     * createTime is typed by the TIMESTAMP custom scalar.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headIcon", "headIcon", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("wechat", "wechat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("qq", "qq", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("onlineDays", "onlineDays", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createTime", "createTime", null, false, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    @NotNull
    public final String headIcon;

    @Nullable
    public final String wechat;

    @Nullable
    public final String qq;

    @Nullable
    public final String phoneNumber;

    @NotNull
    public final String onlineDays;

    /**
     * Held as Object because its Java type comes from the scalar adapters used at parse time.
     */
    @NotNull
    public final Object createTime;

    /**
     * Wraps the userInfo fragment, which is read from the same JSON object as the fields above.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required references go through Utils.checkNotNull, which throws on null. The three optional
     * contact strings are stored as given, and id is a primitive, so it cannot be null.
     */
    public Logout(@NotNull String __typename, int id, @NotNull String name, @NotNull String headIcon, @Nullable String wechat, @Nullable String qq, @Nullable String phoneNumber, @NotNull String onlineDays, @NotNull Object createTime, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
      this.wechat = wechat;
      this.qq = qq;
      this.phoneNumber = phoneNumber;
      this.onlineDays = Utils.checkNotNull(onlineDays, "onlineDays == null");
      this.createTime = Utils.checkNotNull(createTime, "createTime == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public String headIcon() {
      return this.headIcon;
    }

    @Nullable
    public String wechat() {
      return this.wechat;
    }

    @Nullable
    public String qq() {
      return this.qq;
    }

    @Nullable
    public String phoneNumber() {
      return this.phoneNumber;
    }

    @NotNull
    public String onlineDays() {
      return this.onlineDays;
    }

    @NotNull
    public Object createTime() {
      return this.createTime;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order matches $responseFields. createTime needs the cast to reach
          // writeCustom, which relies on the custom-scalar entry's type.
          writer.writeString($responseFields[0], Logout.this.__typename);
          writer.writeInt($responseFields[1], Logout.this.id);
          writer.writeString($responseFields[2], Logout.this.name);
          writer.writeString($responseFields[3], Logout.this.headIcon);
          writer.writeString($responseFields[4], Logout.this.wechat);
          writer.writeString($responseFields[5], Logout.this.qq);
          writer.writeString($responseFields[6], Logout.this.phoneNumber);
          writer.writeString($responseFields[7], Logout.this.onlineDays);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], Logout.this.createTime);
          // Marshals the fragment with the same writer instead of through writeObject, so the
          // fragment's fields land in this logout object rather than in a nested one.
          Logout.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the fragments object, so the string embeds UserInfo's own toString.
        $toString = "Logout{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "headIcon=" + headIcon + ", "
          + "wechat=" + wechat + ", "
          + "qq=" + qq + ", "
          + "phoneNumber=" + phoneNumber + ", "
          + "onlineDays=" + onlineDays + ", "
          + "createTime=" + createTime + ", "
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
      if (o instanceof Logout) {
        Logout that = (Logout) o;
        // Optional strings count as equal when both are null. Every other field uses equals,
        // including createTime, whose equality depends on the type the adapter produced.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.headIcon.equals(that.headIcon)
         && ((this.wechat == null) ? (that.wechat == null) : this.wechat.equals(that.wechat))
         && ((this.qq == null) ? (that.qq == null) : this.qq.equals(that.qq))
         && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
         && this.onlineDays.equals(that.onlineDays)
         && this.createTime.equals(that.createTime)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field, in declaration order. A
        // null optional field contributes 0, id is XORed in as its raw int, and int overflow
        // simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= headIcon.hashCode();
        h *= 1000003;
        h ^= (wechat == null) ? 0 : wechat.hashCode();
        h *= 1000003;
        h ^= (qq == null) ? 0 : qq.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= onlineDays.hashCode();
        h *= 1000003;
        h ^= createTime.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Logout> {
      /**
       * Built once per Logout.Mapper and reused across map calls.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Logout map(ResponseReader reader) {
        // Reads follow the $responseFields order. A null read for a required field is rejected by
        // the constructor call below.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headIcon = reader.readString($responseFields[3]);
        final String wechat = reader.readString($responseFields[4]);
        final String qq = reader.readString($responseFields[5]);
        final String phoneNumber = reader.readString($responseFields[6]);
        final String onlineDays = reader.readString($responseFields[7]);
        final Object createTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // The fragment is mapped from this same reader rather than a nested one, because its
        // fields sit in the logout object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Logout(__typename, id, name, headIcon, wechat, qq, phoneNumber, onlineDays, createTime, fragments);
      }
    }

    /**
     * Groups the named fragments spread into logout; here that is only userInfo.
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

      @NotNull
      public UserInfo userInfo() {
        return this.userInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets UserInfo's marshaller write its fields into the current object.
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
         * A fragment entry keyed on __typename. readFragment uses it to hand this same object to
         * the fragment mapper.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // Unlike readObject, this does not step into a child object. UserInfo.Mapper reads
          // isNewUser, accountMode, authInfo and the rest straight from the logout object.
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
