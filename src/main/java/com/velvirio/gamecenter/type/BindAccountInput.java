/*
 * Carries a login type, an account and a code as an immutable GraphQL input object in which all
 * three fields are required. The Builder collects them, build() rejects any that is missing, and
 * marshaller() always writes all three, sending the type as its enum raw string. equals and
 * hashCode cover all three fields, with the hash cached after its first computation.
 */
package com.velvirio.gamecenter.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class BindAccountInput implements InputType {
  private final @NotNull LoginType type;

  private final @NotNull String account;

  private final @NotNull String code;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Does no null checks of its own; a null type would fail when marshalled, since rawValue() is
   * called on it, so prefer builder().
   */
  public BindAccountInput(@NotNull LoginType type, @NotNull String account, @NotNull String code) {
    this.type = type;
    this.account = account;
    this.code = code;
  }

  /**
   * 类型
   */
  public @NotNull LoginType type() {
    return this.type;
  }

  public @NotNull String account() {
    return this.account;
  }

  public @NotNull String code() {
    return this.code;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sends the enum through its rawValue() string.
        writer.writeString("type", BindAccountInput.this.type.rawValue());
        writer.writeString("account", BindAccountInput.this.account);
        writer.writeString("code", BindAccountInput.this.code);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BindAccountInput) {
      BindAccountInput that = (BindAccountInput) o;
      return this.type.equals(that.type)
       && this.account.equals(that.account)
       && this.code.equals(that.code);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, multiply by 1000003 and then XOR in its hash; the result is cached
    // so later calls skip the work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= account.hashCode();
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
    private @NotNull LoginType type;

    private @NotNull String account;

    private @NotNull String code;

    public Builder() {
    }

    public Builder type(@NotNull LoginType type) {
      this.type = type;
      return this;
    }

    public Builder account(@NotNull String account) {
      this.account = account;
      return this;
    }

    public Builder code(@NotNull String code) {
      this.code = code;
      return this;
    }

    /**
     * Checks the fields in declaration order, so the NullPointerException message names the first
     * one that is missing.
     */
    public BindAccountInput build() {
      Utils.checkNotNull(this.type, "type == null");
      Utils.checkNotNull(this.account, "account == null");
      Utils.checkNotNull(this.code, "code == null");
      return new BindAccountInput(type, account, code);
    }
  }
}
