/*
 * Builds the GraphQL request for one game's detail, keyed by an integer id, and turns the JSON
 * reply into a tree of immutable value objects. A query instance holds only its Variables.
 * composeRequestBody hands the query to OperationRequestBodyComposer, and every parse overload
 * ends in SimpleOperationResponseParser, which gets a fresh Data.Mapper from the query. That
 * mapper drives Game.Mapper, which drives the Tag, MyComment, Comments, App and TopComment mappers
 * and, below them, the three user mappers. Each value class keeps a static $responseFields array
 * that its constructor, Mapper and marshaller all address by the same positions, so the three must
 * change together.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.CustomType;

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
 * One GetGameDetail query bound to a single gameId. The class holds the query text, the variables
 * and the mappers that turn a response into Data. Data, Game and the nested types keep their
 * values in final fields and cache toString and hashCode.
 */
public final class GetGameDetailQuery implements Query<GetGameDetailQuery.Data, GetGameDetailQuery.Data, GetGameDetailQuery.Variables> {
    /**
     * operationId() returns this string unchanged. Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the document does not update this value.
     */
    public static final String OPERATION_ID = "ae3aaa1e103e95fc9f5ebc70cad43ad44574e1518af59ed804ad3d4aa95ed5aa";

    /**
     * Inside game, this text selects description, hasMyComment and commentsCount twice. GraphQL
     * merges identical selections, so the response carries each of them once. The $gameId declared
     * here must match the "gameId" key written by Variables and the variableName in
     * Data.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetGameDetail($gameId: Int!) {\n" +
            "  game(id: $gameId) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    description\n" +
            "    imagesUrl\n" +
            "    name\n" +
            "    icon\n" +
            "    description\n" +
            "    orientation\n" +
            "    landingPageUrl\n" +
            "    playersCount\n" +
            "    totalPlayTime\n" +
            "    lastPlayTime\n" +
            "    score\n" +
            "    videoUrl\n" +
            "    commentsCount\n" +
            "    appSize\n" +
            "    packageName\n" +
            "    videoCoverImgUrl\n" +
            "    md5\n" +
            "    label\n" +
            "    cornerImgType\n" +
            "    rank\n" +
            "    tags {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "    }\n" +
            "    hasMyComment\n" +
            "    myComment {\n" +
            "      __typename\n" +
            "      id\n" +
            "      score\n" +
            "      message\n" +
            "      creationDate\n" +
            "      favorCount\n" +
            "      formattedTime\n" +
            "      favorite\n" +
            "      user {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        headIcon\n" +
            "        totalPlayTime\n" +
            "      }\n" +
            "    }\n" +
            "    comments {\n" +
            "      __typename\n" +
            "      total\n" +
            "      beforeCursor\n" +
            "      afterCursor\n" +
            "      items {\n" +
            "        __typename\n" +
            "        id\n" +
            "        score\n" +
            "        message\n" +
            "        creationDate\n" +
            "        favorCount\n" +
            "        formattedTime\n" +
            "        favorite\n" +
            "        user {\n" +
            "          __typename\n" +
            "          id\n" +
            "          name\n" +
            "          headIcon\n" +
            "          totalPlayTime\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    developerName\n" +
            "    appVersion\n" +
            "    subtitle\n" +
            "    favorite\n" +
            "    hasMyComment\n" +
            "    updateDate\n" +
            "    app {\n" +
            "      __typename\n" +
            "      md5\n" +
            "      size\n" +
            "      versionCode\n" +
            "      versionName\n" +
            "      url\n" +
            "      overwriteAds\n" +
            "    }\n" +
            "    topComments {\n" +
            "      __typename\n" +
            "      id\n" +
            "      score\n" +
            "      message\n" +
            "      creationDate\n" +
            "      favorCount\n" +
            "      formattedTime\n" +
            "      favorite\n" +
            "      user {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        headIcon\n" +
            "        totalPlayTime\n" +
            "      }\n" +
            "    }\n" +
            "    commentsCount\n" +
            "  }\n" +
            "}"
    );

    /**
     * A single anonymous OperationName shared by every query instance. It has no fields, so any
     * number of queries and threads can hold the same object, and name() returns the same text
     * whatever gameId a query was built with.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                // Must match the operation name after "query" in QUERY_DOCUMENT.
                return "GetGameDetail";
            }
        };

    /**
     * Set once by the constructor. variables() returns this same instance every time.
     */
    private final GetGameDetailQuery.Variables variables;

    /**
     * The query's only per-instance state is gameId, wrapped once in Variables. Every other member
     * returns shared constants or new mappers.
     */
    public GetGameDetailQuery(int gameId) {
            // gameId may be any int, including zero or a negative number. Neither this constructor
            // nor Variables checks its range, so the value goes into the request exactly as given.
            this.variables = new GetGameDetailQuery.Variables(gameId);
        }

    @Override
    public OperationName name() {
            // Returns the shared OPERATION_NAME instance, not a new one per call.
            return OPERATION_NAME;
        }

    @Override
    public String operationId() {
            // The identifier is the same for every instance. Two queries for different games
            // differ only in their variables, never in the id or the document they send.
            return OPERATION_ID;
        }

    @Override
    public String queryDocument() {
            // minify runs once, when the class is initialized. Every call then returns that same
            // already-minified String, so calling queryDocument() repeatedly does no work beyond
            // the field read.
            return QUERY_DOCUMENT;
        }

    @Override
    public GetGameDetailQuery.Data wrapData(GetGameDetailQuery.Data data) {
            // Data is both the response data type and the wrapped type in the Query type arguments,
            // so the data is returned as-is.
            return data;
        }

    @Override
    public GetGameDetailQuery.Variables variables() {
            // The returned object is the one built in the constructor. gameId can be read back
            // through variables().gameId() or through valueMap(), and both give the constructor
            // argument.
            return variables;
        }

