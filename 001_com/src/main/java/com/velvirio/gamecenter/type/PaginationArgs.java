package com.velvirio.gamecenter.type;

import e.b.a.j.j_2;
import e.b.a.j.k_2;
import e.b.a.j.w.f_2;
import e.b.a.j.w.t;

import java.io.IOException;

import o.d.a.d_2;
import o.d.a.e_2;

/**
 * 分页查询的入参
 */
public final class PaginationArgs implements k_2 {
  /**
   * These fields have the same shape as the cursor and limit fields of MessageArgsInput. The
   * getters read a, and marshal checks b.
   */
  private final j_2<String> beforeCursor;

  private final j_2<String> afterCursor;

  private final j_2<Integer> limit;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  public PaginationArgs(j_2<String> beforeCursor, j_2<String> afterCursor,
      j_2<Integer> limit) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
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

  @Override
  public e.b.a.j.w.e_2 marshaller() {
    return new e.b.a.j.w.e_2() {
      @Override
      public void marshal(f_2 writer) throws IOException {
        // Only fields whose b is set are written. A field with b false is left out, which is not
        // the same as writing null.
        if (beforeCursor.b) {
          writer.j("beforeCursor", beforeCursor.a);
        }
        if (afterCursor.b) {
          writer.j("afterCursor", afterCursor.a);
        }
        if (limit.b) {
          writer.a("limit", limit.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaginationArgs) {
      PaginationArgs that = (PaginationArgs) o;
      return this.beforeCursor.equals(that.beforeCursor)
       && this.afterCursor.equals(that.afterCursor)
       && this.limit.equals(that.limit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached behind hashMemoized. equals compares the same three
    // wrappers, so the two stay consistent.
    if (!hashMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= beforeCursor.hashCode();
      h *= 1000003;
      h ^= afterCursor.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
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
     * The default page size is 20. limit(null) replaces it with a wrapped null rather than keeping
     * 20.
     */
    private j_2<Integer> limit = j_2.b(20);

    public Builder() {
    }

    public Builder beforeCursor(@e_2 String beforeCursor) {
      this.beforeCursor = j_2.b(beforeCursor);
      return this;
    }

    public Builder beforeCursorInput(@d_2 j_2<String> beforeCursor) {
      // The Input setters take the wrapper itself and pass it through t.b with a message naming
      // the field. The plain setters wrap the raw value with j_2.b.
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

    public PaginationArgs build() {
      return new PaginationArgs(beforeCursor, afterCursor, limit);
    }
  }
}
