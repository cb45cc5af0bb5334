package com.velvirio.gamecenter;

import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Query with no variables whose response data and view type are both Data; App2 and TopCategories
 * are nested result objects.
 */
public final class GetHomePageDataQuery implements Query<GetHomePageDataQuery.Data, GetHomePageDataQuery.Data, Operation.Variables> {
    public static class App2 {
        /**
         * Marshaller and Mapper address these entries by index, so reordering, inserting or
         * removing an entry requires updating both to the same positions.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.m("md5", "md5", null, false, Collections.emptyList()),
                ResponseField.f("size", "size", null, false, Collections.emptyList()),
                ResponseField.i("versionCode", "versionCode", null, false, Collections.emptyList()),
                ResponseField.m("versionName", "versionName", null, false, Collections.emptyList()),
                ResponseField.m("url", "url", null, false, Collections.emptyList()),
                ResponseField.d("overwriteAds", "overwriteAds", null, false, Collections.emptyList())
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
         * Lazily built caches. They are transient so they are not serialized, and volatile so a
         * value written by one thread is seen by others. If two threads race, each computes an
         * equal result from the final fields.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Reference fields are rejected on null with the given message; the primitive fields have
         * no null case.
         */
        public App2(@NotNull String __typename, @NotNull String md5, double size, int versionCode, @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.md5 = Utils.checkNotNull(md5, "md5 == null");
            this.size = size;
            this.versionCode = versionCode;
            this.versionName = Utils.checkNotNull(versionName, "versionName == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.overwriteAds = overwriteAds;
        }

        /**
         * 类型种类
         */
        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * 文件的md5
         */
        @NotNull
        public String md5() {
            return this.md5;
        }

        /**
         * 下载的size
         */
        public double size() {
            return this.size;
        }

        /**
         * 版本code
         */
        public int versionCode() {
            return this.versionCode;
        }

        /**
         * 版本名字
         */
        @NotNull
        public String versionName() {
            return this.versionName;
        }

        /**
         * 下载地址
         */
        @NotNull
        public String url() {
            return this.url;
        }

        /**
         * 是否覆盖广告
         */
        public boolean overwriteAds() {
            return this.overwriteAds;
        }

        public ResponseFieldMarshaller marshaller() {
            // The returned marshaller reads the fields only when marshal runs, not when it is
            // created.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes follow the index order of $responseFields, the same order Mapper
                    // reads.
                    writer.writeString($responseFields[0], App2.this.__typename);
                    writer.writeString($responseFields[1], App2.this.md5);
                    writer.writeDouble($responseFields[2], App2.this.size);
                    writer.writeInt($responseFields[3], App2.this.versionCode);
                    writer.writeString($responseFields[4], App2.this.versionName);
                    writer.writeString($responseFields[5], App2.this.url);
                    writer.writeBoolean($responseFields[6], App2.this.overwriteAds);
                }
            };
        }

