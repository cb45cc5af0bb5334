/*
 * Defines a GraphQL query with no variables that asks for one optional `versions` object. That
 * object carries a numeric `versionCode`, a `versionName`, a list of update-log strings, a
 * force-upgrade flag and an `apkUrl`. The request composer reads the document, the operation id
 * and the empty variables from an instance. `parse` hands the response to the parser, which builds
 * `Data` through `responseFieldMapper()`, and `Data.Mapper` delegates the nested object to
 * `Versions.Mapper`. `marshaller()` writes the same tree back in the same field order.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetVersionsQuery implements Query<GetVersionsQuery.Data, GetVersionsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier reported by `operationId()`; nothing in this class computes or checks it.
   */
  public static final String OPERATION_ID = "9a32591aa3efc1d795dd79c8bad1e5ae0c0bfd1c584489d93717ce0127f6eb92";

  /**
   * The selections here must match `Versions.$responseFields`; a field added to one and not the
   * other breaks mapping.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetVersions {\n"
    + "  versions {\n"
    + "    __typename\n"
    + "    versionCode\n"
    + "    versionName\n"
    + "    updateLogs\n"
    + "    needForceUpgrade\n"
    + "    apkUrl\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVersions";
    }
  };

  /**
   * Always `Operation.EMPTY_VARIABLES`, because the document declares no variables.
   */
  private final Operation.Variables variables;

  public GetVersionsQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public Operation.Variables variables() {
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

  /**
   * Target of the other `parse` overloads; the `ByteString` forms wrap the bytes in an okio
   * `Buffer`, and the one-argument forms add `ScalarTypeAdapters.DEFAULT`.
   */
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

  /**
   * Same defaults as the three-argument overload with `autoPersistQueries = false` and
   * `withQueryDocument = true`.
   */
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

  /**
   * Carries no options because there are no variables; its package-private constructor means
   * outside code gets one only through `builder()`.
   */
  public static final class Builder {
    Builder() {
    }

    public GetVersionsQuery build() {
      return new GetVersionsQuery();
    }
  }

  /**
   * Root of the response; unlike the tag query, its single field may be absent, so `versions` can
   * be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("versions", "versions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final Versions versions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null without complaint; callers must check `versions()` before using it.
     */
    public Data(@Nullable Versions versions) {
      this.versions = versions;
    }

    @Nullable
    public Versions versions() {
      return this.versions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null `versions` is written as a null object instead of calling `marshaller()` on it.
          writer.writeObject($responseFields[0], Data.this.versions != null ? Data.this.versions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "versions=" + versions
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
        // Two `Data` with null `versions` are equal; null never equals a non-null value.
        return ((this.versions == null) ? (that.versions == null) : this.versions.equals(that.versions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null `versions` contributes 0, so `Data(null)` always hashes to `1 * 1000003 ^ 0 =
      // 1000003`.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (versions == null) ? 0 : versions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one `Versions.Mapper`, which keeps no state and so is reused for every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Versions.Mapper versionsFieldMapper = new Versions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper runs only for the object that `readObject` opens, and whatever
        // `readObject` returns is passed straight to `Data`.
        final Versions versions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Versions>() {
          @Override
          public Versions read(ResponseReader reader) {
            return versionsFieldMapper.map(reader);
          }
        });
        return new Data(versions);
      }
    }
  }

  /**
   * Release details for the app; every field is required, and the constructor rejects null strings
   * or a null list.
   */
  public static class Versions {
    /**
     * Indices 0 to 5 are used in this order by both `marshaller()` and `Mapper.map`; reordering
     * this array without updating both scrambles the fields.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("versionCode", "versionCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("versionName", "versionName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("updateLogs", "updateLogs", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("needForceUpgrade", "needForceUpgrade", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("apkUrl", "apkUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * Held as a `double` and read with `readDouble`, so a whole number such as 12 comes back as
     * `12.0`, and `toString()` prints it that way.
     */
    public final double versionCode;

    @NotNull
    public final String versionName;

    @NotNull
    public final List<String> updateLogs;

    public final boolean needForceUpgrade;

    @NotNull
    public final String apkUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks cover the four reference fields; `versionCode` and `needForceUpgrade` are
     * primitives and skip them. An empty `updateLogs` list is allowed.
     */
    public Versions(@NotNull String __typename, double versionCode, @NotNull String versionName, @NotNull List<String> updateLogs, boolean needForceUpgrade, @NotNull String apkUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.versionCode = versionCode;
      this.versionName = Utils.checkNotNull(versionName, "versionName == null");
      this.updateLogs = Utils.checkNotNull(updateLogs, "updateLogs == null");
      this.needForceUpgrade = needForceUpgrade;
      this.apkUrl = Utils.checkNotNull(apkUrl, "apkUrl == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public double versionCode() {
      return this.versionCode;
    }

    @NotNull
    public String versionName() {
      return this.versionName;
    }

    @NotNull
    public List<String> updateLogs() {
      return this.updateLogs;
    }

    public boolean needForceUpgrade() {
      return this.needForceUpgrade;
    }

    @NotNull
    public String apkUrl() {
      return this.apkUrl;
    }

    /**
     * Writes the six fields in array order; the update logs go through a list writer, one string
     * per item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Versions.this.__typename);
          writer.writeDouble($responseFields[1], Versions.this.versionCode);
          writer.writeString($responseFields[2], Versions.this.versionName);
          // Each raw item is cast to `String`; a non-string element would throw
          // `ClassCastException`.
          writer.writeList($responseFields[3], Versions.this.updateLogs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeBoolean($responseFields[4], Versions.this.needForceUpgrade);
          writer.writeString($responseFields[5], Versions.this.apkUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Versions{"
          + "__typename=" + __typename + ", "
          + "versionCode=" + versionCode + ", "
          + "versionName=" + versionName + ", "
          + "updateLogs=" + updateLogs + ", "
          + "needForceUpgrade=" + needForceUpgrade + ", "
          + "apkUrl=" + apkUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Versions) {
        Versions that = (Versions) o;
        // `versionCode` is compared through `doubleToLongBits`, so `NaN` equals `NaN` while `0.0`
        // and `-0.0` differ. This keeps `equals` consistent with `Double.hashCode()` used below.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.versionCode) == Double.doubleToLongBits(that.versionCode)
         && this.versionName.equals(that.versionName)
         && this.updateLogs.equals(that.updateLogs)
         && this.needForceUpgrade == that.needForceUpgrade
         && this.apkUrl.equals(that.apkUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Uses `Double.hashCode()`, which hashes the same bit pattern that `equals` compares.
        h ^= Double.valueOf(versionCode).hashCode();
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= updateLogs.hashCode();
        h *= 1000003;
        // `Boolean.hashCode()` yields 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(needForceUpgrade).hashCode();
        h *= 1000003;
        h ^= apkUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all six fields in array order before building the object, so a missing required string
     * or list ends in the constructor's null check.
     */
    public static final class Mapper implements ResponseFieldMapper<Versions> {
      @Override
      public Versions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double versionCode = reader.readDouble($responseFields[1]);
        final String versionName = reader.readString($responseFields[2]);
        // Each list element is read as a plain string; the resulting list keeps the server's
        // order.
        final List<String> updateLogs = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final boolean needForceUpgrade = reader.readBoolean($responseFields[4]);
        final String apkUrl = reader.readString($responseFields[5]);
        return new Versions(__typename, versionCode, versionName, updateLogs, needForceUpgrade, apkUrl);
      }
    }
  }
}
