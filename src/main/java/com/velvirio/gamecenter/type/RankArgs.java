/*
 * Describes a ranking query: a required integer type, an optional list of category ids and an
 * optional date sent as a TIMESTAMP custom value. The builder holds the three values until
 * build(), which passes them to the immutable instance without checks. The marshaller always
 * writes type and writes each optional field only when its wrapper is defined. equals and hashCode
 * use all three fields, and the hash is cached after its first computation.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 排行查询入参
 */
public final class RankArgs implements InputType {
  /**
   * type is a primitive int and is always sent. categoryId and date are sent only when their b
   * flag is set.
   */
  private final int type;

  /**
   * Absent unless set; categoryId(null) gives a defined wrapper holding null, which marshal sends
   * as an explicit null instead of omitting the field.
   */
  private final Input<List<Integer>> categoryId;

  private final Input<Object> date;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  /**
   * No argument is checked here, so a direct caller must pass non-null wrappers, because marshal,
   * equals and hashCode dereference them.
   */
  public RankArgs(int type, Input<List<Integer>> categoryId, Input<Object> date) {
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
  @Nullable
  public List<Integer> categoryId() {
    return this.categoryId.value;
  }

  @Nullable
  public Object date() {
    return this.date.value;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("type", type);
        if (categoryId.defined) {
          // A null list is written as null. Otherwise each Integer is written in list order.
          writer.writeList("categoryId", categoryId.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Runs only for a non-null list, because the ternary passes null instead of a
              // ListWriter otherwise.
              for (Integer item : categoryId.value) {
                listItemWriter.writeInt(item);
              }
            }
          } : null);
        }
        if (date.defined) {
          // A defined date holding null is written as null; any non-null value is passed under
          // CustomType.TIMESTAMP unchanged.
          writer.writeCustom("date", CustomType.TIMESTAMP, date.value != null ? date.value : null);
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

    private Input<List<Integer>> categoryId = Input.absent();

    /**
     * Like categoryId, it starts absent, so an unset date is left out of the request entirely.
     */
    private Input<Object> date = Input.absent();

    public Builder() {
    }

    public Builder type(int type) {
      this.type = type;
      return this;
    }

    /**
     * 分类
     */
    public Builder categoryId(@Nullable List<Integer> categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    /**
     * Throws NullPointerException with the message categoryId == null when given a null wrapper;
     * passing Input.absent() clears an earlier categoryId(...).
     */
    public Builder categoryIdInput(@NotNull Input<List<Integer>> categoryId) {
      this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
      return this;
    }

    public Builder date(@Nullable Object date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    public Builder dateInput(@NotNull Input<Object> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    public RankArgs build() {
      // The values go in as held, so a builder with nothing set gives type 0 with both optional
      // fields omitted.
      return new RankArgs(type, categoryId, date);
    }
  }
}
