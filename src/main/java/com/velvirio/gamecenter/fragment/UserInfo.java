/*
 * Holds one user record read from a GraphQL response for the userInfo fragment, and converts it in
 * both directions. Mapper.map pulls each value through a ResponseReader using the $responseFields
 * descriptors in index order. It hands each nested object to that class's own Mapper and then
 * passes everything to the constructor, which rejects null in required fields. marshaller() walks
 * the same descriptors in the same order to write the values back through a ResponseWriter,
 * delegating nested objects to their marshallers. AccountMode, AuthInfo, Wallet and Task repeat
 * this pattern one level down, and each class caches its toString and hashCode after the first
 * call.
 */
package com.velvirio.gamecenter.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.velvirio.gamecenter.type.CustomType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field is final and set once in the constructor, so the cached toString and hashCode stay
 * valid as long as the nested values and createTime do not change.
 */
public class UserInfo implements GraphqlFragment {
  /**
   * The top-level selections here appear in the same order as $responseFields, and each nested
   * selection set matches the descriptor array of the nested class with that name. Adding a field
   * means changing this text, the descriptors, the constructor, the mapper, the marshaller,
   * equals, hashCode and toString together.
   */
  public static final String FRAGMENT_DEFINITION = "fragment userInfo on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  headIcon\n"
      + "  wechat\n"
      + "  qq\n"
      + "  phoneNumber\n"
      + "  onlineDays\n"
      + "  createTime\n"
      + "  isNewUser\n"
      + "  accountMode {\n"
      + "    __typename\n"
      + "    status\n"
      + "    isAdult\n"
      + "    showTips\n"
      + "  }\n"
      + "  authInfo {\n"
      + "    __typename\n"
      + "    realName\n"
      + "    idCardNumber\n"
      + "    status\n"
      + "    birthday\n"
      + "    age\n"
      + "    isAdult\n"
      + "  }\n"
      + "  wallet {\n"
      + "    __typename\n"
      + "    coin\n"
      + "  }\n"
      + "  task {\n"
      + "    __typename\n"
      + "    uncompleted\n"
      + "  }\n"
      + "}";

  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("headIcon", "headIcon", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("wechat", "wechat", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("qq", "qq", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("onlineDays", "onlineDays", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createTime", "createTime", null, false, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isNewUser", "isNewUser", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("accountMode", "accountMode", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("authInfo", "authInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("wallet", "wallet", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("task", "task", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  public final String __typename;

  /**
   * Primitive, so it cannot be absent; the mapper assigns readInt's boxed result straight to an
   * int.
   */
  public final int id;

  @NotNull
  public final String name;

  @NotNull
  public final String headIcon;

  @Nullable
  public final String wechat;

  @Nullable
  public final String qq;

  @Nullable
  public final String phoneNumber;

  /**
   * Carried as text, not a number, because its descriptor is built with forString.
   */
  @NotNull
  public final String onlineDays;

  /**
   * Typed as Object because the value comes from the custom scalar TIMESTAMP. Its runtime class is
   * whatever the reader produces for that type, and equals and hashCode depend on that class's own
   * implementations.
   */
  @NotNull
  public final Object createTime;

  @Nullable
  public final Boolean isNewUser;

  @NotNull
  public final AccountMode accountMode;

  @Nullable
  public final AuthInfo authInfo;

  @NotNull
  public final Wallet wallet;

  @NotNull
  public final Task task;

  /**
   * Lazily built toString result, kept volatile so a string built by one thread is visible to
   * others. Two threads may each build it once, which does no harm because both results are equal.
   */
  private transient volatile String $toString;

  /**
   * The cached hash plus the flag below that marks it valid. The flag lets a hash of exactly 0
   * count as computed. Both are volatile and the hash is written before the flag, so a thread that
   * sees the flag set also sees the finished value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required references go through Utils.checkNotNull, which throws NullPointerException with the
   * given message. A response missing a required field therefore fails here rather than later. The
   * five optional values are stored as given, and id needs no check because it is primitive.
   */
  public UserInfo(@NotNull String __typename, int id, @NotNull String name,
      @NotNull String headIcon, @Nullable String wechat, @Nullable String qq,
      @Nullable String phoneNumber, @NotNull String onlineDays, @NotNull Object createTime,
      @Nullable Boolean isNewUser, @NotNull AccountMode accountMode, @Nullable AuthInfo authInfo,
      @NotNull Wallet wallet, @NotNull Task task) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = Utils.checkNotNull(name, "name == null");
    this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
    this.wechat = wechat;
    this.qq = qq;
    this.phoneNumber = phoneNumber;
    this.onlineDays = Utils.checkNotNull(onlineDays, "onlineDays == null");
    this.createTime = Utils.checkNotNull(createTime, "createTime == null");
    this.isNewUser = isNewUser;
    this.accountMode = Utils.checkNotNull(accountMode, "accountMode == null");
    this.authInfo = authInfo;
    this.wallet = Utils.checkNotNull(wallet, "wallet == null");
    this.task = Utils.checkNotNull(task, "task == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
  }

  @NotNull
  public String name() {
    return this.name;
  }

  @NotNull
  public String headIcon() {
    return this.headIcon;
  }

  @Nullable
  public String wechat() {
    return this.wechat;
  }

  @Nullable
  public String qq() {
    return this.qq;
  }

  @Nullable
  public String phoneNumber() {
    return this.phoneNumber;
  }

  @NotNull
  public String onlineDays() {
    return this.onlineDays;
  }

  @NotNull
  public Object createTime() {
    return this.createTime;
  }

  /**
   * Boxed, so null means the response carried no value; callers must test for null before unboxing
   * it in a condition.
   */
  @Nullable
  public Boolean isNewUser() {
    return this.isNewUser;
  }

  @NotNull
  public AccountMode accountMode() {
    return this.accountMode;
  }

  /**
   * Null when the response had no authInfo object; marshaller() then writes null for that field.
   */
  @Nullable
  public AuthInfo authInfo() {
    return this.authInfo;
  }

  @NotNull
  public Wallet wallet() {
    return this.wallet;
  }

  @NotNull
  public Task task() {
    return this.task;
  }

  /**
   * Each call returns a new marshaller that reads this object's fields only when marshal runs.
   * Writes follow $responseFields index by index. Nested objects are written by passing the writer
   * their own marshallers, so each level serializes itself.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], headIcon);
        writer.writeString($responseFields[4], wechat);
        writer.writeString($responseFields[5], qq);
        writer.writeString($responseFields[6], phoneNumber);
        writer.writeString($responseFields[7], onlineDays);
        // The cast holds because entry 8 was built with forCustomType, and the writer encodes
        // createTime according to CustomType.TIMESTAMP.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], createTime);
        writer.writeBoolean($responseFields[9], isNewUser);
        writer.writeObject($responseFields[10], accountMode.marshaller());
        // authInfo is optional, so a null object is written as null instead of calling
        // marshaller() on it. The other three nested objects are required and cannot be null after
        // the constructor.
        writer.writeObject($responseFields[11], authInfo != null ? authInfo.marshaller() : null);
        writer.writeObject($responseFields[12], wallet.marshaller());
        writer.writeObject($responseFields[13], task.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Built on first use and reused afterwards. Nested objects render through their own cached
    // toString, and null optional values appear as the text null.
    if ($toString == null) {
      $toString = "UserInfo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "headIcon=" + headIcon + ", "
        + "wechat=" + wechat + ", "
        + "qq=" + qq + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "onlineDays=" + onlineDays + ", "
        + "createTime=" + createTime + ", "
        + "isNewUser=" + isNewUser + ", "
        + "accountMode=" + accountMode + ", "
        + "authInfo=" + authInfo + ", "
        + "wallet=" + wallet + ", "
        + "task=" + task
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut, which skips the field-by-field comparison for the same instance.
    if (o == this) {
      return true;
    }
    if (o instanceof UserInfo) {
      UserInfo that = (UserInfo) o;
      // Compares every field, using == for id and equals for references. An optional field matches
      // when both sides are null. Nested objects compare through their own equals, so two records
      // are equal only if every nested value matches too.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && this.name.equals(that.name)
       && this.headIcon.equals(that.headIcon)
       && ((this.wechat == null) ? (that.wechat == null) : this.wechat.equals(that.wechat))
       && ((this.qq == null) ? (that.qq == null) : this.qq.equals(that.qq))
       && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
       && this.onlineDays.equals(that.onlineDays)
       && this.createTime.equals(that.createTime)
       && ((this.isNewUser == null) ? (that.isNewUser == null) : this.isNewUser.equals(that.isNewUser))
       && this.accountMode.equals(that.accountMode)
       && ((this.authInfo == null) ? (that.authInfo == null) : this.authInfo.equals(that.authInfo))
       && this.wallet.equals(that.wallet)
       && this.task.equals(that.task);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash. A null optional contributes 0, and id contributes its raw int value. With just
    // two steps, a type-name hash t and id 7 would give ((1 * 1000003) ^ t) * 1000003 ^ 7, with
    // the multiplication wrapping on int overflow. The inputs are the fields equals compares, so
    // equal objects get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= headIcon.hashCode();
      h *= 1000003;
      h ^= (wechat == null) ? 0 : wechat.hashCode();
      h *= 1000003;
      h ^= (qq == null) ? 0 : qq.hashCode();
      h *= 1000003;
      h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
      h *= 1000003;
      h ^= onlineDays.hashCode();
      h *= 1000003;
      h ^= createTime.hashCode();
      h *= 1000003;
      h ^= (isNewUser == null) ? 0 : isNewUser.hashCode();
      h *= 1000003;
      h ^= accountMode.hashCode();
      h *= 1000003;
      h ^= (authInfo == null) ? 0 : authInfo.hashCode();
      h *= 1000003;
      h ^= wallet.hashCode();
      h *= 1000003;
      h ^= task.hashCode();
      // The value is stored before the flag is raised, so no thread can observe the flag without
      // the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a UserInfo. The four nested mappers are created once per Mapper
   * and reused on every map call. They hold no fields, so one Mapper can serve any number of
   * reads.
   */
  public static final class Mapper implements ResponseFieldMapper<UserInfo> {
    public final AccountMode.Mapper accountModeFieldMapper = new AccountMode.Mapper();

    public final AuthInfo.Mapper authInfoFieldMapper = new AuthInfo.Mapper();

    public final Wallet.Mapper walletFieldMapper = new Wallet.Mapper();

    public final Task.Mapper taskFieldMapper = new Task.Mapper();

    @Override
    public UserInfo map(ResponseReader reader) {
      // Reads follow $responseFields order. A required reference that the reader returns as null
      // is caught by the constructor after all fields have been read.
      final String __typename = reader.readString($responseFields[0]);
      // readInt yields a boxed Integer, and assigning it to int unboxes it, so a null here throws
      // NullPointerException at once, before the constructor is reached.
      final int id = reader.readInt($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String headIcon = reader.readString($responseFields[3]);
      final String wechat = reader.readString($responseFields[4]);
      final String qq = reader.readString($responseFields[5]);
      final String phoneNumber = reader.readString($responseFields[6]);
      final String onlineDays = reader.readString($responseFields[7]);
      // The cast matches entry 8 being a custom-type field; the value is whatever the reader
      // decodes for TIMESTAMP.
      final Object createTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      final Boolean isNewUser = reader.readBoolean($responseFields[9]);
      // Each nested object is read through an ObjectReader callback that delegates to the matching
      // field mapper. Nested fields are therefore resolved by the nested class's descriptors, not
      // by this one.
      final AccountMode accountMode = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<AccountMode>() {
        @Override
        public AccountMode read(ResponseReader reader) {
          return accountModeFieldMapper.map(reader);
        }
      });
      // authInfo is declared optional, so this may yield null, which the constructor accepts.
      final AuthInfo authInfo = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<AuthInfo>() {
        @Override
        public AuthInfo read(ResponseReader reader) {
          return authInfoFieldMapper.map(reader);
        }
      });
      final Wallet wallet = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Wallet>() {
        @Override
        public Wallet read(ResponseReader reader) {
          return walletFieldMapper.map(reader);
        }
      });
      final Task task = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Task>() {
        @Override
        public Task read(ResponseReader reader) {
          return taskFieldMapper.map(reader);
        }
      });
      // Arguments must follow the constructor's parameter order. Several neighbours share the type
      // String, so swapping two of them would still compile and silently mix up the values.
      return new UserInfo(__typename, id, name, headIcon, wechat, qq, phoneNumber, onlineDays, createTime, isNewUser, accountMode, authInfo, wallet, task);
    }
  }

  /**
   * Required nested object with an int status, a required adult flag and an optional showTips
   * flag. It is structured like the outer class, with its own descriptor array, mapper and
   * marshaller.
   */
  public static class AccountMode {
    /**
     * Inside this class the unqualified name $responseFields refers to this array, because the
     * nested declaration shadows the outer one. Indexes 0 to 3 here are unrelated to the outer
     * indexes.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAdult", "isAdult", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showTips", "showTips", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    public final int status;

    /**
     * Primitive and required, unlike showTips, which is a nullable Boolean; the mapper unboxes the
     * isAdult read directly.
     */
    public final boolean isAdult;

    @Nullable
    public final Boolean showTips;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccountMode(@NotNull String __typename, int status, boolean isAdult,
        @Nullable Boolean showTips) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.isAdult = isAdult;
      this.showTips = showTips;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int status() {
      return this.status;
    }

    public boolean isAdult() {
      return this.isAdult;
    }

    @Nullable
    public Boolean showTips() {
      return this.showTips;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], status);
          writer.writeBoolean($responseFields[2], isAdult);
          writer.writeBoolean($responseFields[3], showTips);
        }
      };
    }