        @Override
        public String toString() {
            // Built once; later calls return the cached string.
            if ($toString == null) {
                $toString = "App2{"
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
            if (o instanceof App2) {
                App2 that = (App2) o;
                return (this.__typename.equals(that.__typename))
                        && (this.md5.equals(that.md5))
                        && (Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size))
                        && (this.versionCode == that.versionCode)
                        && (this.versionName.equals(that.versionName))
                        && (this.url.equals(that.url))
                        && (this.overwriteAds == that.overwriteAds);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes fields in the same order as equals: multiply by 1000003, then XOR the field
            // hash. For example, the first step gives h$ = 1 * 1000003 = 1000003 before XOR with
            // the __typename hash. Int overflow wraps silently, as Java defines.
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.md5.hashCode();
                h$ *= 1000003;
                h$ ^= Double.valueOf(this.size).hashCode();
                h$ *= 1000003;
                h$ ^= this.versionCode;
                h$ *= 1000003;
                h$ ^= this.versionName.hashCode();
                h$ *= 1000003;
                h$ ^= this.url.hashCode();
                h$ *= 1000003;
                h$ ^= Boolean.valueOf(this.overwriteAds).hashCode();
                // The value is stored before the flag is set. A thread that sees the flag as true
                // through the volatile read therefore also sees the stored hash.
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds an App2 from a response. Each field is read by its $responseFields entry, and the
         * constructor rejects null strings.
         */
        public static final class Mapper implements ResponseFieldMapper<App2> {

            @Override
            public App2 map(ResponseReader reader) {
                final String __typename = reader.k($responseFields[0]);
                final String md5 = reader.k($responseFields[1]);
                final double size = reader.i($responseFields[2]);
                final int versionCode = reader.e($responseFields[3]);
                final String versionName = reader.k($responseFields[4]);
                final String url = reader.k($responseFields[5]);
                final boolean overwriteAds = reader.h($responseFields[6]);
                // Argument order must match the constructor parameters, not the read order.
                return new App2(__typename, md5, size, versionCode, versionName, url, overwriteAds);
            }
        }
    }

    /**
     * Named group holding a list of Category and a list of Game3, both required.
     */
    public static class TopCategories {
        public static final ResponseField[] $responseFields = {
                ResponseField.m("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.m("name", "name", null, false, Collections.emptyList()),
                ResponseField.j("categories", "categories", null, false, Collections.emptyList()),
                ResponseField.j("games", "games", null, false, Collections.emptyList())
        };

        @NotNull
        
        public final String __typename;

        @NotNull
        
        public final String name;

        @NotNull
        
        public final List<Category> categories;

        @NotNull
        
        public final List<Game3> games;

        /**
         * The cached string and hash include the two lists, so the cached values hold only while
         * those lists stay unchanged after construction.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public TopCategories(@NotNull String __typename, @NotNull String name, @NotNull List<Category> categories, @NotNull List<Game3> games) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            // The lists are stored as passed. An empty list is accepted; only null is rejected.
            this.categories = Utils.checkNotNull(categories, "categories == null");
            this.games = Utils.checkNotNull(games, "games == null");
        }

        /**
         * 类型种类
         */
        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * 名字
         */
        @NotNull
        public String name() {
            return this.name;
        }

        /**
         * 分类列表
         */
        @NotNull
        public List<Category> categories() {
            return this.categories;
        }

        /**
         * 游戏列表
         */
        @NotNull
        public List<Game3> games() {
            return this.games;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], TopCategories.this.__typename);
                    writer.writeString($responseFields[1], TopCategories.this.name);
                    // The raw List passed in here is this.categories, so the cast to
                    // List<Category> holds.
                    writer.writeList($responseFields[2], TopCategories.this.categories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Category $item : (List<com.velvirio.gamecenter.GetHomePageDataQuery.Category>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // Each Game3 writes itself through its own marshaller, in list order.
                    writer.writeList($responseFields[3], TopCategories.this.games, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Game3 $item : (List<com.velvirio.gamecenter.GetHomePageDataQuery.Game3>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "TopCategories{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "categories=" + categories + ", "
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
            if (o instanceof TopCategories) {
                TopCategories that = (TopCategories) o;
                return (this.__typename.equals(that.__typename))
                        && (this.name.equals(that.name))
                        && (this.categories.equals(that.categories))
                        && (this.games.equals(that.games));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.__typename.hashCode();
                h$ *= 1000003;
                h$ ^= this.name.hashCode();
                h$ *= 1000003;
                h$ ^= this.categories.hashCode();
                h$ *= 1000003;
                h$ ^= this.games.hashCode();
                $hashCode = h$;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TopCategories> {
            /**
             * One child mapper is created per TopCategories.Mapper and reused for every list item.
             */
            public final Category.Mapper categoryFieldMapper = new Category.Mapper();

            public final Game3.Mapper game3FieldMapper = new Game3.Mapper();

            @Override
            public TopCategories map(ResponseReader reader) {
                final String __typename = reader.k($responseFields[0]);
                final String name = reader.k($responseFields[1]);
                // Each item is read as an object and mapped by the shared categoryFieldMapper.
                final List<Category> categories = reader.readList($responseFields[2], new ResponseReader.ListReader<Category>() {
                    @Override
                    public Category read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                            @Override
                            public Category read(ResponseReader reader) {
                                return categoryFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<Game3> games = reader.readList($responseFields[3], new ResponseReader.ListReader<Game3>() {
                    @Override
                    public Game3 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Game3>() {
                            @Override
                            public Game3 read(ResponseReader reader) {
                                return game3FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new TopCategories(__typename, name, categories, games);
            }
        }
    }

}
