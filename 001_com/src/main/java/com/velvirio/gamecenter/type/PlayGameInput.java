package com.velvirio.gamecenter.type;

import e.b.a.j.j_2;
import e.b.a.j.k_2;
import e.b.a.j.w.f_2;
import e.b.a.j.w.t;

import java.io.IOException;

import o.d.a.d_2;
import o.d.a.e_2;

/**
 * 用于上报游戏时间数据
 */
public final class PlayGameInput implements k_2 {
  private final j_2<Integer> gameId;

  /**
   * startTime and endTime are plain Objects sent as CustomType.TIMESTAMP. equals and hashCode call
   * methods on both, so they must be non-null.
   */
  @d_2
  private final Object startTime;

  @d_2
  private final Object endTime;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  public PlayGameInput(j_2<Integer> gameId, @d_2 Object startTime, @d_2 Object endTime) {
    this.gameId = gameId;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @e_2
  public Integer gameId() {
    return this.gameId.a;
  }

  /**
   * 开始时间
   */
  @d_2
  public Object startTime() {
    return this.startTime;
  }

  /**
   * 结束时间
   */
  @d_2
  public Object endTime() {
    return this.endTime;
  }

  @Override
  public e.b.a.j.w.e_2 marshaller() {
    return new e.b.a.j.w.e_2() {
      @Override
      public void marshal(f_2 writer) throws IOException {
        if (gameId.b) {
          writer.a("gameId", gameId.a);
        }
        // Both times are written unconditionally, unlike gameId, which depends on its b flag.
        writer.e("startTime", CustomType.TIMESTAMP, startTime);
        writer.e("endTime", CustomType.TIMESTAMP, endTime);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayGameInput) {
      PlayGameInput that = (PlayGameInput) o;
      return this.gameId.equals(that.gameId)
       && this.startTime.equals(that.startTime)
       && this.endTime.equals(that.endTime);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= gameId.hashCode();
      h *= 1000003;
      h ^= startTime.hashCode();
      h *= 1000003;
      h ^= endTime.hashCode();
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
     * gameId starts as a wrapped 0, not as j_2.a().
     */
    private j_2<Integer> gameId = j_2.b(0);

    @d_2
    private Object startTime;

    @d_2
    private Object endTime;

    public Builder() {
    }

    public Builder gameId(@e_2 Integer gameId) {
      this.gameId = j_2.b(gameId);
      return this;
    }

    public Builder gameIdInput(@d_2 j_2<Integer> gameId) {
      this.gameId = t.b(gameId, "gameId == null");
      return this;
    }

    /**
     * 开始时间
     */
    public Builder startTime(@d_2 Object startTime) {
      this.startTime = startTime;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder endTime(@d_2 Object endTime) {
      this.endTime = endTime;
      return this;
    }

    public PlayGameInput build() {
      // Both times pass through t.b, with a message naming the field, before the instance is
      // created.
      t.b(startTime, "startTime == null");
      t.b(endTime, "endTime == null");
      return new PlayGameInput(gameId, startTime, endTime);
    }
  }
}
