package com.velvirio.gamecenter.type;

import e.b.a.j.j_2;
import e.b.a.j.k_2;
import e.b.a.j.w.f_2;
import e.b.a.j.w.t;

import java.io.IOException;

import o.d.a.d_2;
import o.d.a.e_2;

/**
 * 提供消息查询的入参
 */
public final class MessageArgsInput implements k_2 {
  /**
   * Each field is held in a j_2 wrapper. The getters return its a value, and marshal uses its b
   * flag to decide whether the field is sent at all.
   */
  private final j_2<String> beforeCursor;

  private final j_2<String> afterCursor;

  private final j_2<Integer> limit;

  private final j_2<MessageType> type;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  public MessageArgsInput(j_2<String> beforeCursor, j_2<String> afterCursor, j_2<Integer> limit,
      j_2<MessageType> type) {
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.limit = limit;
    this.type = type;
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

  @e_2
  public MessageType type() {
    return this.type.a;
  }

  @Override
  public e.b.a.j.w.e_2 marshaller() {
    return new e.b.a.j.w.e_2() {
      @Override
      public void marshal(f_2 writer) throws IOException {
        // A field whose b is false is skipped entirely, so the writer never sees its name.
        if (beforeCursor.b) {
          writer.j("beforeCursor", beforeCursor.a);
        }
        if (afterCursor.b) {
          writer.j("afterCursor", afterCursor.a);
        }
        if (limit.b) {
          writer.a("limit", limit.a);
        }
        if (type.b) {
          // type.a may be null even when b is set. In that case null is written as is, instead of
          // calling rawValue().
          writer.j("type", type.a != null ? type.a.rawValue() : null);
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
    // The boolean flag marks the cache, not a zero check, so a hash that happens to be 0 is still
    // computed only once. The fields are final, so a race only recomputes the same value.
    if (!hashMemoized) {
      int h = 1;
      // The first step gives 1 * 1000003 = 1000003. Later multiplications wrap silently on int
      // overflow.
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
    private j_2<String> beforeCursor = j_2.a();

    private j_2<String> afterCursor = j_2.a();

    /**
     * The defaults are limit 20 and type NOTIFICATION. If NOTIFICATION's raw value ever changed,
     * safeValueOf would give $UNKNOWN here.
     */
    private j_2<Integer> limit = j_2.b(20);

    private j_2<MessageType> type = j_2.b(MessageType.safeValueOf("NOTIFICATION"));

    public Builder() {
    }

    public Builder beforeCursor(@e_2 String beforeCursor) {
      this.beforeCursor = j_2.b(beforeCursor);
      return this;
    }

    public Builder beforeCursorInput(@d_2 j_2<String> beforeCursor) {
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

    public Builder type(@e_2 MessageType type) {
      this.type = j_2.b(type);
      return this;
    }

    public Builder typeInput(@d_2 j_2<MessageType> type) {
      this.type = t.b(type, "type == null");
      return this;
    }

    public MessageArgsInput build() {
      return new MessageArgsInput(beforeCursor, afterCursor, limit, type);
    }
  }
}
