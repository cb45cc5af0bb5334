/*
 * Holds a real name and an identity card number as an immutable Apollo input object, and writes
 * both as required string fields. Builder.build() rejects a missing value before calling the
 * constructor. The constructor itself does not check, so a direct caller must pass non-null
 * strings, which hashCode and equals dereference.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class IdentityAuthInput implements InputType {
  public IdentityAuthInput(@NotNull final String realName, @NotNull final String idCardNumber) {
    this.realName = realName;
    this.idCardNumber = idCardNumber;
  }

  @NotNull
  public String realName() {
    return this.realName;
  }

  @NotNull
  public String idCardNumber() {
    return this.idCardNumber;
  }

  @NotNull
  private final String realName;

  @NotNull
  private final String idCardNumber;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Both strings are written unconditionally, since these fields are plain values rather
        // than Input wrappers with a defined flag.
        writer.writeString("realName", realName);

        writer.writeString("idCardNumber", idCardNumber);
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
    // Same memoized scheme as the other input types. It folds the String hashes of realName and
    // then idCardNumber, multiplying by 1000003 before each xor.
    if (!$hashCodeMemoized) {
      int $h = 1;
      $h *= 1000003;
      $h ^= realName.hashCode();
      $h *= 1000003;
      $h ^= idCardNumber.hashCode();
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
    if (o instanceof IdentityAuthInput) {
      IdentityAuthInput that = (IdentityAuthInput) o;
      // Equal only when both strings match exactly by String.equals, which is case-sensitive.
      return this.realName.equals(that.realName)
               && this.idCardNumber.equals(that.idCardNumber);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String realName;

    @NotNull
    private String idCardNumber;

    /**
     * Setters store null without complaint; a missing value is only caught when build() runs.
     */
    public Builder realName(@NotNull String realName) {
      this.realName = realName;
      return this;
    }

    public Builder idCardNumber(@NotNull String idCardNumber) {
      this.idCardNumber = idCardNumber;
      return this;
    }

    public IdentityAuthInput build() {
      // Both checks run before construction, so build() throws with a message naming the first
      // missing field and never returns a half-filled object.
      Utils.checkNotNull(realName, "realName == null");
      Utils.checkNotNull(idCardNumber, "idCardNumber == null");
      return new IdentityAuthInput(realName, idCardNumber);
    }
  }
}
