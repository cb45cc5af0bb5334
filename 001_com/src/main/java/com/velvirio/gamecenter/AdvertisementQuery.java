package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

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
import java.util.Map;

import o.d.a.d_2;
import o.d.a.e_2;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Request and response types for the Advertisement query. The selections in QUERY_DOCUMENT must
 * match the $responseFields arrays of Data, AdvertiseGame and App field for field. The mappers and
 * marshallers address those arrays by index.
 */
public final class AdvertisementQuery implements r_2<AdvertisementQuery.Data, AdvertisementQuery.Data, AdvertisementQuery.Variables> {
  /**
   * operationId() returns this fixed 64-character hex identifier, whatever the variables hold.
   */
  public static final String OPERATION_ID = "2729720d1090a99370faef36fe81aaa59f119f93409326af30272604e72ddeee";

  /**
   * Adding or removing a selection here requires the same edit in the matching $responseFields
   * array, Mapper, marshaller, constructor, equals, hashCode and toString.
   */
  public static final String QUERY_DOCUMENT = i_2.a("query Advertisement($gameId:Int!) {\n"
      + "  advertiseGame(gameId:$gameId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    subtitle\n"
      + "    icon\n"
      + "    packageName\n"
      + "    app {\n"
      + "      __typename\n"
      + "      md5\n"
      + "      size\n"
      + "      versionCode\n"
      + "      versionName\n"
      + "      url\n"
      + "      overwriteAds\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "Advertisement";
    }
  };

  private final Variables variables;

  public AdvertisementQuery(int gameId) {
    this.variables = new Variables(gameId);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public k_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  @Override
  @d_2
  public ByteString composeRequestBody(@d_2 ScalarTypeAdapters adapters) {
    // The shorter overloads always pass autoPersistQueries false and withQueryDocument true, so
    // the full document is sent.
    return h_2.a(this, false, true, adapters);
  }

  @Override
  @d_2
  public ByteString composeRequestBody() {
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                       @d_2 ScalarTypeAdapters adapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 BufferedSource source, @d_2 ScalarTypeAdapters adapters) throws IOException {
    return o_2.b(source, this, adapters);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 ByteString byteString, @d_2 ScalarTypeAdapters adapters) throws IOException {
    // The bytes are copied into a fresh okio Buffer so that every parse path ends in the
    // BufferedSource overload.
    return parse(new Buffer().write(byteString), adapters);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public s<Data> parse(@d_2 ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * If gameId is never set, build() sends 0, because the field is a primitive int.
     */
    private int gameId;

    public Builder gameId(int gameId) {
      this.gameId = gameId;
      return this;
    }

    public AdvertisementQuery build() {
      return new AdvertisementQuery(gameId);
    }
  }

  public static final class Variables extends e.b.a.j.o_2.c_2 {
    private final int gameId;

    /**
     * The map is transient, so Java serialization leaves it out. Callers get only an unmodifiable
     * view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int gameId) {
      this.gameId = gameId;
      // The key must equal the $gameId variable in QUERY_DOCUMENT and the "variableName" in
      // Data.$responseFields.
      this.valueMap.put("gameId", gameId);
    }

    public int gameId() {
      return gameId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e.b.a.j.w.e_2 marshaller() {
      return new e.b.a.j.w.e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          // This writes the gameId field directly and does not read valueMap, so both must be kept
          // in step.
          writer.a("gameId", gameId);
        }
      };
    }
  }

  public static class Data implements e.b.a.j.o_2.b {
    /**
     * This binds the advertiseGame(gameId:) argument to the query variable named gameId. The true
     * flag lets the field be null, and advertiseGame is typed to match.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.l("advertiseGame", "advertiseGame",
              new e.b.a.j.w.s<>(1)
                      .b("gameId", new e.b.a.j.w.s<>(2)
                              .b("kind", "Variable")
                              .b("variableName", "gameId")
                              .a()).a(),
              true,
              Collections.emptyList())
    };

    @e_2
    public final AdvertiseGame advertiseGame;

    /**
     * These caches stay correct only because every field is final. If two threads race, the value
     * is computed twice with the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@e_2 AdvertiseGame advertiseGame) {
      this.advertiseGame = advertiseGame;
    }

    @e_2
    public AdvertiseGame advertiseGame() {
      return this.advertiseGame;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          // When advertiseGame is null, a null marshaller is written.
          writer.d($responseFields[0], advertiseGame != null ? advertiseGame.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "advertiseGame=" + advertiseGame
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
        // This is a null-safe comparison, so two Data objects with no advertiseGame are equal.
        return ((this.advertiseGame == null) ? (that.advertiseGame == null) : this.advertiseGame.equals(that.advertiseGame));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is used because 0 is a valid hash and cannot serve as "not yet computed".
      // With advertiseGame null, the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (advertiseGame == null) ? 0 : advertiseGame.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<Data> {
      public final AdvertiseGame.Mapper advertiseGameFieldMapper = new AdvertiseGame.Mapper();

      @Override
      public Data map(m_2 reader) {
        final AdvertiseGame advertiseGame = reader.g($responseFields[0], new m_2.d_2<AdvertiseGame>() {
          @Override
          public AdvertiseGame read(m_2 reader) {
            return advertiseGameFieldMapper.map(reader);
          }
        });
        return new Data(advertiseGame);
      }
    }
  }

  public static class AdvertiseGame {
    /**
     * Indexes 0 to 6 are used positionally by the Mapper and the marshaller, so reordering entries
     * breaks both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList()),
      ResponseField.m("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.m("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.m("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.l("app", "app", null, false, Collections.emptyList())
    };

    @d_2
    public final String __typename;

    public final int id;

    @d_2
    public final String name;

    @d_2
    public final String subtitle;

    @d_2
    public final String icon;

    @d_2
    public final String packageName;

    @d_2
    public final App app;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AdvertiseGame(@d_2 String __typename, int id, @d_2 String name,
                         @d_2 String subtitle, @d_2 String icon, @d_2 String packageName,
                         @d_2 App app) {
      // Every reference field passes through t.b with a message that names it, matching the false
      // flag in $responseFields.
      this.__typename = t.b(__typename, "__typename == null");
      this.id = id;
      this.name = t.b(name, "name == null");
      this.subtitle = t.b(subtitle, "subtitle == null");
      this.icon = t.b(icon, "icon == null");
      this.packageName = t.b(packageName, "packageName == null");
      this.app = t.b(app, "app == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @d_2
    public String name() {
      return this.name;
    }

    @d_2
    public String subtitle() {
      return this.subtitle;
    }

    @d_2
    public String icon() {
      return this.icon;
    }

    @d_2
    public String packageName() {
      return this.packageName;
    }

    @d_2
    public App app() {
      return this.app;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], __typename);
          writer.a($responseFields[1], id);
          writer.g($responseFields[2], name);
          writer.g($responseFields[3], subtitle);
          writer.g($responseFields[4], icon);
          writer.g($responseFields[5], packageName);
          // app has no null guard here, unlike advertiseGame in Data, because the constructor
          // requires it.
          writer.d($responseFields[6], app.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AdvertiseGame{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "subtitle=" + subtitle + ", "
          + "icon=" + icon + ", "
          + "packageName=" + packageName + ", "
          + "app=" + app
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdvertiseGame) {
        AdvertiseGame that = (AdvertiseGame) o;
        // The fields are dereferenced without null checks, relying on the constructor's checks.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.subtitle.equals(that.subtitle)
         && this.icon.equals(that.icon)
         && this.packageName.equals(that.packageName)
         && this.app.equals(that.app);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ field, in declaration order. The order must
      // match equals so that equal objects hash alike.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<AdvertiseGame> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      @Override
      public AdvertiseGame map(m_2 reader) {
        // Fields are read in $responseFields index order.
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String name = reader.k($responseFields[2]);
        final String subtitle = reader.k($responseFields[3]);
        final String icon = reader.k($responseFields[4]);
        final String packageName = reader.k($responseFields[5]);
        final App app = reader.g($responseFields[6], new m_2.d_2<App>() {
          @Override
          public App read(m_2 reader) {
            return appFieldMapper.map(reader);
          }
        });
        return new AdvertiseGame(__typename, id, name, subtitle, icon, packageName, app);
      }
    }
  }

  public static class App {
    /**
     * Indexes 0 to 6 are used positionally by the Mapper and the marshaller. size is read and
     * written as a double.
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

    public App(@d_2 String __typename, @d_2 String md5, double size, int versionCode,
               @d_2 String versionName, @d_2 String url, boolean overwriteAds) {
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
      if (o instanceof App) {
        App that = (App) o;
        // Comparing the bits of size keeps equals consistent with Double.hashCode. NaN equals NaN,
        // while 0.0 and -0.0 differ.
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
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k_2<App> {
      @Override
      public App map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final String md5 = reader.k($responseFields[1]);
        final double size = reader.i($responseFields[2]);
        final int versionCode = reader.e($responseFields[3]);
        final String versionName = reader.k($responseFields[4]);
        final String url = reader.k($responseFields[5]);
        final boolean overwriteAds = reader.h($responseFields[6]);
        return new App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }
}
