/*
 * Bundles a check token, a new phone number and a code into an immutable GraphQL input object
 * whose three string fields are all required. The Builder gathers them and build() rejects any
 * that was not set before constructing the object. marshaller() then writes all three
 * unconditionally. equals and hashCode use every field, and the hash is cached after the first
 * call.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ChangePhoneInput implements InputType {
  private final @NotNull String checkToken;

  private final @NotNull String newPhone;

  private final @NotNull String code;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Does no checks here; a null argument makes equals and hashCode throw when they dereference it,
   * so use builder() to get the null checks.
   */
  public ChangePhoneInput(@NotNull String checkToken, @NotNull String newPhone, @NotNull String code) {
    this.checkToken = checkToken;
    this.newPhone = newPhone;
    this.code = code;
  }

  /**
   * 校验token
   */
  public @NotNull String checkToken() {
    return this.checkToken;
  }

  /**
   * 新手机号
   */
  public @NotNull String newPhone() {
    return this.newPhone;
  }

  public @NotNull String code() {
    return this.code;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // All three fields are required, so none is guarded by a defined check.
        writer.writeString("checkToken", ChangePhoneInput.this.checkToken);
        writer.writeString("newPhone", ChangePhoneInput.this.newPhone);
        writer.writeString("code", ChangePhoneInput.this.code);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangePhoneInput) {
      ChangePhoneInput that = (ChangePhoneInput) o;
      return this.checkToken.equals(that.checkToken)
       && this.newPhone.equals(that.newPhone)
       && this.code.equals(that.code);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once: each field multiplies the running value by 1000003 and XORs in its hash. The
    // volatile flag is set last, so a reader never sees the flag before the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= checkToken.hashCode();
      h *= 1000003;
      h ^= newPhone.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String checkToken;

    private @NotNull String newPhone;

    private @NotNull String code;

    public Builder() {
    }

    public Builder checkToken(@NotNull String checkToken) {
      this.checkToken = checkToken;
      return this;
    }

    public Builder newPhone(@NotNull String newPhone) {
      this.newPhone = newPhone;
      return this;
    }

    public Builder code(@NotNull String code) {
      this.code = code;
      return this;
    }

    /**
     * Checks run in field order, and the first unset field throws NullPointerException with its
     * name in the message.
     */
    public ChangePhoneInput build() {
      Utils.checkNotNull(this.checkToken, "checkToken == null");
      Utils.checkNotNull(this.newPhone, "newPhone == null");
      Utils.checkNotNull(this.code, "code == null");
      return new ChangePhoneInput(checkToken, newPhone, code);
    }
  }
}
