package com.velvirio.gamecenter.type;

import e.b.a.j.j_2;
import e.b.a.j.k_2;
import e.b.a.j.w.f_2;
import e.b.a.j.w.t;

import java.io.IOException;

import o.d.a.d_2;
import o.d.a.e_2;

/**
 * 搜索的入参
 */
public final class SearchInput implements k_2 {
  private final j_2<String> beforeCursor;

  private final j_2<String> afterCursor;

  private final j_2<Integer> limit;

  /**
   * keyword is the only required field. build() passes it through t.b, marshal writes it
   * unconditionally, and equals and hashCode call methods on it.
   */
  @d_2
  private final String keyword;

  /**
   * type is a raw Integer here, unlike MessageArgsInput, where it is a MessageType enum. Its
   * builder default is j_2.a(), not a fixed value.
   */
  private final j_2<Integer> type;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  public SearchInput(j_2<String> beforeCursor, j_2<String> afterCursor, j_2<Integer> limit,
      @d_2 String keyword, j_2<Integer> type) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
    this.keyword = keyword;
    this.type = type;
  }

  @e_2
  public String beforeCursor() {
    return this.beforeCursor.a;
  }

  @e_2
  public String afterCursor() {
    return this.afterCursor.a;
  }

  /**
   * 返回条数
   */
  @e_2
  public Integer limit() {
    return this.limit.a;
  }

  /**
   * 关键词
   */
  @d_2
  public String keyword() {
    return this.keyword;
  }

  @e_2
  public Integer type() {
    return this.type.a;
  }

  @Override
  public e.b.a.j.w.e_2 marshaller() {
    return new e.b.a.j.w.e_2() {
      @Override
      public void marshal(f_2 writer) throws IOException {
        if (beforeCursor.b) {
          writer.j("beforeCursor", beforeCursor.a);
        }
        if (afterCursor.b) {
          writer.j("afterCursor", afterCursor.a);
        }
        if (limit.b) {
          writer.a("limit", limit.a);
        }
        // keyword is sent every time, even when every optional field is left out.
        writer.j("keyword", keyword);
        if (type.b) {
          writer.a("type", type.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchInput) {
      SearchInput that = (SearchInput) o;
      return this.beforeCursor.equals(that.beforeCursor)
       && this.afterCursor.equals(that.afterCursor)
       && this.limit.equals(that.limit)
       && this.keyword.equals(that.keyword)
       && this.type.equals(that.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is h = ((((1000003 ^ before) * 1000003 ^ after) * 1000003 ^ limit) * 1000003 ^
    // keyword) * 1000003 ^ type over the field hashes, wrapping on overflow.
    if (!hashMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= beforeCursor.hashCode();
      h *= 1000003;
      h ^= afterCursor.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= keyword.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      hash = h;
      hashMemoized = true;
    }
    return hash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private j_2<String> beforeCursor = j_2.a();

    private j_2<String> afterCursor = j_2.a();

    /**
     * The default limit is 20, the same as in PaginationArgs and MessageArgsInput.
     */
    private j_2<Integer> limit = j_2.b(20);

    @d_2
    private String keyword;

    private j_2<Integer> type = j_2.a();

    public Builder() {
    }

    public Builder beforeCursor(@e_2 String beforeCursor) {
      this.beforeCursor = j_2.b(beforeCursor);
      return this;
    }

    public Builder beforeCursorInput(@d_2 j_2<String> beforeCursor) {
      this.beforeCursor = t.b(beforeCursor, "beforeCursor == null");
      return this;
    }

    public Builder afterCursor(@e_2 String afterCursor) {
      this.afterCursor = j_2.b(afterCursor);
      return this;
    }

    public Builder afterCursorInput(@d_2 j_2<String> afterCursor) {
      this.afterCursor = t.b(afterCursor, "afterCursor == null");
      return this;
    }

    /**
     * 返回条数
     */
    public Builder limit(@e_2 Integer limit) {
      this.limit = j_2.b(limit);
      return this;
    }

    public Builder limitInput(@d_2 j_2<Integer> limit) {
      this.limit = t.b(limit, "limit == null");
      return this;
    }

    /**
     * 关键词
     */
    public Builder keyword(@d_2 String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder type(@e_2 Integer type) {
      this.type = j_2.b(type);
      return this;
    }

    public Builder typeInput(@d_2 j_2<Integer> type) {
      this.type = t.b(type, "type == null");
      return this;
    }

    public SearchInput build() {
      // Only keyword is checked here. The wrapper fields were already set through j_2.b or t.b in
      // their setters.
      t.b(keyword, "keyword == null");
      return new SearchInput(beforeCursor, afterCursor, limit, keyword, type);
    }
  }
}
