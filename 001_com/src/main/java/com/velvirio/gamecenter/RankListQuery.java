package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.CustomType;
import com.velvirio.gamecenter.type.RankArgs;

import e.b.a.j.q_2;
import e.b.a.j.r_2;
import e.b.a.j.s;
import e.b.a.j.w.f_2;
import e.b.a.j.w.h_2;
import e.b.a.j.w.i_2;
import e.b.a.j.w.k_2;
import e.b.a.j.w.l_2;
import e.b.a.j.w.m_2;
import e.b.a.j.w.n_2;
import e.b.a.j.w.o_2;
import e.b.a.j.w.t;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.d.a.d_2;
import o.d.a.e_2;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RankListQuery implements r_2<RankListQuery.Data, RankListQuery.Data, RankListQuery.Variables> {
  /**
   * operationId() returns this constant as stored; it is not computed from QUERY_DOCUMENT, so
   * editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "a7cb70b467d13a27a2f1f6ee56f5630019fdc07d2191f6236b8e82d30f18288a";

  /**
   * Each nested selection asks for __typename, and every nested class rejects a null __typename
   * through t.b. The field list here must stay in step with the $responseFields arrays of
   * RankList, App, Tag, Category and RankTrend.
   */
  public static final String QUERY_DOCUMENT = i_2.a("query RankList($rankArgs: RankArgs!) {\n"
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

  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "RankList";
    }
  };

  private final Variables variables;

  /**
   * rankArgs is checked before Variables is created, so a query never holds a Variables without
   * its argument.
   */
  public RankListQuery(@d_2 RankArgs rankArgs) {
    t.b(rankArgs, "rankArgs == null");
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
    // Data is used as both the raw and the wrapped type, so no conversion is needed.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public k_2<Data> responseFieldMapper() {
    // A new Mapper is returned on each call; its nested RankList.Mapper is created once per Mapper
    // and reused for every list item.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public @d_2 s<Data> parse(@d_2 BufferedSource source, @d_2 ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return o_2.b(source, this, scalarTypeAdapters);
  }

  @Override
  public @d_2 s<Data> parse(@d_2 ByteString byteString, @d_2 ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are written into a fresh okio Buffer so the BufferedSource overload does the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @d_2 s<Data> parse(@d_2 BufferedSource source) throws IOException {
    // Without an adapter argument, both overloads fall back to ScalarTypeAdapters.c.
    return parse(source, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 s<Data> parse(@d_2 ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 ByteString composeRequestBody(@d_2 ScalarTypeAdapters scalarTypeAdapters) {
    // Same fixed flags as the no-argument form, with the caller's adapters.
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @d_2 ByteString composeRequestBody() {
    // Equivalent to the three-argument form with autoPersistQueries false and withQueryDocument
    // true.
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  public @d_2 ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    private @d_2 RankArgs rankArgs;

    public Builder rankArgs(@d_2 RankArgs rankArgs) {
      this.rankArgs = rankArgs;
      return this;
    }

    /**
     * The builder's field starts unset, so build() repeats the constructor's check with the same
     * message before constructing.
     */
    public RankListQuery build() {
      t.b(rankArgs, "rankArgs == null");
      return new RankListQuery(rankArgs);
    }
  }

  public static class Data implements e.b.a.j.o_2.b {
    /**
     * The argument is described as a reference to the variable named rankArgs, not as a literal
     * value, so the same Data layout serves any RankArgs passed to the query.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.j("rankList", "rankList", new e.b.a.j.w.s<>(1)
      .b("args", new e.b.a.j.w.s<>(2)
        .b("kind", "Variable")
        .b("variableName", "rankArgs")
        .a())
      .a(), false, Collections.emptyList())
    };

    public final @d_2 List<RankList> rankList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@d_2 List<RankList> rankList) {
      this.rankList = t.b(rankList, "rankList == null");
    }

    public @d_2 List<RankList> rankList() {
      return this.rankList;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.j($responseFields[0], rankList, new n_2.c_2() {
            @Override
            public void write(List items, n_2.b listItemWriter) {
              // The raw List from the writer callback is cast unchecked. It only ever receives the
              // rankList passed on line 223, whose elements are RankList.
              for (RankList $item : (List<RankList>) items) {
                listItemWriter.i($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached. It is safe to rebuild in a race because all fields
      // are final, so every thread builds the same text.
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
        return this.rankList.equals(that.rankList);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with an empty rankList, List.hashCode() is 1, so h = 1 * 1000003 =
      // 1000003, then 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        // int multiplication wraps on overflow in Java, so longer chains of fields, as in
        // RankList, stay well defined.
        h *= 1000003;
        h ^= rankList.hashCode();
        // $hashCode is written before the flag. Both are volatile, so a thread that sees
        // $hashCodeMemoized as true also sees the stored hash. Swapping the two writes could let a
        // thread return 0 first. Two threads may both compute it, which is harmless because the
        // fields are final and give the same value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      public final RankList.Mapper rankListFieldMapper = new RankList.Mapper();

      @Override
      public Data map(m_2 reader) {
        // Items are mapped in response order by the one rankListFieldMapper, so list order in Data
        // follows the response.
        final List<RankList> rankList = reader.a($responseFields[0], new m_2.c_2<RankList>() {
          @Override
          public RankList read(m_2.b listItemReader) {
            return listItemReader.<RankList>c(new m_2.d_2<RankList>() {
              @Override
              public RankList read(m_2 reader) {
                return rankListFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(rankList);
      }
    }
  }

  public static class RankList {
    /**
     * The marshaller and Mapper address these entries by position, not by name. Entry 7 must stay
     * the TIMESTAMP entry, because both sides cast it to ResponseField.d_2. Inserting, removing or
     * reordering an entry means renumbering every $responseFields[n] below in step. The entries
     * must also match the selection under rankList in QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList()),
      ResponseField.m("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.i("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.i("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.i("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.e("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.i("score", "score", null, false, Collections.emptyList()),
      ResponseField.m("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.i("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.m("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.l("app", "app", null, false, Collections.emptyList()),
      ResponseField.m("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.m("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.m("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.m("label", "label", null, true, Collections.emptyList()),
      ResponseField.i("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.i("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.j("tags", "tags", null, false, Collections.emptyList()),
      ResponseField.m("developerName", "developerName", null, false, Collections.emptyList()),
      ResponseField.m("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.m("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.m("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.f("index", "index", null, false, Collections.emptyList()),
      ResponseField.l("category", "category", null, false, Collections.emptyList()),
      ResponseField.l("rankTrend", "rankTrend", null, true, Collections.emptyList())
    };

    public final @d_2 String __typename;

    public final int id;

    public final @d_2 String name;

    public final @d_2 String icon;

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    public final @e_2 Object lastPlayTime;

    public final int score;

    public final @d_2 String videoUrl;

    public final int commentsCount;

    public final @d_2 String appSize;

    public final @d_2 App app;

    public final @d_2 String packageName;

    public final @d_2 String videoCoverImgUrl;

    public final @d_2 String md5;

    public final @e_2 String label;

    public final int cornerImgType;

    public final @e_2 Integer rank;

    public final @d_2 List<Tag> tags;

    public final @d_2 String developerName;

    public final @d_2 String appVersion;

    public final @d_2 String subtitle;

    public final @d_2 String videoTone;

    public final double index;

    public final @d_2 Category category;

    public final @e_2 RankTrend rankTrend;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * label, rank, lastPlayTime and rankTrend are stored without the t.b call and may be null;
     * equals, hashCode and toString handle null for exactly these four. Every other reference
     * field goes through t.b with a message naming it.
     */
    public RankList(@d_2 String __typename, int id, @d_2 String name, @d_2 String icon,
        int orientation, int playersCount, int totalPlayTime, @e_2 Object lastPlayTime,
        int score, @d_2 String videoUrl, int commentsCount, @d_2 String appSize,
        @d_2 App app, @d_2 String packageName, @d_2 String videoCoverImgUrl,
        @d_2 String md5, @e_2 String label, int cornerImgType, @e_2 Integer rank,
        @d_2 List<Tag> tags, @d_2 String developerName, @d_2 String appVersion,
        @d_2 String subtitle, @d_2 String videoTone, double index,
        @d_2 Category category, @e_2 RankTrend rankTrend) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = id;
      this.name = t.b(name, "name == null");
      this.icon = t.b(icon, "icon == null");
      this.orientation = orientation;
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = t.b(videoUrl, "videoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = t.b(appSize, "appSize == null");
      this.app = t.b(app, "app == null");
      this.packageName = t.b(packageName, "packageName == null");
      this.videoCoverImgUrl = t.b(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.md5 = t.b(md5, "md5 == null");
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.tags = t.b(tags, "tags == null");
      this.developerName = t.b(developerName, "developerName == null");
      this.appVersion = t.b(appVersion, "appVersion == null");
      this.subtitle = t.b(subtitle, "subtitle == null");
      this.videoTone = t.b(videoTone, "videoTone == null");
      this.index = index;
      this.category = t.b(category, "category == null");
      this.rankTrend = rankTrend;
    }

    public @d_2 String __typename() {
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
    public @d_2 String name() {
      return this.name;
    }

    /**
     * Icon URL of the game.
     */
    public @d_2 String icon() {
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
    public @e_2 Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    public @d_2 String videoUrl() {
      return this.videoUrl;
    }

    /**
     * Number of comments.
     */
    public int commentsCount() {
      return this.commentsCount;
    }

    public @d_2 String appSize() {
      return this.appSize;
    }

    /**
     * Information related to the apk.
     */
    public @d_2 App app() {
      return this.app;
    }

    public @d_2 String packageName() {
      return this.packageName;
    }

    /**
     * Video cover image URL.
     */
    public @d_2 String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * Game MD5.
     */
    public @d_2 String md5() {
      return this.md5;
    }

    public @e_2 String label() {
      return this.label;
    }

    /**
     * Type of image for corner.
     */
    public int cornerImgType() {
      return this.cornerImgType;
    }

    public @e_2 Integer rank() {
      return this.rank;
    }

    /**
     * List of tags.
     */
    public @d_2 List<Tag> tags() {
      return this.tags;
    }

    /**
     * Game developer name.
     */
    public @d_2 String developerName() {
      return this.developerName;
    }

    /**
     * Version of the game.
     */
    public @d_2 String appVersion() {
      return this.appVersion;
    }

    public @d_2 String subtitle() {
      return this.subtitle;
    }

    public @d_2 String videoTone() {
      return this.videoTone;
    }

    public double index() {
      return this.index;
    }

    public @d_2 Category category() {
      return this.category;
    }

    public @e_2 RankTrend rankTrend() {
      return this.rankTrend;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], id);
          writer.g($responseFields[2], name);
          writer.g($responseFields[3], icon);
          writer.a($responseFields[4], orientation);
          writer.a($responseFields[5], playersCount);
          writer.a($responseFields[6], totalPlayTime);
          // This cast is only valid while index 7 is the entry built with CustomType.TIMESTAMP;
          // moving it fails with ClassCastException at run time.
          writer.b((ResponseField.d_2) $responseFields[7], lastPlayTime);
          writer.a($responseFields[8], score);
          writer.g($responseFields[9], videoUrl);
          writer.a($responseFields[10], commentsCount);
          writer.g($responseFields[11], appSize);
          writer.d($responseFields[12], app.marshaller());
          writer.g($responseFields[13], packageName);
          writer.g($responseFields[14], videoCoverImgUrl);
          writer.g($responseFields[15], md5);
          writer.g($responseFields[16], label);
          writer.a($responseFields[17], cornerImgType);
          writer.a($responseFields[18], rank);
          writer.j($responseFields[19], tags, new n_2.c_2() {
            @Override
            public void write(List items, n_2.b listItemWriter) {
              for (Tag $item : (List<Tag>) items) {
                listItemWriter.i($item.marshaller());
              }
            }
          });
          writer.g($responseFields[20], developerName);
          writer.g($responseFields[21], appVersion);
          writer.g($responseFields[22], subtitle);
          writer.g($responseFields[23], videoTone);
          writer.i($responseFields[24], index);
          writer.d($responseFields[25], category.marshaller());
          // rankTrend is the only nested object that can be null here, so it alone is guarded. app
          // and category are non-null from construction and are called directly.
          writer.d($responseFields[26], rankTrend != null ? rankTrend.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        // index is compared through Double.doubleToLongBits, so NaN equals NaN and 0.0 differs
        // from -0.0. This matches Double.hashCode, used in hashCode, and keeps equal objects with
        // equal hashes.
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
        // Double.valueOf(index).hashCode() matches the bitwise comparison in equals; hashing (int)
        // index instead would break that match.
        h ^= Double.valueOf(index).hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= (rankTrend == null) ? 0 : rankTrend.hashCode();
        // Same write order as in Data: the hash is stored before the flag is set.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<RankList> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      public final Category.Mapper categoryFieldMapper = new Category.Mapper();

      public final RankTrend.Mapper rankTrendFieldMapper = new RankTrend.Mapper();

      @Override
      public RankList map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        // int targets receive unboxed results. rank on line 776 is the one numeric field kept
        // boxed.
        final int id = reader.e($responseFields[1]);
        final String name = reader.k($responseFields[2]);
        final String icon = reader.k($responseFields[3]);
        final int orientation = reader.e($responseFields[4]);
        final int playersCount = reader.e($responseFields[5]);
        final int totalPlayTime = reader.e($responseFields[6]);
        // The timestamp comes back as Object, shaped by the scalar adapters in use, so equals and
        // hashCode compare whatever type those adapters produce.
        final Object lastPlayTime = reader.c((ResponseField.d_2) $responseFields[7]);
        final int score = reader.e($responseFields[8]);
        final String videoUrl = reader.k($responseFields[9]);
        final int commentsCount = reader.e($responseFields[10]);
        final String appSize = reader.k($responseFields[11]);
        final App app = reader.g($responseFields[12], new m_2.d_2<App>() {
          @Override
          public App read(m_2 reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String packageName = reader.k($responseFields[13]);
        final String videoCoverImgUrl = reader.k($responseFields[14]);
        final String md5 = reader.k($responseFields[15]);
        final String label = reader.k($responseFields[16]);
        final int cornerImgType = reader.e($responseFields[17]);
        // rank is kept as Integer, unlike the other int fields, so a missing value stays null
        // instead of turning into 0.
        final Integer rank = reader.e($responseFields[18]);
        final List<Tag> tags = reader.a($responseFields[19], new m_2.c_2<Tag>() {
          @Override
          public Tag read(m_2.b listItemReader) {
            return listItemReader.<Tag>c(new m_2.d_2<Tag>() {
              @Override
              public Tag read(m_2 reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        final String developerName = reader.k($responseFields[20]);
        final String appVersion = reader.k($responseFields[21]);
        final String subtitle = reader.k($responseFields[22]);
        final String videoTone = reader.k($responseFields[23]);
        // index is read as double, and App.size likewise. Both use Double-based equality and
        // hashing below.
        final double index = reader.i($responseFields[24]);
        final Category category = reader.g($responseFields[25], new m_2.d_2<Category>() {
          @Override
          public Category read(m_2 reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        final RankTrend rankTrend = reader.g($responseFields[26], new m_2.d_2<RankTrend>() {
          @Override
          public RankTrend read(m_2 reader) {
            return rankTrendFieldMapper.map(reader);
          }
        });
        // Every argument here is positional and many share a type. Swapping two ints or two
        // Strings still compiles, so the order must be checked against the constructor.
        return new RankList(__typename, id, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, developerName, appVersion, subtitle, videoTone, index, category, rankTrend);
      }
    }
  }

  public static class App {
    /**
     * Index order is shared with the marshaller and Mapper. Entry 2 is read and written as double,
     * and entry 6 as boolean.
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

    public final @d_2 String __typename;

    public final @d_2 String md5;

    public final double size;

    public final int versionCode;

    public final @d_2 String versionName;

    public final @d_2 String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public App(@d_2 String __typename, @d_2 String md5, double size, int versionCode,
        @d_2 String versionName, @d_2 String url, boolean overwriteAds) {
      this.__typename = t.b(__typename, "__typename == null");
      this.md5 = t.b(md5, "md5 == null");
      this.size = size;
      this.versionCode = versionCode;
      this.versionName = t.b(versionName, "versionName == null");
      this.url = t.b(url, "url == null");
      this.overwriteAds = overwriteAds;
    }

    public @d_2 String __typename() {
      return this.__typename;
    }

    /**
     * Android apk's MD5.
     */
    public @d_2 String md5() {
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
    public @d_2 String versionName() {
      return this.versionName;
    }

    /**
     * Android apk's downloading URL.
     */
    public @d_2 String url() {
      return this.url;
    }

    public boolean overwriteAds() {
      return this.overwriteAds;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.g($responseFields[1], md5);
          writer.i($responseFields[2], size);
          writer.a($responseFields[3], versionCode);
          writer.g($responseFields[4], versionName);
          writer.g($responseFields[5], url);
          writer.f($responseFields[6], overwriteAds);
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
        // size uses doubleToLongBits, matching Double.valueOf(size).hashCode() in hashCode.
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
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives distinct values for true and false, so overwriteAds changes the
        // hash.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<App> {
      @Override
      public App map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final String md5 = reader.k($responseFields[1]);
        final double size = reader.i($responseFields[2]);
        final int versionCode = reader.e($responseFields[3]);
        final String versionName = reader.k($responseFields[4]);
        final String url = reader.k($responseFields[5]);
        // overwriteAds is a primitive boolean, so the Mapper yields true or false and never null.
        final boolean overwriteAds = reader.h($responseFields[6]);
        return new App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  public static class Tag {
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList())
    };

    public final @d_2 String __typename;

    public final int id;

    public final @d_2 String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Tag(@d_2 String __typename, int id, @d_2 String name) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = id;
      this.name = t.b(name, "name == null");
    }

    public @d_2 String __typename() {
      return this.__typename;
    }

    /**
     * Tag's ID.
     */
    public int id() {
      return this.id;
    }

    public @d_2 String name() {
      return this.name;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], id);
          writer.g($responseFields[2], name);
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
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // __typename takes part in equality, so a Tag and a Category with the same id and name are
        // never equal, even apart from the instanceof check.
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

    public static final class Mapper implements k_2<Tag> {
      @Override
      public Tag map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String name = reader.k($responseFields[2]);
        return new Tag(__typename, id, name);
      }
    }
  }

  public static class Category {
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList())
    };

    public final @d_2 String __typename;

    public final int id;

    public final @d_2 String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category(@d_2 String __typename, int id, @d_2 String name) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = id;
      this.name = t.b(name, "name == null");
    }

    public @d_2 String __typename() {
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
    public @d_2 String name() {
      return this.name;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], id);
          writer.g($responseFields[2], name);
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
        // Same rule as Tag: typename, id and name must all match.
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

    public static final class Mapper implements k_2<Category> {
      @Override
      public Category map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String name = reader.k($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  /**
   * rankTrend may be null on a RankList, but a present RankTrend has all five fields and a
   * non-null __typename.
   */
  public static class RankTrend {
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("rankChange", "rankChange", null, false, Collections.emptyList()),
      ResponseField.d("isNew", "isNew", null, false, Collections.emptyList()),
      ResponseField.i("adsPlay", "adsPlay", null, false, Collections.emptyList()),
      ResponseField.i("actives", "actives", null, false, Collections.emptyList())
    };

    public final @d_2 String __typename;

    public final int rankChange;

    public final boolean isNew;

    public final int adsPlay;

    public final int actives;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RankTrend(@d_2 String __typename, int rankChange, boolean isNew, int adsPlay,
        int actives) {
      this.__typename = t.b(__typename, "__typename == null");
      this.rankChange = rankChange;
      this.isNew = isNew;
      this.adsPlay = adsPlay;
      this.actives = actives;
    }

    public @d_2 String __typename() {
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

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], rankChange);
          writer.f($responseFields[2], isNew);
          writer.a($responseFields[3], adsPlay);
          writer.a($responseFields[4], actives);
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
        // Primitive fields compare with ==; only __typename needs equals.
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
        // isNew is hashed through Boolean.hashCode, so true and false give different
        // contributions.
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

    public static final class Mapper implements k_2<RankTrend> {
      @Override
      public RankTrend map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final int rankChange = reader.e($responseFields[1]);
        final boolean isNew = reader.h($responseFields[2]);
        final int adsPlay = reader.e($responseFields[3]);
        final int actives = reader.e($responseFields[4]);
        // Argument order follows $responseFields index order: typename, rankChange, isNew,
        // adsPlay, actives.
        return new RankTrend(__typename, rankChange, isNew, adsPlay, actives);
      }
    }
  }

  /**
   * Holds the single variable of the query. The key stored in valueMap, the name written by the
   * marshaller and the variableName in Data.$responseFields must all read "rankArgs", matching
   * $rankArgs in QUERY_DOCUMENT; renaming one without the others breaks the binding.
   */
  public static final class Variables extends e.b.a.j.o_2.c_2 {
    private final @d_2 RankArgs rankArgs;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@d_2 RankArgs rankArgs) {
      this.rankArgs = rankArgs;
      // The LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they
      // are put here. With one entry the order is fixed, but later entries would follow it.
      this.valueMap.put("rankArgs", rankArgs);
    }

    public @d_2 RankArgs rankArgs() {
      return rankArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables; the view still
      // reflects this map, which is filled once in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e.b.a.j.w.e_2 marshaller() {
      return new e.b.a.j.w.e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          // Writes the argument under the same name the query document declares, so the request
          // variable lines up with $rankArgs.
          writer.f("rankArgs", rankArgs.marshaller());
        }
      };
    }
  }
}
