/*
 * Describes a comment on a game, with gameId, score and message, as a GraphQL input object whose
 * fields are all optional. Each field is an Input, and marshaller() writes a field only when its
 * Input is defined, so an absent field is left out of the request. The Builder starts every field
 * as a defined default, so a freshly built instance sends all three, and build() does no checks.
 * equals and hashCode cover the three Inputs, and the hash is cached.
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

public final class CommentInput implements InputType {
  private final Input<Integer> gameId;

  private final Input<Integer> score;

  private final Input<String> message;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * All three Inputs must be non-null, since the accessors, marshal, equals and hashCode
   * dereference them without a check.
   */
  public CommentInput(Input<Integer> gameId, Input<Integer> score, Input<String> message) {
    this.gameId = gameId;
    this.score = score;
    this.message = message;
  }

  /**
   * 游戏ID
   */
  public @Nullable Integer gameId() {
    // Returns null both when gameId is absent and when it holds null.
    return this.gameId.value;
  }

  /**
   * 评分
   */
  public @Nullable Integer score() {
    return this.score.value;
  }

  /**
   * 评论信息
   */
  public @Nullable String message() {
    return this.message.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is optional and checked on its own; if all three are absent, marshal writes
        // nothing at all.
        if (CommentInput.this.gameId.defined) {
          writer.writeInt("gameId", (Integer) CommentInput.this.gameId.value);
        }
        if (CommentInput.this.score.defined) {
          writer.writeInt("score", (Integer) CommentInput.this.score.value);
        }
        if (CommentInput.this.message.defined) {
          writer.writeString("message", CommentInput.this.message.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentInput) {
      CommentInput that = (CommentInput) o;
      return this.gameId.equals(that.gameId)
       && this.score.equals(that.score)
       && this.message.equals(that.message);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // h starts at 1, and for each field it is multiplied by 1000003 and then XORed with that
      // Input's hash, in the order gameId, score, message.
      int h = 1;
      h *= 1000003;
      h ^= gameId.hashCode();
      h *= 1000003;
      h ^= score.hashCode();
      h *= 1000003;
      h ^= message.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The defaults are defined Inputs, so builder().build() sends gameId 0, score 0 and the
     * literal message shown; pass absent Inputs to the ...Input setters to leave fields out.
     */
    private Input<Integer> gameId = Input.fromNullable(0);

    private Input<Integer> score = Input.fromNullable(0);

    private Input<String> message = Input.fromNullable("\"\"");

    public Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so null becomes a defined null that is sent
     * explicitly rather than omitted.
     */
    public Builder gameId(@Nullable Integer gameId) {
      this.gameId = Input.fromNullable(gameId);
      return this;
    }

    /**
     * Rejects a null Input with NullPointerException; an absent Input is accepted and omits the
     * field.
     */
    public Builder gameIdInput(@NotNull Input<Integer> gameId) {
      this.gameId = Utils.checkNotNull(gameId, "gameId == null");
      return this;
    }

    public Builder score(@Nullable Integer score) {
      this.score = Input.fromNullable(score);
      return this;
    }

    public Builder scoreInput(@NotNull Input<Integer> score) {
      this.score = Utils.checkNotNull(score, "score == null");
      return this;
    }

    public Builder message(@Nullable String message) {
      this.message = Input.fromNullable(message);
      return this;
    }

    public Builder messageInput(@NotNull Input<String> message) {
      this.message = Utils.checkNotNull(message, "message == null");
      return this;
    }

    /**
     * No field is required, so nothing is checked and any mix of set and default values can be
     * built.
     */
    public CommentInput build() {
      return new CommentInput(gameId, score, message);
    }
  }
}
