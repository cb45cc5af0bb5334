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
 * Operation that fetches the home page data. It takes no variables, and the type parameters expose
 * the parsed Data directly as the result.
 */
public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {

    /**
     * One game entry as parsed from the response. It is immutable once built: every field is
     * final, and toString and hashCode are cached on first use.
     */
    public static class Game3 {
        public static final ResponseField[] $responseFields = {
                ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.i("id", "id", null, false, Collections.emptyList()),
                ResponseField.m("description", "description", null, false, Collections.emptyList()),
                ResponseField.j("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
                ResponseField.m("name", "name", null, false, Collections.emptyList()),
                ResponseField.m("icon", "icon", null, false, Collections.emptyList()),
                ResponseField.i("playersCount", "playersCount", null, false, Collections.emptyList()),
                ResponseField.i("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
                ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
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
                ResponseField.m("developerName", "developerName", null, false, Collections.emptyList()),
                ResponseField.i("rankInCategory", "rankInCategory", null, true, Collections.emptyList()),
                ResponseField.l("category", "category", null, false, Collections.emptyList())
        };

        @NotNull
        public final String __typename;

        public final int id;

        @NotNull
        public final String description;

        /**
         * Stored as the exact list passed in. Changing that list after construction would leave
         * the cached toString and hashCode describing the old contents.
         */
        @NotNull
        public final List<String> imagesUrl;

        @NotNull
        public final String name;

        @NotNull
        public final String icon;

        public final int playersCount;

        public final int totalPlayTime;

        /**
         * Typed as Object because it is read and written through the TIMESTAMP custom type rather
         * than as a plain scalar. It is null when the response omits the value.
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

        @Nullable
        public final Integer rankInCategory;

        @NotNull
        public final Category1 category;

        /**
         * These caches are not locked. Two threads may both compute the value, but the fields are
         * final, so both compute the same result and either write is acceptable.
         */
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
            // No copy is made, so the caller must not modify this list afterwards.
            this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.icon = Utils.checkNotNull(icon, "icon == null");
            this.playersCount = playersCount;
            this.totalPlayTime = totalPlayTime;
            // This is the first of the four optional fields (lastPlayTime, label, rank,
            // rankInCategory). They are stored as given, and equals, hashCode and marshal must all
            // tolerate null for them.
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
         * Writes the fields back in the same order and under the same descriptors the Mapper reads
         * them with. Nested objects delegate to their own marshallers. The returned marshaller
         * reads this instance's final fields, so it can be used at any time.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], description);
                    // Each element is cast to String. A list holding anything else fails here with
                    // a ClassCastException.
                    writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : list) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], name);
                    writer.writeString($responseFields[5], icon);
                    writer.writeInt($responseFields[6], playersCount);
                    writer.writeInt($responseFields[7], totalPlayTime);
                    // The cast is valid only because entry 8 was built with forCustomType.
                    // Changing that entry's factory breaks this line.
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
                    writer.writeInt($responseFields[26], rankInCategory);
                    writer.writeObject($responseFields[27], category.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built once and then reused. This is only valid because every field it reads is
            // final.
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
                // Nullable fields are compared null-safely. Every other reference field was
                // checked non-null in the constructor, so calling equals on it directly cannot
                // throw. Any field added to the class must be added here and to hashCode together,
                // or equal objects could hash differently.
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
            // The hash is computed only on the first call and then served from $hashCode.
            if (!$hashCodeMemoized) {
                int h = 1;
                // For each field the running value is multiplied by 1000003, then the field's hash
                // is XORed in. Overflow simply wraps. For example, 1000003 × 1000003 =
                // 1000006000009, which is past the int range and wraps. Because of the
                // multiplication, the same values in a different field order give a different
                // hash.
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
                // A null optional field contributes 0, which agrees with equals treating two nulls
                // as equal.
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
                // The hash must be stored before the flag is set. Both are volatile, so a thread
                // that sees the flag as true also sees the finished hash. If the two writes were
                // reversed, a reader could see the flag set and return 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a Game3 from a response reader in $responseFields order. The nested mappers are
         * created once per Mapper and reused for every game it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Game3> {
            public final App3.Mapper app3FieldMapper = new App3.Mapper();

            public final Category1.Mapper category1FieldMapper = new Category1.Mapper();

            /**
             * Fields are read in array order, and the constructor call at the end repeats the same
             * order. A required field that arrives null fails in the constructor, not here.
             */
            @Override
            public Game3 map(ResponseReader reader) {
                final String __typename = reader.k($responseFields[0]);
                final int id = reader.e($responseFields[1]);
                final String description = reader.k($responseFields[2]);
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
                // The value is passed through the TIMESTAMP custom type and kept as Object. It may
                // be null, since entry 8 is optional.
                final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final int score = reader.e($responseFields[9]);
                final String videoUrl = reader.k($responseFields[10]);
                final String miniVideoUrl = reader.k($responseFields[11]);
                final int commentsCount = reader.e($responseFields[12]);
                final String appSize = reader.k($responseFields[13]);
                // The nested object is parsed by the shared App3 mapper against the same reader,
                // so its fields come from the "app" sub-object only.
                final App3 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App3>() {
                    @Override
                    public App3 read(ResponseReader reader) {
                        return app3FieldMapper.map(reader);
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
                final Integer rankInCategory = reader.e($responseFields[26]);
                final Category1 category = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Category1>() {
                    @Override
                    public Category1 read(ResponseReader reader) {
                        return category1FieldMapper.map(reader);
                    }
                });
                // The argument order must match the constructor's parameter list exactly. Several
                // adjacent parameters share a type (String or int), so a swap would compile and
                // silently mix up values.
                return new Game3(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName, rankInCategory, category);
            }
        }
    }

    /**
     * The id and name pair of a category as parsed from the response. Like Game3, it is immutable,
     * with cached toString and hashCode.
     */
    public static class Category {
        /**
         * The indexes 0 to 2 are shared by the marshaller and the Mapper, and all three fields are
         * required.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.i("id", "id", null, false, Collections.emptyList()),
                ResponseField.m("name", "name", null, false, Collections.emptyList())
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
         * __typename and name must be non-null. id is primitive, so it needs no check.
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
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-then-XOR scheme as Game3, over three fields. It starts with 1 ×
            // 1000003 = 1000003, then XORs in the __typename hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= name.hashCode();
                // The hash is published before the flag, for the same visibility reason as in
                // Game3.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state, so one instance can be reused to map any number of categories.
         */
        public static final class Mapper implements ResponseFieldMapper<Category> {
            @Override
            public Category map(ResponseReader reader) {
                final String __typename = reader.k($responseFields[0]);
                final int id = reader.e($responseFields[1]);
                // All three values are read in array order. A missing __typename or name makes the
                // constructor throw.
                final String name = reader.k($responseFields[2]);
                return new Category(__typename, id, name);
            }
        }
    }
}
