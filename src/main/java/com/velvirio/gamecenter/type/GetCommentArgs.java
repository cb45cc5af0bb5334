/*
 * Carries the paging and sorting arguments of a comment list query for one game as an immutable
 * Apollo input object. The four optional fields are Input wrappers that are written only when
 * defined, while gameId is a primitive written on every call. The Builder starts the wrappers
 * absent, except limit, which starts as a defined 20. build() passes the four wrappers plus gameId
 * to the constructor.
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

public final class GetCommentArgs implements InputType {
  /**
   * The four wrapper arguments must be non-null, because getters, marshaller, equals and hashCode
   * dereference them directly. The Builder guarantees this through its defaults and checkNotNull.
   */
  public GetCommentArgs(final Input<String> beforeCursor, final Input<String> afterCursor,
      final Input<Integer> limit, final Input<Integer> sortBy, final int gameId) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
    this.sortBy = sortBy;
    this.gameId = gameId;
  }

  @Nullable
  public String beforeCursor() {
    // An absent cursor and one set to null both read as null through this getter; only the defined
    // flag tells them apart.
    return this.beforeCursor.value;
  }

  @Nullable
  public String afterCursor() {
    return this.afterCursor.value;
  }

  @Nullable
  public Integer limit() {
    return this.limit.value;
  }

  @Nullable
  public Integer sortBy() {
    return this.sortBy.value;
  }

  public int gameId() {
    return this.gameId;
  }

  private final Input<String> beforeCursor;

  private final Input<String> afterCursor;

  private final Input<Integer> limit;

  private final Input<Integer> sortBy;

  private final int gameId;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Undefined wrappers are skipped entirely. A defined wrapper with a null value is written
        // as an explicit null.
        if (beforeCursor.defined) {
          writer.writeString("beforeCursor", beforeCursor.value);
        }
        if (afterCursor.defined) {
          writer.writeString("afterCursor", afterCursor.value);
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value);
        }
        if (sortBy.defined) {
          writer.writeInt("sortBy", sortBy.value);
        }

        // gameId is written unconditionally. If the builder never set it, 0 is sent.
        writer.writeInt("gameId", gameId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  @Override
  public int hashCode() {
    // Folds the four wrapper hashes and then the raw gameId int, multiplying by 1000003 before
    // each xor with wrapping overflow. The result is cached behind the volatile flag after the
    // first call.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= beforeCursor.hashCode();
      $h *= 1000003;
      $h ^= afterCursor.hashCode();
      $h *= 1000003;
      $h ^= limit.hashCode();
      $h *= 1000003;
      $h ^= sortBy.hashCode();
      $h *= 1000003;
      $h ^= gameId;
      $hashCode = $h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetCommentArgs) {
      GetCommentArgs that = (GetCommentArgs) o;
      // Wrappers are compared with equals and gameId with ==. For example, an absent sortBy and
      // sortBy(null) make otherwise identical objects unequal.
      return this.beforeCursor.equals(that.beforeCursor)
               && this.afterCursor.equals(that.afterCursor)
               && this.limit.equals(that.limit)
               && this.sortBy.equals(that.sortBy)
               && this.gameId == that.gameId;
    }
    return false;
  }

  public static final class Builder {
    private Input<String> beforeCursor = Input.absent();

    private Input<String> afterCursor = Input.absent();

    /**
     * Starts as a defined 20, so limit is sent as 20 unless replaced. limitInput(Input.absent())
     * is the way to omit it.
     */
    private Input<Integer> limit = Input.fromNullable(20);

    private Input<Integer> sortBy = Input.absent();

    /**
     * A primitive with default 0 that build() does not check, so forgetting gameId silently
     * targets id 0.
     */
    private int gameId;

    /**
     * fromNullable keeps the field defined even for null, so passing null sends an explicit null
     * rather than omitting the field.
     */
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
      this.sortBy = Input.fromNullable(sortBy);
      return this;
    }

    public Builder sortByInput(@NotNull Input<Integer> sortBy) {
      this.sortBy = Utils.checkNotNull(sortBy, "sortBy == null");
      return this;
    }

    public Builder gameId(int gameId) {
      this.gameId = gameId;
      return this;
    }

    public GetCommentArgs build() {
      return new GetCommentArgs(beforeCursor, afterCursor, limit, sortBy, gameId);
    }
  }
}
