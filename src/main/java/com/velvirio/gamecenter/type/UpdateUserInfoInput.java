/*
 * Models a user-info update as a GraphQL input object with five optional string fields, each
 * wrapped in an Apollo Input. Builder starts every field as absent, and each field has a setter
 * for a plain value and one for a ready-made Input. marshaller() writes only the fields that are
 * defined, so a build() with no setters yields an object that writes nothing. A field set to null
 * is still written with a null value. equals() and the cached hashCode() work on all five wrappers
 * in declaration order.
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

public final class UpdateUserInfoInput implements InputType {
  private final Input<String> name;

  private final Input<String> headIcon;

  private final Input<String> wechat;

  private final Input<String> qq;

  private final Input<String> phoneNumber;

  /**
   * The cached hash value. It is excluded from Java serialization and is visible across threads
   * once written.
   */
  private transient volatile int $hashCode;

  /**
   * Flipped to true only after $hashCode is stored. The volatile write order means a reader that
   * sees true also sees the hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public UpdateUserInfoInput(Input<String> name, Input<String> headIcon, Input<String> wechat,
      Input<String> qq, Input<String> phoneNumber) {
    this.name = name;
    this.headIcon = headIcon;
    this.wechat = wechat;
    this.qq = qq;
    this.phoneNumber = phoneNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns null both for an unset name and for one set to null. The other four getters behave the
   * same way.
   */
  public @Nullable String name() {
    return this.name.value;
  }

  public @Nullable String headIcon() {
    return this.headIcon.value;
  }

  public @Nullable String wechat() {
    return this.wechat.value;
  }

  public @Nullable String qq() {
    return this.qq.value;
  }

  public @Nullable String phoneNumber() {
    return this.phoneNumber.value;
  }

  /**
   * Marshaler for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each of the five fields is checked on its own, so any combination of them may reach the
        // writer, from none to all five.
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (headIcon.defined) {
          writer.writeString("headIcon", headIcon.value);
        }
        if (wechat.defined) {
          writer.writeString("wechat", wechat.value);
        }
        if (qq.defined) {
          writer.writeString("qq", qq.value);
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Folds five fields as h = (h * 1000003) ^ fieldHash, starting from 1. With every field hash
    // 0, the result is 1000003 raised to the fifth power, wrapped to 32 bits. Reordering the steps
    // changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= headIcon.hashCode();
      h *= 1000003;
      h ^= wechat.hashCode();
      h *= 1000003;
      h ^= qq.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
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
    if (o instanceof UpdateUserInfoInput) {
      UpdateUserInfoInput that = (UpdateUserInfoInput) o;
      // Evaluates left to right and stops at the first pair of wrappers that differ.
      return this.name.equals(that.name)
       && this.headIcon.equals(that.headIcon)
       && this.wechat.equals(that.wechat)
       && this.qq.equals(that.qq)
       && this.phoneNumber.equals(that.phoneNumber);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All five fields start absent, so nothing is written for a field unless one of its setters is
     * called.
     */
    private Input<String> name = Input.absent();

    private Input<String> headIcon = Input.absent();

    private Input<String> wechat = Input.absent();

    private Input<String> qq = Input.absent();

    private Input<String> phoneNumber = Input.absent();

    public Builder name(@Nullable String name) {
      // Wrapping with fromNullable makes the field defined even for a null argument. This is how a
      // caller asks for the field to be written as null rather than omitted.
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(@NotNull Input<String> name) {
      // Takes a prepared Input, such as Input.absent() to undo an earlier setter call. A null
      // wrapper fails here with the given message.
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

    public Builder wechat(@Nullable String wechat) {
      this.wechat = Input.fromNullable(wechat);
      return this;
    }

    public Builder wechatInput(@NotNull Input<String> wechat) {
      this.wechat = Utils.checkNotNull(wechat, "wechat == null");
      return this;
    }

    public Builder qq(@Nullable String qq) {
      this.qq = Input.fromNullable(qq);
      return this;
    }

    public Builder qqInput(@NotNull Input<String> qq) {
      this.qq = Utils.checkNotNull(qq, "qq == null");
      return this;
    }

    public Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder phoneNumberInput(@NotNull Input<String> phoneNumber) {
      // The last of the five field setters, and it behaves like the others. Calling any setter
      // again replaces the earlier value.
      this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return this;
    }

    public UpdateUserInfoInput build() {
      // Passes the current wrappers in constructor order. Nothing is checked, because every field
      // is optional.
      return new UpdateUserInfoInput(name, headIcon, wechat, qq, phoneNumber);
    }
  }
}
