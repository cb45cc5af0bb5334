/*
 * Defines a query that fetches a page of messages for a required MessageArgsInput, and converts
 * between its JSON response and a tree of immutable typed values. The constructor or Builder wraps
 * the input in Variables, whose value map and marshaller supply the messageArgs variable when
 * OperationRequestBodyComposer builds the request. On the way back, SimpleOperationResponseParser
 * drives Data.Mapper, which descends through Messages.Mapper to Item.Mapper, and from there to the
 * Sender, Receiver and Game mappers. Each nested class keeps a $responseFields array whose indexes
 * its mapper and marshaller share, so both walk the fields in one order. Every value object caches
 * its string form and hash code after first use.
 */
package com.velvirio.gamecenter;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.velvirio.gamecenter.type.CustomType;
import com.velvirio.gamecenter.type.MessageArgsInput;
import com.velvirio.gamecenter.type.MessageType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the parsed type and the type handed back to callers, and Variables carries the
 * single messageArgs input.
 */
public final class GetMessagesQuery implements Query<GetMessagesQuery.Data, GetMessagesQuery.Data, GetMessagesQuery.Variables> {
  /**
   * A fixed literal returned by operationId(); it is not derived from QUERY_DOCUMENT, so changing
   * the document text does not change it.
   */
  public static final String OPERATION_ID = "547e840258c7ce4ecd9e8fa5aa82a34fa017935a4144ca6656ab3f5219e43168";

