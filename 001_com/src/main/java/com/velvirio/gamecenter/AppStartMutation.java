package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import e.b.a.j.n_2;
import e.b.a.j.o_2;
import e.b.a.j.q_2;
import e.b.a.j.s;
import e.b.a.j.w.h_2;
import e.b.a.j.w.i_2;
import e.b.a.j.w.k_2;
import e.b.a.j.w.l_2;
import e.b.a.j.w.m_2;

import java.io.IOException;
import java.util.Collections;

import o.d.a.d_2;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Request and response types for the appStart mutation, which takes no arguments and returns one
 * boolean.
 */
public final class AppStartMutation implements n_2<AppStartMutation.Data, AppStartMutation.Data, o_2.c_2> {
  /**
   * operationId() returns this fixed 64-character hex identifier.
   */
  public static final String OPERATION_ID = "5049472f3249c3dcd0a0c8e88ab5822d94111f402d9b1b2c1d35e78785304451";

  public static final String QUERY_DOCUMENT = i_2.a("mutation appStart {\n"
      + "  appStart\n"
      + "}");

  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "appStart";
    }
  };

  /**
   * The mutation declares no variables, so every instance returns this same shared value.
   */
  private final o_2.c_2 variables = o_2.a;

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
  public o_2.c_2 variables() {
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

  @Override
  @d_2
  public ByteString composeRequestBody(@d_2 ScalarTypeAdapters adapters) {
    // The body always omits the auto-persist flag and includes the full document.
    return h_2.a(this, false, true, adapters);
  }

  @Override
  @d_2
  public ByteString composeRequestBody() {
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 BufferedSource source, @d_2 ScalarTypeAdapters adapters) throws IOException {
    return e.b.a.j.w.o_2.b(source, this, adapters);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 ByteString byteString, @d_2 ScalarTypeAdapters adapters) throws IOException {
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AppStartMutation build() {
      return new AppStartMutation();
    }
  }

  public static class Data implements o_2.b {
    /**
     * appStart is non-nullable, so the Mapper reads it as a primitive boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.d("appStart", "appStart", null, false, Collections.emptyList())
    };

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

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          writer.f($responseFields[0], appStart);
        }
      };
    }

    @Override
    public String toString() {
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

    public static final class Mapper implements k_2<Data> {
      @Override
      public Data map(m_2 reader) {
        final boolean appStart = reader.h($responseFields[0]);
        return new Data(appStart);
      }
    }
  }
}
