/*
 * Carries cursor-based paging arguments in final fields that Apollo's InputFieldWriter sends as
 * input fields. The Builder starts with both cursors absent and limit defined as 20. build() hands
 * the three wrappers to the constructor, and marshaller() later writes only those whose wrapper is
 * defined. equals and hashCode compare the wrappers, and the hash is computed once and then
 * cached.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 分页查询的入参
 */
public final class PaginationArgs implements InputType {
  private final Input<String> beforeCursor;

  private final Input<String> afterCursor;

  private final Input<Integer> limit;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  /**
   * Nothing is checked here. Callers other than the Builder must pass non-null wrappers, since
   * every getter, marshal, equals and hashCode dereference them.
   */
  public PaginationArgs(Input<String> beforeCursor, Input<String> afterCursor,
      Input<Integer> limit) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
  }

  @Nullable
  public String beforeCursor() {
    return this.beforeCursor.value;
  }

  @Nullable
  public String afterCursor() {
    return this.afterCursor.value;
  }

  /**
   * 返回条数
   */
  @Nullable
  public Integer limit() {
    return this.limit.value;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A cursor whose wrapper is absent is omitted. A cursor set through beforeCursor(null) is
        // defined and is written as an explicit null.
        if (beforeCursor.defined) {
          writer.writeString("beforeCursor", beforeCursor.value);
        }
        if (afterCursor.defined) {
          writer.writeString("afterCursor", afterCursor.value);
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value);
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
    // Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash, and the
    // result is cached through the same volatile pair used for memoizing. With limit left at its
    // default, the last step XORs in the hash of the defined wrapper holding 20.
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
    private Input<String> beforeCursor = Input.absent();

    private Input<String> afterCursor = Input.absent();

    /**
     * Defined by default, so 20 is sent unless limitInput(Input.absent()) removes it. Calling
     * limit(null) instead sends an explicit null.
     */
    private Input<Integer> limit = Input.fromNullable(20);

    public Builder() {
    }

    public Builder beforeCursor(@Nullable String beforeCursor) {
      this.beforeCursor = Input.fromNullable(beforeCursor);
      return this;
    }

    public Builder beforeCursorInput(@NotNull Input<String> beforeCursor) {
      // The Input setters take the wrapper itself and pass it through Utils.b with a message naming
      // the field. The plain setters wrap the raw value with Input.b.
      this.beforeCursor = Utils.checkNotNull(beforeCursor, "beforeCursor == null");
      return this;
    }

    public Builder afterCursor(@Nullable String afterCursor) {
      this.afterCursor = Input.fromNullable(afterCursor);
      return this;
    }

    public Builder afterCursorInput(@NotNull Input<String> afterCursor) {
      this.afterCursor = Utils.checkNotNull(afterCursor, "afterCursor == null");
      return this;
    }

    /**
     * 返回条数
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public PaginationArgs build() {
      return new PaginationArgs(beforeCursor, afterCursor, limit);
    }
  }
}
