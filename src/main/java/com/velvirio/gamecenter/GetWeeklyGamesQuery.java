/*
 * Defines a GraphQL query that takes no arguments and asks for one weekly collection of games,
 * then turns the JSON reply into Java objects with final fields. The outer class gives the Apollo
 * runtime the operation's identity: a fixed id, a minified document, a name and empty variables.
 * It also composes request bodies and parses replies through SimpleOperationResponseParser, which
 * drives Data.Mapper. Parsing walks a fixed tree: Data.Mapper reads one WeeklyGames, its Mapper
 * reads each Game, and each Game's Mapper reads one App and every Tag. Each model keeps a static
 * $responseFields array whose indices its marshaller and Mapper share, so writing mirrors reading.
 * Each model also lazily caches its toString and hashCode in volatile fields.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

///网络请求
public final class GetWeeklyGamesQuery  implements Query<GetWeeklyGamesQuery.Data, GetWeeklyGamesQuery.Data, Operation.Variables> {
    /**
     * A constant that operationId() returns; nothing computes it from QUERY_DOCUMENT at runtime,
     * so editing the document leaves this value unchanged.
     */
    public static final String OPERATION_ID = "84abdb9344bf09514b74867985a93adc349a4c562398be53e190e1498c0a337a";

    /**
     * Minified once, when the class loads, so every request reuses the same compact text. The
     * selection set must stay aligned with the $responseFields arrays below: any field a mapper
     * reads as non-optional has to be requested here, or the mapping meets a missing value.
     * __typename is requested on every object level because each mapper reads it first as a
     * non-optional string.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetWeeklyGames {\n"
            + "  weeklyGames {\n"
            + "    __typename\n"
            + "    name\n"
            + "    cover\n"
            + "    title\n"
            + "    color\n"
            + "    games {\n"
            + "      __typename\n"
            + "      id\n"
            + "      description\n"
            + "      imagesUrl\n"
            + "      name\n"
            + "      icon\n"
            + "      description\n"
            + "      playersCount\n"
            + "      totalPlayTime\n"
            + "      lastPlayTime\n"
            + "      score\n"
            + "      videoUrl\n"
            + "      miniVideoUrl\n"
            + "      commentsCount\n"
            + "      appSize\n"
            + "      app {\n"
            + "        __typename\n"
            + "        md5\n"
            + "        size\n"
            + "        versionCode\n"
            + "        versionName\n"
            + "        url\n"
            + "        overwriteAds\n"
            + "      }\n"
            + "      md5\n"
            + "      packageName\n"
            + "      videoCoverImgUrl\n"
            + "      videoTone\n"
            + "      subtitle\n"
            + "      orientation\n"
            + "      label\n"
            + "      cornerImgType\n"
            + "      rank\n"
            + "      appVersion\n"
            + "      developerName\n"
            + "      tags {\n"
            + "        __typename\n"
            + "        id\n"
            + "        name\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}");

    /**
     * A single shared instance returned by name(); its string matches the operation name declared
     * at the start of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "GetWeeklyGames";
        }
    };

    /**
     * The query declares no arguments, so the shared empty variables object is used and Builder
     * has nothing to set.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Callers obtain instances here; Builder holds no state and only constructs a new query.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the static constant, so every instance reports the same id regardless of how it was
     * built.
     */
    @Override public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Every instance returns the same minified text because the document has no variable parts.
     */
    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Always the shared empty instance; nothing in this class assigns other variables.
     */
    @Override public Operation.Variables variables() {
        return variables;
    }

    /**
     * Gives the parser the root mapper. Each call creates a fresh Data.Mapper, which builds its
     * child mappers in its field initializers, so one call yields a complete mapper tree down to
     * Tag.
     */
    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The data type and the wrapped result type are the same class, so the parsed data passes
     * through unchanged.
     */
    @Override public Data wrapData(Data data) {
        return data;
    }

    /**
     * Uses the default scalar adapters and passes false for automatic persisted queries and true
     * for including the query document, the same flags as the overload that takes adapters.
     */
    @Override public @NotNull ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * The only overload that lets the caller choose both flags; the two shorter overloads reach
     * the same composer call with the flags fixed at false and true.
     */
    @Override
    public @NotNull
    ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Both parse overloads without adapters substitute ScalarTypeAdapters.DEFAULT and delegate, so
     * all parsing ends in the BufferedSource overload that takes adapters.
     */
    @Override public @NotNull Response<Data> parse(@NotNull BufferedSource source)
            throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override public @NotNull Response<Data> parse(@NotNull ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Hands the source and this operation to SimpleOperationResponseParser, which builds the
     * result with the mapper from responseFieldMapper(). The adapters passed here govern how the
     * custom TIMESTAMP value for lastPlayTime is converted, which is why Game stores that field as
     * Object.
     */
    @Override public @NotNull Response<Data> parse(@NotNull BufferedSource source,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so the ByteString path shares the BufferedSource
     * implementation instead of duplicating it.
     */
    @Override public @NotNull Response<Data> parse(@NotNull ByteString byteString,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Returns the shared OPERATION_NAME, so every instance reports the same name.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the parsed reply; it holds the single weeklyGames object that the document requests
     * at the top level.
     */
    public static class Data implements Operation.Data {
        /**
         * One non-optional object field; both the marshaller and Mapper refer to it as index 0.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("weeklyGames", "weeklyGames", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull WeeklyGames weeklyGames;

        /**
         * Null means the text has not been built yet. The field is volatile so a string built by
         * one thread is visible to the others.
         */
        private transient volatile String $toString;

        /**
         * $hashCode counts only once $hashCodeMemoized is true. A separate flag is needed because
         * 0 is a valid computed hash and could not also mean "not yet computed".
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Utils.checkNotNull rejects null with the given message, so a reply without weeklyGames
         * fails here, during mapping, rather than yielding a Data with a missing root.
         */
        public Data(@NotNull WeeklyGames weeklyGames) {
            this.weeklyGames = Utils.checkNotNull(weeklyGames, "weeklyGames == null");
        }

        public @NotNull WeeklyGames weeklyGames() {
            return this.weeklyGames;
        }

        /**
         * Writes the nested object back through weeklyGames' own marshaller, the reverse of
         * Mapper.map, so the whole tree is written recursively.
         */
        @Override public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], weeklyGames.marshaller());
                }
            };
        }

        /**
         * Builds the text once. If two threads race, each builds an equal string and either may be
         * kept, which is harmless because the fields are final.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "weeklyGames=" + weeklyGames
                        + "}";
            }
            return $toString;
        }

        /**
         * Equality rests on weeklyGames alone, the same single field hashCode uses, so objects
         * that are equal hash alike.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.weeklyGames.equals(that.weeklyGames);
            }
            return false;
        }

        /**
         * h starts at 1 and is multiplied by 1000003, giving 1000003, which is then xored with
         * weeklyGames.hashCode(). $hashCode is written before the flag, so any thread that sees
         * the flag set, both being volatile, also sees the stored value.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= weeklyGames.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one WeeklyGames.Mapper, created together with this mapper and reused for the
         * nested object.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final WeeklyGames.Mapper weeklyGamesFieldMapper = new WeeklyGames.Mapper();

            @Override public Data map(ResponseReader reader) {
                // readObject calls back with a reader scoped to the nested object; if it yields
                // null, the Data constructor below rejects it.
                final WeeklyGames weeklyGames = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<WeeklyGames>() {
                    @Override public WeeklyGames read(ResponseReader reader) {
                        return weeklyGamesFieldMapper.map(reader);
                    }
                });
                return new Data(weeklyGames);
            }
        }
    }

    /**
     * One weekly collection: five non-optional strings plus the list of games.
     */
    public static class WeeklyGames {
        /**
         * Six non-optional fields in a fixed order. The marshaller and Mapper address them by
         * index 0 to 5, so inserting or reordering an entry means updating both, and index 5 must
         * stay a forList entry.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cover", "cover", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("games", "games", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Holds the GraphQL type name the server reports for this object.
         */
        public final @NotNull String __typename;

        public final @NotNull String name;

        public final @NotNull String cover;

        public final @NotNull String title;

        public final @NotNull String color;

        /**
         * An empty list passes the constructor; only null is rejected.
         */
        public final @NotNull List<Game> games;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The reference arguments are checked for null in declaration order, so the first null
         * found is the one named. For example, with both cover and games null, the exception
         * message reads "cover == null".
         */
        public WeeklyGames(@NotNull String __typename, @NotNull String name,
                           @NotNull String cover, @NotNull String title, @NotNull String color,
                           @NotNull List<Game> games) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.cover = Utils.checkNotNull(cover, "cover == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.color = Utils.checkNotNull(color, "color == null");
            this.games = Utils.checkNotNull(games, "games == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String name() {
            return this.name;
        }

        public @NotNull String cover() {
            return this.cover;
        }

        public @NotNull String title() {
            return this.title;
        }

        public @NotNull String color() {
            return this.color;
        }

        public @NotNull List<Game> games() {
            return this.games;
        }

        /**
         * Writes the fields in array order. The games list goes through a ListWriter that
         * delegates each Game to its own marshaller, so nested App and Tag objects are written
         * recursively as well.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeString($responseFields[2], cover);
                    writer.writeString($responseFields[3], title);
                    writer.writeString($responseFields[4], color);
                    writer.writeList($responseFields[5], games, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List parameter is cast back to List<Game>; the cast relies
                            // on items being the games list handed to writeList just above.
                            for (Game item : (List<Game>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * The text includes games, so building it calls toString on every Game and, through them,
         * on every App and Tag; the result is cached after the first call.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "WeeklyGames{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "cover=" + cover + ", "
                        + "title=" + title + ", "
                        + "color=" + color + ", "
                        + "games=" + games
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all six fields. games uses List.equals, which compares elements pairwise and in
         * order with Game.equals, so the same games in a different order make two collections
         * unequal.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof WeeklyGames) {
                WeeklyGames that = (WeeklyGames) o;
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.cover.equals(that.cover)
                        && this.title.equals(that.title)
                        && this.color.equals(that.color)
                        && this.games.equals(that.games);
            }
            return false;
        }

        /**
         * For each field in declaration order, multiplies by 1000003 and then xors in the field's
         * hash, letting int overflow wrap silently. Because order matters, swapping the values of
         * name and cover generally changes the hash even though the same strings are present.
         */
        @Override public int hashCode() {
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
                h ^= color.hashCode();
                h *= 1000003;
                h ^= games.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One Game.Mapper is created per WeeklyGames.Mapper and shared by every element of the
         * games list.
         */
        public static final class Mapper implements ResponseFieldMapper<WeeklyGames> {
            public final Game.Mapper gameFieldMapper = new Game.Mapper();

            @Override public WeeklyGames map(ResponseReader reader) {
                // The five strings are read first, by index, then the games list; each index must
                // name the $responseFields entry of the matching type.
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                final String cover = reader.readString($responseFields[2]);
                final String title = reader.readString($responseFields[3]);
                final String color = reader.readString($responseFields[4]);
                // readList calls the ListReader once per element. Each element is an object, so
                // readObject hands a nested reader to the shared Game mapper.
                final List<Game> games = reader.readList($responseFields[5], new ResponseReader.ListReader<Game>() {
                    @Override public Game read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Game>() {
                            @Override public Game read(ResponseReader reader) {
                                return gameFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor's null checks apply here, so a null in any of the six values
                // stops the mapping with an exception.
                return new WeeklyGames(__typename, name, cover, title, color, games);
            }
        }
    }

    /**
     * One game entry. Its int fields are primitives and cannot hold null, while lastPlayTime,
     * label and rank are the three entries marked optional and are nullable here.
     */
    public static class Game {
        /**
         * 27 entries, indices 0 to 26. Only entries 8, 21 and 23 (lastPlayTime, label, rank) pass
         * true as the optional flag; all the others pass false. Entry 8 is built with
         * forCustomType and CustomType.TIMESTAMP, and the marshaller and Mapper cast it to
         * CustomTypeField, so that entry must stay at index 8.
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
                ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final @NotNull String __typename;

        public final int id;

        public final @NotNull String description;

        public final @NotNull List<String> imagesUrl;

        public final @NotNull String name;

        public final @NotNull String icon;

        public final int playersCount;

        public final int totalPlayTime;

        /**
         * Typed Object because the custom scalar's Java type depends on the scalar adapters used
         * while parsing; null when the reply has no value.
         */
        public final @Nullable Object lastPlayTime;

        public final int score;

        public final @NotNull String videoUrl;

        public final @NotNull String miniVideoUrl;

        public final int commentsCount;

        public final @NotNull String appSize;

        /**
         * A nested, non-null object that App.Mapper builds while this Game is being mapped.
         */
        public final @NotNull App app;

        public final @NotNull String md5;

        public final @NotNull String packageName;

        public final @NotNull String videoCoverImgUrl;

        public final @NotNull String videoTone;

        public final @NotNull String subtitle;

        public final int orientation;

        public final @Nullable String label;

        public final int cornerImgType;

        /**
         * A boxed Integer, unlike the other int fields, so an absent rank can be held as null.
         */
        public final @Nullable Integer rank;

        public final @NotNull String appVersion;

        public final @NotNull String developerName;

        public final @NotNull List<Tag> tags;

        /**
         * With 27 fields, nested App and Tag objects and two lists, these caches spare rebuilding
         * large strings and hashes when a Game is logged or hashed repeatedly.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only the reference-typed arguments that are not optional are null-checked. The int
         * arguments cannot be null, and lastPlayTime, label and rank are stored as given, even
         * when null.
         */
        public Game(@NotNull String __typename, int id, @NotNull String description,
                    @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
                    int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
                    @NotNull String videoUrl, @NotNull String miniVideoUrl, int commentsCount,
                    @NotNull String appSize, @NotNull App app, @NotNull String md5,
                    @NotNull String packageName, @NotNull String videoCoverImgUrl,
                    @NotNull String videoTone, @NotNull String subtitle, int orientation,
                    @Nullable String label, int cornerImgType, @Nullable Integer rank,
                    @NotNull String appVersion, @NotNull String developerName, @NotNull List<Tag> tags) {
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
            this.tags = Utils.checkNotNull(tags, "tags == null");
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

        public @NotNull String miniVideoUrl() {
            return this.miniVideoUrl;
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

        public @NotNull String videoTone() {
            return this.videoTone;
        }

        public @NotNull String subtitle() {
            return this.subtitle;
        }

        public int orientation() {
            return this.orientation;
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

        public @NotNull String appVersion() {
            return this.appVersion;
        }

        public @NotNull String developerName() {
            return this.developerName;
        }

        public @NotNull List<Tag> tags() {
            return this.tags;
        }

        /**
         * Writes all 27 fields by index in $responseFields order. imagesUrl is written item by
         * item as plain strings, while tags, like games in WeeklyGames, delegates each element to
         * its own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], description);
                    // The ListWriter walks the strings and writes each one as a plain list item;
                    // no nested object writer is involved.
                    writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : (List<String>) items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    writer.writeString($responseFields[4], name);
                    writer.writeString($responseFields[5], icon);
                    writer.writeInt($responseFields[6], playersCount);
                    writer.writeInt($responseFields[7], totalPlayTime);
                    // The cast must match the forCustomType entry at index 8; any other kind of
                    // field at that index would make this line throw ClassCastException.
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
                    writer.writeList($responseFields[26], tags, new ResponseWriter.ListWriter() {
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Tag item : (List<Tag>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Caches the text of all 27 fields, including App and every Tag through their own
         * toString.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "Game{"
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
                        + "tags=" + tags
                        + "}";
            }
            return $toString;
        }

        /**
         * Primitive fields compare with ==, the three nullable fields with a null-safe check in
         * which two nulls count as equal, and the rest with equals. Lists compare element by
         * element in order.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Game) {
                Game that = (Game) o;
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
                        && this.tags.equals(that.tags);
            }
            return false;
        }

        /**
         * Nullable fields contribute 0 when null, consistent with equals treating two nulls as
         * equal. Ints are xored in directly: with id 7, that step computes h * 1000003 and then
         * xors in 7.
         */
        @Override public int hashCode() {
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
                h ^= tags.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds one App.Mapper and one Tag.Mapper up front and reuses them for every Game this
         * mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Game> {
            public final App.Mapper appFieldMapper = new App.Mapper();

            public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

            @Override public Game map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String description = reader.readString($responseFields[2]);
                // imagesUrl is a list of strings, so each element is read with readString instead
                // of a nested object reader.
                final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String name = reader.readString($responseFields[4]);
                final String icon = reader.readString($responseFields[5]);
                final int playersCount = reader.readInt($responseFields[6]);
                final int totalPlayTime = reader.readInt($responseFields[7]);
                // The cast relies on index 8 being the custom TIMESTAMP entry; readCustomType
                // converts the raw value through the scalar adapters handed to parse.
                final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
                final int score = reader.readInt($responseFields[9]);
                final String videoUrl = reader.readString($responseFields[10]);
                final String miniVideoUrl = reader.readString($responseFields[11]);
                final int commentsCount = reader.readInt($responseFields[12]);
                final String appSize = reader.readString($responseFields[13]);
                // The App comes from the mapper created once with this Mapper; a null result is
                // rejected by the Game constructor.
                final App app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App>() {
                    @Override public App read(ResponseReader reader) {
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
                // Held as Integer rather than int, so a null rank from the reply can be kept as
                // null.
                final Integer rank = reader.readInt($responseFields[23]);
                final String appVersion = reader.readString($responseFields[24]);
                final String developerName = reader.readString($responseFields[25]);
                // Same nested pattern as games in WeeklyGames.Mapper: each list element is an
                // object handed to the shared Tag mapper.
                final List<Tag> tags = reader.readList($responseFields[26], new ResponseReader.ListReader<Tag>() {
                    @Override public Tag read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
                            @Override public Tag read(ResponseReader reader) {
                                return tagFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Arguments follow constructor order, which matches $responseFields order.
                // Swapping two int or two String arguments here would still compile but would
                // silently exchange their values.
                return new Game(__typename, id, description, imagesUrl, name, icon, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, rank, appVersion, developerName, tags);
            }
        }
    }

    /**
     * Nested object of a Game with seven non-optional fields: four strings, one double, one int
     * and one boolean.
     */
    public static class App {
        /**
         * size is declared with forDouble and overwriteAds with forBoolean; the marshaller and
         * Mapper use the same indices 0 to 6 with read and write calls of the matching type.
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

        public final double size;

        public final int versionCode;

        public final @NotNull String versionName;

        public final @NotNull String url;

        public final boolean overwriteAds;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * size, versionCode and overwriteAds are primitives and need no null check; only the four
         * strings are checked.
         */
        public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
                   @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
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
         * Writes each field with the writer call for its declared type, in array order, the mirror
         * of Mapper.map.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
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
         * size is printed with Java's double-to-string conversion, so a size of 12 prints as
         * "12.0".
         */
        @Override public String toString() {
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

        /**
         * size is compared through Double.doubleToLongBits, so two NaN sizes are equal while 0.0
         * and -0.0 are not. That matches Double.hashCode used below; plain == would make an App
         * with a NaN size unequal to itself.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof App) {
                App that = (App) o;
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
         * Double.valueOf(size).hashCode() xors the upper and lower 32 bits of the double's bit
         * pattern, so a size of 0.0 contributes 0. The Boolean hash contributes 1231 for true and
         * 1237 for false.
         */
        @Override public int hashCode() {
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
                h ^= Boolean.valueOf(overwriteAds).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state: App has no nested objects, so it needs no child mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<App> {
            @Override public App map(ResponseReader reader) {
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
     * Smallest model: a type name, an int id and a name, all three non-optional.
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

        /**
         * id is a primitive and needs no null check; the two strings are checked in order,
         * __typename first.
         */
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
         * Writes the three fields back in array order, the reverse of Mapper.map.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Tag{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Every field is compared, so two tags with the same id but different names are unequal.
         */
        @Override public boolean equals(Object o) {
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

        /**
         * For a Tag the hash is ((1000003 ^ t) * 1000003 ^ id) * 1000003 ^ n, where t and n are
         * the hashes of the two strings and the arithmetic wraps as int. An id of 0 makes its xor
         * step do nothing.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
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

        /**
         * Reads the three fields by index and passes them to the constructor, whose checks reject
         * a null type name or a null name.
         */
        public static final class Mapper implements ResponseFieldMapper<Tag> {
            @Override public Tag map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new Tag(__typename, id, name);
            }
        }
    }

    /**
     * Holds no state because the query has no variables; each build() returns a new, independent
     * instance.
     */
    public static final class Builder {
        public GetWeeklyGamesQuery build() {
            return new GetWeeklyGamesQuery();
        }
    }
}
