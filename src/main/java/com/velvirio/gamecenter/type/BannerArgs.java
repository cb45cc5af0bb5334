/*
 * Wraps a list of BannerNumber values as a GraphQL input object with one required field, group,
 * which is written as a list of enum raw strings. A Builder supplies the list and build() rejects
 * a missing one. equals and hashCode delegate to the list, and the hash is cached after the first
 * call.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BannerArgs implements InputType {
  private final @NotNull List<BannerNumber> group;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Keeps the caller's list reference, so later changes to that list show up in marshalling and
   * equals, but not in an already cached hash.
   */
  public BannerArgs(@NotNull List<BannerNumber> group) {
    this.group = group;
  }

  public @NotNull List<BannerNumber> group() {
    return this.group;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("group", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (BannerNumber $item : BannerArgs.this.group) {
              // Null elements are written as null list items rather than skipped; other items go
              // out as their rawValue string.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BannerArgs) {
      BannerArgs that = (BannerArgs) o;
      return this.group.equals(that.group);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For an empty list, List.hashCode is 1, so h becomes 1000003 ^ 1 = 1000002.
      int h = 1;
      h *= 1000003;
      h ^= group.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull List<BannerNumber> group;

    public Builder() {
    }

    public Builder group(@NotNull List<BannerNumber> group) {
      this.group = group;
      return this;
    }

    public BannerArgs build() {
      // Throws NullPointerException if the list was never set; an empty list passes and is sent as
      // an empty group.
      Utils.checkNotNull(this.group, "group == null");
      return new BannerArgs(group);
    }
  }
}
