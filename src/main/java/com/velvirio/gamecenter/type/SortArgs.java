/*
 * Carries paging cursors, a limit and an integer sort selector as one GraphQL input object.
 * Builder gathers the four Input-wrapped fields, and build() passes them to the constructor. After
 * that, marshaller() writes each defined field under its own name, cursors as strings and the
 * other two as ints. equals() and hashCode() cover all four wrappers in declaration order, and the
 * hash is computed once and cached.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SortArgs implements InputType {
  private final Input<String> beforeCursor;

  private final Input<String> afterCursor;

  private final Input<Integer> limit;

  private final Input<Integer> sortBy;

  /**
   * Holds the cached hash. It is not carried through Java serialization, and being volatile it is
   * published to other threads once written.
   */
  private transient volatile int $hashCode;

  /**
   * Becomes true only after $hashCode has been written. Because of volatile ordering, readers that
   * see true never see a stale hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public SortArgs(Input<String> beforeCursor, Input<String> afterCursor, Input<Integer> limit,
      Input<Integer> sortBy) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
    this.sortBy = sortBy;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @Nullable String beforeCursor() {
    return this.beforeCursor.value;
  }

  public @Nullable String afterCursor() {
    return this.afterCursor.value;
  }

  public @Nullable Integer limit() {
    return this.limit.value;
  }

  /**
   * Gives null when sortBy was never set, which is its default, and also when it was set to null.
   */
  public @Nullable Integer sortBy() {
    return this.sortBy.value;
  }

  /**
   * Marshaler for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The four checks run in declaration order, so the writer receives the fields in that
        // order. An undefined field produces no output at all.
        if (beforeCursor.defined) {
          writer.writeString("beforeCursor", beforeCursor.value);
        }
        if (afterCursor.defined) {
          writer.writeString("afterCursor", afterCursor.value);
        }
        if (limit.defined) {
          // limit is written as an int. It is defined by default, so it appears in the output
          // unless the builder replaced it with an absent Input.
          writer.writeInt("limit", limit.value);
        }
        if (sortBy.defined) {
          writer.writeInt("sortBy", sortBy.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Runs the same fold four times: h starts at 1 and, for each field, h = (h * 1000003) ^
    // field.hashCode(). For example, with all four hashes equal to 0, the result is 1000003
    // multiplied by itself four times, wrapping in 32 bits. The result changes if the order of the
    // fields changes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= beforeCursor.hashCode();
      h *= 1000003;
      h ^= afterCursor.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= sortBy.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SortArgs) {
      SortArgs that = (SortArgs) o;
      // Short-circuits at the first wrapper that differs. Two instances with the same values but
      // different defined flags are compared by Input.equals.
      return this.beforeCursor.equals(that.beforeCursor)
       && this.afterCursor.equals(that.afterCursor)
       && this.limit.equals(that.limit)
       && this.sortBy.equals(that.sortBy);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> beforeCursor = Input.absent();

    private Input<String> afterCursor = Input.absent();

    /**
     * Defaults to a defined 20, while the other three fields default to absent.
     */
    private Input<Integer> limit = Input.fromNullable(20);

    /**
     * Stays absent unless set, so by default no sortBy key is written.
     */
    private Input<Integer> sortBy = Input.absent();

    public Builder beforeCursor(@Nullable String beforeCursor) {
      this.beforeCursor = Input.fromNullable(beforeCursor);
      return this;
    }

    public Builder beforeCursorInput(@NotNull Input<String> beforeCursor) {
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

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder sortBy(@Nullable Integer sortBy) {
      // A null argument still produces a defined Input, which sends an explicit null. Use
      // sortByInput(Input.absent()) to omit the field instead.
      this.sortBy = Input.fromNullable(sortBy);
      return this;
    }

    public Builder sortByInput(@NotNull Input<Integer> sortBy) {
      // Rejects a null wrapper immediately; the Input passed in is stored as it is.
      this.sortBy = Utils.checkNotNull(sortBy, "sortBy == null");
      return this;
    }

    public SortArgs build() {
      return new SortArgs(beforeCursor, afterCursor, limit, sortBy);
    }
  }
}
