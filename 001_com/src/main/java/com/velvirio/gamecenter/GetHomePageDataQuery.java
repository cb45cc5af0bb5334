package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * A query with no arguments. The raw and wrapped result share the Data type, so wrapData has no
 * conversion to do.
 */
public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "b4bb0370ee089481fdc0ef516521e0414c6e9b332a93f4b85e8d2aed508f2fcc";

  /**
   * Minified once, when the class loads. The top-level field names here are the keys the response
   * data is read under. recommendPaginationGames is aliased, so its data arrives as
   * recommendGames.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetHomePageData {\n"
      + "  unreadMessageCount\n"
      + "  searchPage {\n"
      + "    __typename\n"
      + "    keyword\n"
      + "  }\n"
      + "  dailyGames {\n"
      + "    __typename\n"
      + "    name\n"
      + "    games {\n"
      + "      __typename\n"
      + "      id\n"
      + "      description\n"
      + "      imagesUrl\n"
      + "      name\n"
      + "      icon\n"
      + "      description\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
      + "      videoUrl\n"
      + "      miniVideoUrl\n"
      + "      commentsCount\n"
      + "      appSize\n"
      + "      app {\n"
      + "        __typename\n"
      + "        md5\n"
      + "        size\n"
      + "        versionCode\n"
      + "        versionName\n"
      + "        url\n"
      + "        overwriteAds\n"
      + "      }\n"
      + "      md5\n"
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      videoTone\n"
      + "      subtitle\n"
      + "      orientation\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      rank\n"
      + "      appVersion\n"
      + "      developerName\n"
      + "    }\n"
      + "  }\n"
      + "  elaborateGames {\n"
      + "    __typename\n"
      + "    name\n"
      + "    games {\n"
      + "      __typename\n"
      + "      id\n"
      + "      description\n"
      + "      imagesUrl\n"
      + "      name\n"
      + "      icon\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
      + "      videoUrl\n"
      + "      miniVideoUrl\n"
      + "      commentsCount\n"
      + "      appSize\n"
      + "      app {\n"
      + "        __typename\n"
      + "        md5\n"
      + "        size\n"
      + "        versionCode\n"
      + "        versionName\n"
      + "        url\n"
      + "        overwriteAds\n"
      + "      }\n"
      + "      md5\n"
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      videoTone\n"
      + "      subtitle\n"
      + "      orientation\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      rank\n"
      + "      appVersion\n"
      + "      developerName\n"
      + "    }\n"
      + "  }\n"
      + "  weeklyGames {\n"
      + "    __typename\n"
      + "    name\n"
      + "    cover\n"
      + "    title\n"
      + "    games {\n"
      + "      __typename\n"
      + "      id\n"
      + "      description\n"
      + "      imagesUrl\n"
      + "      name\n"
      + "      icon\n"
      + "      description\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
      + "      videoUrl\n"
      + "      miniVideoUrl\n"
      + "      commentsCount\n"
      + "      appSize\n"
      + "      app {\n"
      + "        __typename\n"
      + "        md5\n"
      + "        size\n"
      + "        versionCode\n"
      + "        versionName\n"
      + "        url\n"
      + "        overwriteAds\n"
      + "      }\n"
      + "      md5\n"
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      videoTone\n"
      + "      subtitle\n"
      + "      orientation\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      rank\n"
      + "      appVersion\n"
      + "      developerName\n"
      + "    }\n"
      + "  }\n"
      + "  topCategories {\n"
      + "    __typename\n"
      + "    name\n"
      + "    categories {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    games {\n"
      + "      __typename\n"
      + "      id\n"
      + "      description\n"
      + "      imagesUrl\n"
      + "      name\n"
      + "      icon\n"
      + "      description\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
      + "      videoUrl\n"
      + "      miniVideoUrl\n"
      + "      commentsCount\n"
      + "      appSize\n"
      + "      app {\n"
      + "        __typename\n"
      + "        md5\n"
      + "        size\n"
      + "        versionCode\n"
      + "        versionName\n"
      + "        url\n"
      + "        overwriteAds\n"
      + "      }\n"
      + "      md5\n"
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      videoTone\n"
      + "      subtitle\n"
      + "      orientation\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      rank\n"
      + "      appVersion\n"
      + "      developerName\n"
      + "      rankInCategory\n"
      + "      category {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  guessLikeGames {\n"
      + "    __typename\n"
      + "    name\n"
      + "    games {\n"
      + "      __typename\n"
      + "      id\n"
      + "      description\n"
      + "      imagesUrl\n"
      + "      name\n"
      + "      icon\n"
      + "      description\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
      + "      videoUrl\n"
      + "      miniVideoUrl\n"
      + "      commentsCount\n"
      + "      appSize\n"
      + "      app {\n"
      + "        __typename\n"
      + "        md5\n"
      + "        size\n"
      + "        versionCode\n"
      + "        versionName\n"
      + "        url\n"
      + "        overwriteAds\n"
      + "      }\n"
      + "      md5\n"
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      videoTone\n"
      + "      subtitle\n"
      + "      orientation\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      rank\n"
      + "      appVersion\n"
      + "      developerName\n"
      + "    }\n"
      + "  }\n"
      + "  recommendGames : recommendPaginationGames {\n"
      + "    __typename\n"
      + "    name\n"
      + "    games {\n"
      + "      __typename\n"
      + "      total\n"
      + "      afterCursor\n"
      + "      items {\n"
      + "        __typename\n"
      + "        id\n"
      + "        description\n"
      + "        imagesUrl\n"
      + "        name\n"
      + "        icon\n"
      + "        description\n"
      + "        playersCount\n"
      + "        totalPlayTime\n"
      + "        lastPlayTime\n"
      + "        score\n"
      + "        videoUrl\n"
      + "        miniVideoUrl\n"
      + "        commentsCount\n"
      + "        appSize\n"
      + "        app {\n"
      + "          __typename\n"
      + "          md5\n"
      + "          size\n"
      + "          versionCode\n"
      + "          versionName\n"
      + "          url\n"
      + "          overwriteAds\n"
      + "        }\n"
      + "        md5\n"
      + "        packageName\n"
      + "        videoCoverImgUrl\n"
      + "        videoTone\n"
      + "        subtitle\n"
      + "        orientation\n"
      + "        label\n"
      + "        cornerImgType\n"
      + "        rank\n"
      + "        appVersion\n"
      + "        developerName\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * This must equal the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHomePageData";
    }
  };

  /**
   * Always empty, because the query declares no variables.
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
    // Each call returns a new Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // By default the full query document is sent and automatic persisted queries are off. Use the
    // three-argument overload to change either.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Custom scalars fall back to the default adapters when none are passed.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that both entry points share the source-based
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public GetHomePageDataQuery build() {
      // There are no options to set, so every call yields an equivalent query.
      return new GetHomePageDataQuery();
    }
  }

  /**
   * The app selection repeated under every game list in QUERY_DOCUMENT. Every member it selects is
   * required.
   */
  public static class App5 {
    /**
     * The array order is the contract between the marshaller, the Mapper and the indices used
     * below. A new field has to be added here, in the constructor, marshaller, Mapper, equals,
     * hashCode and toString together.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.m("md5", "md5", null, false, Collections.emptyList()),
        ResponseField.f("size", "size", null, false, Collections.emptyList()),
        ResponseField.i("versionCode", "versionCode", null, false, Collections.emptyList()),
        ResponseField.m("versionName", "versionName", null, false, Collections.emptyList()),
        ResponseField.m("url", "url", null, false, Collections.emptyList()),
        ResponseField.d("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String md5;

    public final double size;

    public final int versionCode;

    @NotNull
    public final String versionName;

    @NotNull
    public final String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public App5(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
        @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
      // The string fields must be non-null. A null value fails here with a message naming the
      // field. The primitive fields cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.size = size;
      this.versionCode = versionCode;
      this.versionName = Utils.checkNotNull(versionName, "versionName == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.overwriteAds = overwriteAds;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    public int versionCode() {
      return this.versionCode;
    }

    @NotNull
    public String versionName() {
      return this.versionName;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    public boolean overwriteAds() {
      return this.overwriteAds;
    }

    /**
     * Writes the fields back using the same indices the Mapper reads, so mapping and then
     * marshalling keeps the field order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], md5);
          writer.writeDouble($responseFields[2], size);
          writer.writeInt($responseFields[3], versionCode);
          writer.writeString($responseFields[4], versionName);
          writer.writeString($responseFields[5], url);
          writer.writeBoolean($responseFields[6], overwriteAds);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached. Two threads may both build it, but they produce equal
      // strings because the fields never change.
      if ($toString == null) {
        $toString = "App5{"
          + "__typename=" + __typename + ", "
          + "md5=" + md5 + ", "
          + "size=" + size + ", "
          + "versionCode=" + versionCode + ", "
          + "versionName=" + versionName + ", "
          + "url=" + url + ", "
          + "overwriteAds=" + overwriteAds
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App5) {
        App5 that = (App5) o;
        // Doubles are compared by their bit patterns, which matches Double.hashCode. Two NaN sizes
        // count as equal, and 0.0 and -0.0 do not, so equal objects always hash alike.
        return (this.__typename.equals(that.__typename))
         && (this.md5.equals(that.md5))
         && (Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size))
         && (this.versionCode == that.versionCode)
         && (this.versionName.equals(that.versionName))
         && (this.url.equals(that.url))
         && (this.overwriteAds == that.overwriteAds);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed lazily, at most once per thread until the flag is seen. A race only repeats the
      // same calculation, because every field is final.
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and XOR-ing in the field's hash. Int
        // overflow wraps silently, which is expected. For example, after the first step h is 1 *
        // 1000003 = 1000003, and then __typename's hash is XOR-ed in. Boolean hashes are 1231 for
        // true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        // The hash is stored before the memoized flag is set. Both fields are volatile, so a
        // thread that sees the flag as true also sees the finished hash. Swapping these two writes
        // could let another thread return 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<App5> {
      /**
       * Reads the fields in $responseFields order. If a string field comes back null, the
       * constructor throws rather than building a partial object.
       */
      @Override
      public App5 map(ResponseReader reader) {
        final String __typename = reader.k($responseFields[0]);
        final String md5 = reader.k($responseFields[1]);
        final double size = reader.i($responseFields[2]);
        final int versionCode = reader.e($responseFields[3]);
        final String versionName = reader.k($responseFields[4]);
        final String url = reader.k($responseFields[5]);
        final boolean overwriteAds = reader.h($responseFields[6]);
        return new App5(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

}
