package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.velvirio.gamecenter.type.CustomType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Apollo operation type for the home page query. Data is both the response data type and the
 * wrapped type, and Operation.Variables means the query takes no variables.
 */
public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {

    /**
     * One game entry with the fields selected by the query. It is built by Mapper from a response
     * and written back by marshaller(). Instances are immutable apart from the lazily filled
     * caches.
     */
    public static class Game2 {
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
            ResponseField.m("developerName", "developerName", null, false, Collections.emptyList())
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

        /**
         * Cached result of toString(). Concurrent first calls may each build the string, but they
         * build identical strings, so the race only costs time.
         */
        private transient volatile String $toString;

        /**
         * Cached hash, filled lazily by hashCode(). The cache is safe only because every field is
         * final, so the hash never changes after construction.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Game2(@NotNull String __typename, int id, @NotNull String description, @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score, @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount, @NotNull String appSize, @NotNull App2 app, @NotNull String md5, @NotNull String packageName, @NotNull String videoCoverImgUrl, @NotNull String videoTone, @NotNull String subtitle, int orientation, @Nullable String label, int cornerImgType, @Nullable Integer rank, @NotNull String appVersion, @NotNull String developerName) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.description = Utils.checkNotNull(description, "description == null");
            // The list is stored as passed, not copied. Changing it after construction would leave
            // the cached hash and string out of date with equals.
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
         * Writes the fields in descriptor order. Each write must use the descriptor at the index
         * that Mapper reads for the same field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Game2.this.__typename);
                    writer.writeInt($responseFields[1], Game2.this.id);
                    writer.writeString($responseFields[2], Game2.this.description);
                    // Each image URL is written as a plain string item in list order.
                    writer.writeList($responseFields[3], Game2.this.imagesUrl, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item : (List<String>) items) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], Game2.this.name);
                    writer.writeString($responseFields[5], Game2.this.icon);
                    writer.writeInt($responseFields[6], Game2.this.playersCount);
                    writer.writeInt($responseFields[7], Game2.this.totalPlayTime);
                    // Descriptor 8 is created with forCustomType, which is what makes this cast
                    // hold. Giving that entry a different factory would fail here at runtime.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], Game2.this.lastPlayTime);
                    writer.writeInt($responseFields[9], Game2.this.score);
                    writer.writeString($responseFields[10], Game2.this.videoUrl);
                    writer.writeString($responseFields[11], Game2.this.miniVideoUrl);
                    writer.writeInt($responseFields[12], Game2.this.commentsCount);
                    writer.writeString($responseFields[13], Game2.this.appSize);
                    // The nested app object is written through its own marshaller under descriptor
                    // 14.
                    writer.writeObject($responseFields[14], Game2.this.app.marshaller());
                    writer.writeString($responseFields[15], Game2.this.md5);
                    writer.writeString($responseFields[16], Game2.this.packageName);
                    writer.writeString($responseFields[17], Game2.this.videoCoverImgUrl);
                    writer.writeString($responseFields[18], Game2.this.videoTone);
                    writer.writeString($responseFields[19], Game2.this.subtitle);
                    writer.writeInt($responseFields[20], Game2.this.orientation);
                    writer.writeString($responseFields[21], Game2.this.label);
                    writer.writeInt($responseFields[22], Game2.this.cornerImgType);
                    writer.writeInt($responseFields[23], Game2.this.rank);
                    writer.writeString($responseFields[24], Game2.this.appVersion);
                    writer.writeString($responseFields[25], Game2.this.developerName);
                }
            };
        }

        @Override
        public String toString() {
            // Built once and reused. The concatenation calls toString() on app and the lists, so
            // those values are fixed at first use.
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
                // The fields compared here must stay the same set as those mixed into hashCode(),
                // or equal objects could hash differently. The three nullable fields are compared
                // null-safely. The nested app and the imagesUrl list rely on their own equals.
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
            if (!$hashCodeMemoized) {
                // Each step multiplies by 1000003 and then XORs in the next field, so field order
                // changes the result. Overflow wraps silently. For example, if the __typename hash
                // were 0, h would be 1000003 after the first step. The next multiply gives
                // 1000006000009, which wraps to -721379959 as an int.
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
                // A null nullable field contributes 0, which matches equals treating two nulls as
                // equal.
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
                // Writing $hashCode before setting the flag matters. Both are volatile, so a
                // thread that sees $hashCodeMemoized as true also sees the stored hash. With the
                // two writes swapped, another thread could return the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns a response reader into a Game2, reading each field through the descriptor with the
         * same index that marshaller() writes.
         */
        public static final class Mapper implements ResponseFieldMapper<Game2> {
            /**
             * A single App2 mapper is created per Mapper and reused for every game this Mapper
             * reads.
             */
            public final App2.Mapper app2FieldMapper = new App2.Mapper();

            @Override
            public Game2 map(ResponseReader reader) {
                // These locals must be passed to the constructor in its parameter order. Several
                // share a type (String, int), so a swap would compile and silently mislabel data.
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
                final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final int score = reader.e($responseFields[9]);
                final String videoUrl = reader.k($responseFields[10]);
                final String miniVideoUrl = reader.k($responseFields[11]);
                final int commentsCount = reader.e($responseFields[12]);
                final String appSize = reader.k($responseFields[13]);
                // The nested object under descriptor 14 is handed to the shared App2 mapper.
                final App2 app = reader.g($responseFields[14], new ResponseReader.ObjectReader<App2>() {
                    @Override
                    public App2 read(ResponseReader reader) {
                        return app2FieldMapper.map(reader);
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
                // If the reader yields null for a @NotNull field, the constructor's checks reject
                // it here rather than producing a partly filled object.
                return new Game2(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName);
            }
        }
    }

    /**
     * A titled group of games with a cover. Each list entry is a Game2, and the same index rules
     * for descriptors apply as in Game2.
     */
    public static class WeeklyGames {
        public static final ResponseField[] $responseFields = {
            ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()), 
            ResponseField.m("name", "name", null, false, Collections.emptyList()), 
            ResponseField.m("cover", "cover", null, false, Collections.emptyList()), 
            ResponseField.m("title", "title", null, false, Collections.emptyList()), 
            ResponseField.j("games", "games", null, false, Collections.emptyList())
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
         * Only null is rejected. An empty games list is accepted and kept as given, without
         * copying.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], WeeklyGames.this.__typename);
                    writer.writeString($responseFields[1], WeeklyGames.this.name);
                    writer.writeString($responseFields[2], WeeklyGames.this.cover);
                    writer.writeString($responseFields[3], WeeklyGames.this.title);
                    // Each game is written as an object item through its own marshaller, so the
                    // nested field layout comes from Game2.
                    writer.writeList($responseFields[4], WeeklyGames.this.games, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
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
            // Cached like Game2.toString(). The games part includes each Game2's own cached
            // string.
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
            // Same mixing scheme as Game2.hashCode(). The games term calls each Game2's memoized
            // hash through the list's hashCode.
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

        public static final class Mapper implements ResponseFieldMapper<WeeklyGames> {
            /**
             * One Game2 mapper is created per WeeklyGames mapper and shared by every list item, so
             * it in turn reuses a single App2 mapper.
             */
            public final Game2.Mapper game2FieldMapper = new Game2.Mapper();

            @Override
            public WeeklyGames map(ResponseReader reader) {
                final String __typename = reader.k($responseFields[0]);
                final String name = reader.k($responseFields[1]);
                final String cover = reader.k($responseFields[2]);
                final String title = reader.k($responseFields[3]);
                // Each list item is read as a nested object and mapped by the shared Game2 mapper,
                // which keeps the list in response order.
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
                // The constructor rejects a null list, and a missing games field fails here.
                return new WeeklyGames(__typename, name, cover, title, games);
            }
        }
    }
}