  /**
   * Minified once, when the class loads. $messageArgs is declared non-null and passed to messages
   * as args. The nested selections match the Messages, Item, Sender, Receiver and Game classes
   * field for field, and each one requests __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMessages($messageArgs: MessageArgsInput!) {\n"
    + "  messages(args: $messageArgs) {\n"
    + "    __typename\n"
    + "    total\n"
    + "    afterCursor\n"
    + "    beforeCursor\n"
    + "    items {\n"
    + "      __typename\n"
    + "      id\n"
    + "      type\n"
    + "      viewType\n"
    + "      content\n"
    + "      originText\n"
    + "      createTime\n"
    + "      formattedTime\n"
    + "      read\n"
    + "      sender {\n"
    + "        __typename\n"
    + "        id\n"
    + "        name\n"
    + "        headIcon\n"
    + "      }\n"
    + "      receiver {\n"
    + "        __typename\n"
    + "        id\n"
    + "        name\n"
    + "        headIcon\n"
    + "      }\n"
    + "      game {\n"
    + "        __typename\n"
    + "        id\n"
    + "        name\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMessages";
    }
  };

  private final Variables variables;

  /**
   * Rejects null before building Variables, so every instance holds a non-null messageArgs.
   */
  public GetMessagesQuery(@NotNull MessageArgsInput messageArgs) {
    Utils.checkNotNull(messageArgs, "messageArgs == null");
    variables = new Variables(messageArgs);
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
    // Parsed and exposed types are the same, so the data is returned as it is.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh Data.Mapper on each call; the whole chain of nested mappers is built with it.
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
    // All four parse overloads end here. The parser reads JSON from source, maps the data part
    // with responseFieldMapper(), and converts custom scalars such as TIMESTAMP through
    // scalarTypeAdapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload.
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
    // autoPersistQueries false and withQueryDocument true: the body carries the full document and
    // the variables written by Variables.marshaller().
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
    // The two flags go straight to the composer, so the caller decides whether the document text
    // is sent.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects messageArgs for build(). The field starts as null, so build() fails in checkNotNull
   * if messageArgs was never set or was set to null. Calling messageArgs more than once keeps the
   * last value.
   */
  public static final class Builder {
    private @NotNull MessageArgsInput messageArgs;

    Builder() {
    }

    public Builder messageArgs(@NotNull MessageArgsInput messageArgs) {
      this.messageArgs = messageArgs;
      return this;
    }

    public GetMessagesQuery build() {
      Utils.checkNotNull(messageArgs, "messageArgs == null");
      return new GetMessagesQuery(messageArgs);
    }
  }

  /**
   * Holds the one input twice: as a typed field, and inside valueMap under the same name the
   * document declares.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull MessageArgsInput messageArgs;

    /**
     * LinkedHashMap keeps insertion order. transient leaves it out of Java serialization; the
     * constructor fills it from messageArgs.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull MessageArgsInput messageArgs) {
      this.messageArgs = messageArgs;
      this.valueMap.put("messageArgs", messageArgs);
    }

    public @NotNull MessageArgsInput messageArgs() {
      return messageArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Serializes the input through its own marshaller under the name messageArgs, matching
          // $messageArgs in the document.
          writer.writeObject("messageArgs", messageArgs.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that args is bound to the variable named messageArgs rather than to
     * a literal, so its value is resolved from variables() whenever the library needs it. The
     * false argument marks messages as required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("messages", "messages", new UnmodifiableMapBuilder<String, Object>(1)
        .put("args", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "messageArgs")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final Messages messages;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Messages messages) {
      // messages is required; null fails in checkNotNull with the given message.
      this.messages = Utils.checkNotNull(messages, "messages == null");
    }

    @NotNull
    public Messages messages() {
      return this.messages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The single field is written through the nested Messages marshaller, which in turn
          // writes its items.
          writer.writeObject($responseFields[0], Data.this.messages.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string; the results are equal, so the race only
      // costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
          + "messages=" + messages
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof rules out null and other classes; equality then rests entirely on messages.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.messages.equals(that.messages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply by 1000003, then XOR the field hash. For a messages hash of 0: 1 * 1000003 =
      // 1000003, and 1000003 ^ 0 stays 1000003. The hash is stored before the volatile flag is
      // set, so a thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= messages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused, since mapping keeps no state between calls.
       */
      final Messages.Mapper messagesFieldMapper = new Messages.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback gets a sub-reader scoped to the messages object and passes it to the shared
        // Messages.Mapper.
        final Messages messages = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Messages>() {
          @Override
          public Messages read(ResponseReader reader) {
            return messagesFieldMapper.map(reader);
          }
        });
        return new Data(messages);
      }
    }
  }

  public static class Messages {
    /**
     * Only __typename and items are required (false). total, afterCursor and beforeCursor are
     * optional (true), so they are held as nullable boxed or reference types. The marshaller and
     * Mapper address these entries by indexes 0 to 4.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("beforeCursor", "beforeCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * Boxed Integer rather than int, so an absent total is kept as null instead of being forced to
     * 0.
     */
    @Nullable
    public final Integer total;

    @Nullable
    public final String afterCursor;

    @Nullable
    public final String beforeCursor;

    @NotNull
    public final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and items are null-checked; total and both cursors accept null.
     */
    public Messages(@NotNull String __typename, @Nullable Integer total, @Nullable String afterCursor, @Nullable String beforeCursor, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.beforeCursor = beforeCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer total() {
      return this.total;
    }

    @Nullable
    public String afterCursor() {
      return this.afterCursor;
    }

    @Nullable
    public String beforeCursor() {
      return this.beforeCursor;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Messages.this.__typename);
          // The boxed total is passed as it is, null included, so an absent value is written back
          // as absent.
          writer.writeInt($responseFields[1], Messages.this.total);
          writer.writeString($responseFields[2], Messages.this.afterCursor);
          writer.writeString($responseFields[3], Messages.this.beforeCursor);
          // The list writer casts each element to Item and writes it through that item's own
          // marshaller, keeping list order.
          writer.writeList($responseFields[4], Messages.this.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Messages{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "afterCursor=" + afterCursor + ", "
          + "beforeCursor=" + beforeCursor + ", "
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
      if (o instanceof Messages) {
        Messages that = (Messages) o;
        // A nullable field matches when both sides are null and otherwise uses equals. items uses
        // List.equals, so element order and each Item's equality both count.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.afterCursor == null) ? (that.afterCursor == null) : this.afterCursor.equals(that.afterCursor))
         && ((this.beforeCursor == null) ? (that.beforeCursor == null) : this.beforeCursor.equals(that.beforeCursor))
         && this.items.equals(that.items);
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
        // A null field contributes 0 to the XOR, the same as a field whose hash is 0, so null and
        // such a value cannot be told apart by the hash alone.
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        h ^= (beforeCursor == null) ? 0 : beforeCursor.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Messages> {
      /**
       * One Item.Mapper per Messages.Mapper, shared by every element of the list.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Messages map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assigned to a boxed local, so a null from the reader stays null here instead of being
        // unboxed.
        final Integer total = reader.readInt($responseFields[1]);
        final String afterCursor = reader.readString($responseFields[2]);
        final String beforeCursor = reader.readString($responseFields[3]);
        // Each list element is read as an object and mapped by the shared itemFieldMapper, so the
        // resulting list keeps the response order.
        final List<Item> items = reader.readList($responseFields[4], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Messages(__typename, total, afterCursor, beforeCursor, items);
      }
    }
  }

  public static class Item {
    /**
     * Only __typename and id are required; every other field may be null. type is declared as an
     * enum field but read and written as a string, and createTime uses the TIMESTAMP custom
     * scalar. Indexes 0 to 11 are shared by the marshaller and Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewType", "viewType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originText", "originText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createTime", "createTime", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("formattedTime", "formattedTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("read", "read", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sender", "sender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("receiver", "receiver", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("game", "game", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    /**
     * A primitive, because the field is required; the Mapper unboxes it.
     */
    public final int id;

    /**
     * Null when the response has no type string. Otherwise it holds whatever
     * MessageType.safeValueOf returned.
     */
    @Nullable
    public final MessageType type;

    @Nullable
    public final Integer viewType;

    @Nullable
    public final String content;

    @Nullable
    public final String originText;

    /**
     * Typed Object because its runtime class is whatever the ScalarTypeAdapters given to parse
     * produce for CustomType.TIMESTAMP.
     */
    @Nullable
    public final Object createTime;

    @Nullable
    public final String formattedTime;

    @Nullable
    public final Boolean read;

    /**
     * sender, receiver and game are optional, so each may be null independently of the others.
     */
    @Nullable
    public final Sender sender;

    @Nullable
    public final Receiver receiver;

    @Nullable
    public final Game game;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; every other reference parameter is stored even when null.
     */
    public Item(@NotNull String __typename, int id, @Nullable MessageType type, @Nullable Integer viewType, @Nullable String content, @Nullable String originText, @Nullable Object createTime, @Nullable String formattedTime, @Nullable Boolean read, @Nullable Sender sender, @Nullable Receiver receiver, @Nullable Game game) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.type = type;
      this.viewType = viewType;
      this.content = content;
      this.originText = originText;
      this.createTime = createTime;
      this.formattedTime = formattedTime;
      this.read = read;
      this.sender = sender;
      this.receiver = receiver;
      this.game = game;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    @Nullable
    public MessageType type() {
      return this.type;
    }

    @Nullable
    public Integer viewType() {
      return this.viewType;
    }

    @Nullable
    public String content() {
      return this.content;
    }

    @Nullable
    public String originText() {
      return this.originText;
    }

    @Nullable
    public Object createTime() {
      return this.createTime;
    }

    @Nullable
    public String formattedTime() {
      return this.formattedTime;
    }

    @Nullable
    public Boolean read() {
      return this.read;
    }

    @Nullable
    public Sender sender() {
      return this.sender;
    }

    @Nullable
    public Receiver receiver() {
      return this.receiver;
    }

    @Nullable
    public Game game() {
      return this.game;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Item.this.__typename);
          writer.writeInt($responseFields[1], Item.this.id);
          // The enum is written as the string from rawValue(), or as null when type is null, which
          // mirrors how the Mapper reads it as a plain string.
          writer.writeString($responseFields[2], Item.this.type != null ? Item.this.type.rawValue() : null);
          writer.writeInt($responseFields[3], Item.this.viewType);
          writer.writeString($responseFields[4], Item.this.content);
          writer.writeString($responseFields[5], Item.this.originText);
          // The cast is needed because the array is typed ResponseField, while writeCustom takes
          // the CustomTypeField that forCustomType built at index 6.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], Item.this.createTime);
          writer.writeString($responseFields[7], Item.this.formattedTime);
          writer.writeBoolean($responseFields[8], Item.this.read);
          // A null child is passed as a null marshaller rather than dereferenced, for sender,
          // receiver and game alike.
          writer.writeObject($responseFields[9], Item.this.sender != null ? Item.this.sender.marshaller() : null);
          writer.writeObject($responseFields[10], Item.this.receiver != null ? Item.this.receiver.marshaller() : null);
          writer.writeObject($responseFields[11], Item.this.game != null ? Item.this.game.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "viewType=" + viewType + ", "
          + "content=" + content + ", "
          + "originText=" + originText + ", "
          + "createTime=" + createTime + ", "
          + "formattedTime=" + formattedTime + ", "
          + "read=" + read + ", "
          + "sender=" + sender + ", "
          + "receiver=" + receiver + ", "
          + "game=" + game
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Each nullable field matches when both sides are null and otherwise compares with equals.
        // createTime relies on the equals of whatever class the scalar adapter produced.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.viewType == null) ? (that.viewType == null) : this.viewType.equals(that.viewType))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.originText == null) ? (that.originText == null) : this.originText.equals(that.originText))
         && ((this.createTime == null) ? (that.createTime == null) : this.createTime.equals(that.createTime))
         && ((this.formattedTime == null) ? (that.formattedTime == null) : this.formattedTime.equals(that.formattedTime))
         && ((this.read == null) ? (that.read == null) : this.read.equals(that.read))
         && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender))
         && ((this.receiver == null) ? (that.receiver == null) : this.receiver.equals(that.receiver))
         && ((this.game == null) ? (that.game == null) : this.game.equals(that.game));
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
        // id is a primitive, so its value is XOR-ed in directly instead of through hashCode().
        h ^= id;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (viewType == null) ? 0 : viewType.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (originText == null) ? 0 : originText.hashCode();
        h *= 1000003;
        // The hash of createTime comes from the adapter-produced object, so the hash is only
        // stable if that object's own hash is.
        h ^= (createTime == null) ? 0 : createTime.hashCode();
        h *= 1000003;
        h ^= (formattedTime == null) ? 0 : formattedTime.hashCode();
        h *= 1000003;
        h ^= (read == null) ? 0 : read.hashCode();
        h *= 1000003;
        h ^= (sender == null) ? 0 : sender.hashCode();
        h *= 1000003;
        h ^= (receiver == null) ? 0 : receiver.hashCode();
        h *= 1000003;
        h ^= (game == null) ? 0 : game.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One mapper per nested type, created with this Item.Mapper and reused for every item in the
       * list.
       */
      final Sender.Mapper senderFieldMapper = new Sender.Mapper();
      final Receiver.Mapper receiverFieldMapper = new Receiver.Mapper();
      final Game.Mapper gameFieldMapper = new Game.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id is required. Unboxing into int throws NullPointerException if the reader returns
        // null.
        final int id = reader.readInt($responseFields[1]);
        final String typeStr = reader.readString($responseFields[2]);
        final MessageType type;
        // Converted only when present, so a null type string gives a null type without calling
        // safeValueOf.
        if (typeStr != null) {
          type = MessageType.safeValueOf(typeStr);
        } else {
          type = null;
        }
        final Integer viewType = reader.readInt($responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        final String originText = reader.readString($responseFields[5]);
        // Same cast as in the marshaller; the value comes back as an Object produced by the
        // custom-type adapter for TIMESTAMP.
        final Object createTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String formattedTime = reader.readString($responseFields[7]);
        final Boolean read = reader.readBoolean($responseFields[8]);
        // Each nested callback gets a sub-reader scoped to its own object and uses the matching
        // shared mapper.
        final Sender sender = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Sender>() {
          @Override
          public Sender read(ResponseReader reader) {
            return senderFieldMapper.map(reader);
          }
        });
        final Receiver receiver = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Receiver>() {
          @Override
          public Receiver read(ResponseReader reader) {
            return receiverFieldMapper.map(reader);
          }
        });
        final Game game = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Game>() {
          @Override
          public Game read(ResponseReader reader) {
            return gameFieldMapper.map(reader);
          }
        });
        // Constructor argument order must match the parameter list exactly, because several
        // adjacent parameters share a type (String, nullable objects).
        return new Item(__typename, id, type, viewType, content, originText, createTime, formattedTime, read, sender, receiver, game);
      }
    }
  }

  /**
   * Sender and Receiver have the same fields, but equals tests instanceof on its own class, so a
   * Sender never equals a Receiver with the same values.
   */
  public static class Sender {
    /**
     * All four fields are required here, unlike the optional fields of Item. The marshaller and
     * Mapper use indexes 0 to 3.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headIcon", "headIcon", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    @NotNull
    public final String headIcon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, name and headIcon are null-checked; a null for any of them fails at construction
     * with the named message.
     */
    public Sender(@NotNull String __typename, int id, @NotNull String name, @NotNull String headIcon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Sender.this.__typename);
          writer.writeInt($responseFields[1], Sender.this.id);
          writer.writeString($responseFields[2], Sender.this.name);
          writer.writeString($responseFields[3], Sender.this.headIcon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sender{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "headIcon=" + headIcon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sender) {
        Sender that = (Sender) o;
        // Every field is required, so the comparison calls equals directly with no null handling.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.headIcon.equals(that.headIcon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR fold over the four fields. id is XOR-ed in as a raw int, and the
      // strings through their hashCode().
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sender> {
      @Override
      public Sender map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id unboxes into int, so a null from the reader throws NullPointerException before the
        // constructor runs.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headIcon = reader.readString($responseFields[3]);
        return new Sender(__typename, id, name, headIcon);
      }
    }
  }

  /**
   * Matches Sender field for field and is filled from an Item's receiver object by its own Mapper.
   */
  public static class Receiver {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("headIcon", "headIcon", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    @NotNull
    public final String headIcon;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The same null checks as Sender: only id may hold any value, since it is a primitive.
     */
    public Receiver(@NotNull String __typename, int id, @NotNull String name, @NotNull String headIcon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.headIcon = Utils.checkNotNull(headIcon, "headIcon == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Receiver.this.__typename);
          writer.writeInt($responseFields[1], Receiver.this.id);
          writer.writeString($responseFields[2], Receiver.this.name);
          writer.writeString($responseFields[3], Receiver.this.headIcon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Receiver{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "headIcon=" + headIcon
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Receiver) {
        Receiver that = (Receiver) o;
        // instanceof Receiver keeps a Sender with identical values from comparing equal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && this.headIcon.equals(that.headIcon);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Receiver> {
      @Override
      public Receiver map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        // name and headIcon are read as strings; a null for either one fails in the constructor's
        // checkNotNull.
        final String name = reader.readString($responseFields[2]);
        final String headIcon = reader.readString($responseFields[3]);
        return new Receiver(__typename, id, name, headIcon);
      }
    }
  }

  /**
   * Holds the three required fields of an Item's game object, with no headIcon.
   */
  public static class Game {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and name are null-checked, and id takes any int.
     */
    public Game(@NotNull String __typename, int id, @NotNull String name) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Game.this.__typename);
          writer.writeInt($responseFields[1], Game.this.id);
          writer.writeString($responseFields[2], Game.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Game{"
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
      if (o instanceof Game) {
        Game that = (Game) o;
        // All three fields are required, so they are compared without null checks.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Game> {
      @Override
      public Game map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads in index order 0 to 2. As elsewhere, the required id unboxes and throws
        // NullPointerException on null.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Game(__typename, id, name);
      }
    }
  }
}
