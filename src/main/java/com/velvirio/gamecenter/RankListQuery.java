/*
 * Defines the GraphQL query RankList, which sends one RankArgs variable and turns the JSON answer
 * into immutable Java objects. A RankListQuery is built through its constructor or Builder, which
 * wraps the argument in Variables; composeRequestBody hands the query, its document and those
 * variables to Apollo's body composer. On the way back, parse passes the response to
 * SimpleOperationResponseParser, which uses the Data.Mapper from responseFieldMapper; that mapper
 * reads a list of RankList entries, and each RankList.Mapper calls the App, Tag, Category and
 * RankTrend mappers. Each type's marshaller writes its fields back out by index into its static
 * $responseFields array, as the mappers read them, so the array, mapper, marshaller and query
 * document must change together.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.CustomType;
import com.velvirio.gamecenter.type.RankArgs;

import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.InputFieldWriter;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type, so wrapData has
 * nothing to convert. An instance holds only its Variables, and every other member either returns
 * a shared constant or delegates to an Apollo helper.
 */
public final class RankListQuery implements Query<RankListQuery.Data, RankListQuery.Data, RankListQuery.Variables> {
  /**
   * Returned unchanged by operationId(). It is a fixed string and is not computed from
   * QUERY_DOCUMENT at run time, so editing the document does not update it.
   */
  public static final String OPERATION_ID = "a7cb70b467d13a27a2f1f6ee56f5630019fdc07d2191f6236b8e82d30f18288a";

  /**
   * Each nested selection asks for __typename, and every nested class rejects a null __typename
   * through Utils.b. The field list here must stay in step with the $responseFields arrays of
   * RankList, App, Tag, Category and RankTrend.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query RankList($rankArgs: RankArgs!) {\n"
      + "  rankList(args: $rankArgs) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    icon\n"
      + "    orientation\n"
      + "    playersCount\n"
      + "    totalPlayTime\n"
      + "    lastPlayTime\n"
      + "    score\n"
      + "    videoUrl\n"
      + "    commentsCount\n"
      + "    appSize\n"
      + "    app {\n"
      + "      __typename\n"
      + "      md5\n"
      + "      size\n"
      + "      versionCode\n"
      + "      versionName\n"
      + "      url\n"
      + "      overwriteAds\n"
      + "    }\n"
      + "    packageName\n"
      + "    videoCoverImgUrl\n"
      + "    md5\n"
      + "    label\n"
      + "    cornerImgType\n"
      + "    rank\n"
      + "    tags {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    developerName\n"
      + "    appVersion\n"
      + "    subtitle\n"
      + "    videoTone\n"
      + "    index\n"
      + "    category {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    rankTrend {\n"
      + "      __typename\n"
      + "      rankChange\n"
      + "      isNew\n"
      + "      adsPlay\n"
      + "      actives\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared anonymous instance serves every query object. The name it returns matches the
   * operation name written after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RankList";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() hands out the same instance on
   * every call.
   */
  private final Variables variables;

  /**
   * The null check runs here because the Variables constructor stores its argument without
   * checking it. Skipping this line would let a null RankArgs through until marshalling called
   * rankArgs.marshaller().
   */
  public RankListQuery(@NotNull RankArgs rankArgs) {
    Utils.checkNotNull(rankArgs, "rankArgs == null");
    variables = new Variables(rankArgs);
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
    // Returns its argument as is, because the query's raw data type and its wrapped type are both
    // Data.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Each one builds its own RankList.Mapper and, through
    // it, the nested App, Tag, Category and RankTrend mappers.
    return new Data.Mapper();
  }

