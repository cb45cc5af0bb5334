/*
 * Holds one parsed authInfo fragment of seven identity and age fields as an immutable value, and
 * moves it between Apollo's ResponseReader/ResponseWriter and Java. Mapper reads each field by its
 * index in $responseFields and hands them to the constructor, which rejects null for the four
 * string fields. marshaller() writes the fields back with the same indices. equals compares all
 * seven fields, and hashCode and toString are computed on first use and cached, relying on every
 * data field being final.
 */
package com.velvirio.gamecenter.fragment;

import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * 用户认证信息片段
 */
public class AuthInfo implements GraphqlFragment {
    /**
     * Selection text that must stay aligned with $responseFields. A field added here needs
     * matching entries in the array, constructor, accessors, marshaller, Mapper, equals and
     * hashCode.
     */
    public static final String FRAGMENT_DEFINITION = "fragment authInfo on AuthInfo {\n"
            + "  __typename\n"
            + "  realName\n"
            + "  idCardNumber\n"
            + "  status\n"
            + "  birthday\n"
            + "  age\n"
            + "  isAdult\n"
            + "}";

    /**
     * All seven entries pass false as the optional flag. Indices 0 to 6 are hard-coded in
     * marshaller() and Mapper, so the order here is binding.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            //真实姓名
            ResponseField.forString("realName", "realName", null, false, Collections.emptyList()),
            //身份证号
            ResponseField.forString("idCardNumber", "idCardNumber", null, false, Collections.emptyList()),
            ResponseField.forInt("status", "status", null, false, Collections.emptyList()),
            //生日
            ResponseField.forString("birthday", "birthday", null, false, Collections.emptyList()),
            //年龄
            ResponseField.forInt("age", "age", null, false, Collections.emptyList()),
            //是否成年人
            ResponseField.forBoolean("isAdult", "isAdult", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;
    @NotNull
    public final String realName;
    @NotNull
    public final String idCardNumber;
    /**
     * status and age are plain ints with no range check, so whatever value the response carries is
     * kept as is.
     */
    public final int status;
    @NotNull
    public final String birthday;
    public final int age;
    public final boolean isAdult;

    /**
     * Caches filled on first call. Concurrent first calls compute identical values from the final
     * fields, so whichever write lands is correct.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each String argument is checked for null with a message naming it. A missing required string
     * therefore fails here rather than later in equals or hashCode, which dereference these fields
     * without guards.
     */
    public AuthInfo(@NotNull String __typename, @NotNull String realName, @NotNull String idCardNumber, int status, @NotNull String birthday, int age, boolean isAdult) {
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

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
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
            // Strings are compared by content, while ints and the boolean are compared with ==.
            // All four strings are non-null by construction, so no null guards are needed.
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
        // Uses the same multiply-by-1000003-then-XOR scheme as the other fragments, mixing fields
        // in declaration order. status and age are XOR-ed in directly, so a value of 0 leaves h
        // unchanged at that step apart from the multiply. isAdult adds 1231 for true or 1237 for
        // false.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.realName.hashCode();
            h *= 1000003;
            h ^= this.idCardNumber.hashCode();
            h *= 1000003;
            h ^= this.status;
            h *= 1000003;
            h ^= this.birthday.hashCode();
            h *= 1000003;
            h ^= this.age;
            h *= 1000003;
            h ^= Boolean.valueOf(this.isAdult).hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AuthInfo> {
        @Override
        public AuthInfo map(ResponseReader reader) {
            // Each read is keyed by the ResponseField passed in, so the index chosen decides which
            // response value lands in which variable.
            final String __typename = reader.readString($responseFields[0]);
            final String realName = reader.readString($responseFields[1]);
            final String idCardNumber = reader.readString($responseFields[2]);
            final int status = reader.readInt($responseFields[3]);
            final String birthday = reader.readString($responseFields[4]);
            final int age = reader.readInt($responseFields[5]);
            final boolean isAdult = reader.readBoolean($responseFields[6]);
            return new AuthInfo(__typename, realName, idCardNumber, status, birthday, age, isAdult);
        }
    }
}
