/*
 * Sends the ChangePhoneCheck GraphQL mutation through the Apollo Android runtime: it submits a
 * verification code and gets back a check token. A caller builds it with the constructor or the
 * Builder. The code is stored once in Variables, and the Variables marshaller writes it into the
 * body that composeRequestBody produces. On the way back, every parse overload reaches
 * SimpleOperationResponseParser, which walks the JSON with Data.Mapper and then
 * ChangePhoneCheck.Mapper. The result is an immutable Data holding one ChangePhoneCheck with
 * __typename and checkToken, and both types cache their toString and hashCode in volatile fields.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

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
 * 更改手机之前查询安全校验
 */
public final class ChangePhoneCheckMutation implements
        Mutation<ChangePhoneCheckMutation.Data, ChangePhoneCheckMutation.Data, ChangePhoneCheckMutation.Variables> {
  /**
   * Returned by operationId(). composeRequestBody passes this operation to
   * OperationRequestBodyComposer, which can use the id for persisted queries when
   * autoPersistQueries is true.
   */
  public static final String OPERATION_ID =
      "134ee834ab8fc764df19ef8bd6c051a8ac8e8172c88d3f67c5dec8ce841c39e7";

  /**
   * Minified once at class load. The $changePhoneCode variable name must match three other places
   * for the argument to bind: the Variables.valueMap key, the key in the Variables marshaller, and
   * the variableName in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "mutation ChangePhoneCheck($changePhoneCode: String!) {\n"
        + "  changePhoneCheck(code: $changePhoneCode) {\n"
        + "    __typename\n"
        + "    checkToken\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance is returned by name(), and "ChangePhoneCheck" matches the operation
   * name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangePhoneCheck";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final Variables variables;

  public ChangePhoneCheckMutation(@NotNull String changePhoneCode) {
    // Rejects null here because the Variables constructor does no check of its own; the Builder
    // path checks before it reaches this point.
    Utils.checkNotNull(changePhoneCode, "changePhoneCode == null");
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

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed type and the wrapped type here, so nothing needs converting.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call; it holds only a nested ChangePhoneCheck.Mapper and keeps
    // no parse state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // The defaults are no automatic persisted query, the full document text included, and DEFAULT
    // scalar adapters; the three-argument overload lets a caller choose otherwise.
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

  /**
   * Every parse overload ends in the BufferedSource form. The overloads without adapters pass
   * ScalarTypeAdapters.DEFAULT, and a ByteString is first copied into a fresh okio Buffer.
   */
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

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passing this gives the parser the operation, whose responseFieldMapper() maps the data part
    // of the response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the code before building. The field stays null until changePhoneCode(...) is called,
   * and build() rejects it in that case.
   */
  public static final class Builder {
    @NotNull
    private String changePhoneCode;

    /**
     * 验证码
     */
    public Builder changePhoneCode(@NotNull String changePhoneCode) {
      this.changePhoneCode = changePhoneCode;
      return this;
    }

    public ChangePhoneCheckMutation build() {
      // Checked here as well, so a missing setter call fails at build() before any construction.
      Utils.checkNotNull(changePhoneCode, "changePhoneCode == null");
      return new ChangePhoneCheckMutation(changePhoneCode);
    }
  }

  /**
   * Holds the one input value in two shapes: the field that the marshaller writes into the request
   * JSON, and an insertion-ordered map exposed through valueMap().
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    @NotNull
    private final String changePhoneCode;

    /**
     * Marked transient, so Java serialization skips it; the LinkedHashMap keeps variables in the
     * order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String changePhoneCode) {
      this.changePhoneCode = changePhoneCode;
      // This key must equal the $changePhoneCode variable name in QUERY_DOCUMENT.
      this.valueMap.put("changePhoneCode", changePhoneCode);
    }

    /**
     * 验证码
     */
    @NotNull
    public String changePhoneCode() {
      return changePhoneCode;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a GraphQL String under the same key that valueMap uses.
          writer.writeString("changePhoneCode", Variables.this.changePhoneCode);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * A data wrapper class for the GraphQL Mutation type
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Describes the single root field. Its response name and field name are both changePhoneCheck,
     * its argument code is bound to the variable changePhoneCode, it is not optional (false), and
     * it has no conditions. Both the Mapper and the marshaller index this array at 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("changePhoneCheck", "changePhoneCheck", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
          .put("code", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                   .put("kind", "Variable")
                   .put("variableName", "changePhoneCode")
                   .build()
          )
          .build(), false, Collections.emptyList())
    };

    @NotNull
    public final ChangePhoneCheck changePhoneCheck;

    /**
     * Lazily filled caches for toString and hashCode, kept volatile so that a value written by one
     * thread is visible to others. The fields they derive from are final, so a race only
     * recomputes the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ChangePhoneCheck changePhoneCheck) {
      this.changePhoneCheck = Utils.checkNotNull(changePhoneCheck, "changePhoneCheck == null");
    }

    @NotNull
    public ChangePhoneCheck changePhoneCheck() {
      return this.changePhoneCheck;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.changePhoneCheck.marshaller());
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
        return this.changePhoneCheck.equals(that.changePhoneCheck);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash. With one field the result is 1000003 ^ changePhoneCheck.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changePhoneCheck.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ChangePhoneCheck.Mapper changePhoneCheckFieldMapper = new ChangePhoneCheck.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives this callback a reader over the changePhoneCheck object, and the
        // callback delegates to the shared field mapper. If the value comes back null, Data's
        // constructor rejects it.
        final ChangePhoneCheck changePhoneCheck = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangePhoneCheck>() {
          @Override
          public ChangePhoneCheck read(ResponseReader reader) {
            return changePhoneCheckFieldMapper.map(reader);
          }
        });
        return new Data(changePhoneCheck);
      }
    }
  }

  public static class ChangePhoneCheck {
    /**
     * Order matters here: the Mapper and the marshaller use index 0 for __typename and index 1 for
     * checkToken. Both entries are non-optional strings with no arguments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("checkToken", "checkToken", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String checkToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ChangePhoneCheck(@NotNull String __typename, @NotNull String checkToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.checkToken = Utils.checkNotNull(checkToken, "checkToken == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 验证令牌
     */
    @NotNull
    public String checkToken() {
      return this.checkToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString($responseFields[0], ChangePhoneCheck.this.__typename);
          writer.writeString($responseFields[1], ChangePhoneCheck.this.checkToken);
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
        int h = 1;
        h *= 1000003;
        // Worked example: if __typename.hashCode() is 97, h becomes 1000003 ^ 97 = 999970. That
        // value is then multiplied by 1000003 with int overflow wrapping and XORed with
        // checkToken's hash, so swapping the two strings changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= checkToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePhoneCheck> {
      @Override
      public ChangePhoneCheck map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String checkToken = reader.readString($responseFields[1]);
        // Reads the two fields in array order. The constructor rejects a null from either read, so
        // a response that lacks either field fails here.
        return new ChangePhoneCheck(__typename, checkToken);
      }
    }
  }
}