  public static Builder builder() {
    // Offers a second way to construct the query. The null check is deferred until build().
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends up here. The helper reads the response with the mapper from
    // responseFieldMapper() and converts custom scalars such as TIMESTAMP with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Without an adapter argument, both overloads fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Like the BufferedSource overload, it falls back to ScalarTypeAdapters.DEFAULT. With those
    // adapters, lastPlayTime gets whatever the default handling yields for an unregistered custom
    // type.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags match the parameter names of the three-argument overload: autoPersistQueries
    // is false and withQueryDocument is true, so the body carries the full QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT supplied as the
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags through unchanged. This is the only overload that lets a caller
    // turn autoPersistQueries on or drop the query document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable holder that checks nothing until build(). Setting rankArgs again replaces the
   * earlier value, and the last value set is the one used.
   */
  public static final class Builder {
    /**
     * Starts as null despite the annotation. It stays null until rankArgs(...) is called.
     */
    private @NotNull RankArgs rankArgs;

    public Builder rankArgs(@NotNull RankArgs rankArgs) {
      this.rankArgs = rankArgs;
      return this;
    }

    public RankListQuery build() {
      // Calling build() without first calling rankArgs(...) fails here with the message "rankArgs
      // == null". The constructor then repeats the same check.
      Utils.checkNotNull(rankArgs, "rankArgs == null");
      return new RankListQuery(rankArgs);
    }
  }

  /**
   * The root of a parsed response. It holds the one top-level field of the query, rankList, as a
   * list of RankList entries.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * The one entry carries an argument map that binds the field argument "args" to the variable
     * named "rankArgs". That name must match the key put into Variables.valueMap and the $rankArgs
     * variable declared in QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("rankList", "rankList", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
      .put("args", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "rankArgs")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Never null after construction. The list is stored as passed, and its elements are RankList
     * objects built by the mapper or by the caller.
     */
    public final @NotNull List<RankList> rankList;

    /**
     * Filled on the first toString() call and returned from then on. It is volatile so other
     * threads see the stored string, and transient so it is left out of Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. A thread that reads true here therefore also sees
     * the finished hash, and two threads that both compute it store the same number.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<RankList> rankList) {
      // Utils.checkNotNull returns its argument, so the check and the assignment happen in one
      // step. A null list fails with the message "rankList == null".
      this.rankList = Utils.checkNotNull(rankList, "rankList == null");
    }

    public @NotNull List<RankList> rankList() {
      return this.rankList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // A new marshaller is created on each call. It reads rankList when marshal runs, not when
      // marshaller() is called.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], rankList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer's callback hands back a raw List, so the items are cast back to
              // RankList. Each item then writes itself through its own marshaller, in list order.
              for (RankList $item : (List<RankList>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built only on the first call. It embeds the toString of each RankList, which
      // in turn embeds App, Tag, Category and RankTrend.
      if ($toString == null) {
        $toString = "Data{"
          + "rankList=" + rankList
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
        // List.equals compares the elements pairwise and in order. Two Data objects holding the
        // same entries in a different order are therefore not equal.
        return this.rankList.equals(that.rankList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from h = 1, multiplying by 1000003 gives 1000003, which is then XORed with the
      // list's hash. For an empty list, whose List hash is 1, the result is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= rankList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every entry in the list.
       */
      public final RankList.Mapper rankListFieldMapper = new RankList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and each element is read as a nested
        // object. The $responseFields[0] entry marks the field as non-null (its boolean argument
        // is false).
        final List<RankList> rankList = reader.readList($responseFields[0], new ResponseReader.ListReader<RankList>() {
          @Override
          public RankList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.<RankList>readObject(new ResponseReader.ObjectReader<RankList>() {
              @Override
              public RankList read(ResponseReader reader) {
                return rankListFieldMapper.map(reader);
              }
            });
          }
        });
        // The Data constructor rejects a null list, so a missing rankList fails here at the
        // latest.
        return new Data(rankList);
      }
    }
  }

  /**
   * One entry of the ranked list. It holds 27 response fields, three nested single objects (App,
   * Category and the optional RankTrend) and a list of Tag.
   */
  public static class RankList {
    /**
     * The marshaller and Mapper address these entries by position, not by name. Entry 7 must stay
     * the TIMESTAMP entry, because both sides cast it to ResponseField.CustomTypeField. Inserting, removing or
     * reordering an entry means renumbering every $responseFields[n] below in step. The entries
     * must also match the selection under rankList in QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.forDouble("index", "index", null, false, Collections.emptyList()),
      ResponseField.forObject("category", "category", null, false, Collections.emptyList()),
      ResponseField.forObject("rankTrend", "rankTrend", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    public final @NotNull String icon;

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Typed as Object because it is a TIMESTAMP custom scalar. Its runtime type is whatever the
     * ScalarTypeAdapters given to parse produce for CustomType.TIMESTAMP, and it may be null.
     */
    public final @Nullable Object lastPlayTime;

    public final int score;

    public final @NotNull String videoUrl;

    public final int commentsCount;

    public final @NotNull String appSize;

    public final @NotNull App app;

    public final @NotNull String packageName;

    public final @NotNull String videoCoverImgUrl;

    public final @NotNull String md5;

    public final @Nullable String label;

    /**
     * A primitive, so it cannot be absent. The field is declared non-null in $responseFields.
     */
    public final int cornerImgType;

    /**
     * Boxed, unlike the other int fields, so that a missing rank can be stored as null. Its
     * $responseFields entry is the only optional int field.
     */
    public final @Nullable Integer rank;

    public final @NotNull List<Tag> tags;

    public final @NotNull String developerName;

    public final @NotNull String appVersion;

    public final @NotNull String subtitle;

    public final @NotNull String videoTone;

    /**
     * A primitive double. equals and hashCode compare it by bit pattern rather than with ==.
     */
    public final double index;

    public final @NotNull Category category;

    /**
     * Optional. The marshaller, equals, hashCode and toString each check for null before using it.
     */
    public final @Nullable RankTrend rankTrend;

    /**
     * The same lazy, thread-visible caching scheme as in Data: toString fills $toString, and
     * hashCode fills $hashCode before setting $hashCodeMemoized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * label, rank, lastPlayTime and rankTrend are stored without the Utils.b call and may be null;
     * equals, hashCode and toString handle null for exactly these four. Every other reference
     * field goes through Utils.b with a message naming it.
     */
    public RankList(@NotNull String __typename, int id, @NotNull String name, @NotNull String icon,
        int orientation, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime,
        int score, @NotNull String videoUrl, int commentsCount, @NotNull String appSize,
        @NotNull App app, @NotNull String packageName, @NotNull String videoCoverImgUrl,
        @NotNull String md5, @Nullable String label, int cornerImgType, @Nullable Integer rank,
        @NotNull List<Tag> tags, @NotNull String developerName, @NotNull String appVersion,
        @NotNull String subtitle, @NotNull String videoTone, double index,
        @NotNull Category category, @Nullable RankTrend rankTrend) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.orientation = orientation;
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
      this.index = index;
      this.category = Utils.checkNotNull(category, "category == null");
      this.rankTrend = rankTrend;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * ID of the game.
     */
    public int id() {
      return this.id;
    }

    /**
     * Name of the game.
     */
    public @NotNull String name() {
      return this.name;
    }

    /**
     * Icon URL of the game.
     */
    public @NotNull String icon() {
      return this.icon;
    }

    public int orientation() {
      return this.orientation;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    /**
     * Last play time of the game.
     */
    public @Nullable Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    public @NotNull String videoUrl() {
      return this.videoUrl;
    }

    /**
     * Number of comments.
     */
    public int commentsCount() {
      return this.commentsCount;
    }

    public @NotNull String appSize() {
      return this.appSize;
    }

    /**
     * Information related to the apk.
     */
    public @NotNull App app() {
      return this.app;
    }

    public @NotNull String packageName() {
      return this.packageName;
    }

    /**
     * Video cover image URL.
     */
    public @NotNull String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * Game MD5.
     */
    public @NotNull String md5() {
      return this.md5;
    }

    public @Nullable String label() {
      return this.label;
    }

    /**
     * Type of image for corner.
     */
    public int cornerImgType() {
      return this.cornerImgType;
    }

    public @Nullable Integer rank() {
      return this.rank;
    }

    /**
     * List of tags.
     */
    public @NotNull List<Tag> tags() {
      return this.tags;
    }

    /**
     * Game developer name.
     */
    public @NotNull String developerName() {
      return this.developerName;
    }

    /**
     * Version of the game.
     */
    public @NotNull String appVersion() {
      return this.appVersion;
    }

    public @NotNull String subtitle() {
      return this.subtitle;
    }

    public @NotNull String videoTone() {
      return this.videoTone;
    }

    public double index() {
      return this.index;
    }

    public @NotNull Category category() {
      return this.category;
    }

    public @Nullable RankTrend rankTrend() {
      return this.rankTrend;
    }

    /**
     * Writes all 27 fields in array order. Nested objects and list items are written through their
     * own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], icon);
          writer.writeInt($responseFields[4], orientation);
          writer.writeInt($responseFields[5], playersCount);
          writer.writeInt($responseFields[6], totalPlayTime);
          // writeCustom converts the value with the adapter for TIMESTAMP. A null lastPlayTime is
          // allowed because this entry is marked optional.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], lastPlayTime);
          writer.writeInt($responseFields[8], score);
          writer.writeString($responseFields[9], videoUrl);
          writer.writeInt($responseFields[10], commentsCount);
          writer.writeString($responseFields[11], appSize);
          // app is never null, because the constructor checks it, so its marshaller can be called
          // without a guard.
          writer.writeObject($responseFields[12], app.marshaller());
          writer.writeString($responseFields[13], packageName);
          writer.writeString($responseFields[14], videoCoverImgUrl);
          writer.writeString($responseFields[15], md5);
          // label may be null, and writeString accepts it for this optional entry.
          writer.writeString($responseFields[16], label);
          writer.writeInt($responseFields[17], cornerImgType);
          // rank is passed as a boxed Integer, so a null rank reaches the writer as null instead
          // of failing at unboxing.
          writer.writeInt($responseFields[18], rank);
          // Each Tag is written as a nested object through its own marshaller, in list order.
          writer.writeList($responseFields[19], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tag $item : (List<Tag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[20], developerName);
          writer.writeString($responseFields[21], appVersion);
          writer.writeString($responseFields[22], subtitle);
          writer.writeString($responseFields[23], videoTone);
          writer.writeDouble($responseFields[24], index);
          writer.writeObject($responseFields[25], category.marshaller());
          // The guard is needed because rankTrend is the only nested object here that may be null.
          // Without it, calling marshaller() would throw NullPointerException.
          writer.writeObject($responseFields[26], rankTrend != null ? rankTrend.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. It embeds the toString of app, tags, category and rankTrend, each
      // of which is cached in its own object.
      if ($toString == null) {
        $toString = "RankList{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "orientation=" + orientation + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "md5=" + md5 + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "tags=" + tags + ", "
          + "developerName=" + developerName + ", "
          + "appVersion=" + appVersion + ", "
          + "subtitle=" + subtitle + ", "
          + "videoTone=" + videoTone + ", "
          + "index=" + index + ", "
          + "category=" + category + ", "
          + "rankTrend=" + rankTrend
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RankList) {
        RankList that = (RankList) o;
        // Non-null references go straight to equals. The four nullable fields use the null-safe
        // pattern, so two entries that both lack label, rank, lastPlayTime or rankTrend still
        // compare equal. index is compared by bit pattern, so NaN equals NaN but 0.0 does not
        // equal -0.0.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.orientation == that.orientation
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && (this.lastPlayTime == null ? that.lastPlayTime == null : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.md5.equals(that.md5)
         && (this.label == null ? that.label == null : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
         && this.tags.equals(that.tags)
         && this.developerName.equals(that.developerName)
         && this.appVersion.equals(that.appVersion)
         && this.subtitle.equals(that.subtitle)
         && this.videoTone.equals(that.videoTone)
         && Double.doubleToLongBits(this.index) == Double.doubleToLongBits(that.index)
         && this.category.equals(that.category)
         && (this.rankTrend == null ? that.rankTrend == null : this.rankTrend.equals(that.rankTrend));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 (wrapping in 32-bit int arithmetic) and then XORs in the
      // next field's hash. An int contributes itself, and a null field contributes 0. For example,
      // h = 1 becomes 1000003 before __typename is folded in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= orientation;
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
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the same bit pattern that equals compares. Equal objects
        // therefore hash alike, and 0.0 and -0.0 may hash differently.
        h ^= Double.valueOf(index).hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= (rankTrend == null) ? 0 : rankTrend.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns one JSON object into a RankList. The four nested mappers are created once per Mapper
     * and reused for every entry and every tag.
     */
    public static final class Mapper implements ResponseFieldMapper<RankList> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      public final Category.Mapper categoryFieldMapper = new Category.Mapper();

      public final RankTrend.Mapper rankTrendFieldMapper = new RankTrend.Mapper();

      @Override
      public RankList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, which is unboxed here. A null read for this field would
        // throw NullPointerException on this line.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String icon = reader.readString($responseFields[3]);
        final int orientation = reader.readInt($responseFields[4]);
        final int playersCount = reader.readInt($responseFields[5]);
        final int totalPlayTime = reader.readInt($responseFields[6]);
        // The cast works only because entry 7 was built with forCustomType. The reader applies the
        // TIMESTAMP adapter, and a null value stays null.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final int score = reader.readInt($responseFields[8]);
        final String videoUrl = reader.readString($responseFields[9]);
        final int commentsCount = reader.readInt($responseFields[10]);
        final String appSize = reader.readString($responseFields[11]);
        // The nested App is read with the shared appFieldMapper. The App constructor checks its
        // own string fields.
        final App app = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String packageName = reader.readString($responseFields[13]);
        final String videoCoverImgUrl = reader.readString($responseFields[14]);
        final String md5 = reader.readString($responseFields[15]);
        // label may come back null. The RankList constructor keeps it without checking.
        final String label = reader.readString($responseFields[16]);
        final int cornerImgType = reader.readInt($responseFields[17]);
        // Kept as Integer so that a null rank passes through to the constructor without being
        // unboxed.
        final Integer rank = reader.readInt($responseFields[18]);
        // Each list element is read as a nested object and mapped with the shared tagFieldMapper.
        final List<Tag> tags = reader.readList($responseFields[19], new ResponseReader.ListReader<Tag>() {
          @Override
          public Tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.<Tag>readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        final String developerName = reader.readString($responseFields[20]);
        final String appVersion = reader.readString($responseFields[21]);
        final String subtitle = reader.readString($responseFields[22]);
        final String videoTone = reader.readString($responseFields[23]);
        // Unboxed into a primitive double, so a null here would fail like the int fields above.
        final double index = reader.readDouble($responseFields[24]);
        final Category category = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        // The RankTrend mapper is supplied even though the field is optional. The value stored may
        // be null, as the constructor and marshaller allow.
        final RankTrend rankTrend = reader.readObject($responseFields[26], new ResponseReader.ObjectReader<RankTrend>() {
          @Override
          public RankTrend read(ResponseReader reader) {
            return rankTrendFieldMapper.map(reader);
          }
        });
        // Arguments are positional, and many neighbours share a type. Swapping two of the String
        // arguments or two of the int arguments would still compile but store the values in the
        // wrong fields.
        return new RankList(__typename, id, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, developerName, appVersion, subtitle, videoTone, index, category, rankTrend);
      }
    }
  }

  /**
   * The app's package details, nested under RankList.app. All seven fields are required, and the
   * constructor checks its four string fields for null.
   */
  public static class App {
    /**
     * The marshaller and Mapper both address these entries by index 0 to 6. Reordering them means
     * renumbering both, and they must match the app selection in QUERY_DOCUMENT.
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

    public final @NotNull String __typename;

    public final @NotNull String md5;

    /**
     * Read and written as a double, and compared in equals by bit pattern.
     */
    public final double size;

    public final int versionCode;

    public final @NotNull String versionName;

    public final @NotNull String url;

    /**
     * A primitive boolean. hashCode folds it in through Boolean.hashCode, which is 1231 for true
     * and 1237 for false.
     */
    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Android apk's MD5.
     */
    public @NotNull String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    /**
     * Android apk's version code.
     */
    public int versionCode() {
      return this.versionCode;
    }

    /**
     * Android apk's version name.
     */
    public @NotNull String versionName() {
      return this.versionName;
    }

    /**
     * Android apk's downloading URL.
     */
    public @NotNull String url() {
      return this.url;
    }

    public boolean overwriteAds() {
      return this.overwriteAds;
    }

    /**
     * Writes the seven fields in array order. No null guards are needed because the constructor
     * has already rejected null strings.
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
        // size is compared with doubleToLongBits so that the result agrees with the Double-based
        // hash below.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        // Uses Double.hashCode for size, which is consistent with the bit comparison in equals.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Folds in 1231 when overwriteAds is true and 1237 when it is false.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        // Reads in array order. A null for a primitive field such as size or versionCode would
        // fail at unboxing.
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

  /**
   * A tag attached to a RankList. It has the same three fields as Category but is a separate type,
   * so the instanceof check in equals keeps a Tag from ever equalling a Category.
   */
  public static class Tag {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Tag's ID.
     */
    public int id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    /**
     * Writes __typename, id and name in the order of the three array entries.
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
        $toString = "Tag{"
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
      // A plain instanceof check. Any subclass instance with equal fields also counts as equal.
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With three fields, the hash is ((1000003 ^ h1) * 1000003 ^ id) * 1000003 ^ h3, where h1
        // and h3 are the hashes of __typename and name.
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

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        // Both strings are checked by the Tag constructor, so a missing name fails there with
        // "name == null".
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Tag(__typename, id, name);
      }
    }
  }

  /**
   * The single category of a RankList. RankList requires it, and its shape matches Tag field for
   * field.
   */
  public static class Category {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Category's ID.
     */
    public int id() {
      return this.id;
    }

    /**
     * Category's name.
     */
    public @NotNull String name() {
      return this.name;
    }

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
      // The instanceof test rejects Tag objects even when their __typename, id and name are equal.
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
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
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        // Reads the three fields in array order and passes them straight to the constructor, which
        // checks the strings.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  /**
   * The optional trend block of a RankList. Only the object as a whole may be absent; when it is
   * present, all five of its own fields are required.
   */
  public static class RankTrend {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("rankChange", "rankChange", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isNew", "isNew", null, false, Collections.emptyList()),
      ResponseField.forInt("adsPlay", "adsPlay", null, false, Collections.emptyList()),
      ResponseField.forInt("actives", "actives", null, false, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final int rankChange;

    public final boolean isNew;

    public final int adsPlay;

    public final int actives;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RankTrend(@NotNull String __typename, int rankChange, boolean isNew, int adsPlay,
        int actives) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rankChange = rankChange;
      this.isNew = isNew;
      this.adsPlay = adsPlay;
      this.actives = actives;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int rankChange() {
      return this.rankChange;
    }

    public boolean isNew() {
      return this.isNew;
    }

    public int adsPlay() {
      return this.adsPlay;
    }

    public int actives() {
      return this.actives;
    }

    /**
     * Called only when RankList.rankTrend is non-null, because of the guard in RankList's
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], rankChange);
          writer.writeBoolean($responseFields[2], isNew);
          writer.writeInt($responseFields[3], adsPlay);
          writer.writeInt($responseFields[4], actives);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RankTrend{"
          + "__typename=" + __typename + ", "
          + "rankChange=" + rankChange + ", "
          + "isNew=" + isNew + ", "
          + "adsPlay=" + adsPlay + ", "
          + "actives=" + actives
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RankTrend) {
        RankTrend that = (RankTrend) o;
        // All fields except __typename are primitives and are compared with ==.
        return this.__typename.equals(that.__typename)
         && this.rankChange == that.rankChange
         && this.isNew == that.isNew
         && this.adsPlay == that.adsPlay
         && this.actives == that.actives;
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
        h ^= rankChange;
        h *= 1000003;
        // Boolean.hashCode adds 1231 for isNew = true and 1237 for false.
        h ^= Boolean.valueOf(isNew).hashCode();
        h *= 1000003;
        h ^= adsPlay;
        h *= 1000003;
        h ^= actives;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RankTrend> {
      @Override
      public RankTrend map(ResponseReader reader) {
        // A null for rankChange, adsPlay or actives would fail at unboxing, and a null isNew would
        // fail the same way.
        final String __typename = reader.readString($responseFields[0]);
        final int rankChange = reader.readInt($responseFields[1]);
        final boolean isNew = reader.readBoolean($responseFields[2]);
        final int adsPlay = reader.readInt($responseFields[3]);
        final int actives = reader.readInt($responseFields[4]);
        return new RankTrend(__typename, rankChange, isNew, adsPlay, actives);
      }
    }
  }

  /**
   * Holds the one variable of the query. valueMap gives the variables as a name-to-value map, and
   * marshaller serializes them.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final @NotNull RankArgs rankArgs;

    /**
     * A LinkedHashMap, so iteration follows insertion order. It is transient, so Java
     * serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull RankArgs rankArgs) {
      this.rankArgs = rankArgs;
      // The key "rankArgs" must match the variableName in Data.$responseFields and the $rankArgs
      // declared in QUERY_DOCUMENT. The value is stored without a null check.
      this.valueMap.put("rankArgs", rankArgs);
    }

    public @NotNull RankArgs rankArgs() {
      return rankArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy. Nothing writes to the map after the
      // constructor, so the view always shows the single rankArgs entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The variable is written under the same "rankArgs" name as in valueMap. RankArgs's own
          // marshaller writes its fields.
          writer.writeObject("rankArgs", rankArgs.marshaller());
        }
      };
    }
  }
}
