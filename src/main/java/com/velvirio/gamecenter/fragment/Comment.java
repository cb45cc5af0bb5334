/*
 * Holds one parsed comment fragment, with score, text, time, like count, like flag and a nested
 * author, as an immutable value, and converts it to and from Apollo's response format.
 * Comment.Mapper reads the seven scalar fields by index from $responseFields and delegates the
 * eighth, user, to a nested User.Mapper through readObject. marshaller() mirrors this by writing
 * the scalars directly and handing the user sub-object to User's own marshaller. User repeats the
 * same pattern with its own field array, and both classes cache toString and hashCode on first use
 * because all their data fields are final.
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
 * 游戏评论片段
 */
public class Comment implements GraphqlFragment {
    /**
     * The nested user block must be changed together with User.$responseFields, which lists the
     * same five fields in the same order.
     */
    public static final String FRAGMENT_DEFINITION = "fragment comment on Comment {\n"
            + "  __typename\n"
            + "  id\n"
            + "  score\n"
            + "  message\n"
            + "  formattedTime\n"
            + "  favorCount\n"
            + "  favorite\n"
            + "  user {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    headIcon\n"
            + "    totalPlayTime\n"
            + "  }\n"
            + "}";

    /**
     * Indices 0 to 7 are hard-coded in marshaller() and Mapper, and all eight entries are
     * non-optional. Index 7 is an object field, so its value is read and written through nested
     * reader and writer calls rather than as a scalar.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            //评论主键id
            ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
            //评分
            ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
            //评论内容
            ResponseField.forString("message", "message", null, false, Collections.emptyList()),
            //评论格式化时间
            ResponseField.forString("formattedTime", "formattedTime", null, false, Collections.emptyList()),
            //点赞数量
            ResponseField.forInt("favorCount", "favorCount", null, false, Collections.emptyList()),
            //是否点赞
            ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()),
            //发表评论的用户
            ResponseField.forObject("user", "user", null, false, Collections.emptyList())
    };

    @NotNull
    public final String __typename;
    public final int id;
    public final int score;
    @NotNull
    public final String message;
    @NotNull
    public final String formattedTime;
    public final int favorCount;
    public final boolean favorite;
    /**
     * Never null after construction, so equals, hashCode and toString call into it without a
     * guard.
     */
    @NotNull
    public final User user;

    /**
     * First-use caches. A race between threads only makes both compute the same value from final
     * fields.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The int and boolean arguments take no check. The three Strings and user are rejected when
     * null, with the argument name in the message.
     */
    public Comment(@NotNull String __typename, int id, int score, @NotNull String message, @NotNull String formattedTime, int favorCount, boolean favorite, @NotNull User user) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = id;
        this.score = score;
        this.message = Utils.checkNotNull(message, "message == null");
        this.formattedTime = Utils.checkNotNull(formattedTime, "formattedTime == null");
        this.favorCount = favorCount;
        this.favorite = favorite;
        this.user = Utils.checkNotNull(user, "user == null");
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    public int id() {
        return this.id;
    }

    public int score() {
        return this.score;
    }

    @NotNull
    public String message() {
        return this.message;
    }

    @NotNull
    public String formattedTime() {
        return this.formattedTime;
    }

    public int favorCount() {
        return this.favorCount;
    }

    public boolean favorite() {
        return this.favorite;
    }

