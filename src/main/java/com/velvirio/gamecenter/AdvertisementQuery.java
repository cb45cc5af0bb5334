/*
 * Builds the Advertisement GraphQL query for one integer game id and turns its JSON response into
 * immutable value objects. A caller creates the query through the constructor or Builder, which
 * stores the id in Variables, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. On the way back every parse overload ends in
 * SimpleOperationResponseParser, which walks the response with Data.Mapper, then
 * AdvertiseGame.Mapper, then App.Mapper, building the tree from the innermost object outward.
 * Data, AdvertiseGame and App can each write themselves back out through a marshaller, and each
 * caches its toString and hashCode after the first call.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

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
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Request and response types for the Advertisement query. The selections in QUERY_DOCUMENT must
 * match the $responseFields arrays of Data, AdvertiseGame and App field for field. The mappers and
 * marshallers address those arrays by index.
 */
public final class AdvertisementQuery implements Query<AdvertisementQuery.Data, AdvertisementQuery.Data, AdvertisementQuery.Variables> {
  /**
   * operationId() returns this fixed 64-character hex identifier, whatever the variables hold.
   */
  public static final String OPERATION_ID = "2729720d1090a99370faef36fe81aaa59f119f93409326af30272604e72ddeee";

  /**
   * Adding or removing a selection here requires the same edit in the matching $responseFields
   * array, Mapper, marshaller, constructor, equals, hashCode and toString.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Advertisement($gameId:Int!) {\n"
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

  /**
   * name() returns "Advertisement", the same name declared after the query keyword in
   * QUERY_DOCUMENT, and one instance is shared by every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Advertisement";
    }
  };

  /**
   * Fixed at construction, so one query object always sends the same gameId, and a different id
   * needs a new AdvertisementQuery.
   */
  private final Variables variables;

  /**
   * There is no range check, so 0 or a negative id is sent as given; for example, new
   * AdvertisementQuery(42) carries a Variables holding 42.
   */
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

  /**
   * Data serves as both the operation data and the wrapped result, so the argument is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call, and it creates its own AdvertiseGame.Mapper, which
   * creates its own App.Mapper, so no mapper is shared between parses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters adapters) {
    // The shorter overloads always pass autoPersistQueries false and withQueryDocument true, so
    // the full document is sent.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  /**
   * Same as the adapters overload but with ScalarTypeAdapters.DEFAULT, which is enough here
   * because none of the selected fields or variables uses a custom scalar.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Only this overload lets the caller turn on auto-persisting or drop the document from the body;
   * the other two fix these to false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                       @NotNull ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  /**
   * The parser is handed this operation, from which it takes the mapper; the other three parse
   * overloads all end up here.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters adapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters adapters) throws IOException {
    // The bytes are copied into a fresh okio Buffer so that every parse path ends in the
    // BufferedSource overload.
    return parse(new Buffer().write(byteString), adapters);
  }

  /**
   * Both adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT before delegating.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a new Builder on each call, so builders never share a gameId.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects gameId before construction, and build() may be called repeatedly, each time returning
   * a new query with the current value.
   */
  public static final class Builder {
    /**
     * If gameId is never set, build() sends 0, because the field is a primitive int.
     */
    private int gameId;

    /**
     * Returns this so calls chain, as in builder().gameId(7).build(), and a later call overwrites
     * an earlier value.
     */
    public Builder gameId(int gameId) {
      this.gameId = gameId;
      return this;
    }

    public AdvertisementQuery build() {
      return new AdvertisementQuery(gameId);
    }
  }

  /**
   * Holds the one query variable in two forms: the int field, which marshaller() writes, and
   * valueMap, which valueMap() exposes.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    private final int gameId;

    /**
     * The map is transient, so Java serialization leaves it out. Callers get only an unmodifiable
     * view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Example: new Variables(42) leaves gameId at 42 and valueMap as {gameId=42}, with the int
     * boxed to an Integer.
     */
    public Variables(int gameId) {
      this.gameId = gameId;
      // The key must equal the $gameId variable in QUERY_DOCUMENT and the "variableName" in
      // Data.$responseFields.
      this.valueMap.put("gameId", gameId);
    }

    public int gameId() {
      return gameId;
    }

