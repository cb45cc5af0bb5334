package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.TrackInput;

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

public final class TrackEventMutation implements n_2<TrackEventMutation.Data, TrackEventMutation.Data, TrackEventMutation.Variables> {
  public static final String OPERATION_ID = "cd69a2ec50385225a86ba8dcdf4931b5b22eec979eba7f733923dba213952c76";
  
  /**
   * The variable name $trackInput must match the "trackInput" key in Variables.valueMap, the name
   * written by Variables.marshaller and the "variableName" in Data.$responseFields. Renaming one
   * without the others leaves the argument unbound.
   */
  public static final String QUERY_DOCUMENT = i_2.a("mutation trackEvent($trackInput: TrackInput!) {\n"
      + "  trackEvent(data: $trackInput)\n"
      + "}");
  
  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "trackEvent";
    }
  };
  
  private final Variables variables;

  public TrackEventMutation(@d_2 TrackInput trackInput) {
    t.b(trackInput, "trackInput == null");
    this.variables = new Variables(trackInput);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // This is a fixed constant, so every instance reports the same id whatever its variables hold.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TrackEventMutation.Data wrapData(TrackEventMutation.Data data) {
    return data;
  }

  @Override
  public @d_2 ByteString composeRequestBody() {
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 ByteString composeRequestBody(@d_2 ScalarTypeAdapters scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public k_2<TrackEventMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public @d_2 s<TrackEventMutation.Data> parse(@d_2 BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 s<TrackEventMutation.Data> parse(@d_2 BufferedSource source,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o_2.b(source, this, scalarTypeAdapters);
  }

  @Override
  public @d_2 s<Data> parse(@d_2 ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 s<Data> parse(@d_2 ByteString byteString,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into a fresh Buffer so both ByteString overloads share the
    // BufferedSource parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @d_2 TrackInput trackInput;

    public Builder trackInput(@d_2 TrackInput trackInput) {
      this.trackInput = trackInput;
      return this;
    }

    public TrackEventMutation build() {
      // This applies the same check as the constructor, so build() with no trackInput set is
      // handled as if null were passed to the constructor.
      t.b(trackInput, "trackInput == null");
      return new TrackEventMutation(trackInput);
    }
  }

  public static final class Variables extends e.b.a.j.o_2.c_2 {
    private final @d_2 TrackInput trackInput;

    /**
     * This is a LinkedHashMap, so the single entry keeps insertion order. It is transient, so it
     * is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@d_2 TrackInput trackInput) {
      this.trackInput = trackInput;
      this.valueMap.put("trackInput", trackInput);
    }

    public @d_2 TrackInput trackInput() {
      return trackInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the map itself is filled only by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          writer.f("trackInput", trackInput.marshaller());
        }
      };
    }
  }

  public static class Data implements e.b.a.j.o_2.b {
    public static final ResponseField[] $responseFields = {
      ResponseField.d("trackEvent", "trackEvent", new e.b.a.j.w.s<String, Object>(1)
        .b("data", new e.b.a.j.w.s<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "trackInput")
        .a())
      .a(), false, Collections.emptyList())
    };

    public final boolean trackEvent;

    /**
     * The string is built lazily. Two threads calling at once may each build it, but trackEvent is
     * final, so both results are equal.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(boolean trackEvent) {
      this.trackEvent = trackEvent;
    }

    public boolean trackEvent() {
      return this.trackEvent;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(e.b.a.j.w.n_2 writer) {
          writer.f($responseFields[0], trackEvent);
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

    /**
     * Only trackEvent is compared, which matches the single input to hashCode.
     */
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
      // A separate flag is used because a computed hash could be 0, so $hashCode alone cannot mark
      // "not computed".
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h = 1 * 1000003 = 1000003. For true, 1000003 ^ 1231 = 1001100; for
        // false, 1000003 ^ 1237 = 1001110.
        h *= 1000003;
        h ^= Boolean.valueOf(trackEvent).hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      @Override
      public Data map(m_2 reader) {
        boolean trackEvent = reader.h($responseFields[0]);
        return new Data(trackEvent);
      }
    }
  }
}
