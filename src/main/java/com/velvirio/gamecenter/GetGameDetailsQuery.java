/*
 * Describes one GraphQL query that fetches a single game by integer id and maps the reply into
 * immutable objects whose contents come from the shared GameInfo fragment. A caller creates the
 * query with a gameId, either directly or through Builder. Variables carries that id both as a
 * read-only map and as a marshaller that writes it under "gameId". composeRequestBody hands the
 * whole operation to the request composer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper, then Game.Mapper, then
 * Fragments.Mapper, then GameInfo.Mapper over one reader, while the marshaller methods walk the
 * same descriptors in reverse.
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
import com.velvirio.gamecenter.fragment.GameInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetGameDetailsQuery implements Query<GetGameDetailsQuery.Data, GetGameDetailsQuery.Data, GetGameDetailsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); when autoPersistQueries is passed as true, the
   * request composer uses this value to identify the operation.
   */
  public static final String OPERATION_ID = "56b5dc4a051b81402aa2d3be8919aa71c6a66c50bbea8e27850e722af9480ad5";

  /**
   * Minified once, at class load. It declares gameId as a non-null Int, so the variable written by
   * Variables must use exactly that name. Its fragment selection is the set of fields
   * GameInfo.Mapper expects to find inside game.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetGameDetails($gameId: Int!) {\n"
        + "  game(id: $gameId) {\n"
        + "    __typename\n"
        + "    ...gameInfo\n"
        + "  }\n"
        + "}\n"
        + "fragment gameInfo on Game {\n"
        + "  __typename\n"
        + "  id\n"
        + "  description\n"
        + "  name\n"
        + "  orientation\n"
        + "  playersCount\n"
        + "  totalPlayTime\n"
        + "  lastPlayTime\n"
        + "  landingPageUrl\n"
        + "  icon\n"
        + "  score\n"
        + "  appSize\n"
        + "  packageName\n"
        + "  label\n"
        + "  rank\n"
        + "  hasMyComment\n"
        + "  tags {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "  myComment {\n"
        + "    __typename\n"
        + "    id\n"
        + "    score\n"
        + "    message\n"
        + "    formattedTime\n"
        + "    favorCount\n"
        + "    favorite\n"
        + "    user {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      headIcon\n"
        + "      totalPlayTime\n"
        + "    }\n"
        + "  }\n"
        + "  topComments {\n"
        + "    __typename\n"
        + "    id\n"
        + "    score\n"
        + "    message\n"
        + "    formattedTime\n"
        + "    favorCount\n"
        + "    favorite\n"
        + "    user {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      headIcon\n"
        + "      totalPlayTime\n"
        + "    }\n"
        + "  }\n"
        + "  comments {\n"
        + "    __typename\n"
        + "    total\n"
        + "    beforeCursor\n"
        + "    afterCursor\n"
        + "    items {\n"
        + "      __typename\n"
        + "      id\n"
        + "      score\n"
        + "      message\n"
        + "      formattedTime\n"
        + "      favorCount\n"
        + "      favorite\n"
        + "      user {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        headIcon\n"
        + "        totalPlayTime\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  developerName\n"
        + "  appVersion\n"
        + "  formattedUpdateDate\n"
        + "  favorite\n"
        + "  app {\n"
        + "    __typename\n"
        + "    url\n"
        + "    md5\n"
        + "    size\n"
        + "    versionName\n"
        + "    versionCode\n"
        + "  }\n"
        + "  gameIcon {\n"
        + "    __typename\n"
        + "    url\n"
        + "    tone\n"
        + "  }\n"
        + "  screenshots {\n"
        + "    __typename\n"
        + "    url\n"
        + "    tone\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  video {\n"
        + "    __typename\n"
        + "    url\n"
        + "    miniUrl\n"
        + "    tone\n"
        + "    preview {\n"
        + "      __typename\n"
        + "      url\n"
        + "      tone\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Reported through name(); it matches the operation name written in QUERY_DOCUMENT.
      return "GetGameDetails";
    }
  };

  /**
   * Assigned only in the constructor, which the Builder path also ends in, so each instance holds
   * one Variables for its whole life.
   */
  private final GetGameDetailsQuery.Variables variables;

  public GetGameDetailsQuery(int gameId) {
    variables = new GetGameDetailsQuery.Variables(gameId);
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
  public GetGameDetailsQuery.Data wrapData(GetGameDetailsQuery.Data data) {
    // Data serves as both the parsed type and the public result type, so it is returned unchanged.
    return data;
  }

  @Override
  public GetGameDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGameDetailsQuery.Data> responseFieldMapper() {
    // Returns a new mapper tree on each call; each level creates its child mapper as a field, so
    // this one call builds the whole chain from Data down to GameInfo.
    return new GetGameDetailsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // These defaults send the full query document and no persisted-query marker, using the
    // caller's scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same flags as the overload above, but with the default scalar adapters, so custom scalar
    // mappings registered elsewhere are not applied.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through as given; the two shorter overloads fix them at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetGameDetailsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetGameDetailsQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetGameDetailsQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetGameDetailsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString overloads reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static GetGameDetailsQuery.Builder builder() {
    return new GetGameDetailsQuery.Builder();
  }

  public static final class Builder {
    /**
     * Stays at Java's default of 0 if gameId(...) is never called, and build() then sends id 0
     * without any check.
     */
    private int gameId;

    public Builder gameId(int gameId) {
      this.gameId = gameId;
      return this;
    }

    public GetGameDetailsQuery build() {
      // Each call creates a new query from the current value, so one Builder can produce several
      // queries.
      return new GetGameDetailsQuery(gameId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int gameId;

    /**
     * Insertion-ordered copy of the variables, filled in the constructor and served by valueMap();
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int gameId) {
      this.gameId = gameId;
      this.valueMap.put("gameId", gameId);
    }

    public int gameId() {
      return gameId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the map. The marshaller below reads the gameId
      // field rather than this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must equal $gameId in QUERY_DOCUMENT, and it is written as an Int to match the
          // Int! declaration there.
          writer.writeInt("gameId", gameId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for the game field. Its arguments map binds id to the variable named
     * gameId rather than to a literal value. The false flag marks the field as non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("game", "game", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gameId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull GetGameDetailsQuery.Game game;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot also mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetGameDetailsQuery.Game game) {
      // Rejects a null game, so a reply whose game is null fails here, while the mapper runs,
      // rather than later in caller code.
      this.game = Utils.checkNotNull(game, "game == null");
    }

    @NotNull public GetGameDetailsQuery.Game game() {
      return this.game;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes game under the same descriptor the mapper reads from, and leaves its contents
          // to Game's marshaller.
          writer.writeObject($responseFields[0], game.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached. Two threads may both build it, but they build equal
      // strings, and the volatile field publishes whichever write lands last.
      if ($toString == null) {
        $toString = "Data{"
          + "game=" + game
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGameDetailsQuery.Data) {
        GetGameDetailsQuery.Data that = (GetGameDetailsQuery.Data) o;
        return this.game.equals(that.game);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then cached: for game's hash g the result is 1 * 1000003 ^ g, that is
      // 1000003 ^ g. The hash is stored before the volatile flag is set, so any thread that sees
      // the flag also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= game.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created with this mapper and reused for every map call made through it.
       */
      public final Game.Mapper gameFieldMapper = new Game.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the game object and runs the inner reader there, so Game.Mapper
        // sees only that object's fields.
        final GetGameDetailsQuery.Game game = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Game>() {
          @Override
          public Game read(ResponseReader reader) {
            return gameFieldMapper.map(reader);
          }
        });
        return new Data(game);
      }
    }
  }

  public static class Game {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The server's type name for this object; the document selects __typename at this level as
     * well as inside the fragment.
     */
    @NotNull public final String __typename;

    /**
     * Holds the GameInfo data, read from the same JSON object as __typename rather than from a
     * nested one.
     */
    @NotNull private final GetGameDetailsQuery.Game.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Game(@NotNull String __typename, @NotNull GetGameDetailsQuery.Game.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public GetGameDetailsQuery.Game.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first; the fragment then writes its own fields into the same object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Game{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGameDetailsQuery.Game) {
        GetGameDetailsQuery.Game that = (GetGameDetailsQuery.Game) o;
        // Two games are equal only when both the type name and the fragment contents match.
        return this.__typename.equals(that.__typename) && fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The same multiply-xor chain as in Data: for type-name hash t and fragments hash f the
        // result is ((1000003 ^ t) * 1000003) ^ f.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Game> {
      public final GetGameDetailsQuery.Game.Fragments.Mapper fragmentsFieldMapper = new GetGameDetailsQuery.Game.Fragments.Mapper();

      @Override
      public Game map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader, still positioned on the game
        // object, to the fragments mapper.
        final String __typename = reader.readString($responseFields[0]);
        final GetGameDetailsQuery.Game.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Game(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * The fragment's full field set; it is compared, hashed and printed as one value.
       */
      @NotNull public final GameInfo gameInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GameInfo gameInfo) {
        // Rejects null, so a game whose fragment could not be read fails here rather than
        // returning an empty wrapper.
        this.gameInfo = Utils.checkNotNull(gameInfo, "gameInfo == null");
      }

      @NotNull public GameInfo gameInfo() {
        return this.gameInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges GameInfo's fields into the enclosing object, which is the
            // reverse of how readFragment reads them.
            writer.writeFragment(gameInfo.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gameInfo=" + gameInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetGameDetailsQuery.Game.Fragments) {
          GetGameDetailsQuery.Game.Fragments that = (GetGameDetailsQuery.Game.Fragments) o;
          return this.gameInfo.equals(that.gameInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same caching scheme as above: for GameInfo's hash g the result is 1000003 ^ g.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gameInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment descriptor carries no type conditions, so nothing filters which game types
         * the GameInfo fragment is read for.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final GameInfo.Mapper gameInfoFieldMapper = new GameInfo.Mapper();

        @Override
        @NotNull public Fragments map(ResponseReader reader) {
          // readFragment stays on the current object instead of stepping into a child, which is
          // why GameInfo.Mapper finds its fields beside __typename.
          final GameInfo gameInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GameInfo>() {
            @Override
            public GameInfo read(ResponseReader reader) {
              return gameInfoFieldMapper.map(reader);
            }
          });

          return new Fragments(gameInfo);
        }
      }
    }
  }
}