    /**
     * Each call wraps the same backing map in a new read-only view, so a caller's put throws
     * UnsupportedOperationException instead of changing the variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A new marshaller is returned on each call; it captures this object's gameId and writes it as
     * an Int, matching the Int! type declared for $gameId.
     */
    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This writes the gameId field directly and does not read valueMap, so both must be kept
          // in step.
          writer.writeInt("gameId", gameId);
        }
      };
    }
  }

  /**
   * Root of the response, holding the single advertiseGame selection, which is null when the
   * response carries null for it.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * This binds the advertiseGame(gameId:) argument to the query variable named gameId. The true
     * flag lets the field be null, and advertiseGame is typed to match.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("advertiseGame", "advertiseGame",
              new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
                      .put("gameId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
                              .put("kind", "Variable")
                              .put("variableName", "gameId")
                              .build()).build(),
              true,
              Collections.emptyList())
    };

    @Nullable
    public final AdvertiseGame advertiseGame;

    /**
     * These caches stay correct only because every field is final. If two threads race, the value
     * is computed twice with the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * This flag is written after $hashCode, and because both fields are volatile, a thread that
     * reads true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, unlike the AdvertiseGame and App constructors, which reject null references.
     */
    public Data(@Nullable AdvertiseGame advertiseGame) {
      this.advertiseGame = advertiseGame;
    }

    @Nullable
    public AdvertiseGame advertiseGame() {
      return this.advertiseGame;
    }

    /**
     * Writes through the same $responseFields[0] that the Mapper reads, delegating the nested
     * fields to AdvertiseGame's own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When advertiseGame is null, a null marshaller is written.
          writer.writeObject($responseFields[0], advertiseGame != null ? advertiseGame.marshaller() : null);
        }
      };
    }

    /**
     * Built on first use by calling advertiseGame's own toString, and a null value prints as
     * "Data{advertiseGame=null}".
     */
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

    /**
     * Keeps its child mapper in a field, so every nested read by this mapper reuses one
     * AdvertiseGame.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final AdvertiseGame.Mapper advertiseGameFieldMapper = new AdvertiseGame.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested JSON object to this ObjectReader, which forwards it to
        // advertiseGameFieldMapper; the result may be null because field 0 is nullable, and Data
        // accepts that.
        final AdvertiseGame advertiseGame = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AdvertiseGame>() {
          @Override
          public AdvertiseGame read(ResponseReader reader) {
            return advertiseGameFieldMapper.map(reader);
          }
        });
        return new Data(advertiseGame);
      }
    }
  }

  /**
   * One advertised game from the response, with seven required fields whose constructor rejects
   * null for any of its six reference fields.
   */
  public static class AdvertiseGame {
    /**
     * Indexes 0 to 6 are used positionally by the Mapper and the marshaller, so reordering entries
     * breaks both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.emptyList())
    };

    /**
     * Holds the type name reported in the response, and it is compared and hashed like every other
     * field, so two objects that differ only here are not equal.
     */
    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    @NotNull
    public final String subtitle;

    @NotNull
    public final String icon;

    @NotNull
    public final String packageName;

    @NotNull
    public final App app;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AdvertiseGame(@NotNull String __typename, int id, @NotNull String name,
                         @NotNull String subtitle, @NotNull String icon, @NotNull String packageName,
                         @NotNull App app) {
      // Every reference field passes through Utils.b with a message that names it, matching the false
      // flag in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id is a primitive int, so it needs no null check and cannot be missing once constructed.
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.app = Utils.checkNotNull(app, "app == null");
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
    public String icon() {
      return this.icon;
    }

    @NotNull
    public String packageName() {
      return this.packageName;
    }

    @NotNull
    public App app() {
      return this.app;
    }

    /**
     * Writes the seven fields in $responseFields order, ending with the nested App, whose
     * marshaller then writes its own seven fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], subtitle);
          writer.writeString($responseFields[4], icon);
          writer.writeString($responseFields[5], packageName);
          // app has no null guard here, unlike advertiseGame in Data, because the constructor
          // requires it.
          writer.writeObject($responseFields[6], app.marshaller());
        }
      };
    }

    /**
     * Concatenates every field, including app's own toString, and keeps the result, so later calls
     * return the cached string.
     */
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
        // Starting from 1, the first step gives 1000003 before __typename's hash is XORed in;
        // later multiplications overflow and wrap within int arithmetic, which still yields a
        // stable hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An int is XORed in directly, since it serves as its own hash.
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

    /**
     * Keeps one App.Mapper for all the nested app reads done by this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AdvertiseGame> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      @Override
      public AdvertiseGame map(ResponseReader reader) {
        // Fields are read in $responseFields index order.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final String icon = reader.readString($responseFields[4]);
        final String packageName = reader.readString($responseFields[5]);
        // The ObjectReader forwards the nested app object to appFieldMapper, and a null result is
        // rejected by the constructor's "app == null" check below.
        final App app = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        // The arguments follow the constructor's order, which is also the $responseFields order
        // used above.
        return new AdvertiseGame(__typename, id, name, subtitle, icon, packageName, app);
      }
    }
  }

  /**
   * The nested app object of AdvertiseGame, which is immutable like its parent and rejects null
   * references when constructed.
   */
  public static class App {
    /**
     * Indexes 0 to 6 are used positionally by the Mapper and the marshaller. size is read and
     * written as a double.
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

    @NotNull
    public final String __typename;

    @NotNull
    public final String md5;

    /**
     * Stored as a double because $responseFields declares it with forDouble, and it is read and
     * written through readDouble and writeDouble.
     */
    public final double size;

    public final int versionCode;

    @NotNull
    public final String versionName;

    @NotNull
    public final String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * size, versionCode and overwriteAds are primitives and need no check, while the four strings
     * are each rejected when null with a message naming the field.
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

    /**
     * Each primitive goes through its typed writer (writeDouble, writeInt, writeBoolean), so the
     * output keeps the types declared in $responseFields.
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

    /**
     * The double is turned into text by Java's string conversion, so a size of 1024 prints as
     * "size=1024.0"; the result is cached after the first call.
     */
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
        // Double's hash is the XOR of the two 32-bit halves of the value's bits, so 0.0
        // contributes 0 while -0.0 contributes 0x80000000, in line with the bit-based equals.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // A true overwriteAds adds 1231 and a false one adds 1237, the standard Boolean hashes.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields in index order and builds App directly; it needs no nested mapper
     * because App holds no object fields.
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
}
