/*
 * Wraps the ChangeModeInfo GraphQL mutation as an Apollo operation. It carries one required
 * ChangeModeInfoInput as its only variable, turns it into a request body, and maps the reply back
 * into typed objects. On the way out, the constructor or Builder creates Variables, and
 * OperationRequestBodyComposer reads its valueMap and marshaller along with QUERY_DOCUMENT. On the
 * way back, parse passes the bytes to SimpleOperationResponseParser, which calls Data.Mapper, then
 * ChangeModeInfo.Mapper, then Fragments.Mapper and finally AccountMode.Mapper. Every response
 * class is immutable and caches its toString and hashCode on first use.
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
import com.velvirio.gamecenter.fragment.AccountMode;
import com.velvirio.gamecenter.type.ChangeModeInfoInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ChangeModeInfoMutation implements Mutation<ChangeModeInfoMutation.Data, ChangeModeInfoMutation.Data, ChangeModeInfoMutation.Variables> {
  public static final String OPERATION_ID = "f4ecc016386fb3cdb1a0085d20cb06b41555078bd566d6c70ca246bc0d982829";

  /**
   * The text is minified once, when the class loads. The accountMode fragment selects isAdult,
   * status and showTips, but the reading of those fields is handed to AccountMode.Mapper, so a
   * change to the fragment text must be matched there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangeModeInfo($changeModeInfoInput: ChangeModeInfoInput!) {\n"
    + "  changeModeInfo(data: $changeModeInfoInput) {\n"
    + "    __typename\n"
    + "    ...accountMode\n"
    + "  }\n"
    + "}\n"
    + "fragment accountMode on AccountMode {\n"
    + "  __typename\n"
    + "  isAdult\n"
    + "  status\n"
    + "  showTips\n"
    + "}"
  );

  /**
   * A single shared instance; name() returns the operation name exactly as it is spelled in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangeModeInfo";
    }
  };

  /**
   * Set once in the constructor and never replaced, so an instance always sends the same input.
   */
  private final Variables variables;

  public ChangeModeInfoMutation(@NotNull ChangeModeInfoInput changeModeInfoInput) {
    // Fails fast with the given message, so a null input never reaches Variables through this
    // constructor.
    Utils.checkNotNull(changeModeInfoInput, "changeModeInfoInput == null");
    variables = new Variables(changeModeInfoInput);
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
    // The wrapped type and the data type are the same class here, so parsed data passes through
    // unchanged.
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
    // Every parse overload ends here. The ByteString forms first copy the bytes into an okio
    // Buffer, and the one-argument forms add ScalarTypeAdapters.DEFAULT.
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
    // The flags mean autoPersistQueries off and withQueryDocument on, so by default the full query
    // text is sent, as in the three-argument overload.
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
     * Starts as null despite the annotation. build() checks it, so a Builder whose setter was
     * never called fails when built.
     */
    private @NotNull ChangeModeInfoInput changeModeInfoInput;

    Builder() {
    }

    public Builder changeModeInfoInput(@NotNull ChangeModeInfoInput changeModeInfoInput) {
      // A second call replaces the earlier value; the last call wins.
      this.changeModeInfoInput = changeModeInfoInput;
      return this;
    }

    public ChangeModeInfoMutation build() {
      // The constructor repeats this check with the same message, so the failure reads the same on
      // either path.
      Utils.checkNotNull(changeModeInfoInput, "changeModeInfoInput == null");
      return new ChangeModeInfoMutation(changeModeInfoInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull ChangeModeInfoInput changeModeInfoInput;

    /**
     * Transient keeps it out of Java serialization. It holds one entry whose key matches the
     * $changeModeInfoInput variable in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull ChangeModeInfoInput changeModeInfoInput) {
      this.changeModeInfoInput = changeModeInfoInput;
      this.valueMap.put("changeModeInfoInput", changeModeInfoInput);
    }

    public @NotNull ChangeModeInfoInput changeModeInfoInput() {
      return changeModeInfoInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested input is written under the same name as the GraphQL variable, and its
          // fields are left to ChangeModeInfoInput's own marshaller.
          writer.writeObject("changeModeInfoInput", changeModeInfoInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field: response key and field name changeModeInfo, argument data
     * bound to the variable changeModeInfoInput, and false for not optional. Both the marshaller
     * and Data.Mapper use index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("changeModeInfo", "changeModeInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "changeModeInfoInput")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final ChangeModeInfo changeModeInfo;

    /**
     * These caches are transient so they are not serialized, and volatile so a value written by
     * one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ChangeModeInfo changeModeInfo) {
      // Because of this check, Mapper can never build a Data whose changeModeInfo is missing.
      this.changeModeInfo = Utils.checkNotNull(changeModeInfo, "changeModeInfo == null");
    }

    @NotNull
    public ChangeModeInfo changeModeInfo() {
      return this.changeModeInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the object under $responseFields[0] and lets ChangeModeInfo's marshaller fill
          // in its contents.
          writer.writeObject($responseFields[0], Data.this.changeModeInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused; the fields are final, so the cached text stays
      // accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "changeModeInfo=" + changeModeInfo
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
        return this.changeModeInfo.equals(that.changeModeInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h starts at 1 and becomes 1000003 after the multiply, then the child's hash is XORed in.
        // Racing first calls all compute the same value, so a repeated write is harmless.
        h *= 1000003;
        h ^= changeModeInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final ChangeModeInfo.Mapper changeModeInfoFieldMapper = new ChangeModeInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback gets a reader for the nested changeModeInfo object and hands it to the
        // child mapper.
        final ChangeModeInfo changeModeInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeModeInfo>() {
          @Override
          public ChangeModeInfo read(ResponseReader reader) {
            return changeModeInfoFieldMapper.map(reader);
          }
        });
        return new Data(changeModeInfo);
      }
    }
  }

  public static class ChangeModeInfo {
    /**
     * Only index 0 is read or written by this class.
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

    public ChangeModeInfo(@NotNull String __typename, @NotNull Fragments fragments) {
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
          writer.writeString($responseFields[0], ChangeModeInfo.this.__typename);
          // The fragment writes into the same writer, so its fields sit beside __typename rather
          // than inside a nested object.
          ChangeModeInfo.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeModeInfo{"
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
      if (o instanceof ChangeModeInfo) {
        ChangeModeInfo that = (ChangeModeInfo) o;
        // Equal only when both the type name and the fragment data match.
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
        // Each field adds a multiply and then an XOR. With two fields the result is ((1 * 1000003)
        // ^ typenameHash) * 1000003 ^ fragmentsHash, using int overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeModeInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangeModeInfo map(ResponseReader reader) {
        // __typename is read first, then the fragment is read from the same reader, not a nested
        // one, because its fields belong to this same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeModeInfo(__typename, fragments);
      }
    }

    public static class Fragments {
      @NotNull
      public final AccountMode accountMode;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull AccountMode accountMode) {
        this.accountMode = Utils.checkNotNull(accountMode, "accountMode == null");
      }

      @NotNull
      public AccountMode accountMode() {
        return this.accountMode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the whole AccountMode to writeFragment instead of writing its fields one by
            // one here.
            writer.writeFragment(Fragments.this.accountMode.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "accountMode=" + accountMode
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
          return this.accountMode.equals(that.accountMode);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= accountMode.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry is keyed on __typename, the same field ChangeModeInfo.Mapper reads
         * just before.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AccountMode.Mapper accountModeFieldMapper = new AccountMode.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment passes the reader to accountModeFieldMapper. The resulting AccountMode
          // must be non-null, or the Fragments constructor throws.
          final AccountMode accountMode = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AccountMode>() {
            @Override
            public AccountMode read(ResponseReader reader) {
              return accountModeFieldMapper.map(reader);
            }
          });
          return new Fragments(accountMode);
        }
      }
    }
  }
}
