/*
 * Builds the GraphQL mutation GetAdData, which sends one AdPlayInGame input as the variable $data
 * and reads back the boolean field adPlayEvent. The outer class holds the minified document, the
 * operation name and ID, and a Variables object created once in the constructor. The Apollo
 * runtime calls composeRequestBody to serialize the document together with Variables.marshaller(),
 * and calls parse to turn the response into Data through Data.Mapper. Each compose and parse
 * overload funnels into one library call, so a caller may pick any of them. Builder is an
 * alternative to the constructor, and both reject a null input before any Variables exist.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.AdPlayInGame;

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

public final class GetAdDataMutation implements Mutation<GetAdDataMutation.Data, GetAdDataMutation.Data, GetAdDataMutation.Variables> {
  /**
   * Returned by operationId(); when the composer is asked to auto-persist queries, it reports this
   * value as the persisted-query hash instead of relying only on the document text.
   */
  public static final String OPERATION_ID = "0702938b21d13d2267c43fe0da45496be5fdeafe42de7acbf194180db3982643";

  /**
   * Minified once when the class loads. The variable name $data here must match the key "data"
   * used by Variables and by the argument map in Data.$responseFields, or the input is not bound
   * to the field argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation GetAdData($data:AdPlayInGame!) {\n"
      + "  adPlayEvent(data:$data)\n"
      + "}");

  /**
   * A single anonymous constant, so name() returns the same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAdData";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final GetAdDataMutation.Variables variables;

  /**
   * The check is made here because Variables itself accepts null without complaint.
   */
  public GetAdDataMutation(@NotNull final AdPlayInGame data) {
    Utils.checkNotNull(data, "data == null");
    variables = new GetAdDataMutation.Variables(data);
  }

  public static GetAdDataMutation.Builder builder() {
    return new GetAdDataMutation.Builder();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the request carries
    // the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<GetAdDataMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the response JSON and builds Data by calling responseFieldMapper()
    // on this operation.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<GetAdDataMutation.Data> responseFieldMapper() {
    // A new Data.Mapper on each call; it has no fields, so this costs only an allocation.
    return new GetAdDataMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Every overload without an adapter argument passes ScalarTypeAdapters.DEFAULT, so they all share
    // that one adapter set.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetAdDataMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that byte input takes the same BufferedSource path as
    // stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetAdDataMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public Response<GetAdDataMutation.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetAdDataMutation.Data> parse(@NotNull final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetAdDataMutation.Data wrapData(GetAdDataMutation.Data data) {
    // Data is already the wrapped type this operation declares, so no conversion is needed.
    return data;
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The single response field is a non-optional boolean named adPlayEvent, whose GraphQL
     * argument data is bound to the operation variable data, matching the document. Mapper and
     * marshaller both address it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("adPlayEvent", "adPlayEvent", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "data")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Cached hash. hashCode() writes it before setting $hashCodeMemoized, and both fields are
     * volatile, so a thread that sees the flag as true also sees the finished value; two threads
     * computing it at once only produce the same number twice.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Built on the first toString(); a race only rebuilds an equal string.
     */
    private transient volatile String $toString;

    public final boolean adPlayEvent;

    public Data(final boolean adPlayEvent) {
      this.adPlayEvent = adPlayEvent;
    }

    public boolean adPlayEvent() {
      return adPlayEvent;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.adPlayEvent == that.adPlayEvent;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked values: true gives 1000003 ^ 1231 = 1001100 and false gives 1000003 ^ 1237 =
        // 1001110, so the two possible Data values never collide.
        int h = 1000003;
        h ^= Boolean.valueOf(this.adPlayEvent).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes under the same ResponseField that Mapper reads from, so mapping and marshalling
          // round-trip the one value.
          writer.writeBoolean($responseFields[0], Data.this.adPlayEvent);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "adPlayEvent=" + adPlayEvent
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads by field descriptor, so the response key comes from $responseFields[0] rather than
        // from a literal here.
        final boolean adPlayEvent = reader.readBoolean($responseFields[0]);
        return new Data(adPlayEvent);
      }
    }
  }

  /**
   * このミューテーションに渡されるすべての変数を表します。
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Insertion-ordered map of the variables by name; transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final AdPlayInGame data;

    public Variables(@NotNull final AdPlayInGame data) {
      this.data = data;
      // This key must equal the variable name in QUERY_DOCUMENT.
      this.valueMap.put("data", data);
    }

    @NotNull
    public AdPlayInGame data() {
      return data;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller, which writes its fields as a nested
          // object under "data".
          writer.writeObject("data", data.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove entries, though the view still reflects the
      // backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * Null until data(...) is called; the annotation does not enforce anything at runtime.
     */
    @NotNull
    private AdPlayInGame data;

    public GetAdDataMutation build() {
      // Catches a Builder on which data(...) was never called or was given null, since the setter
      // accepts any value.
      Utils.checkNotNull(data, "data == null");
      return new GetAdDataMutation(data);
    }

    public GetAdDataMutation.Builder data(@NotNull final AdPlayInGame data) {
      this.data = data;
      return this;
    }
  }
}
