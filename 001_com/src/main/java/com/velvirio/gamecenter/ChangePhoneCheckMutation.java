package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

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
 * 更改手机之前查询安全校验
 */
public final class ChangePhoneCheckMutation implements
        n_2<ChangePhoneCheckMutation.Data, ChangePhoneCheckMutation.Data, ChangePhoneCheckMutation.Variables> {
  /**
   * Fixed 64-character hex identifier returned by operationId(); it does not depend on the
   * variables, so every instance reports the same value.
   */
  public static final String OPERATION_ID =
      "134ee834ab8fc764df19ef8bd6c051a8ac8e8172c88d3f67c5dec8ce841c39e7";

  /**
   * The variable name changePhoneCode and the argument name code must stay in step with the keys
   * in Variables.valueMap, the Variables marshaller and Data.$responseFields. Renaming only one of
   * them breaks the binding.
   */
  public static final String QUERY_DOCUMENT = i_2.a(
        "mutation ChangePhoneCheck($changePhoneCode: String!) {\n"
        + "  changePhoneCheck(code: $changePhoneCode) {\n"
        + "    __typename\n"
        + "    checkToken\n"
        + "  }\n"
        + "}"
  );

  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "ChangePhoneCheck";
    }
  };

  private final Variables variables;

  /**
   * The code goes through the null check before Variables is built, so Variables does no check of
   * its own.
   */
  public ChangePhoneCheckMutation(@d_2 String changePhoneCode) {
    t.b(changePhoneCode, "changePhoneCode == null");
    variables = new Variables(changePhoneCode);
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
   * Data is both the response type and the wrapped type, so no conversion is needed.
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

  /**
   * Both overloads pass the same two flags; only the scalar adapters differ.
   */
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

  /**
   * Every parse overload ends in the BufferedSource form. The overloads without adapters pass
   * ScalarTypeAdapters.c, and a ByteString is first copied into a fresh okio Buffer.
   */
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
    private String changePhoneCode;

    /**
     * 验证码
     */
    public Builder changePhoneCode(@d_2 String changePhoneCode) {
      this.changePhoneCode = changePhoneCode;
      return this;
    }

    public ChangePhoneCheckMutation build() {
      // Same check and message as the constructor, applied before it runs, so a builder whose code
      // was never set is caught here.
      t.b(changePhoneCode, "changePhoneCode == null");
      return new ChangePhoneCheckMutation(changePhoneCode);
    }
  }

  public static final class Variables extends e.b.a.j.o_2.c_2 {
    @d_2
    private final String changePhoneCode;

    /**
     * Insertion-ordered and transient. It mirrors the final field and is only handed out as an
     * unmodifiable view, so callers cannot alter the variables after construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@d_2 String changePhoneCode) {
      this.changePhoneCode = changePhoneCode;
      this.valueMap.put("changePhoneCode", changePhoneCode);
    }

    /**
     * 验证码
     */
    @d_2
    public String changePhoneCode() {
      return changePhoneCode;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          // This key must equal the $changePhoneCode variable in QUERY_DOCUMENT.
          writer.j("changePhoneCode", Variables.this.changePhoneCode);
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
     * Binds argument code to the operation variable changePhoneCode rather than to a literal; both
     * names must match QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.l("changePhoneCheck", "changePhoneCheck", new e.b.a.j.w.s<>(1)
          .b("code", new e.b.a.j.w.s<>(2)
                   .b("kind", "Variable")
                   .b("variableName", "changePhoneCode")
                   .a()
          )
          .a(), false, Collections.emptyList())
    };

    @d_2
    public final ChangePhoneCheck changePhoneCheck;

    /**
     * Lazily filled caches. Two threads may both compute a value, but the fields are final, so
     * both get equal results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@d_2 ChangePhoneCheck changePhoneCheck) {
      this.changePhoneCheck = t.b(changePhoneCheck, "changePhoneCheck == null");
    }

    @d_2
    public ChangePhoneCheck changePhoneCheck() {
      return this.changePhoneCheck;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          writer.d($responseFields[0], Data.this.changePhoneCheck.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changePhoneCheck=" + changePhoneCheck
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
        // No null check is needed because the constructor requires changePhoneCheck. Equality and
        // hashCode both use only this field, so they agree.
        return this.changePhoneCheck.equals(that.changePhoneCheck);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because 0 is a legal hash. $hashCode is written before the
      // volatile flag, so a thread that sees the flag true also sees the hash. Swapping the two
      // writes loses that guarantee.
      if (!$hashCodeMemoized) {
        // Example: if changePhoneCheck.hashCode() is 5, h = 1 * 1000003 = 1000003, then 1000003 ^
        // 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= changePhoneCheck.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      public final ChangePhoneCheck.Mapper changePhoneCheckFieldMapper = new ChangePhoneCheck.Mapper();

      @Override
      public Data map(m_2 reader) {
        final ChangePhoneCheck changePhoneCheck = reader.g($responseFields[0], new m_2.d_2<ChangePhoneCheck>() {
          @Override
          public ChangePhoneCheck read(m_2 reader) {
            return changePhoneCheckFieldMapper.map(reader);
          }
        });
        return new Data(changePhoneCheck);
      }
    }
  }

  public static class ChangePhoneCheck {
    /**
     * The marshaller and Mapper address these by index: [0] is __typename and [1] is checkToken.
     * Reordering the array swaps the values.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.m("checkToken", "checkToken", null, false, Collections.emptyList())
    };

    @d_2
    public final String __typename;

    @d_2
    public final String checkToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required to be non-null; equals, hashCode and toString dereference them
     * without checks.
     */
    public ChangePhoneCheck(@d_2 String __typename, @d_2 String checkToken) {
      this.__typename = t.b(__typename, "__typename == null");
      this.checkToken = t.b(checkToken, "checkToken == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    /**
     * 验证令牌
     */
    @d_2
    public String checkToken() {
      return this.checkToken;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          writer.g($responseFields[0], ChangePhoneCheck.this.__typename);
          writer.g($responseFields[1], ChangePhoneCheck.this.checkToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangePhoneCheck{"
          + "__typename=" + __typename + ", "
          + "checkToken=" + checkToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePhoneCheck) {
        ChangePhoneCheck that = (ChangePhoneCheck) o;
        return this.__typename.equals(that.__typename)
         && this.checkToken.equals(that.checkToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR per field makes the result depend on field order. Int overflow wraps
        // silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= checkToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<ChangePhoneCheck> {
      @Override
      public ChangePhoneCheck map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final String checkToken = reader.k($responseFields[1]);
        return new ChangePhoneCheck(__typename, checkToken);
      }
    }
  }
}
