/*
 * Defines a GraphQL query that takes no arguments and asks for a list of recommended game videos,
 * together with the immutable model tree that its response is mapped into for the Apollo client
 * runtime. The operation object supplies the query text, a fixed operation id and empty variables,
 * builds request bodies, and parses a response by giving SimpleOperationResponseParser a
 * Data.Mapper. Parsing runs top down: Data.Mapper reads the recommendGamesVideo object, its Mapper
 * reads total and then each list element through Item.Mapper, and Item.Mapper reads the nested app
 * through App.Mapper. Each model class keeps a static $responseFields array whose indexes are
 * shared by its Mapper and its marshaller, so reading and writing a field must use the same slot.
 * The models reject null in required fields when they are constructed, and they cache toString and
 * hashCode after the first call.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.CustomTypeField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader;
import com.apollographql.apollo.api.internal.ResponseReader.ListReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.velvirio.gamecenter.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData returns its
 * argument unchanged. Operation.Variables is the variables type because the query document
 * declares no variables.
 */
public final class GetRecommendGameVideoQuery implements Query<GetRecommendGameVideoQuery.Data, GetRecommendGameVideoQuery.Data, Operation.Variables> {
    /**
     * Fixed id returned by operationId. It reaches the request body composer through this
     * operation, and the composer decides how to use it from the autoPersistQueries and
     * withQueryDocument flags.
     */
    public static final String OPERATION_ID = "2d86109996d1b36a04c6f8c9f2ac2a779356a1824a4d81fd090072b4704965dd";
    /**
     * Minified once when the class loads, so every request reuses the same string. commentsCount
     * is selected twice inside items. GraphQL merges identical selections, and Item keeps one
     * commentsCount slot for it. Each selected field has a matching ResponseField at its level, so
     * adding or removing a field means changing this text and also the matching $responseFields
     * array, constructor, mapper and marshaller.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetRecommendGameVideo {\n" +
            "  recommendGamesVideo {\n" +
            "    __typename\n" +
            "    total\n" +
            "    items {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "      subtitle\n" +
            "      appVersion\n" +
            "      developerName\n" +
            "      videoTone\n" +
            "      icon\n" +
            "      orientation\n" +
            "      playersCount\n" +
            "      totalPlayTime\n" +
            "      lastPlayTime\n" +
            "      score\n" +
            "      videoUrl\n" +
            "      commentsCount\n" +
            "      appSize\n" +
            "      app {\n" +
            "        __typename\n" +
            "        md5\n" +
            "        size\n" +
            "        versionCode\n" +
            "        versionName\n" +
            "        url\n" +
            "        overwriteAds\n" +
            "      }\n" +
            "      md5\n" +
            "      packageName\n" +
            "      videoCoverImgUrl\n" +
            "      label\n" +
            "      cornerImgType\n" +
            "      rank\n" +
            "      commentsCount\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * One shared instance is returned by name() for every query object. Its name matches the
     * operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetRecommendGameVideo";
        }
    };
    /**
     * Always Operation.EMPTY_VARIABLES, set in the only constructor and never reassigned.
     */
    private final Operation.Variables variables;

    /**
     * Takes no parameters because the query has no variables. Builder.build calls this
     * constructor, so both ways of making a query give an equal setup.
     */
    public GetRecommendGameVideoQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    /**
     * Returns the static constant, so every instance reports the same id.
     */
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the text minified at class load rather than minifying it again on each call.
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity mapping: Data is already the result type, so the parsed Data is returned as is.
     */
    public GetRecommendGameVideoQuery.Data wrapData(GetRecommendGameVideoQuery.Data data) {
        return data;
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call. Each one builds its own nested chain of mappers
     * down to App.Mapper, so no mapper instance is shared between two calls to this method.
     */
    public ResponseFieldMapper<GetRecommendGameVideoQuery.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @NotNull
    public ByteString composeRequestBody() {
        // Default body: false turns off automatic persisted-query handling, true includes the
        // query text, and the default scalar adapters are used. This matches the three-argument
        // overload called with those values.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the same flags as the no-argument overload, but lets the caller supply the scalar
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Gives the caller full control: both flags and the adapters are passed straight to the
        // composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    public Response<GetRecommendGameVideoQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        // Parses with ScalarTypeAdapters.DEFAULT, so lastPlayTime is decoded by whatever DEFAULT
        // provides for CustomType.TIMESTAMP. Use an overload that takes adapters to supply a
        // different conversion.
        return SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<GetRecommendGameVideoQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, and reuses the
        // source-based overload. This keeps the default adapters on both paths.
        return this.parse(new Buffer().write(byteString));
    }

    @NotNull
    public Response<GetRecommendGameVideoQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Same wrapping as the single-argument ByteString overload, but it passes the caller's
        // adapters along instead of the defaults.
        return this.parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    public Response<GetRecommendGameVideoQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The adapters given here are the ones the reader uses for custom scalar fields while
        // Data.Mapper walks the response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Builder has no setters because the query has no variables, so build always returns a new
     * query with empty variables.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder() {
        }

        public GetRecommendGameVideoQuery build() {
            return new GetRecommendGameVideoQuery();
        }
    }

