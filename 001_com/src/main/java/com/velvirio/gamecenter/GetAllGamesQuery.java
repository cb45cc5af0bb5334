package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.velvirio.gamecenter.type.SortArgs;

import e.b.a.j.q_2;
import e.b.a.j.r_2;
import e.b.a.j.s;
import e.b.a.j.w.e_2;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for the game list with one SortArgs input. It returns a total plus items carrying id, name
 * and icon. Unlike the mutation, it also exposes the three-argument composeRequestBody.
 */
public final class GetAllGamesQuery implements r_2<GetAllGamesQuery.Data, GetAllGamesQuery.Data, GetAllGamesQuery.Variables> {
  public static final String OPERATION_ID = "f5e27f489da89a6d624fd70044c399b735a148d087dbd54c9120f32fcdd55d22";

  public static final String QUERY_DOCUMENT = i_2.a("query GetAllGames($gameAllArgs: SortArgs!) {\n"
      + "  allGames(args: $gameAllArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      icon\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Must stay equal to the operation name "GetAllGames" in QUERY_DOCUMENT.
   */
  public static final q_2 OPERATION_NAME = new q_2() {
    @Override
    public String name() {
      return "GetAllGames";
    }
  };

  private final GetAllGamesQuery.Variables variables;

  public GetAllGamesQuery(@d_2 final SortArgs gameAllArgs) {
    t.b(gameAllArgs, "gameAllArgs == null");
    variables = new GetAllGamesQuery.Variables(gameAllArgs);
  }

  public static GetAllGamesQuery.Builder builder() {
    return new GetAllGamesQuery.Builder();
  }

  @Override
  @d_2
  public ByteString composeRequestBody(@d_2 final ScalarTypeAdapters scalarTypeAdapters) {
    return h_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public q_2 name() {
    return OPERATION_NAME;
  }

  @Override
  @d_2
  public s<GetAllGamesQuery.Data> parse(@d_2 final BufferedSource source,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o_2.b(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public k_2<GetAllGamesQuery.Data> responseFieldMapper() {
    return new GetAllGamesQuery.Data.Mapper();
  }

  @Override
  @d_2
  public ByteString composeRequestBody() {
    return h_2.a(this, false, true, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public s<GetAllGamesQuery.Data> parse(@d_2 final ByteString byteString,
      @d_2 ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public GetAllGamesQuery.Variables variables() {
    return variables;
  }

  @Override
  @d_2
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @d_2 final ScalarTypeAdapters scalarTypeAdapters) {
    // Callers choose both flags here. The shorter overloads fix them at false and true.
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @d_2
  public s<GetAllGamesQuery.Data> parse(@d_2 final BufferedSource source) throws
      IOException {
    // Like the other no-adapter overloads, this passes ScalarTypeAdapters.c.
    return parse(source, ScalarTypeAdapters.c);
  }

  @Override
  @d_2
  public s<GetAllGamesQuery.Data> parse(@d_2 final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.c);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetAllGamesQuery.Data wrapData(GetAllGamesQuery.Data data) {
    return data;
  }

  public static class Item {
    /**
     * Mapper.map and marshaller both address these entries by index. Inserting or moving an entry
     * shifts both, so the order must match QUERY_DOCUMENT's field order for Item.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("id", "id", null, false, Collections.emptyList()),
      ResponseField.m("name", "name", null, false, Collections.emptyList()),
      ResponseField.m("icon", "icon", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @d_2
    public final String __typename;

    public final int id;

    @d_2
    public final String name;

    @d_2
    public final String icon;

    public Item(@d_2 final String __typename, final int id, @d_2 final String name,
        @d_2 final String icon) {
      // Only the three String fields go through t.b. id is a primitive int and has no null case.
      this.__typename = t.b(__typename, "__typename == null");
      this.id = id;
      this.name = t.b(name, "name == null");
      this.icon = t.b(icon, "icon == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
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
         && this.name.equals(that.name)
         && this.icon.equals(that.icon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is XORed in and then multiplied by 1000003. Products that overflow wrap
        // silently in int arithmetic. id is mixed in as its raw value rather than through a
        // hashCode call. $hashCode is stored before the volatile flag is set, so readers that see
        // the flag see the value.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * ゲームのアイコンを表します。
     */
    @d_2
    public String icon() {
      return this.icon;
    }

    /**
     * ゲームの id を表します。
     */
    public int id() {
      return this.id;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], Item.this.__typename);
          writer.a($responseFields[1], Item.this.id);
          writer.g($responseFields[2], Item.this.name);
          writer.g($responseFields[3], Item.this.icon);
        }
      };
    }

    /**
     * ゲームの名称を表します。
     */
    @d_2
    public String name() {
      return this.name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "icon=" + icon
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k_2<Item> {
      @Override
      public Item map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final int id = reader.e($responseFields[1]);
        final String name = reader.k($responseFields[2]);
        final String icon = reader.k($responseFields[3]);
        return new Item(__typename, id, name, icon);
      }
    }
  }

  /**
   * ゲーム一覧を表します。
   */
  public static class AllGames {
    /**
     * Same index rule as Item: total is read at 1 and items at 2 by both Mapper and marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.i("total", "total", null, false, Collections.emptyList()),
      ResponseField.j("items", "items", null, false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @d_2
    public final String __typename;

    public final int total;

    @d_2
    public final List<Item> items;

    public AllGames(@d_2 final String __typename, final int total,
        @d_2 final List<Item> items) {
      this.__typename = t.b(__typename, "__typename == null");
      this.total = total;
      this.items = t.b(items, "items == null");
    }

    @d_2
    public String __typename() {
      return this.__typename;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllGames) {
        AllGames that = (AllGames) o;
        // List.equals compares element by element in order. The same games in a different order
        // therefore make two AllGames unequal, and give a different hashCode as well.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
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

    @d_2
    public List<Item> items() {
      return this.items;
    }

    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          writer.g($responseFields[0], AllGames.this.__typename);
          writer.a($responseFields[1], AllGames.this.total);
          // The raw List is cast to List<Item>. Each element is written with its own marshaller in
          // list order, which is the order Mapper reads them back.
          writer.j($responseFields[2], AllGames.this.items, new n_2.c_2() {
            @Override
            public void write(final List list, final n_2.b listItemWriter) {
              for (final Item item : (List<Item>) list) {
                listItemWriter.i(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllGames{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    /**
     * 合計
     */
    public int total() {
      return this.total;
    }

    public static final class Mapper implements k_2<AllGames> {
      /**
       * One Item.Mapper is kept per AllGames.Mapper and reused for every list entry. It holds no
       * fields, so sharing it across entries carries nothing over between them.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public AllGames map(m_2 reader) {
        final String __typename = reader.k($responseFields[0]);
        final int total = reader.e($responseFields[1]);
        // Each list element is read as a nested object and handed to itemFieldMapper. The
        // resulting list keeps the order the elements arrive in.
        final List<Item> items = reader.a($responseFields[2], new m_2.c_2<Item>() {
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
        return new AllGames(__typename, total, items);
      }
    }
  }

  public static class Data implements e.b.a.j.o_2.b {
    /**
     * "args" is the argument name allGames takes in QUERY_DOCUMENT. "variableName" must equal
     * $gameAllArgs there and the key used in Variables.valueMap.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.l("allGames", "allGames", new e.b.a.j.w.s<>(1)
        .b("args", new e.b.a.j.w.s<>(2)
          .b("kind", "Variable")
          .b("variableName", "gameAllArgs")
        .a())
      .a(), false, Collections.emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    @d_2
    public final GetAllGamesQuery.AllGames allGames;

    public Data(@d_2 final GetAllGamesQuery.AllGames allGames) {
      this.allGames = t.b(allGames, "allGames == null");
    }

    /**
     * ゲーム一覧を取得します。
     */
    @d_2
    public GetAllGamesQuery.AllGames allGames() {
      return allGames;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.allGames.equals(that.allGames);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= allGames.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public l_2 marshaller() {
      return new l_2() {
        @Override
        public void marshal(n_2 writer) {
          // The nested AllGames writes itself through its own marshaller, which in turn writes
          // every Item.
          writer.d($responseFields[0], Data.this.allGames.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allGames=" + allGames
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k_2<Data> {
      public final GetAllGamesQuery.AllGames.Mapper allGamesFieldMapper = new GetAllGamesQuery.AllGames.Mapper();

      @Override
      public Data map(m_2 reader) {
        // The nested object is built by the AllGames mapper held in allGamesFieldMapper. That one
        // instance is created with this Mapper and reused for each map call.
        final GetAllGamesQuery.AllGames allGames = reader.g($responseFields[0], new m_2.d_2<GetAllGamesQuery.AllGames>() {
          @Override
          public GetAllGamesQuery.AllGames read(m_2 reader) {
            return allGamesFieldMapper.map(reader);
          }
        });
        return new Data(allGames);
      }
    }
  }

  /**
   * このクエリーに渡されるすべての変数を表します。
   */
  public static final class Variables extends e.b.a.j.o_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @d_2
    private final SortArgs gameAllArgs;

    public Variables(@d_2 final SortArgs gameAllArgs) {
      this.gameAllArgs = gameAllArgs;
      // The key must stay "gameAllArgs", the same name as in QUERY_DOCUMENT and in the response
      // field's variableName.
      this.valueMap.put("gameAllArgs", gameAllArgs);
    }

    @d_2
    public SortArgs gameAllArgs() {
      return gameAllArgs;
    }

    @Override
    public e_2 marshaller() {
      return new e_2() {
        @Override
        public void marshal(f_2 writer) throws IOException {
          // Writes the input under the same name as valueMap, and leaves its inner fields to
          // SortArgs' own marshaller.
          writer.f("gameAllArgs", gameAllArgs.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    @d_2
    private SortArgs gameAllArgs;

    /**
     * Each call builds a new query from the last value passed to gameAllArgs(). The builder keeps
     * that value, so it can be reused.
     */
    public GetAllGamesQuery build() {
      t.b(gameAllArgs, "gameAllArgs == null");
      return new GetAllGamesQuery(gameAllArgs);
    }

    public GetAllGamesQuery.Builder gameAllArgs(@d_2 final SortArgs gameAllArgs) {
      this.gameAllArgs = gameAllArgs;
      return this;
    }
  }
}
