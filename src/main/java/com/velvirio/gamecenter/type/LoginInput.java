/*
 * Carries login arguments as an immutable Apollo input object: a login method, plus identifier,
 * account, code, display name and icon strings. Every field is an Input wrapper that marshaller()
 * writes only when defined, with the enum converted to its raw string first. The Builder starts
 * type, name and headIcon absent, and starts uniqueId, account and code defined with a preset
 * string. build() passes the six wrappers to the constructor in order.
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

public final class LoginInput implements InputType {
  /**
   * Each wrapper argument must be non-null, because getters, marshaller, equals and hashCode
   * dereference them. The Builder guarantees this through its initial values and checkNotNull.
   */
  public LoginInput(final Input<LoginType> type, final Input<String> uniqueId,
      final Input<String> account, final Input<String> code, final Input<String> name,
      final Input<String> headIcon) {
    this.type = type;
    this.uniqueId = uniqueId;
    this.account = account;
    this.code = code;
    this.name = name;
    this.headIcon = headIcon;
  }

  @Nullable
  public LoginType type() {
    // Returns only the wrapped value, so an absent type and an explicit null both read as null
    // here.
    return this.type.value;
  }

  @Nullable
  public String uniqueId() {
    return this.uniqueId.value;
  }

  @Nullable
  public String account() {
    return this.account.value;
  }

  @Nullable
  public String code() {
    return this.code.value;
  }

  @Nullable
  public String name() {
    return this.name.value;
  }

  @Nullable
  public String headIcon() {
    return this.headIcon.value;
  }

  private final Input<LoginType> type;

  private final Input<String> uniqueId;

  private final Input<String> account;

  private final Input<String> code;

  private final Input<String> name;

  private final Input<String> headIcon;

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        if (type.defined) {
          // The enum is sent as its raw string. A defined null type is written as null, and
          // $UNKNOWN would be written as the text "$UNKNOWN".
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
        // As with type, undefined string fields are skipped, and a defined null is written as an
        // explicit null.
        if (uniqueId.defined) {
          writer.writeString("uniqueId", uniqueId.value);
        }
        if (account.defined) {
          writer.writeString("account", account.value);
        }
        if (code.defined) {
          writer.writeString("code", code.value);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (headIcon.defined) {
          writer.writeString("headIcon", headIcon.value);
        }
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
    if (!$hashCodeMemoized) {
      // Folds the six wrapper hashes in field order, multiplying by 1000003 before each xor with
      // wrapping overflow. The result is cached after the first call.
      int $h = 1;
      $h *= 1000003;
      $h ^= type.hashCode();
      $h *= 1000003;
      $h ^= uniqueId.hashCode();
      $h *= 1000003;
      $h ^= account.hashCode();
      $h *= 1000003;
      $h ^= code.hashCode();
      $h *= 1000003;
      $h ^= name.hashCode();
      $h *= 1000003;
      $h ^= headIcon.hashCode();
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
    if (o instanceof LoginInput) {
      LoginInput that = (LoginInput) o;
      // Compares the wrappers, so fields must agree in defined state as well as value for two
      // inputs to be equal.
      return this.type.equals(that.type)
               && this.uniqueId.equals(that.uniqueId)
               && this.account.equals(that.account)
               && this.code.equals(that.code)
               && this.name.equals(that.name)
               && this.headIcon.equals(that.headIcon);
    }
    return false;
  }

  public static final class Builder {
    private Input<LoginType> type = Input.absent();

    /**
     * The preset is the two-character string made of two double-quote marks, and it is defined, so
     * it is sent unless replaced. The same applies to account and code below. Leaving such a field
     * out needs the Input variant with Input.absent().
     */
    private Input<String> uniqueId = Input.fromNullable("\"\"");

    private Input<String> account = Input.fromNullable("\"\"");

    private Input<String> code = Input.fromNullable("\"\"");

    private Input<String> name = Input.absent();

    private Input<String> headIcon = Input.absent();

    /**
     * fromNullable makes type(null) send an explicit null instead of leaving the field out.
     */
    public Builder type(@Nullable LoginType type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Accepts a prepared wrapper, which is the only way to return a field to absent. A null
     * wrapper is rejected by checkNotNull.
     */
    public Builder typeInput(@NotNull Input<LoginType> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder uniqueId(@Nullable String uniqueId) {
      this.uniqueId = Input.fromNullable(uniqueId);
      return this;
    }

    public Builder uniqueIdInput(@NotNull Input<String> uniqueId) {
      this.uniqueId = Utils.checkNotNull(uniqueId, "uniqueId == null");
      return this;
    }

    public Builder account(@Nullable String account) {
      this.account = Input.fromNullable(account);
      return this;
    }

    public Builder accountInput(@NotNull Input<String> account) {
      this.account = Utils.checkNotNull(account, "account == null");
      return this;
    }

    public Builder code(@Nullable String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(@NotNull Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(@NotNull Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder headIcon(@Nullable String headIcon) {
      this.headIcon = Input.fromNullable(headIcon);
      return this;
    }

    public Builder headIconInput(@NotNull Input<String> headIcon) {
      this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
      return this;
    }

    public LoginInput build() {
      return new LoginInput(type, uniqueId, account, code, name, headIcon);
    }
  }
}
