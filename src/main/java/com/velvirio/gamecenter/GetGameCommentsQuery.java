/*
 * Declares one GraphQL query that fetches a page of game comments and turns the JSON reply into
 * immutable Java objects, using the Apollo Android runtime. A caller builds the query from one
 * GetCommentArgs value, either through the constructor or through Builder, and that value is
 * stored in Variables and written into the request body as the document's single variable. On the
 * way back, responseFieldMapper starts a chain of mappers: Data.Mapper reads the aliased root
 * object, Comments.Mapper reads the paging fields and list, Item.Mapper reads each comment, and
 * User.Mapper reads its author. Every model class pairs a static $responseFields array with a
 * mapper and a marshaller that index that array by position, so order and contents must stay in
 * step with QUERY_DOCUMENT.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.velvirio.gamecenter.type.GetCommentArgs;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData can hand back
 * its argument unchanged.
 */
public final class GetGameCommentsQuery implements Query<GetGameCommentsQuery.Data, GetGameCommentsQuery.Data, GetGameCommentsQuery.Variables> {
  /**
   * Operation identifier sent by OperationRequestBodyComposer when a body is composed with
   * auto-persisting turned on, in place of or beside the query text.
   */
  public static final String OPERATION_ID = "8087aa7cc4caff96d4ce88601e6fdb15be06c9831bbe3534d6791028f1dcdb00";
  
  /**
   * Minified once when the class loads. The alias "comments : gameComments" means the reply
   * carries the key "comments", which is the response name Data.$responseFields reads. Every field
   * selected here has a matching entry in the $responseFields arrays of Comments, Item or User, so
   * adding or removing a field means changing the document, the array, the constructor, the mapper
   * and the marshaller together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGameComments($getCommentArgs: GetCommentArgs!) {\n"
      + "  comments : gameComments(args: $getCommentArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    beforeCursor\n"
      + "    afterCursor\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      score\n"
      + "      message\n"
      + "      creationDate\n"
      + "      formattedTime\n"
      + "      favorCount\n"
      + "      favorite\n"
      + "      user {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        headIcon\n"
      + "        totalPlayTime\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");
  
  /**
   * Must match the operation name in QUERY_DOCUMENT; a single shared instance is returned from
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGameComments";
    }
  };
  
  /**
   * Set once in the constructor and never replaced, so every body composed from this query carries
   * the same arguments.
   */
  private final GetGameCommentsQuery.Variables variables;
  
  /**
   * The null check lives here because Variables does not check its argument itself, so this is the
   * point where a missing argument fails, with a NullPointerException carrying the given message.
   */
  public GetGameCommentsQuery(@NotNull final GetCommentArgs getCommentArgs) {
    Utils.checkNotNull(getCommentArgs, "getCommentArgs == null");
    this.variables = new GetGameCommentsQuery.Variables(getCommentArgs);
  }
  
  /**
   * Each call returns a fresh, empty Builder; build() must still be given getCommentArgs before it
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public String operationId() {
    return OPERATION_ID;
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public @NotNull
  ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the common defaults: auto-persisting off and the full query document included in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  public @NotNull
  ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick auto-persisting and whether the query text is sent; both options go to
    // the composer unchanged together with this query's variables and OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public Data wrapData(final GetGameCommentsQuery.Data data) {
    // No conversion is needed because the wrapped type equals the raw type.
    return data;
  }
  
  @Override
  public GetGameCommentsQuery.Variables variables() {
    return variables;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper tree is built on each call, and its nested mapper fields are reused within that
    // one parse.
    return new Data.Mapper();
  }
  
  @Override
  public @NotNull
  Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters, which is enough here since every selected field
    // is a built-in scalar or an object.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public @NotNull
  Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The shared parser reads the JSON envelope and hands the data object to responseFieldMapper,
    // collecting any errors into the returned Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public @NotNull
  Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public @NotNull
  Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  public @NotNull
  ByteString composeRequestBody() {
    // Same defaults as the one-argument overload, with the default scalar adapters added.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  /**
   * Root of the result; holds the single aliased comments object.
   */
  public static class Data implements Operation.Data {
    /**
     * One non-optional object field. The arguments map marks "args" as a variable reference named
     * getCommentArgs, which the runtime resolves from Variables.valueMap, so that name must match
     * the key put there and the $getCommentArgs name in QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("comments", "gameComments", new UnmodifiableMapBuilder<String, Object>(1)
          .put("args", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "getCommentArgs").build())
          .build(), false, Collections.emptyList())
    };

    /**
     * Cache for toString; transient so it is not serialized, and volatile so another thread sees
     * the finished string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written, so a reader that sees true also sees the stored
     * hash. Because all fields are final, a thread that races and recomputes gets the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final GetGameCommentsQuery.Comments comments;

    public Data(@NotNull final GetGameCommentsQuery.Comments comments) {
      // Fails with a NullPointerException if the mapper or a caller passes null, keeping comments
      // non-null for equals and hashCode, which dereference it without checks.
      this.comments = Utils.checkNotNull(comments, "comments == null");
    }

    public @NotNull
    GetGameCommentsQuery.Comments comments() {
      return this.comments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same ResponseField used for reading, so a
          // marshalled Data can be read back by Data.Mapper.
          writer.writeObject($responseFields[0], comments.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached; the fields are final, so the cached text cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "comments=" + comments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any Data, subclass included, compares by its comments alone.
      if (o instanceof GetGameCommentsQuery.Data) {
        GetGameCommentsQuery.Data that = (GetGameCommentsQuery.Data) o;
        return this.comments.equals(that.comments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and reused. Example: if comments.hashCode() were 5, h goes 1 → 1000003 →
      // 1000003 ^ 5 = 1000006, and that value is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= comments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Comments.Mapper that is reused for the only root object in a response.
     */
    public static final class Mapper implements ResponseFieldMapper<GetGameCommentsQuery.Data> {
      public final GetGameCommentsQuery.Comments.Mapper commentsFieldMapper = new GetGameCommentsQuery.Comments.Mapper();

