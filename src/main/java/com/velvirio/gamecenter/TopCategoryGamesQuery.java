/*
 * Describes one read-only GraphQL operation that asks the server for the games of a category,
 * chosen by an integer id, and turns the JSON reply into immutable Java objects. A caller builds
 * the query with the constructor or the Builder, which stores the id in Variables. The Apollo
 * runtime composes the request body from QUERY_DOCUMENT and those variables, then hands the reply
 * to parse. Parsing runs Data.Mapper, which sends each list entry to TopCategoryGame.Mapper and
 * from there to the App and Category mappers. Each data class pairs a $responseFields table with a
 * Mapper that reads and a marshaller that writes in the same index order, and caches its toString
 * and hashCode.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.velvirio.gamecenter.type.CustomType;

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

public final class TopCategoryGamesQuery implements Query<TopCategoryGamesQuery.Data, TopCategoryGamesQuery.Data, TopCategoryGamesQuery.Variables> {
    /**
     * Opaque identifier handed to the runtime through operationId(); nothing in this class
     * computes it or checks it against QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "2c19f1902a94bab6f3d21f9d8ae7156203101cc8237cacb9bb29721b1af4087e";
    /**
     * Minified once at class load, so every request reuses the same compact text. The selection
     * set must cover every field the mappers read, and the nested app and category selections feed
     * App.Mapper and Category.Mapper. The variable is declared Int!, so under GraphQL rules it is
     * a required, non-null argument.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query topCategoryGames($categoryId: Int!) {\n"
            + "  topCategoryGames(categoryId: $categoryId) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    description\n"
            + "    imagesUrl\n"
            + "    name\n"
            + "    icon\n"
            + "    description\n"
            + "    playersCount\n"
            + "    totalPlayTime\n"
            + "    lastPlayTime\n"
            + "    score\n"
            + "    videoUrl\n"
            + "    miniVideoUrl\n"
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
            + "    md5\n"
            + "    packageName\n"
            + "    videoCoverImgUrl\n"
            + "    videoTone\n"
            + "    subtitle\n"
            + "    orientation\n"
            + "    label\n"
            + "    cornerImgType\n"
            + "    rank\n"
            + "    appVersion\n"
            + "    developerName\n"
            + "    rankInCategory\n"
            + "    category {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "    }\n"
            + "  }\n"
            + "}");
    /**
     * Single shared instance returned by name(); its string matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "topCategoryGames";
        }
    };
    /**
     * Holds the single categoryId argument. It is set once in the constructor and returned
     * unchanged by variables(), so a query object never changes after construction.
     */
    private final TopCategoryGamesQuery.Variables variables;

    /**
     * Takes the id as a primitive int, so there is no null case. Builder.build() also ends up
     * here.
     */
    public TopCategoryGamesQuery(int categoryId) {
        this.variables = new TopCategoryGamesQuery.Variables(categoryId);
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
     * Data is both the raw and the wrapped result type in the Query signature, so wrapping hands
     * back the very same object.
     */
    @Override
    public TopCategoryGamesQuery.Data wrapData(TopCategoryGamesQuery.Data data) {
        return data;
    }

    @Override
    public TopCategoryGamesQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call. The nested mappers it creates are reused for every
     * list entry within that one parse.
     */
    @Override
    public ResponseFieldMapper<TopCategoryGamesQuery.Data> responseFieldMapper() {
        return new TopCategoryGamesQuery.Data.Mapper();
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Defaults to autoPersistQueries false and withQueryDocument true with the default scalar
        // adapters, so the full QUERY_DOCUMENT text is put into the request body.
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * Every composeRequestBody overload ends here. The library reads this operation's document, id
     * and variables to build the JSON request body.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<TopCategoryGamesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so lastPlayTime is decoded by whatever adapter that
        // default set holds for the TIMESTAMP type.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<TopCategoryGamesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<TopCategoryGamesQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the reply and runs
        // responseFieldMapper() on its data part, returning a Response that carries the mapped
        // Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<TopCategoryGamesQuery.Data> parse(@NotNull ByteString byteString,
                                                      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer. A Buffer is itself a BufferedSource, so the
        // ByteString path reuses the stream parser instead of parsing separately.
        Buffer buffer = new Buffer().write(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Builder-style alternative to the constructor. A builder whose categoryId is never set
     * produces a query with categoryId 0.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Root of the reply. It holds exactly one field, the topCategoryGames list, which may be empty
     * but never null once constructed.
     */
    public static class Data implements Operation.Data {
        public final @NotNull
        List<TopCategoryGame> topCategoryGames;

        public Data(@NotNull List<TopCategoryGame> topCategoryGames) {
            // Rejects a null list with the quoted message, so a reply without this field fails
            // during mapping rather than later in caller code.
            this.topCategoryGames = Utils.checkNotNull(topCategoryGames, "topCategoryGames == null");
        }

        public @NotNull
        List<TopCategoryGame> topCategoryGames() {
            return this.topCategoryGames;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under the same ResponseField used for reading, so the
                    // categoryId argument map goes with it. Each element writes itself through its
                    // own marshaller, in list order.
                    writer.writeList($responseFields[0], topCategoryGames, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // ListWriter hands over a raw List, so this cast restores the element
                            // type. It holds because the list passed in is this Data's own field.
                            for (TopCategoryGame $item : (List<TopCategoryGame>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and cached. The field is final, but the text only stays accurate
            // while the list it refers to is not modified afterwards.
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "topCategoryGames=" + topCategoryGames
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality is list equality, so two Data values match when they hold equal games
                // in the same order.
                return this.topCategoryGames.equals(that.topCategoryGames);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003, then XORs in the list hash. For an empty
                // list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= topCategoryGames.hashCode();
                // The value is stored before the flag, and both are volatile, so a thread that
                // sees the flag set also sees the finished hash. Two threads may both compute it,
                // but they store the same number.
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TopCategoryGamesQuery.Data> {
            /**
             * Created once per Data.Mapper and shared by every list item, since the game mapper
             * keeps no per-item state between calls.
             */
            public final TopCategoryGamesQuery.TopCategoryGame.Mapper topCategoryGameFieldMapper = new TopCategoryGamesQuery.TopCategoryGame.Mapper();

            @Override
            public TopCategoryGamesQuery.Data map(ResponseReader reader) {
                // Reads index 0, the only field of the root. Each list element is read as an
                // object scoped to that element, and the shared game mapper turns it into a
                // TopCategoryGame.
                final List<TopCategoryGamesQuery.TopCategoryGame> topCategoryGames = reader.readList($responseFields[0], new ResponseReader.ListReader<TopCategoryGamesQuery.TopCategoryGame>() {
                    @Override
                    public TopCategoryGamesQuery.TopCategoryGame read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<TopCategoryGamesQuery.TopCategoryGame>() {
                            @Override
                            public TopCategoryGamesQuery.TopCategoryGame read(ResponseReader reader) {
                                return topCategoryGameFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new TopCategoryGamesQuery.Data(topCategoryGames);
            }
        }

        /**
         * Single entry, index 0, used by both map and marshal. The argument map marks categoryId
         * as a reference to the variable named categoryId, the same key Variables puts into
         * valueMap, so both names must agree. The false flag makes the list non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forList("topCategoryGames", "topCategoryGames", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "categoryId")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Lazily filled toString cache. It is transient, so Java serialization skips it.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash result and so cannot mean "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;
    }

    /**
     * One game entry of the list. Fields typed int or non-null String correspond to non-optional
     * entries in $responseFields. lastPlayTime, label, rank and rankInCategory are the only
     * nullable fields, which is why rank and rankInCategory are boxed Integer.
     */
    public static class TopCategoryGame {
        public TopCategoryGame(@NotNull String __typename, int id, @NotNull String description,
                        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
                        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
                        @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount,
                        @NotNull String appSize, @NotNull App app, @NotNull String md5,
                        @NotNull String packageName, @NotNull String videoCoverImgUrl,
                        @NotNull String videoTone, @NotNull String subtitle, int orientation,
                        @Nullable String label, int cornerImgType, @Nullable Integer rank,
                        @NotNull String appVersion, @NotNull String developerName,
                        @Nullable Integer rankInCategory, @NotNull Category category) {
            // Every @NotNull argument goes through Utils.checkNotNull, which throws with the
            // quoted message on null, so a reply missing a required string, list or nested object
            // fails here. Primitive and nullable fields are stored as given.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.description = Utils.checkNotNull(description, "description == null");
            this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.icon = Utils.checkNotNull(icon, "icon == null");
            this.playersCount = playersCount;
            this.totalPlayTime = totalPlayTime;
            // Stored as whatever object the TIMESTAMP adapter produced, possibly null; no
            // conversion happens here.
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

        public @NotNull
        String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public @NotNull
        String description() {
            return this.description;
        }

        public @NotNull
        List<String> imagesUrl() {
            return this.imagesUrl;
        }

        public @NotNull
        String name() {
            return this.name;
        }

        public @NotNull
        String icon() {
            return this.icon;
        }

        public int playersCount() {
            return this.playersCount;
        }

        public int totalPlayTime() {
            return this.totalPlayTime;
        }

        public @Nullable
        Object lastPlayTime() {
            return this.lastPlayTime;
        }

        public int score() {
            return this.score;
        }

        public @NotNull
        String videoUrl() {
            return this.videoUrl;
        }

        public @NotNull
        String miniVideoUrl() {
            return this.miniVideoUrl;
        }

        public int commentsCount() {
            return this.commentsCount;
        }

        public @NotNull
        String appSize() {
            return this.appSize;
        }

        public @NotNull
        App app() {
            return this.app;
        }

        public @NotNull
        String md5() {
            return this.md5;
        }

        public @NotNull
        String packageName() {
            return this.packageName;
        }

        public @NotNull
        String videoCoverImgUrl() {
            return this.videoCoverImgUrl;
        }

        public @NotNull
        String videoTone() {
            return this.videoTone;
        }

        public @NotNull
        String subtitle() {
            return this.subtitle;
        }

        public int orientation() {
            return this.orientation;
        }

        public @Nullable
        String label() {
            return this.label;
        }

        public int cornerImgType() {
            return this.cornerImgType;
        }

        public @Nullable
        Integer rank() {
            return this.rank;
        }

        public @NotNull
        String appVersion() {
            return this.appVersion;
        }

        public @NotNull
        String developerName() {
            return this.developerName;
        }

        public @Nullable
        Integer rankInCategory() {
            return this.rankInCategory;
        }

        public @NotNull
        Category category() {
            return this.category;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes every field in the same index order as $responseFields and the
                    // mapper. Adding or removing a field therefore means editing the array, the
                    // mapper, this method, the constructor, equals, hashCode and toString
                    // together.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], description);
                    writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List from ListWriter is cast back to strings; it is this
                            // object's own imagesUrl list, so the cast holds.
                            for (String $item : (List<String>) items) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], name);
                    writer.writeString($responseFields[5], icon);
                    writer.writeInt($responseFields[6], playersCount);
                    writer.writeInt($responseFields[7], totalPlayTime);
                    // The cast is needed because the array is typed as plain ResponseField. Entry
                    // 8 was built with forCustomType, so the writer can pick the TIMESTAMP adapter
                    // for this value.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], lastPlayTime);
                    writer.writeInt($responseFields[9], score);
                    writer.writeString($responseFields[10], videoUrl);
                    writer.writeString($responseFields[11], miniVideoUrl);
                    writer.writeInt($responseFields[12], commentsCount);
                    writer.writeString($responseFields[13], appSize);
                    // Nested objects write through their own marshallers, so the fields of App and
                    // Category end up inside their own JSON objects.
                    writer.writeObject($responseFields[14], app.marshaller());
                    writer.writeString($responseFields[15], md5);
                    writer.writeString($responseFields[16], packageName);
                    writer.writeString($responseFields[17], videoCoverImgUrl);
                    writer.writeString($responseFields[18], videoTone);
                    writer.writeString($responseFields[19], subtitle);
                    writer.writeInt($responseFields[20], orientation);
                    writer.writeString($responseFields[21], label);
                    writer.writeInt($responseFields[22], cornerImgType);
                    // rank and rankInCategory are boxed and may be null; the optional flag on
                    // entries 23 and 26 allows that.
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
            // Cached on first call. All fields are final, so the text only goes stale if a
            // referenced mutable object, such as the imagesUrl list, changes afterwards.
            if (this.$toString == null) {
                this.$toString = "TopCategoryGame{"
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
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TopCategoryGame) {
                TopCategoryGame that = (TopCategoryGame) o;
                // Compares all 28 fields. The four nullable ones use a null-aware check, so two
                // nulls count as equal. The others call equals directly, because the constructor
                // has already ruled out null.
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
                        && this.developerName.equals(that.developerName)
                        && (this.rankInCategory == null ? that.rankInCategory == null : this.rankInCategory.equals(that.rankInCategory))
                        && this.category.equals(that.category);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Uses the same multiply-then-XOR chain over all fields in declaration order. Ints
                // are XORed in directly and nulls contribute 0, which keeps the result consistent
                // with equals. Example of the first steps: 1 × 1000003 = 1000003, XOR __typename's
                // hash, then multiply by 1000003 again before XORing in id. Overflow wraps
                // silently in 32-bit int.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= __typename.hashCode();
                h$ *= 1000003;
                h$ ^= id;
                h$ *= 1000003;
                h$ ^= description.hashCode();
                h$ *= 1000003;
                h$ ^= imagesUrl.hashCode();
                h$ *= 1000003;
                h$ ^= name.hashCode();
                h$ *= 1000003;
                h$ ^= icon.hashCode();
                h$ *= 1000003;
                h$ ^= playersCount;
                h$ *= 1000003;
                h$ ^= totalPlayTime;
                h$ *= 1000003;
                // A null lastPlayTime contributes 0, matching equals, which treats two nulls as
                // equal.
                h$ ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
                h$ *= 1000003;
                h$ ^= score;
                h$ *= 1000003;
                h$ ^= videoUrl.hashCode();
                h$ *= 1000003;
                h$ ^= miniVideoUrl.hashCode();
                h$ *= 1000003;
                h$ ^= commentsCount;
                h$ *= 1000003;
                h$ ^= appSize.hashCode();
                h$ *= 1000003;
                h$ ^= app.hashCode();
                h$ *= 1000003;
                h$ ^= md5.hashCode();
                h$ *= 1000003;
                h$ ^= packageName.hashCode();
                h$ *= 1000003;
                h$ ^= videoCoverImgUrl.hashCode();
                h$ *= 1000003;
                h$ ^= videoTone.hashCode();
                h$ *= 1000003;
                h$ ^= subtitle.hashCode();
                h$ *= 1000003;
                h$ ^= orientation;
                h$ *= 1000003;
                h$ ^= (label == null) ? 0 : label.hashCode();
                h$ *= 1000003;
                h$ ^= cornerImgType;
                h$ *= 1000003;
                h$ ^= (rank == null) ? 0 : rank.hashCode();
                h$ *= 1000003;
                h$ ^= appVersion.hashCode();
                h$ *= 1000003;
                h$ ^= developerName.hashCode();
                h$ *= 1000003;
                h$ ^= (rankInCategory == null) ? 0 : rankInCategory.hashCode();
                h$ *= 1000003;
                h$ ^= category.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Index order is the contract shared by Mapper.map and marshal: entry i is read into, and
         * written from, the same field. The fourth argument marks optional fields, and only
         * lastPlayTime, label, rank and rankInCategory set it to true. lastPlayTime is the only
         * custom-scalar entry, typed CustomType.TIMESTAMP.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("playersCount", "playersCount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("score", "score", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("miniVideoUrl", "miniVideoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("appSize", "appSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("app", "app", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("packageName", "packageName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("videoTone", "videoTone", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("orientation", "orientation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("appVersion", "appVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("developerName", "developerName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("rankInCategory", "rankInCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("category", "category", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull
        String __typename;

        public final int id;

        public final @NotNull
        String description;

        public final @NotNull
        List<String> imagesUrl;

        public final @NotNull
        String name;

        public final @NotNull
        String icon;

        public final int playersCount;

        public final int totalPlayTime;

        /**
         * Typed Object because its runtime class depends on the TIMESTAMP adapter in the
         * ScalarTypeAdapters passed to parse.
         */
        public final @Nullable
        Object lastPlayTime;

        public final int score;

        public final @NotNull
        String videoUrl;

        public final @NotNull
        String miniVideoUrl;

        public final int commentsCount;

        public final @NotNull
        String appSize;

        public final @NotNull
        App app;

        public final @NotNull
        String md5;

        public final @NotNull
        String packageName;

        public final @NotNull
        String videoCoverImgUrl;

        public final @NotNull
        String videoTone;

        public final @NotNull
        String subtitle;

        public final int orientation;

        public final @Nullable
        String label;

        public final int cornerImgType;

        /**
         * Boxed so that a missing rank stays null instead of becoming 0.
         */
        public final @Nullable
        Integer rank;

        public final @NotNull
        String appVersion;

        public final @NotNull
        String developerName;

        public final @Nullable
        Integer rankInCategory;

        public final @NotNull
        Category category;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Same caching scheme as in Data: the hash is stored before this flag is set, so a reader
         * that sees true gets the finished value.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Turns one JSON game object into a TopCategoryGame. It keeps one App.Mapper and one
         * Category.Mapper for reuse across list items; neither has fields, so sharing them carries
         * no state.
         */
        public static final class Mapper implements ResponseFieldMapper<TopCategoryGamesQuery.TopCategoryGame> {
            public final TopCategoryGamesQuery.App.Mapper appFieldMapper = new TopCategoryGamesQuery.App.Mapper();

            public final TopCategoryGamesQuery.Category.Mapper categoryFieldMapper = new TopCategoryGamesQuery.Category.Mapper();

            @Override
            public TopCategoryGamesQuery.TopCategoryGame map(ResponseReader reader) {
                // Reads each field by its $responseFields index, then passes all 28 values to the
                // constructor, whose null checks reject any required field that came back null.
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
                // Decoded by the adapter registered for CustomType.TIMESTAMP. It is null when the
                // reply has no value, which the optional flag on entry 8 permits.
                final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final int score = reader.readInt($responseFields[9]);
                final String videoUrl = reader.readString($responseFields[10]);
                final String miniVideoUrl = reader.readString($responseFields[11]);
                final int commentsCount = reader.readInt($responseFields[12]);
                final String appSize = reader.readString($responseFields[13]);
                // The inner reader is scoped to the nested app object, and App.Mapper reads its
                // seven fields from there.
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
                // Read into Integer rather than int, so a null rank in the reply is kept as null.
                final Integer rank = reader.readInt($responseFields[23]);
                final String appVersion = reader.readString($responseFields[24]);
                final String developerName = reader.readString($responseFields[25]);
                final Integer rankInCategory = reader.readInt($responseFields[26]);
                final Category category = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Category>() {
                    @Override
                    public Category read(ResponseReader reader) {
                        return categoryFieldMapper.map(reader);
                    }
                });
                // Arguments must follow the constructor's parameter order exactly. Many neighbours
                // share a type (String or int), so a swap would still compile but would store
                // values in the wrong fields.
                return new TopCategoryGame(__typename, id, description, imagesUrl, name, icon, playersCount,
                        totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount,
                        appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle,
                        orientation, label, cornerImgType, rank, appVersion, developerName, rankInCategory,
                        category);
            }
        }
    }

    /**
     * Package data nested in each game. size is the only double and overwriteAds the only boolean
     * anywhere in this reply.
     */
    public static class App {
        public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
            @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
            // Required strings are null-checked as in TopCategoryGame; size, versionCode and
            // overwriteAds are primitives and are stored as given.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.size = size;
            this.versionCode = versionCode;
            this.versionName = Utils.checkNotNull(versionName, "versionName == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.overwriteAds = overwriteAds;
        }

        public @NotNull
        String __typename() {
            return this.__typename;
        }

        public @NotNull
        String md5() {
            return this.md5;
        }

        public double size() {
            return this.size;
        }

        public int versionCode() {
            return this.versionCode;
        }

        public @NotNull
        String versionName() {
            return this.versionName;
        }

        public @NotNull
        String url() {
            return this.url;
        }

        public boolean overwriteAds() {
            return this.overwriteAds;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in the index order of $responseFields, matching the order Mapper.map
                    // reads.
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

        public static final class Mapper implements ResponseFieldMapper<TopCategoryGamesQuery.App> {
            @Override
            public TopCategoryGamesQuery.App map(ResponseReader reader) {
                // Reads the seven entries by index and hands them to the constructor, which
                // null-checks the four strings.
                final String __typename = reader.readString($responseFields[0]);
                final String md5 = reader.readString($responseFields[1]);
                final double size = reader.readDouble($responseFields[2]);
                final int versionCode = reader.readInt($responseFields[3]);
                final String versionName = reader.readString($responseFields[4]);
                final String url = reader.readString($responseFields[5]);
                final boolean overwriteAds = reader.readBoolean($responseFields[6]);
                return new TopCategoryGamesQuery.App(__typename, md5, size, versionCode, versionName,
                        url, overwriteAds);
            }
        }

        /**
         * All seven entries are non-optional, and their order is shared by Mapper.map and marshal.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("versionCode", "versionCode", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("versionName", "versionName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull
        String __typename;

        public final @NotNull
        String md5;

        public final double size;

        public final int versionCode;

        public final @NotNull
        String versionName;

        public final @NotNull
        String url;

        public final boolean overwriteAds;

        /**
         * toString cache, filled on first call; transient, so Java serialization skips it.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "App{"
                        + "__typename=" + __typename + ", "
                        + "md5=" + md5 + ", "
                        + "size=" + size + ", "
                        + "versionCode=" + versionCode + ", "
                        + "versionName=" + versionName + ", "
                        + "url=" + url + ", "
                        + "overwriteAds=" + overwriteAds
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof App) {
                App that = (App) o;
                // size is compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
                // This keeps equals consistent with the Double hash used in hashCode.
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
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= __typename.hashCode();
                h$ *= 1000003;
                h$ ^= md5.hashCode();
                h$ *= 1000003;
                // The Double hash folds the 64 bits of the value into 32, matching the bit-pattern
                // comparison in equals.
                h$ ^= Double.valueOf(size).hashCode();
                h$ *= 1000003;
                h$ ^= versionCode;
                h$ *= 1000003;
                h$ ^= versionName.hashCode();
                h$ *= 1000003;
                h$ ^= url.hashCode();
                h$ *= 1000003;
                // Boolean hashes are 1231 for true and 1237 for false, so the two states
                // contribute different values.
                h$ ^= Boolean.valueOf(overwriteAds).hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Category reference carried by each game, reduced to its id and name.
     */
    public static class Category {
        public Category(@NotNull String __typename, int id, @NotNull String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public @NotNull
        String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public @NotNull
        String name() {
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

        public static final class Mapper implements ResponseFieldMapper<TopCategoryGamesQuery.Category> {
            @Override
            public TopCategoryGamesQuery.Category map(ResponseReader reader) {
                // Reads the three entries by index; the constructor then rejects a null __typename
                // or name.
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new TopCategoryGamesQuery.Category(__typename, id, name);
            }
        }

        /**
         * Three non-optional entries, in the order shared by Mapper.map and marshal.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull
        String __typename;

        public final int id;

        public final @NotNull
        String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            // Cached on first call; every field is an immutable String or int, so the cached text
            // cannot go stale.
            if (this.$toString == null) {
                this.$toString = "Category{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category) {
                Category that = (Category) o;
                // Plain field-by-field comparison; all three fields are non-null or primitive, so
                // no null handling is needed.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Runs three rounds: ((1000003 ^ h(__typename)) × 1000003 ^ id) × 1000003 ^
                // h(name), with multiplication wrapping in 32-bit int.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= __typename.hashCode();
                h$ *= 1000003;
                h$ ^= id;
                h$ *= 1000003;
                h$ ^= name.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    public static final class Builder {
        /**
         * Stays 0 until categoryId(int) is called; build() does not check whether it was ever set.
         */
        private int categoryId;

        public Builder categoryId(int categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        /**
         * Each call creates a new query from the current value, so one builder can produce several
         * queries as the id is changed.
         */
        public TopCategoryGamesQuery build() {
            return new TopCategoryGamesQuery(categoryId);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final int categoryId;

        /**
         * Insertion-ordered map holding the single categoryId entry. It is marked transient, so
         * Java serialization would skip it while keeping categoryId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(int categoryId) {
            this.categoryId = categoryId;
            // This key must match the variable name in QUERY_DOCUMENT and the variableName in
            // Data.$responseFields.
            this.valueMap.put("categoryId", categoryId);
        }

        public int categoryId() {
            return this.categoryId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes categoryId as an integer under the same name as the valueMap key,
                    // used when the request body's variables are written.
                    writer.writeInt("categoryId", categoryId);
                }
            };
        }
    }
}
