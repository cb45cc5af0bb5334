/*
 * Holds one parsed accountMode GraphQL fragment as an immutable value and converts it to and from
 * Apollo's response format. The static Mapper reads the four fields from a ResponseReader by their
 * index in $responseFields and passes them to the constructor. marshaller() writes them back
 * through a ResponseWriter using the same indices. toString and hashCode cache their results in
 * transient volatile fields, which works because every data field is final.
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
import org.jetbrains.annotations.Nullable;

/**
 * 账号信息相关片段
 */
public class AccountMode implements GraphqlFragment {
    /**
     * The query text that $responseFields mirrors field for field. Adding a field here also needs
     * an entry in the array, the constructor, marshaller and Mapper.
     */
    public static final String FRAGMENT_DEFINITION = "fragment accountMode on AccountMode {\n"
            + "  __typename\n"
            + "  isAdult\n"
            + "  status\n"
            + "  showTips\n"
            + "}";

    /**
     * Position in this array is the contract shared by marshaller() and Mapper, which both address
     * fields by index 0 to 3. Reordering entries without updating those indices pairs values with
     * the wrong field. The fourth argument is the optional flag, and only showTips passes true.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            //是否成年人
            ResponseField.forBoolean("isAdult", "isAdult", null, false, Collections.emptyList()),
            //状态
            ResponseField.forInt("status", "status", null, false, Collections.emptyList()),
            //是否需要提示,可为空
            ResponseField.forBoolean("showTips", "showTips", null, true, Collections.emptyList())
    };

    @NotNull
    public final String __typename;
    public final boolean isAdult;
    public final int status;
    /**
     * Boxed so that an absent value stays null rather than collapsing to false, matching the
     * optional flag on its response field.
     */
    @Nullable
    public final Boolean showTips;

    /**
     * Lazily filled caches. If two threads race on the first call, both compute the same value
     * from the final fields, so either write is correct.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public AccountMode(@NotNull String __typename, boolean isAdult, int status, @Nullable Boolean showTips) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.isAdult = isAdult;
        this.status = status;
        this.showTips = showTips;
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    public boolean isAdult() {
        return this.isAdult;
    }

    public int status() {
        return this.status;
    }

    @Nullable
    public Boolean showTips() {
        return this.showTips;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeBoolean($responseFields[1], isAdult);
                writer.writeInt($responseFields[2], status);
                // The boxed value is passed as is, so a null showTips reaches the writer unchanged
                // instead of being turned into false.
                writer.writeBoolean($responseFields[3], showTips);
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "AccountMode{"
                    + "__typename=" + __typename + ", "
                    + "isAdult=" + isAdult + ", "
                    + "status=" + status + ", "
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
        if (o instanceof AccountMode) {
            AccountMode that = (AccountMode) o;
            return this.__typename.equals(that.__typename)
                    && this.isAdult == that.isAdult
                    && this.status == that.status
                    && (this.showTips == null ? that.showTips == null : this.showTips.equals(that.showTips));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines fields by multiplying by 1000003 and then XOR-ing in each field's hash, with
        // int overflow wrapping silently. Starting from h = 1, the first step gives 1000003 before
        // the typename hash is mixed in. isAdult adds 1231 for true or 1237 for false, and a null
        // showTips contributes 0.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.isAdult).hashCode();
            h *= 1000003;
            h ^= this.status;
            h *= 1000003;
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
            final boolean isAdult = reader.readBoolean($responseFields[1]);
            final int status = reader.readInt($responseFields[2]);
            // Kept boxed because showTips is the only optional field. The other reads go into
            // primitives or a constructor that rejects null.
            final Boolean showTips = reader.readBoolean($responseFields[3]);
            return new AccountMode(__typename, isAdult, status, showTips);
        }
    }
}
