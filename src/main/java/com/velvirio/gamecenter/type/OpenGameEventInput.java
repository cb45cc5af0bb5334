/*
 * Holds one required game id for an open-game event and turns it into a GraphQL input object
 * through the marshaller. The builder collects the id, build() copies it into the immutable
 * instance, and equals and hashCode depend only on that id, with the hash cached after the first
 * call.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * 用于上报打开游戏数据
 */
public final class OpenGameEventInput implements InputType {
  private final int gameId;

  /**
   * Cache for hashCode; it holds a real hash only once hashMemoized is true.
   */
  private transient volatile int hash;

  private transient volatile boolean hashMemoized;

  public OpenGameEventInput(int gameId) {
    this.gameId = gameId;
  }

  public int gameId() {
    return this.gameId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // gameId is a primitive int, so it is always written. It is 0 if the builder never set it.
        writer.writeInt("gameId", gameId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenGameEventInput) {
      OpenGameEventInput that = (OpenGameEventInput) o;
      // Plain int comparison, so two events with the same id are equal however they were built.
      return this.gameId == that.gameId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: gameId 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    if (!hashMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= gameId;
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
     * Defaults to 0, and build() does not reject it.
     */
    private int gameId;

    public Builder() {
    }

    public Builder gameId(int gameId) {
      this.gameId = gameId;
      return this;
    }

    public OpenGameEventInput build() {
      return new OpenGameEventInput(gameId);
    }
  }
}
