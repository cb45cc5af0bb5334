package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.CustomType;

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

/**
 * One GetGameDetail query bound to a single gameId. The class holds the query text, the variables
 * and the mappers that turn a response into Data. Data, Game and the nested types keep their
 * values in final fields and cache toString and hashCode.
 */
public final class GetGameDetailQuery implements r_2<GetGameDetailQuery.Data, GetGameDetailQuery.Data, GetGameDetailQuery.Variables> {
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
    public static final String QUERY_DOCUMENT = i_2.a(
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

    public static final q_2 OPERATION_NAME = new q_2() {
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
            this.variables = new GetGameDetailQuery.Variables(gameId);
        }

    @Override
    public q_2 name() {
            // Returns the shared OPERATION_NAME instance, not a new one per call.
            return OPERATION_NAME;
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
    public GetGameDetailQuery.Data wrapData(GetGameDetailQuery.Data data) {
            // Data is both the response data type and the wrapped type in the r_2 type arguments,
            // so the data is returned as-is.
            return data;
        }

    @Override
    public GetGameDetailQuery.Variables variables() {
            return variables;
        }

    @Override
    public k_2<GetGameDetailQuery.Data> responseFieldMapper() {
            // A new Data.Mapper, with its own child mappers, is created on every call.
            return new GetGameDetailQuery.Data.Mapper();
        }

    @Override
    @d_2
    public ByteString composeRequestBody(@d_2 ScalarTypeAdapters scalarTypeAdapters) {
            // The two boolean arguments are fixed at false and true, the same pair used by the
            // no-argument overload below. Only the three-argument overload lets a caller choose
            // them.
            return h_2.a(this, false, true, scalarTypeAdapters);
        }

    @Override
    @d_2
    public ByteString composeRequestBody() {
            // Uses ScalarTypeAdapters.c, the same adapters the single-argument parse overloads
            // pass.
            return h_2.a(this, false, true, ScalarTypeAdapters.c);
        }

    @Override
    @d_2
    public s<GetGameDetailQuery.Data> parse(@d_2 BufferedSource bufferedSource, @d_2 ScalarTypeAdapters scalarTypeAdapters) throws
            IOException {
            // Every parse overload ends here, so this is the one place the stream is read with
            // this query's mappers.
            return o_2.b(bufferedSource, this, scalarTypeAdapters);
        }

    @Override
    @d_2
    public ByteString composeRequestBody(boolean withQueryDocument,
                                         boolean withoutAutoPersistQueryInfo,
                                         @d_2 ScalarTypeAdapters scalarTypeAdapters) {
        // Passes the caller's flags straight through. The other two overloads fix them at false
        // and true.
        return h_2.a(this, withQueryDocument, withoutAutoPersistQueryInfo, scalarTypeAdapters);
    }

    @Override
    @d_2
    public s<GetGameDetailQuery.Data> parse(@d_2 BufferedSource bufferedSource) throws
            IOException {
            // Delegates with ScalarTypeAdapters.c, matching the adapters used by
            // composeRequestBody().
            return parse(bufferedSource, ScalarTypeAdapters.c);
        }

    @Override
    @d_2
    public s<GetGameDetailQuery.Data> parse(@d_2 ByteString byteString,
                                            @d_2 ScalarTypeAdapters scalarTypeAdapters) throws
            IOException {
            // Copies the bytes into a fresh okio Buffer so the stream-based overload can read
            // them; the ByteString itself stays unchanged.
            return parse(new Buffer().write(byteString), scalarTypeAdapters);
        }

    @Override
    @d_2
    public s<GetGameDetailQuery.Data> parse(@d_2 ByteString byteString) throws IOException {
            // Same default adapters as the other overloads that take no adapters.
            return parse(byteString, ScalarTypeAdapters.c);
        }

    public static GetGameDetailQuery.Builder builder() {
            return new GetGameDetailQuery.Builder();
        }

    /**
     * Mutable and unsynchronized. Each build() copies the current gameId into a new query, so one
     * Builder can produce several queries.
     */
    public static final class Builder {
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

    public static final class Variables extends e.b.a.j.o_2.c_2 {
            /**
             * transient leaves this map out of Java serialization. If a Variables is ever
             * serialized, only gameId carries the value.
             */
            private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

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

            @Override
            public e.b.a.j.w.e_2 marshaller() {
                return new e.b.a.j.w.e_2() {
                    @Override
                    public void marshal(f_2 writer) throws IOException {
                        // Writes the final gameId field rather than reading valueMap. The request
                        // body and valueMap agree only because both are set from the same
                        // constructor argument.
                        writer.a("gameId", gameId);
                    }
                };
            }
        }

    /**
     * Root of the response, holding a single game field. Data is not final and equals uses
     * instanceof, so a subclass instance can compare equal to a plain Data.
     */
    public static class Data implements e.b.a.j.o_2.b {
            /**
             * The only top-level field is game, and its id argument refers to the variable named
             * gameId. That name has to match the $gameId declared in QUERY_DOCUMENT and the key
             * used in Variables.valueMap and in its marshaller.
             */
            public static final ResponseField[] $responseFields = {
                    ResponseField.l("game", "game", new e.b.a.j.w.s<>(1)
                            .b("id", new e.b.a.j.w.s<>(2)
                                    .b("kind", "Variable")
                                    .b("variableName", "gameId")
                                    .a())
                            .a(), false, Collections.emptyList())
            };

            public final @d_2 Game game;

            /**
             * $toString, $hashCode and $hashCodeMemoized are caches only. transient keeps them out
             * of Java serialization, so after a round trip the flag reads false and both values
             * are rebuilt on first use.
             */
            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Data(@d_2 Game game) {
                // The game value passes through t.b with the message "game == null". This differs
                // from Game's optional fields, which are stored directly.
                this.game = t.b(game, "game == null");
            }

            public @d_2 Game game() {
                return this.game;
            }

            @Override
            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        // Index 0 is the only entry. game.marshaller() is called without a null
                        // check, unlike myComment in Game.
                        writer.d($responseFields[0], game.marshaller());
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
                    this.$toString = "Data{"
                            + "game=" + game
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
            public static final class Mapper implements k_2<GetGameDetailQuery.Data> {
                public final GetGameDetailQuery.Game.Mapper gameFieldMapper = new GetGameDetailQuery.Game.Mapper();

                @Override
                public GetGameDetailQuery.Data map(m_2 reader) {
                    // game is read through the nested reader callback. The Game built by
                    // gameFieldMapper goes straight into the Data constructor.
                    final GetGameDetailQuery.Game game = reader.g($responseFields[0], new m_2.d_2<GetGameDetailQuery.Game>() {
                        @Override
                        public GetGameDetailQuery.Game read(m_2 reader) {
                            return gameFieldMapper.map(reader);
                        }
                    });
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
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("id", "id", null, false, Collections.emptyList()),
                    ResponseField.m("description", "description", null, false, Collections.emptyList()),
                    ResponseField.j("imagesUrl", "imagesUrl", null, false, Collections.emptyList()),
                    ResponseField.m("name", "name", null, false, Collections.emptyList()),
                    ResponseField.m("icon", "icon", null, false, Collections.emptyList()),
                    ResponseField.i("orientation", "orientation", null, false, Collections.emptyList()),
                    ResponseField.m("landingPageUrl", "landingPageUrl", null, false, Collections.emptyList()),
                    ResponseField.i("playersCount", "playersCount", null, false, Collections.emptyList()),
                    ResponseField.i("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
                    ResponseField.e("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
                    ResponseField.i("score", "score", null, false, Collections.emptyList()),
                    ResponseField.m("videoUrl", "videoUrl", null, false, Collections.emptyList()),
                    ResponseField.i("commentsCount", "commentsCount", null, false, Collections.emptyList()),
                    ResponseField.m("appSize", "appSize", null, false, Collections.emptyList()),
                    ResponseField.m("packageName", "packageName", null, false, Collections.emptyList()),
                    ResponseField.m("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.emptyList()),
                    ResponseField.m("md5", "md5", null, false, Collections.emptyList()),
                    ResponseField.m("label", "label", null, true, Collections.emptyList()),
                    ResponseField.i("cornerImgType", "cornerImgType", null, false, Collections.emptyList()),
                    ResponseField.i("rank", "rank", null, true, Collections.emptyList()),
                    ResponseField.j("tags", "tags", null, false, Collections.emptyList()),
                    ResponseField.d("hasMyComment", "hasMyComment", null, false, Collections.emptyList()),
                    ResponseField.l("myComment", "myComment", null, true, Collections.emptyList()),
                    ResponseField.l("comments", "comments", null, false, Collections.emptyList()),
                    ResponseField.m("developerName", "developerName", null, false, Collections.emptyList()),
                    ResponseField.m("appVersion", "appVersion", null, false, Collections.emptyList()),
                    ResponseField.m("subtitle", "subtitle", null, false, Collections.emptyList()),
                    ResponseField.d("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.e("updateDate", "updateDate", null, false, CustomType.TIMESTAMP, Collections.emptyList()),
                    ResponseField.l("app", "app", null, false, Collections.emptyList()),
                    ResponseField.j("topComments", "topComments", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int id;

            public final @d_2 String description;

            public final @d_2 List<String> imagesUrl;

            public final @d_2 String name;

            public final @d_2 String icon;

            public final int orientation;

            public final @d_2 String landingPageUrl;

            public final int playersCount;

            public final int totalPlayTime;

            /**
             * Typed Object because it is a CustomType.TIMESTAMP value. Its runtime class is
             * whatever the scalar adapters produce, and equals and hashCode rely on that class's
             * own methods. It may be null, like label, rank and myComment.
             */
            public final @e_2 Object lastPlayTime;

            public final int score;

            public final @d_2 String videoUrl;

            public final int commentsCount;

            public final @d_2 String appSize;

            public final @d_2 String packageName;

            public final @d_2 String videoCoverImgUrl;

            public final @d_2 String md5;

            public final @e_2 String label;

            public final int cornerImgType;

            /**
             * Integer rather than int, so an absent rank can be held as null. equals and hashCode
             * treat null explicitly.
             */
            public final @e_2 Integer rank;

            public final @d_2 List<Tag> tags;

            /**
             * Nothing in this class ties hasMyComment to myComment. A Game can carry hasMyComment
             * true with a null myComment, or the reverse.
             */
            public final boolean hasMyComment;

            public final @e_2 MyComment myComment;

            /**
             * comments.total and commentsCount are separate values, and no check here keeps them
             * in step.
             */
            public final @d_2 Comments comments;

            public final @d_2 String developerName;

            public final @d_2 String appVersion;

            public final @d_2 String subtitle;

            public final boolean favorite;

            /**
             * Same TIMESTAMP type as lastPlayTime, but stored through t.b. equals and hashCode
             * call it without a null check.
             */
            public final @d_2 Object updateDate;

            public final @d_2 App app;

            /**
             * topComments uses TopComment and User2. These are distinct from MyComment/User and
             * Item/User1 even though all three pairs have the same fields.
             */
            public final @d_2 List<TopComment> topComments;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Game(@d_2 String __typename, int id, @d_2 String description,
                        @d_2 List<String> imagesUrl, @d_2 String name,
                        @d_2 String icon, int orientation, @d_2 String landingPageUrl,
                        int playersCount, int totalPlayTime, @e_2 Object lastPlayTime,
                        int score, @d_2 String videoUrl, int commentsCount,
                        @d_2 String appSize, @d_2 String packageName,
                        @d_2 String videoCoverImgUrl, @d_2 String md5, @e_2 String label,
                        int cornerImgType, @e_2 Integer rank, @d_2 List<Tag> tags,
                        boolean hasMyComment, @e_2 MyComment myComment,
                        @d_2 Comments comments, @d_2 String developerName,
                        @d_2 String appVersion, @d_2 String subtitle, boolean favorite,
                        @d_2 Object updateDate, @d_2 App app,
                        @d_2 List<TopComment> topComments) {
                // Reference fields pass through t.b with a message naming the field. lastPlayTime,
                // label, rank and myComment are stored directly. These four match the entries
                // whose fourth ResponseField argument is true, and they are the only ones that
                // equals and hashCode check for null.
                this.__typename = t.b(__typename, "__typename == null");
                this.id = id;
                this.description = t.b(description, "description == null");
                this.imagesUrl = t.b(imagesUrl, "imagesUrl == null");
                this.name = t.b(name, "name == null");
                this.icon = t.b(icon, "icon == null");
                this.orientation = orientation;
                this.landingPageUrl = t.b(landingPageUrl, "landingPageUrl == null");
                this.playersCount = playersCount;
                this.totalPlayTime = totalPlayTime;
                this.lastPlayTime = lastPlayTime;
                this.score = score;
                this.videoUrl = t.b(videoUrl, "videoUrl == null");
                this.commentsCount = commentsCount;
                this.appSize = t.b(appSize, "appSize == null");
                this.packageName = t.b(packageName, "packageName == null");
                this.videoCoverImgUrl = t.b(videoCoverImgUrl, "videoCoverImgUrl == null");
                this.md5 = t.b(md5, "md5 == null");
                this.label = label;
                this.cornerImgType = cornerImgType;
                this.rank = rank;
                this.tags = t.b(tags, "tags == null");
                this.hasMyComment = hasMyComment;
                this.myComment = myComment;
                this.comments = t.b(comments, "comments == null");
                this.developerName = t.b(developerName, "developerName == null");
                this.appVersion = t.b(appVersion, "appVersion == null");
                this.subtitle = t.b(subtitle, "subtitle == null");
                this.favorite = favorite;
                this.updateDate = t.b(updateDate, "updateDate == null");
                this.app = t.b(app, "app == null");
                this.topComments = t.b(topComments, "topComments == null");
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public @d_2 String description() {
                return this.description;
            }

            public @d_2 List<String> imagesUrl() {
                return this.imagesUrl;
            }

            public @d_2 String name() {
                return this.name;
            }

            public @d_2 String icon() {
                return this.icon;
            }

            public int orientation() {
                return this.orientation;
            }

            public @d_2 String landingPageUrl() {
                return this.landingPageUrl;
            }

            public int playersCount() {
                return this.playersCount;
            }

            public int totalPlayTime() {
                return this.totalPlayTime;
            }

            public @e_2 Object lastPlayTime() {
                return this.lastPlayTime;
            }

            public int score() {
                return this.score;
            }

            public @d_2 String videoUrl() {
                return this.videoUrl;
            }

            public int commentsCount() {
                return this.commentsCount;
            }

            public @d_2 String appSize() {
                return this.appSize;
            }

            public @d_2 String packageName() {
                return this.packageName;
            }

            public @d_2 String videoCoverImgUrl() {
                return this.videoCoverImgUrl;
            }

            public @d_2 String md5() {
                return this.md5;
            }

            public @e_2 String label() {
                return this.label;
            }

            public int cornerImgType() {
                return this.cornerImgType;
            }

            public @e_2 Integer rank() {
                return this.rank;
            }

            public @d_2 List<Tag> tags() {
                return this.tags;
            }

            public boolean hasMyComment() {
                return this.hasMyComment;
            }

            public @e_2 MyComment myComment() {
                return this.myComment;
            }

            public @d_2 Comments comments() {
                return this.comments;
            }

            public @d_2 String developerName() {
                return this.developerName;
            }

            public @d_2 String appVersion() {
                return this.appVersion;
            }

            public @d_2 String subtitle() {
                return this.subtitle;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @d_2 Object updateDate() {
                return this.updateDate;
            }

            public @d_2 App app() {
                return this.app;
            }

            public @d_2 List<TopComment> topComments() {
                return this.topComments;
            }

            /**
             * Writes the fields in array order, index 0 through 31. Each call must pair the right
             * index with the right field and the right kind of value.
             */
            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], id);
                        writer.g($responseFields[2], description);
                        // Three lists are written in this marshaller: imagesUrl, tags and
                        // topComments. Each uses a callback that walks the raw list.
                        writer.j($responseFields[3], imagesUrl, new n_2.c_2() {
                            @Override
                            public void write(List items, n_2.b listItemWriter) {
                                for (Object item : items) {
                                    // The raw List element is cast to String. An element of any
                                    // other type throws ClassCastException while marshalling.
                                    listItemWriter.e((String) item);
                                }
                            }
                        });
                        writer.g($responseFields[4], name);
                        writer.g($responseFields[5], icon);
                        writer.a($responseFields[6], orientation);
                        writer.g($responseFields[7], landingPageUrl);
                        writer.a($responseFields[8], playersCount);
                        writer.a($responseFields[9], totalPlayTime);
                        // This cast holds only while index 10 is the lastPlayTime entry built with
                        // CustomType.TIMESTAMP. If a reorder puts an entry of another kind at this
                        // index, marshalling fails here with ClassCastException.
                        writer.b((ResponseField.d_2) $responseFields[10], lastPlayTime);
                        writer.a($responseFields[11], score);
                        writer.g($responseFields[12], videoUrl);
                        writer.a($responseFields[13], commentsCount);
                        writer.g($responseFields[14], appSize);
                        writer.g($responseFields[15], packageName);
                        writer.g($responseFields[16], videoCoverImgUrl);
                        writer.g($responseFields[17], md5);
                        writer.g($responseFields[18], label);
                        writer.a($responseFields[19], cornerImgType);
                        writer.a($responseFields[20], rank);
                        writer.j($responseFields[21], tags, new n_2.c_2() {
                            @Override
                            public void write(List items, n_2.b listItemWriter) {
                                for (Object item : items) {
                                    // Each Tag writes itself through its own marshaller. A non-Tag
                                    // element in the list throws ClassCastException here.
                                    listItemWriter.i(((Tag) item).marshaller());
                                }
                            }
                        });
                        writer.f($responseFields[22], hasMyComment);
                        // myComment is optional, so null is passed when it is absent. The other
                        // object fields, comments and app, call marshaller() without a check.
                        writer.d($responseFields[23], myComment != null ? myComment.marshaller() : null);
                        writer.d($responseFields[24], comments.marshaller());
                        writer.g($responseFields[25], developerName);
                        writer.g($responseFields[26], appVersion);
                        writer.g($responseFields[27], subtitle);
                        writer.f($responseFields[28], favorite);
                        // Same rule as index 10: index 29 must stay the updateDate entry built
                        // with CustomType.TIMESTAMP, or this cast throws ClassCastException.
                        writer.b((ResponseField.d_2) $responseFields[29], updateDate);
                        writer.d($responseFields[30], app.marshaller());
                        writer.j($responseFields[31], topComments, new n_2.c_2() {
                            @Override
                            public void write(List items, n_2.b listItemWriter) {
                                for (Object item : items) {
                                    listItemWriter.i(((TopComment) item).marshaller());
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
                    h ^= updateDate.hashCode();
                    h *= 1000003;
                    h ^= app.hashCode();
                    h *= 1000003;
                    h ^= topComments.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * One child mapper per nested object type. They are created with this Mapper and
             * reused for every game it maps.
             */
            public static final class Mapper implements k_2<GetGameDetailQuery.Game> {
                public final GetGameDetailQuery.Tag.Mapper tagFieldMapper = new GetGameDetailQuery.Tag.Mapper();

                public final GetGameDetailQuery.MyComment.Mapper myCommentFieldMapper = new GetGameDetailQuery.MyComment.Mapper();

                public final GetGameDetailQuery.Comments.Mapper commentsFieldMapper = new GetGameDetailQuery.Comments.Mapper();

                public final GetGameDetailQuery.App.Mapper appFieldMapper = new GetGameDetailQuery.App.Mapper();

                public final GetGameDetailQuery.TopComment.Mapper topCommentFieldMapper = new GetGameDetailQuery.TopComment.Mapper();

                @Override
                public GetGameDetailQuery.Game map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    // Read order follows the array index order. The local names become the
                    // constructor arguments at the end.
                    final int id = reader.e($responseFields[1]);
                    final String description = reader.k($responseFields[2]);
                    // Each element of imagesUrl is read as a string by the item callback, and the
                    // resulting list goes to the constructor.
                    final List<String> imagesUrl = reader.a($responseFields[3], new m_2.c_2<String>() {
                        @Override
                        public String read(m_2.b listItemReader) {
                            return listItemReader.f();
                        }
                    });
                    final String name = reader.k($responseFields[4]);
                    final String icon = reader.k($responseFields[5]);
                    final int orientation = reader.e($responseFields[6]);
                    final String landingPageUrl = reader.k($responseFields[7]);
                    final int playersCount = reader.e($responseFields[8]);
                    final int totalPlayTime = reader.e($responseFields[9]);
                    // Uses the same cast and index as the marshaller. Indices 10 and 29 are the
                    // only TIMESTAMP entries, and both the read and the write side must use the
                    // same positions for them.
                    final Object lastPlayTime = reader.c((ResponseField.d_2) $responseFields[10]);
                    final int score = reader.e($responseFields[11]);
                    final String videoUrl = reader.k($responseFields[12]);
                    final int commentsCount = reader.e($responseFields[13]);
                    final String appSize = reader.k($responseFields[14]);
                    final String packageName = reader.k($responseFields[15]);
                    final String videoCoverImgUrl = reader.k($responseFields[16]);
                    final String md5 = reader.k($responseFields[17]);
                    final String label = reader.k($responseFields[18]);
                    final int cornerImgType = reader.e($responseFields[19]);
                    final Integer rank = reader.e($responseFields[20]);
                    // Each tag element is an object, so the item reader hands a nested reader to
                    // tagFieldMapper.
                    final List<Tag> tags = reader.a($responseFields[21], new m_2.c_2<Tag>() {
                        @Override
                        public Tag read(m_2.b listItemReader) {
                            return listItemReader.c(new m_2.d_2<Tag>() {
                                @Override
                                public Tag read(m_2 reader) {
                                    return tagFieldMapper.map(reader);
                                }
                            });
                        }
                    });
                    final boolean hasMyComment = reader.h($responseFields[22]);
                    // myComment may come back null, and the constructor stores it without t.b.
                    final MyComment myComment = reader.g($responseFields[23], new m_2.d_2<MyComment>() {
                        @Override
                        public MyComment read(m_2 reader) {
                            return myCommentFieldMapper.map(reader);
                        }
                    });
                    final Comments comments = reader.g($responseFields[24], new m_2.d_2<Comments>() {
                        @Override
                        public Comments read(m_2 reader) {
                            return commentsFieldMapper.map(reader);
                        }
                    });
                    final String developerName = reader.k($responseFields[25]);
                    final String appVersion = reader.k($responseFields[26]);
                    final String subtitle = reader.k($responseFields[27]);
                    final boolean favorite = reader.h($responseFields[28]);
                    // updateDate goes to a constructor slot that passes through t.b, while
                    // lastPlayTime at index 10 is stored directly. The read call is the same for
                    // both, so any difference in how a missing value ends up comes from the
                    // constructor.
                    final Object updateDate = reader.c((ResponseField.d_2) $responseFields[29]);
                    final App app = reader.g($responseFields[30], new m_2.d_2<App>() {
                        @Override
                        public App read(m_2 reader) {
                            return appFieldMapper.map(reader);
                        }
                    });
                    final List<TopComment> topComments = reader.a($responseFields[31], new m_2.c_2<TopComment>() {
                        @Override
                        public TopComment read(m_2.b listItemReader) {
                            return listItemReader.c(new m_2.d_2<TopComment>() {
                                @Override
                                public TopComment read(m_2 reader) {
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
                if (this.$toString == null) {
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
                    h ^= id;
                    h *= 1000003;
                    h ^= name.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements k_2<GetGameDetailQuery.Tag> {
                @Override
                public GetGameDetailQuery.Tag map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int id = reader.e($responseFields[1]);
                    final String name = reader.k($responseFields[2]);
                    return new GetGameDetailQuery.Tag(__typename, id, name);
                }
            }
        }

    /**
     * The current user's own comment on the game. It has the same fields as Item and TopComment
     * but is a separate class, so instances of the three never compare equal to each other.
     */
    public static class MyComment {
            public static final ResponseField[] $responseFields = {
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("id", "id", null, false, Collections.emptyList()),
                    ResponseField.i("score", "score", null, false, Collections.emptyList()),
                    ResponseField.m("message", "message", null, false, Collections.emptyList()),
                    ResponseField.f("creationDate", "creationDate", null, false, Collections.emptyList()),
                    ResponseField.i("favorCount", "favorCount", null, false, Collections.emptyList()),
                    ResponseField.m("formattedTime", "formattedTime", null, false, Collections.emptyList()),
                    ResponseField.d("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.l("user", "user", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int id;

            public final int score;

            public final @d_2 String message;

            /**
             * creationDate is a double, read and written with the same calls as User.totalPlayTime
             * and App.size.
             */
            public final double creationDate;

            public final int favorCount;

            public final @d_2 String formattedTime;

            public final boolean favorite;

            public final @d_2 User user;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public MyComment(@d_2 String __typename, int id, int score, @d_2 String message,
                             double creationDate, int favorCount, @d_2 String formattedTime,
                             boolean favorite, @d_2 User user) {
                this.__typename = t.b(__typename, "__typename == null");
                this.id = id;
                this.score = score;
                this.message = t.b(message, "message == null");
                this.creationDate = creationDate;
                this.favorCount = favorCount;
                this.formattedTime = t.b(formattedTime, "formattedTime == null");
                this.favorite = favorite;
                this.user = t.b(user, "user == null");
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public int score() {
                return this.score;
            }

            public @d_2 String message() {
                return this.message;
            }

            public double creationDate() {
                return this.creationDate;
            }

            public int favorCount() {
                return this.favorCount;
            }

            public @d_2 String formattedTime() {
                return this.formattedTime;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @d_2 User user() {
                return this.user;
            }

            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], id);
                        writer.a($responseFields[2], score);
                        writer.g($responseFields[3], message);
                        writer.i($responseFields[4], creationDate);
                        writer.a($responseFields[5], favorCount);
                        writer.g($responseFields[6], formattedTime);
                        writer.f($responseFields[7], favorite);
                        writer.d($responseFields[8], user.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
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
                    h ^= user.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements k_2<GetGameDetailQuery.MyComment> {
                public final GetGameDetailQuery.User.Mapper userFieldMapper = new GetGameDetailQuery.User.Mapper();

                @Override
                public GetGameDetailQuery.MyComment map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int id = reader.e($responseFields[1]);
                    final int score = reader.e($responseFields[2]);
                    final String message = reader.k($responseFields[3]);
                    final double creationDate = reader.i($responseFields[4]);
                    final int favorCount = reader.e($responseFields[5]);
                    final String formattedTime = reader.k($responseFields[6]);
                    final boolean favorite = reader.h($responseFields[7]);
                    // user is read through userFieldMapper and passed to a constructor slot that
                    // goes through t.b.
                    final User user = reader.g($responseFields[8], new m_2.d_2<User>() {
                        @Override
                        public User read(m_2 reader) {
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
            public static final ResponseField[] $responseFields = {
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("id", "id", null, false, Collections.emptyList()),
                    ResponseField.m("name", "name", null, false, Collections.emptyList()),
                    ResponseField.m("headIcon", "headIcon", null, false, Collections.emptyList()),
                    ResponseField.f("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int id;

            public final @d_2 String name;

            public final @d_2 String headIcon;

            /**
             * A double here, while Game.totalPlayTime is an int read with a different reader call.
             * The two are not interchangeable.
             */
            public final double totalPlayTime;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public User(@d_2 String __typename, int id, @d_2 String name,
                        @d_2 String headIcon, double totalPlayTime) {
                this.__typename = t.b(__typename, "__typename == null");
                this.id = id;
                this.name = t.b(name, "name == null");
                this.headIcon = t.b(headIcon, "headIcon == null");
                this.totalPlayTime = totalPlayTime;
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public @d_2 String name() {
                return this.name;
            }

            public @d_2 String headIcon() {
                return this.headIcon;
            }

            public double totalPlayTime() {
                return this.totalPlayTime;
            }

            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], id);
                        writer.g($responseFields[2], name);
                        writer.g($responseFields[3], headIcon);
                        writer.i($responseFields[4], totalPlayTime);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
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
                    h ^= Double.valueOf(totalPlayTime).hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements k_2<GetGameDetailQuery.User> {
                @Override
                public GetGameDetailQuery.User map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int id = reader.e($responseFields[1]);
                    final String name = reader.k($responseFields[2]);
                    final String headIcon = reader.k($responseFields[3]);
                    final double totalPlayTime = reader.i($responseFields[4]);
                    return new GetGameDetailQuery.User(__typename, id, name, headIcon, totalPlayTime);
                }
            }
        }

    /**
     * One page of comments. total is an int carried as-is, and nothing here relates it to
     * items.size(). beforeCursor and afterCursor are the optional members.
     */
    public static class Comments {
            public static final ResponseField[] $responseFields = {
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("total", "total", null, false, Collections.emptyList()),
                    ResponseField.m("beforeCursor", "beforeCursor", null, true, Collections.emptyList()),
                    ResponseField.m("afterCursor", "afterCursor", null, true, Collections.emptyList()),
                    ResponseField.j("items", "items", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int total;

            /**
             * Optional: stored without t.b, compared null-safely, and hashed as 0 when null.
             */
            public final @e_2 String beforeCursor;

            public final @e_2 String afterCursor;

            public final @d_2 List<Item> items;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Comments(@d_2 String __typename, int total, @e_2 String beforeCursor,
                            @e_2 String afterCursor, @d_2 List<Item> items) {
                this.__typename = t.b(__typename, "__typename == null");
                this.total = total;
                this.beforeCursor = beforeCursor;
                this.afterCursor = afterCursor;
                this.items = t.b(items, "items == null");
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int total() {
                return this.total;
            }

            public @e_2 String beforeCursor() {
                return this.beforeCursor;
            }

            public @e_2 String afterCursor() {
                return this.afterCursor;
            }

            public @d_2 List<Item> items() {
                return this.items;
            }

            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], total);
                        writer.g($responseFields[2], beforeCursor);
                        writer.g($responseFields[3], afterCursor);
                        // Items are written through their own marshallers. Every element must be
                        // an Item, or the cast throws ClassCastException.
                        writer.j($responseFields[4], items, new n_2.c_2() {
                            @Override
                            public void write(List items, n_2.b listItemWriter) {
                                for (Object item : items) {
                                    listItemWriter.i(((Item) item).marshaller());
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

            public static final class Mapper implements k_2<GetGameDetailQuery.Comments> {
                public final GetGameDetailQuery.Item.Mapper itemFieldMapper = new GetGameDetailQuery.Item.Mapper();

                @Override
                public GetGameDetailQuery.Comments map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int total = reader.e($responseFields[1]);
                    final String beforeCursor = reader.k($responseFields[2]);
                    final String afterCursor = reader.k($responseFields[3]);
                    // Each element is an object, read through itemFieldMapper with a nested
                    // reader.
                    final List<Item> items = reader.a($responseFields[4], new m_2.c_2<Item>() {
                        @Override
                        public Item read(m_2.b listItemReader) {
                            return listItemReader.c(new m_2.d_2<Item>() {
                                @Override
                                public Item read(m_2 reader) {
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
            public static final ResponseField[] $responseFields = {
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("id", "id", null, false, Collections.emptyList()),
                    ResponseField.i("score", "score", null, false, Collections.emptyList()),
                    ResponseField.m("message", "message", null, false, Collections.emptyList()),
                    ResponseField.f("creationDate", "creationDate", null, false, Collections.emptyList()),
                    ResponseField.i("favorCount", "favorCount", null, false, Collections.emptyList()),
                    ResponseField.m("formattedTime", "formattedTime", null, false, Collections.emptyList()),
                    ResponseField.d("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.l("user", "user", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int id;

            public final int score;

            public final @d_2 String message;

            public final double creationDate;

            public final int favorCount;

            public final @d_2 String formattedTime;

            public final boolean favorite;

            /**
             * Typed User1, not User. The mapper for this path is User1.Mapper, and the two classes
             * cannot be swapped.
             */
            public final @d_2 User1 user;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Item(@d_2 String __typename, int id, int score, @d_2 String message,
                        double creationDate, int favorCount, @d_2 String formattedTime,
                        boolean favorite, @d_2 User1 user) {
                this.__typename = t.b(__typename, "__typename == null");
                this.id = id;
                this.score = score;
                this.message = t.b(message, "message == null");
                this.creationDate = creationDate;
                this.favorCount = favorCount;
                this.formattedTime = t.b(formattedTime, "formattedTime == null");
                this.favorite = favorite;
                this.user = t.b(user, "user == null");
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public int score() {
                return this.score;
            }

            public @d_2 String message() {
                return this.message;
            }

            public double creationDate() {
                return this.creationDate;
            }

            public int favorCount() {
                return this.favorCount;
            }

            public @d_2 String formattedTime() {
                return this.formattedTime;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @d_2 User1 user() {
                return this.user;
            }

            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], id);
                        writer.a($responseFields[2], score);
                        writer.g($responseFields[3], message);
                        writer.i($responseFields[4], creationDate);
                        writer.a($responseFields[5], favorCount);
                        writer.g($responseFields[6], formattedTime);
                        writer.f($responseFields[7], favorite);
                        writer.d($responseFields[8], user.marshaller());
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
                    h ^= user.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements k_2<GetGameDetailQuery.Item> {
                /**
                 * Each Item.Mapper owns its own User1.Mapper and reuses it for every item.
                 */
                public final GetGameDetailQuery.User1.Mapper user1FieldMapper = new GetGameDetailQuery.User1.Mapper();

                @Override
                public GetGameDetailQuery.Item map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int id = reader.e($responseFields[1]);
                    final int score = reader.e($responseFields[2]);
                    final String message = reader.k($responseFields[3]);
                    final double creationDate = reader.i($responseFields[4]);
                    final int favorCount = reader.e($responseFields[5]);
                    final String formattedTime = reader.k($responseFields[6]);
                    final boolean favorite = reader.h($responseFields[7]);
                    final User1 user = reader.g($responseFields[8], new m_2.d_2<User1>() {
                        @Override
                        public User1 read(m_2 reader) {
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
            public static final ResponseField[] $responseFields = {
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("id", "id", null, false, Collections.emptyList()),
                    ResponseField.m("name", "name", null, false, Collections.emptyList()),
                    ResponseField.m("headIcon", "headIcon", null, false, Collections.emptyList()),
                    ResponseField.f("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int id;

            public final @d_2 String name;

            public final @d_2 String headIcon;

            public final double totalPlayTime;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public User1(@d_2 String __typename, int id, @d_2 String name,
                         @d_2 String headIcon, double totalPlayTime) {
                this.__typename = t.b(__typename, "__typename == null");
                this.id = id;
                this.name = t.b(name, "name == null");
                this.headIcon = t.b(headIcon, "headIcon == null");
                this.totalPlayTime = totalPlayTime;
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public @d_2 String name() {
                return this.name;
            }

            public @d_2 String headIcon() {
                return this.headIcon;
            }

            public double totalPlayTime() {
                return this.totalPlayTime;
            }

            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], id);
                        writer.g($responseFields[2], name);
                        writer.g($responseFields[3], headIcon);
                        writer.i($responseFields[4], totalPlayTime);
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

            public static final class Mapper implements k_2<GetGameDetailQuery.User1> {
                @Override
                public GetGameDetailQuery.User1 map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int id = reader.e($responseFields[1]);
                    final String name = reader.k($responseFields[2]);
                    final String headIcon = reader.k($responseFields[3]);
                    final double totalPlayTime = reader.i($responseFields[4]);
                    return new GetGameDetailQuery.User1(__typename, id, name, headIcon, totalPlayTime);
                }
            }
        }

    /**
     * One entry of Game.topComments. It has the same fields as MyComment and Item but is its own
     * class, with a User2 as author.
     */
    public static class TopComment {
            public static final ResponseField[] $responseFields = {
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("id", "id", null, false, Collections.emptyList()),
                    ResponseField.i("score", "score", null, false, Collections.emptyList()),
                    ResponseField.m("message", "message", null, false, Collections.emptyList()),
                    ResponseField.f("creationDate", "creationDate", null, false, Collections.emptyList()),
                    ResponseField.i("favorCount", "favorCount", null, false, Collections.emptyList()),
                    ResponseField.m("formattedTime", "formattedTime", null, false, Collections.emptyList()),
                    ResponseField.d("favorite", "favorite", null, false, Collections.emptyList()),
                    ResponseField.l("user", "user", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int id;

            public final int score;

            public final @d_2 String message;

            public final double creationDate;

            public final int favorCount;

            public final @d_2 String formattedTime;

            public final boolean favorite;

            public final @d_2 User2 user;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public TopComment(@d_2 String __typename, int id, int score,
                              @d_2 String message, double creationDate, int favorCount,
                              @d_2 String formattedTime, boolean favorite,
                              @d_2 User2 user) {
                this.__typename = t.b(__typename, "__typename == null");
                this.id = id;
                this.score = score;
                this.message = t.b(message, "message == null");
                this.creationDate = creationDate;
                this.favorCount = favorCount;
                this.formattedTime = t.b(formattedTime, "formattedTime == null");
                this.favorite = favorite;
                this.user = t.b(user, "user == null");
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public int score() {
                return this.score;
            }

            public @d_2 String message() {
                return this.message;
            }

            public double creationDate() {
                return this.creationDate;
            }

            public int favorCount() {
                return this.favorCount;
            }

            public @d_2 String formattedTime() {
                return this.formattedTime;
            }

            public boolean favorite() {
                return this.favorite;
            }

            public @d_2 User2 user() {
                return this.user;
            }

            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], id);
                        writer.a($responseFields[2], score);
                        writer.g($responseFields[3], message);
                        writer.i($responseFields[4], creationDate);
                        writer.a($responseFields[5], favorCount);
                        writer.g($responseFields[6], formattedTime);
                        writer.f($responseFields[7], favorite);
                        writer.d($responseFields[8], user.marshaller());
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
                    h ^= user.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements k_2<GetGameDetailQuery.TopComment> {
                public final GetGameDetailQuery.User2.Mapper user2FieldMapper = new GetGameDetailQuery.User2.Mapper();

                @Override
                public GetGameDetailQuery.TopComment map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int id = reader.e($responseFields[1]);
                    final int score = reader.e($responseFields[2]);
                    final String message = reader.k($responseFields[3]);
                    final double creationDate = reader.i($responseFields[4]);
                    final int favorCount = reader.e($responseFields[5]);
                    final String formattedTime = reader.k($responseFields[6]);
                    final boolean favorite = reader.h($responseFields[7]);
                    final User2 user = reader.g($responseFields[8], new m_2.d_2<User2>() {
                        @Override
                        public User2 read(m_2 reader) {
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
                    ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.i("id", "id", null, false, Collections.emptyList()),
                    ResponseField.m("name", "name", null, false, Collections.emptyList()),
                    ResponseField.m("headIcon", "headIcon", null, false, Collections.emptyList()),
                    ResponseField.f("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
            };

            public final @d_2 String __typename;

            public final int id;

            public final @d_2 String name;

            public final @d_2 String headIcon;

            public final double totalPlayTime;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public User2(@d_2 String __typename, int id, @d_2 String name,
                         @d_2 String headIcon, double totalPlayTime) {
                this.__typename = t.b(__typename, "__typename == null");
                this.id = id;
                this.name = t.b(name, "name == null");
                this.headIcon = t.b(headIcon, "headIcon == null");
                this.totalPlayTime = totalPlayTime;
            }

            public @d_2 String __typename() {
                return this.__typename;
            }

            public int id() {
                return this.id;
            }

            public @d_2 String name() {
                return this.name;
            }

            public @d_2 String headIcon() {
                return this.headIcon;
            }

            public double totalPlayTime() {
                return this.totalPlayTime;
            }

            public l_2 marshaller() {
                return new l_2() {
                    @Override
                    public void marshal(n_2 writer) {
                        writer.g($responseFields[0], __typename);
                        writer.a($responseFields[1], id);
                        writer.g($responseFields[2], name);
                        writer.g($responseFields[3], headIcon);
                        writer.i($responseFields[4], totalPlayTime);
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

            public static final class Mapper implements k_2<GetGameDetailQuery.User2> {
                @Override
                public GetGameDetailQuery.User2 map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final int id = reader.e($responseFields[1]);
                    final String name = reader.k($responseFields[2]);
                    final String headIcon = reader.k($responseFields[3]);
                    final double totalPlayTime = reader.i($responseFields[4]);
                    return new GetGameDetailQuery.User2(__typename, id, name, headIcon, totalPlayTime);
                }
            }
        }

    /**
     * The installable package of the game. size is a double. md5 here is a separate value from
     * Game.md5, and nothing here checks that the two agree.
     */
    public static class App {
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

            public App(@d_2 String __typename, @d_2 String md5, double size,
                       int versionCode, @d_2 String versionName, @d_2 String url,
                       boolean overwriteAds) {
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

            public @d_2 String md5() {
                return this.md5;
            }

            public double size() {
                return this.size;
            }

            public int versionCode() {
                return this.versionCode;
            }

            public @d_2 String versionName() {
                return this.versionName;
            }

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
                    h ^= Boolean.valueOf(overwriteAds).hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements k_2<GetGameDetailQuery.App> {
                @Override
                public GetGameDetailQuery.App map(m_2 reader) {
                    final String __typename = reader.k($responseFields[0]);
                    final String md5 = reader.k($responseFields[1]);
                    final double size = reader.i($responseFields[2]);
                    final int versionCode = reader.e($responseFields[3]);
                    final String versionName = reader.k($responseFields[4]);
                    final String url = reader.k($responseFields[5]);
                    final boolean overwriteAds = reader.h($responseFields[6]);
                    // Arguments follow the array order: __typename, md5, size, versionCode,
                    // versionName, url, overwriteAds.
                    return new GetGameDetailQuery.App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
                }
            }
        }
}
