/*
 * Carries the arguments of a search: a mandatory keyword, optional paging fields and an integer
 * type. Callers set fields on the Builder, which defaults limit to 20 and leaves the cursors and
 * type absent. build() rejects a missing keyword before constructing the object. marshaller()
 * always writes keyword and writes each wrapped field only when its wrapper is defined. equals and
 * hashCode cover all five fields, and the hash is computed once and then cached.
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
 * 搜索的入参
 */
public final class SearchInput implements InputType {
  private final Input<String> beforeCursor;

  private final Input<String> afterCursor;

  private final Input<Integer> limit;

  /**
   * keyword is the only required field. build() passes it through Utils.b, marshal writes it
   * unconditionally, and equals and hashCode call methods on it.
   */
  @NotNull
  private final String keyword;

  /**
   * type is a raw Integer here, unlike MessageArgsInput, where it is a MessageType enum. Its
   * builder default is Input.absent(), not a fixed value.
   */
  private final Input<Integer> type;

  /**
   * Cached hash, valid only after hashMemoized has become true.
   */
  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  /**
   * When the constructor is called directly, nothing checks keyword or the wrappers. A null then
   * surfaces later as a NullPointerException in a getter, equals or hashCode.
   */
  public SearchInput(Input<String> beforeCursor, Input<String> afterCursor, Input<Integer> limit,
      @NotNull String keyword, Input<Integer> type) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
    this.keyword = keyword;
    this.type = type;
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

  /**
   * 关键词
   */
  @NotNull
  public String keyword() {
    return this.keyword;
  }

  @Nullable
  public Integer type() {
    return this.type.value;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (beforeCursor.defined) {
          writer.writeString("beforeCursor", beforeCursor.value);
        }
        if (afterCursor.defined) {
          writer.writeString("afterCursor", afterCursor.value);
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value);
        }
        // Unlike every other field, keyword has no defined check, so it is sent on every request.
        writer.writeString("keyword", keyword);
        // type is omitted by default because the builder starts it absent. Calling type(null)
        // makes it defined, so a null int is written under this key.
        if (type.defined) {
          writer.writeInt("type", type.value);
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
    // Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash in
    // declaration order, so the result depends on that order. keyword contributes
    // String.hashCode(); for "a" that is 97.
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
    private Input<String> beforeCursor = Input.absent();

    private Input<String> afterCursor = Input.absent();

    private Input<Integer> limit = Input.fromNullable(20);

    /**
     * Has no default and stays null until keyword(...) is called, which is why build() checks it.
     */
    @NotNull
    private String keyword;

    /**
     * Absent by default, so a search built without calling type() sends no type key at all.
     * MessageArgsInput's builder, by contrast, defaults its type to NOTIFICATION.
     */
    private Input<Integer> type = Input.absent();

    public Builder() {
    }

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

    /**
     * 关键词
     */
    public Builder keyword(@NotNull String keyword) {
      // Stored without any check; a null passed here is rejected only when build() runs.
      this.keyword = keyword;
      return this;
    }

    public Builder type(@Nullable Integer type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(@NotNull Input<Integer> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public SearchInput build() {
      // Only keyword is checked here. The wrapper fields were already set through Input.b or Utils.b in
      // their setters.
      Utils.checkNotNull(keyword, "keyword == null");
      return new SearchInput(beforeCursor, afterCursor, limit, keyword, type);
    }
  }
}
