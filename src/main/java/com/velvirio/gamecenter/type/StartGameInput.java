/*
 * Wraps a single optional integer, gameId, as a GraphQL input object for Apollo. Builder starts
 * gameId as a defined 0, so a freshly built instance writes gameId 0. marshaller() writes gameId
 * only while it is defined. hashCode() is cached after its first call.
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

public final class StartGameInput implements InputType {
  private final Input<Integer> gameId;

  /**
   * Caches the hash. Only the paired flag says whether it holds a real value, because 0 could
   * itself be a valid hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public StartGameInput(Input<Integer> gameId) {
    this.gameId = gameId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @Nullable Integer gameId() {
    return this.gameId.value;
  }

  /**
   * Marshaler for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (gameId.defined) {
          // Written as an int whenever it is defined, including the builder's default of 0 and an
          // explicitly set null.
          writer.writeInt("gameId", gameId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // With one field the fold is a single step: h = 1 * 1000003 ^ gameId.hashCode(). For example,
    // a gameId hash of 0 gives 1000003.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= gameId.hashCode();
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
    if (o instanceof StartGameInput) {
      StartGameInput that = (StartGameInput) o;
      return this.gameId.equals(that.gameId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Defined from the start, unlike the absent defaults elsewhere in this package. To leave
     * gameId out of the output, use gameIdInput(Input.absent()).
     */
    private Input<Integer> gameId = Input.fromNullable(0);

    public Builder gameId(@Nullable Integer gameId) {
      this.gameId = Input.fromNullable(gameId);
      return this;
    }

    public Builder gameIdInput(@NotNull Input<Integer> gameId) {
      this.gameId = Utils.checkNotNull(gameId, "gameId == null");
      return this;
    }

    public StartGameInput build() {
      return new StartGameInput(gameId);
    }
  }
}
