package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.velvirio.gamecenter.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed GraphQL query whose nested classes hold the parsed response, each built and compared by
 * value.
 */
public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {

  /**
   * Immutable value holding one `app` object. The Mapper reads it from a response, and
   * marshaller() writes it back in the same field order.
   */
  public static class App1 {
    /**
     * The marshaller and the Mapper both address these entries by array index, so reordering,
     * inserting or removing one breaks both unless every index is updated together. The fourth
     * argument is false here, and every field below is either primitive or null-checked in the
     * constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m(
        "__typename",
        "__typename",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "md5",
        "md5",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.f(
        "size",
        "size",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.i(
        "versionCode",
        "versionCode",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "versionName",
        "versionName",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "url",
        "url",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.d(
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

    /**
     * Cached toString text. It is transient so Java serialization skips it and volatile so a value
     * written by one thread is seen by others. If two threads race, both build the same string
     * from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash result and cannot mark "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws with the given message if a non-primitive argument is null. Primitive arguments need
     * no check.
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
     * Value equality over every field. Two instances decoded from the same response data compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof App1) {
        App1 that = (App1) o;
        // Comparing the bits of size makes NaN equal to NaN and 0.0 unequal to -0.0. This matches
        // Double.hashCode used in hashCode(), so equal objects always hash alike.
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

    /**
     * Computed once and then cached, which is only sound because every field is final. The
     * multiply-then-xor order must stay in step with the fields compared in equals().
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked start: h = 1, then 1 * 1000003 = 1000003, then that value is xored with the
        // __typename hash. Each later field repeats multiply then xor, with int overflow wrapping
        // silently.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(this.overwriteAds).hashCode();
        // The hash is stored before the volatile flag is set. A thread that reads the flag as true
        // therefore also sees the stored hash. Swapping these two lines could expose a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
     * Writes fields in $responseFields order, with each call using the entry at the same index the
     * Mapper reads from.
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
     * Stateless, so one instance can map any number of responses.
     */
    public static final class Mapper implements ResponseFieldMapper<App1> {
      @Override
      public App1 map(ResponseReader reader) {
        // Values are read in the same index order as $responseFields. The constructor rejects a
        // null for any non-primitive field.
        final String __typename = reader.k($responseFields[0]);
        final String md5 = reader.k($responseFields[1]);
        final double size = reader.i($responseFields[2]);
        final int versionCode = reader.e($responseFields[3]);
        final String versionName = reader.k($responseFields[4]);
        final String url = reader.k($responseFields[5]);
        final boolean overwriteAds = reader.h($responseFields[6]);
        return new App1(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * Immutable value holding one `game` object, including its nested App1. It follows the same
   * read, write, equality and caching rules as App1.
   */
  public static class Game1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.m(
        "__typename",
        "__typename",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.i(
        "id",
        "id",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "description",
        "description",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.j(
        "imagesUrl",
        "imagesUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "name",
        "name",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "icon",
        "icon",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.i(
        "playersCount",
        "playersCount",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.i(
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
      ResponseField.i(
        "score",
        "score",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "videoUrl",
        "videoUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "miniVideoUrl",
        "miniVideoUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.i(
        "commentsCount",
        "commentsCount",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "appSize",
        "appSize",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.l(
        "app",
        "app",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "md5",
        "md5",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "packageName",
        "packageName",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "videoCoverImgUrl",
        "videoCoverImgUrl",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "videoTone",
        "videoTone",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "subtitle",
        "subtitle",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.i(
        "orientation",
        "orientation",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
        "label",
        "label",
        null,
        true,
        Collections.emptyList()
      ),
      ResponseField.i(
        "cornerImgType",
        "cornerImgType",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.i(
        "rank",
        "rank",
        null,
        true,
        Collections.emptyList()
      ),
      ResponseField.m(
        "appVersion",
        "appVersion",
        null,
        false,
        Collections.emptyList()
      ),
      ResponseField.m(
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

    /**
     * Declared as Object because it is the TIMESTAMP custom scalar. Equality and hashing rely on
     * whatever equals/hashCode the stored object has. Null is allowed.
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

    /**
     * Boxed so that an absent rank can be represented as null, unlike the other int fields.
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

    /**
     * Non-null reference arguments are checked in declaration order, so the first null among them
     * names itself in the thrown message. lastPlayTime, label and rank are stored without a check.
     */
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
     * Compares all 26 fields. The nested app is compared through App1.equals and the list through
     * List.equals, which depends on element order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Game1) {
        Game1 that = (Game1) o;
        // The three nullable fields use a null-safe comparison, so two nulls are equal, and null
        // versus non-null is unequal without throwing.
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

    /**
     * Same cached multiply-then-xor scheme as App1. A null lastPlayTime, label or rank contributes
     * 0. The app term reuses App1's own cached hash.
     */
    @Override
    public int hashCode() {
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
        // The store order is the same as in App1: the hash first, then the flag, for the same
        // visibility reason.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
     * Field-by-field writer, indexed exactly like the Mapper. The nested app is written through
     * its own marshaller().
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          // Each list element is written as a string, in list order. An empty list writes no
          // items.
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], playersCount);
          writer.writeInt($responseFields[7], totalPlayTime);
          // The cast is required because custom scalars are written through the CustomTypeField
          // entry at index 8.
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
          writer.writeInt($responseFields[23], rank);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], developerName);
        }
      };
    }

    /**
     * Holds one App1.Mapper for reuse each time a nested app is read.
     */
    public static final class Mapper implements ResponseFieldMapper<Game1> {
      public final App1.Mapper app1FieldMapper = new App1.Mapper();

      @Override
      public Game1 map(ResponseReader reader) {
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String description = reader.k($responseFields[2]);
        // Each element of imagesUrl is read by the item reader in response order.
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.f();
          }
        });
        final String name = reader.k($responseFields[4]);
        final String icon = reader.k($responseFields[5]);
        final int playersCount = reader.e($responseFields[6]);
        final int totalPlayTime = reader.e($responseFields[7]);
        // The cast matches the forCustomType entry at index 8. The returned object becomes
        // lastPlayTime unchanged.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.e($responseFields[9]);
        final String videoUrl = reader.k($responseFields[10]);
        final String miniVideoUrl = reader.k($responseFields[11]);
        final int commentsCount = reader.e($responseFields[12]);
        final String appSize = reader.k($responseFields[13]);
        // The nested object is handed to app1FieldMapper, so App1's field order governs this part
        // of the read.
        final App1 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App1>() {
          @Override
          public App1 read(ResponseReader reader) {
            return app1FieldMapper.map(reader);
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
        final Integer rank = reader.e($responseFields[23]);
        final String appVersion = reader.k($responseFields[24]);
        final String developerName = reader.k($responseFields[25]);
        // The argument order must match the constructor's parameter order. Several adjacent
        // parameters share a type, such as the String run from videoUrl to subtitle, so a swap
        // would still compile.
        return new Game1(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
      }
    }
  }
}