    @Override
    public ResponseFieldMapper<GetGameDetailQuery.Data> responseFieldMapper() {
            // A new Data.Mapper, with its own child mappers, is created on every call.
            return new GetGameDetailQuery.Data.Mapper();
        }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
            // The two boolean arguments are fixed at false and true, the same pair used by the
            // no-argument overload below. Only the three-argument overload lets a caller choose
            // them.
            return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
        }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
            // Uses ScalarTypeAdapters.DEFAULT, the same adapters the single-argument parse overloads
            // pass.
            return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
        }

    @Override
    @NotNull
    public Response<GetGameDetailQuery.Data> parse(@NotNull BufferedSource bufferedSource, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
            IOException {
            // Every parse overload ends here, so this is the one place the stream is read with
            // this query's mappers.
            return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
        }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean withQueryDocument,
                                         boolean withoutAutoPersistQueryInfo,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's flags straight through. The other two overloads fix them at false
        // and true.
        return OperationRequestBodyComposer.compose(this, withQueryDocument, withoutAutoPersistQueryInfo, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<GetGameDetailQuery.Data> parse(@NotNull BufferedSource bufferedSource) throws
            IOException {
            // Delegates with ScalarTypeAdapters.DEFAULT, matching the adapters used by
            // composeRequestBody().
            return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
        }

    /**
     * Buffer.write returns the Buffer it was called on. The chained expression therefore hands the
     * stream-based overload a source that already holds every byte of the ByteString, ready to be
     * read from the start.
     */
    @Override
    @NotNull
    public Response<GetGameDetailQuery.Data> parse(@NotNull ByteString byteString,
                                            @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
            IOException {
            // Copies the bytes into a fresh okio Buffer so the stream-based overload can read
            // them; the ByteString itself stays unchanged.
            return parse(new Buffer().write(byteString), scalarTypeAdapters);
        }

    @Override
    @NotNull
    public Response<GetGameDetailQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
            // Same default adapters as the other overloads that take no adapters.
            return parse(byteString, ScalarTypeAdapters.DEFAULT);
        }

    public static GetGameDetailQuery.Builder builder() {
            // Each call returns a new Builder whose gameId is 0. No Builder is shared between
            // callers, so one caller's settings never leak into another's query.
            return new GetGameDetailQuery.Builder();
        }

    /**
     * Mutable and unsynchronized. Each build() copies the current gameId into a new query, so one
     * Builder can produce several queries.
     */
    public static final class Builder {
            /**
             * A plain int, so an explicit gameId(0) and a Builder that was never given a value
             * cannot be told apart here. Both lead build() to a query for game 0.
             */
            private int gameId;

            public Builder() {
            }

            /**
             * Returns this so calls can chain. A later call overwrites an earlier value.
             */
            public Builder gameId(int gameId) {
                this.gameId = gameId;
                return this;
            }

            /**
             * If gameId(...) was never called, the field still holds Java's default of 0. build()
             * then creates a query for game id 0 without complaint.
             */
            public GetGameDetailQuery build() {
                return new GetGameDetailQuery(gameId);
            }
        }

    /**
     * Holds the single gameId argument in two forms: the final int that the marshaller writes into
     * the request, and a map that valueMap() exposes. Both are filled once in the constructor and
     * never change afterwards.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
            /**
             * transient leaves this map out of Java serialization. If a Variables is ever
             * serialized, only gameId carries the value.
             */
            private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

            /**
             * Final, so it cannot drift from the map entry after construction. gameId() and the
             * marshaller both read this field directly.
             */
            private final int gameId;

            public Variables(int gameId) {
                this.gameId = gameId;
                // The key "gameId" must match the variable name in QUERY_DOCUMENT and in
                // Data.$responseFields. The int is boxed into the map, so the stored value is
                // never null.
                this.valueMap.put("gameId", gameId);
            }

            public int gameId() {
                return gameId;
            }

            @Override
            public Map<String, Object> valueMap() {
                // Callers get a read-only view: put or remove through it throws
                // UnsupportedOperationException. The LinkedHashMap behind it holds gameId as its
                // only entry.
                return Collections.unmodifiableMap(valueMap);
            }

            /**
             * Each call returns a new anonymous marshaller that captures this Variables instance,
             * so it always writes the gameId this object was built with, even if other Variables
             * exist for other games.
             */
            @Override
            public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
                return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws IOException {
                        // Writes the final gameId field rather than reading valueMap. The request
                        // body and valueMap agree only because both are set from the same
                        // constructor argument.
                        writer.writeInt("gameId", gameId);
                    }
                };
            }
        }

    /**
     * Root of the response, holding a single game field. Data is not final and equals uses
     * instanceof, so a subclass instance can compare equal to a plain Data.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
            /**
             * The only top-level field is game, and its id argument refers to the variable named
             * gameId. That name has to match the $gameId declared in QUERY_DOCUMENT and the key
             * used in Variables.valueMap and in its marshaller.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forObject("game", "game", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
                            .put("id", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "gameId")
                                    .build())
                            .build(), false, Collections.emptyList())
            };

            /**
             * Non-null once the constructor returns, because the constructor rejects null. The
             * marshaller, toString, equals and hashCode all dereference it without a check and
             * depend on that.
             */
            public final @NotNull Game game;

            /**
             * $toString, $hashCode and $hashCodeMemoized are caches only. transient keeps them out
             * of Java serialization, so after a round trip the flag reads false and both values
             * are rebuilt on first use.
             */
            private transient volatile String $toString;

            /**
             * Holds 0 until the hash is first computed. Because 0 is also a possible hash value,
             * this field is only trusted once $hashCodeMemoized is true.
             */
            private transient volatile int $hashCode;

            /**
             * Starts false for every new instance, flips to true once inside hashCode() and is
             * never reset afterwards.
             */
            private transient volatile boolean $hashCodeMemoized;

            /**
             * Utils.checkNotNull returns its argument when it is non-null and otherwise throws
             * NullPointerException carrying the given message. A reply without a game object
             * therefore fails while Data is being built rather than on first use.
             */
            public Data(@NotNull Game game) {
                // The game value passes through Utils.b with the message "game == null". This differs
                // from Game's optional fields, which are stored directly.
                this.game = Utils.checkNotNull(game, "game == null");
            }

            public @NotNull Game game() {
                return this.game;
            }

            /**
             * Writes Data back out through a ResponseWriter. Each call returns a fresh marshaller
             * bound to this instance's game. The nested Game marshaller then writes the whole tree
             * below it.
             */
            @Override
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Index 0 is the only entry. game.marshaller() is called without a null
                        // check, unlike myComment in Game.
                        writer.writeObject($responseFields[0], game.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                // Caches the first result. Two threads may both build the string from the same
                // game, and the volatile field makes the stored text visible to later readers. The
                // text is fixed at the first call, so later changes inside game's lists would not
                // show.
                if (this.$toString == null) {
                    // The text embeds Game.toString, which is cached on the Game itself. A second
                    // Data that wraps the same Game reuses that cached text instead of walking all
                    // nested objects again.
                    this.$toString = "Data{"
                            + "game=" + game
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                // Identity short-cut: when an object is compared with itself, the deep comparison
                // of the whole game tree below it is skipped.
                if (o == this) {
                    return true;
                }
                // A null argument and objects of any unrelated class fail this instanceof test and
                // fall through to false without touching game.
                if (o instanceof Data) {
                    Data that = (Data) o;
                    // Only game is compared, so two Data objects wrapping equal games are equal
                    // regardless of identity.
                    return this.game.equals(that.game);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash is memoized. Both fields are volatile and the flag is written after
                // $hashCode, so a thread that reads the flag as true also sees the stored hash.
                // Racing threads may each compute it once, and they store the same value.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    // For Data the result is 1000003 XOR game.hashCode(). With a game hash of 0 it
                    // would be exactly 1000003.
                    h *= 1000003;
                    // Worked example: a game that hashes to 7 gives 1000003 ^ 7 = 1000004, because
                    // only the low three bits of 1000003 differ from 7.
                    h ^= game.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Holds one Game.Mapper and reuses it for every map call. Its only field is that child
             * mapper.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.Data> {
                public final GetGameDetailQuery.Game.Mapper gameFieldMapper = new GetGameDetailQuery.Game.Mapper();

                /**
                 * Returns a new Data for each reply. The mapper keeps no per-reply state, since
                 * its only field is the final child mapper, so the same instance can map replies
                 * one after another.
                 */
                @Override
                public GetGameDetailQuery.Data map(ResponseReader reader) {
                    // game is read through the nested reader callback. The Game built by
                    // gameFieldMapper goes straight into the Data constructor.
                    final GetGameDetailQuery.Game game = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetGameDetailQuery.Game>() {
                        @Override
                        public GetGameDetailQuery.Game read(ResponseReader reader) {
                            // Hands the nested reader for the game object to gameFieldMapper,
                            // which reads all 32 game fields from it and returns one Game.
                            return gameFieldMapper.map(reader);
                        }
                    });
                    // If readObject produced null for game, this constructor throws
                    // NullPointerException with the message "game == null" and no Data is
                    // returned.
                    return new GetGameDetailQuery.Data(game);
                }
            }
        }

    /**
     * One game as selected by QUERY_DOCUMENT. All fields are final and set once in the
     * constructor, whose parameters follow $responseFields order.
     */
    public static class Game {
            /**
             * Every marshaller and Mapper call below addresses this array by position, 0 through
             * 31, in the same order as the constructor's parameters. Inserting or removing an
             * entry shifts every later index on both the write and the read side, so the array,
             * the marshaller and the Mapper must change together. The array has one entry per
             * distinct field: description, hasMyComment and commentsCount are selected twice in
             * QUERY_DOCUMENT but appear once here, because GraphQL merges identical selections
             * into one response field.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forString("description", "description", null, false, Collections.emptyList()),
                    ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                    ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
                    ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()),
                    ResponseField.forString("landingPageUrl", "landingPageUrl", null, false, Collections.emptyList()),
                    ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()),
                    ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
                    ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
                    ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
                    ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.emptyList()),
                    ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.emptyList()),
                    ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()),
                    ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
                    ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
                    ResponseField.forString("md5", "md5", null, false, Collections.emptyList()),
                    ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                    ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
                    ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()),
                    ResponseField.forList("tags", "tags", null, false, Collections.emptyList()),
                    ResponseField.forBoolean("hasMyComment", "hasMyComment", null, false, Collections.emptyList()),
                    ResponseField.forObject("myComment", "myComment", null, true, Collections.emptyList()),
                    ResponseField.forObject("comments", "comments", null, false, Collections.emptyList()),
                    ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList()),
                    ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()),
                    ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
                    ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.forCustomType("updateDate", "updateDate", null, false, CustomType.TIMESTAMP, Collections.emptyList()),
                    ResponseField.forObject("app", "app", null, false, Collections.emptyList()),
                    ResponseField.forList("topComments", "topComments", null, false, Collections.emptyList())
            };

            /**
             * Required on every object because QUERY_DOCUMENT selects __typename at each level.
             * The constructor rejects null, and the value takes part in equals and hashCode like
             * any other field.
             */
            public final @NotNull String __typename;

            /**
             * Read with readInt, which yields an Integer that Java unboxes into this int. A null
             * id in the reply would therefore throw NullPointerException inside the Mapper, before
             * the constructor runs.
             */
            public final int id;

            /**
             * Required text. The constructor rejects only null, so any non-null String, however
             * short, is accepted and stored as given.
             */
            public final @NotNull String description;

            /**
             * The list produced by readList is stored as given. Game neither copies nor wraps it,
             * and the getter returns the same reference.
             */
            public final @NotNull List<String> imagesUrl;

            public final @NotNull String name;

            public final @NotNull String icon;

            /**
             * A plain int with no range check. Whatever integer the reply carries is kept, and
             * hashCode XORs it in without transformation.
             */
            public final int orientation;

            public final @NotNull String landingPageUrl;

            /**
             * Read from the reply and never recomputed from any list in this class.
             */
            public final int playersCount;

            /**
             * An int, so hashCode mixes it in directly with XOR rather than through a hashCode
             * call, and equals compares it with ==.
             */
            public final int totalPlayTime;

            /**
             * Typed Object because it is a CustomType.TIMESTAMP value. Its runtime class is
             * whatever the scalar adapters produce, and equals and hashCode rely on that class's
             * own methods. It may be null, like label, rank and myComment.
             */
            public final @Nullable Object lastPlayTime;

            /**
             * Separate from the score fields of MyComment, Item and TopComment, which each read
             * their own $responseFields entry and are never compared with this one.
             */
            public final int score;

            public final @NotNull String videoUrl;

            public final int commentsCount;

            /**
             * A String, unlike App.size, which is a double. The two are read from different fields
             * and nothing here compares or converts them.
             */
            public final @NotNull String appSize;

            public final @NotNull String packageName;

            public final @NotNull String videoCoverImgUrl;

            public final @NotNull String md5;

            public final @Nullable String label;

            public final int cornerImgType;

            /**
             * Integer rather than int, so an absent rank can be held as null. equals and hashCode
             * treat null explicitly.
             */
            public final @Nullable Integer rank;

            /**
             * Each element is a Tag built by the Mapper's shared tagFieldMapper. An empty list is
             * legal and passes the constructor check; only a null list is rejected.
             */
            public final @NotNull List<Tag> tags;

            /**
             * Nothing in this class ties hasMyComment to myComment. A Game can carry hasMyComment
             * true with a null myComment, or the reverse.
             */
            public final boolean hasMyComment;

            /**
             * May be null. The marshaller then writes null for index 23, and toString shows
             * "myComment=null".
             */
            public final @Nullable MyComment myComment;

            /**
             * comments.total and commentsCount are separate values, and no check here keeps them
             * in step.
             */
            public final @NotNull Comments comments;

            public final @NotNull String developerName;

            public final @NotNull String appVersion;

            public final @NotNull String subtitle;

            /**
             * The game-level flag, separate from the favorite flag each comment type carries.
             * Nothing here ties the values together.
             */
            public final boolean favorite;

            /**
             * Same TIMESTAMP type as lastPlayTime, but stored through Utils.b. equals and hashCode
             * call it without a null check.
             */
            public final @NotNull Object updateDate;

            /**
             * A required nested object. The marshaller calls app.marshaller() directly, and the
             * constructor's null check is what keeps that call from failing.
             */
            public final @NotNull App app;

            /**
             * topComments uses TopComment and User2. These are distinct from MyComment/User and
             * Item/User1 even though all three pairs have the same fields.
             */
            public final @NotNull List<TopComment> topComments;

            /**
             * Cached text for the whole game. It embeds every nested toString, so building it once
             * spares later calls from walking all tags, comments and users again.
             */
            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Takes 32 values in $responseFields order. The first null among the required
             * reference arguments stops construction with NullPointerException naming that field,
             * and no Game is returned.
             */
            public Game(@NotNull String __typename, int id, @NotNull String description,
                        @NotNull List<String> imagesUrl, @NotNull String name,
                        @NotNull String icon, int orientation, @NotNull String landingPageUrl,
                        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime,
                        int score, @NotNull String videoUrl, int commentsCount,
                        @NotNull String appSize, @NotNull String packageName,
                        @NotNull String videoCoverImgUrl, @NotNull String md5, @Nullable String label,
                        int cornerImgType, @Nullable Integer rank, @NotNull List<Tag> tags,
                        boolean hasMyComment, @Nullable MyComment myComment,
                        @NotNull Comments comments, @NotNull String developerName,
                        @NotNull String appVersion, @NotNull String subtitle, boolean favorite,
                        @NotNull Object updateDate, @NotNull App app,
                        @NotNull List<TopComment> topComments) {
                // Reference fields pass through Utils.b with a message naming the field. lastPlayTime,
                // label, rank and myComment are stored directly. These four match the entries
                // whose fourth ResponseField argument is true, and they are the only ones that
                // equals and hashCode check for null.
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                // id is a primitive int, so no null check is needed or possible here; the same
                // holds for every int and boolean parameter below.
                this.id = id;
                this.description = Utils.checkNotNull(description, "description == null");
                this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
                this.name = Utils.checkNotNull(name, "name == null");
                this.icon = Utils.checkNotNull(icon, "icon == null");
                this.orientation = orientation;
                this.landingPageUrl = Utils.checkNotNull(landingPageUrl, "landingPageUrl == null");
                this.playersCount = playersCount;
                this.totalPlayTime = totalPlayTime;
                this.lastPlayTime = lastPlayTime;
                this.score = score;
                this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
                this.commentsCount = commentsCount;
                this.appSize = Utils.checkNotNull(appSize, "appSize == null");
                this.packageName = Utils.checkNotNull(packageName, "packageName == null");
                this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
                this.md5 = Utils.checkNotNull(md5, "md5 == null");
                this.label = label;
                this.cornerImgType = cornerImgType;
                this.rank = rank;
                this.tags = Utils.checkNotNull(tags, "tags == null");
                this.hasMyComment = hasMyComment;
                this.myComment = myComment;
                this.comments = Utils.checkNotNull(comments, "comments == null");
                this.developerName = Utils.checkNotNull(developerName, "developerName == null");
                this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
                this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
                this.favorite = favorite;
                this.updateDate = Utils.checkNotNull(updateDate, "updateDate == null");
                this.app = Utils.checkNotNull(app, "app == null");
                this.topComments = Utils.checkNotNull(topComments, "topComments == null");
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

            /**
             * Returns the stored list itself, not a copy.
             */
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

            public @NotNull String landingPageUrl() {
                return this.landingPageUrl;
            }

            public int playersCount() {
                return this.playersCount;
            }

            public int totalPlayTime() {
                return this.totalPlayTime;
            }

            /**
             * Returns Object. A caller must cast it to whatever class the TIMESTAMP scalar adapter
             * produced, and must also handle null.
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

            public int commentsCount() {
                return this.commentsCount;
            }

            public @NotNull String appSize() {
                return this.appSize;
            }

            public @NotNull String packageName() {
                return this.packageName;
            }

            public @NotNull String videoCoverImgUrl() {
                return this.videoCoverImgUrl;
            }

            public @NotNull String md5() {
                return this.md5;
            }

            public @Nullable String label() {
                return this.label;
            }

            public int cornerImgType() {
                return this.cornerImgType;
            }

            /**
             * May return null. Unboxing the result into an int without a check throws
             * NullPointerException.
             */
            public @Nullable Integer rank() {
                return this.rank;
            }

            public @NotNull List<Tag> tags() {
                return this.tags;
            }

            public boolean hasMyComment() {
                return this.hasMyComment;
            }

            /**
             * May return null. Callers must check before reading any of the comment's fields.
             */
            public @Nullable MyComment myComment() {
                return this.myComment;
            }

            public @NotNull Comments comments() {
                return this.comments;
            }

            public @NotNull String developerName() {
                return this.developerName;
            }

            public @NotNull String appVersion() {
                return this.appVersion;
            }

            public @NotNull String subtitle() {
                return this.subtitle;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @NotNull Object updateDate() {
                return this.updateDate;
            }

            public @NotNull App app() {
                return this.app;
            }

            public @NotNull List<TopComment> topComments() {
                return this.topComments;
            }

            /**
             * Writes the fields in array order, index 0 through 31. Each call must pair the right
             * index with the right field and the right kind of value.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Write order mirrors array order, so a ResponseWriter sees the fields in
                        // the same sequence in which the Mapper reads them.
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], id);
                        writer.writeString($responseFields[2], description);
                        // Three lists are written in this marshaller: imagesUrl, tags and
                        // topComments. Each uses a callback that walks the raw list.
                        writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object item : items) {
                                    // The raw List element is cast to String. An element of any
                                    // other type throws ClassCastException while marshalling.
                                    listItemWriter.writeString((String) item);
                                }
                            }
                        });
                        writer.writeString($responseFields[4], name);
                        writer.writeString($responseFields[5], icon);
                        writer.writeInt($responseFields[6], orientation);
                        writer.writeString($responseFields[7], landingPageUrl);
                        writer.writeInt($responseFields[8], playersCount);
                        writer.writeInt($responseFields[9], totalPlayTime);
                        // This cast holds only while index 10 is the lastPlayTime entry built with
                        // CustomType.TIMESTAMP. If a reorder puts an entry of another kind at this
                        // index, marshalling fails here with ClassCastException.
                        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], lastPlayTime);
                        writer.writeInt($responseFields[11], score);
                        writer.writeString($responseFields[12], videoUrl);
                        writer.writeInt($responseFields[13], commentsCount);
                        writer.writeString($responseFields[14], appSize);
                        writer.writeString($responseFields[15], packageName);
                        writer.writeString($responseFields[16], videoCoverImgUrl);
                        writer.writeString($responseFields[17], md5);
                        // label may be null, and it is passed through unchanged rather than
                        // replaced with a default.
                        writer.writeString($responseFields[18], label);
                        writer.writeInt($responseFields[19], cornerImgType);
                        // rank is an Integer, so a null rank reaches writeInt as null instead of
                        // failing on unboxing.
                        writer.writeInt($responseFields[20], rank);
                        writer.writeList($responseFields[21], tags, new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object item : items) {
                                    // Each Tag writes itself through its own marshaller. A non-Tag
                                    // element in the list throws ClassCastException here.
                                    listItemWriter.writeObject(((Tag) item).marshaller());
                                }
                            }
                        });
                        writer.writeBoolean($responseFields[22], hasMyComment);
                        // myComment is optional, so null is passed when it is absent. The other
                        // object fields, comments and app, call marshaller() without a check.
                        writer.writeObject($responseFields[23], myComment != null ? myComment.marshaller() : null);
                        // Comments writes its own five fields, including its items list, through
                        // its own marshaller nested under index 24.
                        writer.writeObject($responseFields[24], comments.marshaller());
                        writer.writeString($responseFields[25], developerName);
                        writer.writeString($responseFields[26], appVersion);
                        writer.writeString($responseFields[27], subtitle);
                        writer.writeBoolean($responseFields[28], favorite);
                        // Same rule as index 10: index 29 must stay the updateDate entry built
                        // with CustomType.TIMESTAMP, or this cast throws ClassCastException.
                        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[29], updateDate);
                        writer.writeObject($responseFields[30], app.marshaller());
                        writer.writeList($responseFields[31], topComments, new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object item : items) {
                                    listItemWriter.writeObject(((TopComment) item).marshaller());
                                }
                            }
                        });
                    }
                };
            }

            @Override
            public String toString() {
                // Cached the same way as Data.toString. Nested objects and lists are rendered
                // through their own toString at the first call only.
                if (this.$toString == null) {
                    // String concatenation turns any null reference into the four letters "null",
                    // so a game without a label renders "label=null" instead of failing.
                    this.$toString = "Game{"
                            + "__typename=" + __typename + ", "
                            + "id=" + id + ", "
                            + "description=" + description + ", "
                            + "imagesUrl=" + imagesUrl + ", "
                            + "name=" + name + ", "
                            + "icon=" + icon + ", "
                            + "orientation=" + orientation + ", "
                            + "landingPageUrl=" + landingPageUrl + ", "
                            + "playersCount=" + playersCount + ", "
                            + "totalPlayTime=" + totalPlayTime + ", "
                            + "lastPlayTime=" + lastPlayTime + ", "
                            + "score=" + score + ", "
                            + "videoUrl=" + videoUrl + ", "
                            + "commentsCount=" + commentsCount + ", "
                            + "appSize=" + appSize + ", "
                            + "packageName=" + packageName + ", "
                            + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
                            + "md5=" + md5 + ", "
                            + "label=" + label + ", "
                            + "cornerImgType=" + cornerImgType + ", "
                            + "rank=" + rank + ", "
                            + "tags=" + tags + ", "
                            + "hasMyComment=" + hasMyComment + ", "
                            + "myComment=" + myComment + ", "
                            + "comments=" + comments + ", "
                            + "developerName=" + developerName + ", "
                            + "appVersion=" + appVersion + ", "
                            + "subtitle=" + subtitle + ", "
                            + "favorite=" + favorite + ", "
                            + "updateDate=" + updateDate + ", "
                            + "app=" + app + ", "
                            + "topComments=" + topComments
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Non-null fields are compared with equals directly and the four optional ones
                // null-safely; ints and booleans use ==. List.equals is order-sensitive, so two
                // Games whose lists differ only in order are unequal.
                if (o instanceof Game) {
                    Game that = (Game) o;
                    // Fields are compared in $responseFields order, and && stops at the first
                    // mismatch. A differing __typename ends the check before any nested object or
                    // list is compared.
                    return this.__typename.equals(that.__typename)
                            && this.id == that.id
                            && this.description.equals(that.description)
                            && this.imagesUrl.equals(that.imagesUrl)
                            && this.name.equals(that.name)
                            && this.icon.equals(that.icon)
                            && this.orientation == that.orientation
                            && this.landingPageUrl.equals(that.landingPageUrl)
                            && this.playersCount == that.playersCount
                            && this.totalPlayTime == that.totalPlayTime
                            && (this.lastPlayTime == null ? that.lastPlayTime == null : this.lastPlayTime.equals(that.lastPlayTime))
                            && this.score == that.score
                            && this.videoUrl.equals(that.videoUrl)
                            && this.commentsCount == that.commentsCount
                            && this.appSize.equals(that.appSize)
                            && this.packageName.equals(that.packageName)
                            && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
                            && this.md5.equals(that.md5)
                            && (this.label == null ? that.label == null : this.label.equals(that.label))
                            && this.cornerImgType == that.cornerImgType
                            && (this.rank == null ? that.rank == null : this.rank.equals(that.rank))
                            && this.tags.equals(that.tags)
                            && this.hasMyComment == that.hasMyComment
                            && (this.myComment == null ? that.myComment == null : this.myComment.equals(that.myComment))
                            && this.comments.equals(that.comments)
                            && this.developerName.equals(that.developerName)
                            && this.appVersion.equals(that.appVersion)
                            && this.subtitle.equals(that.subtitle)
                            && this.favorite == that.favorite
                            && this.updateDate.equals(that.updateDate)
                            && this.app.equals(that.app)
                            && this.topComments.equals(that.topComments);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // This runs 32 rounds of multiply-then-XOR, one per field in array order. A null
                // optional field contributes 0, so a null label hashes the same as a label whose
                // hashCode is 0. equals still tells the two apart.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    // int multiplication wraps modulo 2^32, and that is expected here. For
                    // example, 1000003 × 1000003 = 1,000,006,000,009, which wraps to -721,379,959.
                    h *= 1000003;
                    h ^= __typename.hashCode();
                    h *= 1000003;
                    // Ints are XORed in as they are. Negative ids work too: XOR acts on all 32
                    // bits, so an id of -1 flips every bit of h.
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
                    h ^= landingPageUrl.hashCode();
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
                    // List.hashCode folds element hashes in order as 31 * acc + elementHash. Each
                    // Tag's memoized hash feeds in, and reordering the tags changes the result.
                    h ^= tags.hashCode();
                    h *= 1000003;
                    // Boolean.hashCode gives 1231 for true and 1237 for false, so both boolean
                    // values change h.
                    h ^= Boolean.valueOf(hasMyComment).hashCode();
                    h *= 1000003;
                    h ^= (myComment == null) ? 0 : myComment.hashCode();
                    h *= 1000003;
                    h ^= comments.hashCode();
                    h *= 1000003;
                    h ^= developerName.hashCode();
                    h *= 1000003;
                    h ^= appVersion.hashCode();
                    h *= 1000003;
                    h ^= subtitle.hashCode();
                    h *= 1000003;
                    h ^= Boolean.valueOf(favorite).hashCode();
                    h *= 1000003;
                    // updateDate is never null after construction, so its hashCode is called
                    // without a guard, unlike lastPlayTime above.
                    h ^= updateDate.hashCode();
                    h *= 1000003;
                    h ^= app.hashCode();
                    h *= 1000003;
                    h ^= topComments.hashCode();
                    // The value left after all 32 rounds is stored. Every later call returns it
                    // without walking the nested objects again.
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * One child mapper per nested object type. They are created with this Mapper and
             * reused for every game it maps.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.Game> {
                /**
                 * Shared by every tag in every game this Mapper reads. Tag.Mapper has no fields,
                 * so sharing it carries no state from one tag to the next.
                 */
                public final GetGameDetailQuery.Tag.Mapper tagFieldMapper = new GetGameDetailQuery.Tag.Mapper();

                public final GetGameDetailQuery.MyComment.Mapper myCommentFieldMapper = new GetGameDetailQuery.MyComment.Mapper();

                /**
                 * Comments.Mapper in turn owns an Item.Mapper, which owns a User1.Mapper, so
                 * creating one Game.Mapper builds that whole chain once.
                 */
                public final GetGameDetailQuery.Comments.Mapper commentsFieldMapper = new GetGameDetailQuery.Comments.Mapper();

                public final GetGameDetailQuery.App.Mapper appFieldMapper = new GetGameDetailQuery.App.Mapper();

                /**
                 * Through TopComment.Mapper this owns a User2.Mapper, separate from the
                 * User.Mapper inside myCommentFieldMapper and the User1.Mapper inside
                 * commentsFieldMapper.
                 */
                public final GetGameDetailQuery.TopComment.Mapper topCommentFieldMapper = new GetGameDetailQuery.TopComment.Mapper();

                /**
                 * Reads all 32 values into locals before calling the constructor. If reading any
                 * field throws, mapping stops there and no partially filled Game is ever created.
                 */
                @Override
                public GetGameDetailQuery.Game map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    // Read order follows the array index order. The local names become the
                    // constructor arguments at the end.
                    final int id = reader.readInt($responseFields[1]);
                    final String description = reader.readString($responseFields[2]);
                    // Each element of imagesUrl is read as a string by the item callback, and the
                    // resulting list goes to the constructor.
                    final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                        @Override
                        public String read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readString();
                        }
                    });
                    final String name = reader.readString($responseFields[4]);
                    final String icon = reader.readString($responseFields[5]);
                    // Like id, orientation is unboxed from the Integer that readInt yields, so a
                    // null value throws NullPointerException here; the same applies to every int
                    // read in this method except rank.
                    final int orientation = reader.readInt($responseFields[6]);
                    final String landingPageUrl = reader.readString($responseFields[7]);
                    final int playersCount = reader.readInt($responseFields[8]);
                    final int totalPlayTime = reader.readInt($responseFields[9]);
                    // Uses the same cast and index as the marshaller. Indices 10 and 29 are the
                    // only TIMESTAMP entries, and both the read and the write side must use the
                    // same positions for them.
                    final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
                    final int score = reader.readInt($responseFields[11]);
                    final String videoUrl = reader.readString($responseFields[12]);
                    final int commentsCount = reader.readInt($responseFields[13]);
                    final String appSize = reader.readString($responseFields[14]);
                    final String packageName = reader.readString($responseFields[15]);
                    final String videoCoverImgUrl = reader.readString($responseFields[16]);
                    final String md5 = reader.readString($responseFields[17]);
                    // label stays a String that may be null. No unboxing happens, so a missing
                    // label passes straight through to the constructor.
                    final String label = reader.readString($responseFields[18]);
                    final int cornerImgType = reader.readInt($responseFields[19]);
                    // Holding the result in an Integer keeps a null rank instead of failing on
                    // unboxing, which is why rank can be optional while the int neighbours cannot.
                    final Integer rank = reader.readInt($responseFields[20]);
                    // Each tag element is an object, so the item reader hands a nested reader to
                    // tagFieldMapper.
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
                    // readBoolean yields a Boolean that is unboxed here, so a null hasMyComment
                    // throws NullPointerException before the constructor runs; favorite below
                    // behaves the same.
                    final boolean hasMyComment = reader.readBoolean($responseFields[22]);
                    // myComment may come back null, and the constructor stores it without Utils.b.
                    final MyComment myComment = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<MyComment>() {
                        @Override
                        public MyComment read(ResponseReader reader) {
                            return myCommentFieldMapper.map(reader);
                        }
                    });
                    // comments is required. A null read here reaches the constructor and fails
                    // there with "comments == null".
                    final Comments comments = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<Comments>() {
                        @Override
                        public Comments read(ResponseReader reader) {
                            return commentsFieldMapper.map(reader);
                        }
                    });
                    final String developerName = reader.readString($responseFields[25]);
                    final String appVersion = reader.readString($responseFields[26]);
                    final String subtitle = reader.readString($responseFields[27]);
                    final boolean favorite = reader.readBoolean($responseFields[28]);
                    // updateDate goes to a constructor slot that passes through Utils.b, while
                    // lastPlayTime at index 10 is stored directly. The read call is the same for
                    // both, so any difference in how a missing value ends up comes from the
                    // constructor.
                    final Object updateDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[29]);
                    final App app = reader.readObject($responseFields[30], new ResponseReader.ObjectReader<App>() {
                        @Override
                        public App read(ResponseReader reader) {
                            return appFieldMapper.map(reader);
                        }
                    });
                    // topComments mirrors tags: each element gets its own nested reader and goes
                    // through the single shared topCommentFieldMapper, keeping the reply's element
                    // order.
                    final List<TopComment> topComments = reader.readList($responseFields[31], new ResponseReader.ListReader<TopComment>() {
                        @Override
                        public TopComment read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readObject(new ResponseReader.ObjectReader<TopComment>() {
                                @Override
                                public TopComment read(ResponseReader reader) {
                                    return topCommentFieldMapper.map(reader);
                                }
                            });
                        }
                    });
                    // The arguments must follow the constructor's parameter order exactly. Many
                    // neighbours share a type (long runs of String and int), so swapping two of
                    // them still compiles and quietly stores one field's value under another
                    // field's name.
                    return new Game(__typename, id, description, imagesUrl, name, icon, orientation, landingPageUrl, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, hasMyComment, myComment, comments, developerName, appVersion, subtitle, favorite, updateDate, app, topComments);
                }
            }
        }

    /**
     * One tag of a game: type name, id and name. All three take part in equals and hashCode.
     */
    public static class Tag {
            /**
             * Three entries, all required. Tag has no optional fields and no nested objects, so
             * its Mapper needs no child mapper.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            /**
             * No uniqueness check applies. Two Tags with the same id but different names are
             * unequal, because equals compares all three fields.
             */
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

            /**
             * Writes the three fields in array order. Game's tags marshaller calls this once per
             * element while it walks the list.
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
                if (this.$toString == null) {
                    // For example, a Tag with __typename "Tag", id 3 and name "Puzzle" renders as
                    // Tag{__typename=Tag, id=3, name=Puzzle}.
                    this.$toString = "Tag{"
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
                    // Same multiply-XOR pattern as the other types: h = (((1000003 ^ typenameHash)
                    // × 1000003 ^ id) × 1000003) ^ nameHash, all in wrapping int arithmetic.
                    h *= 1000003;
                    h ^= __typename.hashCode();
                    h *= 1000003;
                    // Worked example: if h is 16 before this step and id is 5, the XOR gives 21;
                    // an id of 0 leaves h unchanged.
                    h ^= id;
                    h *= 1000003;
                    h ^= name.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Reads the three fields in array order and passes them straight to the constructor. A
             * null __typename or name fails there with NullPointerException.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.Tag> {
                @Override
                public GetGameDetailQuery.Tag map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int id = reader.readInt($responseFields[1]);
                    final String name = reader.readString($responseFields[2]);
                    return new GetGameDetailQuery.Tag(__typename, id, name);
                }
            }
        }

    /**
     * The current user's own comment on the game. It has the same fields as Item and TopComment
     * but is a separate class, so instances of the three never compare equal to each other.
     */
    public static class MyComment {
            /**
             * Nine entries. Only user, at index 8, is an object, and none is marked optional, so
             * every field must be present in the reply.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
                    ResponseField.forString("message", "message", null, false, Collections.emptyList()),
                    ResponseField.forDouble("creationDate", "creationDate", null, false, Collections.emptyList()),
                    ResponseField.forInt("favorCount", "favorCount", null, false, Collections.emptyList()),
                    ResponseField.forString("formattedTime", "formattedTime", null, false, Collections.emptyList()),
                    ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.forObject("user", "user", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            public final int id;

            public final int score;

            public final @NotNull String message;

            /**
             * creationDate is a double, read and written with the same calls as User.totalPlayTime
             * and App.size.
             */
            public final double creationDate;

            /**
             * A count carried as given. Nothing here ties it to the favorite flag or to any list.
             */
            public final int favorCount;

            public final @NotNull String formattedTime;

            public final boolean favorite;

            /**
             * Typed User, so only the output of User.Mapper fits here. An Item's User1 or a
             * TopComment's User2 cannot be passed in, even though the fields match.
             */
            public final @NotNull User user;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Required reference arguments are checked in parameter order. With both message and
             * user null, the NullPointerException names message, because that check comes first.
             */
            public MyComment(@NotNull String __typename, int id, int score, @NotNull String message,
                             double creationDate, int favorCount, @NotNull String formattedTime,
                             boolean favorite, @NotNull User user) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.id = id;
                this.score = score;
                this.message = Utils.checkNotNull(message, "message == null");
                this.creationDate = creationDate;
                this.favorCount = favorCount;
                this.formattedTime = Utils.checkNotNull(formattedTime, "formattedTime == null");
                this.favorite = favorite;
                this.user = Utils.checkNotNull(user, "user == null");
            }

            public @NotNull String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public int score() {
                return this.score;
            }

            public @NotNull String message() {
                return this.message;
            }

            public double creationDate() {
                return this.creationDate;
            }

            public int favorCount() {
                return this.favorCount;
            }

            public @NotNull String formattedTime() {
                return this.formattedTime;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @NotNull User user() {
                return this.user;
            }

            /**
             * user is non-null after construction, so its marshaller is fetched directly and nests
             * the User's five fields under index 8.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], id);
                        writer.writeInt($responseFields[2], score);
                        writer.writeString($responseFields[3], message);
                        // creationDate goes out as a double, matching the forDouble entry at index
                        // 4 that the Mapper reads with readDouble.
                        writer.writeDouble($responseFields[4], creationDate);
                        writer.writeInt($responseFields[5], favorCount);
                        writer.writeString($responseFields[6], formattedTime);
                        writer.writeBoolean($responseFields[7], favorite);
                        writer.writeObject($responseFields[8], user.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    // creationDate is rendered with Double.toString, so large values use exponent
                    // notation: 1600000000000.0 prints as 1.6E12.
                    this.$toString = "MyComment{"
                            + "__typename=" + __typename + ", "
                            + "id=" + id + ", "
                            + "score=" + score + ", "
                            + "message=" + message + ", "
                            + "creationDate=" + creationDate + ", "
                            + "favorCount=" + favorCount + ", "
                            + "formattedTime=" + formattedTime + ", "
                            + "favorite=" + favorite + ", "
                            + "user=" + user
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof MyComment) {
                    MyComment that = (MyComment) o;
                    // creationDate is compared by doubleToLongBits, so NaN equals NaN and 0.0
                    // differs from -0.0. Double.hashCode below works on the same bits, which keeps
                    // equals and hashCode consistent.
                    return this.__typename.equals(that.__typename)
                            && this.id == that.id
                            && this.score == that.score
                            && this.message.equals(that.message)
                            && Double.doubleToLongBits(this.creationDate) == Double.doubleToLongBits(that.creationDate)
                            && this.favorCount == that.favorCount
                            && this.formattedTime.equals(that.formattedTime)
                            && this.favorite == that.favorite
                            && this.user.equals(that.user);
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
                    h ^= score;
                    h *= 1000003;
                    h ^= message.hashCode();
                    h *= 1000003;
                    // Double.hashCode is bits XOR (bits >>> 32), cut to int. 0.0 hashes to 0 and
                    // -0.0 hashes to -2147483648, matching the bit-level comparison in equals.
                    h ^= Double.valueOf(creationDate).hashCode();
                    h *= 1000003;
                    h ^= favorCount;
                    h *= 1000003;
                    h ^= formattedTime.hashCode();
                    h *= 1000003;
                    h ^= Boolean.valueOf(favorite).hashCode();
                    h *= 1000003;
                    // User's memoized hash is reused here, so the User's own hash is computed once
                    // per User instance however many times its comment is hashed.
                    h ^= user.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Reads the nine entries in array order. The scalar reads come first and the nested
             * user last, matching the constructor's parameter order.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.MyComment> {
                public final GetGameDetailQuery.User.Mapper userFieldMapper = new GetGameDetailQuery.User.Mapper();

                @Override
                public GetGameDetailQuery.MyComment map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int id = reader.readInt($responseFields[1]);
                    final int score = reader.readInt($responseFields[2]);
                    final String message = reader.readString($responseFields[3]);
                    // readDouble yields a Double that is unboxed here, so a null creationDate
                    // throws NullPointerException before the constructor runs.
                    final double creationDate = reader.readDouble($responseFields[4]);
                    final int favorCount = reader.readInt($responseFields[5]);
                    final String formattedTime = reader.readString($responseFields[6]);
                    final boolean favorite = reader.readBoolean($responseFields[7]);
                    // user is read through userFieldMapper and passed to a constructor slot that
                    // goes through Utils.b.
                    final User user = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<User>() {
                        @Override
                        public User read(ResponseReader reader) {
                            return userFieldMapper.map(reader);
                        }
                    });
                    return new GetGameDetailQuery.MyComment(__typename, id, score, message, creationDate, favorCount, formattedTime, favorite, user);
                }
            }
        }

    /**
     * Author of MyComment. It has the same fields and hash formula as User1 and User2, but
     * equality is limited to its own class.
     */
    public static class User {
            /**
             * Five entries, all required. totalPlayTime is the only double and the last entry.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                    ResponseField.forString("headIcon", "headIcon", null, false, Collections.emptyList()),
                    ResponseField.forDouble("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            public final int id;

            public final @NotNull String name;

            public final @NotNull String headIcon;

            /**
             * A double here, while Game.totalPlayTime is an int read with a different reader call.
             * The two are not interchangeable.
             */
            public final double totalPlayTime;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Stores totalPlayTime as given, including NaN or negative values; there is no range
             * check on any argument.
             */
            public User(@NotNull String __typename, int id, @NotNull String name,
                        @NotNull String headIcon, double totalPlayTime) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.id = id;
                this.name = Utils.checkNotNull(name, "name == null");
                this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
                this.totalPlayTime = totalPlayTime;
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

            public @NotNull String headIcon() {
                return this.headIcon;
            }

            public double totalPlayTime() {
                return this.totalPlayTime;
            }

            /**
             * Called from MyComment's marshaller through writeObject at MyComment index 8, so
             * these five writes appear nested under the user field.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], id);
                        writer.writeString($responseFields[2], name);
                        writer.writeString($responseFields[3], headIcon);
                        writer.writeDouble($responseFields[4], totalPlayTime);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    // For instance, a totalPlayTime of 1.0 appears as "totalPlayTime=1.0", since
                    // the double is printed with Double.toString.
                    this.$toString = "User{"
                            + "__typename=" + __typename + ", "
                            + "id=" + id + ", "
                            + "name=" + name + ", "
                            + "headIcon=" + headIcon + ", "
                            + "totalPlayTime=" + totalPlayTime
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof User) {
                    User that = (User) o;
                    // equals accepts only User. A User1 or User2 with identical values is a
                    // different class and compares unequal.
                    return this.__typename.equals(that.__typename)
                            && this.id == that.id
                            && this.name.equals(that.name)
                            && this.headIcon.equals(that.headIcon)
                            && Double.doubleToLongBits(this.totalPlayTime) == Double.doubleToLongBits(that.totalPlayTime);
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
                    h ^= headIcon.hashCode();
                    h *= 1000003;
                    // Worked example: 1.0 has bits 0x3FF0000000000000, and bits ^ (bits >>> 32)
                    // cut to int gives 0x3FF00000, which is 1072693248.
                    h ^= Double.valueOf(totalPlayTime).hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Has no child mappers. The single instance owned by MyComment.Mapper is reused for
             * the author of every comment that mapper reads.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.User> {
                @Override
                public GetGameDetailQuery.User map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int id = reader.readInt($responseFields[1]);
                    final String name = reader.readString($responseFields[2]);
                    final String headIcon = reader.readString($responseFields[3]);
                    final double totalPlayTime = reader.readDouble($responseFields[4]);
                    return new GetGameDetailQuery.User(__typename, id, name, headIcon, totalPlayTime);
                }
            }
        }

    /**
     * One page of comments. total is an int carried as-is, and nothing here relates it to
     * items.size(). beforeCursor and afterCursor are the optional members.
     */
    public static class Comments {
            /**
             * Indices 2 and 3 are the only optional entries, matching the two fields that equals
             * and hashCode treat as nullable.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
                    ResponseField.forString("beforeCursor", "beforeCursor", null, true, Collections.emptyList()),
                    ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.emptyList()),
                    ResponseField.forList("items", "items", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            public final int total;

            /**
             * Optional: stored without Utils.b, compared null-safely, and hashed as 0 when null.
             */
            public final @Nullable String beforeCursor;

            /**
             * Optional like beforeCursor. A null value prints as "afterCursor=null" in toString
             * and hashes as 0.
             */
            public final @Nullable String afterCursor;

            /**
             * An empty list is accepted; only a null list is rejected by the constructor.
             */
            public final @NotNull List<Item> items;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * A page with total 0, both cursors null and an empty items list is accepted as is,
             * because only __typename and items are checked.
             */
            public Comments(@NotNull String __typename, int total, @Nullable String beforeCursor,
                            @Nullable String afterCursor, @NotNull List<Item> items) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.total = total;
                this.beforeCursor = beforeCursor;
                this.afterCursor = afterCursor;
                this.items = Utils.checkNotNull(items, "items == null");
            }

            public @NotNull String __typename() {
                return this.__typename;
            }

            public int total() {
                return this.total;
            }

            public @Nullable String beforeCursor() {
                return this.beforeCursor;
            }

            public @Nullable String afterCursor() {
                return this.afterCursor;
            }

            public @NotNull List<Item> items() {
                return this.items;
            }

            /**
             * Cursors are written even when null. This marshaller passes every field to the writer
             * and skips none.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], total);
                        writer.writeString($responseFields[2], beforeCursor);
                        writer.writeString($responseFields[3], afterCursor);
                        // Items are written through their own marshallers. Every element must be
                        // an Item, or the cast throws ClassCastException.
                        writer.writeList($responseFields[4], items, new ResponseWriter.ListWriter() {
                            @Override
                            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object item : items) {
                                    listItemWriter.writeObject(((Item) item).marshaller());
                                }
                            }
                        });
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Comments{"
                            + "__typename=" + __typename + ", "
                            + "total=" + total + ", "
                            + "beforeCursor=" + beforeCursor + ", "
                            + "afterCursor=" + afterCursor + ", "
                            + "items=" + items
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Comments) {
                    Comments that = (Comments) o;
                    // Cursors compare null-safely: two pages that both have a null beforeCursor
                    // match on that field, while a null against any non-null String does not.
                    return this.__typename.equals(that.__typename)
                            && this.total == that.total
                            && (this.beforeCursor == null ? that.beforeCursor == null : this.beforeCursor.equals(that.beforeCursor))
                            && (this.afterCursor == null ? that.afterCursor == null : this.afterCursor.equals(that.afterCursor))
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
                    // The multiply runs before every XOR even when a cursor is null, so the hash
                    // always takes five rounds regardless of which cursors are present.
                    h ^= (beforeCursor == null) ? 0 : beforeCursor.hashCode();
                    h *= 1000003;
                    h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
                    h *= 1000003;
                    h ^= items.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Owns one Item.Mapper, which owns one User1.Mapper. Every item on the page is mapped
             * by that same pair of instances.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.Comments> {
                public final GetGameDetailQuery.Item.Mapper itemFieldMapper = new GetGameDetailQuery.Item.Mapper();

                @Override
                public GetGameDetailQuery.Comments map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int total = reader.readInt($responseFields[1]);
                    // Cursors are read as plain Strings and may come back null. No unboxing is
                    // involved, so nothing fails here on a missing cursor.
                    final String beforeCursor = reader.readString($responseFields[2]);
                    final String afterCursor = reader.readString($responseFields[3]);
                    // Each element is an object, read through itemFieldMapper with a nested
                    // reader.
                    final List<Item> items = reader.readList($responseFields[4], new ResponseReader.ListReader<Item>() {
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
                    return new GetGameDetailQuery.Comments(__typename, total, beforeCursor, afterCursor, items);
                }
            }
        }

    /**
     * One comment in comments.items. Its author is a User1, separate from MyComment's User and
     * TopComment's User2.
     */
    public static class Item {
            /**
             * The same nine entries in the same order as MyComment and TopComment. A change to one
             * of those arrays does not carry over to the others.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
                    ResponseField.forString("message", "message", null, false, Collections.emptyList()),
                    ResponseField.forDouble("creationDate", "creationDate", null, false, Collections.emptyList()),
                    ResponseField.forInt("favorCount", "favorCount", null, false, Collections.emptyList()),
                    ResponseField.forString("formattedTime", "formattedTime", null, false, Collections.emptyList()),
                    ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.forObject("user", "user", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            public final int id;

            public final int score;

            public final @NotNull String message;

            public final double creationDate;

            public final int favorCount;

            public final @NotNull String formattedTime;

            public final boolean favorite;

            /**
             * Typed User1, not User. The mapper for this path is User1.Mapper, and the two classes
             * cannot be swapped.
             */
            public final @NotNull User1 user;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects a null __typename, message, formattedTime or user. The numeric and boolean
             * arguments take any value.
             */
            public Item(@NotNull String __typename, int id, int score, @NotNull String message,
                        double creationDate, int favorCount, @NotNull String formattedTime,
                        boolean favorite, @NotNull User1 user) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.id = id;
                this.score = score;
                this.message = Utils.checkNotNull(message, "message == null");
                this.creationDate = creationDate;
                this.favorCount = favorCount;
                this.formattedTime = Utils.checkNotNull(formattedTime, "formattedTime == null");
                this.favorite = favorite;
                this.user = Utils.checkNotNull(user, "user == null");
            }

            public @NotNull String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public int score() {
                return this.score;
            }

            public @NotNull String message() {
                return this.message;
            }

            public double creationDate() {
                return this.creationDate;
            }

            public int favorCount() {
                return this.favorCount;
            }

            public @NotNull String formattedTime() {
                return this.formattedTime;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @NotNull User1 user() {
                return this.user;
            }

            /**
             * Comments' items marshaller calls this once per element, and the nested User1 is
             * written through its own marshaller under index 8.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], id);
                        writer.writeInt($responseFields[2], score);
                        writer.writeString($responseFields[3], message);
                        writer.writeDouble($responseFields[4], creationDate);
                        writer.writeInt($responseFields[5], favorCount);
                        writer.writeString($responseFields[6], formattedTime);
                        writer.writeBoolean($responseFields[7], favorite);
                        writer.writeObject($responseFields[8], user.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Item{"
                            + "__typename=" + __typename + ", "
                            + "id=" + id + ", "
                            + "score=" + score + ", "
                            + "message=" + message + ", "
                            + "creationDate=" + creationDate + ", "
                            + "favorCount=" + favorCount + ", "
                            + "formattedTime=" + formattedTime + ", "
                            + "favorite=" + favorite + ", "
                            + "user=" + user
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Item) {
                    Item that = (Item) o;
                    // user equality goes through User1.equals, so two Items are equal only when
                    // their authors also match field by field.
                    return this.__typename.equals(that.__typename)
                            && this.id == that.id
                            && this.score == that.score
                            && this.message.equals(that.message)
                            && Double.doubleToLongBits(this.creationDate) == Double.doubleToLongBits(that.creationDate)
                            && this.favorCount == that.favorCount
                            && this.formattedTime.equals(that.formattedTime)
                            && this.favorite == that.favorite
                            && this.user.equals(that.user);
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
                    h ^= score;
                    h *= 1000003;
                    h ^= message.hashCode();
                    h *= 1000003;
                    // Same Double.hashCode rule as MyComment: a creationDate of 1.0 contributes
                    // 1072693248 here.
                    h ^= Double.valueOf(creationDate).hashCode();
                    h *= 1000003;
                    h ^= favorCount;
                    h *= 1000003;
                    h ^= formattedTime.hashCode();
                    h *= 1000003;
                    h ^= Boolean.valueOf(favorite).hashCode();
                    h *= 1000003;
                    h ^= user.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.Item> {
                /**
                 * Each Item.Mapper owns its own User1.Mapper and reuses it for every item.
                 */
                public final GetGameDetailQuery.User1.Mapper user1FieldMapper = new GetGameDetailQuery.User1.Mapper();

                /**
                 * Reads the scalars first and the nested author last, then builds the Item. A null
                 * author fails in the constructor with "user == null".
                 */
                @Override
                public GetGameDetailQuery.Item map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int id = reader.readInt($responseFields[1]);
                    final int score = reader.readInt($responseFields[2]);
                    final String message = reader.readString($responseFields[3]);
                    final double creationDate = reader.readDouble($responseFields[4]);
                    final int favorCount = reader.readInt($responseFields[5]);
                    final String formattedTime = reader.readString($responseFields[6]);
                    final boolean favorite = reader.readBoolean($responseFields[7]);
                    final User1 user = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<User1>() {
                        @Override
                        public User1 read(ResponseReader reader) {
                            return user1FieldMapper.map(reader);
                        }
                    });
                    return new GetGameDetailQuery.Item(__typename, id, score, message, creationDate, favorCount, formattedTime, favorite, user);
                }
            }
        }

    /**
     * Author of an Item. It has the same fields and formulas as User and User2, but equality is
     * limited to User1.
     */
    public static class User1 {
            /**
             * The same five entries as User and User2. Each class holds its own copy of the array,
             * and the copies are never shared.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                    ResponseField.forString("headIcon", "headIcon", null, false, Collections.emptyList()),
                    ResponseField.forDouble("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            public final int id;

            public final @NotNull String name;

            public final @NotNull String headIcon;

            public final double totalPlayTime;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public User1(@NotNull String __typename, int id, @NotNull String name,
                         @NotNull String headIcon, double totalPlayTime) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.id = id;
                this.name = Utils.checkNotNull(name, "name == null");
                this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
                this.totalPlayTime = totalPlayTime;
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

            public @NotNull String headIcon() {
                return this.headIcon;
            }

            public double totalPlayTime() {
                return this.totalPlayTime;
            }

            /**
             * Called from Item's marshaller at Item index 8, so these fields are written nested
             * under each item's user.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], id);
                        writer.writeString($responseFields[2], name);
                        writer.writeString($responseFields[3], headIcon);
                        writer.writeDouble($responseFields[4], totalPlayTime);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "User1{"
                            + "__typename=" + __typename + ", "
                            + "id=" + id + ", "
                            + "name=" + name + ", "
                            + "headIcon=" + headIcon + ", "
                            + "totalPlayTime=" + totalPlayTime
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof User1) {
                    // instanceof User1 means a User or User2 with the same values never equals a
                    // User1.
                    User1 that = (User1) o;
                    return this.__typename.equals(that.__typename)
                            && this.id == that.id
                            && this.name.equals(that.name)
                            && this.headIcon.equals(that.headIcon)
                            && Double.doubleToLongBits(this.totalPlayTime) == Double.doubleToLongBits(that.totalPlayTime);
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
                    h ^= headIcon.hashCode();
                    h *= 1000003;
                    h ^= Double.valueOf(totalPlayTime).hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Has no fields, so one instance, owned by Item.Mapper, serves the author of every
             * item on every page.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.User1> {
                @Override
                public GetGameDetailQuery.User1 map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int id = reader.readInt($responseFields[1]);
                    final String name = reader.readString($responseFields[2]);
                    final String headIcon = reader.readString($responseFields[3]);
                    final double totalPlayTime = reader.readDouble($responseFields[4]);
                    return new GetGameDetailQuery.User1(__typename, id, name, headIcon, totalPlayTime);
                }
            }
        }

    /**
     * One entry of Game.topComments. It has the same fields as MyComment and Item but is its own
     * class, with a User2 as author.
     */
    public static class TopComment {
            /**
             * Nine entries. Index 8 is read with User2.Mapper rather than User.Mapper or
             * User1.Mapper.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
                    ResponseField.forString("message", "message", null, false, Collections.emptyList()),
                    ResponseField.forDouble("creationDate", "creationDate", null, false, Collections.emptyList()),
                    ResponseField.forInt("favorCount", "favorCount", null, false, Collections.emptyList()),
                    ResponseField.forString("formattedTime", "formattedTime", null, false, Collections.emptyList()),
                    ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.forObject("user", "user", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            public final int id;

            public final int score;

            public final @NotNull String message;

            public final double creationDate;

            public final int favorCount;

            public final @NotNull String formattedTime;

            public final boolean favorite;

            /**
             * Typed User2, so only the output of user2FieldMapper fits here.
             */
            public final @NotNull User2 user;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Same checks as MyComment and Item: the four reference arguments must be non-null,
             * and numbers are stored without range checks.
             */
            public TopComment(@NotNull String __typename, int id, int score,
                              @NotNull String message, double creationDate, int favorCount,
                              @NotNull String formattedTime, boolean favorite,
                              @NotNull User2 user) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.id = id;
                this.score = score;
                this.message = Utils.checkNotNull(message, "message == null");
                this.creationDate = creationDate;
                this.favorCount = favorCount;
                this.formattedTime = Utils.checkNotNull(formattedTime, "formattedTime == null");
                this.favorite = favorite;
                this.user = Utils.checkNotNull(user, "user == null");
            }

            public @NotNull String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public int score() {
                return this.score;
            }

            public @NotNull String message() {
                return this.message;
            }

            public double creationDate() {
                return this.creationDate;
            }

            public int favorCount() {
                return this.favorCount;
            }

            public @NotNull String formattedTime() {
                return this.formattedTime;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @NotNull User2 user() {
                return this.user;
            }

            /**
             * Game's topComments marshaller calls this once per element, in list order.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], id);
                        writer.writeInt($responseFields[2], score);
                        writer.writeString($responseFields[3], message);
                        writer.writeDouble($responseFields[4], creationDate);
                        writer.writeInt($responseFields[5], favorCount);
                        writer.writeString($responseFields[6], formattedTime);
                        writer.writeBoolean($responseFields[7], favorite);
                        writer.writeObject($responseFields[8], user.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "TopComment{"
                            + "__typename=" + __typename + ", "
                            + "id=" + id + ", "
                            + "score=" + score + ", "
                            + "message=" + message + ", "
                            + "creationDate=" + creationDate + ", "
                            + "favorCount=" + favorCount + ", "
                            + "formattedTime=" + formattedTime + ", "
                            + "favorite=" + favorite + ", "
                            + "user=" + user
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof TopComment) {
                    TopComment that = (TopComment) o;
                    // Because equals requires a TopComment, a MyComment with the same values is
                    // not equal, even inside a mixed collection.
                    return this.__typename.equals(that.__typename)
                            && this.id == that.id
                            && this.score == that.score
                            && this.message.equals(that.message)
                            && Double.doubleToLongBits(this.creationDate) == Double.doubleToLongBits(that.creationDate)
                            && this.favorCount == that.favorCount
                            && this.formattedTime.equals(that.formattedTime)
                            && this.favorite == that.favorite
                            && this.user.equals(that.user);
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
                    h ^= score;
                    h *= 1000003;
                    h ^= message.hashCode();
                    h *= 1000003;
                    h ^= Double.valueOf(creationDate).hashCode();
                    h *= 1000003;
                    h ^= favorCount;
                    h *= 1000003;
                    h ^= formattedTime.hashCode();
                    h *= 1000003;
                    h ^= Boolean.valueOf(favorite).hashCode();
                    h *= 1000003;
                    // Folds in User2's memoized hash as the ninth and last round.
                    h ^= user.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.TopComment> {
                /**
                 * Created together with the TopComment.Mapper and reused for the author of every
                 * top comment.
                 */
                public final GetGameDetailQuery.User2.Mapper user2FieldMapper = new GetGameDetailQuery.User2.Mapper();

                @Override
                public GetGameDetailQuery.TopComment map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int id = reader.readInt($responseFields[1]);
                    final int score = reader.readInt($responseFields[2]);
                    final String message = reader.readString($responseFields[3]);
                    final double creationDate = reader.readDouble($responseFields[4]);
                    final int favorCount = reader.readInt($responseFields[5]);
                    final String formattedTime = reader.readString($responseFields[6]);
                    final boolean favorite = reader.readBoolean($responseFields[7]);
                    final User2 user = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<User2>() {
                        @Override
                        public User2 read(ResponseReader reader) {
                            return user2FieldMapper.map(reader);
                        }
                    });
                    return new GetGameDetailQuery.TopComment(__typename, id, score, message, creationDate, favorCount, formattedTime, favorite, user);
                }
            }
        }

    /**
     * Author of a TopComment. Equality is limited to User2, like its twins User and User1.
     */
    public static class User2 {
            public static final ResponseField[] $responseFields = {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                    ResponseField.forString("headIcon", "headIcon", null, false, Collections.emptyList()),
                    ResponseField.forDouble("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
            };

            public final @NotNull String __typename;

            public final int id;

            public final @NotNull String name;

            public final @NotNull String headIcon;

            public final double totalPlayTime;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Same null checks as User and User1: __typename, name and headIcon must be non-null,
             * and totalPlayTime is stored as given.
             */
            public User2(@NotNull String __typename, int id, @NotNull String name,
                         @NotNull String headIcon, double totalPlayTime) {
                this.__typename = Utils.checkNotNull(__typename, "__typename == null");
                this.id = id;
                this.name = Utils.checkNotNull(name, "name == null");
                this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
                this.totalPlayTime = totalPlayTime;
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

            public @NotNull String headIcon() {
                return this.headIcon;
            }

            public double totalPlayTime() {
                return this.totalPlayTime;
            }

            /**
             * Called from TopComment's marshaller at TopComment index 8.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString($responseFields[0], __typename);
                        writer.writeInt($responseFields[1], id);
                        writer.writeString($responseFields[2], name);
                        writer.writeString($responseFields[3], headIcon);
                        writer.writeDouble($responseFields[4], totalPlayTime);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "User2{"
                            + "__typename=" + __typename + ", "
                            + "id=" + id + ", "
                            + "name=" + name + ", "
                            + "headIcon=" + headIcon + ", "
                            + "totalPlayTime=" + totalPlayTime
                            + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof User2) {
                    User2 that = (User2) o;
                    return this.__typename.equals(that.__typename)
                            && this.id == that.id
                            && this.name.equals(that.name)
                            && this.headIcon.equals(that.headIcon)
                            && Double.doubleToLongBits(this.totalPlayTime) == Double.doubleToLongBits(that.totalPlayTime);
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
                    h ^= headIcon.hashCode();
                    h *= 1000003;
                    h ^= Double.valueOf(totalPlayTime).hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Stateless. It is owned by TopComment.Mapper as user2FieldMapper and reused for every
             * top comment.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.User2> {
                @Override
                public GetGameDetailQuery.User2 map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final int id = reader.readInt($responseFields[1]);
                    final String name = reader.readString($responseFields[2]);
                    final String headIcon = reader.readString($responseFields[3]);
                    final double totalPlayTime = reader.readDouble($responseFields[4]);
                    return new GetGameDetailQuery.User2(__typename, id, name, headIcon, totalPlayTime);
                }
            }
        }

    /**
     * The installable package of the game. size is a double. md5 here is a separate value from
     * Game.md5, and nothing here checks that the two agree.
     */
    public static class App {
            /**
             * Seven entries, all required. size is the only double and overwriteAds the only
             * boolean.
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
             * A double, so toString prints it with Double.toString; for example 52428800.0 shows
             * as 5.24288E7.
             */
            public final double size;

            /**
             * An int read with readInt. Nothing here compares it with versionName or with
             * Game.appVersion.
             */
            public final int versionCode;

            public final @NotNull String versionName;

            public final @NotNull String url;

            public final boolean overwriteAds;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects a null __typename, md5, versionName or url. size, versionCode and
             * overwriteAds take any value.
             */
            public App(@NotNull String __typename, @NotNull String md5, double size,
                       int versionCode, @NotNull String versionName, @NotNull String url,
                       boolean overwriteAds) {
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
             * Game's marshaller reaches this through writeObject at Game index 30.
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
                    // size is compared by its bits, like the other double fields, so 0.0 and -0.0
                    // differ.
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
                    // Same Double hashing rule as MyComment.creationDate: 0.0 contributes 0.
                    h ^= Double.valueOf(size).hashCode();
                    h *= 1000003;
                    h ^= versionCode;
                    h *= 1000003;
                    h ^= versionName.hashCode();
                    h *= 1000003;
                    h ^= url.hashCode();
                    h *= 1000003;
                    // overwriteAds contributes 1231 or 1237 as the seventh and last round.
                    h ^= Boolean.valueOf(overwriteAds).hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Has no child mappers. It is owned by Game.Mapper as appFieldMapper and reused for
             * every game.
             */
            public static final class Mapper implements ResponseFieldMapper<GetGameDetailQuery.App> {
                @Override
                public GetGameDetailQuery.App map(ResponseReader reader) {
                    final String __typename = reader.readString($responseFields[0]);
                    final String md5 = reader.readString($responseFields[1]);
                    // readDouble yields a Double that is unboxed here, so a null size throws
                    // NullPointerException before the constructor runs.
                    final double size = reader.readDouble($responseFields[2]);
                    final int versionCode = reader.readInt($responseFields[3]);
                    final String versionName = reader.readString($responseFields[4]);
                    final String url = reader.readString($responseFields[5]);
                    final boolean overwriteAds = reader.readBoolean($responseFields[6]);
                    // Arguments follow the array order: __typename, md5, size, versionCode,
                    // versionName, url, overwriteAds.
                    return new GetGameDetailQuery.App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
                }
            }
        }
}
