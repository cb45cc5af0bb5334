/*
 * Builds the GraphQL SendVerification mutation, which sends a required phone number and an
 * optional MessageTarget enum and gets back one non-null boolean. The constructors and the Builder
 * null-check their inputs before Variables is built. Variables then decides what goes on the wire:
 * the phone number always, and the target only when its Input is defined. composeRequestBody reads
 * the query text, operation id and Variables marshaller. Each parse overload ends in
 * SimpleOperationResponseParser, which uses Data.Mapper and the shared $responseFields to read
 * sendVerification.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Input;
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
import com.velvirio.gamecenter.type.MessageTarget;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SendVerificationMutation implements Mutation<SendVerificationMutation.Data, SendVerificationMutation.Data, SendVerificationMutation.Variables> {
  public static final String OPERATION_ID = "265cbbffde1e2f7151070c55a00d3d4177e8e47a7cdb852fb9fc50ce819ac219";

  /**
   * The server argument is named phone but is fed by a variable named phoneNumber; $target has no
   * !, so it is nullable and may be omitted.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SendVerification($phoneNumber: String!, $target: MessageTarget) {\n"
    + "  sendVerification(phone: $phoneNumber, target: $target)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendVerification";
    }
  };

  private final Variables variables;

  public SendVerificationMutation(@NotNull String phoneNumber) {
    // Input.absent() keeps the target key out of both valueMap and the marshalled variables, which
    // is different from sending null.
    this(phoneNumber, Input.<MessageTarget>absent());
  }

  public SendVerificationMutation(@NotNull String phoneNumber, @NotNull Input<MessageTarget> target) {
    // Both checks throw before Variables exists, so neither a null phone number nor a null Input
    // reaches the marshaller, which reads target.defined directly.
    Utils.checkNotNull(phoneNumber, "phoneNumber == null");
    Utils.checkNotNull(target, "target == null");
    variables = new Variables(phoneNumber, target);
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
    // Wraps the bytes in a new Buffer so both ByteString overloads share the BufferedSource path.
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
    // Defaults are no automatic persisted queries and the full query document in the body.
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
     * Starts null; build() rejects it if phoneNumber(...) was never called.
     */
    private @NotNull String phoneNumber;

    /**
     * Starts absent, so a Builder that never sets a target leaves it out of the request.
     */
    private Input<MessageTarget> target = Input.absent();

    Builder() {
    }

    public Builder phoneNumber(@NotNull String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder target(@Nullable MessageTarget target) {
      // Input.fromNullable marks the input as defined even for null, so target(null) sends an
      // explicit null, unlike never calling a setter.
      this.target = Input.fromNullable(target);
      return this;
    }

    public Builder targetInput(@NotNull Input<MessageTarget> target) {
      // Accepts Input.absent() to clear a target that was set earlier; a null Input itself is
      // rejected at once.
      this.target = Utils.checkNotNull(target, "target == null");
      return this;
    }

    public SendVerificationMutation build() {
      // The check runs here rather than in the setter, so setters can be called in any order and
      // only the final state matters.
      Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return new SendVerificationMutation(phoneNumber, target);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String phoneNumber;

    private final Input<MessageTarget> target;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String phoneNumber, Input<MessageTarget> target) {
      this.phoneNumber = phoneNumber;
      this.target = target;
      this.valueMap.put("phoneNumber", phoneNumber);
      // Only a defined Input adds the key; a defined null still adds target, with a null value.
      if (target.defined) {
        this.valueMap.put("target", target.value);
      }
    }

    public @NotNull String phoneNumber() {
      return phoneNumber;
    }

    public Input<MessageTarget> target() {
      return target;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("phoneNumber", phoneNumber);
          if (target.defined) {
            // Sends the enum's rawValue string rather than the Java constant, and writes a defined
            // null as null.
            writer.writeString("target", target.value != null ? target.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both arguments are bound to variables, and the false flag marks the field non-optional,
     * which matches the primitive boolean field below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("sendVerification", "sendVerification", new UnmodifiableMapBuilder<String, Object>(2)
        .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phoneNumber")
          .build())
        .put("target", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "target")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean sendVerification;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean sendVerification) {
      this.sendVerification = sendVerification;
    }

    public boolean sendVerification() {
      return this.sendVerification;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], Data.this.sendVerification);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached; since the field is final, a race between threads only rebuilds the
      // same text.
      if ($toString == null) {
        $toString = "Data{"
          + "sendVerification=" + sendVerification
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
        return this.sendVerification == that.sendVerification;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so a reader that sees it set also sees the stored
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() is 1231 for true and 1237 for false, so the result is
        // 1000003 ^ 1231 = 1001100 or 1000003 ^ 1237 = 1001110.
        h ^= Boolean.valueOf(sendVerification).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The reader's result is unboxed into a primitive boolean, so a null value here would
        // throw NullPointerException instead of producing Data.
        final boolean sendVerification = reader.readBoolean($responseFields[0]);
        return new Data(sendVerification);
      }
    }
  }
}
