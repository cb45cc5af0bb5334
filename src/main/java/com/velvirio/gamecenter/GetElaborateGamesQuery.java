/*
 * Defines a GraphQL query that sends one SortArgs variable and turns the JSON reply into value
 * classes with final fields: a root Data holding one elaborateGames object, whose games list
 * carries an App and a list of Tag objects for each game. A caller builds the query with the
 * constructor or Builder. Variables keeps the argument and marshals it when
 * OperationRequestBodyComposer writes the request body. On reply, parse hands the bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper(), so Data.Mapper descends through
 * the ElaborateGames, Game, App and Tag mappers. Each class reads and writes its fields by index
 * into its own static $responseFields array, so the array order, the mapper order and the
 * marshaller order must stay aligned.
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
import com.velvirio.gamecenter.type.SortArgs;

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
 * Apollo query whose raw response data and wrapped result are both Data, which is why wrapData
 * below can hand back its argument unchanged.
 */
public final class GetElaborateGamesQuery implements Query<GetElaborateGamesQuery.Data, GetElaborateGamesQuery.Data, GetElaborateGamesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() for every instance of this query, whatever argument
   * it carries.
   */
  public static final String OPERATION_ID = "8289d8cde518c20ea9e71a047b5862837f22779acc222d49db7ec5cb5e39960d";

  /**
   * Minified once when the class loads. Each field selected here must have a matching entry in the
   * $responseFields arrays below, because the mappers read the reply only through those entries.
   * The variable name $elaborateGamesArgs must match the key that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetElaborateGames($elaborateGamesArgs: SortArgs!) {\n"
      + "  elaborateGames(args: $elaborateGamesArgs) {\n"
      + "    __typename\n"
      + "    name\n"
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
   * One shared anonymous instance. Its name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetElaborateGames";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same
   * argument.
   */
  private final GetElaborateGamesQuery.Variables variables;

  /**
   * Rejects a null argument before Variables is built, so variables() never holds a null SortArgs
   * and marshalling it cannot fail on that account.
   */
  public GetElaborateGamesQuery(@NotNull SortArgs elaborateGamesArgs) {
    Utils.checkNotNull(elaborateGamesArgs, "elaborateGamesArgs == null");
    variables = new GetElaborateGamesQuery.Variables(elaborateGamesArgs);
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
  public GetElaborateGamesQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and that mapper builds its own nested child mappers.
   * The parser starts mapping the reply's data object here.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity, because this query uses the same Data type for parsed data and for the result
   * callers receive.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload funnels into this one. SimpleOperationResponseParser reads the JSON from
   * source, maps it through responseFieldMapper(), and uses scalarTypeAdapters to convert custom
   * scalars such as the TIMESTAMP field on Game.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, so the source-based
    // overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. A caller who registers an adapter for TIMESTAMP must use
    // the overload that takes adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Same fallback to the default adapters, applied to the byte-string form.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Going by the parameter order of the three-argument overload below, this passes
    // autoPersistQueries false and withQueryDocument true, so the full document goes out with the
    // variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same flags as above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example to send only the operation id once the server
    // already knows the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    // Returns a new Builder on each call. Its argument stays null until the setter runs.
    return new Builder();
  }

  /**
   * Mutable helper for building the query. The setter returns this so calls can be chained, and
   * nothing is checked until build().
   */
  public static final class Builder {
    private @NotNull SortArgs elaborateGamesArgs;

    public Builder elaborateGamesArgs(@NotNull SortArgs elaborateGamesArgs) {
      this.elaborateGamesArgs = elaborateGamesArgs;
      return this;
    }

    /**
     * Calling build() without first calling elaborateGamesArgs(...) fails here with the message
     * "elaborateGamesArgs == null". The constructor then checks the same value again.
     */
    public GetElaborateGamesQuery build() {
      Utils.checkNotNull(elaborateGamesArgs, "elaborateGamesArgs == null");
      return new GetElaborateGamesQuery(elaborateGamesArgs);
    }
  }

  /**
   * Holds the single operation variable in two forms: a typed field for marshalling, and a
   * name-to-value map for code that looks variables up by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so it is left out of Java serialization. The LinkedHashMap keeps insertion order,
     * and its one key matches the variableName recorded in Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull SortArgs elaborateGamesArgs;

    public Variables(@NotNull SortArgs elaborateGamesArgs) {
      this.elaborateGamesArgs = elaborateGamesArgs;
      // Filled in the constructor so that the map and the typed field always hold the same object.
      this.valueMap.put("elaborateGamesArgs", elaborateGamesArgs);
    }

    public @NotNull SortArgs elaborateGamesArgs() {
      return elaborateGamesArgs;
    }

    /**
     * Writes the argument as a nested input object under the name the document declares, and
     * leaves its inner fields to SortArgs's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("elaborateGamesArgs", elaborateGamesArgs.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers can look values up but cannot put or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply. It carries only the non-null elaborateGames object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that args is taken from the variable named elaborateGamesArgs
     * rather than from a literal. The false flag marks the field as required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("elaborateGames", "elaborateGames", new UnmodifiableMapBuilder(1)
      .put("args", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "elaborateGamesArgs")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull ElaborateGames elaborateGames;

    /**
     * Lazily built caches for toString and hashCode. They are transient so serialization skips
     * them, and volatile so a value cached by one thread is visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ElaborateGames elaborateGames) {
      // A reply without elaborateGames is rejected here, because the field is required.
      this.elaborateGames = Utils.checkNotNull(elaborateGames, "elaborateGames == null");
    }

    public @NotNull ElaborateGames elaborateGames() {
      return this.elaborateGames;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single root field through the nested object's marshaller, using the same
          // field entry the mapper reads.
          writer.writeObject($responseFields[0], elaborateGames.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. If two threads race, each builds an equal
      // string from the same final field, so either result is fine.
      if ($toString == null) {
        $toString = "Data{"
          + "elaborateGames=" + elaborateGames
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends on the nested object alone, so two Data instances holding equal
        // ElaborateGames are equal.
        return this.elaborateGames.equals(that.elaborateGames);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, h becomes 1 * 1000003 and is then XORed with the child's hash. For
      // example, a child hash of 3 gives 1000003 ^ 3 = 1000000. The value is stored before the
      // volatile flag is set, so any reader that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= elaborateGames.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader's root object into Data. It holds one ElaborateGames.Mapper for its whole
     * life and reuses it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final ElaborateGames.Mapper elaborateGamesFieldMapper = new ElaborateGames.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject opens the nested JSON object and passes a reader scoped to it. The callback
        // then delegates to the reused child mapper.
        final ElaborateGames elaborateGames = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ElaborateGames>() {
          @Override
          public ElaborateGames read(ResponseReader reader) {
            return elaborateGamesFieldMapper.map(reader);
          }
        });
        return new Data(elaborateGames);
      }
    }
  }

  /**
   * The object returned by elaborateGames: a type name, a name and the list of games, all
   * required.
   */
  public static class ElaborateGames {
    /**
     * Index 0 is __typename, 1 is name and 2 is games. The marshaller and mapper below use these
     * exact indices, so inserting a field means shifting both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("games", "games", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String name;

    public final @NotNull List<Game> games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the three references is checked, so a reply missing any of them fails while being
     * mapped, not later on use.
     */
    public ElaborateGames(@NotNull String __typename, @NotNull String name,
        @NotNull List<Game> games) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.games = Utils.checkNotNull(games, "games == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull List<Game> games() {
      return this.games;
    }

    /**
     * Writes the fields in array order. The games list is written item by item, and each Game
     * writes itself through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeList($responseFields[2], games, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so it is cast back to the element
              // type that was passed to writeList.
              for (Game item : (List<Game>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ElaborateGames{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof ElaborateGames) {
        ElaborateGames that = (ElaborateGames) o;
        // The games lists are compared with List.equals, which is order-sensitive and calls
        // Game.equals on each pair of elements.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data, over three fields. games.hashCode() combines the
      // element hashes, and each Game caches its own.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Game.Mapper that is reused for every element of the games list.
     */
    public static final class Mapper implements ResponseFieldMapper<ElaborateGames> {
      public final Game.Mapper gameFieldMapper = new Game.Mapper();

      @Override
      public ElaborateGames map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // readList calls the ListReader once for each array element. Each element is read as an
        // object, and its scoped reader goes to the reused Game mapper.
        final List<Game> games = reader.readList($responseFields[2], new ResponseReader.ListReader<Game>() {
          @Override
          public Game read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Game>() {
              @Override
              public Game read(ResponseReader reader) {
                return gameFieldMapper.map(reader);
              }
            });
          }
        });
        // Values are passed straight on, so a null from the reader for a required field surfaces
        // as the constructor's checkNotNull failure.
        return new ElaborateGames(__typename, name, games);
      }
    }
  }

  /**
   * One game in the list, with scalar fields, one custom TIMESTAMP scalar, a nested App and lists
   * of image URLs and tags.
   */
  public static class Game {
    /**
     * There are 27 entries, indices 0 to 26. Only lastPlayTime (8), label (21) and rank (23) are
     * flagged optional (true). They are the three fields that may be null in this class, and the
     * others are required.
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
     * Typed as Object because its runtime type depends on the adapter registered for TIMESTAMP,
     * and null when the reply omits it.
     */
    public final @Nullable Object lastPlayTime;

    public final int score;

    public final @NotNull String videoUrl;

    public final @NotNull String miniVideoUrl;

    public final int commentsCount;

    public final @NotNull String appSize;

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
     * Boxed, unlike the other int fields, so that the optional rank can be null.
     */
    public final @Nullable Integer rank;

    public final @NotNull String appVersion;

    public final @NotNull String developerName;

    public final @NotNull List<Tag> tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks every reference except the three optional ones (lastPlayTime, label, rank).
     * Primitive ints need no check.
     */
    public Game(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon, int playersCount,
        int totalPlayTime, @Nullable Object lastPlayTime, int score, @NotNull String videoUrl,
        @NotNull String miniVideoUrl, int commentsCount, @NotNull String appSize, @NotNull App app,
        @NotNull String md5, @NotNull String packageName, @NotNull String videoCoverImgUrl,
        @NotNull String videoTone, @NotNull String subtitle, int orientation, @Nullable String label,
        int cornerImgType, @Nullable Integer rank, @NotNull String appVersion,
        @NotNull String developerName, @NotNull List<Tag> tags) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The index order here mirrors $responseFields and the mapper. Swapping two lines would
          // write a value under the wrong field entry.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          // The image URLs are written as a list of plain strings, one writeString per element,
          // with no nested objects.
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], playersCount);
          writer.writeInt($responseFields[7], totalPlayTime);
          // The cast is valid because entry 8 was built with forCustomType. writeCustom uses that
          // entry's TIMESTAMP type to serialize the value.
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
          // rank is passed as the boxed Integer, so the optional field can be handed over as null.
          writer.writeInt($responseFields[23], rank);
          writer.writeString($responseFields[24], appVersion);
          writer.writeString($responseFields[25], developerName);
          // Tags are written like games in ElaborateGames: each element delegates to its own
          // marshaller.
          writer.writeList($responseFields[26], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tag item : (List<Tag>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists and the nested App appear through their own toString, so the cached text includes
        // every tag and the app's fields.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Game) {
        Game that = (Game) o;
        // The three optional fields use a null-safe comparison: two nulls match, and null never
        // matches a value. The other fields are required, so calling equals on them directly is
        // valid.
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

    @Override
    public int hashCode() {
      // Computed once and cached. $hashCode is written before the volatile flag, so a thread that
      // sees $hashCodeMemoized true also sees the finished value. Threads racing here each store
      // the same number, since every field is final. Each step multiplies by 1000003 and then XORs
      // in a field'UnmodifiableMapBuilder hash, with int overflow wrapping. For example, the first step gives 1000003,
      // and XOR with a field hash of 5 gives 1000006. A null optional field contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // int fields are XORed in directly. This matches what Integer.hashCode would give, since
        // that is the value itself.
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
        // A non-null rank hashes to its int value, so a rank of 0 and a null rank add the same 0
        // here. equals still tells them apart.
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
     * Holds one App.Mapper and one Tag.Mapper, reused for every game this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Game> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Game map(ResponseReader reader) {
        // Reads every field through its $responseFields entry, using the indices that Game's
        // marshaller uses.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Each array element is read as a plain string.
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
        // readCustomType converts the raw value with the adapter for TIMESTAMP and returns it as
        // an Object.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final int score = reader.readInt($responseFields[9]);
        final String videoUrl = reader.readString($responseFields[10]);
        final String miniVideoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        // The nested app object gets its own scoped reader, which is passed to the reused App
        // mapper.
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
        // Stored as Integer so that an absent optional rank stays null.
        final Integer rank = reader.readInt($responseFields[23]);
        final String appVersion = reader.readString($responseFields[24]);
        final String developerName = reader.readString($responseFields[25]);
        // Each tags element is an object mapped by the reused Tag mapper, which is the same
        // nesting used for games.
        final List<Tag> tags = reader.readList($responseFields[26], new ResponseReader.ListReader<Tag>() {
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
        // The argument order must match Game's constructor exactly. Many neighbours share a type,
        // such as the run of Strings after app, so a swap would compile without error.
        return new Game(__typename, id, description, imagesUrl, name, icon, playersCount,
        	totalPlayTime, lastPlayTime, score, videoUrl, miniVideoUrl, commentsCount, appSize,
        	app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label,
        	cornerImgType, rank, appVersion, developerName, tags);
      }
    }
  }

  /**
   * Install details for one game: a checksum string, a size, a version code and name, a URL and a
   * boolean flag, all required.
   */
  public static class App {
    /**
     * size is read as a double and overwriteAds as a boolean. No entry here is flagged optional.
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

    public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
        @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
      // The four references are checked. size, versionCode and overwriteAds are primitives and can
      // hold no null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order. size goes through writeDouble and overwriteAds
          // through writeBoolean, to match their field kinds.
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
        // size is compared by its raw bits, so NaN equals NaN, while 0.0 and -0.0 differ. This
        // keeps equals consistent with the Double hash used below.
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
        // Double.hashCode XORs the upper and lower 32 bits of the double's raw bits. Equal bit
        // patterns therefore always hash alike, as equals requires.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the final
        // hash.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested objects or lists, so it holds no state and needs no child mappers.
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
        // The checks in App's constructor reject any required string the reader returned as null.
        return new App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * One tag on a game: a type name, an int id and a name, all required.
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
      // Only the two strings are checked, because the id is primitive.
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
          // Writes the fields in the same index order that Tag.Mapper reads them.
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
        // The id is compared with == and the strings with equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The int arithmetic wraps on overflow. For example, the second multiply applied to 1000003
      // would give 1000006000009, which wraps to -721379959. The result is still deterministic for
      // equal field values.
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
     * Reads the three fields by index into a new Tag. The constructor rejects a missing type name
     * or name.
     */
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
}
