/*
 * Defines one GraphQL home-page query and the immutable object tree that its response is turned
 * into. Callers create the query through builder() or the constructor and send the body from
 * composeRequestBody. Every parse overload ends in SimpleOperationResponseParser, which maps the
 * data object with this query's Data.Mapper. Data.Mapper owns one child mapper per top-level
 * field, and each child reads its fields in its own $responseFields order, going down into game,
 * app and category mappers. Each nested class can write itself back through marshaller() and
 * caches its hashCode and toString, so its descriptor array, reader and writer must keep the same
 * index layout.
 */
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
import com.velvirio.gamecenter.type.CustomType;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.Nullable;


/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type and with plain
 * Operation.Variables as the variable type, so parse results reach callers as Data without
 * conversion. Every field of an instance is a constant or a shared empty-variables object, so one
 * instance carries no per-request state and can be reused for any number of requests.
 */
public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {
  /**
   * Identifier returned unchanged by operationId(). The request composer reads it through this
   * query object rather than from the constant, so any value placed here reaches every request
   * body built from this class.
   */
  public static final String OPERATION_ID = "b4bb0370ee089481fdc0ef516521e0414c6e9b332a93f4b85e8d2aed508f2fcc";

  /**
   * Query text sent to the server, minified once when the class loads so every request reuses the
   * same compacted string. Each selection lists its fields in the order used by the
   * $responseFields array of the matching nested class. The top-level alias "recommendGames :
   * recommendPaginationGames" is why Data reads that block under the key recommendGames. Several
   * game selections name description twice; GraphQL merges identical repeated fields, so each game
   * still has a single description value.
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
   * Single shared OperationName instance returned by name(); its name() gives the same operation
   * name that QUERY_DOCUMENT declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHomePageData";
    }
  };

  /**
   * The query declares no variables, so variables() always returns this one shared empty object
   * and the request carries an empty variable set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Returns the constant identifier; the composer and any persisted-query handling obtain it
   * through this method.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the minified text built at class load, not the multi-line source, so the document sent
   * on the wire is the compacted form.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping required by the Query interface: the parsed Data is already the type callers
   * receive, so nothing is wrapped or copied.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Always the shared empty-variables object, never null.
   */
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Building it also builds every nested mapper, down to
   * the app mappers, through their final field initializers. No mapper changes state while
   * mapping, so a fresh one per call costs only allocation.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Returns the one shared OPERATION_NAME instance, so two calls give the same object.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Defaults: automatic persisted queries off, full query document included, and
   * ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same flags as the no-argument overload, but the caller's scalar adapters are handed to the
   * composer instead of the defaults.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Both flags pass through unchanged, so a caller can turn on persisted queries or leave the
   * document text out of the body; this overload adds no checks of its own.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT and delegates to the two-argument ByteString form, which then
   * reaches the BufferedSource form.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the default adapters for a stream source; all four parse overloads end in the same
   * SimpleOperationResponseParser call.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Writes the bytes into a new okio Buffer, which is itself a BufferedSource, so the byte form
   * reuses the stream-based parser instead of a separate path.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Hands the source, this query and the adapters to SimpleOperationResponseParser, which obtains
   * Data.Mapper through responseFieldMapper() and builds the Data tree. An IOException from
   * reading the source propagates to the caller unchanged.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Returns a new Builder; with no variables to set, the builder exists only to match the usual
   * query-construction style.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no fields, so every build() returns a new query that behaves the same as any other
   * instance.
   */
  public static final class Builder {
    public GetHomePageDataQuery build() {
      return new GetHomePageDataQuery();
    }
  }

  /**
   * Immutable record for the app object inside each recommended item (Item.app). It has the same
   * seven fields as App and App1 through App4, but the query gives each selection its own class,
   * so these types are not interchangeable and do not compare equal to each other.
   */
  public static class App5 {
    /**
     * Descriptors in response order: response key, schema field name, no arguments, an optional
     * flag that is false for all seven, and no conditions. Mapper.map reads index i and marshaller
     * writes index i, so reordering this array without changing both would put values into the
     * wrong fields.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
        ResponseField.forDouble("size", "size", null, false, Collections.emptyList()),
        ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList()),
        ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.emptyList()),
        ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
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

    /**
     * Cached toString text. Caching is valid because every field is final; transient keeps it out
     * of Java serialization, and volatile makes a finished string visible to other threads.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true; a separate flag is needed
     * because 0 is itself a possible hash result.
     */
    private transient volatile int $hashCode;

    /**
     * Raised only after $hashCode is stored. Both are volatile, so a thread that sees true here
     * also sees the stored hash and never a leftover 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null md5, versionName, url or __typename with a message naming the field, so a
     * response missing one of them fails when the record is built rather than later in callers.
     * size, versionCode and overwriteAds are primitives and cannot be null.
     */
    public App5(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
        @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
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
     * Returns a writer callback that emits the seven fields in $responseFields order. It reads the
     * final fields each time marshal runs, so the same marshaller can be run repeatedly with
     * identical output.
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

    /**
     * Builds the text on the first call and reuses it afterwards. Two threads may both build it at
     * first, which is harmless because both produce the same string. For example, size 1.0 prints
     * as size=1.0 and a false overwriteAds as overwriteAds=false.
     */
    @Override
    public String toString() {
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

    /**
     * Value equality limited to App5: the instanceof test means an App, App1 or other app class
     * with identical values is never equal to an App5.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App5) {
        App5 that = (App5) o;
        // size is compared through doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0.
        // That matches Double.hashCode, used in hashCode(), so equal objects always hash alike,
        // which plain == on doubles would not guarantee for NaN.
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
      // Computed only on the first call; every later call returns the cached value, which stays
      // valid because every hashed field is final.
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // the field's hash, letting int overflow wrap. For size 1.0,
        // Double.valueOf(size).hashCode() is 1072693248; overwriteAds true adds Boolean's hash
        // 1231, and false adds 1237.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one App5 from the app object the reader is positioned on. It has no fields, so one
     * instance can serve every item in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<App5> {
      @Override
      public App5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        // The seven values are read in $responseFields order and passed to the constructor, whose
        // null checks catch any required string that the reader returned as null.
        return new App5(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }



  /**
   * One entry of recommendGames.games.items: the full game record with the same 26 fields as Game,
   * Game1, Game2 and Game4, and a nested App5. Mapper builds it from the response, and marshaller
   * writes it back in the same field order.
   */
  public static class Item {
    /**
     * Twenty-six descriptors in the order of the items selection, with the repeated description
     * counted once. Only lastPlayTime, label and rank are flagged optional, and they are the only
     * fields held as nullable objects below. Index 8 comes from forCustomType and index 14 from
     * forObject, which is why the mapper and marshaller cast at 8 and go into App5 at 14.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.forString("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String description;

    @NotNull
    public final List<String> imagesUrl;

    @NotNull
    public final String name;

    @NotNull
    public final String icon;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Value of the CustomType.TIMESTAMP scalar, kept as Object because its runtime class is
     * whatever the custom-type read produced with the adapters given to parse; callers must check
     * its type before casting, and it may be null.
     */
    @Nullable
    public final Object lastPlayTime;

    public final int score;

    @NotNull
    public final String videoUrl;

    @NotNull
    public final String miniVideoUrl;

    public final int commentsCount;

    @NotNull
    public final String appSize;

    @NotNull
    public final App5 app;

    @NotNull
    public final String md5;

    @NotNull
    public final String packageName;

    @NotNull
    public final String videoCoverImgUrl;

    @NotNull
    public final String videoTone;

    @NotNull
    public final String subtitle;

    public final int orientation;

    @Nullable
    public final String label;

    public final int cornerImgType;

    /**
     * Boxed Integer rather than int so that an absent rank stays null; equals, hashCode and
     * toString all handle the null case.
     */
    @Nullable
    public final Integer rank;

    @NotNull
    public final String appVersion;

    @NotNull
    public final String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
        @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount,
        @NotNull String appSize, @NotNull App5 app, @NotNull String md5,
        @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone,
        @NotNull String subtitle, int orientation, @Nullable String label, int cornerImgType,
        @Nullable Integer rank, @NotNull String appVersion, @NotNull String developerName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.miniVideoUrl = Utils.checkNotNull(miniVideoUrl, "miniVideoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @NotNull
    public String description() {
      return this.description;
    }

    @NotNull
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public String icon() {
      return this.icon;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    @NotNull
    public String miniVideoUrl() {
      return this.miniVideoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    @NotNull
    public String appSize() {
      return this.appSize;
    }

    @NotNull
    public App5 app() {
      return this.app;
    }

    @NotNull
    public String md5() {
      return this.md5;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    public int orientation() {
      return this.orientation;
    }

    @Nullable
    public String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    @Nullable
    public Integer rank() {
      return this.rank;
    }

    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    @NotNull
    public String developerName() {
      return this.developerName;
    }

    /**
     * Writer callback for the whole item: scalars go out directly, imagesUrl through a ListWriter,
     * lastPlayTime as a custom scalar and app through App5's own marshaller, each at the index
     * Mapper reads from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Item.this.__typename);
          writer.writeInt($responseFields[1], Item.this.id);
          writer.writeString($responseFields[2], Item.this.description);
          // The ListWriter receives the list as a raw List and writes each element as a string, so
          // elements are cast from Object one at a time.
          writer.writeList($responseFields[3], Item.this.imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeString((String) $item);
              }
            }
          });
          writer.writeString($responseFields[4], Item.this.name);
          writer.writeString($responseFields[5], Item.this.icon);
          writer.writeInt($responseFields[6], Item.this.playersCount);
          writer.writeInt($responseFields[7], Item.this.totalPlayTime);
          // $responseFields is typed ResponseField[], so the entry built by forCustomType must be
          // cast back to CustomTypeField before writeCustom will take it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], Item.this.lastPlayTime);
          writer.writeInt($responseFields[9], Item.this.score);
          writer.writeString($responseFields[10], Item.this.videoUrl);
          writer.writeString($responseFields[11], Item.this.miniVideoUrl);
          writer.writeInt($responseFields[12], Item.this.commentsCount);
          writer.writeString($responseFields[13], Item.this.appSize);
          // A nested object is written by passing the child's marshaller, so App5 alone decides
          // the layout of the app fields.
          writer.writeObject($responseFields[14], Item.this.app.marshaller());
          writer.writeString($responseFields[15], Item.this.md5);
          writer.writeString($responseFields[16], Item.this.packageName);
          writer.writeString($responseFields[17], Item.this.videoCoverImgUrl);
          writer.writeString($responseFields[18], Item.this.videoTone);
          writer.writeString($responseFields[19], Item.this.subtitle);
          writer.writeInt($responseFields[20], Item.this.orientation);
          writer.writeString($responseFields[21], Item.this.label);
          writer.writeInt($responseFields[22], Item.this.cornerImgType);
          // rank may be null here; it is passed as the boxed Integer it is stored as, and the
          // library's writeInt takes an Integer, so a missing rank is written as null.
          writer.writeInt($responseFields[23], Item.this.rank);
          writer.writeString($responseFields[24], Item.this.appVersion);
          writer.writeString($responseFields[25], Item.this.developerName);
        }
      };
    }

    /**
     * Built once from all 26 fields; app contributes App5's own cached text and imagesUrl the
     * list's toString, so a long image list makes this string long as well.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "miniVideoUrl=" + miniVideoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "md5=" + md5 + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "videoTone=" + videoTone + ", "
          + "subtitle=" + subtitle + ", "
          + "orientation=" + orientation + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "appVersion=" + appVersion + ", "
          + "developerName=" + developerName
          + "}";
      }
      return $toString;
    }

    /**
     * Compares every field. lastPlayTime, label and rank use null-safe tests, so two items that
     * both lack one of them still match, and app is compared through App5.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // The && chain stops at the first field that differs, so cheap int comparisons placed
        // after string comparisons are reached only when the earlier fields match.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && (this.lastPlayTime == null ? that.lastPlayTime == null : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.miniVideoUrl.equals(that.miniVideoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.md5.equals(that.md5)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.videoTone.equals(that.videoTone)
         && this.subtitle.equals(that.subtitle)
         && this.orientation == that.orientation
         && (this.label == null ? that.label == null : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
      }
      return false;
    }

    /**
     * Mixes all 26 fields in declaration order with the same multiply-and-XOR step as App5. A null
     * lastPlayTime, label or rank contributes 0, so items that equals treats as equal, including
     * both-null cases, always hash the same.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= imagesUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= playersCount;
        h *= 1000003;
        h ^= totalPlayTime;
        h *= 1000003;
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= videoUrl.hashCode();
        h *= 1000003;
        h ^= miniVideoUrl.hashCode();
        h *= 1000003;
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        // Uses App5's own cached hash, so the nested app is hashed once even if several items
        // share it.
        h ^= app.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= orientation;
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one item object. It keeps a single App5.Mapper and reuses it for the nested app of
     * every item it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final App5.Mapper app5FieldMapper = new App5.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // imagesUrl is read element by element through a ListReader that reads each entry as a
        // string; the list returned by the reader is stored in the record as is.
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int playersCount = reader.readInt($responseFields[6]);
        final int totalPlayTime = reader.readInt($responseFields[7]);
        // The custom-scalar read converts the raw value with the adapters supplied to parse, which
        // is why the result is typed Object and is kept that way.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.readInt($responseFields[9]);
        final String videoUrl = reader.readString($responseFields[10]);
        final String miniVideoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        // readObject gives the callback a reader positioned on the nested app object, and the
        // shared App5.Mapper builds the App5 from it.
        final App5 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App5>() {
          @Override
          public App5 read(ResponseReader reader) {
            return app5FieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[15]);
        final String packageName = reader.readString($responseFields[16]);
        final String videoCoverImgUrl = reader.readString($responseFields[17]);
        final String videoTone = reader.readString($responseFields[18]);
        final String subtitle = reader.readString($responseFields[19]);
        final int orientation = reader.readInt($responseFields[20]);
        final String label = reader.readString($responseFields[21]);
        final int cornerImgType = reader.readInt($responseFields[22]);
        // Kept as Integer so that a null rank from the reader is passed on unchanged. The int
        // fields above, such as id, are marked non-optional in their descriptors.
        final Integer rank = reader.readInt($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String developerName = reader.readString($responseFields[25]);
        // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
        // type (several Strings, several ints), so a swap would still compile and silently store
        // values in the wrong fields.
        return new Item(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }

  /**
   * One page of recommended items: the total count, a nullable afterCursor and the item list. It
   * is the object stored in RecommendGames.games.
   */
  public static class Games {
    /**
     * Four descriptors in query order. afterCursor is the only optional one, and items uses
     * forList, so Mapper reads it as a list of objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int total;

    /**
     * Nullable cursor copied from the response; nothing in this class interprets or checks it.
     */
    @Nullable
    public final String afterCursor;

    @NotNull
    public final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * total is stored as sent and is not compared with items.size(), so the two can differ.
     */
    public Games(@NotNull String __typename, int total, @Nullable String afterCursor,
        @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    @Nullable
    public String afterCursor() {
      return this.afterCursor;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    /**
     * Writes the page fields in descriptor order and then the items one object per element, in
     * list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Games.this.__typename);
          writer.writeInt($responseFields[1], Games.this.total);
          writer.writeString($responseFields[2], Games.this.afterCursor);
          writer.writeList($responseFields[3], Games.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                // Each element is cast to Item and written through its own marshaller, so every
                // item keeps its 26-field layout.
                listItemWriter.writeObject(((Item) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Games{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "afterCursor=" + afterCursor + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Games) {
        Games that = (Games) o;
        // afterCursor uses a null-safe comparison; items relies on List.equals, so both the order
        // of items and each Item's equals matter.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && (this.afterCursor == null ? that.afterCursor == null : this.afterCursor.equals(that.afterCursor))
         && this.items.equals(that.items);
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
        h ^= total;
        h *= 1000003;
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        // items.hashCode() combines each Item's cached hash in list order, so the same items in a
        // different order usually give a different value.
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one Item.Mapper with this mapper and reuses it for every element of items.
     */
    public static final class Mapper implements ResponseFieldMapper<Games> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Games map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        final String afterCursor = reader.readString($responseFields[2]);
        // Two callbacks nest here: the ListReader runs once per element, and each run asks
        // readObject to open that element and map it with the shared Item.Mapper.
        final List<Item> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // total, afterCursor and items are passed in declaration order; items is required, so a
        // response without it fails in the constructor.
        return new Games(__typename, total, afterCursor, items);
      }
    }
  }

  /**
   * Top-level recommendation block: a display name and one Games page. Data stores it under
   * recommendGames because the query gives recommendPaginationGames that alias.
   */
  public static class RecommendGames {
    /**
     * games here is a single object (forObject), unlike the other blocks where games is a list;
     * the list sits one level deeper, in Games.items.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("games", "games", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String name;

    @NotNull
    public final Games games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required; the messages name whichever one the response lacked.
     */
    public RecommendGames(@NotNull String __typename, @NotNull String name, @NotNull Games games) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.games = Utils.checkNotNull(games, "games == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public Games games() {
      return this.games;
    }

    /**
     * Writes the two strings and then hands games to Games.marshaller, which in turn hands each
     * item to Item.marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RecommendGames.this.__typename);
          writer.writeString($responseFields[1], RecommendGames.this.name);
          writer.writeObject($responseFields[2], RecommendGames.this.games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecommendGames{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "games=" + games
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendGames) {
        RecommendGames that = (RecommendGames) o;
        // Equality reaches down through Games into every Item and App5, so two blocks match only
        // if their whole trees match.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.games.equals(that.games);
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
        h ^= name.hashCode();
        h *= 1000003;
        // games.hashCode() reaches down into Games and every Item, each of which caches its own
        // value, so only the first call walks the whole tree.
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Games.Mapper, which holds one Item.Mapper, which holds one App5.Mapper; creating
     * this mapper builds that whole chain once.
     */
    public static final class Mapper implements ResponseFieldMapper<RecommendGames> {
      public final Games.Mapper gamesFieldMapper = new Games.Mapper();

      @Override
      public RecommendGames map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The games object is opened with readObject and mapped by the shared Games.Mapper.
        final Games games = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Games>() {
          @Override
          public Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new RecommendGames(__typename, name, games);
      }
    }
  }


  /**
   * App record nested in each game of the guessLikeGames list (Game4.app); same seven fields and
   * rules as App5, but a separate class.
   */
  public static class App4 {
    /**
     * Same descriptor layout as App5: seven required fields, with size read as a double and
     * overwriteAds as a boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forDouble("size", "size", null, false, Collections.emptyList()),
      ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList()),
      ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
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

    public App4(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
        @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
      // Each reference field declared @NotNull passes its own "name == null" message. The primitives
      // size, versionCode and overwriteAds need none.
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
     * Emits the seven fields in the same index order that Mapper reads them; the anonymous class
     * reads the outer record's final fields.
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
      if ($toString == null) {
        $toString = "App4{"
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
      if (o instanceof App4) {
        App4 that = (App4) o;
        // doubleToLongBits keeps equals in step with the Double-based hash below, so NaN sizes
        // compare equal and 0.0 and -0.0 do not.
        return this.__typename.equals(that.__typename)
         && this.md5.equals(that.md5)
         && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
         && this.versionCode == that.versionCode
         && this.versionName.equals(that.versionName)
         && this.url.equals(that.url)
         && this.overwriteAds == that.overwriteAds;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as App5. As a worked step, h starts at 1 and becomes 1000003 after the first
      // multiply, before __typename's hash is XORed in.
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; the reads follow descriptor order, and the constructor's null checks
     * reject any required string that came back null.
     */
    public static final class Mapper implements ResponseFieldMapper<App4> {
      @Override
      public App4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new App4(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * Game record for the guessLikeGames list: the 26 shared game fields with an App4 as its app.
   * Same structure and rules as Item, but a separate class.
   */
  public static class Game4 {
    /**
     * Same 26 descriptors as Item; optional flags on lastPlayTime, label and rank match the
     * nullable fields below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.forString("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String description;

    @NotNull
    public final List<String> imagesUrl;

    @NotNull
    public final String name;

    @NotNull
    public final String icon;

    public final int playersCount;

    public final int totalPlayTime;

    @Nullable
    public final Object lastPlayTime;

    public final int score;

    @NotNull
    public final String videoUrl;

    @NotNull
    public final String miniVideoUrl;

    public final int commentsCount;

    @NotNull
    public final String appSize;

    @NotNull
    public final App4 app;

    @NotNull
    public final String md5;

    @NotNull
    public final String packageName;

    @NotNull
    public final String videoCoverImgUrl;

    @NotNull
    public final String videoTone;

    @NotNull
    public final String subtitle;

    public final int orientation;

    @Nullable
    public final String label;

    public final int cornerImgType;

    @Nullable
    public final Integer rank;

    @NotNull
    public final String appVersion;

    @NotNull
    public final String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Game4(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
        @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount,
        @NotNull String appSize, @NotNull App4 app, @NotNull String md5,
        @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone,
        @NotNull String subtitle, int orientation, @Nullable String label, int cornerImgType,
        @Nullable Integer rank, @NotNull String appVersion, @NotNull String developerName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      // lastPlayTime, label and rank are assigned directly, without the null-message call used for
      // the other reference fields, because these three are declared @Nullable.
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.miniVideoUrl = Utils.checkNotNull(miniVideoUrl, "miniVideoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      // app is required, so a guess-like game without an app object fails here with "app == null"
      // instead of in callers.
      this.app = Utils.checkNotNull(app, "app == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @NotNull
    public String description() {
      return this.description;
    }

    @NotNull
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public String icon() {
      return this.icon;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    @NotNull
    public String miniVideoUrl() {
      return this.miniVideoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    @NotNull
    public String appSize() {
      return this.appSize;
    }

    @NotNull
    public App4 app() {
      return this.app;
    }

    @NotNull
    public String md5() {
      return this.md5;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    public int orientation() {
      return this.orientation;
    }

    @Nullable
    public String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    @Nullable
    public Integer rank() {
      return this.rank;
    }

    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    @NotNull
    public String developerName() {
      return this.developerName;
    }

    /**
     * Writes all 26 fields at the indices Mapper reads; the nested app is written through App4's
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list is cast to List<String> for the loop; an element that is not a String
              // would throw ClassCastException here.
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], playersCount);
          writer.writeInt($responseFields[7], totalPlayTime);
          // Index 8 is the CustomTypeField built by forCustomType, so the cast succeeds; a null
          // lastPlayTime is passed on as is.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastPlayTime);
          writer.writeInt($responseFields[9], score);
          writer.writeString($responseFields[10], videoUrl);
          writer.writeString($responseFields[11], miniVideoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], md5);
          writer.writeString($responseFields[16], packageName);
          writer.writeString($responseFields[17], videoCoverImgUrl);
          writer.writeString($responseFields[18], videoTone);
          writer.writeString($responseFields[19], subtitle);
          writer.writeInt($responseFields[20], orientation);
          writer.writeString($responseFields[21], label);
          writer.writeInt($responseFields[22], cornerImgType);
          // rank is passed as its boxed Integer, so a null rank is written as null.
          writer.writeInt($responseFields[23], rank);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], developerName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Game4{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "miniVideoUrl=" + miniVideoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "md5=" + md5 + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "videoTone=" + videoTone + ", "
          + "subtitle=" + subtitle + ", "
          + "orientation=" + orientation + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "appVersion=" + appVersion + ", "
          + "developerName=" + developerName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Game4) {
        Game4 that = (Game4) o;
        // Null-safe tests on the three nullable fields; every other field must be equal, with app
        // compared through App4.equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.miniVideoUrl.equals(that.miniVideoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.md5.equals(that.md5)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.videoTone.equals(that.videoTone)
         && this.subtitle.equals(that.subtitle)
         && this.orientation == that.orientation
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the 26 fields in declaration order; null lastPlayTime, label or rank contribute 0,
      // keeping the hash consistent with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= imagesUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= playersCount;
        h *= 1000003;
        h ^= totalPlayTime;
        h *= 1000003;
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= videoUrl.hashCode();
        h *= 1000003;
        h ^= miniVideoUrl.hashCode();
        h *= 1000003;
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= orientation;
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one App4.Mapper for the app of every guess-like game it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Game4> {
      public final App4.Mapper app4FieldMapper = new App4.Mapper();

      @Override
      public Game4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int playersCount = reader.readInt($responseFields[6]);
        final int totalPlayTime = reader.readInt($responseFields[7]);
        // Reads the timestamp custom scalar through the adapters given to parse; the result may be
        // null because the descriptor marks it optional.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.readInt($responseFields[9]);
        final String videoUrl = reader.readString($responseFields[10]);
        final String miniVideoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        final App4 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App4>() {
          @Override
          public App4 read(ResponseReader reader) {
            return app4FieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[15]);
        final String packageName = reader.readString($responseFields[16]);
        final String videoCoverImgUrl = reader.readString($responseFields[17]);
        final String videoTone = reader.readString($responseFields[18]);
        final String subtitle = reader.readString($responseFields[19]);
        final int orientation = reader.readInt($responseFields[20]);
        final String label = reader.readString($responseFields[21]);
        final int cornerImgType = reader.readInt($responseFields[22]);
        // Boxed Integer keeps a null rank as null; the required ints around it are stored as
        // primitives.
        final Integer rank = reader.readInt($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String developerName = reader.readString($responseFields[25]);
        return new Game4(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }



    /**
     * Category object nested in each game of topCategories (Game3.category). It has the same three
     * fields as Category, which serves the separate topCategories.categories list.
     */
    public static class Category1 {
        /**
         * Same shape as Category's descriptors; the explicit <ResponseField.Condition> type
         * argument only fixes the empty list's generic type and does not change behavior.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String __typename;
        public final int id;
        @NotNull
        public final String name;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and name are required and null-checked; id is a primitive int.
         */
        public Category1(@NotNull String __typename, int id, @NotNull String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        /**
         * Writes the three fields in descriptor order: type name, id, name.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                }
            };
        }

        @Override
        public String toString() {
            // For a category built with __typename "Category", id 3 and name "Puzzle", the cached
            // text is "Category1{__typename=Category, id=3, name=Puzzle}".
            if ($toString == null) {
                $toString = "Category1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category1) {
                Category1 that = (Category1) o;
                // Matches only another Category1, so a Category with the same values is never
                // equal to it.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With three fields the hash is ((1000003 ^ typeHash) * 1000003 ^ id) * 1000003 ^
            // nameHash, computed with wrapping int arithmetic and cached after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= this.name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Category1> {
            @Override
            public Category1 map(ResponseReader reader) {
                // The three reads follow descriptor order; the constructor rejects a null
                // __typename or name.
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                // noinspection ConstantConditions
                return new Category1(__typename, id, name);
            }
        }
    }

    /**
     * App record nested in each topCategories game (Game3.app); the same seven fields and checks
     * as the other app classes.
     */
    public static class App3 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("versionCode", "versionCode", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("versionName", "versionName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.<ResponseField.Condition>emptyList())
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

        /**
         * Required strings are null-checked with messages naming the field; size, versionCode and
         * overwriteAds are primitives and stored directly.
         */
        public App3(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
                    @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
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
         * Seven writes in index order, matching what Mapper reads and what $responseFields
         * declares.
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
            if ($toString == null) {
                $toString = "App3{"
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
            if (o instanceof App3) {
                App3 that = (App3) o;
                // doubleToLongBits comparison on size keeps equals consistent with the Double
                // hash, including NaN and signed zero.
                return this.__typename.equals(that.__typename)
                        && this.md5.equals(that.md5)
                        && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
                        && this.versionCode == that.versionCode
                        && this.versionName.equals(that.versionName)
                        && this.url.equals(that.url)
                        && this.overwriteAds == that.overwriteAds;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same hash recipe as the other app classes, written with explicit this. prefixes,
            // which do not change the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.md5.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.size).hashCode();
                h *= 1000003;
                h ^= this.versionCode;
                h *= 1000003;
                h ^= this.versionName.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.overwriteAds).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads the seven fields in order and builds an App3.
         */
        public static final class Mapper implements ResponseFieldMapper<App3> {
            @Override
            public App3 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String md5 = reader.readString($responseFields[1]);
                final double size = reader.readDouble($responseFields[2]);
                final int versionCode = reader.readInt($responseFields[3]);
                final String versionName = reader.readString($responseFields[4]);
                final String url = reader.readString($responseFields[5]);
                final boolean overwriteAds = reader.readBoolean($responseFields[6]);
                // noinspection ConstantConditions
                return new App3(__typename, md5, size, versionCode, versionName, url,
                        overwriteAds);
            }
        }
    }

    /**
     * Top-level guessLikeGames block: a name and a list of Game4 records.
     */
    public static class GuessLikeGames {

        /**
         * games is a required list (forList), read as objects by Mapper.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("games", "games", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String __typename;
        @NotNull
        public final String name;
        @NotNull
        public final List<Game4> games;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three arguments are required and null-checked; the list is stored as the same object
         * that was passed in.
         */
        public GuessLikeGames(@NotNull String __typename, @NotNull String name, @NotNull List<Game4> games
        ) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.games = Utils.checkNotNull(games, "games == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @NotNull
        public List<Game4> games() {
            return this.games;
        }

        /**
         * Writes the name fields, then each Game4 as a nested object in list order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeList($responseFields[2], games, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Casts the raw list to List<Game4> for the loop; each element
                            // supplies its own marshaller.
                            for (Game4 item : ((List<Game4>) items)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GuessLikeGames{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "games=" + games
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GuessLikeGames) {
                GuessLikeGames that = (GuessLikeGames) o;
                // Equality depends on List.equals over Game4 records, so the order of games
                // matters.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.games.equals(that.games);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // games.hashCode() uses each Game4's cached hash, combined in list order.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.games.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Game4.Mapper, and through it one App4.Mapper, serves every game in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<GuessLikeGames> {
            public final Game4.Mapper game4FieldMapper = new Game4.Mapper();

            @Override
            public GuessLikeGames map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                // The ListReader opens each list element with readObject and maps it with the
                // shared Game4.Mapper.
                final List<Game4> games = reader.readList($responseFields[2], new ResponseReader.ListReader<Game4>() {
                    @Override
                    public Game4 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Game4>() {
                            @Override
                            public Game4 read(ResponseReader reader) {
                                return game4FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // noinspection ConstantConditions
                return new GuessLikeGames(__typename, name, games
                );
            }
        }
    }



    /**
     * Game record for topCategories.games: the 26 shared game fields, then rankInCategory and a
     * nested Category1, for 28 fields in all. Its app is an App3.
     */
    public static class Game3 {
        /**
         * Twenty-eight descriptors. Optional entries are lastPlayTime, label, rank and
         * rankInCategory; category at index 27 is a required object, like app at index 14.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
                ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
                ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
                ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
                ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
                ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
                ResponseField.forString("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()),
                ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
                ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
                ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
                ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
                ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
                ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
                ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
                ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
                ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
                ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
                ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList()),
                ResponseField.forInt("rankInCategory", "rankInCategory", null, true, Collections.emptyList()),
                ResponseField.forObject("category", "category", null, false, Collections.emptyList())
        };

        @NotNull
        public final String __typename;

        public final int id;

        @NotNull
        public final String description;

        @NotNull
        public final List<String> imagesUrl;

        @NotNull
        public final String name;

        @NotNull
        public final String icon;

        public final int playersCount;

        public final int totalPlayTime;

        @Nullable
        public final Object lastPlayTime;

        public final int score;

        @NotNull
        public final String videoUrl;

        @NotNull
        public final String miniVideoUrl;

        public final int commentsCount;

        @NotNull
        public final String appSize;

        @NotNull
        public final App3 app;

        @NotNull
        public final String md5;

        @NotNull
        public final String packageName;

        @NotNull
        public final String videoCoverImgUrl;

        @NotNull
        public final String videoTone;

        @NotNull
        public final String subtitle;

        public final int orientation;

        @Nullable
        public final String label;

        public final int cornerImgType;

        @Nullable
        public final Integer rank;

        @NotNull
        public final String appVersion;

        @NotNull
        public final String developerName;

        /**
         * Nullable boxed rank within this game's category; it is read, written, compared and
         * hashed null-safely, like rank.
         */
        @Nullable
        public final Integer rankInCategory;

        /**
         * Required nested category; a topCategories game without it fails in the constructor with
         * "category == null".
         */
        @NotNull
        public final Category1 category;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Game3(@NotNull String __typename, int id, @NotNull String description
                , @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon
                , int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score
                , @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount
                , @NotNull String appSize, @NotNull App3 app, @NotNull String md5
                , @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone
                , @NotNull String subtitle, int orientation, @Nullable String label
                , int cornerImgType, @Nullable Integer rank, @NotNull String appVersion
                , @NotNull String developerName, @Nullable Integer rankInCategory, @NotNull Category1 category) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.description = Utils.checkNotNull(description, "description == null");
            this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.icon = Utils.checkNotNull(icon, "icon == null");
            this.playersCount = playersCount;
            this.totalPlayTime = totalPlayTime;
            this.lastPlayTime = lastPlayTime;
            this.score = score;
            this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
            this.miniVideoUrl = Utils.checkNotNull(miniVideoUrl, "miniVideoUrl == null");
            this.commentsCount = commentsCount;
            this.appSize = Utils.checkNotNull(appSize, "appSize == null");
            this.app = Utils.checkNotNull(app, "app == null");
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.packageName = Utils.checkNotNull(packageName, "packageName == null");
            this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
            this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.orientation = orientation;
            this.label = label;
            this.cornerImgType = cornerImgType;
            this.rank = rank;
            this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
            this.developerName = Utils.checkNotNull(developerName, "developerName == null");
            this.rankInCategory = rankInCategory;
            this.category = Utils.checkNotNull(category, "category == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        @NotNull
        public String description() {
            return this.description;
        }

        @NotNull
        public List<String> imagesUrl() {
            return this.imagesUrl;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @NotNull
        public String icon() {
            return this.icon;
        }

        public int playersCount() {
            return this.playersCount;
        }

        public int totalPlayTime() {
            return this.totalPlayTime;
        }

        @Nullable
        public Object lastPlayTime() {
            return this.lastPlayTime;
        }

        public int score() {
            return this.score;
        }

        @NotNull
        public String videoUrl() {
            return this.videoUrl;
        }

        @NotNull
        public String miniVideoUrl() {
            return this.miniVideoUrl;
        }

        public int commentsCount() {
            return this.commentsCount;
        }

        @NotNull
        public String appSize() {
            return this.appSize;
        }

        @NotNull
        public App3 app() {
            return this.app;
        }

        @NotNull
        public String md5() {
            return this.md5;
        }

        @NotNull
        public String packageName() {
            return this.packageName;
        }

        @NotNull
        public String videoCoverImgUrl() {
            return this.videoCoverImgUrl;
        }

        @NotNull
        public String videoTone() {
            return this.videoTone;
        }

        @NotNull
        public String subtitle() {
            return this.subtitle;
        }

        public int orientation() {
            return this.orientation;
        }

        @Nullable
        public String label() {
            return this.label;
        }

        public int cornerImgType() {
            return this.cornerImgType;
        }

        @Nullable
        public Integer rank() {
            return this.rank;
        }

        @NotNull
        public String appVersion() {
            return this.appVersion;
        }

        @NotNull
        public String developerName() {
            return this.developerName;
        }

        @Nullable
        public Integer rankInCategory() {
            return this.rankInCategory;
        }

        @NotNull
        public Category1 category() {
            return this.category;
        }

        /**
         * Writes all 28 fields at their descriptor indices, with app and category written through
         * their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], description);
                    writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is cast from Object to String before it is written,
                            // since the callback receives a raw List.
                            for (Object item : list) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], name);
                    writer.writeString($responseFields[5], icon);
                    writer.writeInt($responseFields[6], playersCount);
                    writer.writeInt($responseFields[7], totalPlayTime);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastPlayTime);
                    writer.writeInt($responseFields[9], score);
                    writer.writeString($responseFields[10], videoUrl);
                    writer.writeString($responseFields[11], miniVideoUrl);
                    writer.writeInt($responseFields[12], commentsCount);
                    writer.writeString($responseFields[13], appSize);
                    writer.writeObject($responseFields[14], app.marshaller());
                    writer.writeString($responseFields[15], md5);
                    writer.writeString($responseFields[16], packageName);
                    writer.writeString($responseFields[17], videoCoverImgUrl);
                    writer.writeString($responseFields[18], videoTone);
                    writer.writeString($responseFields[19], subtitle);
                    writer.writeInt($responseFields[20], orientation);
                    writer.writeString($responseFields[21], label);
                    writer.writeInt($responseFields[22], cornerImgType);
                    writer.writeInt($responseFields[23], rank);
                    writer.writeString($responseFields[24], appVersion);
                    writer.writeString($responseFields[25], developerName);
                    // rankInCategory is passed as its boxed Integer, so a null value is written as
                    // null.
                    writer.writeInt($responseFields[26], rankInCategory);
                    // category is the last field written, at the last index, matching the position
                    // Mapper reads it from.
                    writer.writeObject($responseFields[27], category.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Game3{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "description=" + description + ", "
                        + "imagesUrl=" + imagesUrl + ", "
                        + "name=" + name + ", "
                        + "icon=" + icon + ", "
                        + "playersCount=" + playersCount + ", "
                        + "totalPlayTime=" + totalPlayTime + ", "
                        + "lastPlayTime=" + lastPlayTime + ", "
                        + "score=" + score + ", "
                        + "videoUrl=" + videoUrl + ", "
                        + "miniVideoUrl=" + miniVideoUrl + ", "
                        + "commentsCount=" + commentsCount + ", "
                        + "appSize=" + appSize + ", "
                        + "app=" + app + ", "
                        + "md5=" + md5 + ", "
                        + "packageName=" + packageName + ", "
                        + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
                        + "videoTone=" + videoTone + ", "
                        + "subtitle=" + subtitle + ", "
                        + "orientation=" + orientation + ", "
                        + "label=" + label + ", "
                        + "cornerImgType=" + cornerImgType + ", "
                        + "rank=" + rank + ", "
                        + "appVersion=" + appVersion + ", "
                        + "developerName=" + developerName + ", "
                        + "rankInCategory=" + rankInCategory + ", "
                        + "category=" + category
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Game3) {
                Game3 that = (Game3) o;
                // Twenty-eight comparisons; lastPlayTime, label, rank and rankInCategory are
                // null-safe, and the nested objects compare through App3.equals and
                // Category1.equals.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.description.equals(that.description)
                        && this.imagesUrl.equals(that.imagesUrl)
                        && this.name.equals(that.name)
                        && this.icon.equals(that.icon)
                        && this.playersCount == that.playersCount
                        && this.totalPlayTime == that.totalPlayTime
                        && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
                        && this.score == that.score
                        && this.videoUrl.equals(that.videoUrl)
                        && this.miniVideoUrl.equals(that.miniVideoUrl)
                        && this.commentsCount == that.commentsCount
                        && this.appSize.equals(that.appSize)
                        && this.app.equals(that.app)
                        && this.md5.equals(that.md5)
                        && this.packageName.equals(that.packageName)
                        && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
                        && this.videoTone.equals(that.videoTone)
                        && this.subtitle.equals(that.subtitle)
                        && this.orientation == that.orientation
                        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
                        && this.cornerImgType == that.cornerImgType
                        && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
                        && this.appVersion.equals(that.appVersion)
                        && this.developerName.equals(that.developerName)
                        && ((this.rankInCategory == null) ? (that.rankInCategory == null) : this.rankInCategory.equals(that.rankInCategory))
                        && this.category.equals(that.category);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes all 28 fields in declaration order; each nullable field contributes 0 when
            // null.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= imagesUrl.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= icon.hashCode();
                h *= 1000003;
                h ^= playersCount;
                h *= 1000003;
                h ^= totalPlayTime;
                h *= 1000003;
                h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
                h *= 1000003;
                h ^= score;
                h *= 1000003;
                h ^= videoUrl.hashCode();
                h *= 1000003;
                h ^= miniVideoUrl.hashCode();
                h *= 1000003;
                h ^= commentsCount;
                h *= 1000003;
                h ^= appSize.hashCode();
                h *= 1000003;
                h ^= app.hashCode();
                h *= 1000003;
                h ^= md5.hashCode();
                h *= 1000003;
                h ^= packageName.hashCode();
                h *= 1000003;
                h ^= videoCoverImgUrl.hashCode();
                h *= 1000003;
                h ^= videoTone.hashCode();
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= orientation;
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= cornerImgType;
                h *= 1000003;
                h ^= (rank == null) ? 0 : rank.hashCode();
                h *= 1000003;
                h ^= appVersion.hashCode();
                h *= 1000003;
                h ^= developerName.hashCode();
                h *= 1000003;
                h ^= (rankInCategory == null) ? 0 : rankInCategory.hashCode();
                h *= 1000003;
                h ^= category.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one App3.Mapper and one Category1.Mapper and reuses both for every game in the
         * list.
         */
        public static final class Mapper implements ResponseFieldMapper<Game3> {
            public final App3.Mapper app3FieldMapper = new App3.Mapper();

            public final Category1.Mapper category1FieldMapper = new Category1.Mapper();

            @Override
            public Game3 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String description = reader.readString($responseFields[2]);
                final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String name = reader.readString($responseFields[4]);
                final String icon = reader.readString($responseFields[5]);
                final int playersCount = reader.readInt($responseFields[6]);
                final int totalPlayTime = reader.readInt($responseFields[7]);
                final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final int score = reader.readInt($responseFields[9]);
                final String videoUrl = reader.readString($responseFields[10]);
                final String miniVideoUrl = reader.readString($responseFields[11]);
                final int commentsCount = reader.readInt($responseFields[12]);
                final String appSize = reader.readString($responseFields[13]);
                final App3 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App3>() {
                    @Override
                    public App3 read(ResponseReader reader) {
                        return app3FieldMapper.map(reader);
                    }
                });
                final String md5 = reader.readString($responseFields[15]);
                final String packageName = reader.readString($responseFields[16]);
                final String videoCoverImgUrl = reader.readString($responseFields[17]);
                final String videoTone = reader.readString($responseFields[18]);
                final String subtitle = reader.readString($responseFields[19]);
                final int orientation = reader.readInt($responseFields[20]);
                final String label = reader.readString($responseFields[21]);
                final int cornerImgType = reader.readInt($responseFields[22]);
                final Integer rank = reader.readInt($responseFields[23]);
                final String appVersion = reader.readString($responseFields[24]);
                final String developerName = reader.readString($responseFields[25]);
                // Kept boxed so that a missing rankInCategory stays null instead of being unboxed.
                final Integer rankInCategory = reader.readInt($responseFields[26]);
                // The nested category is opened with readObject and mapped by the shared
                // Category1.Mapper.
                final Category1 category = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Category1>() {
                    @Override
                    public Category1 read(ResponseReader reader) {
                        return category1FieldMapper.map(reader);
                    }
                });
                // Twenty-eight arguments in constructor order; rankInCategory and category come
                // last, as in the descriptors.
                return new Game3(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName, rankInCategory, category);
            }
        }
    }

    /**
     * Entry of the topCategories.categories list: id and name with the type name. The per-game
     * category uses the separate Category1 class.
     */
    public static class Category {
        /**
         * Three required descriptors: __typename, id and name.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };

        @NotNull
        public final String __typename;

        public final int id;

        @NotNull
        public final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * id is a primitive; the two strings are null-checked.
         */
        public Category(@NotNull String __typename, int id, @NotNull String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        /**
         * Writes __typename, id and name in descriptor order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Category{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category) {
                Category that = (Category) o;
                // Only another Category can match; all three fields must be equal.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-step hash, cached after the first call; see Category1 for the same formula.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; a single instance maps every entry in the categories list.
         */
        public static final class Mapper implements ResponseFieldMapper<Category> {
            @Override
            public Category map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new Category(__typename, id, name);
            }
        }
    }


    /**
     * App record nested in each weeklyGames entry (Game2.app); same seven fields and null rules as
     * the other app classes.
     */
    public static class App2 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
                ResponseField.forDouble("size", "size", null, false, Collections.emptyList()),
                ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList()),
                ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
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

        /**
         * Null-checks the four reference fields and stores the three primitives as given.
         */
        public App2(@NotNull String __typename, @NotNull String md5, double size, int versionCode, @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.size = size;
            this.versionCode = versionCode;
            this.versionName = Utils.checkNotNull(versionName, "versionName == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.overwriteAds = overwriteAds;
        }

        /**
         * 类型种类
         */
        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * 文件的md5
         */
        @NotNull
        public String md5() {
            return this.md5;
        }

        /**
         * 下载的size
         */
        public double size() {
            return this.size;
        }

        /**
         * 版本code
         */
        public int versionCode() {
            return this.versionCode;
        }

        /**
         * 版本名字
         */
        @NotNull
        public String versionName() {
            return this.versionName;
        }

        /**
         * 下载地址
         */
        @NotNull
        public String url() {
            return this.url;
        }

        /**
         * 是否覆盖广告
         */
        public boolean overwriteAds() {
            return this.overwriteAds;
        }

        /**
         * Writes through App2.this, which names the same final fields as the unqualified form used
         * by other app classes.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], App2.this.__typename);
                    writer.writeString($responseFields[1], App2.this.md5);
                    writer.writeDouble($responseFields[2], App2.this.size);
                    writer.writeInt($responseFields[3], App2.this.versionCode);
                    writer.writeString($responseFields[4], App2.this.versionName);
                    writer.writeString($responseFields[5], App2.this.url);
                    writer.writeBoolean($responseFields[6], App2.this.overwriteAds);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "App2{"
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
            if (o instanceof App2) {
                App2 that = (App2) o;
                // Field-by-field comparison; size uses doubleToLongBits to stay consistent with
                // the Double-based hash.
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
            if (!$hashCodeMemoized) {
                // The local is named h$ instead of h; the arithmetic is the same as the other app
                // classes.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.md5.hashCode();
                h$ *= 1000003;
                h$ ^= Double.valueOf(this.size).hashCode();
                h$ *= 1000003;
                h$ ^= this.versionCode;
                h$ *= 1000003;
                h$ ^= this.versionName.hashCode();
                h$ *= 1000003;
                h$ ^= this.url.hashCode();
                h$ *= 1000003;
                h$ ^= Boolean.valueOf(this.overwriteAds).hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads the seven fields in order and builds an App2.
         */
        public static final class Mapper implements ResponseFieldMapper<App2> {

            @Override
            public App2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String md5 = reader.readString($responseFields[1]);
                final double size = reader.readDouble($responseFields[2]);
                final int versionCode = reader.readInt($responseFields[3]);
                final String versionName = reader.readString($responseFields[4]);
                final String url = reader.readString($responseFields[5]);
                final boolean overwriteAds = reader.readBoolean($responseFields[6]);
                return new App2(__typename, md5, size, versionCode, versionName, url, overwriteAds);
            }
        }
    }

    /**
     * Top-level topCategories block: a name, a list of Category entries and a list of Game3
     * records, each list independent of the other.
     */
    public static class TopCategories {
        /**
         * Both categories and games are required lists; categories sits at index 2 and games at
         * index 3.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forList("categories", "categories", null, false, Collections.emptyList()),
                ResponseField.forList("games", "games", null, false, Collections.emptyList())
        };

        @NotNull
        
        public final String __typename;

        @NotNull
        
        public final String name;

        @NotNull
        
        public final List<Category> categories;

        @NotNull
        
        public final List<Game3> games;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All four arguments are required; the two lists are stored as the same objects that were
         * passed in.
         */
        public TopCategories(@NotNull String __typename, @NotNull String name, @NotNull List<Category> categories, @NotNull List<Game3> games) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.categories = Utils.checkNotNull(categories, "categories == null");
            this.games = Utils.checkNotNull(games, "games == null");
        }

        /**
         * 类型种类
         */
        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * 名字
         */
        @NotNull
        public String name() {
            return this.name;
        }

        /**
         * 分类列表
         */
        @NotNull
        public List<Category> categories() {
            return this.categories;
        }

        /**
         * 游戏列表
         */
        @NotNull
        public List<Game3> games() {
            return this.games;
        }

        /**
         * Writes the two strings, then the categories list, then the games list, each element
         * through its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], TopCategories.this.__typename);
                    writer.writeString($responseFields[1], TopCategories.this.name);
                    writer.writeList($responseFields[2], TopCategories.this.categories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast uses the fully qualified Category type, which is this
                            // file's Category class; each one writes itself as a nested object.
                            for (Category $item : (List<com.velvirio.gamecenter.GetHomePageDataQuery.Category>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeList($responseFields[3], TopCategories.this.games, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Same pattern for the games: each Game3 writes all 28 of its fields
                            // as a nested object.
                            for (Game3 $item : (List<com.velvirio.gamecenter.GetHomePageDataQuery.Game3>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "TopCategories{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "categories=" + categories + ", "
                        + "games=" + games
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TopCategories) {
                TopCategories that = (TopCategories) o;
                // Both lists are compared with List.equals, so order matters in categories and in
                // games.
                return (this.__typename.equals(that.__typename))
                        && (this.name.equals(that.name))
                        && (this.categories.equals(that.categories))
                        && (this.games.equals(that.games));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four-field hash; the two list hashes draw on each element's cached hash.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.name.hashCode();
                h$ *= 1000003;
                h$ ^= this.categories.hashCode();
                h$ *= 1000003;
                h$ ^= this.games.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one Category.Mapper and one Game3.Mapper (which carries its own App3 and Category1
         * mappers) for the whole block.
         */
        public static final class Mapper implements ResponseFieldMapper<TopCategories> {
            public final Category.Mapper categoryFieldMapper = new Category.Mapper();

            public final Game3.Mapper game3FieldMapper = new Game3.Mapper();

            @Override
            public TopCategories map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                // Reads categories as a list of objects, each mapped by the shared
                // Category.Mapper.
                final List<Category> categories = reader.readList($responseFields[2], new ResponseReader.ListReader<Category>() {
                    @Override
                    public Category read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                            @Override
                            public Category read(ResponseReader reader) {
                                return categoryFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Reads games the same way, with the shared Game3.Mapper building each element.
                final List<Game3> games = reader.readList($responseFields[3], new ResponseReader.ListReader<Game3>() {
                    @Override
                    public Game3 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Game3>() {
                            @Override
                            public Game3 read(ResponseReader reader) {
                                return game3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The two lists go to the constructor in categories-then-games order, matching its
                // parameters.
                return new TopCategories(__typename, name, categories, games);
            }
        }
    }



    /**
     * Game record for the weeklyGames list: the 26 shared game fields with an App2 as its app.
     */
    public static class Game2 {
        /**
         * Same 26 descriptors as Item and Game4; lastPlayTime, label and rank are the optional
         * ones.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
            ResponseField.forInt("id", "id", null, false, Collections.emptyList()), 
            ResponseField.forString("description", "description", null, false, Collections.emptyList()), 
            ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()), 
            ResponseField.forString("name", "name", null, false, Collections.emptyList()), 
            ResponseField.forString("icon", "icon", null, false, Collections.emptyList()), 
            ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()), 
            ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()), 
            ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()), 
            ResponseField.forInt("score", "score", null, false, Collections.emptyList()), 
            ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()), 
            ResponseField.forString("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()), 
            ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()), 
            ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()), 
            ResponseField.forObject("app", "app", null, false, Collections.emptyList()), 
            ResponseField.forString("md5", "md5", null, false, Collections.emptyList()), 
            ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()), 
            ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()), 
            ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()), 
            ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()), 
            ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()), 
            ResponseField.forString("label", "label", null, true, Collections.emptyList()), 
            ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()), 
            ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()), 
            ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()), 
            ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList())
        };

        @NotNull
        public final String __typename;

        public final int id;

        @NotNull
        public final String description;

        @NotNull
        public final List<String> imagesUrl;

        @NotNull
        public final String name;

        @NotNull
        public final String icon;

        public final int playersCount;

        public final int totalPlayTime;

        @Nullable
        public final Object lastPlayTime;

        public final int score;

        @NotNull
        public final String videoUrl;

        @NotNull
        public final String miniVideoUrl;

        public final int commentsCount;

        @NotNull
        public final String appSize;

        @NotNull
        public final App2 app;

        @NotNull
        public final String md5;

        @NotNull
        public final String packageName;

        @NotNull
        public final String videoCoverImgUrl;

        @NotNull
        public final String videoTone;

        @NotNull
        public final String subtitle;

        public final int orientation;

        @Nullable
        public final String label;

        public final int cornerImgType;

        @Nullable
        public final Integer rank;

        @NotNull
        public final String appVersion;

        @NotNull
        public final String developerName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Game2(@NotNull String __typename, int id, @NotNull String description, @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score, @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount, @NotNull String appSize, @NotNull App2 app, @NotNull String md5, @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone, @NotNull String subtitle, int orientation, @Nullable String label, int cornerImgType, @Nullable Integer rank, @NotNull String appVersion, @NotNull String developerName) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.description = Utils.checkNotNull(description, "description == null");
            this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.icon = Utils.checkNotNull(icon, "icon == null");
            this.playersCount = playersCount;
            this.totalPlayTime = totalPlayTime;
            this.lastPlayTime = lastPlayTime;
            this.score = score;
            this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
            this.miniVideoUrl = Utils.checkNotNull(miniVideoUrl, "miniVideoUrl == null");
            this.commentsCount = commentsCount;
            this.appSize = Utils.checkNotNull(appSize, "appSize == null");
            this.app = Utils.checkNotNull(app, "app == null");
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.packageName = Utils.checkNotNull(packageName, "packageName == null");
            this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
            this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.orientation = orientation;
            this.label = label;
            this.cornerImgType = cornerImgType;
            this.rank = rank;
            this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
            this.developerName = Utils.checkNotNull(developerName, "developerName == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        @NotNull
        public String description() {
            return this.description;
        }

        @NotNull
        public List<String> imagesUrl() {
            return this.imagesUrl;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @NotNull
        public String icon() {
            return this.icon;
        }

        public int playersCount() {
            return this.playersCount;
        }

        public int totalPlayTime() {
            return this.totalPlayTime;
        }

        @Nullable
        public Object lastPlayTime() {
            return this.lastPlayTime;
        }

        public int score() {
            return this.score;
        }

        @NotNull
        public String videoUrl() {
            return this.videoUrl;
        }

        @NotNull
        public String miniVideoUrl() {
            return this.miniVideoUrl;
        }

        public int commentsCount() {
            return this.commentsCount;
        }

        @NotNull
        public String appSize() {
            return this.appSize;
        }

        @NotNull
        public App2 app() {
            return this.app;
        }

        @NotNull
        public String md5() {
            return this.md5;
        }

        @NotNull
        public String packageName() {
            return this.packageName;
        }

        @NotNull
        public String videoCoverImgUrl() {
            return this.videoCoverImgUrl;
        }

        @NotNull
        public String videoTone() {
            return this.videoTone;
        }

        @NotNull
        public String subtitle() {
            return this.subtitle;
        }

        public int orientation() {
            return this.orientation;
        }

        @Nullable
        public String label() {
            return this.label;
        }

        public int cornerImgType() {
            return this.cornerImgType;
        }

        @Nullable
        public Integer rank() {
            return this.rank;
        }

        @NotNull
        public String appVersion() {
            return this.appVersion;
        }

        @NotNull
        public String developerName() {
            return this.developerName;
        }

        /**
         * Writes the 26 fields through Game2.this at the indices Mapper reads; app is written
         * through App2's marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Game2.this.__typename);
                    writer.writeInt($responseFields[1], Game2.this.id);
                    writer.writeString($responseFields[2], Game2.this.description);
                    writer.writeList($responseFields[3], Game2.this.imagesUrl, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw list is cast to List<String> for the loop; each string is
                            // written as a list item.
                            for (String $item : (List<String>) items) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], Game2.this.name);
                    writer.writeString($responseFields[5], Game2.this.icon);
                    writer.writeInt($responseFields[6], Game2.this.playersCount);
                    writer.writeInt($responseFields[7], Game2.this.totalPlayTime);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], Game2.this.lastPlayTime);
                    writer.writeInt($responseFields[9], Game2.this.score);
                    writer.writeString($responseFields[10], Game2.this.videoUrl);
                    writer.writeString($responseFields[11], Game2.this.miniVideoUrl);
                    writer.writeInt($responseFields[12], Game2.this.commentsCount);
                    writer.writeString($responseFields[13], Game2.this.appSize);
                    writer.writeObject($responseFields[14], Game2.this.app.marshaller());
                    writer.writeString($responseFields[15], Game2.this.md5);
                    writer.writeString($responseFields[16], Game2.this.packageName);
                    writer.writeString($responseFields[17], Game2.this.videoCoverImgUrl);
                    writer.writeString($responseFields[18], Game2.this.videoTone);
                    writer.writeString($responseFields[19], Game2.this.subtitle);
                    writer.writeInt($responseFields[20], Game2.this.orientation);
                    writer.writeString($responseFields[21], Game2.this.label);
                    writer.writeInt($responseFields[22], Game2.this.cornerImgType);
                    // rank is written as its boxed Integer, so null stays null.
                    writer.writeInt($responseFields[23], Game2.this.rank);
                    writer.writeString($responseFields[24], Game2.this.appVersion);
                    writer.writeString($responseFields[25], Game2.this.developerName);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Game2{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "description=" + description + ", "
                        + "imagesUrl=" + imagesUrl + ", "
                        + "name=" + name + ", "
                        + "icon=" + icon + ", "
                        + "playersCount=" + playersCount + ", "
                        + "totalPlayTime=" + totalPlayTime + ", "
                        + "lastPlayTime=" + lastPlayTime + ", "
                        + "score=" + score + ", "
                        + "videoUrl=" + videoUrl + ", "
                        + "miniVideoUrl=" + miniVideoUrl + ", "
                        + "commentsCount=" + commentsCount + ", "
                        + "appSize=" + appSize + ", "
                        + "app=" + app + ", "
                        + "md5=" + md5 + ", "
                        + "packageName=" + packageName + ", "
                        + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
                        + "videoTone=" + videoTone + ", "
                        + "subtitle=" + subtitle + ", "
                        + "orientation=" + orientation + ", "
                        + "label=" + label + ", "
                        + "cornerImgType=" + cornerImgType + ", "
                        + "rank=" + rank + ", "
                        + "appVersion=" + appVersion + ", "
                        + "developerName=" + developerName
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Game2) {
                Game2 that = (Game2) o;
                // Null-safe comparisons for the three nullable fields; all others must match
                // exactly.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.description.equals(that.description)
                        && this.imagesUrl.equals(that.imagesUrl)
                        && this.name.equals(that.name)
                        && this.icon.equals(that.icon)
                        && this.playersCount == that.playersCount
                        && this.totalPlayTime == that.totalPlayTime
                        && (this.lastPlayTime == null ? that.lastPlayTime == null : this.lastPlayTime.equals(that.lastPlayTime))
                        && this.score == that.score
                        && this.videoUrl.equals(that.videoUrl)
                        && this.miniVideoUrl.equals(that.miniVideoUrl)
                        && this.commentsCount == that.commentsCount
                        && this.appSize.equals(that.appSize)
                        && this.app.equals(that.app)
                        && this.md5.equals(that.md5)
                        && this.packageName.equals(that.packageName)
                        && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
                        && this.videoTone.equals(that.videoTone)
                        && this.subtitle.equals(that.subtitle)
                        && this.orientation == that.orientation
                        && (this.label == null ? that.label == null : this.label.equals(that.label))
                        && this.cornerImgType == that.cornerImgType
                        && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
                        && this.appVersion.equals(that.appVersion)
                        && this.developerName.equals(that.developerName);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Declaration-order hash over 26 fields, with 0 for each null nullable field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= imagesUrl.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= icon.hashCode();
                h *= 1000003;
                h ^= playersCount;
                h *= 1000003;
                h ^= totalPlayTime;
                h *= 1000003;
                h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
                h *= 1000003;
                h ^= score;
                h *= 1000003;
                h ^= videoUrl.hashCode();
                h *= 1000003;
                h ^= miniVideoUrl.hashCode();
                h *= 1000003;
                h ^= commentsCount;
                h *= 1000003;
                h ^= appSize.hashCode();
                h *= 1000003;
                h ^= app.hashCode();
                h *= 1000003;
                h ^= md5.hashCode();
                h *= 1000003;
                h ^= packageName.hashCode();
                h *= 1000003;
                h ^= videoCoverImgUrl.hashCode();
                h *= 1000003;
                h ^= videoTone.hashCode();
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= orientation;
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= cornerImgType;
                h *= 1000003;
                h ^= (rank == null) ? 0 : rank.hashCode();
                h *= 1000003;
                h ^= appVersion.hashCode();
                h *= 1000003;
                h ^= developerName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reuses one App2.Mapper for every weekly game.
         */
        public static final class Mapper implements ResponseFieldMapper<Game2> {
            public final App2.Mapper app2FieldMapper = new App2.Mapper();

            @Override
            public Game2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String description = reader.readString($responseFields[2]);
                final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String name = reader.readString($responseFields[4]);
                final String icon = reader.readString($responseFields[5]);
                final int playersCount = reader.readInt($responseFields[6]);
                final int totalPlayTime = reader.readInt($responseFields[7]);
                final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final int score = reader.readInt($responseFields[9]);
                final String videoUrl = reader.readString($responseFields[10]);
                final String miniVideoUrl = reader.readString($responseFields[11]);
                final int commentsCount = reader.readInt($responseFields[12]);
                final String appSize = reader.readString($responseFields[13]);
                final App2 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App2>() {
                    @Override
                    public App2 read(ResponseReader reader) {
                        return app2FieldMapper.map(reader);
                    }
                });
                final String md5 = reader.readString($responseFields[15]);
                final String packageName = reader.readString($responseFields[16]);
                final String videoCoverImgUrl = reader.readString($responseFields[17]);
                final String videoTone = reader.readString($responseFields[18]);
                final String subtitle = reader.readString($responseFields[19]);
                final int orientation = reader.readInt($responseFields[20]);
                final String label = reader.readString($responseFields[21]);
                final int cornerImgType = reader.readInt($responseFields[22]);
                // Boxed rank read; the int reads around it are required by their descriptors.
                final Integer rank = reader.readInt($responseFields[23]);
                final String appVersion = reader.readString($responseFields[24]);
                final String developerName = reader.readString($responseFields[25]);
                return new Game2(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
            }
        }
    }

    /**
     * Top-level weeklyGames block: name, cover, title and a list of Game2 records.
     */
    public static class WeeklyGames {
        /**
         * Five descriptors; cover and title sit between name and games, as in the query.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
            ResponseField.forString("name", "name", null, false, Collections.emptyList()), 
            ResponseField.forString("cover", "cover", null, false, Collections.emptyList()), 
            ResponseField.forString("title", "title", null, false, Collections.emptyList()), 
            ResponseField.forList("games", "games", null, false, Collections.emptyList())
        };

        @NotNull
        public final String __typename;

        @NotNull
        public final String name;

        @NotNull
        public final String cover;

        @NotNull
        public final String title;

        @NotNull
        public final List<Game2> games;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All five arguments are required and null-checked.
         */
        public WeeklyGames(@NotNull String __typename, @NotNull String name, @NotNull String cover, @NotNull String title, @NotNull List<Game2> games) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.cover = Utils.checkNotNull(cover, "cover == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.games = Utils.checkNotNull(games, "games == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @NotNull
        public String cover() {
            return this.cover;
        }

        @NotNull
        public String title() {
            return this.title;
        }

        @NotNull
        public List<Game2> games() {
            return this.games;
        }

        /**
         * Writes the four strings, then each Game2 as a nested object in list order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], WeeklyGames.this.__typename);
                    writer.writeString($responseFields[1], WeeklyGames.this.name);
                    writer.writeString($responseFields[2], WeeklyGames.this.cover);
                    writer.writeString($responseFields[3], WeeklyGames.this.title);
                    writer.writeList($responseFields[4], WeeklyGames.this.games, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Casts the raw list to List<Game2> and writes each element with its
                            // own marshaller.
                            for (Game2 $item : (List<Game2>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "WeeklyGames{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "cover=" + cover + ", "
                        + "title=" + title + ", "
                        + "games=" + games
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WeeklyGames) {
                WeeklyGames that = (WeeklyGames) o;
                // All five fields must match; games are compared with List.equals, so order
                // matters.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.cover.equals(that.cover)
                        && this.title.equals(that.title)
                        && this.games.equals(that.games);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five-field hash, cached after the first call; games contributes the list's hash
            // built from the element hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= cover.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= games.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Game2.Mapper, and through it one App2.Mapper, serves every game in the block.
         */
        public static final class Mapper implements ResponseFieldMapper<WeeklyGames> {
            public final Game2.Mapper game2FieldMapper = new Game2.Mapper();

            @Override
            public WeeklyGames map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String cover = reader.readString($responseFields[2]);
                final String title = reader.readString($responseFields[3]);
                // The ListReader opens each element with readObject and maps it with the shared
                // Game2.Mapper.
                final List<Game2> games = reader.readList($responseFields[4], new ResponseReader.ListReader<Game2>() {
                    @Override
                    public Game2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Game2>() {
                            @Override
                            public Game2 read(ResponseReader reader) {
                                return game2FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Arguments follow the constructor order: type name, name, cover, title, games.
                return new WeeklyGames(__typename, name, cover, title, games);
            }
        }
    }



  /**
   * App record nested in each elaborateGames entry (Game1.app); same seven fields and null rules
   * as the other app classes.
   */
  public static class App1 {
    /**
     * Same seven descriptors as the other app classes, one argument per line: none optional, none
     * conditional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "md5",
        "md5",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forDouble(
        "size",
        "size",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "versionCode",
        "versionCode",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "versionName",
        "versionName",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "url",
        "url",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forBoolean(
        "overwriteAds",
        "overwriteAds",
        null,
        false,
        Collections.emptyList()
      )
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

    /**
     * Required strings are null-checked with messages naming the field; the three primitives are
     * stored as given.
     */
    public App1(
        @NotNull String __typename,
        @NotNull String md5,
        double size,
        int versionCode,
        @NotNull String versionName,
        @NotNull String url,
        boolean overwriteAds) {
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
     * Same equality rules as the other app classes; this class declares equals before toString and
     * marshaller, which does not change behavior.
     */
    @Override
    public boolean equals(Object o) {
      // Same object short-circuits to true before any field comparison.
      if (o == this) return true;
      if (o instanceof App1) {
        App1 that = (App1) o;
        return this.__typename.equals(that.__typename)
         && this.md5.equals(that.md5)
         && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
         && this.versionCode == that.versionCode
         && this.versionName.equals(that.versionName)
         && this.url.equals(that.url)
         && this.overwriteAds == that.overwriteAds;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-and-XOR recipe; for overwriteAds, true adds 1231 and false adds
      // 1237.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.md5.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.size).hashCode();
        h *= 1000003;
        h ^= this.versionCode;
        h *= 1000003;
        h ^= this.versionName.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds the text once and caches it; the fields are final, so the cached text never goes out
     * of date.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "App1{"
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

    /**
     * Writes the seven fields in descriptor order, matching Mapper's reads.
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

    /**
     * Stateless; reads the seven fields in order and builds an App1.
     */
    public static final class Mapper implements ResponseFieldMapper<App1> {
      @Override
      public App1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new App1(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * Game record for the elaborateGames list: the 26 shared game fields with an App1 as its app.
   */
  public static class Game1 {
    /**
     * The same 26 descriptors as Item and Game4, one argument per line; lastPlayTime, label and
     * rank carry optional true.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "id",
        "id",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "description",
        "description",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forList(
        "imagesUrl",
        "imagesUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "name",
        "name",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "icon",
        "icon",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "playersCount",
        "playersCount",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "totalPlayTime",
        "totalPlayTime",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forCustomType(
        "lastPlayTime",
        "lastPlayTime",
        null,
        true,
        CustomType.TIMESTAMP,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "score",
        "score",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "videoUrl",
        "videoUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "miniVideoUrl",
        "miniVideoUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "commentsCount",
        "commentsCount",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "appSize",
        "appSize",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forObject(
        "app",
        "app",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "md5",
        "md5",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "packageName",
        "packageName",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "videoCoverImgUrl",
        "videoCoverImgUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "videoTone",
        "videoTone",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "subtitle",
        "subtitle",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "orientation",
        "orientation",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "label",
        "label",
        null,
        true,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "cornerImgType",
        "cornerImgType",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forInt(
        "rank",
        "rank",
        null,
        true,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "appVersion",
        "appVersion",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.forString(
        "developerName",
        "developerName",
        null,
        false,
        Collections.emptyList()
      )
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String description;

    @NotNull
    public final List<String> imagesUrl;

    @NotNull
    public final String name;

    @NotNull
    public final String icon;

    public final int playersCount;

    public final int totalPlayTime;

    @Nullable
    public final Object lastPlayTime;

    public final int score;

    @NotNull
    public final String videoUrl;

    @NotNull
    public final String miniVideoUrl;

    public final int commentsCount;

    @NotNull
    public final String appSize;

    @NotNull
    public final App1 app;

    @NotNull
    public final String md5;

    @NotNull
    public final String packageName;

    @NotNull
    public final String videoCoverImgUrl;

    @NotNull
    public final String videoTone;

    @NotNull
    public final String subtitle;

    public final int orientation;

    @Nullable
    public final String label;

    public final int cornerImgType;

    @Nullable
    public final Integer rank;

    @NotNull
    public final String appVersion;

    @NotNull
    public final String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Game1(
        @NotNull String __typename,
        int id,
        @NotNull String description,
        @NotNull List<String> imagesUrl,
        @NotNull String name,
        @NotNull String icon,
        int playersCount,
        int totalPlayTime,
        @Nullable Object lastPlayTime,
        int score,
        @NotNull String videoUrl,
        @NotNull String miniVideoUrl,
        int commentsCount,
        @NotNull String appSize,
        @NotNull App1 app,
        @NotNull String md5,
        @NotNull String packageName,
        @NotNull String videoCoverImgUrl,
        @NotNull String videoTone,
        @NotNull String subtitle,
        int orientation,
        @Nullable String label,
        int cornerImgType,
        @Nullable Integer rank,
        @NotNull String appVersion,
        @NotNull String developerName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.miniVideoUrl = Utils.checkNotNull(miniVideoUrl, "miniVideoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @NotNull
    public String description() {
      return this.description;
    }

    @NotNull
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public String icon() {
      return this.icon;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    @NotNull
    public String miniVideoUrl() {
      return this.miniVideoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    @NotNull
    public String appSize() {
      return this.appSize;
    }

    @NotNull
    public App1 app() {
      return this.app;
    }

    @NotNull
    public String md5() {
      return this.md5;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    public int orientation() {
      return this.orientation;
    }

    @Nullable
    public String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    @Nullable
    public Integer rank() {
      return this.rank;
    }

    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    @NotNull
    public String developerName() {
      return this.developerName;
    }

    /**
     * Null-safe for lastPlayTime, label and rank; app is compared through App1.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Game1) {
        Game1 that = (Game1) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.miniVideoUrl.equals(that.miniVideoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.md5.equals(that.md5)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.videoTone.equals(that.videoTone)
         && this.subtitle.equals(that.subtitle)
         && this.orientation == that.orientation
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the 26 fields in declaration order, with 0 for a null lastPlayTime, label or rank.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.imagesUrl.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        h ^= this.playersCount;
        h *= 1000003;
        h ^= this.totalPlayTime;
        h *= 1000003;
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= this.score;
        h *= 1000003;
        h ^= this.videoUrl.hashCode();
        h *= 1000003;
        h ^= this.miniVideoUrl.hashCode();
        h *= 1000003;
        h ^= this.commentsCount;
        h *= 1000003;
        h ^= this.appSize.hashCode();
        h *= 1000003;
        h ^= this.app.hashCode();
        h *= 1000003;
        h ^= this.md5.hashCode();
        h *= 1000003;
        h ^= this.packageName.hashCode();
        h *= 1000003;
        h ^= this.videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= this.videoTone.hashCode();
        h *= 1000003;
        h ^= this.subtitle.hashCode();
        h *= 1000003;
        h ^= this.orientation;
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= this.cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= this.appVersion.hashCode();
        h *= 1000003;
        h ^= this.developerName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Caches the full 26-field text on the first call; app contributes App1's own cached text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Game1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "miniVideoUrl=" + miniVideoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "md5=" + md5 + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "videoTone=" + videoTone + ", "
          + "subtitle=" + subtitle + ", "
          + "orientation=" + orientation + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "appVersion=" + appVersion + ", "
          + "developerName=" + developerName
          + "}";
      }
      return $toString;
    }

    /**
     * Writes the 26 fields at the indices Mapper reads; app goes through App1's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts the raw list to List<String> to write each image URL as a list item.
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], playersCount);
          writer.writeInt($responseFields[7], totalPlayTime);
          // The extra (Object) cast does nothing, since lastPlayTime is already an Object; the
          // CustomTypeField cast is the one writeCustom needs.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], (Object) lastPlayTime);
          writer.writeInt($responseFields[9], score);
          writer.writeString($responseFields[10], videoUrl);
          writer.writeString($responseFields[11], miniVideoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], md5);
          writer.writeString($responseFields[16], packageName);
          writer.writeString($responseFields[17], videoCoverImgUrl);
          writer.writeString($responseFields[18], videoTone);
          writer.writeString($responseFields[19], subtitle);
          writer.writeInt($responseFields[20], orientation);
          writer.writeString($responseFields[21], label);
          writer.writeInt($responseFields[22], cornerImgType);
          // rank is written as its boxed Integer, so null is written as null.
          writer.writeInt($responseFields[23], rank);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], developerName);
        }
      };
    }

    /**
     * Reuses one App1.Mapper for every elaborate game it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Game1> {
      public final App1.Mapper app1FieldMapper = new App1.Mapper();

      @Override
      public Game1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int playersCount = reader.readInt($responseFields[6]);
        final int totalPlayTime = reader.readInt($responseFields[7]);
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.readInt($responseFields[9]);
        final String videoUrl = reader.readString($responseFields[10]);
        final String miniVideoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        final App1 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App1>() {
          @Override
          public App1 read(ResponseReader reader) {
            return app1FieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[15]);
        final String packageName = reader.readString($responseFields[16]);
        final String videoCoverImgUrl = reader.readString($responseFields[17]);
        final String videoTone = reader.readString($responseFields[18]);
        final String subtitle = reader.readString($responseFields[19]);
        final int orientation = reader.readInt($responseFields[20]);
        final String label = reader.readString($responseFields[21]);
        final int cornerImgType = reader.readInt($responseFields[22]);
        // Boxed read keeps a null rank as null.
        final Integer rank = reader.readInt($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String developerName = reader.readString($responseFields[25]);
        return new Game1(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }



  /**
   * ElaborateGames 精品游戏
   */

  public static class ElaborateGames {
    /**
     * Three descriptors: type name, name and the required games list of Game1 objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forList("games", "games", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String name;

    @NotNull
    public final List<Game1> games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are required; games is stored as the list that was passed in.
     */
    public ElaborateGames(@NotNull String __typename, @NotNull String name,
        @NotNull List<Game1> games) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.games = Utils.checkNotNull(games, "games == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @NotNull
    public List<Game1> games() {
      return this.games;
    }

    /**
     * Writes the two strings, then each Game1 as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeList($responseFields[2], games, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The loop walks the record's own games field rather than the items argument; the
              // two are the same list here, since writeList received games above.
              for (Game1 $item : games) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ElaborateGames{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "games=" + games
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ElaborateGames) {
        ElaborateGames that = (ElaborateGames) o;
        // All three fields must match; List.equals makes the order of games matter.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field hash, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Game1.Mapper, and through it one App1.Mapper, serves every game in the block.
     */
    public static final class Mapper implements ResponseFieldMapper<ElaborateGames> {
      public final Game1.Mapper game1FieldMapper = new Game1.Mapper();

      @Override
      public ElaborateGames map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Each list element is opened with readObject and mapped by the shared Game1.Mapper.
        final List<Game1> games = reader.readList($responseFields[2], new ResponseReader.ListReader<Game1>() {
          @Override
          public Game1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Game1>() {
              @Override
              public Game1 read(ResponseReader reader) {
                return game1FieldMapper.map(reader);
              }
            });
          }
        });
        return new ElaborateGames(__typename, name, games);
      }
    }
  }

  /**
   * App 应用信息
   */

  public static class App {
    /**
     * Seven required descriptors, in the same order as the app selection under dailyGames.games.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forDouble("size", "size", null, false, Collections.emptyList()),
      ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList()),
      ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String md5;

    /**
     * Read with readDouble, so it is a number and distinct from Game.appSize, which is a string.
     */
    public final double size;

    /**
     * 版本号
     */
    public final int versionCode;

    /**
     * 版本名称
     */
    @NotNull
    public final String versionName;

    @NotNull
    public final String url;

    /**
     * 是否覆盖广告链接
     */
    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the four reference fields; size, versionCode and overwriteAds are stored as
     * given.
     */
    public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
        @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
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

    /**
     * 校验码
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    /**
     * 版本号
     */
    public int versionCode() {
      return this.versionCode;
    }

    /**
     * 版本名称
     */
    @NotNull
    public String versionName() {
      return this.versionName;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    /**
     * 是否覆盖广告链接
     */
    public boolean overwriteAds() {
      return this.overwriteAds;
    }

    /**
     * Writes the seven fields in descriptor order, matching Mapper's reads.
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
      if ($toString == null) {
        $toString = "App{"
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
      if (o instanceof App) {
        App that = (App) o;
        // Equality limited to App; size is compared through doubleToLongBits to match its
        // Double-based hash.
        return this.__typename.equals(that.__typename)
         && this.md5.equals(that.md5)
         && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
         && this.versionCode == that.versionCode
         && this.versionName.equals(that.versionName)
         && this.url.equals(that.url)
         && this.overwriteAds == that.overwriteAds;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash recipe as the other app classes; a size of 1.0 contributes 1072693248 through
      // Double.hashCode.
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; one instance, held by Game.Mapper, maps the app of every daily game.
     */
    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  public static class Game {
    /**
     * Twenty-six descriptors for dailyGames.games, in the same order as the other game classes;
     * lastPlayTime, label and rank are the optional ones.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.emptyList()),
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.forString("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * 游戏ID
     */
    public final int id;

    /**
     * 游戏描述
     */
    @NotNull
    public final String description;

    /**
     * Read as a list of strings; the list object returned by the reader is stored as is.
     */
    @NotNull
    public final List<String> imagesUrl;

    /**
     * 应用名称
     */
    @NotNull
    public final String name;

    /**
     * App图标
     */
    @NotNull
    public final String icon;

    /**
     * 参与人数
     */
    public final int playersCount;

    /**
     * 总游戏时长
     */
    public final int totalPlayTime;

    /**
     * 最后一次游戏时间
     */
    @Nullable
    public final Object lastPlayTime;

    /**
     * 总体评分
     */
    public final int score;

    /**
     * 视频地址
     */
    @NotNull
    public final String videoUrl;

    /**
     * 微缩视频地址
     */
    @NotNull
    public final String miniVideoUrl;

    /**
     * 评论数量
     */
    public final int commentsCount;

    /**
     * 包大小
     */
    @NotNull
    public final String appSize;

    /**
     * Required nested App for this daily game; built by App.Mapper and written by App's
     * marshaller.
     */
    @NotNull
    public final App app;

    /**
     * 校验码
     */
    @NotNull
    public final String md5;

    /**
     * Required string; a null from the reader fails the constructor with "packageName == null".
     */
    @NotNull
    public final String packageName;

    /**
     * 视频封面图
     */
    @NotNull
    public final String videoCoverImgUrl;

    /**
     * 视频配色
     */
    @NotNull
    public final String videoTone;

    @NotNull
    public final String subtitle;

    /**
     * 视频显示方向
     */
    public final int orientation;

    /**
     * 标签
     */
    @Nullable
    public final String label;

    /**
     * Required int from its descriptor, stored as a primitive.
     */
    public final int cornerImgType;

    /**
     * 排行榜排名
     */
    @Nullable
    public final Integer rank;

    /**
     * App版本
     */
    @NotNull
    public final String appVersion;

    /**
     * App开发商名称
     */
    @NotNull
    public final String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Game(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
        @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount,
        @NotNull String appSize, @NotNull App app, @NotNull String md5,
        @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone,
        @NotNull String subtitle, int orientation, @Nullable String label, int cornerImgType,
        @Nullable Integer rank, @NotNull String appVersion, @NotNull String developerName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.miniVideoUrl = Utils.checkNotNull(miniVideoUrl, "miniVideoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    /**
     * 游戏ID
     */
    public int id() {
      return this.id;
    }

    /**
     * 游戏描述
     */
    @NotNull
    public String description() {
      return this.description;
    }

    @NotNull
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    /**
     * 应用名称
     */
    @NotNull
    public String name() {
      return this.name;
    }

    /**
     * App图标
     */
    @NotNull
    public String icon() {
      return this.icon;
    }

    /**
     * 参与人数
     */
    public int playersCount() {
      return this.playersCount;
    }

    /**
     * 总游戏时长
     */
    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    /**
     * 最后一次游戏时间
     */
    @Nullable
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    /**
     * 总体评分
     */
    public int score() {
      return this.score;
    }

    /**
     * 视频地址
     */
    @NotNull
    public String videoUrl() {
      return this.videoUrl;
    }

    /**
     * 微缩视频地址
     */
    @NotNull
    public String miniVideoUrl() {
      return this.miniVideoUrl;
    }

    /**
     * 评论数量
     */
    public int commentsCount() {
      return this.commentsCount;
    }

    /**
     * 包大小
     */
    @NotNull
    public String appSize() {
      return this.appSize;
    }

    @NotNull
    public App app() {
      return this.app;
    }

    /**
     * 校验码
     */
    @NotNull
    public String md5() {
      return this.md5;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    /**
     * 视频封面图
     */
    @NotNull
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * 视频配色
     */
    @NotNull
    public String videoTone() {
      return this.videoTone;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    /**
     * 视频显示方向
     */
    public int orientation() {
      return this.orientation;
    }

    /**
     * 标签
     */
    @Nullable
    public String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    /**
     * 排行榜排名
     */
    @Nullable
    public Integer rank() {
      return this.rank;
    }

    /**
     * App版本
     */
    @NotNull
    public String appVersion() {
      return this.appVersion;
    }

    /**
     * App开发商名称
     */
    @NotNull
    public String developerName() {
      return this.developerName;
    }

    /**
     * Writes all 26 fields at the indices Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The loop iterates the imagesUrl field directly rather than the items argument;
              // writeList was given the same list, so the output is the same.
              for (String $item : imagesUrl) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], playersCount);
          writer.writeInt($responseFields[7], totalPlayTime);
          // Index 8 is cast to CustomTypeField for writeCustom; a null lastPlayTime is passed on
          // unchanged.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastPlayTime);
          writer.writeInt($responseFields[9], score);
          writer.writeString($responseFields[10], videoUrl);
          writer.writeString($responseFields[11], miniVideoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], md5);
          writer.writeString($responseFields[16], packageName);
          writer.writeString($responseFields[17], videoCoverImgUrl);
          writer.writeString($responseFields[18], videoTone);
          writer.writeString($responseFields[19], subtitle);
          writer.writeInt($responseFields[20], orientation);
          writer.writeString($responseFields[21], label);
          writer.writeInt($responseFields[22], cornerImgType);
          // rank is written as its boxed Integer, so null stays null.
          writer.writeInt($responseFields[23], rank);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], developerName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Game{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "miniVideoUrl=" + miniVideoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "md5=" + md5 + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "videoTone=" + videoTone + ", "
          + "subtitle=" + subtitle + ", "
          + "orientation=" + orientation + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "appVersion=" + appVersion + ", "
          + "developerName=" + developerName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Game) {
        Game that = (Game) o;
        // Null-safe for the three nullable fields; app is compared through App.equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.miniVideoUrl.equals(that.miniVideoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.md5.equals(that.md5)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.videoTone.equals(that.videoTone)
         && this.subtitle.equals(that.subtitle)
         && this.orientation == that.orientation
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Declaration-order hash over 26 fields, with 0 for each null nullable field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= imagesUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= playersCount;
        h *= 1000003;
        h ^= totalPlayTime;
        h *= 1000003;
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= videoUrl.hashCode();
        h *= 1000003;
        h ^= miniVideoUrl.hashCode();
        h *= 1000003;
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= orientation;
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one App.Mapper for the app of every daily game.
     */
    public static final class Mapper implements ResponseFieldMapper<Game> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      @Override
      public Game map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int playersCount = reader.readInt($responseFields[6]);
        final int totalPlayTime = reader.readInt($responseFields[7]);
        // Custom-scalar read through the adapters given to parse; the result may be null.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.readInt($responseFields[9]);
        final String videoUrl = reader.readString($responseFields[10]);
        final String miniVideoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        final App app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String md5 = reader.readString($responseFields[15]);
        final String packageName = reader.readString($responseFields[16]);
        final String videoCoverImgUrl = reader.readString($responseFields[17]);
        final String videoTone = reader.readString($responseFields[18]);
        final String subtitle = reader.readString($responseFields[19]);
        final int orientation = reader.readInt($responseFields[20]);
        final String label = reader.readString($responseFields[21]);
        final int cornerImgType = reader.readInt($responseFields[22]);
        // Boxed rank read, so null passes through unchanged.
        final Integer rank = reader.readInt($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String developerName = reader.readString($responseFields[25]);
        return new Game(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }



	/**
	 * Top-level dailyGames block: a name and a list of Game records. Its members appear in a
	 * different order from the other block classes, but the behavior is the same.
	 */
	public static class DailyGames {
		/**
		 * Three required descriptors: type name, name and the games list.
		 */
		public static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.emptyList()),
				ResponseField.forList("games", "games", null, false, Collections.emptyList())
		};
		@NotNull
		public final String __typename;
		@NotNull
		public final String name;
		@NotNull
		public final List<Game> games;
		/**
		 * Same memo fields as the other classes, declared hash-first; the volatile ordering works
		 * the same way: the hash is stored before the flag is raised.
		 */
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;

		/**
		 * The parameter is named typename but fills __typename, and the null message uses the
		 * field's name.
		 */
		public DailyGames(@NotNull String typename, @NotNull String name, @NotNull List<Game> games) {
			this.__typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
			this.games = Utils.checkNotNull(games, "games == null");
		}

		@NotNull
		public String __typename() {
			return __typename;
		}

		@Override
		public boolean equals(Object other) {
			// same starts as true and is never changed, so it is simply the value returned when
			// every field matches.
			boolean same = true;
			if (other == this) {
				return true;
			} else if (!(other instanceof DailyGames)) {
				return false;
			} else {
				DailyGames games = (DailyGames) other;
				// Returns false as soon as __typename, name or games differs and otherwise returns
				// same, which is true at that point; the local named games is the other
				// DailyGames, not a list.
				return !__typename.equals(games.__typename) || !name.equals(games.name) || !this.games.equals(games.games) ? false : same;
			}
		}

		@NotNull
		public List<Game> games() {
			return games;
		}

		@Override
		public int hashCode() {
			// Three-field hash, cached after the first call, with games contributing the list hash
			// built from each Game's cached hash.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				h *= 1000003;
				h ^= games.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Copies the static array reference into a local; the same descriptors as
					// $responseFields are used.
					final ResponseField[] fields = $responseFields;
					writer.writeString(fields[0], __typename);
					writer.writeString(fields[1], name);
					writer.writeList(fields[2], games, new ResponseWriter.ListWriter() {
						@Override
						public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
							// Walks the list with an explicit Iterator, casting each element to
							// Game and writing it through its own marshaller.
							Iterator iterator = items.iterator();
							while (iterator.hasNext()) {
								Game game = (Game) iterator.next();
								listItemWriter.writeObject(game.marshaller());
							}
						}
					});
				}
			};
		}

		@NotNull
		public String name() {
			return name;
		}

		@Override
		public String toString() {
			if ($toString == null) {
				$toString = "DailyGames{"
						+ "__typename=" + __typename + ", "
						+ "name=" + name + ", "
						+ "games=" + games
						+ "}";
			}

			return $toString;
		}

		/**
		 * Holds one Game.Mapper, which carries one App.Mapper, for every daily game.
		 */
		public static final class Mapper implements ResponseFieldMapper<DailyGames> {
			public final Game.Mapper gameFieldMapper = new Game.Mapper();

			@Override
			public DailyGames map(ResponseReader reader) {
				// Local alias for the descriptor array; reads use the same indices as the
				// marshaller.
				final ResponseField[] fields = $responseFields;
				String typename = reader.readString(fields[0]);
				String name = reader.readString(fields[1]);
				// The ListReader opens each element with readObject and maps it with the shared
				// Game.Mapper.
				List<Game> games = reader.readList(fields[2], new ResponseReader.ListReader<Game>() {
					public Game read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readObject(new ResponseReader.ObjectReader<Game>() {
							public Game read(ResponseReader reader) {
								return gameFieldMapper.map(reader);
							}
						});
					}
				});
				// Passes the three values in constructor order; a missing name or games fails the
				// constructor's null checks.
				return new DailyGames(typename, name, games);
			}
		}
	}

	/**
	 * Top-level searchPage object: the type name and one required keyword string.
	 */
	public static class SearchPage {
		/**
		 * Two required descriptors: __typename and keyword.
		 */
		public static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("keyword", "keyword", null, false, Collections.emptyList())
		};
		@NotNull
		public final String __typename;
		@NotNull
		public final String keyword;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;

		/**
		 * Both values are required; the parameter typename fills the __typename field.
		 */
		public SearchPage(@NotNull String typename, @NotNull String keyword) {
			this.__typename = Utils.checkNotNull(typename, "__typename == null");
			this.keyword = Utils.checkNotNull(keyword, "keyword == null");
		}

		@NotNull
		public String __typename() {
			return __typename;
		}

		@Override
		public boolean equals(Object other) {
			boolean same = true;
			if (other == this) {
				return true;
			} else if (!(other instanceof SearchPage)) {
				return false;
			} else {
				SearchPage searchPage = (SearchPage) other;
				// Returns false if either field differs and otherwise returns same, which is true.
				return !__typename.equals(searchPage.__typename) || !keyword.equals(searchPage.keyword) ? false : same;
			}
		}

		@Override
		public int hashCode() {
			// Two-field hash, cached after the first call.
			if (!$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				h ^= __typename.hashCode();
				h *= 1000003;
				h ^= keyword.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		@NotNull
		public String keyword() {
			return keyword;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Writes the two fields in descriptor order.
					final ResponseField[] fields = $responseFields;
					writer.writeString(fields[0], __typename);
					writer.writeString(fields[1], keyword);
				}
			};
		}

		@Override
		public String toString() {
			if ($toString == null) {
				// For a keyword of "puzzle" and __typename "SearchPage", the cached text is
				// "SearchPage{__typename=SearchPage, keyword=puzzle}".
				$toString = "SearchPage{"
						+ "__typename=" + __typename + ", "
						+ "keyword=" + keyword
						+ "}";
			}

			return $toString;
		}

		/**
		 * Stateless; reads the two strings and builds a SearchPage.
		 */
		public static final class Mapper implements ResponseFieldMapper<SearchPage> {
			@Override
			public SearchPage map(ResponseReader reader) {
				final ResponseField[] fields = $responseFields;
				String typename = reader.readString(fields[0]);
				String keyword = reader.readString(fields[1]);
				return new SearchPage(typename, keyword);
			}
		}
	}

	/**
	 * Root of the parsed response: the unread message count and one required object per home-page
	 * block. Query.parse returns it inside Response, and wrapData passes it through unchanged.
	 */
	public static class Data implements Operation.Data {
		/**
		 * Eight root descriptors in the query's top-level order. The last one has response key
		 * recommendGames and field name recommendPaginationGames, because a GraphQL response
		 * carries an aliased field under its alias; reading it under the schema name would not
		 * find it.
		 */
		public static final ResponseField[] $responseFields = {
				ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, false, Collections.emptyList()),
				ResponseField.forObject("searchPage", "searchPage", null, false, Collections.emptyList()),
				ResponseField.forObject("dailyGames", "dailyGames", null, false, Collections.emptyList()),
				ResponseField.forObject("elaborateGames", "elaborateGames", null, false, Collections.emptyList()),
				ResponseField.forObject("weeklyGames", "weeklyGames", null, false, Collections.emptyList()),
				ResponseField.forObject("topCategories", "topCategories", null, false, Collections.emptyList()),
				ResponseField.forObject("guessLikeGames", "guessLikeGames", null, false, Collections.emptyList()),
				ResponseField.forObject("recommendGames", "recommendPaginationGames", null, false, Collections.emptyList())
		};
		/**
		 * Required int in its descriptor, stored as a primitive.
		 */
		public final int unreadMessageCount;
		@NotNull
		public final SearchPage searchPage;
		@NotNull
		public final DailyGames dailyGames;
		@NotNull
		public final ElaborateGames elaborateGames;
		@NotNull
		public final WeeklyGames weeklyGames;
		@NotNull
		public final TopCategories topCategories;
		@NotNull
		public final GuessLikeGames guessLikeGames;
		@NotNull
		public final RecommendGames recommendGames;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;

		/**
		 * Null-checks all seven nested blocks; unreadMessageCount is a primitive and needs no
		 * check.
		 */
		public Data(int unreadMessageCount, @NotNull SearchPage searchPage, @NotNull DailyGames dailyGames, @NotNull ElaborateGames elaborateGames,
					@NotNull WeeklyGames weeklyGames, @NotNull TopCategories topCategories, @NotNull GuessLikeGames guessLikeGames, @NotNull RecommendGames recommendGames) {
			this.unreadMessageCount = unreadMessageCount;
			this.searchPage = Utils.checkNotNull(searchPage, "searchPage == null");
			this.dailyGames = Utils.checkNotNull(dailyGames, "dailyGames == null");
			this.elaborateGames = Utils.checkNotNull(elaborateGames, "elaborateGames == null");
			this.weeklyGames = Utils.checkNotNull(weeklyGames, "weeklyGames == null");
			this.topCategories = Utils.checkNotNull(topCategories, "topCategories == null");
			this.guessLikeGames = Utils.checkNotNull(guessLikeGames, "guessLikeGames == null");
			this.recommendGames = Utils.checkNotNull(recommendGames, "recommendGames == null");
		}

		@NotNull
		public DailyGames dailyGames() {
			return dailyGames;
		}

		@NotNull
		public ElaborateGames elaborateGames() {
			return elaborateGames;
		}

		@Override
		public boolean equals(Object other) {
			// same is true and never changes; it is only the value returned when every field
			// matches.
			boolean same = true;
			if (other == this) {
				return true;
			} else if (!(other instanceof Data)) {
				return false;
			} else {
				Data data = (Data) other;
				// Returns false at the first field that differs, from the count through
				// recommendGames; every nested comparison reaches down to the records of the
				// matching block.
				return unreadMessageCount != data.unreadMessageCount
						|| !searchPage.equals(data.searchPage)
						|| !dailyGames.equals(data.dailyGames)
						|| !elaborateGames.equals(data.elaborateGames)
						|| !weeklyGames.equals(data.weeklyGames)
						|| !topCategories.equals(data.topCategories)
						|| !guessLikeGames.equals(data.guessLikeGames)
						|| !recommendGames.equals(data.recommendGames) ? false : same;
			}
		}

		@NotNull
		public GuessLikeGames guessLikeGames() {
			return guessLikeGames;
		}

		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				// With unreadMessageCount 5, h goes 1, then 1000003, then 1000003 ^ 5 = 1000006,
				// before the next multiply wraps past the int range. Each nested block then adds
				// its own cached hash.
				int h = 1;
				h *= 1000003;
				h ^= unreadMessageCount;
				h *= 1000003;
				h ^= searchPage.hashCode();
				h *= 1000003;
				h ^= dailyGames.hashCode();
				h *= 1000003;
				h ^= elaborateGames.hashCode();
				h *= 1000003;
				h ^= weeklyGames.hashCode();
				h *= 1000003;
				h ^= topCategories.hashCode();
				h *= 1000003;
				h ^= guessLikeGames.hashCode();
				h *= 1000003;
				h ^= recommendGames.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		/**
		 * Overrides Operation.Data.marshaller so the runtime can write the whole result back out:
		 * the count first, then each block through its own marshaller.
		 */
		@Override
		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					// Local alias for the root descriptors; the recommendGames write uses index 7,
					// whose response key is the alias.
					final ResponseField[] fields = $responseFields;
					writer.writeInt(fields[0], unreadMessageCount);
					writer.writeObject(fields[1], searchPage.marshaller());
					writer.writeObject(fields[2], dailyGames.marshaller());
					writer.writeObject(fields[3], elaborateGames.marshaller());
					writer.writeObject(fields[4], weeklyGames.marshaller());
					writer.writeObject(fields[5], topCategories.marshaller());
					writer.writeObject(fields[6], guessLikeGames.marshaller());
					writer.writeObject(fields[7], recommendGames.marshaller());
				}
			};
		}

		@NotNull
		public RecommendGames recommendGames() {
			return recommendGames;
		}

		@NotNull
		public SearchPage searchPage() {
			return searchPage;
		}

		@Override
		public String toString() {
			if ($toString == null) {
				// Each nested block adds its own cached text, so the first call builds strings for
				// every game and app in the response, and later calls reuse them.
				$toString = "Data{"
						+ "unreadMessageCount=" + unreadMessageCount + ", "
						+ "searchPage=" + searchPage + ", "
						+ "dailyGames=" + dailyGames + ", "
						+ "elaborateGames=" + elaborateGames + ", "
						+ "weeklyGames=" + weeklyGames + ", "
						+ "topCategories=" + topCategories + ", "
						+ "guessLikeGames=" + guessLikeGames + ", "
						+ "recommendGames=" + recommendGames
						+ "}";
			}

			return $toString;
		}

		@NotNull
		public TopCategories topCategories() {
			return topCategories;
		}

		public int unreadMessageCount() {
			return unreadMessageCount;
		}

		@NotNull
		public WeeklyGames weeklyGames() {
			return weeklyGames;
		}

		/**
		 * Builds the whole mapper chain once: seven block mappers, each holding the game, app and
		 * category mappers beneath it.
		 */
		public static final class Mapper implements ResponseFieldMapper<Data> {
			public final SearchPage.Mapper searchPageFieldMapper = new SearchPage.Mapper();
			public final DailyGames.Mapper dailyGamesFieldMapper = new DailyGames.Mapper();
			public final ElaborateGames.Mapper elaborateGamesFieldMapper = new ElaborateGames.Mapper();
			public final WeeklyGames.Mapper weeklyGamesFieldMapper = new WeeklyGames.Mapper();
			public final TopCategories.Mapper topCategoriesFieldMapper = new TopCategories.Mapper();
			public final GuessLikeGames.Mapper guessLikeGamesFieldMapper = new GuessLikeGames.Mapper();
			public final RecommendGames.Mapper recommendGamesFieldMapper = new RecommendGames.Mapper();

			/**
			 * Reads the eight root fields in descriptor order, opening each block with readObject
			 * and mapping it with the matching child mapper.
			 */
			@Override
			public Data map(ResponseReader reader) {
				final ResponseField[] fields = $responseFields;
				// Assigned to an int, so the count is treated as required, as its descriptor says.
				int unreadMessageCount = reader.readInt(fields[0]);
				// Mapper.this names the outer Data.Mapper, whose searchPageFieldMapper is reused
				// for this read.
				SearchPage searchPage = reader.readObject(fields[1], new ResponseReader.ObjectReader<SearchPage>() {
					public SearchPage read(ResponseReader reader) {
						return Mapper.this.searchPageFieldMapper.map(reader);
					}
				});
				DailyGames dailyGames = reader.readObject(fields[2], new ResponseReader.ObjectReader<DailyGames>() {
					public DailyGames read(ResponseReader reader) {
						return Mapper.this.dailyGamesFieldMapper.map(reader);
					}
				});
				ElaborateGames elaborateGames = reader.readObject(fields[3], new ResponseReader.ObjectReader<ElaborateGames>() {
					public ElaborateGames read(ResponseReader reader) {
						return Mapper.this.elaborateGamesFieldMapper.map(reader);
					}
				});
				WeeklyGames weeklyGames = reader.readObject(fields[4], new ResponseReader.ObjectReader<WeeklyGames>() {
					public WeeklyGames read(ResponseReader reader) {
						return Mapper.this.weeklyGamesFieldMapper.map(reader);
					}
				});
				TopCategories topCategories = reader.readObject(fields[5], new ResponseReader.ObjectReader<TopCategories>() {
					public TopCategories read(ResponseReader reader) {
						return Mapper.this.topCategoriesFieldMapper.map(reader);
					}
				});
				GuessLikeGames guessLikeGames = reader.readObject(fields[6], new ResponseReader.ObjectReader<GuessLikeGames>() {
					public GuessLikeGames read(ResponseReader reader) {
						return Mapper.this.guessLikeGamesFieldMapper.map(reader);
					}
				});
				// Read through index 7, which uses the alias as its key, so the aliased
				// recommendation block is found in the response.
				RecommendGames recommendGames = reader.readObject(fields[7], new ResponseReader.ObjectReader<RecommendGames>() {
					public RecommendGames read(ResponseReader reader) {
						return Mapper.this.recommendGamesFieldMapper.map(reader);
					}
				});
				// Arguments follow the constructor order; any block the reader returned as null
				// fails its "== null" check here.
				return new Data(unreadMessageCount, searchPage, dailyGames, elaborateGames, weeklyGames, topCategories, guessLikeGames, recommendGames);
			}
		}
	}
}
