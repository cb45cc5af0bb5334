/*
 * Packages a required eventId string and an optional extensions string as a GraphQL input object.
 * Builder requires eventId to be set before build(), whose null check is the only one applied to
 * it. extensions defaults to absent. marshaller() always writes eventId and writes extensions only
 * when it is defined. equals() and a cached hashCode() combine both fields.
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

public final class TrackInput implements InputType {
  /**
   * A plain String, not an Input, so it cannot be absent. marshal(), equals() and hashCode() all
   * dereference it, which relies on it not being null.
   */
  private final @NotNull String eventId;

  private final Input<String> extensions;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Performs no null check itself; only Builder.build() verifies eventId.
   */
  public TrackInput(@NotNull String eventId, Input<String> extensions) {
    this.eventId = eventId;
    this.extensions = extensions;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull String eventId() {
    return this.eventId;
  }

  public @Nullable String extensions() {
    return this.extensions.value;
  }

  /**
   * Marshaler for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without any defined check because the field is required.
        writer.writeString("eventId", eventId);
        if (extensions.defined) {
          writer.writeString("extensions", extensions.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Folded first, then extensions, using h = (h * 1000003) ^ fieldHash from h = 1.
      h ^= eventId.hashCode();
      h *= 1000003;
      h ^= extensions.hashCode();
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
    if (o instanceof TrackInput) {
      TrackInput that = (TrackInput) o;
      return this.eventId.equals(that.eventId)
       && this.extensions.equals(that.extensions);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts as null and must be filled through eventId() before build().
     */
    private @NotNull String eventId;

    private Input<String> extensions = Input.absent();

    public Builder eventId(@NotNull String eventId) {
      // Stored as given; a null here is caught only later, in build().
      this.eventId = eventId;
      return this;
    }

    public Builder extensions(@Nullable String extensions) {
      this.extensions = Input.fromNullable(extensions);
      return this;
    }

    public Builder extensionsInput(@NotNull Input<String> extensions) {
      this.extensions = Utils.checkNotNull(extensions, "extensions == null");
      return this;
    }

    public TrackInput build() {
      // Fails with the given message when eventId was never set or was set to null, before any
      // instance exists.
      Utils.checkNotNull(eventId, "eventId == null");
      return new TrackInput(eventId, extensions);
    }
  }
}
