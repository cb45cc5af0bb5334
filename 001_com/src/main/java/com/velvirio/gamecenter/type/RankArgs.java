package com.velvirio.gamecenter.type;

import e.b.a.j.j_2;
import e.b.a.j.k_2;
import e.b.a.j.w.f_2;
import e.b.a.j.w.t;

import java.io.IOException;
import java.util.List;

import o.d.a.d_2;
import o.d.a.e_2;

/**
 * 排行查询入参
 */
public final class RankArgs implements k_2 {
  /**
   * type is a primitive int and is always sent. categoryId and date are sent only when their b
   * flag is set.
   */
  private final int type;

  private final j_2<List<Integer>> categoryId;

  private final j_2<Object> date;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  public RankArgs(int type, j_2<List<Integer>> categoryId, j_2<Object> date) {
    this.type = type;
    this.categoryId = categoryId;
    this.date = date;
  }

  public int type() {
    return this.type;
  }

  /**
   * 分类
   */
  @e_2
  public List<Integer> categoryId() {
    return this.categoryId.a;
  }

  @e_2
  public Object date() {
    return this.date.a;
  }

  @Override
  public e.b.a.j.w.e_2 marshaller() {
    return new e.b.a.j.w.e_2() {
      @Override
      public void marshal(f_2 writer) throws IOException {
        writer.a("type", type);
        if (categoryId.b) {
          // A null list is written as null. Otherwise each Integer is written in list order.
          writer.g("categoryId", categoryId.a != null ? new f_2.c_2() {
            @Override
            public void write(f_2.b listItemWriter) throws IOException {
              for (Integer item : categoryId.a) {
                listItemWriter.c(item);
              }
            }
          } : null);
        }
        if (date.b) {
          writer.e("date", CustomType.TIMESTAMP, date.a != null ? date.a : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RankArgs) {
      RankArgs that = (RankArgs) o;
      // type is compared with == and mixed into the hash directly as an int.
      return this.type == that.type
       && this.categoryId.equals(that.categoryId)
       && this.date.equals(that.date);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashMemoized) {
      int h = 1;
      h *= 1000003;
      // Example: type 2 gives 1000003 ^ 2 = 1000001 before the next multiply.
      h ^= type;
      h *= 1000003;
      h ^= categoryId.hashCode();
      h *= 1000003;
      h ^= date.hashCode();
      hash = h;
      hashMemoized = true;
    }
    return hash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * type stays 0 unless type() is called, and build() accepts 0.
     */
    private int type;

    private j_2<List<Integer>> categoryId = j_2.a();

    private j_2<Object> date = j_2.a();

    public Builder() {
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    /**
     * 分类
     */
    public Builder categoryId(@e_2 List<Integer> categoryId) {
      this.categoryId = j_2.b(categoryId);
      return this;
    }

    public Builder categoryIdInput(@d_2 j_2<List<Integer>> categoryId) {
      this.categoryId = t.b(categoryId, "categoryId == null");
      return this;
    }

    public Builder date(@e_2 Object date) {
      this.date = j_2.b(date);
      return this;
    }

    public Builder dateInput(@d_2 j_2<Object> date) {
      this.date = t.b(date, "date == null");
      return this;
    }

    public RankArgs build() {
      return new RankArgs(type, categoryId, date);
    }
  }
}
