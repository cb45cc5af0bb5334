package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GetHomePageDataQuery
        implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {

    public static class Category1 {
        /**
         * The order of these fields is fixed: marshal() and Mapper.map() read and write them by
         * position (0 = __typename, 1 = id, 2 = name), so reordering or inserting here shifts
         * every index below.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.m("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.i("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.m("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String __typename;
        public final int id;
        @NotNull
        public final String name;
        /**
         * Lazily filled caches. They are transient, so a deserialized copy starts with them empty
         * and recomputes them. They are volatile, so a value computed on one thread is seen by
         * others. Two threads may both compute it, which is harmless because the result is the
         * same.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Null __typename or name fails here with the given message, so a Category1 never holds a
         * null string.
         */
        public Category1(@NotNull String __typename, int id, @NotNull String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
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

        /**
         * Writes the fields in the same positions the Mapper reads them, so marshal followed by
         * map gives back an equal object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first call and then reused. This relies on the fields never changing
            // after construction.
            if ($toString == null) {
                $toString = "Category1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category1) {
                Category1 that = (Category1) o;
                return this.__typename.equals(that.__typename)
                        && this.id == that.id
                        && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is mixed in by multiplying by 1000003 and then XOR-ing. For example, with
            // h = 1, the first step gives 1000003 ^ __typename.hashCode(). Overflow simply wraps
            // in int arithmetic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id;
                h *= 1000003;
                h ^= this.name.hashCode();
                // The value is stored before the flag is set. A thread that sees $hashCodeMemoized
                // true is then sure to see the finished $hashCode, not the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads by the same indexes as the marshaller. A null string from the reader is not
         * handled here; the constructor rejects it instead.
         */
        public static final class Mapper implements ResponseFieldMapper<Category1> {
            @Override
            public Category1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int id = reader.readInt($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                // noinspection ConstantConditions
                return new Category1(__typename, id, name);
            }
        }
    }

    public static class App3 {
        /**
         * Positions 0-6 are used directly by marshal() and Mapper.map(), so this array, the
         * marshaller and the Mapper must change together.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.m("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.m("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.f("size", "size", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.i("versionCode", "versionCode", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.m("versionName", "versionName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.m("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.d("overwriteAds", "overwriteAds", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String __typename;
        @NotNull
        public final String md5;
        public final double size;
        public final int versionCode;
        @NotNull
        public final String versionName;
        @NotNull
        public final String url;
        public final boolean overwriteAds;
        /**
         * Same caching scheme as in Category1: transient, volatile, and recomputed if lost.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public App3(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
                    @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.size = size;
            this.versionCode = versionCode;
            this.versionName = Utils.checkNotNull(versionName, "versionName == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.overwriteAds = overwriteAds;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String md5() {
            return this.md5;
        }

        public double size() {
            return this.size;
        }

        public int versionCode() {
            return this.versionCode;
        }

        @NotNull
        public String versionName() {
            return this.versionName;
        }

        @NotNull
        public String url() {
            return this.url;
        }

        public boolean overwriteAds() {
            return this.overwriteAds;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], md5);
                    writer.writeDouble($responseFields[2], size);
                    writer.writeInt($responseFields[3], versionCode);
                    writer.writeString($responseFields[4], versionName);
                    writer.writeString($responseFields[5], url);
                    writer.writeBoolean($responseFields[6], overwriteAds);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "App3{"
                        + "__typename=" + __typename + ", "
                        + "md5=" + md5 + ", "
                        + "size=" + size + ", "
                        + "versionCode=" + versionCode + ", "
                        + "versionName=" + versionName + ", "
                        + "url=" + url + ", "
                        + "overwriteAds=" + overwriteAds
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof App3) {
                App3 that = (App3) o;
                // size is compared by bit pattern so that equals agrees with Double.hashCode. NaN
                // then equals NaN, while 0.0 and -0.0 count as different.
                return this.__typename.equals(that.__typename)
                        && this.md5.equals(that.md5)
                        && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
                        && this.versionCode == that.versionCode
                        && this.versionName.equals(that.versionName)
                        && this.url.equals(that.url)
                        && this.overwriteAds == that.overwriteAds;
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
                h ^= this.md5.hashCode();
                h *= 1000003;
                // Boxes only to get Double's hash, which matches the bit-pattern comparison in
                // equals.
                h ^= Double.valueOf(this.size).hashCode();
                h *= 1000003;
                h ^= this.versionCode;
                h *= 1000003;
                h ^= this.versionName.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                // Boolean hashes to 1231 for true and 1237 for false, so overwriteAds still
                // changes the result.
                h ^= Boolean.valueOf(this.overwriteAds).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Field reads follow the array order; swapping two reads would give values to the wrong
         * constructor parameters.
         */
        public static final class Mapper implements ResponseFieldMapper<App3> {
            @Override
            public App3 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String md5 = reader.readString($responseFields[1]);
                final double size = reader.readDouble($responseFields[2]);
                final int versionCode = reader.readInt($responseFields[3]);
                final String versionName = reader.readString($responseFields[4]);
                final String url = reader.readString($responseFields[5]);
                final boolean overwriteAds = reader.readBoolean($responseFields[6]);
                // noinspection ConstantConditions
                return new App3(__typename, md5, size, versionCode, versionName, url,
                        overwriteAds);
            }
        }
    }

    public static class GuessLikeGames {

        /**
         * Index 2 is the games list, written through writeList and read through readList below.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.m("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.m("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.j("games", "games", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String __typename;
        @NotNull
        public final String name;
        /**
         * Held as given. The cached toString and hashCode assume the list's contents do not change
         * after they are first computed.
         */
        @NotNull
        public final List<Game4> games;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GuessLikeGames(@NotNull String __typename, @NotNull String name, @NotNull List<Game4> games
        ) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            // An empty list is accepted; only null is rejected.
            this.games = Utils.checkNotNull(games, "games == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String name() {
            return this.name;
        }

        @NotNull
        public List<Game4> games() {
            return this.games;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    // Each element is written through its own marshaller, so games are emitted in
                    // list order.
                    writer.writeList($responseFields[2], games, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The callback gets a raw List, and this cast assumes it is the games
                            // list passed just above.
                            for (Game4 item : ((List<Game4>) items)) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The text includes games, so it is fixed at the first call, even if the list is
            // changed later.
            if ($toString == null) {
                $toString = "GuessLikeGames{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "games=" + games
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GuessLikeGames) {
                GuessLikeGames that = (GuessLikeGames) o;
                // List equality compares elements in order, so the same games in a different order
                // are not equal.
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && this.games.equals(that.games);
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
                h ^= this.name.hashCode();
                h *= 1000003;
                // The list hash depends on element order and on each Game4 hash.
                h ^= this.games.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GuessLikeGames> {
            /**
             * One mapper is shared by every element of the games list rather than created per
             * item.
             */
            public final Game4.Mapper game4FieldMapper = new Game4.Mapper();

            @Override
            public GuessLikeGames map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                // Each list item is read as an object and turned into a Game4 by the shared
                // mapper.
                final List<Game4> games = reader.readList($responseFields[2], new ResponseReader.ListReader<Game4>() {
                    @Override
                    public Game4 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Game4>() {
                            @Override
                            public Game4 read(ResponseReader reader) {
                                return game4FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // noinspection ConstantConditions
                return new GuessLikeGames(__typename, name, games
                );
            }
        }
    }
}
