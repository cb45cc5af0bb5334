/*
 * Sends the argument-free appStart GraphQL mutation and reads its single boolean result into an
 * immutable Data. The mutation object carries no state of its own: its variables are the library's
 * shared empty set, its document and id are constants, and OperationRequestBodyComposer builds
 * each request body from it. Every parse overload ends in SimpleOperationResponseParser, which
 * builds Data through the fresh Data.Mapper returned by responseFieldMapper(). Data can write
 * itself back out through its marshaller, and it caches its toString and hash after the first
 * call.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.io.IOException;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Request and response types for the appStart mutation, which takes no arguments and returns one
 * boolean.
 */
public final class AppStartMutation implements Mutation<AppStartMutation.Data, AppStartMutation.Data, Operation.Variables> {
  /**
   * operationId() returns this fixed 64-character hex identifier.
   */
  public static final String OPERATION_ID = "5049472f3249c3dcd0a0c8e88ab5822d94111f402d9b1b2c1d35e78785304451";

  /**
   * The document declares no variable list, which is why variables() returns the empty set and
   * Builder has no setters.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation appStart {\n"
      + "  appStart\n"
      + "}");

  /**
   * name() returns "appStart", matching the name written after the mutation keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "appStart";
    }
  };

  /**
   * The mutation declares no variables, so every instance returns this same shared value.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the operation data and the wrapped result, so it is returned as is.
   */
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

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
    // The body always omits the auto-persist flag and includes the full document.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  /**
   * Only this overload lets the caller choose auto-persisting or omitting the document; the other
   * two fix these to false and true.
   */
  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The other three parse overloads all end here, with the parser taking its mapper from this
   * operation.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters adapters) throws IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so that parsing goes through the BufferedSource
   * overload.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters adapters) throws IOException {
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to set, so build() just returns a new AppStartMutation, and any two built
   * instances send identical requests.
   */
  public static final class Builder {
    public AppStartMutation build() {
      return new AppStartMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * appStart is non-nullable, so the Mapper reads it as a primitive boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("appStart", "appStart", null, false, Collections.emptyList())
    };

    /**
     * A primitive, so a Data always holds a definite result, with both true and false being valid
     * values.
     */
    public final boolean appStart;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean appStart) {
      this.appStart = appStart;
    }

    public boolean appStart() {
      return this.appStart;
    }

    /**
     * Writes appStart back under the same field definition that the Mapper reads.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], appStart);
        }
      };
    }

    @Override
    public String toString() {
      // Prints as "Data{appStart=true}" or "Data{appStart=false}", and the string is kept after
      // the first call.
      if ($toString == null) {
        $toString = "Data{"
          + "appStart=" + appStart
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
        return this.appStart == that.appStart;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag separates "not computed" from a real hash. true gives 1000003 ^ 1231 = 1001100,
      // and false gives 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(appStart).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the one boolean field and wraps it; the Mapper holds no fields, so instances are
     * interchangeable.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final boolean appStart = reader.readBoolean($responseFields[0]);
        return new Data(appStart);
      }
    }
  }
}
