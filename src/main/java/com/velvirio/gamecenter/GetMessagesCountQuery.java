/*
 * Defines a query that takes no variables and asks for an unread-message count plus a breakdown of
 * message counts, and converts between that response's JSON and typed values. A request body is
 * built from the minified document and EMPTY_VARIABLES. A response is parsed by
 * SimpleOperationResponseParser, which calls the Data.Mapper returned by responseFieldMapper();
 * that mapper hands the nested object to MessagesCount.Mapper. Each class keeps a $responseFields
 * array whose index order its mapper and marshaller share, so reading and writing visit fields in
 * the same sequence. Parsed objects are immutable and cache their string form and hash code after
 * first use.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Both type arguments are Data, so wrapData passes the parsed value through unchanged, and the
 * variables type is the plain Operation.Variables because the query takes none.
 */
public final class GetMessagesCountQuery implements Query<GetMessagesCountQuery.Data, GetMessagesCountQuery.Data, Operation.Variables> {
  /**
   * A fixed literal returned by operationId(); it is not computed from QUERY_DOCUMENT, so editing
   * the document text leaves it as it is.
   */
  public static final String OPERATION_ID = "6af1bcfd5c11fe510312f9983cd48cf87cf982f5e260b545ac7bceee29761ba4";

  /**
   * Minified once, when the class loads; the selection order matches the two $responseFields
   * arrays below, and __typename is requested so MessagesCount has a value for its required field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMessagesCount {\n"
    + "  unreadMessageCount\n"
    + "  messagesCount {\n"
    + "    __typename\n"
    + "    total\n"
    + "    reply\n"
    + "    like\n"
    + "    notification\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMessagesCount";
    }
  };

  private final Operation.Variables variables;

  /**
   * Every instance carries the same EMPTY_VARIABLES, so any two instances compose identical
   * request bodies.
   */
  public GetMessagesCountQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call, and that mapper builds its own MessagesCount.Mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the parser reads JSON from source, maps the data part
    // through responseFieldMapper(), and uses scalarTypeAdapters for any custom scalar.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the real work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passing autoPersistQueries false and withQueryDocument true makes the body carry the full
    // document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed straight through, so the caller decides whether the document text is
    // included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds no state; build() gives the same result as the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetMessagesCountQuery build() {
      return new GetMessagesCountQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is unreadMessageCount and index 1 is messagesCount, and the marshaller and Mapper
     * both address entries by these numbers, so reordering the array means updating them too. The
     * false argument marks both fields as required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("messagesCount", "messagesCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final int unreadMessageCount;

    @NotNull
    public final MessagesCount messagesCount;

    /**
     * These three fields cache derived values. transient leaves them out of Java serialization,
     * and volatile makes a value cached by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(int unreadMessageCount, @NotNull MessagesCount messagesCount) {
      this.unreadMessageCount = unreadMessageCount;
      // messagesCount is required; a null argument makes checkNotNull fail with the message given.
      this.messagesCount = Utils.checkNotNull(messagesCount, "messagesCount == null");
    }

    public int unreadMessageCount() {
      return this.unreadMessageCount;
    }

    @NotNull
    public MessagesCount messagesCount() {
      return this.messagesCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order the Mapper reads and hands the nested object to its own
          // marshaller.
          writer.writeInt($responseFields[0], Data.this.unreadMessageCount);
          writer.writeObject($responseFields[1], Data.this.messagesCount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; the results are equal, so the race only
      // costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
          + "unreadMessageCount=" + unreadMessageCount + ", "
          + "messagesCount=" + messagesCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so a null argument falls through to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.unreadMessageCount == that.unreadMessageCount
         && this.messagesCount.equals(that.messagesCount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field is folded in by multiplying by 1000003 and XOR-ing its hash,
      // and int overflow wraps. For unreadMessageCount 5: 1 * 1000003 = 1000003, then 1000003 ^ 5
      // = 1000006; that is multiplied by 1000003 again and XOR-ed with messagesCount.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= unreadMessageCount;
        h *= 1000003;
        h ^= messagesCount.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that
        // reads the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call, since it keeps no state
       * between calls.
       */
      final MessagesCount.Mapper messagesCountFieldMapper = new MessagesCount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readInt gives a boxed Integer. Unboxing it into int throws NullPointerException if the
        // reader returns null for this required field.
        final int unreadMessageCount = reader.readInt($responseFields[0]);
        // The callback receives a sub-reader scoped to the messagesCount object and hands it to
        // the shared nested mapper.
        final MessagesCount messagesCount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MessagesCount>() {
          @Override
          public MessagesCount read(ResponseReader reader) {
            return messagesCountFieldMapper.map(reader);
          }
        });
        return new Data(unreadMessageCount, messagesCount);
      }
    }
  }

  public static class MessagesCount {
    /**
     * The order is __typename, total, reply, like, notification (indexes 0 to 4), and the
     * marshaller and Mapper use these indexes. Every field is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reply", "reply", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("like", "like", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("notification", "notification", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    public final int total;

    public final int reply;

    public final int like;

    public final int notification;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The counts are primitives and accept any int, including
     * negative values.
     */
    public MessagesCount(@NotNull String __typename, int total, int reply, int like, int notification) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.reply = reply;
      this.like = like;
      this.notification = notification;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public int reply() {
      return this.reply;
    }

    public int like() {
      return this.like;
    }

    public int notification() {
      return this.notification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MessagesCount.this.__typename);
          writer.writeInt($responseFields[1], MessagesCount.this.total);
          writer.writeInt($responseFields[2], MessagesCount.this.reply);
          writer.writeInt($responseFields[3], MessagesCount.this.like);
          writer.writeInt($responseFields[4], MessagesCount.this.notification);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MessagesCount{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "reply=" + reply + ", "
          + "like=" + like + ", "
          + "notification=" + notification
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MessagesCount) {
        MessagesCount that = (MessagesCount) o;
        // __typename takes part in equality, so two objects with equal counts but different type
        // names are not equal.
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && this.reply == that.reply
         && this.like == that.like
         && this.notification == that.notification;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as Data.hashCode, over five fields: the string hash of __typename, then each
      // count XOR-ed in directly as an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        h ^= reply;
        h *= 1000003;
        h ^= like;
        h *= 1000003;
        h ^= notification;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MessagesCount> {
      @Override
      public MessagesCount map(ResponseReader reader) {
        // Reads in $responseFields order. The int locals unbox, so a null count from the reader
        // throws NullPointerException before the constructor runs.
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        final int reply = reader.readInt($responseFields[2]);
        final int like = reader.readInt($responseFields[3]);
        final int notification = reader.readInt($responseFields[4]);
        return new MessagesCount(__typename, total, reply, like, notification);
      }
    }
  }
}