    /**
     * Root of the parsed result. It holds the single required top-level object.
     */
    public static class Data implements Operation.Data {
        @NotNull
        public final RecommendGamesVideo recommendGamesVideo;
        /**
         * Holds one entry, which describes recommendGamesVideo as a required object with no
         * arguments and no conditions. Index 0 is used by both the mapper and the marshaller.
         */
        public static final ResponseField[] $responseFields;
        /**
         * Caches for toString and hashCode. transient keeps them out of Java serialization, and
         * volatile makes a stored value visible to other threads.
         */
        private transient volatile String cachedToString;
        private transient volatile int hashCodeValue;
        /**
         * Set only after the last step of the hash computation, so it marks hashCodeValue as
         * holding the finished result.
         */
        private transient volatile boolean hashCodeMemoized;

        public Data(@NotNull RecommendGamesVideo recommendGamesVideo) {
            // Rejects null with the given message, so a Data always has a recommendGamesVideo and
            // the accessor never returns null.
            this.recommendGamesVideo = Utils.checkNotNull(recommendGamesVideo, "recommendGamesVideo == null");
        }

        @NotNull
        public RecommendGamesVideo recommendGamesVideo() {
            return this.recommendGamesVideo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Passes the nested object's own marshaller to the writer, so serialization
                    // recurses through RecommendGamesVideo, then each Item, then each App.
                    writer.writeObject($responseFields[0], Data.this.recommendGamesVideo.marshaller());
                }
            };
        }

        public String toString() {
            // Built on the first call and reused after that. The nested toString output is
            // captured at that moment.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{recommendGamesVideo=" + this.recommendGamesVideo + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetRecommendGameVideoQuery.Data) {
                    GetRecommendGameVideoQuery.Data that = (GetRecommendGameVideoQuery.Data) o;
                    // Compares only the nested object, whose equals in turn compares typename,
                    // total and items element by element.
                    return this.recommendGamesVideo.equals(that.recommendGamesVideo);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCodeValue = 1;
                // Every model here uses this multiply-then-XOR step. Because * binds tighter than
                // ^, a single field gives (1000003 * 1) ^ r = 1000003 ^ r, where r is the nested
                // hash; for r = 0 the result is 1000003.
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.recommendGamesVideo.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.hashCodeValue;
        }

        static {
            $responseFields = new ResponseField[]{ResponseField.forObject("recommendGamesVideo", "recommendGamesVideo", null, false, Collections.emptyList())};
        }

        /**
         * Builds the root by handing the nested object to a RecommendGamesVideo.Mapper that lives
         * as long as this mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final RecommendGamesVideo.Mapper recommendGamesVideoFieldMapper = new RecommendGamesVideo.Mapper();

            public Data map(ResponseReader reader) {
                // readObject gives the ObjectReader a reader scoped to the recommendGamesVideo
                // object. The result goes to Data's constructor, which rejects null.
                RecommendGamesVideo recommendGamesVideo = reader.readObject(Data.$responseFields[0], new ObjectReader<RecommendGamesVideo>() {
                    public RecommendGamesVideo read(ResponseReader reader) {
                        return Mapper.this.recommendGamesVideoFieldMapper.map(reader);
                    }
                });
                return new Data(recommendGamesVideo);
            }
        }
    }

    /**
     * Holds the recommended entries: a total count and the list of items, both required.
     */
    public static class RecommendGamesVideo {
        @NotNull
        public final String __typename;
        /**
         * Stored exactly as read. Nothing in this class compares it with items.size(), so the two
         * values can differ.
         */
        public final int total;
        @NotNull
        public final List<Item> items;
        /**
         * Slot 0 is __typename, slot 1 is total and slot 2 is items. map and marshal both use
         * these indexes, so reordering the array without updating both breaks the round trip.
         */
        public static final ResponseField[] $responseFields;
        private transient volatile String cachedToString;
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeMemoized;

        public RecommendGamesVideo(@NotNull String __typename, int total, @NotNull List<Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.total = total;
            // An empty list is accepted; only null is rejected.
            this.items = Utils.checkNotNull(items, "items == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int total() {
            return this.total;
        }

        @NotNull
        public List<Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RecommendGamesVideo.$responseFields[0], RecommendGamesVideo.this.__typename);
                    writer.writeInt(RecommendGamesVideo.$responseFields[1], RecommendGamesVideo.this.total);
                    // Writes items as a list in list order, producing one object per element
                    // through that Item's own marshaller.
                    writer.writeList(RecommendGamesVideo.$responseFields[2], RecommendGamesVideo.this.items, new ListWriter() {
                        public void write(List items, ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while (iterator.hasNext()) {
                                // The ListWriter callback receives a raw List. The cast relies on
                                // the elements coming from the items list passed just above.
                                Item item = (Item) iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Built once on the first call. The items list's toString, and so every Item's
                // toString, becomes part of the cached text.
                this.cachedToString = "RecommendGamesVideo{__typename=" + this.__typename + ", total=" + this.total + ", items=" + this.items + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof RecommendGamesVideo) {
                    RecommendGamesVideo that = (RecommendGamesVideo) o;
                    // List.equals compares elements in order, so the same items in a different
                    // order make two instances unequal.
                    return this.__typename.equals(that.__typename) && this.total == that.total && this.items.equals(that.items);
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCodeValue = 1;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.__typename.hashCode();
                // total is XORed in directly as an int. Each step multiplies the running value by
                // 1000003, wrapping on int overflow, before mixing in the next field.
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.total;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.items.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.hashCodeValue;
        }

        static {
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("total", "total", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<RecommendGamesVideo> {
            /**
             * A single Item.Mapper is reused for every element of the list.
             */
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            public RecommendGamesVideo map(ResponseReader reader) {
                String typename = reader.readString(RecommendGamesVideo.$responseFields[0]);
                int total = reader.readInt(RecommendGamesVideo.$responseFields[1]);
                // For each element, readObject gives a reader scoped to that element and
                // Item.Mapper builds the Item. The resulting list keeps element order, and an
                // empty array in the response gives an empty list.
                List items = reader.readList(RecommendGamesVideo.$responseFields[2], new ListReader<Item>() {
                    public Item read(ListItemReader listItemReader) {
                        return listItemReader.readObject(new ObjectReader<Item>() {
                            public Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null typename or a null items list.
                return new RecommendGamesVideo(typename, total, items);
            }
        }
    }

    /**
     * One recommended game video entry with its nested App. It has 23 response fields, and only
     * lastPlayTime, label and rank may be null.
     */
    public static class Item {
        @NotNull
        public final String __typename;
        public final int id;
        @NotNull
        public final String name;
        @NotNull
        public final String subtitle;
        @NotNull
        public final String appVersion;
        @NotNull
        public final String developerName;
        @NotNull
        public final String videoTone;
        @NotNull
        public final String icon;
        public final int orientation;
        public final int playersCount;
        public final int totalPlayTime;
        /**
         * Typed as Object because it comes from the TIMESTAMP custom scalar. Its runtime type
         * depends on the adapter for that type in the ScalarTypeAdapters used for parsing.
         */
        @Nullable
        public final Object lastPlayTime;
        public final int score;
        @NotNull
        public final String videoUrl;
        public final int commentsCount;
        @NotNull
        public final String appSize;
        @NotNull
        public final App app;
        @NotNull
        public final String md5;
        @NotNull
        public final String packageName;
        @NotNull
        public final String videoCoverImgUrl;
        @Nullable
        public final String label;
        public final int cornerImgType;
        /**
         * A boxed Integer, unlike the other int fields, so a null from the optional rank slot can
         * be stored.
         */
        @Nullable
        public final Integer rank;
        /**
         * Slots follow the selection order: 0 __typename, 1 id, 2 name and so on. Slot 11 is
         * lastPlayTime, 16 is the app object, 20 is label and 22 is rank. Mapper and marshaller
         * index this array directly.
         */
        public static final ResponseField[] $responseFields;
        private transient volatile String cachedToString;
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeMemoized;

        public Item(@NotNull String __typename, int id, @NotNull String name, @NotNull String subtitle, @NotNull String appVersion, @NotNull String developerName, @NotNull String videoTone, @NotNull String icon, int orientation, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score, @NotNull String videoUrl, int commentsCount, @NotNull String appSize, @NotNull App app, @NotNull String md5, @NotNull String packageName, @NotNull String videoCoverImgUrl, @Nullable String label, int cornerImgType, @Nullable Integer rank) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
            this.developerName = Utils.checkNotNull(developerName, "developerName == null");
            this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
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
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.packageName = Utils.checkNotNull(packageName, "packageName == null");
            this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
            this.label = label;
            this.cornerImgType = cornerImgType;
            this.rank = rank;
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

        @NotNull
        public String subtitle() {
            return this.subtitle;
        }

        @NotNull
        public String appVersion() {
            return this.appVersion;
        }

        @NotNull
        public String developerName() {
            return this.developerName;
        }

        @NotNull
        public String videoTone() {
            return this.videoTone;
        }

        @NotNull
        public String icon() {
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

        public int commentsCount() {
            return this.commentsCount;
        }

        @NotNull
        public String appSize() {
            return this.appSize;
        }

        @NotNull
        public App app() {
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Item.$responseFields[0], Item.this.__typename);
                    writer.writeInt(Item.$responseFields[1], Item.this.id);
                    writer.writeString(Item.$responseFields[2], Item.this.name);
                    writer.writeString(Item.$responseFields[3], Item.this.subtitle);
                    writer.writeString(Item.$responseFields[4], Item.this.appVersion);
                    writer.writeString(Item.$responseFields[5], Item.this.developerName);
                    writer.writeString(Item.$responseFields[6], Item.this.videoTone);
                    writer.writeString(Item.$responseFields[7], Item.this.icon);
                    writer.writeInt(Item.$responseFields[8], Item.this.orientation);
                    writer.writeInt(Item.$responseFields[9], Item.this.playersCount);
                    writer.writeInt(Item.$responseFields[10], Item.this.totalPlayTime);
                    // The cast to CustomTypeField works only because slot 11 is built with
                    // forCustomType. The writer uses that field's custom type to choose how to
                    // write lastPlayTime.
                    writer.writeCustom((CustomTypeField) Item.$responseFields[11], Item.this.lastPlayTime);
                    writer.writeInt(Item.$responseFields[12], Item.this.score);
                    writer.writeString(Item.$responseFields[13], Item.this.videoUrl);
                    writer.writeInt(Item.$responseFields[14], Item.this.commentsCount);
                    writer.writeString(Item.$responseFields[15], Item.this.appSize);
                    // The nested App is written through its own marshaller, which recurses one
                    // level further.
                    writer.writeObject(Item.$responseFields[16], Item.this.app.marshaller());
                    writer.writeString(Item.$responseFields[17], Item.this.md5);
                    writer.writeString(Item.$responseFields[18], Item.this.packageName);
                    writer.writeString(Item.$responseFields[19], Item.this.videoCoverImgUrl);
                    // label here, and rank below, may be null, because both slots are marked
                    // optional.
                    writer.writeString(Item.$responseFields[20], Item.this.label);
                    writer.writeInt(Item.$responseFields[21], Item.this.cornerImgType);
                    writer.writeInt(Item.$responseFields[22], Item.this.rank);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Computed once. Nullable fields print as "null" when absent.
                this.cachedToString = "Item{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", subtitle=" + this.subtitle + ", appVersion=" + this.appVersion + ", developerName=" + this.developerName + ", videoTone=" + this.videoTone + ", icon=" + this.icon + ", orientation=" + this.orientation + ", playersCount=" + this.playersCount + ", totalPlayTime=" + this.totalPlayTime + ", lastPlayTime=" + this.lastPlayTime + ", score=" + this.score + ", videoUrl=" + this.videoUrl + ", commentsCount=" + this.commentsCount + ", appSize=" + this.appSize + ", app=" + this.app + ", md5=" + this.md5 + ", packageName=" + this.packageName + ", videoCoverImgUrl=" + this.videoCoverImgUrl + ", label=" + this.label + ", cornerImgType=" + this.cornerImgType + ", rank=" + this.rank + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Item) {
                Item that = (Item) o;
                // Reference fields use equals and int fields use ==. For the three nullable
                // fields, two nulls count as equal, while a null and a non-null differ.
                return this.__typename.equals(that.__typename) && this.id == that.id && this.name.equals(that.name) && this.subtitle.equals(that.subtitle) && this.appVersion.equals(that.appVersion) && this.developerName.equals(that.developerName) && this.videoTone.equals(that.videoTone) && this.icon.equals(that.icon) && this.orientation == that.orientation && this.playersCount == that.playersCount && this.totalPlayTime == that.totalPlayTime && (this.lastPlayTime != null ? this.lastPlayTime.equals(that.lastPlayTime) : that.lastPlayTime == null) && this.score == that.score && this.videoUrl.equals(that.videoUrl) && this.commentsCount == that.commentsCount && this.appSize.equals(that.appSize) && this.app.equals(that.app) && this.md5.equals(that.md5) && this.packageName.equals(that.packageName) && this.videoCoverImgUrl.equals(that.videoCoverImgUrl) && (this.label != null ? this.label.equals(that.label) : that.label == null) && this.cornerImgType == that.cornerImgType && (this.rank != null ? this.rank.equals(that.rank) : that.rank == null);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCodeValue = 1;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.__typename.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.id;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.name.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.subtitle.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.appVersion.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.developerName.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.videoTone.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.icon.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.orientation;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.playersCount;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.totalPlayTime;
                // A null lastPlayTime contributes 0. This matches equals, where two nulls compare
                // equal. label and rank below are handled the same way.
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ (this.lastPlayTime == null ? 0 : this.lastPlayTime.hashCode());
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.score;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.videoUrl.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.commentsCount;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.appSize.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.app.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.md5.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.packageName.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.videoCoverImgUrl.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ (this.label == null ? 0 : this.label.hashCode());
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.cornerImgType;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ (this.rank == null ? 0 : this.rank.hashCode());
                this.hashCodeMemoized = true;
            }

            return this.hashCodeValue;
        }

        static {
            // The boolean before the conditions list is the optional flag. It is true only for
            // lastPlayTime, label and rank, matching their @Nullable fields, and lastPlayTime also
            // carries CustomType.TIMESTAMP.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()), ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()), ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList()), ResponseField.forString("videoTone", "videoTone", null, false, Collections.emptyList()), ResponseField.forString("icon", "icon", null, false, Collections.emptyList()), ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()), ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()), ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()), ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()), ResponseField.forInt("score", "score", null, false, Collections.emptyList()), ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()), ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()), ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()), ResponseField.forObject("app", "app", null, false, Collections.emptyList()), ResponseField.forString("md5", "md5", null, false, Collections.emptyList()), ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()), ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()), ResponseField.forString("label", "label", null, true, Collections.emptyList()), ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()), ResponseField.forInt("rank", "rank", null, true, Collections.emptyList())};
        }

        /**
         * Reads an Item slot by slot in array order. The nested app goes to a single App.Mapper
         * that lives as long as this mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            public final App.Mapper appFieldMapper = new App.Mapper();

            public Item map(ResponseReader reader) {
                String typename = reader.readString(Item.$responseFields[0]);
                int id = reader.readInt(Item.$responseFields[1]);
                String name = reader.readString(Item.$responseFields[2]);
                String subtitle = reader.readString(Item.$responseFields[3]);
                String appVersion = reader.readString(Item.$responseFields[4]);
                String developerName = reader.readString(Item.$responseFields[5]);
                String videoTone = reader.readString(Item.$responseFields[6]);
                String icon = reader.readString(Item.$responseFields[7]);
                int orientation = reader.readInt(Item.$responseFields[8]);
                int playersCount = reader.readInt(Item.$responseFields[9]);
                int totalPlayTime = reader.readInt(Item.$responseFields[10]);
                // Custom scalar read: the value is whatever the adapter for CustomType.TIMESTAMP
                // produces, and it may be null because slot 11 is optional.
                Object lastPlayTime = reader.readCustomType((CustomTypeField) Item.$responseFields[11]);
                int score = reader.readInt(Item.$responseFields[12]);
                String videoUrl = reader.readString(Item.$responseFields[13]);
                int commentsCount = reader.readInt(Item.$responseFields[14]);
                String appSize = reader.readString(Item.$responseFields[15]);
                // readObject gives App.Mapper a reader scoped to the app object. If this yields
                // null, Item's constructor rejects it.
                App app = reader.readObject(Item.$responseFields[16], new ObjectReader<App>() {
                    public App read(ResponseReader reader) {
                        return Mapper.this.appFieldMapper.map(reader);
                    }
                });
                String md5 = reader.readString(Item.$responseFields[17]);
                String packageName = reader.readString(Item.$responseFields[18]);
                String videoCoverImgUrl = reader.readString(Item.$responseFields[19]);
                String label = reader.readString(Item.$responseFields[20]);
                int cornerImgType = reader.readInt(Item.$responseFields[21]);
                // Kept boxed so that a null rank from the optional slot reaches the constructor
                // unchanged.
                Integer rank = reader.readInt(Item.$responseFields[22]);
                // Arguments must follow the constructor's parameter order exactly. Many
                // neighbouring parameters share the type String or int, so a swapped pair would
                // still compile.
                return new Item(typename, id, name, subtitle, appVersion, developerName, videoTone, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, label, cornerImgType, rank);
            }
        }
    }

    /**
     * Download details for an Item's app: checksum, size, version code and name, URL and the
     * overwriteAds flag. All of them are required.
     */
    public static class App {
        @NotNull
        public final String __typename;
        @NotNull
        public final String md5;
        /**
         * Read with readDouble and compared bit for bit in equals.
         */
        public final double size;
        public final int versionCode;
        @NotNull
        public final String versionName;
        @NotNull
        public final String url;
        public final boolean overwriteAds;
        public static final ResponseField[] $responseFields;
        private transient volatile String cachedToString;
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeMemoized;

        public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode, @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(App.$responseFields[0], App.this.__typename);
                    writer.writeString(App.$responseFields[1], App.this.md5);
                    writer.writeDouble(App.$responseFields[2], App.this.size);
                    writer.writeInt(App.$responseFields[3], App.this.versionCode);
                    writer.writeString(App.$responseFields[4], App.this.versionName);
                    writer.writeString(App.$responseFields[5], App.this.url);
                    writer.writeBoolean(App.$responseFields[6], App.this.overwriteAds);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "App{__typename=" + this.__typename + ", md5=" + this.md5 + ", size=" + this.size + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", overwriteAds=" + this.overwriteAds + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof App) {
                    App that = (App) o;
                    // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0. This keeps
                    // equals consistent with the Double hash used in hashCode.
                    return this.__typename.equals(that.__typename) && this.md5.equals(that.md5) && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size) && this.versionCode == that.versionCode && this.versionName.equals(that.versionName) && this.url.equals(that.url) && this.overwriteAds == that.overwriteAds;
                }

                return false;
            }
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCodeValue = 1;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.__typename.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.md5.hashCode();
                // Double.hashCode is also derived from the long bits, so values that equals treats
                // as equal always hash alike.
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ Double.valueOf(this.size).hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.versionCode;
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.versionName.hashCode();
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ this.url.hashCode();
                // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the flag
                // always changes the final mix.
                this.hashCodeValue = 1000003 * this.hashCodeValue ^ Boolean.valueOf(this.overwriteAds).hashCode();
                this.hashCodeMemoized = true;
            }

            return this.hashCodeValue;
        }

        static {
            // Slot 0 is __typename, then md5, size, versionCode, versionName, url and overwriteAds
            // at slot 6. All are required, and map and marshal use these same indexes.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("md5", "md5", null, false, Collections.emptyList()), ResponseField.forDouble("size", "size", null, false, Collections.emptyList()), ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList()), ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList()), ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<App> {
            /**
             * Holds no state, so one instance can map any number of App objects.
             */
            public Mapper() {
            }

            /**
             * Reads the seven slots in array order using the typed read that each slot's factory
             * declares.
             */
            public App map(ResponseReader reader) {
                String typename = reader.readString(App.$responseFields[0]);
                String md5 = reader.readString(App.$responseFields[1]);
                double size = reader.readDouble(App.$responseFields[2]);
                int versionCode = reader.readInt(App.$responseFields[3]);
                String versionName = reader.readString(App.$responseFields[4]);
                String url = reader.readString(App.$responseFields[5]);
                boolean overwriteAds = reader.readBoolean(App.$responseFields[6]);
                // The constructor rejects a null typename, md5, versionName or url with the
                // matching message.
                return new App(typename, md5, size, versionCode, versionName, url, overwriteAds);
            }
        }
    }
}
