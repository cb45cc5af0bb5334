/*
 * Pairs a LoginType with a code string as a GraphQL input object in which both fields are
 * required. Builder collects the two values, and build() rejects a missing one before calling the
 * constructor. marshaller() writes both unconditionally, the type as the string from
 * type.rawValue(). equals() and a cached hashCode() use both fields.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class UnbindAccountInput implements InputType {
  /**
   * Plain required fields with no Input wrapper, so there is no absent state and nothing is
   * skipped during marshaling.
   */
  private final @NotNull LoginType type;

  private final @NotNull String code;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public UnbindAccountInput(@NotNull LoginType type, @NotNull String code) {
    this.type = type;
    this.code = code;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull LoginType type() {
    return this.type;
  }

  public @NotNull String code() {
    return this.code;
  }

  /**
   * Marshaler for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sends the type as the string returned by rawValue() rather than as the LoginType object.
        // The code string follows.
        writer.writeString("type", type.rawValue());
        writer.writeString("code", code);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computes h = ((1 * 1000003) ^ type.hashCode()) * 1000003 ^ code.hashCode() and stores it
    // once. Later calls return the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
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
    if (o instanceof UnbindAccountInput) {
      UnbindAccountInput that = (UnbindAccountInput) o;
      // Both fields are assumed non-null here, which build() guarantees but direct calls to the
      // constructor do not.
      return this.type.equals(that.type)
       && this.code.equals(that.code);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Both builder fields start as null and have no default.
     */
    private @NotNull LoginType type;

    private @NotNull String code;

    public Builder type(@NotNull LoginType type) {
      this.type = type;
      return this;
    }

    public Builder code(@NotNull String code) {
      this.code = code;
      return this;
    }

    public UnbindAccountInput build() {
      // Checks type first and then code, so when both are missing the error names type.
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(code, "code == null");
      return new UnbindAccountInput(type, code);
    }
  }
}
