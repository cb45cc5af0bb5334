/*
 * Builds and decodes one GraphQL mutation that sends an IdentityAuthInput as the variable
 * identityAuthInput and reads back the identityAuth object through the authInfo fragment. A caller
 * creates the mutation directly or through Builder. Variables holds the input and marshals it
 * under that variable name, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. On the way back, parse delegates to SimpleOperationResponseParser,
 * which uses responseFieldMapper, and Data.Mapper, IdentityAuth.Mapper and Fragments.Mapper then
 * read the nested levels in turn into immutable value objects. Each value object caches its
 * toString and hashCode in transient volatile fields, which stay valid because every field they
 * derive from is final.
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
import com.velvirio.gamecenter.fragment.AuthInfo;
import com.velvirio.gamecenter.type.IdentityAuthInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class IdentityAuthMutation implements Mutation<IdentityAuthMutation.Data, IdentityAuthMutation.Data, IdentityAuthMutation.Variables> {
  /**
   * Fixed identifier handed out unchanged by operationId(); nothing in this class computes it or
   * checks it against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "ec425643749d9d75720e4fb4ef52d01fd5bdfacc3e478e0377d9045ed74bf3ac";

  /**
   * Minified once at class load. The variable name $identityAuthInput must match the key used by
   * Variables and the variableName in Data.$responseFields, or the request and the mappers
   * disagree. The result is selected only as __typename plus the authInfo fragment, so
   * IdentityAuth has no direct scalar fields of its own.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation IdentityAuth($identityAuthInput: IdentityAuthInput!) {\n"
    + "  identityAuth(data: $identityAuthInput) {\n"
    + "    __typename\n"
    + "    ...authInfo\n"
    + "  }\n"
    + "}\n"
    + "fragment authInfo on AuthInfo {\n"
    + "  __typename\n"
    + "  realName\n"
    + "  idCardNumber\n"
    + "  status\n"
    + "  birthday\n"
    + "  age\n"
    + "  isAdult\n"
    + "}"
  );

  /**
   * Single shared instance whose name() matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IdentityAuth";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final Variables variables;

  /**
   * A null input is rejected here, before Variables is built, because the Variables constructor
   * does no null check of its own.
   */
  public IdentityAuthMutation(@NotNull IdentityAuthInput identityAuthInput) {
    Utils.checkNotNull(identityAuthInput, "identityAuthInput == null");
    variables = new Variables(identityAuthInput);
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
    private @NotNull IdentityAuthInput identityAuthInput;

    Builder() {
    }

    /**
     * Returns this so calls can be chained, as in builder().identityAuthInput(input).build(); a
     * second call replaces the earlier value.
     */
    public Builder identityAuthInput(@NotNull IdentityAuthInput identityAuthInput) {
      this.identityAuthInput = identityAuthInput;
      return this;
    }

    public IdentityAuthMutation build() {
      Utils.checkNotNull(identityAuthInput, "identityAuthInput == null");
      return new IdentityAuthMutation(identityAuthInput);
    }
  }

  /**
   * Holds the single input value. The key identityAuthInput, used both in valueMap and in the
   * marshaller, must equal the variable name in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull IdentityAuthInput identityAuthInput;

    /**
     * Insertion-ordered and transient, and filled only in the constructor, so it always holds
     * exactly one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull IdentityAuthInput identityAuthInput) {
      this.identityAuthInput = identityAuthInput;
      this.valueMap.put("identityAuthInput", identityAuthInput);
    }

    public @NotNull IdentityAuthInput identityAuthInput() {
      return identityAuthInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the input as a nested object by delegating to IdentityAuthInput's own marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("identityAuthInput", identityAuthInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One non-optional object field, identityAuth, whose data argument is bound to the variable
     * identityAuthInput, mirroring identityAuth(data: $identityAuthInput) in the query.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("identityAuth", "identityAuth", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "identityAuthInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final IdentityAuth identityAuth;

    /**
     * Together with $hashCode and $hashCodeMemoized, caches derived values; two threads racing on
     * the first call may both compute, and both get the same result from the same final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull IdentityAuth identityAuth) {
      this.identityAuth = Utils.checkNotNull(identityAuth, "identityAuth == null");
    }

    @NotNull
    public IdentityAuth identityAuth() {
      return this.identityAuth;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same ResponseField that Mapper reads, so
          // marshalling and mapping match each other.
          writer.writeObject($responseFields[0], Data.this.identityAuth.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "identityAuth=" + identityAuth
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
        return this.identityAuth.equals(that.identityAuth);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs in the field's hash; a field hash of 0, for
      // example, gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= identityAuth.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final IdentityAuth.Mapper identityAuthFieldMapper = new IdentityAuth.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject enters the nested identityAuth object and gives the IdentityAuth mapper a
        // reader scoped to it.
        final IdentityAuth identityAuth = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<IdentityAuth>() {
          @Override
          public IdentityAuth read(ResponseReader reader) {
            return identityAuthFieldMapper.map(reader);
          }
        });
        return new Data(identityAuth);
      }
    }
  }

  public static class IdentityAuth {
    /**
     * Only index 0 is read and written, for __typename; the fragment's fields come through
     * Fragments, not from this array.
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

    public IdentityAuth(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[0], IdentityAuth.this.__typename);
          // Fragment fields are written into the same writer, so they sit at the same level as
          // __typename rather than in a nested object.
          IdentityAuth.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "IdentityAuth{"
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
      if (o instanceof IdentityAuth) {
        IdentityAuth that = (IdentityAuth) o;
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
        // Same multiply-then-XOR scheme as Data.hashCode, applied to two fields in turn, so the
        // order of the steps affects the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<IdentityAuth> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public IdentityAuth map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader to the fragments mapper, which reads
        // the authInfo fields from this same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new IdentityAuth(__typename, fragments);
      }
    }

    /**
     * Wraps the authInfo fragment, so callers reach AuthInfo through fragments().authInfo().
     */
    public static class Fragments {
      @NotNull
      public final AuthInfo authInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull AuthInfo authInfo) {
        this.authInfo = Utils.checkNotNull(authInfo, "authInfo == null");
      }

      @NotNull
      public AuthInfo authInfo() {
        return this.authInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // nesting them under a key.
            writer.writeFragment(Fragments.this.authInfo.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "authInfo=" + authInfo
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
          return this.authInfo.equals(that.authInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= authInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename that carries no type conditions.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AuthInfo.Mapper authInfoFieldMapper = new AuthInfo.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The reader here still points at the identityAuth object; the resulting AuthInfo must
          // be non-null, since the Fragments constructor rejects null.
          final AuthInfo authInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AuthInfo>() {
            @Override
            public AuthInfo read(ResponseReader reader) {
              return authInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(authInfo);
        }
      }
    }
  }
}