    @Override
    public String toString() {
      // Cached the same way as the outer toString; a racing second build produces the same text.
      if ($toString == null) {
        $toString = "AccountMode{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "isAdult=" + isAdult + ", "
          + "showTips=" + showTips
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Optional showTips matches when both sides are null; the other three fields are compared
      // directly.
      if (o instanceof AccountMode) {
        AccountMode that = (AccountMode) o;
        return this.__typename.equals(that.__typename)
         && this.status == that.status
         && this.isAdult == that.isAdult
         && ((this.showTips == null) ? (that.showTips == null) : this.showTips.equals(that.showTips));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        // Boolean.valueOf(isAdult).hashCode() contributes 1231 for true and 1237 for false, the
        // standard Boolean hash.
        h ^= Boolean.valueOf(isAdult).hashCode();
        h *= 1000003;
        // A null showTips contributes 0, consistent with equals treating two nulls as equal.
        h ^= (showTips == null) ? 0 : showTips.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AccountMode> {
      @Override
      public AccountMode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int status = reader.readInt($responseFields[1]);
        // readBoolean returns a Boolean, so unboxing into the primitive isAdult throws
        // NullPointerException on null. showTips on the next line keeps null instead.
        final boolean isAdult = reader.readBoolean($responseFields[2]);
        final Boolean showTips = reader.readBoolean($responseFields[3]);
        return new AccountMode(__typename, status, isAdult, showTips);
      }
    }
  }

  /**
   * Optional nested object holding a name, a card number, a status, a birthday, an age and an
   * adult flag. When it is present all seven fields are required. Absence of the whole object is
   * represented by a null authInfo in UserInfo, never by null fields here.
   */
  public static class AuthInfo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("realName", "realName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("idCardNumber", "idCardNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("birthday", "birthday", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("age", "age", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAdult", "isAdult", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    public final String realName;

    @NotNull
    public final String idCardNumber;

    public final int status;

    /**
     * Kept as the text the response sends. age and isAdult arrive as separate fields and are not
     * derived from it in this class.
     */
    @NotNull
    public final String birthday;

    public final int age;

    public final boolean isAdult;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AuthInfo(@NotNull String __typename, @NotNull String realName,
        @NotNull String idCardNumber, int status, @NotNull String birthday, int age,
        boolean isAdult) {
      // All four reference fields are required, so each is checked. status, age and isAdult are
      // primitives and need no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.realName = Utils.checkNotNull(realName, "realName == null");
      this.idCardNumber = Utils.checkNotNull(idCardNumber, "idCardNumber == null");
      this.status = status;
      this.birthday = Utils.checkNotNull(birthday, "birthday == null");
      this.age = age;
      this.isAdult = isAdult;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String realName() {
      return this.realName;
    }

    @NotNull
    public String idCardNumber() {
      return this.idCardNumber;
    }

    public int status() {
      return this.status;
    }

    @NotNull
    public String birthday() {
      return this.birthday;
    }

    public int age() {
      return this.age;
    }

    public boolean isAdult() {
      return this.isAdult;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven fields in descriptor order, mirroring the mapper below.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], realName);
          writer.writeString($responseFields[2], idCardNumber);
          writer.writeInt($responseFields[3], status);
          writer.writeString($responseFields[4], birthday);
          writer.writeInt($responseFields[5], age);
          writer.writeBoolean($responseFields[6], isAdult);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AuthInfo{"
          + "__typename=" + __typename + ", "
          + "realName=" + realName + ", "
          + "idCardNumber=" + idCardNumber + ", "
          + "status=" + status + ", "
          + "birthday=" + birthday + ", "
          + "age=" + age + ", "
          + "isAdult=" + isAdult
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthInfo) {
        AuthInfo that = (AuthInfo) o;
        // Every field is required, so no null branches are needed, unlike in the outer equals.
        return this.__typename.equals(that.__typename)
         && this.realName.equals(that.realName)
         && this.idCardNumber.equals(that.idCardNumber)
         && this.status == that.status
         && this.birthday.equals(that.birthday)
         && this.age == that.age
         && this.isAdult == that.isAdult;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-and-XOR scheme over seven fields. status and age contribute their raw int
        // values, and isAdult contributes 1231 or 1237.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= realName.hashCode();
        h *= 1000003;
        h ^= idCardNumber.hashCode();
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= birthday.hashCode();
        h *= 1000003;
        h ^= age;
        h *= 1000003;
        h ^= Boolean.valueOf(isAdult).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AuthInfo> {
      @Override
      public AuthInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String realName = reader.readString($responseFields[1]);
        final String idCardNumber = reader.readString($responseFields[2]);
        // status, age and isAdult are unboxed from boxed reads, so a null for any of them throws
        // NullPointerException before construction. The string fields are caught by the
        // constructor's checks instead.
        final int status = reader.readInt($responseFields[3]);
        final String birthday = reader.readString($responseFields[4]);
        final int age = reader.readInt($responseFields[5]);
        final boolean isAdult = reader.readBoolean($responseFields[6]);
        return new AuthInfo(__typename, realName, idCardNumber, status, birthday, age, isAdult);
      }
    }
  }

  /**
   * Required nested object holding a single coin count next to its type name.
   */
  public static class Wallet {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("coin", "coin", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * Plain int with no range check; zero or negative values pass through unchanged.
     */
    public final int coin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Wallet(@NotNull String __typename, int coin) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coin = coin;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int coin() {
      return this.coin;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], coin);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Wallet{"
          + "__typename=" + __typename + ", "
          + "coin=" + coin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Wallet) {
        Wallet that = (Wallet) o;
        // Equal when the type names match and the coin counts are identical.
        return this.__typename.equals(that.__typename)
         && this.coin == that.coin;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For coin 5 and type-name hash t the result is ((1000003 ^ t) * 1000003) ^ 5, with the
        // product wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= coin;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Wallet> {
      @Override
      public Wallet map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed from readInt, so a null coin throws NullPointerException; a null type name is
        // caught by the constructor.
        final int coin = reader.readInt($responseFields[1]);
        return new Wallet(__typename, coin);
      }
    }
  }

  /**
   * Required nested object carrying a single count of uncompleted tasks next to its type name.
   */
  public static class Task {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("uncompleted", "uncompleted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * Plain int with no range check; the value is stored exactly as read.
     */
    public final int uncompleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Task(@NotNull String __typename, int uncompleted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uncompleted = uncompleted;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int uncompleted() {
      return this.uncompleted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], uncompleted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Task{"
          + "__typename=" + __typename + ", "
          + "uncompleted=" + uncompleted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Task) {
        Task that = (Task) o;
        return this.__typename.equals(that.__typename)
         && this.uncompleted == that.uncompleted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-step scheme as Wallet, with uncompleted in place of coin.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uncompleted;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Task> {
      @Override
      public Task map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed from readInt, so a null count throws NullPointerException here. A null type name
        // reaches the constructor and fails its checkNotNull.
        final int uncompleted = reader.readInt($responseFields[1]);
        return new Task(__typename, uncompleted);
      }
    }
  }
}
