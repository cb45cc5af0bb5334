/*
 * Describes one GraphQL query that reads the favoriteGames page under the me field, together with
 * the Java types its JSON response is turned into. A FavoriteGamesQuery holds the query text, an
 * operation id and a Variables object wrapping an optional PaginationArgs; Apollo's
 * OperationRequestBodyComposer turns these into a request body. On the way back, the parse methods
 * hand the JSON to SimpleOperationResponseParser, which calls Data.Mapper, which in turn calls the
 * mappers of Me, FavoriteGames, Item, App and Tag. Each response class is immutable and lists its
 * fields in a $responseFields array whose order its mapper, marshaller and constructor all follow.
 * Each class also caches its toString and hashCode on first use.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Input;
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
import com.velvirio.gamecenter.type.PaginationArgs;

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
 * Uses Data as both the raw and the wrapped result type, so Apollo hands callers exactly the tree
 * that Data.Mapper builds. The only per-instance state is the Variables fixed in the constructor,
 * so a query object can be reused for repeated requests with the same arguments.
 */
public final class FavoriteGamesQuery implements Query<FavoriteGamesQuery.Data, FavoriteGamesQuery.Data, FavoriteGamesQuery.Variables> {
    /**
     * Returned unchanged by operationId(). It is a fixed literal and is not computed from
     * QUERY_DOCUMENT at runtime, so editing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "33972e29065510a3a4e486588d06b76eb029cca8eb307bae42c983048560d2fb";

    /**
     * minify runs once, when the class is loaded, and collapses the formatting whitespace of the
     * text. The field names selected here must match the response names in the $responseFields
     * arrays below, because each mapper looks values up by those names when it reads the response.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query FavoriteGames($favoriteArgs: PaginationArgs) {\n" +
                    "  me {\n" +
                    "    __typename\n" +
                    "    favoriteGames(args: $favoriteArgs) {\n" +
                    "      __typename\n" +
                    "      total\n" +
                    "      afterCursor\n" +
                    "      items {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        description\n" +
                    "        imagesUrl\n" +
                    "        name\n" +
                    "        icon\n" +
                    "        description\n" +
                    "        orientation\n" +
                    "        playersCount\n" +
                    "        totalPlayTime\n" +
                    "        lastPlayTime\n" +
                    "        score\n" +
                    "        videoUrl\n" +
                    "        commentsCount\n" +
                    "        appSize\n" +
                    "        app {\n" +
                    "          __typename\n" +
                    "          md5\n" +
                    "          size\n" +
                    "          versionCode\n" +
                    "          versionName\n" +
                    "          url\n" +
                    "          overwriteAds\n" +
                    "        }\n" +
                    "        md5\n" +
                    "        packageName\n" +
                    "        videoCoverImgUrl\n" +
                    "        md5\n" +
                    "        label\n" +
                    "        cornerImgType\n" +
                    "        rank\n" +
                    "        commentsCount\n" +
                    "        tags {\n" +
                    "          __typename\n" +
                    "          id\n" +
                    "          name\n" +
                    "        }\n" +
                    "        subtitle\n" +
                    "        appVersion\n" +
                    "        developerName\n" +
                    "        videoTone\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * name() returns this string, and it equals the operation name declared after the query
     * keyword in QUERY_DOCUMENT. Changing one without the other would make them disagree.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FavoriteGames";
        }
    };

    /**
     * Built once in the constructor and never reassigned, so variables() always returns the same
     * object for a given query.
     */
    private final Variables variables;

    /**
     * The Input itself must not be null; pass Input.absent() to leave the argument out of the
     * request. A null here makes checkNotNull throw with the message "favoriteArgs == null" before
     * any Variables object is created.
     */
    public FavoriteGamesQuery(@NotNull Input<PaginationArgs> favoriteArgs) {
        Utils.checkNotNull(favoriteArgs, "favoriteArgs == null");
        variables = new Variables(favoriteArgs);
    }

