package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.CustomType;
import com.velvirio.gamecenter.type.GameArgs;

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
 * Operation class for GetMyGames. It holds the fixed query text and its one required GameArgs
 * variable, builds the request body, and parses responses into Data.
 */
public final class GetMyGamesQuery implements r_2<GetMyGamesQuery.Data, GetMyGamesQuery.Data, GetMyGamesQuery.Variables> {
  public static final String OPERATION_ID = "60d57bad6dc92a3a68af786658ca72cb7537f6bbbdb3adc21197bbd446adbcfb";

  public static final String QUERY_DOCUMENT = i_2.a("query GetMyGames($gameMyArgs: GameArgs!) {\n"
      + "  games(args: $gameMyArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      icon\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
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
      + "      appVersion\n"
      + "      developerName\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * This returns the operation name used in QUERY_DOCUMENT; the two must stay in step.
   */
  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "GetMyGames";
    }
  };

  private final GetMyGamesQuery.Variables variables;

  /**
   * Variables is built once here, and variables() returns that same object on every call. One
   * query instance therefore always sends the same arguments.
   */
  public GetMyGamesQuery(@d_2 GameArgs gameMyArgs) {
    t.b(gameMyArgs, "gameMyArgs == null");
    variables = new GetMyGamesQuery.Variables(gameMyArgs);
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
   * Data is both the raw and the wrapped result type in the class declaration, so no conversion is
   * needed.
   */
  @Override
  public GetMyGamesQuery.Data wrapData(GetMyGamesQuery.Data data) {
    return data;
  }

  @Override
  public GetMyGamesQuery.Variables variables() {
    return variables;
  }

  @Override
  public k_2<GetMyGamesQuery.Data> responseFieldMapper() {
    return new GetMyGamesQuery.Data.Mapper();
  }

  @Override
  @d_2
  public s<GetMyGamesQuery.Data> parse(@d_2 BufferedSource source,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o_2.b(source, this, scalarTypeAdapters);
  }

  /**
   * The overloads that take no adapters use ScalarTypeAdapters.c. All four parse methods end up in
   * the BufferedSource version.
   */
  @Override
  @d_2
  public s<GetMyGamesQuery.Data> parse(@d_2 BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.c);
  }

  /**
   * The ByteString is written into a fresh okio Buffer, which is itself a BufferedSource, so the
   * main parse path can read it.
   */
  @Override
  @d_2
  public s<GetMyGamesQuery.Data> parse(@d_2 ByteString byteString,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @d_2
  public s<GetMyGamesQuery.Data> parse(
      @d_2 ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @d_2
      ScalarTypeAdapters scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * This overload passes autoPersistQueries false and withQueryDocument true. By default the full
   * document is included and auto-persisting is off.
   */
  @Override
  @d_2
  public ByteString composeRequestBody(@d_2
      ScalarTypeAdapters scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  public static GetMyGamesQuery.Builder builder() {
    return new GetMyGamesQuery.Builder();
  }

  /**
   * Same defaults as the one-argument overload, with ScalarTypeAdapters.c as the adapters.
   */
  @Override
  @d_2
  public ByteString composeRequestBody() {
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  /**
   * gameMyArgs starts out null and may be set any number of times; only the last value counts.
   * build() passes it through the same t.b call the constructor makes.
   */
  public static final class Builder {
    private @d_2 GameArgs gameMyArgs;

    public Builder gameMyArgs(@d_2 GameArgs gameMyArgs) {
      this.gameMyArgs = gameMyArgs;
      return this;
    }

    public GetMyGamesQuery build() {
      t.b(gameMyArgs, "gameMyArgs == null");
      return new GetMyGamesQuery(gameMyArgs);
    }
  }

  public static final class Variables extends e.b.a.j.o_2.c_2 {
    private final @d_2 GameArgs gameMyArgs;

    /**
     * valueMap is filled only in the constructor and is transient. Its "gameMyArgs" key must match
     * $gameMyArgs in QUERY_DOCUMENT, the variableName in Data.$responseFields, and the name
     * written by marshaller(). Renaming the variable means changing all four together.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@d_2 GameArgs gameMyArgs) {
      this.gameMyArgs = gameMyArgs;
      this.valueMap.put("gameMyArgs", gameMyArgs);
    }

    @d_2
    public GameArgs gameMyArgs() {
      return gameMyArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. Trying to modify it throws UnsupportedOperationException,
      // and insertion order is kept by the LinkedHashMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e.b.a.j.w.e_2 marshaller() {
      return new e.b.a.j.w.e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          // The key written here must be the same "gameMyArgs" used in valueMap and
          // QUERY_DOCUMENT. The argument's content comes from GameArgs.marshaller().
          writer.f("gameMyArgs", gameMyArgs.marshaller());
        }
      };
    }
  }

  public static class Data implements e.b.a.j.o_2.b {
    /**
     * The games field takes its args from the gameMyArgs variable rather than from a literal
     * value. The variableName here must equal the Variables key.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.l("games", "games", new e.b.a.j.w.s<String, Object>(1)
        .b("args", new e.b.a.j.w.s<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "gameMyArgs")
        .a())
      .a(), false, Collections.emptyList())
    };

    @d_2
    public final GetMyGamesQuery.Games games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@d_2 GetMyGamesQuery.Games games) {
      this.games = t.b(games, "games == null");
    }

    @d_2
    public GetMyGamesQuery.Games games() {
      return this.games;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.d($responseFields[0], games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is cached after the first call, which is valid because games is final. Games
      // caches its own string too, so nested output is built once per object.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof GetMyGamesQuery.Data) {
        GetMyGamesQuery.Data that = (GetMyGamesQuery.Data) o;
        return this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached on first use, which holds only because every input field is final. A
      // separate flag is used instead of a zero sentinel, so a hash that really is 0 is still
      // computed just once. Two threads racing here compute the same value, so the unsynchronized
      // double write gives the same result. Example: if games.hashCode() is 5, then h = 1000003 ^
      // 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<GetMyGamesQuery.Data> {
      public final GetMyGamesQuery.Games.Mapper gamesFieldMapper = new GetMyGamesQuery.Games.Mapper();

      @Override
      public GetMyGamesQuery.Data map(m_2 reader) {
        // The games object is read through its own Mapper. The field list used is
        // Data.$responseFields, not the one in Games.
        final GetMyGamesQuery.Games games = reader.g($responseFields[0], new m_2.d_2<GetMyGamesQuery.Games>() {
          @Override
          public GetMyGamesQuery.Games read(m_2 reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        return new GetMyGamesQuery.Data(games);
      }
    }
  }

  /**
   * 游戏列表
   */
  public static class Games {
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("total", "total", null, false, Collections.emptyList()),
      ResponseField.j("items", "items", null, false, Collections.emptyList())
    };

    @d_2
    public final String __typename;

    public final int total;

    @d_2
    public final java.util.List<GetMyGamesQuery.Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * total is a separate int and is never checked against items.size(). items is kept as passed,
     * and equals compares it by List equality, which depends on element order.
     */
    public Games(@d_2 String __typename, int total, @d_2 java.util.List<GetMyGamesQuery.Item> items) {
      this.__typename = t.b(__typename, "__typename == null");
      this.total = total;
      this.items = t.b(items, "items == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    /**
     * 总数
     */
    public int total() {
      return this.total;
    }

    /**
     * 列表
     */
    @d_2
    public java.util.List<GetMyGamesQuery.Item> items() {
      return this.items;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], total);
          // The raw List is cast to List<Item>, so the list handed to this callback must hold only
          // Item objects; any other element throws ClassCastException in the loop. Items are
          // written in list order.
          writer.j($responseFields[2], items, new n_2.c_2() {
            @Override
            public void write(List items, n_2.b listItemWriter) {
              for (Item $item : (List<Item>) items) {
                listItemWriter.i($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Games{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      if (o instanceof GetMyGamesQuery.Games) {
        GetMyGamesQuery.Games that = (GetMyGamesQuery.Games) o;
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // This uses the same pattern as Data: multiply by 1000003, then xor in the next field. int
      // overflow wraps and is part of the mixing. Reordering these steps changes every hash value,
      // though not equality.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<GetMyGamesQuery.Games> {
      /**
       * Item.Mapper keeps only a final App.Mapper, so one instance is shared across all list
       * elements.
       */
      public final GetMyGamesQuery.Item.Mapper itemFieldMapper = new GetMyGamesQuery.Item.Mapper();

      @Override
      public GetMyGamesQuery.Games map(m_2 reader) {
        // The reads follow Games.$responseFields order. The constructor takes __typename, total
        // and items in the same order.
        final String __typename = reader.k($responseFields[0]);
        final int total = reader.e($responseFields[1]);
        final java.util.List<GetMyGamesQuery.Item> items = reader.a($responseFields[2], new m_2.c_2<GetMyGamesQuery.Item>() {
          @Override
          public GetMyGamesQuery.Item read(m_2.b listItemReader) {
            return listItemReader.c(new m_2.d_2<GetMyGamesQuery.Item>() {
              @Override
              public GetMyGamesQuery.Item read(m_2 reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMyGamesQuery.Games(__typename, total, items);
      }
    }
  }

  /**
   * Represents one entry of games.items. Its 21 fields follow the items selection in
   * QUERY_DOCUMENT, with app as a nested object.
   */
  public static class Item {
    /**
     * Index order here is relied on by marshaller() and Mapper.map(), which address fields by
     * position, so adding, removing or reordering an entry means changing both. The order also
     * follows the items selection in QUERY_DOCUMENT. Entry 6 must stay the one built with
     * CustomType.TIMESTAMP, because both sides cast it to ResponseField.d_2.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList()),
      ResponseField.m("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.i("playersCount", "playersCount", null, false, Collections.emptyList()),
      ResponseField.i("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()),
      ResponseField.e("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
      ResponseField.i("score", "score", null, false, Collections.emptyList()),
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
      ResponseField.m("appVersion", "appVersion", null, false, Collections.emptyList()),
      ResponseField.m("developerName", "developerName", null, false, Collections.emptyList())
    };

    @d_2
    public final String __typename;

    /**
     * 序号
     */
    public final int id;

    @d_2
    public final String name;

    /**
     * 图标
     */
    @d_2
    public final String icon;

    /**
     * 玩家数量
     */
    public final int playersCount;

    /**
     * 总游戏时长
     */
    public final int totalPlayTime;

    /**
     * 最后游戏时间
     */
    @e_2
    public final Object lastPlayTime;

    /**
     * 评分
     */
    public final int score;

    /**
     * 评论量
     */
    public final int commentsCount;

    /**
     * 游戏大小
     */
    @d_2
    public final String appSize;

    /**
     * app对象
     */
    @d_2
    public final GetMyGamesQuery.App app;

    @d_2
    public final String md5;

    /**
     * 包名
     */
    @d_2
    public final String packageName;

    /**
     * 视频封面
     */
    @d_2
    public final String videoCoverImgUrl;

    /**
     * 视频基准色
     */
    @d_2
    public final String videoTone;

    /**
     * 副标题
     */
    @d_2
    public final String subtitle;

    /**
     * 横竖屏
     */
    public final int orientation;

    /**
     * 标签
     */
    @e_2
    public final String label;

    /**
     * 游戏角标
     */
    public final int cornerImgType;

    /**
     * 版本名字
     */
    @d_2
    public final String appVersion;

    /**
     * 开发者名字
     */
    @d_2
    public final String developerName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@d_2 String __typename, int id, @d_2 String name, @d_2 String icon,
        int playersCount, int totalPlayTime, @e_2 Object lastPlayTime, int score,
        int commentsCount, @d_2 String appSize, @d_2 GetMyGamesQuery.App app,
        @d_2 String md5, @d_2 String packageName, @d_2 String videoCoverImgUrl,
        @d_2 String videoTone, @d_2 String subtitle, int orientation,
        @e_2 String label, int cornerImgType, @d_2 String appVersion,
        @d_2 String developerName) {
      // lastPlayTime and label are stored as given. Every other reference argument goes through
      // t.b with a message naming the argument. The int fields take any value, including
      // negatives.
      this.__typename = t.b(__typename, "__typename == null");
      this.id = id;
      this.name = t.b(name, "name == null");
      this.icon = t.b(icon, "icon == null");
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.commentsCount = commentsCount;
      this.appSize = t.b(appSize, "appSize == null");
      this.app = t.b(app, "app == null");
      this.md5 = t.b(md5, "md5 == null");
      this.packageName = t.b(packageName, "packageName == null");
      this.videoCoverImgUrl = t.b(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.videoTone = t.b(videoTone, "videoTone == null");
      this.subtitle = t.b(subtitle, "subtitle == null");
      this.orientation = orientation;
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.appVersion = t.b(appVersion, "appVersion == null");
      this.developerName = t.b(developerName, "developerName == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    /**
     * 序号
     */
    public int id() {
      return this.id;
    }

    @d_2
    public String name() {
      return this.name;
    }

    /**
     * 图标
     */
    @d_2
    public String icon() {
      return this.icon;
    }

    /**
     * 玩家数量
     */
    public int playersCount() {
      return this.playersCount;
    }

    /**
     * 总游戏时长
     */
    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    /**
     * 最后游戏时间
     */
    @e_2
    public Object lastPlayTime() {
      return this.lastPlayTime;
    }

    /**
     * 评分
     */
    public int score() {
      return this.score;
    }

    /**
     * 评论量
     */
    public int commentsCount() {
      return this.commentsCount;
    }

    /**
     * 游戏大小
     */
    @d_2
    public String appSize() {
      return this.appSize;
    }

    /**
     * app对象
     */
    @d_2
    public GetMyGamesQuery.App app() {
      return this.app;
    }

    @d_2
    public String md5() {
      return this.md5;
    }

    /**
     * 包名
     */
    @d_2
    public String packageName() {
      return this.packageName;
    }

    /**
     * 视频封面
     */
    @d_2
    public String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    /**
     * 视频基准色
     */
    @d_2
    public String videoTone() {
      return this.videoTone;
    }

    /**
     * 副标题
     */
    @d_2
    public String subtitle() {
      return this.subtitle;
    }

    /**
     * 横竖屏
     */
    public int orientation() {
      return this.orientation;
    }

    /**
     * 标签
     */
    @e_2
    public String label() {
      return this.label;
    }

    /**
     * 游戏角标
     */
    public int cornerImgType() {
      return this.cornerImgType;
    }

    /**
     * 版本名字
     */
    @d_2
    public String appVersion() {
      return this.appVersion;
    }

    /**
     * 开发者名字
     */
    @d_2
    public String developerName() {
      return this.developerName;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], id);
          writer.g($responseFields[2], name);
          writer.g($responseFields[3], icon);
          writer.a($responseFields[4], playersCount);
          writer.a($responseFields[5], totalPlayTime);
          // This cast holds only while index 6 is the TIMESTAMP entry. lastPlayTime is typed
          // Object and may be null; it is written as stored.
          writer.b((ResponseField.d_2) $responseFields[6], lastPlayTime);
          writer.a($responseFields[7], score);
          writer.a($responseFields[8], commentsCount);
          writer.g($responseFields[9], appSize);
          writer.d($responseFields[10], app.marshaller());
          writer.g($responseFields[11], md5);
          writer.g($responseFields[12], packageName);
          writer.g($responseFields[13], videoCoverImgUrl);
          writer.g($responseFields[14], videoTone);
          writer.g($responseFields[15], subtitle);
          writer.a($responseFields[16], orientation);
          writer.g($responseFields[17], label);
          writer.a($responseFields[18], cornerImgType);
          writer.g($responseFields[19], appVersion);
          writer.g($responseFields[20], developerName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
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
      if (o instanceof GetMyGamesQuery.Item) {
        GetMyGamesQuery.Item that = (GetMyGamesQuery.Item) o;
        // lastPlayTime and label are the only reference fields compared null-aware, here and in
        // hashCode. All the others are compared with plain equals, so they rely on the
        // constructor's t.b checks.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.md5.equals(that.md5)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.videoTone.equals(that.videoTone)
         && this.subtitle.equals(that.subtitle)
         && this.orientation == that.orientation
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && this.appVersion.equals(that.appVersion)
         && this.developerName.equals(that.developerName);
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
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<GetMyGamesQuery.Item> {
      /**
       * App.Mapper holds no state, so one instance serves every item in the list.
       */
      public final GetMyGamesQuery.App.Mapper appFieldMapper = new GetMyGamesQuery.App.Mapper();

      @Override
      public GetMyGamesQuery.Item map(m_2 reader) {
        // Each local is passed by position into a 21-argument constructor, and many neighbours
        // share a type (String or int). Swapping two of them still compiles, so keep these reads
        // and the constructor call in the same order.
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String name = reader.k($responseFields[2]);
        final String icon = reader.k($responseFields[3]);
        final int playersCount = reader.e($responseFields[4]);
        final int totalPlayTime = reader.e($responseFields[5]);
        // This is the same cast as in marshaller. A null lastPlayTime is accepted, because the
        // constructor stores it without t.b.
        final Object lastPlayTime = reader.c((ResponseField.d_2) $responseFields[6]);
        final int score = reader.e($responseFields[7]);
        final int commentsCount = reader.e($responseFields[8]);
        final String appSize = reader.k($responseFields[9]);
        final GetMyGamesQuery.App app = reader.g($responseFields[10], new m_2.d_2<GetMyGamesQuery.App>() {
          @Override
          public GetMyGamesQuery.App read(m_2 reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String md5 = reader.k($responseFields[11]);
        final String packageName = reader.k($responseFields[12]);
        final String videoCoverImgUrl = reader.k($responseFields[13]);
        final String videoTone = reader.k($responseFields[14]);
        final String subtitle = reader.k($responseFields[15]);
        final int orientation = reader.e($responseFields[16]);
        final String label = reader.k($responseFields[17]);
        final int cornerImgType = reader.e($responseFields[18]);
        final String appVersion = reader.k($responseFields[19]);
        final String developerName = reader.k($responseFields[20]);
        return new GetMyGamesQuery.Item(__typename, id, name, icon, playersCount, totalPlayTime, lastPlayTime, score, commentsCount, appSize, app, md5, packageName, videoCoverImgUrl, videoTone, subtitle, orientation, label, cornerImgType, appVersion, developerName);
      }
    }
  }

  public static class App {
    /**
     * The order must match marshaller() and Mapper.map() index for index. size is a double and
     * overwriteAds a boolean, so changing their ResponseField kind means changing the writer and
     * reader calls at indices 2 and 6.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.m("md5", "md5", null, false, Collections.emptyList()),
      ResponseField.f("size", "size", null, false, Collections.emptyList()),
      ResponseField.i("versionCode", "versionCode", null, false, Collections.emptyList()),
      ResponseField.m("versionName", "versionName", null, false, Collections.emptyList()),
      ResponseField.m("url", "url", null, false, Collections.emptyList()),
      ResponseField.d("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
    };

    @d_2
    public final String __typename;

    @d_2
    public final String md5;

    /**
     * App大小
     */
    public final double size;

    public final int versionCode;

    @d_2
    public final String versionName;

    @d_2
    public final String url;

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

    @d_2
    public String __typename() {
      return this.__typename;
    }

    @d_2
    public String md5() {
      return this.md5;
    }

    /**
     * App大小
     */
    public double size() {
      return this.size;
    }

    public int versionCode() {
      return this.versionCode;
    }

    @d_2
    public String versionName() {
      return this.versionName;
    }

    @d_2
    public String url() {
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
      if (o instanceof GetMyGamesQuery.App) {
        GetMyGamesQuery.App that = (GetMyGamesQuery.App) o;
        // Comparing doubleToLongBits makes a NaN size equal to itself and tells 0.0 apart from
        // -0.0. This matches Double.valueOf(size).hashCode() below, so equal objects always hash
        // alike.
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
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // hash.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<GetMyGamesQuery.App> {
      @Override
      public GetMyGamesQuery.App map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final String md5 = reader.k($responseFields[1]);
        // This read matches writer.i at index 2 in marshaller(). Both must change if size stops
        // being a double.
        final double size = reader.i($responseFields[2]);
        final int versionCode = reader.e($responseFields[3]);
        final String versionName = reader.k($responseFields[4]);
        final String url = reader.k($responseFields[5]);
        final boolean overwriteAds = reader.h($responseFields[6]);
        return new GetMyGamesQuery.App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }
}
