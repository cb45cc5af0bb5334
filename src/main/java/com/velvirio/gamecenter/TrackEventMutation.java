/*
 * Defines one GraphQL mutation that sends a single TrackInput as the variable trackInput and
 * expects back one non-null boolean named trackEvent. A caller builds the operation with the
 * constructor or the Builder. The Apollo client composes the request body from QUERY_DOCUMENT,
 * OPERATION_ID and Variables. The response is parsed back through Data.Mapper into a Data holding
 * that boolean. Variables and Data do not change after construction; Data only caches its toString
 * and hash code.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.TrackInput;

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

public final class TrackEventMutation implements Mutation<TrackEventMutation.Data, TrackEventMutation.Data, TrackEventMutation.Variables> {
  /**
   * Returned by operationId(); the composer uses it as the operation's identifier when a request
   * body is composed with autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "cd69a2ec50385225a86ba8dcdf4931b5b22eec979eba7f733923dba213952c76";
  
  /**
   * Minified once at class load. The variable name $trackInput here must match the key written by
   * Variables.marshaller() and the variableName in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation trackEvent($trackInput: TrackInput!) {\n"
      + "  trackEvent(data: $trackInput)\n"
      + "}");
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "trackEvent";
    }
  };
  
  private final Variables variables;

  public TrackEventMutation(@NotNull TrackInput trackInput) {
    // Null is rejected up front, because Variables.marshaller() dereferences trackInput without a
    // check.
    Utils.checkNotNull(trackInput, "trackInput == null");
    this.variables = new Variables(trackInput);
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
  public TrackEventMutation.Data wrapData(TrackEventMutation.Data data) {
    // Data is its own wrapped type here, so the parsed data is returned unchanged.
    return data;
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Defaults to a plain request with persisted-query mode off, query text included and the
    // default scalar adapters; this is the same as the three-argument overload called with false,
    // true.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<TrackEventMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public @NotNull Response<TrackEventMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<TrackEventMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing;
    // all four parse overloads end in SimpleOperationResponseParser.parse with this operation.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @NotNull TrackInput trackInput;

    public Builder trackInput(@NotNull TrackInput trackInput) {
      this.trackInput = trackInput;
      return this;
    }

    public TrackEventMutation build() {
      // Throws with the message "trackInput == null" if the setter was never called or was given
      // null.
      Utils.checkNotNull(trackInput, "trackInput == null");
      return new TrackEventMutation(trackInput);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final @NotNull TrackInput trackInput;

    /**
     * Insertion-ordered map behind valueMap(). It holds the same TrackInput reference as the
     * field, and transient keeps it out of default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull TrackInput trackInput) {
      this.trackInput = trackInput;
      this.valueMap.put("trackInput", trackInput);
    }

    public @NotNull TrackInput trackInput() {
      return trackInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries; it always holds the
      // single entry put in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the key trackInput and delegates the
          // object's fields to TrackInput's own marshaller.
          writer.writeObject("trackInput", trackInput.marshaller());
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Holds one non-optional boolean field, trackEvent, whose data argument is bound to the
     * variable trackInput. The marshaller and the Mapper both address it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("trackEvent", "trackEvent", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("data", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trackInput")
        .build())
      .build(), false, Collections.emptyList())
    };

    public final boolean trackEvent;

    /**
     * These are lazily filled caches. Volatile makes a computed value visible to other threads,
     * and a race only means that two threads compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and could not mark "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean trackEvent) {
      this.trackEvent = trackEvent;
    }

    public boolean trackEvent() {
      return this.trackEvent;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], trackEvent);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "trackEvent=" + trackEvent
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
        return (this.trackEvent == that.trackEvent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: h becomes 1 * 1000003 = 1000003 and is then XORed with the Boolean hash code,
        // 1231 for true or 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(trackEvent).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the same descriptor at index 0 that the marshaller writes, so reading and writing
        // address the same field.
        boolean trackEvent = reader.readBoolean($responseFields[0]);
        return new Data(trackEvent);
      }
    }
  }
}