    @NotNull
    public User user() {
        return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeInt($responseFields[1], id);
                writer.writeInt($responseFields[2], score);
                writer.writeString($responseFields[3], message);
                writer.writeString($responseFields[4], formattedTime);
                writer.writeInt($responseFields[5], favorCount);
                writer.writeBoolean($responseFields[6], favorite);
                // The user is serialized by passing User's marshaller rather than its fields, so
                // the writer opens a sub-object for the user field and lets that marshaller fill
                // it.
                writer.writeObject($responseFields[7], user.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            // user is rendered through User.toString, which caches its own text, so the nested
            // part is normally built once per User.
            $toString = "Comment{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "score=" + score + ", "
                    + "message=" + message + ", "
                    + "formattedTime=" + formattedTime + ", "
                    + "favorCount=" + favorCount + ", "
                    + "favorite=" + favorite + ", "
                    + "user=" + user
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Comment) {
            Comment that = (Comment) o;
            // user is compared with User.equals, so two comments match only if their authors match
            // field by field, including a bitwise comparison of totalPlayTime.
            return this.__typename.equals(that.__typename)
                    && this.id == that.id
                    && this.score == that.score
                    && this.message.equals(that.message)
                    && this.formattedTime.equals(that.formattedTime)
                    && this.favorCount == that.favorCount
                    && this.favorite == that.favorite
                    && this.user.equals(that.user);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other fragments. The final step
        // folds in user.hashCode(), so users that are equal under User.equals give the same
        // contribution, which keeps this hash consistent with equals.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id;
            h *= 1000003;
            h ^= this.score;
            h *= 1000003;
            h ^= this.message.hashCode();
            h *= 1000003;
            h ^= this.formattedTime.hashCode();
            h *= 1000003;
            h ^= this.favorCount;
            h *= 1000003;
            h ^= Boolean.valueOf(this.favorite).hashCode();
            h *= 1000003;
            h ^= this.user.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Comment> {
        /**
         * Created once per Comment.Mapper and reused for every comment it maps. It keeps no state
         * between calls, so reuse carries no data from one comment to the next.
         */
        public final User.Mapper userFieldMapper = new User.Mapper();

        @Override
        public Comment map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final int id = reader.readInt($responseFields[1]);
            final int score = reader.readInt($responseFields[2]);
            final String message = reader.readString($responseFields[3]);
            final String formattedTime = reader.readString($responseFields[4]);
            final int favorCount = reader.readInt($responseFields[5]);
            final boolean favorite = reader.readBoolean($responseFields[6]);
            // readObject hands the callback a reader scoped to the user object, and the callback
            // maps it with the shared User.Mapper. The result goes straight to the constructor,
            // which rejects a null user.
            final User user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User>() {
                @Override
                public User read(ResponseReader reader) {
                    return userFieldMapper.map(reader);
                }
            });
            return new Comment(__typename, id, score, message, formattedTime, favorCount, favorite, user);
        }
    }

    /**
     * 评论者信息
     */
    public static class User {
        /**
         * Field array for the user sub-selection, addressed by indices 0 to 4 in User.marshaller()
         * and User.Mapper. totalPlayTime is the only double.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                //主键id
                ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
                //用户名
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                //头像
                ResponseField.forString("headIcon", "headIcon", null, false, Collections.emptyList()),
                //累计游戏时长
                ResponseField.forDouble("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
        };

        @NotNull
        public final String __typename;
        public final int id;
        @NotNull
        public final String name;
        @NotNull
        public final String headIcon;
        /**
         * Stored as a primitive double, so equality and hashing below work on its bit pattern.
         */
        public final double totalPlayTime;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User(@NotNull String __typename, int id, @NotNull String name, @NotNull String headIcon, double totalPlayTime) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
            this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
            this.totalPlayTime = totalPlayTime;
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

        public double totalPlayTime() {
            return this.totalPlayTime;
        }

        /**
         * Not an override, because User does not implement GraphqlFragment. This marshaller is
         * invoked from Comment's marshaller through writeObject.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    writer.writeString($responseFields[3], headIcon);
                    writer.writeDouble($responseFields[4], totalPlayTime);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "headIcon=" + headIcon + ", "
                        + "totalPlayTime=" + totalPlayTime
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name)
                        && this.headIcon.equals(that.headIcon)
                        && Double.doubleToLongBits(this.totalPlayTime) == Double.doubleToLongBits(that.totalPlayTime);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.headIcon.hashCode();
                h *= 1000003;
                // Double's hash XORs the high and low 32 bits of the bit pattern. For example, 0.0
                // hashes to 0, while -0.0 hashes to 0x80000000 ^ 0 = -2147483648, consistent with
                // equals treating them as different.
                h ^= Double.valueOf(this.totalPlayTime).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<User> {
            @Override
            public User map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String headIcon = reader.readString($responseFields[3]);
                // Reads run in array order, and the values go to a constructor that rejects null
                // for the three strings.
                final double totalPlayTime = reader.readDouble($responseFields[4]);
                return new User(__typename, id, name, headIcon, totalPlayTime);
            }
        }
    }
}
