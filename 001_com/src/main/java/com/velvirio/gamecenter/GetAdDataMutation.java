package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.AdPlayInGame;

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
 * Mutation that sends one AdPlayInGame input and reads back the single boolean adPlayEvent. Data
 * is both the raw and the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class GetAdDataMutation implements n_2<GetAdDataMutation.Data, GetAdDataMutation.Data, GetAdDataMutation.Variables> {
  public static final String OPERATION_ID = "0702938b21d13d2267c43fe0da45496be5fdeafe42de7acbf194180db3982643";

  public static final String QUERY_DOCUMENT = i_2.a("mutation GetAdData($data:AdPlayInGame!) {\n"
      + "  adPlayEvent(data:$data)\n"
      + "}");

  /**
   * Must stay equal to the operation name written in QUERY_DOCUMENT, "GetAdData".
   */
  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "GetAdData";
    }
  };

  private final GetAdDataMutation.Variables variables;

  public GetAdDataMutation(@d_2 final AdPlayInGame data) {
    t.b(data, "data == null");
    variables = new GetAdDataMutation.Variables(data);
  }

  public static GetAdDataMutation.Builder builder() {
    return new GetAdDataMutation.Builder();
  }

  @Override
  @d_2
  public ByteString composeRequestBody(@d_2 final ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are in the same order as GetAllGamesQuery's three-argument overload:
    // autoPersistQueries false, withQueryDocument true.
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  @Override
  @d_2
  public s<GetAdDataMutation.Data> parse(@d_2 final BufferedSource source,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o_2.b(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public k_2<GetAdDataMutation.Data> responseFieldMapper() {
    return new GetAdDataMutation.Data.Mapper();
  }

  @Override
  @d_2
  public ByteString composeRequestBody() {
    // Every overload without an adapter argument passes ScalarTypeAdapters.c, so they all share
    // that one adapter set.
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public s<GetAdDataMutation.Data> parse(@d_2 final ByteString byteString,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Buffer so both input forms go through the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetAdDataMutation.Variables variables() {
    return variables;
  }

  @Override
  @d_2
  public s<GetAdDataMutation.Data> parse(@d_2 final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public s<GetAdDataMutation.Data> parse(@d_2 final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetAdDataMutation.Data wrapData(GetAdDataMutation.Data data) {
    return data;
  }

  public static class Data implements e.b.a.j.o_2.b {
    /**
     * "variableName" must match $data in QUERY_DOCUMENT and the key put in Variables.valueMap.
     * Mapper and marshaller both read index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.d("adPlayEvent", "adPlayEvent", new e.b.a.j.w.s<>(1)
        .b("data", new e.b.a.j.w.s<>(2)
          .b("kind", "Variable")
          .b("variableName", "data")
        .a())
      .a(), false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the value. Two threads may both compute it, but the field is final, so they get the
      // same number. For example, true gives 1000003 ^ 1231 = 1001100 and false gives 1000003 ^
      // 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= Boolean.valueOf(this.adPlayEvent).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          writer.f($responseFields[0], Data.this.adPlayEvent);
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

    public static final class Mapper implements k_2<Data> {
      @Override
      public Data map(m_2 reader) {
        final boolean adPlayEvent = reader.h($responseFields[0]);
        return new Data(adPlayEvent);
      }
    }
  }

  /**
   * このミューテーションに渡されるすべての変数を表します。
   */
  public static final class Variables extends e.b.a.j.o_2.c_2 {
    /**
     * LinkedHashMap keeps keys in insertion order. Being transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @d_2
    private final AdPlayInGame data;

    public Variables(@d_2 final AdPlayInGame data) {
      this.data = data;
      this.valueMap.put("data", data);
    }

    @d_2
    public AdPlayInGame data() {
      return data;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          writer.f("data", data.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    @d_2
    private AdPlayInGame data;

    /**
     * Each call builds a new mutation from the last value passed to data(), so one builder can
     * produce several.
     */
    public GetAdDataMutation build() {
      t.b(data, "data == null");
      return new GetAdDataMutation(data);
    }

    public GetAdDataMutation.Builder data(@d_2 final AdPlayInGame data) {
      this.data = data;
      return this;
    }
  }
}
