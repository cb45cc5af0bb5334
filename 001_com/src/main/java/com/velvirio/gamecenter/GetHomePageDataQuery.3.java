package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.velvirio.gamecenter.type.CustomType;

import e.b.a.j.o_2;
import e.b.a.j.r_2;
import e.b.a.j.w.k_2;
import e.b.a.j.w.l_2;
import e.b.a.j.w.m_2;
import e.b.a.j.w.n_2;
import e.b.a.j.w.t;
import java.util.Collections;
import java.util.List;

import o.d.a.d_2;
import o.d.a.e_2;

/**
 * Response model for the home-page query. Each nested class keeps its field table, accessors,
 * marshaller and Mapper aligned by index.
 */
public final class GetHomePageDataQuery implements r_2<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, o_2.c_2> {
  /**
   * Immutable app-package details nested under a game. Equality and hashing cover all seven
   * fields.
   */
  public static class App4 {
    /**
     * The marshaller and the Mapper read these entries by position (0 to 6). Reordering, inserting
     * or removing an entry means changing both in step.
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

    @d_2
    public final String __typename;

    @d_2
    public final String md5;

    public final double size;

    public final int versionCode;

    @d_2
    public final String versionName;

    @d_2
    public final String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public App4(@d_2 String __typename, @d_2 String md5, double size, int versionCode,
        @d_2 String versionName, @d_2 String url, boolean overwriteAds) {
      // Each reference field declared @d_2 passes its own "name == null" message. The primitives
      // size, versionCode and overwriteAds need none.
      this.__typename = t.b(__typename, "__typename == null");
      this.md5 = t.b(md5, "md5 == null");
      this.size = size;
      this.versionCode = versionCode;
      this.versionName = t.b(versionName, "versionName == null");
      this.url = t.b(url, "url == null");
      this.overwriteAds = overwriteAds;
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    @d_2
    public String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    public int versionCode() {
      return this.versionCode;
    }

    @d_2
    public String versionName() {
      return this.versionName;
    }

    @d_2
    public String url() {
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
      // All fields are final, so a string built once stays correct. A race only builds the same
      // string twice.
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
        // The size doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from
        // -0.0. This agrees with Double.hashCode in hashCode, which keeps equal objects
        // hash-equal.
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
      // A separate flag is used instead of testing the hash for zero, because zero is a possible
      // hash result. Two threads may both compute it, but every input field is final, so they
      // store the same value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field, so field order changes the
        // result, and int overflow simply wraps. The first step gives 1 * 1000003 = 1000003 before
        // the type-name hash is mixed in.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        // Double.hashCode folds the same bit pattern that equals compares. Equal sizes therefore
        // always hash alike.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        // The hash is written before the flag. Both are volatile, so a thread that reads the flag
        // as true also sees the finished hash. Swapping these two writes could let another thread
        // return the default zero.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in the positional order of $responseFields and builds an App4 from them.
     */
    public static final class Mapper implements k_2<App4> {
      @Override
      public App4 map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final String md5 = reader.k($responseFields[1]);
        final double size = reader.i($responseFields[2]);
        final int versionCode = reader.e($responseFields[3]);
        final String versionName = reader.k($responseFields[4]);
        final String url = reader.k($responseFields[5]);
        final boolean overwriteAds = reader.h($responseFields[6]);
        return new App4(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  public static class Game4 {
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("description", "description", null, false, Collections.emptyList()),
      ResponseField.j("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList()),
      ResponseField.m("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.i("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.i("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.e("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.i("score", "score", null, false, Collections.emptyList()),
      ResponseField.m("videoUrl", "videoUrl", null, false, Collections.emptyList()),
      ResponseField.m("miniVideoUrl", "miniVideoUrl", null, false, Collections.emptyList()),
      ResponseField.i("commentsCount", "commentsCount", null, false, Collections.emptyList()),
      ResponseField.m("appSize", "appSize", null, false, Collections.emptyList()),
      ResponseField.l("app", "app", null, false, Collections.emptyList()),
      ResponseField.m("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.m("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.m("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
      ResponseField.m("videoTone", "videoTone", null, false, Collections.emptyList()),
      ResponseField.m("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.i("orientation", "orientation", null, false, Collections.emptyList()),
      ResponseField.m("label", "label", null, true, Collections.emptyList()),
      ResponseField.i("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
      ResponseField.i("rank", "rank", null, true, Collections.emptyList()),
      ResponseField.m("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.m("developerName", "developerName", null, false, Collections.emptyList())
    };

    @d_2
    public final String __typename;

    public final int id;

    @d_2
    public final String description;

    @d_2
    public final List<String> imagesUrl;

    @d_2
    public final String name;

    @d_2
    public final String icon;

    public final int playersCount;

    public final int totalPlayTime;

    @e_2
    public final Object lastPlayTime;

    public final int score;

    @d_2
    public final String videoUrl;

    @d_2
    public final String miniVideoUrl;

    public final int commentsCount;

    @d_2
    public final String appSize;

    @d_2
    public final App4 app;

    @d_2
    public final String md5;

    @d_2
    public final String packageName;

    @d_2
    public final String videoCoverImgUrl;

    @d_2
    public final String videoTone;

    @d_2
    public final String subtitle;

    public final int orientation;

    @e_2
    public final String label;

    public final int cornerImgType;

    @e_2
    public final Integer rank;

    @d_2
    public final String appVersion;

    @d_2
    public final String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Game4(@d_2 String __typename, int id, @d_2 String description,
        @d_2 List<String> imagesUrl, @d_2 String name, @d_2 String icon,
        int playersCount, int totalPlayTime, @e_2 Object lastPlayTime, int score,
        @d_2 String videoUrl, @d_2 String miniVideoUrl, int commentsCount,
        @d_2 String appSize, @d_2 App4 app, @d_2 String md5,
        @d_2 String packageName, @d_2 String videoCoverImgUrl, @d_2 String videoTone,
        @d_2 String subtitle, int orientation, @e_2 String label, int cornerImgType,
        @e_2 Integer rank, @d_2 String appVersion, @d_2 String developerName) {
      this.__typename = t.b(__typename, "__typename == null");
      this.id = id;
      this.description = t.b(description, "description == null");
      this.imagesUrl = t.b(imagesUrl, "imagesUrl == null");
      this.name = t.b(name, "name == null");
      this.icon = t.b(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      // lastPlayTime, label and rank are assigned directly, without the null-message call used for
      // the other reference fields, because these three are declared @e_2.
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = t.b(videoUrl, "videoUrl == null");
      this.miniVideoUrl = t.b(miniVideoUrl, "miniVideoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = t.b(appSize, "appSize == null");
      this.app = t.b(app, "app == null");
      this.md5 = t.b(md5, "md5 == null");
      this.packageName = t.b(packageName, "packageName == null");
      this.videoCoverImgUrl = t.b(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = t.b(videoTone, "videoTone == null");
      this.subtitle = t.b(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.appVersion = t.b(appVersion, "appVersion == null");
      this.developerName = t.b(developerName, "developerName == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @d_2
    public String description() {
      return this.description;
    }

    @d_2
    public List<String> imagesUrl() {
      return this.imagesUrl;
    }

    @d_2
    public String name() {
      return this.name;
    }

    @d_2
    public String icon() {
      return this.icon;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    @e_2
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    @d_2
    public String videoUrl() {
      return this.videoUrl;
    }

    @d_2
    public String miniVideoUrl() {
      return this.miniVideoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    @d_2
    public String appSize() {
      return this.appSize;
    }

    @d_2
    public App4 app() {
      return this.app;
    }

    @d_2
    public String md5() {
      return this.md5;
    }

    @d_2
    public String packageName() {
      return this.packageName;
    }

    @d_2
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    @d_2
    public String videoTone() {
      return this.videoTone;
    }

    @d_2
    public String subtitle() {
      return this.subtitle;
    }

    public int orientation() {
      return this.orientation;
    }

    @e_2
    public String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    @e_2
    public Integer rank() {
      return this.rank;
    }

    @d_2
    public String appVersion() {
      return this.appVersion;
    }

    @d_2
    public String developerName() {
      return this.developerName;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], id);
          writer.g($responseFields[2], description);
          writer.j($responseFields[3], imagesUrl, new n_2.c_2() {
            @Override
            public void write(List items, n_2.b listItemWriter) {
              // The raw List from the callback is cast back to strings, because imagesUrl is
              // declared List<String>. Items are written in list order.
              for (String $item : (List<String>) items) {
                listItemWriter.e($item);
              }
            }
          });
          writer.g($responseFields[4], name);
          writer.g($responseFields[5], icon);
          writer.a($responseFields[6], playersCount);
          writer.a($responseFields[7], totalPlayTime);
          // The cast relies on entry 8 remaining the field declared with CustomType.TIMESTAMP.
          writer.b((ResponseField.d_2) $responseFields[8], lastPlayTime);
          writer.a($responseFields[9], score);
          writer.g($responseFields[10], videoUrl);
          writer.g($responseFields[11], miniVideoUrl);
          writer.a($responseFields[12], commentsCount);
          writer.g($responseFields[13], appSize);
          // The nested app is written through its own marshaller, which follows App4's positional
          // field layout.
          writer.d($responseFields[14], app.marshaller());
          writer.g($responseFields[15], md5);
          writer.g($responseFields[16], packageName);
          writer.g($responseFields[17], videoCoverImgUrl);
          writer.g($responseFields[18], videoTone);
          writer.g($responseFields[19], subtitle);
          writer.a($responseFields[20], orientation);
          writer.g($responseFields[21], label);
          writer.a($responseFields[22], cornerImgType);
          writer.a($responseFields[23], rank);
          writer.g($responseFields[24], appVersion);
          writer.g($responseFields[25], developerName);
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
        // lastPlayTime, label and rank are compared null-safely, so two nulls count as equal.
        // imagesUrl uses List.equals, so element order matters.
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
      // The flag is tested instead of the value because zero is a valid hash. A race only repeats
      // the same computation.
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
        // A null lastPlayTime contributes 0. This matches equals, where two nulls are equal.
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
        // App4 memoizes its own hash, so folding in the nested app is cheap after its first call.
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
        // The hash is stored before the flag is raised, for the same visibility reason as in App4.
        // Keep this order.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all 26 entries in table order, delegating the nested app to App4.Mapper, then builds a
     * Game4.
     */
    public static final class Mapper implements k_2<Game4> {
      /**
       * One nested mapper is created per Game4.Mapper and reused for every app object it reads.
       */
      public final App4.Mapper app4FieldMapper = new App4.Mapper();

      @Override
      public Game4 map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String description = reader.k($responseFields[2]);
        final List<String> imagesUrl = reader.a($responseFields[3], new m_2.c_2<String>() {
          @Override
          public String read(m_2.b listItemReader) {
            return listItemReader.f();
          }
        });
        final String name = reader.k($responseFields[4]);
        final String icon = reader.k($responseFields[5]);
        final int playersCount = reader.e($responseFields[6]);
        final int totalPlayTime = reader.e($responseFields[7]);
        // This read needs the same cast as the marshaller and depends on entry 8 keeping its
        // TIMESTAMP declaration.
        final Object lastPlayTime = reader.c((ResponseField.d_2) $responseFields[8]);
        final int score = reader.e($responseFields[9]);
        final String videoUrl = reader.k($responseFields[10]);
        final String miniVideoUrl = reader.k($responseFields[11]);
        final int commentsCount = reader.e($responseFields[12]);
        final String appSize = reader.k($responseFields[13]);
        // The nested reader hands the sub-object to App4.Mapper, so App4's field order governs
        // this part of the read.
        final App4 app = reader.g($responseFields[14], new m_2.d_2<App4>() {
          @Override
          public App4 read(m_2 reader) {
            return app4FieldMapper.map(reader);
          }
        });
        final String md5 = reader.k($responseFields[15]);
        final String packageName = reader.k($responseFields[16]);
        final String videoCoverImgUrl = reader.k($responseFields[17]);
        final String videoTone = reader.k($responseFields[18]);
        final String subtitle = reader.k($responseFields[19]);
        final int orientation = reader.e($responseFields[20]);
        final String label = reader.k($responseFields[21]);
        final int cornerImgType = reader.e($responseFields[22]);
        // rank is held as Integer, the only numeric field here typed to allow null.
        final Integer rank = reader.e($responseFields[23]);
        final String appVersion = reader.k($responseFields[24]);
        final String developerName = reader.k($responseFields[25]);
        return new Game4(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }
}