    @Override public String operationId() {
        return OPERATION_ID;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity, because the query declares Data as both its data type and its wrapped type, so
     * there is nothing to convert.
     */
    @Override public FavoriteGamesQuery.Data wrapData(FavoriteGamesQuery.Data data) {
        return data;
    }

    @Override public FavoriteGamesQuery.Variables variables() {
        return variables;
    }

    /**
     * Creates a fresh Data.Mapper, and through its fields a fresh chain of nested mappers, on each
     * call, so separate parses never share mapper objects.
     */
    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The two shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so
     * the body carries the full query text and no persisted-query extension. This overload also
     * uses only the default scalar adapters.
     */
    @Override
    public @NotNull ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Lets the caller pick both flags. With autoPersistQueries set, Apollo's composer adds a
     * persisted-query hash taken from operationId(). With withQueryDocument false, the query text
     * is left out, and the server must then find the operation by that hash alone.
     */
    @Override
    public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
                                                  boolean withQueryDocument,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so any custom scalar in the response, such as
     * lastPlayTime, is decoded only by the adapters that set supplies.
     */
    @Override
    public @NotNull Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON and calls
     * responseFieldMapper() for the data part. Malformed input surfaces as the declared
     * IOException.
     */
    @Override
    public @NotNull Response<Data> parse(@NotNull BufferedSource source,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public @NotNull Response<Data> parse(final @NotNull ByteString byteString,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into a new okio Buffer so the ByteString overloads can reuse the
        // BufferedSource path. The buffer is read by this one parse and not kept afterwards.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public @NotNull Response<Data> parse(final @NotNull ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The builder starts with the argument absent, so builder().build() sends the query with no
     * favoriteArgs variable at all.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Absent rather than null, so the variable is left out of the request unless one of the
         * setters below is called.
         */
        private Input<PaginationArgs> favoriteArgs = Input.absent();

        /**
         * Input.fromNullable marks the value as defined even when it is null. Passing null here
         * therefore sends an explicit null for favoriteArgs, which differs from never calling the
         * setter, where the variable is left out.
         */
        public Builder favoriteArgs(@Nullable PaginationArgs favoriteArgs) {
            this.favoriteArgs = Input.fromNullable(favoriteArgs);
            return this;
        }

        /**
         * For callers who already hold an Input and want to choose between absent, defined or
         * explicit null themselves. Only the Input reference is checked for null, not the value
         * inside it.
         */
        public Builder favoriteArgsInput(@NotNull Input<PaginationArgs> favoriteArgs) {
            this.favoriteArgs = Utils.checkNotNull(favoriteArgs, "favoriteArgs == null");
            return this;
        }

        /**
         * May be called more than once. Each call returns a new query that wraps the builder's
         * current Input.
         */
        public FavoriteGamesQuery build() {
            return new FavoriteGamesQuery(favoriteArgs);
        }
    }

    /**
     * Holds the query's single optional argument in two forms: a map for code that reads variables
     * by name, and a marshaller that writes them into the request JSON. Both forms apply the same
     * rule and include favoriteArgs only when its Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The LinkedHashMap keeps entries in the order they were put. It is transient, so only
         * favoriteArgs survives Java serialization of a Variables object, and this map is not
         * rebuilt afterwards.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<PaginationArgs> favoriteArgs;

        public Variables(Input<PaginationArgs> favoriteArgs) {
            this.favoriteArgs = favoriteArgs;
            // An absent Input leaves the map empty, so valueMap() returns {}. A defined Input
            // whose value is null puts the key "favoriteArgs" with a null value, which keeps the
            // difference between absent and explicit null.
            if (favoriteArgs.defined) {
                this.valueMap.put("favoriteArgs", favoriteArgs.value);
            }
        }

        public Input<PaginationArgs> favoriteArgs() {
            return favoriteArgs;
        }

        /**
         * Writes the variables as JSON for the request body, applying the same defined check as
         * the constructor.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (favoriteArgs.defined) {
                        // A defined null value is written as a null object, so the JSON carries
                        // "favoriteArgs": null; otherwise the PaginationArgs writes its own fields
                        // through its marshaller.
                        writer.writeObject("favoriteArgs", favoriteArgs.value != null ? favoriteArgs.value.marshaller() : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map, so callers cannot add or remove
            // variables. The map is filled only in the constructor, so the view never changes
            // after that.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response tree. It holds the one required me object, and everything else in the
     * response is reached through it.
     */
    public static class Data implements Operation.Data {
        /**
         * A single required object field at index 0. Both the marshaller and the mapper refer to
         * it by that index.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull Me me;

        /**
         * Filled on the first toString call and reused after that. If two threads build it at the
         * same time, both produce the same string, so the race is harmless. Being transient, it is
         * not kept through serialization.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash value and so cannot mean "not yet
         * computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null me with "me == null". The mapper therefore throws here when the response
         * lacks a me object.
         */
        public Data(@NotNull Me me) {
            this.me = Utils.checkNotNull(me, "me == null");
        }

        public @NotNull Me me() {
            return this.me;
        }

        /**
         * Writes the tree back out by passing me's own marshaller, which in turn writes the nested
         * objects down to each Tag.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], me.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "me=" + me
                        + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two Data objects are equal exactly when their me objects are equal. That comparison
            // runs down the whole nested tree, including every item and tag.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same 1000003 multiply-then-XOR formula as every class below. For example,
            // if me.hashCode() were 5, then h = 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= me.hashCode();
                // The hash is stored before the flag is set. Because both fields are volatile, a
                // thread that sees the flag as true also sees the finished hash. Swapping these
                // two lines would let such a thread return a stale 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one Me.Mapper, which itself holds the mappers further down, so one Data.Mapper is
         * enough for the whole tree.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Me.Mapper meFieldMapper = new Me.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the ObjectReader with a reader placed on the nested me object,
                // and Me.Mapper fills in the result from that reader.
                final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                });
                return new Data(me);
            }
        }
    }

    /**
     * Describes the app object inside each Item. It has seven required fields, matching the app
     * selection in QUERY_DOCUMENT.
     */
    public static class App {
        /**
         * The order here sets indices 0 to 6, and the marshaller and mapper both rely on those
         * indices. Inserting a field shifts every index after it, so both methods would have to
         * change as well.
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

        public final @NotNull String __typename;

        public final @NotNull String md5;

        /**
         * Declared with forDouble, so a whole-number value in the JSON still arrives as a double.
         */
        public final double size;

        public final int versionCode;

        public final @NotNull String versionName;

        public final @NotNull String url;

        public final boolean overwriteAds;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
                   @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
            // Only the reference fields are null-checked, because the primitive fields cannot hold
            // null. A missing string in the response therefore fails here, and the exception
            // message names that field.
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

        public @NotNull String md5() {
            return this.md5;
        }

        public double size() {
            return this.size;
        }

        public int versionCode() {
            return this.versionCode;
        }

        public @NotNull String versionName() {
            return this.versionName;
        }

        public @NotNull String url() {
            return this.url;
        }

        public boolean overwriteAds() {
            return this.overwriteAds;
        }

        /**
         * Writes the fields in index order 0 to 6, the same order as $responseFields and the
         * mapper.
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
                // doubleToLongBits compares size by its bit pattern, so NaN equals NaN while 0.0
                // and -0.0 differ. This matches the Double.hashCode used in hashCode below, which
                // keeps equals and hashCode consistent.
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
            // Each field runs one multiply-by-1000003 and XOR round, with int overflow wrapping.
            // The order of the rounds matters: two Apps with swapped values still get different
            // hashes.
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
                // Boolean.hashCode gives 1231 for true and 1237 for false, so overwriteAds always
                // changes the last round.
                h ^= Boolean.valueOf(overwriteAds).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the seven fields in array order and passes them to the constructor in the same
         * order. Any null that the reader returns for a string field makes the constructor throw.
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

    /**
     * Describes one entry of an Item's tags list: a type name, an int id and a name, all of them
     * required.
     */
    public static class Tag {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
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

        public int id() {
            return this.id;
        }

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
                // The int id is XORed in as it is, without a hashCode call. For example, with id 7
                // the round is h = (previous * 1000003) ^ 7.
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
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new Tag(__typename, id, name);
            }
        }
    }

    /**
     * Describes one favorite game entry, with 26 response fields. Only lastPlayTime, label and
     * rank may be null; every other reference field is checked in the constructor.
     */
    public static class Item {
        /**
         * The indices 0 to 25 set here are used directly by the marshaller and the mapper.
         * lastPlayTime at index 9 is built with forCustomType, and the casts that read and write
         * it depend on that.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("orientation", "orientation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("playersCount", "playersCount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("score", "score", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("appSize", "appSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("app", "app", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("packageName", "packageName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("appVersion", "appVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("developerName", "developerName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("videoTone", "videoTone", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final int id;

        public final @NotNull String description;

        public final @NotNull List<String> imagesUrl;

        public final @NotNull String name;

        public final @NotNull String icon;

        public final int orientation;

        public final int playersCount;

        public final int totalPlayTime;

        /**
         * Typed as Object because it is a custom scalar. Its runtime class is whatever the
         * ScalarTypeAdapters given to parse produce for that type, and it is null when the
         * response carries no value.
         */
        public final @Nullable Object lastPlayTime;

        public final int score;

        public final @NotNull String videoUrl;

        public final int commentsCount;

        public final @NotNull String appSize;

        public final @NotNull App app;

        public final @NotNull String md5;

        public final @NotNull String packageName;

        public final @NotNull String videoCoverImgUrl;

        public final @Nullable String label;

        public final int cornerImgType;

        /**
         * Boxed so that a null rank from the response can be kept, unlike cornerImgType, which is
         * a plain int.
         */
        public final @Nullable Integer rank;

        public final @NotNull List<Tag> tags;

        public final @NotNull String subtitle;

        public final @NotNull String appVersion;

        public final @NotNull String developerName;

        public final @NotNull String videoTone;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The three nullable parameters, lastPlayTime, label and rank, are stored without checks.
         * Every other reference parameter must be non-null, or checkNotNull throws and the message
         * names that parameter.
         */
        public Item(@NotNull String __typename, int id, @NotNull String description,
                    @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
                    int orientation, int playersCount, int totalPlayTime,
                    @Nullable Object lastPlayTime, int score, @NotNull String videoUrl,
                    int commentsCount, @NotNull String appSize, @NotNull App app, @NotNull String md5,
                    @NotNull String packageName, @NotNull String videoCoverImgUrl,
                    @Nullable String label, int cornerImgType, @Nullable Integer rank,
                    @NotNull List<Tag> tags, @NotNull String subtitle, @NotNull String appVersion,
                    @NotNull String developerName, @NotNull String videoTone) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.description = Utils.checkNotNull(description, "description == null");
            this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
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
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.packageName = Utils.checkNotNull(packageName, "packageName == null");
            this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
            this.label = label;
            this.cornerImgType = cornerImgType;
            this.rank = rank;
            this.tags = Utils.checkNotNull(tags, "tags == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
            this.developerName = Utils.checkNotNull(developerName, "developerName == null");
            this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public int id() {
            return this.id;
        }

        public @NotNull String description() {
            return this.description;
        }

        public @NotNull List<String> imagesUrl() {
            return this.imagesUrl;
        }

        public @NotNull String name() {
            return this.name;
        }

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

        public @Nullable Object lastPlayTime() {
            return this.lastPlayTime;
        }

        public int score() {
            return this.score;
        }

        public @NotNull String videoUrl() {
            return this.videoUrl;
        }

        public int commentsCount() {
            return this.commentsCount;
        }

        public @NotNull String appSize() {
            return this.appSize;
        }

        public @NotNull App app() {
            return this.app;
        }

        public @NotNull String md5() {
            return this.md5;
        }

        public @NotNull String packageName() {
            return this.packageName;
        }

        public @NotNull String videoCoverImgUrl() {
            return this.videoCoverImgUrl;
        }

        public @Nullable String label() {
            return this.label;
        }

        public int cornerImgType() {
            return this.cornerImgType;
        }

        public @Nullable Integer rank() {
            return this.rank;
        }

        public @NotNull List<Tag> tags() {
            return this.tags;
        }

        public @NotNull String subtitle() {
            return this.subtitle;
        }

        public @NotNull String appVersion() {
            return this.appVersion;
        }

        public @NotNull String developerName() {
            return this.developerName;
        }

        public @NotNull String videoTone() {
            return this.videoTone;
        }

        /**
         * Writes all 26 fields in index order. Nested values go through their own marshallers: App
         * as one object, and each Tag as an object inside the tags list.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], description);
                    // The ListWriter receives a raw List and casts it back to List<String>. This
                    // works because the list passed in is imagesUrl itself.
                    writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String $item : (List<String>) list) {
                                listItemWriter.writeString($item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], name);
                    writer.writeString($responseFields[5], icon);
                    writer.writeInt($responseFields[6], orientation);
                    writer.writeInt($responseFields[7], playersCount);
                    writer.writeInt($responseFields[8], totalPlayTime);
                    // The cast works because index 9 was created with forCustomType, which builds
                    // a CustomTypeField. Changing that entry to another factory would make this
                    // line throw ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], lastPlayTime);
                    writer.writeInt($responseFields[10], score);
                    writer.writeString($responseFields[11], videoUrl);
                    writer.writeInt($responseFields[12], commentsCount);
                    writer.writeString($responseFields[13], appSize);
                    writer.writeObject($responseFields[14], app.marshaller());
                    writer.writeString($responseFields[15], md5);
                    writer.writeString($responseFields[16], packageName);
                    writer.writeString($responseFields[17], videoCoverImgUrl);
                    writer.writeString($responseFields[18], label);
                    writer.writeInt($responseFields[19], cornerImgType);
                    // rank is an Integer here, so a null rank is written as null instead of being
                    // unboxed.
                    writer.writeInt($responseFields[20], rank);
                    writer.writeList($responseFields[21], tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each tag is written as a nested object by its own marshaller, in
                            // list order.
                            for (Tag $item : (List<Tag>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[22], subtitle);
                    writer.writeString($responseFields[23], appVersion);
                    writer.writeString($responseFields[24], developerName);
                    writer.writeString($responseFields[25], videoTone);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Includes the toString text of the nested App and of every Tag, so the string can
                // be long. It is built once and cached.
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "description=" + description + ", "
                        + "imagesUrl=" + imagesUrl + ", "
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
                        + "md5=" + md5 + ", "
                        + "packageName=" + packageName + ", "
                        + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
                        + "label=" + label + ", "
                        + "cornerImgType=" + cornerImgType + ", "
                        + "rank=" + rank + ", "
                        + "tags=" + tags + ", "
                        + "subtitle=" + subtitle + ", "
                        + "appVersion=" + appVersion + ", "
                        + "developerName=" + developerName + ", "
                        + "videoTone=" + videoTone
                        + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // The three nullable fields use a null-safe comparison: two nulls are equal, and a
                // null never equals a value. The lists are compared with List.equals, so the same
                // tags in a different order make two items unequal.
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.description.equals(that.description)
                        && this.imagesUrl.equals(that.imagesUrl)
                        && this.name.equals(that.name)
                        && this.icon.equals(that.icon)
                        && this.orientation == that.orientation
                        && this.playersCount == that.playersCount
                        && this.totalPlayTime == that.totalPlayTime
                        && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
                        && this.score == that.score
                        && this.videoUrl.equals(that.videoUrl)
                        && this.commentsCount == that.commentsCount
                        && this.appSize.equals(that.appSize)
                        && this.app.equals(that.app)
                        && this.md5.equals(that.md5)
                        && this.packageName.equals(that.packageName)
                        && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
                        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
                        && this.cornerImgType == that.cornerImgType
                        && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
                        && this.tags.equals(that.tags)
                        && this.subtitle.equals(that.subtitle)
                        && this.appVersion.equals(that.appVersion)
                        && this.developerName.equals(that.developerName)
                        && this.videoTone.equals(that.videoTone);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Runs 26 rounds in field order. The nullable fields add 0 when they are null, which
            // keeps the hash consistent with the null-safe equals above.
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
                h ^= md5.hashCode();
                h *= 1000003;
                h ^= packageName.hashCode();
                h *= 1000003;
                h ^= videoCoverImgUrl.hashCode();
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= cornerImgType;
                h *= 1000003;
                h ^= (rank == null) ? 0 : rank.hashCode();
                h *= 1000003;
                h ^= tags.hashCode();
                h *= 1000003;
                h ^= subtitle.hashCode();
                h *= 1000003;
                h ^= appVersion.hashCode();
                h *= 1000003;
                h ^= developerName.hashCode();
                h *= 1000003;
                h ^= videoTone.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one App.Mapper and one Tag.Mapper that are reused for every item this mapper
         * reads. They hold no per-item state, so sharing them across list entries does not mix
         * data.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            public final App.Mapper appFieldMapper = new App.Mapper();

            public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String description = reader.readString($responseFields[2]);
                // readList calls read once for each JSON array element and gathers the strings in
                // array order.
                final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String name = reader.readString($responseFields[4]);
                final String icon = reader.readString($responseFields[5]);
                final int orientation = reader.readInt($responseFields[6]);
                final int playersCount = reader.readInt($responseFields[7]);
                final int totalPlayTime = reader.readInt($responseFields[8]);
                // Converts the value through the custom-scalar adapter for index 9. The cast here
                // depends on the forCustomType entry, just as the marshaller's cast does.
                final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
                final int score = reader.readInt($responseFields[10]);
                final String videoUrl = reader.readString($responseFields[11]);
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
                final String label = reader.readString($responseFields[18]);
                final int cornerImgType = reader.readInt($responseFields[19]);
                // Kept as an Integer rather than an int, so a null rank from the response is
                // passed on unchanged.
                final Integer rank = reader.readInt($responseFields[20]);
                // Each list element is itself an object, so readObject opens a reader on it and
                // the shared tagFieldMapper builds the Tag.
                final List<Tag> tags = reader.readList($responseFields[21], new ResponseReader.ListReader<Tag>() {
                    @Override
                    public Tag read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
                            @Override
                            public Tag read(ResponseReader reader) {
                                return tagFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String subtitle = reader.readString($responseFields[22]);
                final String appVersion = reader.readString($responseFields[23]);
                final String developerName = reader.readString($responseFields[24]);
                final String videoTone = reader.readString($responseFields[25]);
                // The arguments must follow the constructor's parameter order exactly. Many
                // neighbouring parameters share the type String or int, so a swapped pair would
                // compile and quietly put values in the wrong fields.
                return new Item(__typename, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, label, cornerImgType, rank, tags, subtitle, appVersion, developerName, videoTone);
            }
        }
    }

    /**
     * Describes one page of favorites: a required total count, a cursor that may be null, and the
     * required list of items.
     */
    public static class FavoriteGames {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("total", "total", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final int total;

        /**
         * Nullable, so the mapper and equals treat null as an ordinary value and not as an error.
         */
        public final @Nullable String afterCursor;

        /**
         * Keeps the items in the order the response listed them, because readList adds them in
         * array order.
         */
        public final @NotNull List<Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public FavoriteGames(@NotNull String __typename, int total, @Nullable String afterCursor,
                             @NotNull List<Item> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.total = total;
            this.afterCursor = afterCursor;
            this.items = Utils.checkNotNull(items, "items == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public int total() {
            return this.total;
        }

        public @Nullable String afterCursor() {
            return this.afterCursor;
        }

        public @NotNull List<Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], total);
                    writer.writeString($responseFields[2], afterCursor);
                    // Each item is written as a nested object by its own marshaller, which in turn
                    // writes the item's App and tags.
                    writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item $item : (List<Item>) list) {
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
                $toString = "FavoriteGames{"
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
            if (o instanceof FavoriteGames) {
                FavoriteGames that = (FavoriteGames) o;
                // The items lists are compared in order, so two pages with the same items in a
                // different order are not equal.
                return this.__typename.equals(that.__typename)
                        && this.total == that.total
                        && ((this.afterCursor == null) ? (that.afterCursor == null) : this.afterCursor.equals(that.afterCursor))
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
                // A null afterCursor adds 0 to this round, which matches the null-safe comparison
                // in equals.
                h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one Item.Mapper, and so one App.Mapper and one Tag.Mapper, for all items on the
         * page.
         */
        public static final class Mapper implements ResponseFieldMapper<FavoriteGames> {
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public FavoriteGames map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int total = reader.readInt($responseFields[1]);
                final String afterCursor = reader.readString($responseFields[2]);
                // Each array element is read as an object and turned into an Item by
                // itemFieldMapper. The result list is the same length as the JSON array.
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
                return new FavoriteGames(__typename, total, afterCursor, items);
            }
        }
    }

    /**
     * Wraps the me object of the response: a type name and the favoriteGames page that the query
     * variable selects.
     */
    public static class Me {
        /**
         * Index 1 carries the arguments for favoriteGames. The args value is bound to the variable
         * named "favoriteArgs", which Apollo resolves against the operation'UnmodifiableMapBuilder variables, for
         * example when building cache keys. Renaming the variable means changing QUERY_DOCUMENT,
         * Variables and this map together.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("favoriteGames", "favoriteGames", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "favoriteArgs")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        /**
         * Required: if the response has no favoriteGames object, the constructor throws
         * "favoriteGames == null".
         */
        public final @NotNull FavoriteGames favoriteGames;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Me(@NotNull String __typename, @NotNull FavoriteGames favoriteGames) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.favoriteGames = Utils.checkNotNull(favoriteGames, "favoriteGames == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull FavoriteGames favoriteGames() {
            return this.favoriteGames;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Index 1 is the favoriteGames entry that carries the argument map. Writing
                    // through it keeps the nested page under the field that map describes.
                    writer.writeObject($responseFields[1], favoriteGames.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Me{"
                        + "__typename=" + __typename + ", "
                        + "favoriteGames=" + favoriteGames
                        + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Me) {
                Me that = (Me) o;
                // Equal only when both the type name and the whole favoriteGames page match, down
                // to each item.
                return this.__typename.equals(that.__typename)
                        && this.favoriteGames.equals(that.favoriteGames);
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
                h ^= favoriteGames.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one FavoriteGames.Mapper, which creates the mappers for items, apps and tags only
         * once.
         */
        public static final class Mapper implements ResponseFieldMapper<Me> {
            public final FavoriteGames.Mapper favoriteGamesFieldMapper = new FavoriteGames.Mapper();

            @Override
            public Me map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reads the nested object through index 1, the field whose argument map binds args
                // to the favoriteArgs variable. The shared mapper then builds the page.
                final FavoriteGames favoriteGames = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FavoriteGames>() {
                    @Override
                    public FavoriteGames read(ResponseReader reader) {
                        return favoriteGamesFieldMapper.map(reader);
                    }
                });
                return new Me(__typename, favoriteGames);
            }
        }
    }
}
