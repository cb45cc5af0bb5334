/*
 * Marks a comment as favorite or not through a GraphQL input object with two primitive fields,
 * commentId and favorite. marshaller() always writes both, and since neither can be null, build()
 * has nothing to check. The hash is cached after first use.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class FavoriteCommentInput implements InputType {
  private final int commentId;

  private final boolean favorite;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  public FavoriteCommentInput(int commentId, boolean favorite) {
    this.commentId = commentId;
    this.favorite = favorite;
  }

  public int commentId() {
    return this.commentId;
  }

  /**
   * 收藏/取消收藏
   */
  public boolean favorite() {
    return this.favorite;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("commentId", FavoriteCommentInput.this.commentId);
        writer.writeBoolean("favorite", FavoriteCommentInput.this.favorite);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavoriteCommentInput) {
      FavoriteCommentInput that = (FavoriteCommentInput) o;
      // Both fields are primitives, so they are compared with == and no null case arises.
      return this.commentId == that.commentId
       && this.favorite == that.favorite;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // commentId is XORed in directly; the boolean goes through Boolean.hashCode, which gives
      // 1231 for true and 1237 for false.
      h ^= commentId;
      h *= 1000003;
      h ^= Boolean.valueOf(favorite).hashCode();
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
     * If their setters are skipped, the fields stay 0 and false, and build() accepts that without
     * complaint.
     */
    private int commentId;

    private boolean favorite;

    public Builder() {
    }

    public Builder commentId(int commentId) {
      this.commentId = commentId;
      return this;
    }

    public Builder favorite(boolean favorite) {
      this.favorite = favorite;
      return this;
    }

    public FavoriteCommentInput build() {
      return new FavoriteCommentInput(commentId, favorite);
    }
  }
}
