/*
 * Holds an integer type, a required pwd and an optional newpwd as a GraphQL input object. A
 * Builder fills them and build() rejects a missing pwd. marshaller() always writes type and pwd,
 * but writes newpwd only when its Input is defined. equals and hashCode use all three fields, and
 * the hash is cached once computed.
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

public final class ChangeModeInfoInput implements InputType {
  private final int type;

  private final @NotNull String pwd;

  private final Input<String> newpwd;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * newpwd must be a non-null Input; pass an absent Input to leave the field out of the request.
   */
  public ChangeModeInfoInput(int type, @NotNull String pwd, Input<String> newpwd) {
    this.type = type;
    this.pwd = pwd;
    this.newpwd = newpwd;
  }

  /**
   * 类型
   */
  public int type() {
    return this.type;
  }

  public @NotNull String pwd() {
    return this.pwd;
  }

  /**
   * 密码
   */
  public @Nullable String newpwd() {
    // Null here can mean absent or explicitly null; only the Input's defined flag tells them
    // apart.
    return this.newpwd.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("type", ChangeModeInfoInput.this.type);
        writer.writeString("pwd", ChangeModeInfoInput.this.pwd);
        // An absent newpwd omits the key from the request; a defined null writes an explicit null.
        if (ChangeModeInfoInput.this.newpwd.defined) {
          writer.writeString("newpwd", ChangeModeInfoInput.this.newpwd.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangeModeInfoInput) {
      ChangeModeInfoInput that = (ChangeModeInfoInput) o;
      return this.type == that.type
       && this.pwd.equals(that.pwd)
       && this.newpwd.equals(that.newpwd);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // type is a primitive int, so it is XORed in directly instead of through a hashCode call.
      h ^= type;
      h *= 1000003;
      h ^= pwd.hashCode();
      h *= 1000003;
      h ^= newpwd.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int type;

    private @NotNull String pwd;

    /**
     * Starts as a defined Input holding the literal shown, so newpwd is written even if no setter
     * is called; use newpwdInput with an absent Input to omit it.
     */
    private Input<String> newpwd = Input.fromNullable("\"\"");

    public Builder() {
    }

    /**
     * build() never checks this field, so an unset type is sent as 0.
     */
    public Builder type(int type) {
      this.type = type;
      return this;
    }

    public Builder pwd(@NotNull String pwd) {
      this.pwd = pwd;
      return this;
    }

    public Builder newpwd(@Nullable String newpwd) {
      this.newpwd = Input.fromNullable(newpwd);
      return this;
    }

    public Builder newpwdInput(@NotNull Input<String> newpwd) {
      this.newpwd = Utils.checkNotNull(newpwd, "newpwd == null");
      return this;
    }

    /**
     * Only pwd is checked: newpwd already has a default and type is a primitive.
     */
    public ChangeModeInfoInput build() {
      Utils.checkNotNull(this.pwd, "pwd == null");
      return new ChangeModeInfoInput(type, pwd, newpwd);
    }
  }
}
