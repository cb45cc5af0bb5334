/*
 * Holds one ad-play record as an immutable GraphQL input object and serializes it for an Apollo
 * request. Callers normally fill a Builder, and its build() checks the two required reference
 * fields before passing everything to the constructor. Optional values are wrapped in Input, and
 * marshaller() writes each one only when its Input is defined, while gameId, date and adType are
 * always written. equals and hashCode cover all ten fields, and the hash is computed once and then
 * cached in two volatile fields.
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

public final class AdPlayInGame implements InputType {
  /**
   * Optional fields use Input so the marshaller can tell a value that should be sent (defined,
   * possibly null) from one that should be left out of the request.
   */
  private final Input<String> requestId;

  private final int gameId;

  /**
   * Typed as Object because marshaller() hands it to writeCustom as the TIMESTAMP custom scalar
   * rather than writing it as a built-in type.
   */
  private final @NotNull Object date;

  private final @NotNull String adType;

  private final Input<Integer> action;

  private final Input<String> packageName;

  private final Input<String> applicationId;

  private final Input<String> adId;

  private final Input<Integer> adChannel;

  private final Input<String> posId;

  /**
   * Cached hash. Being transient keeps it out of Java serialization, and it is only valid once
   * $hashCodeMemoized is true.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given with no checks. Every Input argument must be non-null, because
   * the accessors, marshal, equals and hashCode dereference them.
   */
  public AdPlayInGame(Input<String> requestId, int gameId, @NotNull Object date, @NotNull String adType,
      Input<Integer> action, Input<String> packageName, Input<String> applicationId,
      Input<String> adId, Input<Integer> adChannel, Input<String> posId) {
    this.requestId = requestId;
    this.gameId = gameId;
    this.date = date;
    this.adType = adType;
    this.action = action;
    this.packageName = packageName;
    this.applicationId = applicationId;
    this.adId = adId;
    this.adChannel = adChannel;
    this.posId = posId;
  }

  /**
   * Returns null both when requestId is absent and when it was set to null, so this accessor
   * cannot tell the two apart; the defined flag that marshaller() checks can.
   */
  public @Nullable String requestId() {
    return this.requestId.value;
  }

  public int gameId() {
    return this.gameId;
  }

  public @NotNull Object date() {
    return this.date;
  }

  public @NotNull String adType() {
    return this.adType;
  }

  public @Nullable Integer action() {
    return this.action.value;
  }

  public @Nullable String packageName() {
    return this.packageName.value;
  }

  public @Nullable String applicationId() {
    return this.applicationId.value;
  }

  public @Nullable String adId() {
    return this.adId.value;
  }

  public @Nullable Integer adChannel() {
    return this.adChannel.value;
  }

  public @Nullable String posId() {
    return this.posId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipped when absent, so the key is left out entirely; a defined null is still written,
        // as an explicit null.
        if (AdPlayInGame.this.requestId.defined) {
          writer.writeString("requestId", AdPlayInGame.this.requestId.value);
        }
        // gameId, date and adType are required and written unconditionally; gameId is a primitive,
        // so an unset builder value goes out as 0.
        writer.writeInt("gameId", AdPlayInGame.this.gameId);
        writer.writeCustom("date", CustomType.TIMESTAMP, AdPlayInGame.this.date);
        writer.writeString("adType", AdPlayInGame.this.adType);
        if (AdPlayInGame.this.action.defined) {
          writer.writeInt("action", (Integer) AdPlayInGame.this.action.value);
        }
        if (AdPlayInGame.this.packageName.defined) {
          writer.writeString("packageName", AdPlayInGame.this.packageName.value);
        }
        if (AdPlayInGame.this.applicationId.defined) {
          writer.writeString("applicationId", AdPlayInGame.this.applicationId.value);
        }
        if (AdPlayInGame.this.adId.defined) {
          writer.writeString("adId", AdPlayInGame.this.adId.value);
        }
        if (AdPlayInGame.this.adChannel.defined) {
          writer.writeInt("adChannel", (Integer) AdPlayInGame.this.adChannel.value);
        }
        if (AdPlayInGame.this.posId.defined) {
          writer.writeString("posId", AdPlayInGame.this.posId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdPlayInGame) {
      AdPlayInGame that = (AdPlayInGame) o;
      // gameId is compared with == as a primitive; every other field, including the Input
      // wrappers, is compared through equals.
      return this.requestId.equals(that.requestId)
       && this.gameId == that.gameId
       && this.date.equals(that.date)
       && this.adType.equals(that.adType)
       && this.action.equals(that.action)
       && this.packageName.equals(that.packageName)
       && this.applicationId.equals(that.applicationId)
       && this.adId.equals(that.adId)
       && this.adChannel.equals(that.adChannel)
       && this.posId.equals(that.posId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed lazily on the first call. Two threads may both compute it, but they get the same
    // value because all fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash in
      // declaration order, so swapping the values of two fields changes the result.
      h *= 1000003;
      h ^= requestId.hashCode();
      h *= 1000003;
      h ^= gameId;
      h *= 1000003;
      h ^= date.hashCode();
      h *= 1000003;
      h ^= adType.hashCode();
      h *= 1000003;
      h ^= action.hashCode();
      h *= 1000003;
      h ^= packageName.hashCode();
      h *= 1000003;
      h ^= applicationId.hashCode();
      h *= 1000003;
      h ^= adId.hashCode();
      h *= 1000003;
      h ^= adChannel.hashCode();
      h *= 1000003;
      h ^= posId.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the stored hash.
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
     * Optional fields start as defined Inputs holding the literals shown, so they are written with
     * those values unless a setter replaces them. Passing an absent Input through the matching
     * ...Input setter leaves the field out.
     */
    private Input<String> requestId = Input.fromNullable("\"\"");

    private int gameId;

    private @NotNull Object date;

    private @NotNull String adType;

    private Input<Integer> action = Input.fromNullable(-1);

    private Input<String> packageName = Input.fromNullable("\"\"");

    private Input<String> applicationId = Input.fromNullable("\"\"");

    private Input<String> adId = Input.fromNullable("\"\"");

    private Input<Integer> adChannel = Input.fromNullable(0);

    private Input<String> posId = Input.fromNullable("\"000000000\"");

    public Builder() {
    }

    /**
     * Plain setters wrap the value with Input.fromNullable, which marks it defined even for null,
     * so a null here sends an explicit null instead of omitting the field.
     */
    public Builder requestId(@Nullable String requestId) {
      this.requestId = Input.fromNullable(requestId);
      return this;
    }

    /**
     * Takes a caller-built Input, the only way to make the field absent; a null Input throws
     * NullPointerException immediately.
     */
    public Builder requestIdInput(@NotNull Input<String> requestId) {
      this.requestId = Utils.checkNotNull(requestId, "requestId == null");
      return this;
    }

    /**
     * An unset gameId stays 0, because build() cannot tell a missing primitive from a real 0.
     */
    public Builder gameId(int gameId) {
      this.gameId = gameId;
      return this;
    }

    public Builder date(@NotNull Object date) {
      this.date = date;
      return this;
    }

    public Builder adType(@NotNull String adType) {
      this.adType = adType;
      return this;
    }

    public Builder action(@Nullable Integer action) {
      this.action = Input.fromNullable(action);
      return this;
    }

    public Builder actionInput(@NotNull Input<Integer> action) {
      this.action = Utils.checkNotNull(action, "action == null");
      return this;
    }

    public Builder packageName(@Nullable String packageName) {
      this.packageName = Input.fromNullable(packageName);
      return this;
    }

    public Builder packageNameInput(@NotNull Input<String> packageName) {
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      return this;
    }

    public Builder applicationId(@Nullable String applicationId) {
      this.applicationId = Input.fromNullable(applicationId);
      return this;
    }

    public Builder applicationIdInput(@NotNull Input<String> applicationId) {
      this.applicationId = Utils.checkNotNull(applicationId, "applicationId == null");
      return this;
    }

    public Builder adId(@Nullable String adId) {
      this.adId = Input.fromNullable(adId);
      return this;
    }

    public Builder adIdInput(@NotNull Input<String> adId) {
      this.adId = Utils.checkNotNull(adId, "adId == null");
      return this;
    }

    public Builder adChannel(@Nullable Integer adChannel) {
      this.adChannel = Input.fromNullable(adChannel);
      return this;
    }

    public Builder adChannelInput(@NotNull Input<Integer> adChannel) {
      this.adChannel = Utils.checkNotNull(adChannel, "adChannel == null");
      return this;
    }

    public Builder posId(@Nullable String posId) {
      this.posId = Input.fromNullable(posId);
      return this;
    }

    public Builder posIdInput(@NotNull Input<String> posId) {
      this.posId = Utils.checkNotNull(posId, "posId == null");
      return this;
    }

    /**
     * Throws NullPointerException if date or adType was never set; no other field is checked.
     */
    public AdPlayInGame build() {
      Utils.checkNotNull(this.date, "date == null");
      Utils.checkNotNull(this.adType, "adType == null");
      return new AdPlayInGame(requestId, gameId, date, adType, action, packageName, applicationId, adId, adChannel, posId);
    }
  }
}
