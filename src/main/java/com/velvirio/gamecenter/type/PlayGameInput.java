/*
 * Carries one play session for reporting: an optional game id plus required start and end times
 * sent as TIMESTAMP custom values. The builder gathers the three values, and build() rejects
 * missing times before the immutable instance is made. The marshaller writes gameId only when its
 * wrapper is defined and always writes both times. equals and hashCode cover all three fields, and
 * the hash is computed on first use and then cached.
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
 * 用于上报游戏时间数据
 */
public final class PlayGameInput implements InputType {
  private final Input<Integer> gameId;

  /**
   * startTime and endTime are plain Objects sent as CustomType.TIMESTAMP. equals and hashCode call
   * methods on both, so they must be non-null.
   */
  @NotNull
  private final Object startTime;

  @NotNull
  private final Object endTime;

  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  /**
   * The constructor stores its arguments without checks, so callers that skip the builder must
   * pass a non-null gameId wrapper and non-null times.
   */
  public PlayGameInput(Input<Integer> gameId, @NotNull Object startTime, @NotNull Object endTime) {
    this.gameId = gameId;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Nullable
  public Integer gameId() {
    return this.gameId.value;
  }

  /**
   * 开始时间
   */
  @NotNull
  public Object startTime() {
    return this.startTime;
  }

  /**
   * 结束时间
   */
  @NotNull
  public Object endTime() {
    return this.endTime;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (gameId.defined) {
          // A null value here comes from gameId(null), which still marks the wrapper defined, so
          // gameId is sent as null rather than left out.
          writer.writeInt("gameId", gameId.value);
        }
        // Both times are written unconditionally, unlike gameId, which depends on its b flag.
        writer.writeCustom("startTime", CustomType.TIMESTAMP, startTime);
        writer.writeCustom("endTime", CustomType.TIMESTAMP, endTime);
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
      // The time fields use their own equals, so equality depends on how the two timestamp objects
      // compare.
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
     * gameId starts as a wrapped 0, not as Input.absent().
     */
    private Input<Integer> gameId = Input.fromNullable(0);

    /**
     * Starts null, so build() throws NullPointerException if startTime(...) was never called.
     */
    @NotNull
    private Object startTime;

    @NotNull
    private Object endTime;

    public Builder() {
    }

    public Builder gameId(@Nullable Integer gameId) {
      this.gameId = Input.fromNullable(gameId);
      return this;
    }

    /**
     * Passing Input.absent() here is the only builder path that makes marshal leave gameId out,
     * because the default and gameId(...) both give a defined wrapper.
     */
    public Builder gameIdInput(@NotNull Input<Integer> gameId) {
      this.gameId = Utils.checkNotNull(gameId, "gameId == null");
      return this;
    }

    /**
     * 开始时间
     */
    public Builder startTime(@NotNull Object startTime) {
      this.startTime = startTime;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder endTime(@NotNull Object endTime) {
      this.endTime = endTime;
      return this;
    }

    public PlayGameInput build() {
      // Both times pass through Utils.b, with a message naming the field, before the instance is
      // created.
      Utils.checkNotNull(startTime, "startTime == null");
      // startTime is checked first, so when both are missing the exception names startTime.
      Utils.checkNotNull(endTime, "endTime == null");
      return new PlayGameInput(gameId, startTime, endTime);
    }
  }
}
