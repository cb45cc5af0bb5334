/*
 * Carries the optional paging, sorting and filter arguments of a game list query as an immutable
 * Apollo input object. Each field is an Input wrapper whose defined flag decides whether
 * marshaller() writes it. Absent fields are left out of the written object, while defined ones are
 * sent even when their value is null. The Builder starts every field absent except limit and
 * categoryId, collects overrides, and build() passes the nine wrappers to the constructor in
 * declaration order. equals and hashCode compare the wrappers themselves, so an absent field and
 * an explicit null make different objects.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameArgs implements InputType {
  /**
   * Every argument must be a non-null Input, because the getters, marshaller, equals and hashCode
   * dereference the fields without checks. The Builder meets this through its initial values and
   * checkNotNull.
   */
  public GameArgs(final Input<String> beforeCursor, final Input<String> afterCursor,
      final Input<Integer> limit, final Input<Integer> sortBy, final Input<Integer> categoryId,
      final Input<List<Integer>> tags, final Input<Boolean> filterPlayed,
      final Input<Integer> enable, final Input<String> keyword) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
    this.sortBy = sortBy;
    this.categoryId = categoryId;
    this.tags = tags;
    this.filterPlayed = filterPlayed;
    this.enable = enable;
    this.keyword = keyword;
  }

  @Nullable
  public String beforeCursor() {
    // Returns only the wrapped value, so an absent field and one explicitly set to null both read
    // as null here. The same holds for every getter below.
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

  /**
   * 所属分类ID
   */
  @Nullable
  public Integer categoryId() {
    return this.categoryId.value;
  }

  /**
   * 标签
   */
  @Nullable
  public List<Integer> tags() {
    return this.tags.value;
  }

  /**
   * 过滤采玩过的游戏
   */
  @Nullable
  public Boolean filterPlayed() {
    return this.filterPlayed.value;
  }

  /**
   * 发布状态
   */
  @Nullable
  public Integer enable() {
    return this.enable.value;
  }

  /**
   * 关键字搜索
   */
  @Nullable
  public String keyword() {
    return this.keyword.value;
  }

  private final Input<String> beforeCursor;

  private final Input<String> afterCursor;

  private final Input<Integer> limit;

  private final Input<Integer> sortBy;

  private final Input<Integer> categoryId;

  private final Input<List<Integer>> tags;

  private final Input<Boolean> filterPlayed;

  private final Input<Integer> enable;

  private final Input<String> keyword;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Each optional field is written only when defined. A defined field holding null is
        // written as an explicit null instead of being skipped.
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
        if (categoryId.defined) {
          writer.writeInt("categoryId", categoryId.value);
        }
        if (tags.defined) {
          // A null list is written as null rather than as an empty list. Otherwise the callback
          // writes each element in list order, passing any null element straight to writeInt.
          writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // This runs only when the ternary above found a non-null list.
              for (final Integer $item : tags.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (filterPlayed.defined) {
          writer.writeBoolean("filterPlayed", filterPlayed.value);
        }
        if (enable.defined) {
          writer.writeInt("enable", enable.value);
        }
        if (keyword.defined) {
          writer.writeString("keyword", keyword.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * transient keeps the cached hash out of any serialized form. Being volatile, together with the
   * flag, lets other threads see a finished value.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  @Override
  public int hashCode() {
    // Folds the nine wrapper hashes in field order, multiplying by 1000003 before each xor and
    // letting int overflow wrap. The result is cached after the first call because every field is
    // final.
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
      $h ^= categoryId.hashCode();
      $h *= 1000003;
      $h ^= tags.hashCode();
      $h *= 1000003;
      $h ^= filterPlayed.hashCode();
      $h *= 1000003;
      $h ^= enable.hashCode();
      $h *= 1000003;
      $h ^= keyword.hashCode();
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
    if (o instanceof GameArgs) {
      GameArgs that = (GameArgs) o;
      // Compares the wrappers, not just their values, so two objects are equal only if every field
      // has the same defined state and an equal value.
      return this.beforeCursor.equals(that.beforeCursor)
               && this.afterCursor.equals(that.afterCursor)
               && this.limit.equals(that.limit)
               && this.sortBy.equals(that.sortBy)
               && this.categoryId.equals(that.categoryId)
               && this.tags.equals(that.tags)
               && this.filterPlayed.equals(that.filterPlayed)
               && this.enable.equals(that.enable)
               && this.keyword.equals(that.keyword);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> beforeCursor = Input.absent();

    private Input<String> afterCursor = Input.absent();

    /**
     * Starts as a defined 20, so every built GameArgs sends limit 20 unless it is replaced.
     * limit(null) sends an explicit null, and only limitInput(Input.absent()) leaves the field
     * out.
     */
    private Input<Integer> limit = Input.fromNullable(20);

    private Input<Integer> sortBy = Input.absent();

    /**
     * Like limit, this starts defined, here with 0, so categoryId is sent as 0 unless the caller
     * replaces it.
     */
    private Input<Integer> categoryId = Input.fromNullable(0);

    private Input<List<Integer>> tags = Input.absent();

    private Input<Boolean> filterPlayed = Input.absent();

    private Input<Integer> enable = Input.absent();

    private Input<String> keyword = Input.absent();

    /**
     * fromNullable marks the field defined even for a null argument. Passing null therefore sends
     * an explicit null instead of returning the field to absent. Each plain setter below behaves
     * the same way.
     */
    public Builder beforeCursor(@Nullable String beforeCursor) {
      this.beforeCursor = Input.fromNullable(beforeCursor);
      return this;
    }

    /**
     * The Input variants take a prepared wrapper, which is the only way to make a field absent
     * again after a default or an earlier call. A null wrapper is rejected by checkNotNull, so the
     * non-null invariant of the fields holds.
     */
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

    /**
     * 所属分类ID
     */
    public Builder categoryId(@Nullable Integer categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    /**
     * 所属分类ID
     */
    public Builder categoryIdInput(@NotNull Input<Integer> categoryId) {
      this.categoryId = Utils.checkNotNull(categoryId, "categoryId == null");
      return this;
    }

    /**
     * 标签
     */
    public Builder tags(@Nullable List<Integer> tags) {
      this.tags = Input.fromNullable(tags);
      return this;
    }

    /**
     * 标签
     */
    public Builder tagsInput(@NotNull Input<List<Integer>> tags) {
      this.tags = Utils.checkNotNull(tags, "tags == null");
      return this;
    }

    /**
     * 过滤采玩过的游戏
     */
    public Builder filterPlayed(@Nullable Boolean filterPlayed) {
      this.filterPlayed = Input.fromNullable(filterPlayed);
      return this;
    }

    /**
     * 过滤采玩过的游戏
     */
    public Builder filterPlayedInput(@NotNull Input<Boolean> filterPlayed) {
      this.filterPlayed = Utils.checkNotNull(filterPlayed, "filterPlayed == null");
      return this;
    }

    /**
     * 发布状态
     */
    public Builder enable(@Nullable Integer enable) {
      this.enable = Input.fromNullable(enable);
      return this;
    }

    /**
     * 发布状态
     */
    public Builder enableInput(@NotNull Input<Integer> enable) {
      this.enable = Utils.checkNotNull(enable, "enable == null");
      return this;
    }

    /**
     * 关键字搜索
     */
    public Builder keyword(@Nullable String keyword) {
      this.keyword = Input.fromNullable(keyword);
      return this;
    }

    /**
     * 关键字搜索
     */
    public Builder keywordInput(@NotNull Input<String> keyword) {
      this.keyword = Utils.checkNotNull(keyword, "keyword == null");
      return this;
    }

    /**
     * Setters replace wrapper fields rather than changing them, so the builder can be reused.
     * Objects built earlier keep their own wrappers when later calls change the builder.
     */
    public GameArgs build() {
      return new GameArgs(beforeCursor, afterCursor, limit, sortBy, categoryId, tags, filterPlayed, enable, keyword);
    }
  }
}
