/*
 * Holds the GraphQL fragment named config on type Features: five boolean flags, a cdnRoot string
 * and a nested webUrl object with task, market and invite strings. Config.Mapper reads each field
 * from a ResponseReader by its index in $responseFields and hands the nested object to
 * WebUrl.Mapper, then builds a Config whose fields are all final. marshaller() writes the same
 * fields back to a ResponseWriter in the same index order, so the arrays, map and marshal must
 * stay aligned. Both classes compute toString and hashCode once and keep the results in transient
 * volatile fields.
 */
package com.velvirio.gamecenter.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class Config implements GraphqlFragment {
  /**
   * Each selection here has a matching entry in $responseFields, and the nested webUrl selections
   * match WebUrl.$responseFields, so a field added here needs an entry there and in both map and
   * marshal.
   */
  public static final String FRAGMENT_DEFINITION = "fragment config on Features {\n" +
       "  __typename\n" +
       "  mineMenu\n" +
       "  mineHistory\n" +
       "  creationManagement\n" +
       "  share\n" +
       "  message\n" +
       "  cdnRoot\n" +
       "  webUrl {\n" +
       "    __typename\n" +
       "    task\n" +
       "    market\n" +
       "    invite\n" +
       "  }\n" +
       "}";

  /**
   * The fourth argument false marks every field as non-optional. Mapper and marshaller address
   * these entries by position 0 to 7, so reordering this array silently swaps values between
   * fields.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forBoolean("mineMenu", "mineMenu", null, false, Collections.emptyList()),
    ResponseField.forBoolean("mineHistory", "mineHistory", null, false, Collections.emptyList()),
    ResponseField.forBoolean("creationManagement", "creationManagement", null, false, Collections.emptyList()),
    ResponseField.forBoolean("share", "share", null, false, Collections.emptyList()),
    ResponseField.forBoolean("message", "message", null, false, Collections.emptyList()),
    ResponseField.forString("cdnRoot", "cdnRoot", null, false, Collections.emptyList()),
    ResponseField.forObject("webUrl", "webUrl", null, false, Collections.emptyList())
  };

  @NotNull
  public final String __typename;

  public final boolean mineMenu;

  public final boolean mineHistory;

  public final boolean creationManagement;

  public final boolean share;

  public final boolean message;

  @NotNull
  public final String cdnRoot;

  @NotNull
  public final WebUrl webUrl;

  /**
   * Cached toString result; transient keeps it out of serialized form, and volatile lets other
   * threads see it once set. If two threads race, both build the same string, which is harmless
   * because every field is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash can legitimately be 0, so $hashCode == 0
   * cannot signal "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public Config(@NotNull String __typename, boolean mineMenu, boolean mineHistory,
      boolean creationManagement, boolean share, boolean message, @NotNull String cdnRoot,
      @NotNull WebUrl webUrl) {
    // Only the three reference fields are checked; the flags are primitives and cannot be null. A
    // null here fails at construction with the given message.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.mineMenu = mineMenu;
    this.mineHistory = mineHistory;
    this.creationManagement = creationManagement;
    this.share = share;
    this.message = message;
    this.cdnRoot = Utils.checkNotNull(cdnRoot, "cdnRoot == null");
    this.webUrl = Utils.checkNotNull(webUrl, "webUrl == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public boolean mineMenu() {
    return this.mineMenu;
  }

  public boolean mineHistory() {
    return this.mineHistory;
  }

  public boolean creationManagement() {
    return this.creationManagement;
  }

  public boolean share() {
    return this.share;
  }

  public boolean message() {
    return this.message;
  }

  @NotNull
  public String cdnRoot() {
    return this.cdnRoot;
  }

  @NotNull
  public WebUrl webUrl() {
    return this.webUrl;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is built on each call; it reads this instance's final fields, so it can be
    // used at any later time with the same output.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], mineMenu);
        writer.writeBoolean($responseFields[2], mineHistory);
        writer.writeBoolean($responseFields[3], creationManagement);
        writer.writeBoolean($responseFields[4], share);
        writer.writeBoolean($responseFields[5], message);
        writer.writeString($responseFields[6], cdnRoot);
        // The nested object is written through WebUrl's own marshaller, keeping its field order
        // under WebUrl.$responseFields.
        writer.writeObject($responseFields[7], webUrl.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Config{"
        + "__typename=" + __typename + ", "
        + "mineMenu=" + mineMenu + ", "
        + "mineHistory=" + mineHistory + ", "
        + "creationManagement=" + creationManagement + ", "
        + "share=" + share + ", "
        + "message=" + message + ", "
        + "cdnRoot=" + cdnRoot + ", "
        + "webUrl=" + webUrl
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Config) {
      Config that = (Config) o;
      // Equality is by value over every field, including a value comparison of the nested WebUrl;
      // instanceof also makes a null argument return false.
      return this.__typename.equals(that.__typename)
       && this.mineMenu == that.mineMenu
       && this.mineHistory == that.mineHistory
       && this.creationManagement == that.creationManagement
       && this.share == that.share
       && this.message == that.message
       && this.cdnRoot.equals(that.cdnRoot)
       && this.webUrl.equals(that.webUrl);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; int
      // overflow wraps and only mixes bits. Booleans contribute Boolean's hashes, 1231 for true
      // and 1237 for false, so flipping mineMenu changes the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(mineMenu).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(mineHistory).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(creationManagement).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(share).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(message).hashCode();
      h *= 1000003;
      h ^= cdnRoot.hashCode();
      h *= 1000003;
      h ^= webUrl.hashCode();
      // The hash is stored before the flag is set; because both are volatile, a thread that sees
      // the flag as true also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Config> {
    /**
     * One WebUrl.Mapper is kept per Config.Mapper and reused for every map call; it holds no state
     * between calls.
     */
    public final WebUrl.Mapper webUrlFieldMapper = new WebUrl.Mapper();

    @Override
    public Config map(ResponseReader reader) {
      // Fields are read in the same index order used by marshal. A null returned for __typename,
      // cdnRoot or webUrl makes the Config constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      final boolean mineMenu = reader.readBoolean($responseFields[1]);
      final boolean mineHistory = reader.readBoolean($responseFields[2]);
      final boolean creationManagement = reader.readBoolean($responseFields[3]);
      final boolean share = reader.readBoolean($responseFields[4]);
      final boolean message = reader.readBoolean($responseFields[5]);
      final String cdnRoot = reader.readString($responseFields[6]);
      // readObject passes a reader scoped to the nested webUrl object, which the callback forwards
      // to the shared WebUrl.Mapper.
      final WebUrl webUrl = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<WebUrl>() {
        @Override
        public WebUrl read(ResponseReader reader) {
          return webUrlFieldMapper.map(reader);
        }
      });
      return new Config(__typename, mineMenu, mineHistory, creationManagement, share, message, cdnRoot, webUrl);
    }
  }

  public static class WebUrl {
    /**
     * Selections of the nested webUrl object, all non-optional strings; positions 0 to 3 are used
     * by both map and marshal.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("task", "task", null, false, Collections.emptyList()),
      ResponseField.forString("market", "market", null, false, Collections.emptyList()),
      ResponseField.forString("invite", "invite", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String task;

    @NotNull
    public final String market;

    @NotNull
    public final String invite;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four strings are required; any null fails at construction.
     */
    public WebUrl(@NotNull String __typename, @NotNull String task, @NotNull String market,
        @NotNull String invite) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.task = Utils.checkNotNull(task, "task == null");
      this.market = Utils.checkNotNull(market, "market == null");
      this.invite = Utils.checkNotNull(invite, "invite == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String task() {
      return this.task;
    }

    @NotNull
    public String market() {
      return this.market;
    }

    @NotNull
    public String invite() {
      return this.invite;
    }

    /**
     * Called from Config's marshaller through writeObject to write this object as the nested
     * webUrl value.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], task);
          writer.writeString($responseFields[2], market);
          writer.writeString($responseFields[3], invite);
        }
      };
    }

    @Override
    public String toString() {
      // Same lazy caching as Config.toString; a race only builds an identical string twice.
      if ($toString == null) {
        $toString = "WebUrl{"
          + "__typename=" + __typename + ", "
          + "task=" + task + ", "
          + "market=" + market + ", "
          + "invite=" + invite
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WebUrl) {
        WebUrl that = (WebUrl) o;
        // Value equality over all four strings; instances of other types, and null, give false.
        return this.__typename.equals(that.__typename)
         && this.task.equals(that.task)
         && this.market.equals(that.market)
         && this.invite.equals(that.invite);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Config.hashCode: multiply by 1000003, XOR each string's hash, in field
        // order, with the flag set after the value is stored.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= task.hashCode();
        h *= 1000003;
        h ^= market.hashCode();
        h *= 1000003;
        h ^= invite.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<WebUrl> {
      @Override
      public WebUrl map(ResponseReader reader) {
        // Reads by the same positions that marshal writes; any null string makes the WebUrl
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String task = reader.readString($responseFields[1]);
        final String market = reader.readString($responseFields[2]);
        final String invite = reader.readString($responseFields[3]);
        return new WebUrl(__typename, task, market, invite);
      }
    }
  }
}
