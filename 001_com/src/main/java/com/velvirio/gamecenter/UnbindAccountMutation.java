package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.fragment.UserInfo;
import com.velvirio.gamecenter.type.UnbindAccountInput;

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

public final class UnbindAccountMutation implements n_2<UnbindAccountMutation.Data, UnbindAccountMutation.Data, UnbindAccountMutation.Variables> {
  public static final String OPERATION_ID = "d28fe176b434da50394454079ff8a1d0d73a7bc36aecb9cebafa94a7f8fa9fbb";
  
  /**
   * $unBindAccountInfo must match the "unBindAccountInfo" key in Variables, its marshaller, and
   * the "variableName" in Data.$responseFields. The userInfo fragment is defined in the same
   * string because the whole document is sent as one text, and Fragments reads the selection
   * spread into it.
   */
  public static final String QUERY_DOCUMENT = i_2.a("mutation UnbindAccount($unBindAccountInfo: UnbindAccountInput!) {\n"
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
  
  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "UnbindAccount";
    }
  };
  
  private final Variables variables;

  public UnbindAccountMutation(@d_2 UnbindAccountInput unBindAccountInfo) {
    t.b(unBindAccountInfo, "unBindAccountInfo == null");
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
  public @d_2 ByteString composeRequestBody() {
    // This differs from the other overload only in which ScalarTypeAdapters it passes.
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 ByteString composeRequestBody(@d_2 ScalarTypeAdapters scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k_2<UnbindAccountMutation.Data> responseFieldMapper() {
    // A new Mapper is returned on each call. Its nested field mappers are created once per Mapper
    // and reused for every read.
    return new Data.Mapper();
  }

  @Override
  public @d_2 s<UnbindAccountMutation.Data> parse(@d_2 BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 s<UnbindAccountMutation.Data> parse(@d_2 BufferedSource source,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o_2.b(source, this, scalarTypeAdapters);
  }

  @Override
  public @d_2 s<Data> parse(@d_2 ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 s<Data> parse(@d_2 ByteString byteString,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @d_2 UnbindAccountInput unBindAccountInfo;

    public Builder unBindAccountInfo(@d_2 UnbindAccountInput unBindAccountInfo) {
      this.unBindAccountInfo = unBindAccountInfo;
      return this;
    }

    public UnbindAccountMutation build() {
      // This applies the same check as the constructor, so an unset input is handled as if null
      // were passed to the constructor.
      t.b(unBindAccountInfo, "unBindAccountInfo == null");
      return new UnbindAccountMutation(unBindAccountInfo);
    }
  }

  public static final class Variables extends e.b.a.j.o_2.c_2 {
    private final @d_2 UnbindAccountInput unBindAccountInfo;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@d_2 UnbindAccountInput unBindAccountInfo) {
      this.unBindAccountInfo = unBindAccountInfo;
      // The value map holds the same reference as the field, under the key the query document
      // declares.
      this.valueMap.put("unBindAccountInfo", unBindAccountInfo);
    }

    public @d_2 UnbindAccountInput unBindAccountInfo() {
      return unBindAccountInfo;
    }

    @Override
    public Map<String, Object> valueMap() {
      // This is a read-only view of a map filled only by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          writer.f("unBindAccountInfo", unBindAccountInfo.marshaller());
        }
      };
    }
  }

  public static class Data implements e.b.a.j.o_2.b {
    public static final ResponseField[] $responseFields = {
      ResponseField.l("unbindAccount", "unbindAccount", new e.b.a.j.w.s<String, Object>(1)
        .b("data", new e.b.a.j.w.s<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "unBindAccountInfo")
        .a())
      .a(), false, Collections.emptyList())
    };

    public final @d_2 UnbindAccount unbindAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * toString, equals and hashCode dereference unbindAccount without a null test, so they depend
     * on the value passing the t.b check here.
     */
    public Data(@d_2 UnbindAccount unbindAccount) {
      this.unbindAccount = t.b(unbindAccount, "unbindAccount == null");
    }

    public @d_2 UnbindAccount unbindAccount() {
      return this.unbindAccount;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          writer.d($responseFields[0], unbindAccount.marshaller());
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
        return this.unbindAccount.equals(that.unbindAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is kept apart from $hashCode because 0 is a possible hash. The hash is written
      // before the volatile flag, so any thread that sees the flag as true also reads the stored
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= unbindAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      /**
       * This mapper is created once per Data.Mapper and reused for each response.
       */
      public final UnbindAccount.Mapper unbindAccountFieldMapper = new UnbindAccount.Mapper();

      @Override
      public Data map(m_2 reader) {
        final UnbindAccount unbindAccount = reader.g($responseFields[0], new m_2.d_2<UnbindAccount>() {
          @Override
          public UnbindAccount read(m_2 reader) {
            return unbindAccountFieldMapper.map(reader);
          }
        });
        return new Data(unbindAccount);
      }
    }
  }

  public static class UnbindAccount {
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * __typename is read from the same object level that the fragment fields come from.
     */
    public final @d_2 String __typename;

    private final @d_2 Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UnbindAccount(@d_2 String __typename, @d_2 Fragments fragments) {
      this.__typename = t.b(__typename, "__typename == null");
      this.fragments = t.b(fragments, "fragments == null");
    }

    public @d_2 String __typename() {
      return this.__typename;
    }

    public @d_2 Fragments fragments() {
      return this.fragments;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          // __typename is written first, then the fragment fields go into the same writer rather
          // than a nested object. This mirrors Mapper.map, which reads __typename and then maps
          // the fragments from the same reader.
          writer.g($responseFields[0], __typename);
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
        // Both fields take part, matching the two inputs to hashCode.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The mix is ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash. Swapping the two
        // steps changes the result, so the order must stay as it is.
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

    public static final class Mapper implements k_2<UnbindAccount> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UnbindAccount map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        // The fragments are read from the same reader as __typename, because the spread fields sit
        // alongside it in the response object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UnbindAccount(__typename, fragments);
      }
    }

    public static class Fragments {
      public final @d_2 UserInfo userInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * equals and hashCode dereference userInfo without a null test, so they depend on this
       * constructor check.
       */
      public Fragments(@d_2 UserInfo userInfo) {
        this.userInfo = t.b(userInfo, "userInfo == null");
      }

      public @d_2 UserInfo userInfo() {
        return this.userInfo;
      }

      public l_2 marshaller() {
        return new l_2() {
          @Override
          public void marshal(e.b.a.j.w.n_2 writer) {
            // The fragment's marshaller writes into the current writer, so its fields are emitted
            // at the same level as __typename.
            final l_2 userInfoFieldMarshaller = userInfo.marshaller();
            writer.h(userInfoFieldMarshaller);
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

      public static final class Mapper implements k_2<Fragments> {
        /**
         * This field list is separate from UnbindAccount.$responseFields and is used only to read
         * the userInfo fragment.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.h("__typename", "__typename", Collections.emptyList())
        };

        public final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @d_2
        @Override
        public Fragments map(m_2 reader) {
          // The returned UserInfo goes straight into the Fragments constructor, which applies its
          // check to it.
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
