/*
 * Describes one GraphQL query with no variables that fetches a named group of recommended games,
 * and converts between that query's JSON response and a tree of immutable Java objects. The outer
 * class supplies the query text, its id and its name, builds request bodies and parses responses.
 * Parsing hands a ResponseReader to Data.Mapper, which calls GuessLikeGames.Mapper, which calls
 * Game.Mapper for each list item, which calls App.Mapper for the nested app object. Each value
 * class has a marshaller that writes the same fields back in the same order, and each caches its
 * hash code and string form after first use. The position of every entry in a $responseFields
 * array is the index used by both its mapper and its marshaller, so the arrays, the constructors
 * and the query text must stay in step.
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
 * Both the parsed type and the wrapped type are Data, so wrapData passes its argument through
 * unchanged. An instance holds no state of its own beyond the shared empty variables, so any two
 * instances describe the same request.
 */
public final class GetGuessDataQuery implements Query<GetGuessDataQuery.Data, GetGuessDataQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier returned by operationId(); the request composer receives the whole
     * operation, so it can read this id alongside the query text.
     */
    public static final String OPERATION_ID = "dca6bf7de5b096184748a32623c3a6b1c41bdaedaf948482f010765fb4804edb";
    /**
     * Query text, minified once when the class loads so that every request body reuses the same
     * compacted string. The fields it selects must match the $responseFields arrays of
     * GuessLikeGames, Game and App, because each mapper reads only the entries listed there.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetGuessData {\n" +
                    "  guessLikeGames {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "    games {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      description\n" +
                    "      imagesUrl\n" +
                    "      name\n" +
                    "      icon\n" +
                    "      description\n" +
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
                    "      videoTone\n" +
                    "      subtitle\n" +
                    "      orientation\n" +
                    "      label\n" +
                    "      cornerImgType\n" +
                    "      rank\n" +
                    "      appVersion\n" +
                    "      developerName\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );
    /**
     * Single shared instance returned by name(); its name() gives the operation name used in the
     * query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetGuessData";
        }
    };

    /**
     * The query declares no variables, so the library's shared empty set is stored here and
     * returned by variables().
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Entry point for callers; the builder has nothing to configure and only calls the
     * constructor.
     */
    public static GetGuessDataQuery.Builder builder() {
        return new GetGuessDataQuery.Builder();
    }

    /**
     * Builds the request body with automatic persisted queries off and the query text included,
     * using the caller's adapters for custom scalars.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every other parse overload ends up here. SimpleOperationResponseParser reads the JSON and
     * uses responseFieldMapper() to build Data, while the given adapters convert custom scalars
     * such as the timestamp in Game.lastPlayTime.
     */
    @NotNull
    @Override
    public Response<GetGuessDataQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a new Data.Mapper on each call; that mapper creates its child mappers once and
     * reuses them for every nested object it reads.
     */
    @Override
    public ResponseFieldMapper<GetGuessDataQuery.Data> responseFieldMapper() {
        return new GetGuessDataQuery.Data.Mapper();
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public String operationId(){
        return OPERATION_ID;
    }

    /**
     * Data is also the wrapped type, so the parsed value is returned as it is.
     */
    @Override
    public GetGuessDataQuery.Data wrapData(GetGuessDataQuery.Data data) {
        return data;
    }

    /**
     * Same flags as the one-argument overload above, but with ScalarTypeAdapters.DEFAULT in place
     * of caller-supplied adapters.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then hands
     * off to the source-based parser with the same adapters.
     */
    @NotNull
    @Override
    public Response<GetGuessDataQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return this.parse((new Buffer()).write(byteString), scalarTypeAdapters);
    }

    /**
     * Lets the caller choose both flags; the other two composeRequestBody overloads fix them at
     * false and true.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters){
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Parses with ScalarTypeAdapters.DEFAULT, so custom scalars get only the default conversions.
     */
    @NotNull
    @Override
    public Response<GetGuessDataQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Also uses the default adapters and goes through the ByteString overload, which wraps the
     * bytes in a Buffer.
     */
    @NotNull
    @Override
    public Response<GetGuessDataQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds no settings because the query has no variables; each build() call returns a new query.
     */
    public static final class Builder {
        public GetGuessDataQuery build() {
            return new GetGuessDataQuery();
        }
    }

    /**
     * Immutable record for the nested app object of a game. Game.Mapper builds it through
     * App.Mapper, and Game's marshaller writes it back through marshaller().
     */
    public static class App {
        /**
         * Field descriptors in the exact order of the constructor parameters. Index k is read by
         * Mapper and written by marshaller(), so reordering this array without changing both would
         * put values into the wrong fields. Every entry passes false as the optional flag, so all
         * seven fields are non-nullable.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false,
                Collections.emptyList()), ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
                ResponseField.forDouble("size", "size", null, false, Collections.emptyList()),
                ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList()),
                ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.emptyList())};
        /**
         * Cached hash and its ready flag. Transient keeps them out of Java serialization, and
         * volatile makes a value written by one thread visible to the others.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * Cached result of toString(); it is null until the first call.
         */
        private transient volatile String $toString;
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
         * Reference fields are rejected with a NullPointerException naming the field; primitives
         * need no check. Example: passing a null url fails with the message "url == null".
         */
        public App(@NotNull String __typename,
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

        /**
         * Compares every field. size uses Double.doubleToLongBits, so two NaN sizes count as equal
         * and 0.0 differs from -0.0. This matches Double.valueOf(size).hashCode() in hashCode().
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                // instanceof is false for null, so equals(null) returns false without a separate
                // check.
                if (o instanceof GetGuessDataQuery.App) {
                    GetGuessDataQuery.App app = (GetGuessDataQuery.App) o;
                    return this.__typename.equals(app.__typename) && this.md5.equals(app.md5) && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(app.size) && this.versionCode == app.versionCode && this.versionName.equals(app.versionName) && this.url.equals(app.url) && this.overwriteAds == app.overwriteAds;
                } else {
                    return false;
                }
            }
        }

        /**
         * Computed once and then cached. Starting from 1, each field is folded in by multiplying
         * by 1000003 and XOR-ing the field's hash, and int overflow wraps silently. For example,
         * after the first step h is 1000003 XOR the hash of __typename. Two threads racing through
         * here compute the same number, because every field is final.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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
                // The hash is stored before the flag below. Reversing these two writes could let
                // another thread see the flag set while $hashCode still holds 0.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Writes the seven fields in $responseFields order, using the typed writer method that
         * matches each descriptor; Game's marshaller calls this when it writes its app field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetGuessDataQuery.App.$responseFields[0], App.this.__typename);
                    writer.writeString(GetGuessDataQuery.App.$responseFields[1], App.this.md5);
                    writer.writeDouble(GetGuessDataQuery.App.$responseFields[2], App.this.size);
                    writer.writeInt(GetGuessDataQuery.App.$responseFields[3], App.this.versionCode);
                    writer.writeString(GetGuessDataQuery.App.$responseFields[4], App.this.versionName);
                    writer.writeString(GetGuessDataQuery.App.$responseFields[5], App.this.url);
                    writer.writeBoolean(GetGuessDataQuery.App.$responseFields[6], App.this.overwriteAds);
                }
            };
        }

        @NotNull
        public String md5() {
            return this.md5;
        }

        public boolean overwriteAds() {
            return this.overwriteAds;
        }

        public double size() {
            return this.size;
        }

        /**
         * Builds the string once and caches it; because every field is final, the cached text
         * stays accurate, and a race only builds identical strings twice.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "App{__typename=" + this.__typename + ", " +
                        "md5=" +
                        this.md5 +
                        ", " +
                        "size=" +
                        this.size +
                        ", " +
                        "versionCode=" +
                        this.versionCode +
                        ", " +
                        "versionName=" +
                        this.versionName +
                        ", " +
                        "url=" +
                        this.url +
                        ", " +
                        "overwriteAds=" +
                        this.overwriteAds +
                        "}";
            }
            return this.$toString;
        }

        @NotNull
        public String url() {
            return this.url;
        }

        public int versionCode() {
            return this.versionCode;
        }

        @NotNull
        public String versionName() {
            return this.versionName;
        }

        /**
         * Reads each field by its descriptor in index order and passes the values straight to the
         * constructor, so the argument order here must match both the array and the constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<GetGuessDataQuery.App> {
            @Override
            public GetGuessDataQuery.App map(ResponseReader reader) {
                return new GetGuessDataQuery.App(reader.readString(GetGuessDataQuery.App.$responseFields[0]), 
                        reader.readString(GetGuessDataQuery.App.$responseFields[1]), 
                        reader.readDouble(GetGuessDataQuery.App.$responseFields[2]), 
                        reader.readInt(GetGuessDataQuery.App.$responseFields[3]), 
                        reader.readString(GetGuessDataQuery.App.$responseFields[4]), 
                        reader.readString(GetGuessDataQuery.App.$responseFields[5]), 
                        reader.readBoolean(GetGuessDataQuery.App.$responseFields[6]));
            }
        }
    }

    /**
     * Immutable record for one game in the group's list. It has 25 response fields, and three of
     * them may be null.
     */
    public static class Game {
        /**
         * Descriptors at indices 0 to 24, in constructor order. Only lastPlayTime (8), label (20)
         * and rank (22) are marked optional, and these are the only fields left unchecked for
         * null. lastPlayTime is a custom-type field tied to CustomType.TIMESTAMP, so the mapper
         * and marshaller cast this entry to ResponseField.CustomTypeField. imagesUrl (3) and app
         * (13) are the list and object entries that need nested readers and writers.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false,
                Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
                ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
                ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
                ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP,
                Collections.emptyList()), ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
                ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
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
                ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList())};
        /**
         * Same caching fields as in App, used the same way by hashCode() and toString().
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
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
         * Typed as Object because its Java form depends on the adapter used for the timestamp
         * scalar; it may be null.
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
        public final GetGuessDataQuery.App app;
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
         * Boxed Integer, unlike the other int fields, because the rank field is optional and may
         * be absent.
         */
        @Nullable
        public final Integer rank;
        @NotNull
        public final String appVersion;
        @NotNull
        public final String developerName;

        /**
         * Null checks run only on the non-nullable reference fields; lastPlayTime, label and rank
         * are stored as given.
         */
        public Game(@NotNull String __typename,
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
                    int commentsCount,
                    @NotNull String appSize,
                    @NotNull GetGuessDataQuery.App app,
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

        @NotNull
        public GetGuessDataQuery.App app() {
            return this.app;
        }

        @NotNull
        public String appSize() {
            return this.appSize;
        }

        @NotNull
        public String appVersion() {
            return this.appVersion;
        }

        public int commentsCount() {
            return this.commentsCount;
        }

        public int cornerImgType() {
            return this.cornerImgType;
        }

        @NotNull
        public String description() {
            return this.description;
        }

        @NotNull
        public String developerName() {
            return this.developerName;
        }

        /**
         * Field-by-field comparison. The three nullable fields use a null-aware check, so two
         * games that both lack a rank are equal on that field. The app and imagesUrl comparisons
         * rely on App.equals and the list's equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetGuessDataQuery.Game) {
                    GetGuessDataQuery.Game game = (GetGuessDataQuery.Game) o;
                    return this.__typename.equals(game.__typename) && this.id == game.id && this.description.equals(game.description) && this.imagesUrl.equals(game.imagesUrl) && this.name.equals(game.name) && this.icon.equals(game.icon) && this.playersCount == game.playersCount && this.totalPlayTime == game.totalPlayTime && (this.lastPlayTime == null?game.lastPlayTime == null:this.lastPlayTime.equals(game.lastPlayTime)) && this.score == game.score && this.videoUrl.equals(game.videoUrl) && this.commentsCount == game.commentsCount && this.appSize.equals(game.appSize) && this.app.equals(game.app) && this.md5.equals(game.md5) && this.packageName.equals(game.packageName) && this.videoCoverImgUrl.equals(game.videoCoverImgUrl) && this.videoTone.equals(game.videoTone) && this.subtitle.equals(game.subtitle) && this.orientation == game.orientation && (this.label == null?game.label == null:this.label.equals(game.label)) && this.cornerImgType == game.cornerImgType && (this.rank == null?game.rank == null:this.rank.equals(game.rank)) && this.appVersion.equals(game.appVersion) && this.developerName.equals(game.developerName);
                } else {
                    return false;
                }
            }
        }

        /**
         * Same multiply-by-1000003-then-XOR scheme as App, over all 25 fields in declaration
         * order. A null lastPlayTime, label or rank contributes 0, and app contributes its own
         * cached hash.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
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
                h ^= this.lastPlayTime == null ? 0 : this.lastPlayTime.hashCode();
                h *= 1000003;
                h ^= this.score;
                h *= 1000003;
                h ^= this.videoUrl.hashCode();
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
                h ^= this.label == null ? 0 : this.label.hashCode();
                h *= 1000003;
                h ^= this.cornerImgType;
                h *= 1000003;
                h ^= this.rank == null ? 0 : this.rank.hashCode();
                h *= 1000003;
                h ^= this.appVersion.hashCode();
                h *= 1000003;
                h ^= this.developerName.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        @NotNull
        public String icon() {
            return this.icon;
        }

        public int id() {
            return this.id;
        }

        @NotNull
        public List<String> imagesUrl() {
            return this.imagesUrl;
        }

        @Nullable
        public String label() {
            return this.label;
        }

        @Nullable
        public Object lastPlayTime() {
            return this.lastPlayTime;
        }

        /**
         * Writes all 25 fields in index order. The image list is written item by item as strings,
         * lastPlayTime goes through writeCustom so the scalar adapters convert it, and app is
         * written as a nested object using App's marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[0], Game.this.__typename);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[1], Game.this.id);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[2], Game.this.description);
                    // The list writer receives the list back as items and emits each element as a
                    // string, keeping the original order.
                    writer.writeList(GetGuessDataQuery.Game.$responseFields[3], Game.this.imagesUrl, (items, listItemWriter) -> {
                        Iterator iterator = items.iterator();

                        while(iterator.hasNext()) {
                            String imageUrl = (String) iterator.next();
                            listItemWriter.writeString(imageUrl);
                        }

                    });
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[4], Game.this.name);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[5], Game.this.icon);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[6], Game.this.playersCount);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[7], Game.this.totalPlayTime);
                    // The cast is needed because writeCustom takes a CustomTypeField; it holds
                    // because entry 8 was created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) GetGuessDataQuery.Game.$responseFields[8], Game.this.lastPlayTime);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[9], Game.this.score);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[10], Game.this.videoUrl);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[11], Game.this.commentsCount);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[12], Game.this.appSize);
                    // Nested object written by handing off to the app's own marshaller, which
                    // mirrors how Mapper reads it through appFieldMapper.
                    writer.writeObject(GetGuessDataQuery.Game.$responseFields[13], Game.this.app.marshaller());
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[14], Game.this.md5);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[15], Game.this.packageName);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[16], Game.this.videoCoverImgUrl);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[17], Game.this.videoTone);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[18], Game.this.subtitle);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[19], Game.this.orientation);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[20], Game.this.label);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[21], Game.this.cornerImgType);
                    writer.writeInt(GetGuessDataQuery.Game.$responseFields[22], Game.this.rank);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[23], Game.this.appVersion);
                    writer.writeString(GetGuessDataQuery.Game.$responseFields[24], Game.this.developerName);
                }
            };
        }

        @NotNull
        public String md5() {
            return this.md5;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        public int orientation() {
            return this.orientation;
        }

        @NotNull
        public String packageName() {
            return this.packageName;
        }

        public int playersCount() {
            return this.playersCount;
        }

        @Nullable
        public Integer rank() {
            return this.rank;
        }

        public int score() {
            return this.score;
        }

        @NotNull
        public String subtitle() {
            return this.subtitle;
        }

        /**
         * Cached like App.toString(); the text includes app's own toString() and the image list's
         * string form.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Game{__typename=" + this.__typename + ", " +
                        "id=" +
                        this.id +
                        ", " +
                        "description=" +
                        this.description +
                        ", " +
                        "imagesUrl=" +
                        this.imagesUrl +
                        ", " +
                        "name=" +
                        this.name +
                        ", " +
                        "icon=" +
                        this.icon +
                        ", " +
                        "playersCount=" +
                        this.playersCount +
                        ", " +
                        "totalPlayTime=" +
                        this.totalPlayTime +
                        ", " +
                        "lastPlayTime=" +
                        this.lastPlayTime +
                        ", " +
                        "score=" +
                        this.score +
                        ", " +
                        "videoUrl=" +
                        this.videoUrl +
                        ", " +
                        "commentsCount=" +
                        this.commentsCount +
                        ", " +
                        "appSize=" +
                        this.appSize +
                        ", " +
                        "app=" +
                        this.app +
                        ", " +
                        "md5=" +
                        this.md5 +
                        ", " +
                        "packageName=" +
                        this.packageName +
                        ", " +
                        "videoCoverImgUrl=" +
                        this.videoCoverImgUrl +
                        ", " +
                        "videoTone=" +
                        this.videoTone +
                        ", " +
                        "subtitle=" +
                        this.subtitle +
                        ", " +
                        "orientation=" +
                        this.orientation +
                        ", " +
                        "label=" +
                        this.label +
                        ", " +
                        "cornerImgType=" +
                        this.cornerImgType +
                        ", " +
                        "rank=" +
                        this.rank +
                        ", " +
                        "appVersion=" +
                        this.appVersion +
                        ", " +
                        "developerName=" +
                        this.developerName +
                        "}";
            }

            return this.$toString;
        }

        public int totalPlayTime() {
            return this.totalPlayTime;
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
        public String videoUrl() {
            return this.videoUrl;
        }

        /**
         * Reads the 25 fields in index order and feeds them by position into the constructor. The
         * list entry uses a ListReader that reads each item as a string, and the app entry uses an
         * ObjectReader that passes the nested reader to appFieldMapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetGuessDataQuery.Game> {
            /**
             * Created once per Game.Mapper and reused for the app object of every game that mapper
             * reads. GuessLikeGames.Mapper holds a single Game.Mapper, so one App.Mapper serves
             * the whole list.
             */
            public final GetGuessDataQuery.App.Mapper appFieldMapper = new GetGuessDataQuery.App.Mapper();

            @Override
            public GetGuessDataQuery.Game map(ResponseReader reader) {
                 // Argument order here is the constructor's order. Adding a field means updating
                 // the array, this call, the constructor and the marshaller together.
                 return new GetGuessDataQuery.Game(reader.readString(GetGuessDataQuery.Game.$responseFields[0]), 
                         reader.readInt(GetGuessDataQuery.Game.$responseFields[1]), 
                         reader.readString(GetGuessDataQuery.Game.$responseFields[2]), 
                         reader.readList(GetGuessDataQuery.Game.$responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                }), 
                         reader.readString(GetGuessDataQuery.Game.$responseFields[4]), 
                         reader.readString(GetGuessDataQuery.Game.$responseFields[5]), 
                         reader.readInt(GetGuessDataQuery.Game.$responseFields[6]), reader.readInt(GetGuessDataQuery.Game.$responseFields[7]), reader.readCustomType((ResponseField.CustomTypeField) GetGuessDataQuery.Game.$responseFields[8]), reader.readInt(GetGuessDataQuery.Game.$responseFields[9]), reader.readString(GetGuessDataQuery.Game.$responseFields[10]), reader.readInt(GetGuessDataQuery.Game.$responseFields[11]), reader.readString(GetGuessDataQuery.Game.$responseFields[12]), reader.readObject(GetGuessDataQuery.Game.$responseFields[13], new ResponseReader.ObjectReader<GetGuessDataQuery.App>() {
                    @Override
                    public GetGuessDataQuery.App read(ResponseReader reader) {
                        // Passes the nested reader to the shared App mapper instead of creating a
                        // new mapper for each game.
                        return GetGuessDataQuery.Game.Mapper.this.appFieldMapper.map(reader);
                    }
                }), reader.readString(GetGuessDataQuery.Game.$responseFields[14]), reader.readString(GetGuessDataQuery.Game.$responseFields[15]), reader.readString(GetGuessDataQuery.Game.$responseFields[16]), reader.readString(GetGuessDataQuery.Game.$responseFields[17]), reader.readString(GetGuessDataQuery.Game.$responseFields[18]), reader.readInt(GetGuessDataQuery.Game.$responseFields[19]), reader.readString(GetGuessDataQuery.Game.$responseFields[20]), reader.readInt(GetGuessDataQuery.Game.$responseFields[21]), reader.readInt(GetGuessDataQuery.Game.$responseFields[22]), reader.readString(GetGuessDataQuery.Game.$responseFields[23]), reader.readString(GetGuessDataQuery.Game.$responseFields[24]));
            }
        }
    }

    /**
     * Named group of games at the root of the response; its games list holds one Game for each
     * list item, in the order the reader returns them.
     */
    public static class GuessLikeGames {
        /**
         * Three descriptors: typename, name, and the games list at index 2, which is read and
         * written through nested object readers and writers.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false,
                Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forList("games", "games", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        public final String __typename;
        @NotNull
        public final String name;
        @NotNull
        public final List<GetGuessDataQuery.Game> games;

        public GuessLikeGames(@NotNull String __typename,
                              @NotNull String name,
                              @NotNull List<GetGuessDataQuery.Game> games) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.games = Utils.checkNotNull(games, "games == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * Two groups are equal when typename, name and games match. List equality compares Game
         * objects in order, so the same games in a different order are not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetGuessDataQuery.GuessLikeGames) {
                    GetGuessDataQuery.GuessLikeGames guessLikeGames = (GetGuessDataQuery.GuessLikeGames) o;
                    return this.__typename.equals(guessLikeGames.__typename) && this.name.equals(guessLikeGames.name) && this.games.equals(guessLikeGames.games);
                } else {
                    return false;
                }
            }
        }

        @NotNull
        public List<GetGuessDataQuery.Game> games() {
            return this.games;
        }

        /**
         * Same scheme as App; the list's hash draws on each Game's hashCode(), so the first call
         * on a long list does the most work.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.games.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Writes typename and name, then the games list, asking each Game for its marshaller and
         * writing it as a nested object in list order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetGuessDataQuery.GuessLikeGames.$responseFields[0], GuessLikeGames.this.__typename);
                    writer.writeString(GetGuessDataQuery.GuessLikeGames.$responseFields[1], GuessLikeGames.this.name);
                    writer.writeList(GetGuessDataQuery.GuessLikeGames.$responseFields[2], GuessLikeGames.this.games, (items, listItemWriter) -> {
                        Iterator iterator = items.iterator();

                        while(iterator.hasNext()) {
                            GetGuessDataQuery.Game game = (GetGuessDataQuery.Game) iterator.next();
                            listItemWriter.writeObject(game.marshaller());
                        }

                    });
                }
            };
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @Override
        public String toString() {
            // Built once and cached; the text embeds the games list's string form.
            if (this.$toString == null) {
                this.$toString = "GuessLikeGames{__typename=" + this.__typename + ", " + "name=" + this.name + ", " + "games=" + this.games + "}";
            }

            return this.$toString;
        }

        /**
         * Reads typename and name as strings, then the games list, where each item is read as an
         * object whose reader is passed to gameFieldMapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetGuessDataQuery.GuessLikeGames> {
            /**
             * A single Game.Mapper is reused for every item in the games list.
             */
            public final GetGuessDataQuery.Game.Mapper gameFieldMapper = new GetGuessDataQuery.Game.Mapper();

            @Override
            public GetGuessDataQuery.GuessLikeGames map(ResponseReader reader) {
                return new GetGuessDataQuery.GuessLikeGames(reader.readString(GetGuessDataQuery.GuessLikeGames.$responseFields[0]),
                        reader.readString(GetGuessDataQuery.GuessLikeGames.$responseFields[1]),
                        reader.readList(GetGuessDataQuery.GuessLikeGames.$responseFields[2], new ResponseReader.ListReader<GetGuessDataQuery.Game>() {
                    @Override
                    public GetGuessDataQuery.Game read(ResponseReader.ListItemReader listItemReader) {
                        // Each list item is an object, so the item reader opens it as a nested
                        // reader before mapping.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetGuessDataQuery.Game>() {
                            @Override
                            public GetGuessDataQuery.Game read(ResponseReader reader) {
                                return GetGuessDataQuery.GuessLikeGames.Mapper.this.gameFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Root of the parsed response and the value that parse() returns inside a Response; it holds
     * exactly one non-null GuessLikeGames.
     */
    public static class Data implements Operation.Data {
        /**
         * One descriptor for the root field guessLikeGames, marked non-optional.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("guessLikeGames", "guessLikeGames", null,
                false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        public final GetGuessDataQuery.GuessLikeGames guessLikeGames;

        /**
         * Rejects a null group with a NullPointerException naming the field.
         */
        public Data(@NotNull GetGuessDataQuery.GuessLikeGames guessLikeGames) {
            this.guessLikeGames = Utils.checkNotNull(guessLikeGames, "guessLikeGames == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetGuessDataQuery.Data) {
                    GetGuessDataQuery.Data data = (GetGuessDataQuery.Data) o;
                    return this.guessLikeGames.equals(data.guessLikeGames);
                } else {
                    return false;
                }
            }
        }

        @NotNull
        public GetGuessDataQuery.GuessLikeGames guessLikeGames() {
            return this.guessLikeGames;
        }

        /**
         * Same scheme with a single field. For example, if guessLikeGames.hashCode() returned 5, h
         * becomes 1 times 1000003, which is 1000003, and XOR 5 gives 1000006.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.guessLikeGames.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Writes the root field as a nested object using the group's marshaller, which in turn
         * writes the games and their apps, so one call serializes the whole tree.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetGuessDataQuery.Data.$responseFields[0], GetGuessDataQuery.Data.this.guessLikeGames.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{guessLikeGames=" + this.guessLikeGames + "}";
            }

            return this.$toString;
        }

        /**
         * Top of the mapping chain, returned by responseFieldMapper(). It reads the root object
         * and lets guessLikeGamesFieldMapper build the group, which builds each Game and App.
         */
        public static final class Mapper implements ResponseFieldMapper<GetGuessDataQuery.Data> {
            /**
             * Created together with this mapper, so each Data.Mapper owns its own chain of child
             * mappers.
             */
            public final GetGuessDataQuery.GuessLikeGames.Mapper guessLikeGamesFieldMapper = new GetGuessDataQuery.GuessLikeGames.Mapper();

            @Override
            public GetGuessDataQuery.Data map(ResponseReader reader) {
                return new GetGuessDataQuery.Data(reader.readObject(GetGuessDataQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetGuessDataQuery.GuessLikeGames>() {
                    @Override
                    public GetGuessDataQuery.GuessLikeGames read(ResponseReader reader) {
                        return GetGuessDataQuery.Data.Mapper.this.guessLikeGamesFieldMapper.map(reader);
                    }
                }));
            }
        }
    }
}
