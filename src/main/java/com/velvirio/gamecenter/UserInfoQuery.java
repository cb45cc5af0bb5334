/*
 * Describes one GraphQL query that takes no variables and fetches the current user as "me", with
 * all of its fields taken from the userInfo fragment. The query object gives the Apollo runtime
 * the minified document, a fixed operation id and a name, and the runtime composes the request
 * body from them. Parsing goes through SimpleOperationResponseParser, which calls
 * responseFieldMapper(), then Data.Mapper, Me.Mapper, Fragments.Mapper and UserInfo.Mapper in
 * turn, each reading from the reader it is handed. Data, Me and Fragments are immutable holders.
 * Their marshallers write the same tree back out in the same order, and they cache their toString
 * and hashCode results after first use.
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
import com.velvirio.gamecenter.fragment.UserInfo;

import java.io.IOException;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UserInfoQuery implements Query<UserInfoQuery.Data, UserInfoQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(); the request composer reads it when a body is composed with
   * autoPersistQueries set to true.
   */
  public static final String OPERATION_ID = "d37e8606215fea5d1de44323b6e7efb1b2b08f063d33b06a5f8d4fd575b97574";

  /**
   * Minified once when the class loads, so every request sends the same text; the fields listed
   * under userInfo are the ones the response carries for UserInfo.Mapper to read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserInfo {\n"
    + "  me {\n"
    + "    __typename\n"
    + "    ...userInfo\n"
    + "  }\n"
    + "}\n"
    + "fragment userInfo on User {\n"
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
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserInfo";
    }
  };

  /**
   * Always EMPTY_VARIABLES, because the only constructor takes no arguments.
   */
  private final Operation.Variables variables;

  public UserInfoQuery() {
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

  /**
   * Data is both the parsed type and the wrapped type, so the parsed value passes through
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and each mapper builds its own nested Me, Fragments
   * and UserInfo mappers.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The three other parse overloads all end here: the parser reads the JSON, maps its data through
   * responseFieldMapper() and returns it, with any errors, in a Response.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer, which is itself a BufferedSource, and then delegates.
   */
  @Override
  @NotNull
  public Response<Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * This overload and the ByteString one below fall back to ScalarTypeAdapters.DEFAULT.
   */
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

  /**
   * Composes with autoPersistQueries false and the query document included, so the full text is
   * sent using the caller's scalar adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The caller chooses the mode; for example, true and false give a body that carries OPERATION_ID
   * and leaves out the document text.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The constructor is package-private, so outside code gets a Builder only through builder();
   * build() needs no input because the query has no variables.
   */
  public static final class Builder {
    Builder() {
    }

    public UserInfoQuery build() {
      return new UserInfoQuery();
    }
  }

  /**
   * Root of the response, holding the required me object; the constructor rejects a null me
   * through Utils.checkNotNull.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 declares "me" as a non-optional object with no arguments and no conditions; both the
     * mapper and the marshaller refer to it by this index.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final Me me;

    /**
     * These three caches are volatile, so a value written by one thread is visible to others
     * without locking.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Me me) {
      this.me = Utils.checkNotNull(me, "me == null");
    }

    @NotNull
    public Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nests me's typename and fragment fields under the "me" key.
          writer.writeObject($responseFields[0], Data.this.me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; if two threads race, both build the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only me is compared; a null or any other type fails the instanceof test and gives false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.me.equals(that.me);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: if me.hashCode() is 5, then h = 1 * 1000003 = 1000003, and 1000003 ^ 5 =
      // 1000006. $hashCode is written before the flag, so a thread that sees the flag set also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Me.Mapper and reuses it on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the "me" object and hands the nested reader to the callback; the
        // result then goes into Data, whose constructor rejects null.
        final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * The "me" object: its __typename plus the fragment data, both read from the same JSON object.
   */
  public static class Me {
    /**
     * Only index 0 is used by the mapper and the marshaller below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Me(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first; the fragments then write their fields into this same
          // object rather than under a new key.
          writer.writeString($responseFields[0], Me.this.__typename);
          Me.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // Both the typename and the fragments must be equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, extended to two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003
      // ^ fragmentsHash, with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // __typename is read first; the fragments mapper then gets the same reader, so the
        // userInfo fields come from the "me" object itself and not from a nested one.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Me(__typename, fragments);
      }
    }

    /**
     * Wraps the parsed userInfo fragment; the constructor rejects null.
     */
    public static class Fragments {
      @NotNull
      public final UserInfo userInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserInfo userInfo) {
        this.userInfo = Utils.checkNotNull(userInfo, "userInfo == null");
      }

      @NotNull
      public UserInfo userInfo() {
        return this.userInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment puts the fragment's fields into the enclosing object that is being
            // written.
            writer.writeFragment(Fragments.this.userInfo.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userInfo=" + userInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userInfo.equals(that.userInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no type conditions attached.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment calls back with the current reader, and UserInfo.Mapper reads its fields
          // from it; the result goes into Fragments, which rejects null.
          final UserInfo userInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserInfo>() {
            @Override
            public UserInfo read(ResponseReader reader) {
              return userInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(userInfo);
        }
      }
    }
  }
}
