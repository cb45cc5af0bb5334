package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.type.ChangePhoneInput;

import e.b.a.j.n_2;
import e.b.a.j.q_2;
import e.b.a.j.s;
import e.b.a.j.w.e_2;
import e.b.a.j.w.f_2;
import e.b.a.j.w.h_2;
import e.b.a.j.w.i_2;
import e.b.a.j.w.k_2;
import e.b.a.j.w.l_2;
import e.b.a.j.w.m_2;
import e.b.a.j.w.o_2;
import e.b.a.j.w.t;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import o.d.a.d_2;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * 更改绑定手机号
 */
public final class ChangePhoneMutation implements n_2<ChangePhoneMutation.Data, ChangePhoneMutation.Data, ChangePhoneMutation.Variables> {
  /**
   * Fixed 64-character hex identifier returned by operationId() for every instance, whatever the
   * input.
   */
  public static final String OPERATION_ID =
      "b84628fe835c90142f0275d297b332f56589fdaf99a237bf472462f7d6c4d668";

  /**
   * The userInfo fragment definition is sent in the same document because the operation spreads
   * ...userInfo. The variable changePhoneInput and the argument data must match Variables and
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = i_2.a(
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

  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "ChangePhone";
    }
  };

  private final Variables variables;

  /**
   * The input goes through the null check before Variables is built; Variables does not check
   * again.
   */
  public ChangePhoneMutation(@d_2 ChangePhoneInput changePhoneInput) {
    t.b(changePhoneInput, "changePhoneInput == null");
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

  /**
   * Data serves as both the response type and the wrapped type, so it passes through as is.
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
  public k_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  @d_2
  @Override
  public ByteString composeRequestBody() {
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @d_2
  @Override
  public ByteString composeRequestBody(@d_2 ScalarTypeAdapters scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @d_2
  @Override
  public s<Data> parse(@d_2 ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @d_2
  @Override
  public s<Data> parse(@d_2 ByteString byteString,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @d_2
  @Override
  public s<Data> parse(@d_2 BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.c);
  }

  /**
   * All parse overloads end here. The ones without adapters use ScalarTypeAdapters.c, and
   * ByteString input is first copied into a fresh okio Buffer.
   */
  @d_2
  @Override
  public s<Data> parse(@d_2 BufferedSource source,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o_2.b(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @d_2
    private ChangePhoneInput changePhoneInput;

    /**
     * 更换手机号
     */
    public Builder changePhoneInput(@d_2 ChangePhoneInput changePhoneInput) {
      this.changePhoneInput = changePhoneInput;
      return this;
    }

    public ChangePhoneMutation build() {
      // Same check and message as the constructor, run before the constructor is called.
      t.b(changePhoneInput, "changePhoneInput == null");
      return new ChangePhoneMutation(changePhoneInput);
    }
  }

  public static final class Variables extends e.b.a.j.o_2.c_2 {
    @d_2
    private final ChangePhoneInput changePhoneInput;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * valueMap holds the input object itself, not its written form; the marshaller below
     * serializes it separately.
     */
    public Variables(@d_2 ChangePhoneInput changePhoneInput) {
      this.changePhoneInput = changePhoneInput;
      this.valueMap.put("changePhoneInput", changePhoneInput);
    }

    /**
     * 更换手机号
     */
    @d_2
    public ChangePhoneInput changePhoneInput() {
      return changePhoneInput;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          // The input object is written through its own marshaller, so the field layout sent is
          // decided by ChangePhoneInput, not here.
          writer.f("changePhoneInput", Variables.this.changePhoneInput.marshaller());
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
  public static class Data implements e.b.a.j.o_2.b {
    /**
     * Argument data is bound to the operation variable changePhoneInput; both names must match
     * QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.l("changePhone", "changePhone", new e.b.a.j.w.s<>(1)
          .b("data", new e.b.a.j.w.s<>(2)
                   .b("kind", "Variable")
                   .b("variableName", "changePhoneInput")
                   .a()
          )
          .a(), false, Collections.emptyList())
    };

    @d_2
    public final ChangePhone changePhone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@d_2 ChangePhone changePhone) {
      this.changePhone = t.b(changePhone, "changePhone == null");
    }

    @d_2
    public ChangePhone changePhone() {
      return this.changePhone;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          writer.d($responseFields[0], Data.this.changePhone.marshaller());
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changePhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      public final ChangePhone.Mapper changePhoneFieldMapper = new ChangePhone.Mapper();

      @Override
      public Data map(m_2 reader) {
        final ChangePhone changePhone = reader.g($responseFields[0], new m_2.d_2<ChangePhone>() {
          @Override
          public ChangePhone read(m_2 reader) {
            return changePhoneFieldMapper.map(reader);
          }
        });
        return new Data(changePhone);
      }
    }
  }

  public static class ChangePhone {
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList())
    };

    @d_2
    public final String __typename;

    @d_2
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangePhone(@d_2 String __typename, @d_2 Fragments fragments) {
      this.__typename = t.b(__typename, "__typename == null");
      this.fragments = t.b(fragments, "fragments == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    @d_2
    public Fragments fragments() {
      return this.fragments;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          // __typename is written first, and then the fragment writes into the same writer. The
          // spread puts the userInfo fields beside __typename rather than under a key of their
          // own.
          writer.g($responseFields[0], ChangePhone.this.__typename);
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
      // The flag is used because 0 is a legal hash. The hash is stored before the volatile flag is
      // set, so a reader seeing true also sees the value.
      if (!$hashCodeMemoized) {
        // h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int overflow wrapping.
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

    public static final class Mapper implements k_2<ChangePhone> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangePhone map(m_2 reader) {
        // __typename is read first. The fragment then reads from the same reader, because the
        // spread places its fields at this object's level.
        final String __typename = reader.k($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangePhone(__typename, fragments);
      }
    }

    /**
     * Spread fragments of this object. Only userInfo is present, and it is required non-null.
     */
    public static class Fragments {
      @d_2
      public final UserInfo userInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@d_2 UserInfo userInfo) {
        this.userInfo = t.b(userInfo, "userInfo == null");
      }

      /**
       * 公共个人信息
       */
      @d_2
      public UserInfo userInfo() {
        return this.userInfo;
      }

      public l_2 marshaller() {
        return new l_2() {
          @Override
          public void marshal(e.b.a.j.w.n_2 writer) {
            // The fragment is written with no field name of its own, merging its fields into the
            // enclosing object.
            writer.h(Fragments.this.userInfo.marshaller());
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
          // Example: if userInfo.hashCode() is 5, h = 1000003 ^ 5 = 1000006.
          h *= 1000003;
          h ^= userInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k_2<Fragments> {
        /**
         * A separate field list for reading the fragment, keyed on __typename and independent of
         * ChangePhone.$responseFields.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.h("__typename", "__typename", Collections.emptyList()),
        };

        public final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @d_2
        @Override
        public Fragments map(m_2 reader) {
          final UserInfo userInfo = reader.f($responseFields[0], new m_2.d_2<UserInfo>() {
            @Override
            public UserInfo read(m_2 reader) {
              return userInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(userInfo);
        }
      }
    }
  }
}
