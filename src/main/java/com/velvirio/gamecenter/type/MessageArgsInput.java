/*
 * Holds the arguments of a message query and writes them out through Apollo's InputFieldWriter.
 * Callers fill a Builder, which starts with limit 20 and type NOTIFICATION and leaves both cursors
 * absent, then call build(). Later, marshaller() writes only the fields whose Input wrapper is
 * defined. Keeping each field wrapped is what separates a field that is left out from one that is
 * explicitly set to null. equals and hashCode compare the wrappers, and the hash is computed once
 * and then cached.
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
 * 提供消息查询的入参
 */
public final class MessageArgsInput implements InputType {
  /**
   * Each field is held in a Input wrapper. The getters return its a value, and marshal uses its b
   * flag to decide whether the field is sent at all.
   */
  private final Input<String> beforeCursor;

  private final Input<String> afterCursor;

  private final Input<Integer> limit;

  private final Input<MessageType> type;

  /**
   * Cached result of hashCode. It only holds a real value once hashMemoized is true.
   */
  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  /**
   * Stores the wrappers as given without null checks. The getters, marshal, equals and hashCode
   * all dereference them, so callers other than the Builder must pass non-null wrappers.
   */
  public MessageArgsInput(Input<String> beforeCursor, Input<String> afterCursor, Input<Integer> limit,
      Input<MessageType> type) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
    this.type = type;
  }

  @Nullable
  public String beforeCursor() {
    // Returns null both when the cursor is absent and when it was explicitly set to null, so this
    // getter alone cannot tell those two cases apart.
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

  @Nullable
  public MessageType type() {
    return this.type.value;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field is written only when its wrapper is defined. A builder field left at
        // Input.absent() sends no key at all, while a setter called with null sends an explicit
        // null.
        if (beforeCursor.defined) {
          writer.writeString("beforeCursor", beforeCursor.value);
        }
        if (afterCursor.defined) {
          writer.writeString("afterCursor", afterCursor.value);
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value);
        }
        if (type.defined) {
          // type.value may be null even when b is set. In that case null is written as is, instead of
          // calling rawValue().
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageArgsInput) {
      MessageArgsInput that = (MessageArgsInput) o;
      return this.beforeCursor.equals(that.beforeCursor)
       && this.afterCursor.equals(that.afterCursor)
       && this.limit.equals(that.limit)
       && this.type.equals(that.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed lazily on the first call. hash is assigned before hashMemoized is set and both are
    // volatile, so a thread that sees the flag as true also sees the stored value. Two threads
    // racing here would both compute the same number.
    if (!hashMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, wrapping silently
      // on int overflow. The first steps give 1 * 1000003 = 1000003, then 1000003 ^
      // beforeCursor.hashCode().
      h *= 1000003;
      h ^= beforeCursor.hashCode();
      h *= 1000003;
      h ^= afterCursor.hashCode();
      h *= 1000003;
      h ^= limit.hashCode();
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
    private Input<String> beforeCursor = Input.absent();

    private Input<String> afterCursor = Input.absent();

    /**
     * The default 20 is wrapped with fromNullable, so it is defined and sent even if the caller
     * never sets limit.
     */
    private Input<Integer> limit = Input.fromNullable(20);

    /**
     * safeValueOf maps this string to the NOTIFICATION constant. A string that matched no constant
     * would yield $UNKNOWN instead.
     */
    private Input<MessageType> type = Input.fromNullable(MessageType.safeValueOf("NOTIFICATION"));

    public Builder() {
    }

    /**
     * Wraps the raw value as defined, so passing null sends an explicit null rather than omitting
     * the field.
     */
    public Builder beforeCursor(@Nullable String beforeCursor) {
      this.beforeCursor = Input.fromNullable(beforeCursor);
      return this;
    }

    public Builder beforeCursorInput(@NotNull Input<String> beforeCursor) {
      // Takes a ready-made wrapper, for example Input.absent() to drop the field again. A null
      // wrapper is rejected here with this message, before it can fail later in marshal.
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

    public Builder type(@Nullable MessageType type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(@NotNull Input<MessageType> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public MessageArgsInput build() {
      return new MessageArgsInput(beforeCursor, afterCursor, limit, type);
    }
  }
}
