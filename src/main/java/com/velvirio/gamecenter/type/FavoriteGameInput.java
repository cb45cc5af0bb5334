/*
 * Holds a game id and a favorite flag as an immutable Apollo input object, and writes both as
 * GraphQL input fields. The Builder collects the two values, build() hands them to the
 * constructor, and marshaller() writes them. equals and hashCode look only at these two fields.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class FavoriteGameInput implements InputType {
  public FavoriteGameInput(final int gameId, final boolean favorite) {
    this.gameId = gameId;
    this.favorite = favorite;
  }

  public int gameId() {
    return this.gameId;
  }

  public boolean favorite() {
    return this.favorite;
  }

  private final int gameId;

  private final boolean favorite;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {

        // Both fields are primitives, so they are always written and there is no defined check as
        // in the wrapper-based input types.
        writer.writeInt("gameId", gameId);

        writer.writeBoolean("favorite", favorite);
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
    // The flag is volatile and is set after $hashCode, so a thread that reads true also sees the
    // stored hash. Two racing threads may both compute it, but they start from the same final
    // fields. Example: gameId 5 gives 1 * 1000003 = 1000003, then xor 5 gives 1000006. The value
    // is then multiplied again, with int overflow wrapping, and xored with 1231, the Boolean hash
    // for true.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= gameId;
      $h *= 1000003;
      $h ^= Boolean.valueOf(favorite).hashCode();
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
    if (o instanceof FavoriteGameInput) {
      FavoriteGameInput that = (FavoriteGameInput) o;
      return this.gameId == that.gameId
               && this.favorite == that.favorite;
    }
    return false;
  }

  public static final class Builder {
    /**
     * Unset builder fields keep Java defaults, so build() with no setter calls yields gameId 0 and
     * favorite false.
     */
    private int gameId;

    private boolean favorite;

    public Builder gameId(int gameId) {
      this.gameId = gameId;
      return this;
    }

    public Builder favorite(boolean favorite) {
      this.favorite = favorite;
      return this;
    }

    public FavoriteGameInput build() {
      return new FavoriteGameInput(gameId, favorite);
    }
  }
}