      @Override
      public GetGameCommentsQuery.Data map(ResponseReader reader) {
        // readObject positions the reader inside the "comments" object before the callback runs,
        // so the nested mapper sees only that object's fields.
        final GetGameCommentsQuery.Comments comments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetGameCommentsQuery.Comments>() {
          @Override
          public GetGameCommentsQuery.Comments read(ResponseReader reader) {
            return commentsFieldMapper.map(reader);
          }
        });
        return new GetGameCommentsQuery.Data(comments);
      }
    }
  }

  /**
   * One page of comments: the total count, two optional cursors and the items on this page.
   */
  public static class Comments {
    /**
     * Position matters: index 0 is __typename, 1 total, 2 beforeCursor, 3 afterCursor, 4 items,
     * and the mapper and marshaller refer to these by index. Only the two cursors are flagged
     * optional (true); every other field is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
      ResponseField.forString("beforeCursor", "beforeCursor", null, true, Collections.emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    /**
     * A primitive, so a required total is always present once mapping succeeds; there is no null
     * value for it.
     */
    public final int total;

    /**
     * May be null in the reply; equals and hashCode handle null explicitly for both cursors.
     */
    @Nullable
    public final String beforeCursor;

    @Nullable
    public final String afterCursor;

    @NotNull
    public final List<GetGameCommentsQuery.Item> items;

    public Comments(@NotNull final String __typename, final int total, @Nullable final String beforeCursor,
        @Nullable final String afterCursor, @NotNull final List<GetGameCommentsQuery.Item> items) {
      // Only __typename and items are null-checked; the cursors are stored as given, null
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.beforeCursor = beforeCursor;
      this.afterCursor = afterCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull
    String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public @Nullable
    String beforeCursor() {
      return this.beforeCursor;
    }

    public @Nullable
    String afterCursor() {
      return this.afterCursor;
    }

    public @NotNull
    List<GetGameCommentsQuery.Item> items() {
      return this.items;
    }

    /**
     * Writes fields in the same order as $responseFields, which makes marshalling the mirror of
     * Comments.Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeString($responseFields[2], beforeCursor);
          writer.writeString($responseFields[3], afterCursor);
          // The ListWriter receives the list untyped, which is why the loop below casts it back.
          writer.writeList($responseFields[4], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is written through its own marshaller, so nested users are written
              // too.
              for (GetGameCommentsQuery.Item item : ((List<GetGameCommentsQuery.Item>) items)) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached the same way as in Data; null cursors print as "null".
      if ($toString == null) {
        $toString = "Comments{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "beforeCursor=" + beforeCursor + ", "
          + "afterCursor=" + afterCursor + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGameCommentsQuery.Comments) {
        GetGameCommentsQuery.Comments that = (GetGameCommentsQuery.Comments) o;
        // Two null cursors count as equal; a null and a non-null cursor do not. items uses
        // List.equals, so order and every Item matter.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && ((this.beforeCursor == null) ? (that.beforeCursor == null) : this.beforeCursor.equals(that.beforeCursor))
         && ((this.afterCursor == null) ? (that.afterCursor == null) : this.afterCursor.equals(that.afterCursor))
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in a field. Multiplication wraps on int
      // overflow, which is expected. A null cursor XORs in 0, so it leaves h unchanged for that
      // step. Example: with total 0, that step only multiplies.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= (beforeCursor == null) ? 0 : beforeCursor.hashCode();
        h *= 1000003;
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGameCommentsQuery.Comments> {
      /**
       * One Item.Mapper serves every element of the items list.
       */
      public final GetGameCommentsQuery.Item.Mapper itemFieldMapper = new GetGameCommentsQuery.Item.Mapper();

      @Override
      public GetGameCommentsQuery.Comments map(ResponseReader reader) {
        // Reads follow the $responseFields order. A required field that is null in the reply is
        // rejected by the runtime reader, not here.
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        final String beforeCursor = reader.readString($responseFields[2]);
        final String afterCursor = reader.readString($responseFields[3]);
        // The outer ListReader is called once per array element, and the inner ObjectReader enters
        // that element's object before Item.Mapper reads it.
        final List<GetGameCommentsQuery.Item> items = reader.readList($responseFields[4], new ResponseReader.ListReader<GetGameCommentsQuery.Item>() {
          @Override
          public GetGameCommentsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetGameCommentsQuery.Item>() {
              @Override
              public GetGameCommentsQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetGameCommentsQuery.Comments(__typename, total, beforeCursor, afterCursor, items);
      }
    }
  }

  /**
   * One comment together with its author.
   */
  public static class Item {
    /**
     * Every field here is required. creationDate is read as a double and user as a nested object;
     * as elsewhere, indexes 0 to 8 are used by position in the mapper and marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forDouble("creationDate", "creationDate", null, false, Collections.emptyList()),
      ResponseField.forString("formattedTime", "formattedTime", null, false, Collections.emptyList()),
      ResponseField.forInt("favorCount", "favorCount", null, false, Collections.emptyList()),
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    public final int id;

    public final int score;

    @NotNull
    public final String message;

    /**
     * Kept as a double; formattedTime is a separate string in the reply, and nothing here converts
     * one into the other.
     */
    public final double creationDate;

    @NotNull
    public final String formattedTime;

    public final int favorCount;

    public final boolean favorite;

    @NotNull
    public final GetGameCommentsQuery.User user;

    public Item(@NotNull final String __typename, final int id, final int score,
        @NotNull final String message, final double creationDate,
        @NotNull final String formattedTime, final int favorCount, final boolean favorite,
        @NotNull final GetGameCommentsQuery.User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.score = score;
      this.message = Utils.checkNotNull(message, "message == null");
      this.creationDate = creationDate;
      this.formattedTime = Utils.checkNotNull(formattedTime, "formattedTime == null");
      this.favorCount = favorCount;
      this.favorite = favorite;
      // Four reference fields are checked; the primitive fields need no check.
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public @NotNull
    String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int score() {
      return this.score;
    }

    public @NotNull
    String message() {
      return this.message;
    }

    public double creationDate() {
      return this.creationDate;
    }

    public @NotNull
    String formattedTime() {
      return this.formattedTime;
    }

    public int favorCount() {
      return this.favorCount;
    }

    public boolean favorite() {
      return this.favorite;
    }

    public @NotNull
    GetGameCommentsQuery.User user() {
      return this.user;
    }

    /**
     * Field order matches $responseFields and Item.Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeInt($responseFields[2], score);
          writer.writeString($responseFields[3], message);
          writer.writeDouble($responseFields[4], creationDate);
          writer.writeString($responseFields[5], formattedTime);
          writer.writeInt($responseFields[6], favorCount);
          writer.writeBoolean($responseFields[7], favorite);
          // Delegates to User's marshaller, so the whole comment tree is written in one pass.
          writer.writeObject($responseFields[8], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "score=" + score + ", "
          + "message=" + message + ", "
          + "creationDate=" + creationDate + ", "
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
      if (o instanceof GetGameCommentsQuery.Item) {
        GetGameCommentsQuery.Item that = (GetGameCommentsQuery.Item) o;
        // creationDate is compared by its bit pattern, so NaN equals NaN while 0.0 and -0.0
        // differ, which matches Double.hashCode.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.score == that.score
         && this.message.equals(that.message)
         && Double.doubleToLongBits(this.creationDate) == Double.doubleToLongBits(that.creationDate)
         && this.formattedTime.equals(that.formattedTime)
         && this.favorCount == that.favorCount
         && this.favorite == that.favorite
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Comments, over all nine fields in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        // Double.hashCode is built from the same bits equals compares, so equal items hash the
        // same.
        h ^= Double.valueOf(creationDate).hashCode();
        h *= 1000003;
        h ^= formattedTime.hashCode();
        h *= 1000003;
        h ^= favorCount;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so favorite always changes the
        // hash.
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGameCommentsQuery.Item> {
      /**
       * Reused for the single user object of every item this mapper reads.
       */
      public final GetGameCommentsQuery.User.Mapper userFieldMapper = new GetGameCommentsQuery.User.Mapper();

      @Override
      public GetGameCommentsQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int score = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // Read as a double even if the JSON number has no fraction.
        final double creationDate = reader.readDouble($responseFields[4]);
        final String formattedTime = reader.readString($responseFields[5]);
        final int favorCount = reader.readInt($responseFields[6]);
        final boolean favorite = reader.readBoolean($responseFields[7]);
        // The nested reader is scoped to the "user" object, so its "id" and "__typename" do not
        // clash with the item's own fields of the same names.
        final GetGameCommentsQuery.User user = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<GetGameCommentsQuery.User>() {
          @Override
          public GetGameCommentsQuery.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Constructor checks then reject any null reference the reader produced.
        return new GetGameCommentsQuery.Item(__typename, id, score, message, creationDate, formattedTime, favorCount, favorite, user);
      }
    }
  }

  /**
   * The author of a comment; the innermost object in the reply.
   */
  public static class User {
    /**
     * All five fields are required; the order 0 to 4 is used by index in map and marshal.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("headIcon", "headIcon", null, false, Collections.emptyList()),
      ResponseField.forDouble("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    @NotNull
    public final String headIcon;

    /**
     * A double, compared in equals by its bit pattern.
     */
    public final double totalPlayTime;

    public User(@NotNull final String __typename, final int id, @NotNull final String name,
        @NotNull final String headIcon, final double totalPlayTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
      this.totalPlayTime = totalPlayTime;
    }

    public @NotNull
    String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull
    String name() {
      return this.name;
    }

    public @NotNull
    String headIcon() {
      return this.headIcon;
    }

    public double totalPlayTime() {
      return this.totalPlayTime;
    }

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
      if (o instanceof GetGameCommentsQuery.User) {
        GetGameCommentsQuery.User that = (GetGameCommentsQuery.User) o;
        // totalPlayTime uses doubleToLongBits for the same reason as creationDate in Item.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= headIcon.hashCode();
        h *= 1000003;
        // The last step has no trailing multiply, so totalPlayTime only XORs into the final value.
        h ^= Double.valueOf(totalPlayTime).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper: it reads scalars only, so it holds no nested mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetGameCommentsQuery.User> {
      @Override
      public GetGameCommentsQuery.User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headIcon = reader.readString($responseFields[3]);
        final double totalPlayTime = reader.readDouble($responseFields[4]);
        return new GetGameCommentsQuery.User(__typename, id, name, headIcon, totalPlayTime);
      }
    }
  }

  /**
   * Lets the single argument be set fluently; the field stays null until the setter is called.
   */
  public static final class Builder {
    private @NotNull
    GetCommentArgs getCommentArgs;

    public Builder getCommentArgs(@NotNull final GetCommentArgs getCommentArgs) {
      // Stores without checking, so null is accepted here and only rejected when build() runs.
      this.getCommentArgs = getCommentArgs;
      return this;
    }

    public GetGameCommentsQuery build() {
      // Fails early with the same message the constructor uses, before a query is created.
      Utils.checkNotNull(getCommentArgs, "getCommentArgs == null");
      return new GetGameCommentsQuery(getCommentArgs);
    }
  }

  /**
   * Carries the query's single variable both as a typed field and as a name-keyed map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull
    GetCommentArgs getCommentArgs;

    /**
     * LinkedHashMap keeps insertion order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull final GetCommentArgs getCommentArgs) {
      this.getCommentArgs = getCommentArgs;
      // The key must equal the variableName in Data.$responseFields and $getCommentArgs in
      // QUERY_DOCUMENT.
      this.valueMap.put("getCommentArgs", getCommentArgs);
    }

    public @NotNull
    GetCommentArgs getCommentArgs() {
      return this.getCommentArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Delegates the writing of the input object's own fields to GetCommentArgs' marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The written name must match the document'UnmodifiableMapBuilder variable, or the server will receive an
          // unbound $getCommentArgs.
          writer.writeObject("getCommentArgs", getCommentArgs.marshaller());
        }
      };
    }
  }
}
