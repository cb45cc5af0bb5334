/*
 * Holds the three optional paging arguments of a GraphQL input object and serializes them through
 * Apollo's InputFieldMarshaller. Each field is an Apollo Input, which separates a field that was
 * never set (Input.absent()) from one that was set, even to null. Callers get instances from
 * Builder, which leaves both cursors absent and sets limit to a defined 20. The fields are final
 * after construction. marshaller() writes only the defined fields, while equals() and hashCode()
 * work on the Input wrappers.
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

public final class SearchPageArgs implements InputType {
  private final Input<String> beforeCursor;

  private final Input<String> afterCursor;

  private final Input<Integer> limit;

  /**
   * Cached result of hashCode(). It is transient so Java serialization does not carry it, and
   * volatile so a value stored by one thread is visible to others.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Both fields are volatile, so a thread that reads true also
   * sees the finished hash. Two threads may both compute it, which does no harm because they get
   * the same number.
   */
  private transient volatile boolean $hashCodeMemoized;

  public SearchPageArgs(Input<String> beforeCursor, Input<String> afterCursor, Input<Integer> limit) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns null both when the cursor is absent and when it was set to null, so this getter cannot
   * tell those two cases apart.
   */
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
   * Marshaler for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely, but a field defined with a null value is still
        // handed to the writer, with null as its value.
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
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from h = 1. After the
    // first step h is 1000003 ^ beforeCursor.hashCode(). Int multiplication wraps silently on
    // overflow, so large products never throw.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= beforeCursor.hashCode();
      h *= 1000003;
      h ^= afterCursor.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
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
    if (o instanceof SearchPageArgs) {
      SearchPageArgs that = (SearchPageArgs) o;
      // Compares the Input wrappers field by field, so the result follows Input.equals rather than
      // only the unwrapped values.
      return this.beforeCursor.equals(that.beforeCursor)
       && this.afterCursor.equals(that.afterCursor)
       && this.limit.equals(that.limit);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> beforeCursor = Input.absent();

    private Input<String> afterCursor = Input.absent();

    /**
     * Starts defined at 20, so a built instance writes limit even if limit() is never called.
     * Passing Input.absent() to limitInput drops it from the output.
     */
    private Input<Integer> limit = Input.fromNullable(20);

    public Builder beforeCursor(@Nullable String beforeCursor) {
      // fromNullable marks the field as defined even for a null argument, so the marshaller then
      // writes the field with a null value instead of omitting it.
      this.beforeCursor = Input.fromNullable(beforeCursor);
      return this;
    }

    public Builder beforeCursorInput(@NotNull Input<String> beforeCursor) {
      // Accepts Input.absent() to clear a field, but a null wrapper fails here with the given
      // message instead of failing later in marshal() or hashCode().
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

    public SearchPageArgs build() {
      return new SearchPageArgs(beforeCursor, afterCursor, limit);
    }
  }
}
