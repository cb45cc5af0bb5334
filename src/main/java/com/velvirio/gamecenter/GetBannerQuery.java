/*
 * Describes a GraphQL query that sends one BannerArgs value and receives a list of banners. Each
 * banner has a type name, an image URL, a target URL, a width and a height. The query is built
 * from BannerArgs, directly or through Builder, and Variables writes that value into the request
 * body. Each parse overload reaches SimpleOperationResponseParser, where Data.Mapper reads the
 * list and hands every element to GetBanner.Mapper. Data and GetBanner each keep a static
 * $responseFields table, which their mapper and marshaller index by position, so the order in the
 * table, the mapper and the marshaller must stay aligned.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Query;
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
import com.velvirio.gamecenter.type.BannerArgs;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetBannerQuery implements Query<GetBannerQuery.Data, GetBannerQuery.Data, GetBannerQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing here computes it from QUERY_DOCUMENT, so editing
   * the document leaves it as it is.
   */
  public static final String OPERATION_ID = "ab960a2255f2a9ff06e09cf401933a2c22135be3de1aeeea2593f5afff8c1fe9";

  /**
   * __typename is requested on every banner, which is why GetBanner reads it first, as
   * $responseFields[0]. $bannerArgs must match the key used in Variables and in the argument map
   * of Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBanner($bannerArgs: BannerArgs!) {\n"
    + "  getBanner(args: $bannerArgs) {\n"
    + "    __typename\n"
    + "    imgUrl\n"
    + "    targetUrl\n"
    + "    width\n"
    + "    height\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBanner";
    }
  };

  /**
   * Fixed at construction and returned by variables() for every request composed from this
   * instance.
   */
  private final Variables variables;

  /**
   * A null argument is rejected here, so Variables.marshaller can call bannerArgs.marshaller()
   * without a check.
   */
  public GetBannerQuery(@NotNull BannerArgs bannerArgs) {
    Utils.checkNotNull(bannerArgs, "bannerArgs == null");
    variables = new Variables(bannerArgs);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the result type, so no conversion happens.
   */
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
    // Every parse overload arrives here. The parser reads the body and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload can consume them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when no custom adapters are supplied.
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
    // Fixes autoPersistQueries to false and withQueryDocument to true. Only the three-argument
    // overload lets callers choose those flags.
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
     * Null until bannerArgs(...) is called. build() checks it again because the annotation
     * enforces nothing.
     */
    private @NotNull BannerArgs bannerArgs;

    Builder() {
    }

    public Builder bannerArgs(@NotNull BannerArgs bannerArgs) {
      this.bannerArgs = bannerArgs;
      return this;
    }

    public GetBannerQuery build() {
      Utils.checkNotNull(bannerArgs, "bannerArgs == null");
      return new GetBannerQuery(bannerArgs);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull BannerArgs bannerArgs;

    /**
     * Insertion-ordered and written only in the constructor. Being transient, it is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull BannerArgs bannerArgs) {
      this.bannerArgs = bannerArgs;
      this.valueMap.put("bannerArgs", bannerArgs);
    }

    public @NotNull BannerArgs bannerArgs() {
      return bannerArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot change the entries, but the BannerArgs object itself is
      // shared.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key bannerArgs must equal the variable name declared in QUERY_DOCUMENT, or the
          // server will not bind it.
          writer.writeObject("bannerArgs", bannerArgs.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The list field is non-optional and carries no condition. Its argument map binds the field
     * argument args to the operation variable bannerArgs.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getBanner", "getBanner", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bannerArgs")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final List<GetBanner> getBanner;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null list is rejected. An empty list is accepted and simply means no banners.
     */
    public Data(@NotNull List<GetBanner> getBanner) {
      this.getBanner = Utils.checkNotNull(getBanner, "getBanner == null");
    }

    @NotNull
    public List<GetBanner> getBanner() {
      return this.getBanner;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list in the shape that Mapper reads. Each element must be a GetBanner,
          // since the raw items are cast without a check.
          writer.writeList($responseFields[0], Data.this.getBanner, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetBanner) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getBanner=" + getBanner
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
        return this.getBanner.equals(that.getBanner);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: an empty list has List.hashCode 1, so h becomes 1000003 ^ 1 = 1000002. The flag
      // is set after the hash is stored, so a reader that sees it true also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getBanner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One stateless item mapper is created per Data.Mapper and reused for every list element.
       */
      final GetBanner.Mapper getBannerFieldMapper = new GetBanner.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list element, readObject gives a reader positioned on that object, and
        // GetBanner.Mapper turns it into one GetBanner.
        final List<GetBanner> getBanner = reader.readList($responseFields[0], new ResponseReader.ListReader<GetBanner>() {
          @Override
          public GetBanner read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetBanner>() {
              @Override
              public GetBanner read(ResponseReader reader) {
                return getBannerFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getBanner);
      }
    }
  }

  public static class GetBanner {
    /**
     * All five fields are non-optional and take no arguments. Slot order is what Mapper and
     * marshaller rely on: 0 typename, 1 imgUrl, 2 targetUrl, 3 width, 4 height.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imgUrl", "imgUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetUrl", "targetUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String imgUrl;

    @NotNull
    public final String targetUrl;

    /**
     * width and height are primitive ints, so they have no null case. Their range is whatever int
     * the server sends.
     */
    public final int width;

    public final int height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three string fields are checked for null. The two ints need no check.
     */
    public GetBanner(@NotNull String __typename, @NotNull String imgUrl, @NotNull String targetUrl, int width, int height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imgUrl = Utils.checkNotNull(imgUrl, "imgUrl == null");
      this.targetUrl = Utils.checkNotNull(targetUrl, "targetUrl == null");
      this.width = width;
      this.height = height;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String imgUrl() {
      return this.imgUrl;
    }

    @NotNull
    public String targetUrl() {
      return this.targetUrl;
    }

    public int width() {
      return this.width;
    }

    public int height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows the slot order of $responseFields, so the output mirrors what
          // Mapper reads.
          writer.writeString($responseFields[0], GetBanner.this.__typename);
          writer.writeString($responseFields[1], GetBanner.this.imgUrl);
          writer.writeString($responseFields[2], GetBanner.this.targetUrl);
          writer.writeInt($responseFields[3], GetBanner.this.width);
          writer.writeInt($responseFields[4], GetBanner.this.height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBanner{"
          + "__typename=" + __typename + ", "
          + "imgUrl=" + imgUrl + ", "
          + "targetUrl=" + targetUrl + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBanner) {
        GetBanner that = (GetBanner) o;
        // Strings are compared by content and ints by value, so two banners parsed from identical
        // JSON are equal.
        return this.__typename.equals(that.__typename)
         && this.imgUrl.equals(that.imgUrl)
         && this.targetUrl.equals(that.targetUrl)
         && this.width == that.width
         && this.height == that.height;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field. The ints are mixed in as
      // their raw values, so changing width from 300 to 301 flips the low bit of that step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= imgUrl.hashCode();
        h *= 1000003;
        h ^= targetUrl.hashCode();
        h *= 1000003;
        h ^= width;
        h *= 1000003;
        h ^= height;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBanner> {
      @Override
      public GetBanner map(ResponseReader reader) {
        // Reads in slot order 0 to 4, matching the constructor parameters, before building one
        // immutable GetBanner.
        final String __typename = reader.readString($responseFields[0]);
        final String imgUrl = reader.readString($responseFields[1]);
        final String targetUrl = reader.readString($responseFields[2]);
        final int width = reader.readInt($responseFields[3]);
        final int height = reader.readInt($responseFields[4]);
        return new GetBanner(__typename, imgUrl, targetUrl, width, height);
      }
    }
  }
}
