/*
 * Defines a GraphQL query for top tags, pinned tags each carrying a nested page of games, and one
 * page of games chosen by a GameArgs variable, and turns the JSON reply into immutable Java
 * objects. The query object holds that variable, gives the Apollo runtime its minified document
 * and identifier, builds request bodies and starts parsing. Parsing descends from Data.Mapper
 * through one nested Mapper per object type, each reading fields by position in its class's static
 * $responseFields array. Each response class's marshaller writes the same fields back in that
 * order, and each caches its toString and hashCode after first use.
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
import com.velvirio.gamecenter.type.CustomType;
import com.velvirio.gamecenter.type.GameArgs;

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
 * Query for the tags page: top tags, pinned tags with their games, and games filtered by the given arguments.
 */
public final class GetTagsPageQuery implements Query<GetTagsPageQuery.Data, GetTagsPageQuery.Data, GetTagsPageQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance of this query reports the same
   * identifier, whatever variable value it carries.
   */
  public static final String OPERATION_ID = "606bbe276b40d90c76dc701399239a6c698db87c4935353d61f138a9f3fe2e12";

  /**
   * Built once when the class loads; the readable multi-line text is minified before storage, so
   * queryDocument() and request bodies carry the compact form. The selections here must stay in
   * step with the $responseFields arrays below, because each Mapper reads exactly those response
   * names: a selected field missing from an array is never read, and an array entry not selected
   * here gets no value from a conforming server. The variable is declared non-null (GameArgs!),
   * which matches the constructor's null check.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetTagsPage($tagPageArgs: GameArgs!) {\n"
      + "  topTags {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    type\n"
      + "  }\n"
      + "  pinnedTags {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    type\n"
      + "    games {\n"
      + "      __typename\n"
      + "      total\n"
      + "      afterCursor\n"
      + "      items {\n"
      + "        __typename\n"
      + "        id\n"
      + "        description\n"
      + "        imagesUrl\n"
      + "        name\n"
      + "        icon\n"
      + "        description\n"
      + "        orientation\n"
      + "        playersCount\n"
      + "        totalPlayTime\n"
      + "        lastPlayTime\n"
      + "        score\n"
      + "        videoUrl\n"
      + "        commentsCount\n"
      + "        appSize\n"
      + "        app {\n"
      + "          __typename\n"
      + "          md5\n"
      + "          size\n"
      + "          versionCode\n"
      + "          versionName\n"
      + "          url\n"
      + "          overwriteAds\n"
      + "        }\n"
      + "        packageName\n"
      + "        videoCoverImgUrl\n"
      + "        md5\n"
      + "        label\n"
      + "        cornerImgType\n"
      + "        rank\n"
      + "        commentsCount\n"
      + "        tags {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "        }\n"
      + "        developerName\n"
      + "        appVersion\n"
      + "        subtitle\n"
      + "        videoTone\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  games(args: $tagPageArgs) {\n"
      + "    __typename\n"
      + "    total\n"
      + "    afterCursor\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      description\n"
      + "      imagesUrl\n"
      + "      name\n"
      + "      icon\n"
      + "      description\n"
      + "      orientation\n"
      + "      playersCount\n"
      + "      totalPlayTime\n"
      + "      lastPlayTime\n"
      + "      score\n"
      + "      videoUrl\n"
      + "      commentsCount\n"
      + "      appSize\n"
      + "      app {\n"
      + "        __typename\n"
      + "        md5\n"
      + "        size\n"
      + "        versionCode\n"
      + "        versionName\n"
      + "        url\n"
      + "        overwriteAds\n"
      + "      }\n"
      + "      packageName\n"
      + "      videoCoverImgUrl\n"
      + "      md5\n"
      + "      label\n"
      + "      cornerImgType\n"
      + "      rank\n"
      + "      commentsCount\n"
      + "      tags {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      developerName\n"
      + "      appVersion\n"
      + "      subtitle\n"
      + "      videoTone\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Single shared instance; name() returns the same text that follows the query keyword in
   * QUERY_DOCUMENT, and the query's own name() hands out this object for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTagsPage";
    }
  };

  /**
   * The one variable this query sends. It is set once in the constructor and returned as is by
   * variables(), so callers always get the same Variables object.
   */
  private final Variables variables;

  /**
   * Entry point for callers that already hold the argument; the builder path ends here too, so
   * both routes pass through the same null check.
   */
  public GetTagsPageQuery(@NotNull GameArgs tagPageArgs) {
    // A null argument is rejected here, before any Variables object exists, instead of failing
    // later when the request body is composed.
    Utils.checkNotNull(tagPageArgs, "tagPageArgs == null");
    variables = new Variables(tagPageArgs);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper on each call; it builds its own child mappers, so separate parses never share
    // mapper instances.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Default request body: no automatic persisting is asked for, the full query document is
    // included, and the built-in scalar adapters are used. The three-argument overload lets a
    // caller change either flag.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // All three composeRequestBody overloads end in this same composer call with this query as the
    // operation; only the two flags and the adapter set differ between them.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same flags as the no-argument overload, but with caller-supplied scalar adapters in place of
    // the built-in set.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the built-in adapters, so the custom lastPlayTime fields are read with whatever those
    // defaults provide for CustomType.TIMESTAMP.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the parser reads the JSON reply and hands the data object to
    // this query's responseFieldMapper(), so the Data.Mapper chain below decides how each field is
    // read.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Byte-string input with default adapters; it passes through the byte-string overload with
    // adapters, then the stream overload, then the response parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, so byte-string input
    // reuses the stream-based parse path with the given adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    // Returns the shared name object rather than creating one per call.
    return OPERATION_NAME;
  }

  /**
   * Second construction path, for callers that set the argument by name before building.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until tagPageArgs(...) sets it; a later call replaces the earlier value.
     */
    private @NotNull GameArgs tagPageArgs;

    public Builder tagPageArgs(@NotNull GameArgs tagPageArgs) {
      this.tagPageArgs = tagPageArgs;
      // Returns the same builder so calls can be chained.
      return this;
    }

    public GetTagsPageQuery build() {
      // Fails fast if the setter was never called or was given null; the constructor then checks
      // the value again.
      Utils.checkNotNull(tagPageArgs, "tagPageArgs == null");
      return new GetTagsPageQuery(tagPageArgs);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull GameArgs tagPageArgs;

    /**
     * Name-to-value view of the variables, keyed by the variable's name in the document without
     * its sign. LinkedHashMap keeps insertion order, so any entry added later keeps its place.
     * Marked transient, which keeps it out of any Java serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull GameArgs tagPageArgs) {
      this.tagPageArgs = tagPageArgs;
      // Filled once here; the key must match both the document's variable name and the name
      // written by marshaller(), or the map and the JSON payload would disagree.
      this.valueMap.put("tagPageArgs", tagPageArgs);
    }

    public @NotNull GameArgs tagPageArgs() {
      return tagPageArgs;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map: they can read entries but not add or
      // remove them, and each call's view shares the same backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller per call; it reads the final field, so every marshaller from this object
      // writes the same value.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable as a nested JSON object under the key tagPageArgs and leaves its
          // inner fields to GameArgs' own marshaller.
          writer.writeObject("tagPageArgs", tagPageArgs.marshaller());
        }
      };
    }
  }

  /**
   * Response data of the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Positions here are the contract for marshaller() and Mapper.map(): 0 is topTags, 1 is
     * pinnedTags, 2 is games. Reordering entries without updating every index would silently swap
     * fields. All three are marked non-optional (false), matching the non-null fields below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("topTags", "topTags", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pinnedTags", "pinnedTags", null, false, Collections.<ResponseField.Condition>emptyList()),
      // games takes the tagPageArgs variable as its "args" argument
      ResponseField.forObject("games", "games", new UnmodifiableMapBuilder<String, Object>(1)
          .put("args", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "tagPageArgs")
              .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Top tags in reply order; the Mapper fills it element by element from the topTags array.
     */
    public final @NotNull List<TopTag> topTags;

    /**
     * Pinned tags, each carrying its own nested page of games typed as the Games class.
     */
    public final @NotNull List<PinnedTag> pinnedTags;

    /**
     * The page chosen by tagPageArgs, typed as Games1; it has the same shape as PinnedTag's Games
     * but is a separate class.
     */
    public final @NotNull Games1 games;

    /**
     * Lazily built text for toString(); volatile so a value built by one thread is seen by others,
     * and transient so it is never part of a serialized form.
     */
    private transient volatile String $toString;

    /**
     * Cached result of hashCode(); it only means something once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Marks that $hashCode has been filled. A separate flag is needed because 0 is a valid hash
     * and cannot itself mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required and the constructor rejects null for each, so a Data object
     * always has two lists and a page, though the lists may be empty.
     */
    public Data(@NotNull List<TopTag> topTags, @NotNull List<PinnedTag> pinnedTags,
        @NotNull Games1 games) {
      this.topTags = Utils.checkNotNull(topTags, "topTags == null");
      this.pinnedTags = Utils.checkNotNull(pinnedTags, "pinnedTags == null");
      this.games = Utils.checkNotNull(games, "games == null");
    }

    public @NotNull List<TopTag> topTags() {
      return this.topTags;
    }

    public @NotNull List<PinnedTag> pinnedTags() {
      return this.pinnedTags;
    }

    public @NotNull Games1 games() {
      return this.games;
    }

    /**
     * Each call returns a new marshaller that closes over this object's final fields and writes
     * the three fields in index order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writer hands the topTags list back to the ListWriter as a raw List; the loop casts
          // it back and writes each tag as a nested object through the tag's own marshaller.
          writer.writeList($responseFields[0], topTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TopTag $item : (List<TopTag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same pattern for pinned tags; each PinnedTag marshaller in turn writes its nested
          // Games page, so one call writes the whole tree.
          writer.writeList($responseFields[1], pinnedTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (PinnedTag $item : (List<PinnedTag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // The single games page is written as one object, not a list, through Games1's
          // marshaller.
          writer.writeObject($responseFields[2], games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. Two threads may both see null and both build the string, but
      // the fields are final, so both results are identical and either write leaves the same
      // value.
      if ($toString == null) {
        // Nested values appear through their own toString, so the text for a full reply includes
        // every item and can be long.
        $toString = "Data{"
          + "topTags=" + topTags + ", "
          + "pinnedTags=" + pinnedTags + ", "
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // The lists compare with List.equals, element by element in order, so the same tags in a
        // different order make two Data objects unequal.
        return this.topTags.equals(that.topTags)
         && this.pinnedTags.equals(that.pinnedTags)
         && this.games.equals(that.games);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1; for each field it multiplies by 1000003 and then XORs in the field'UnmodifiableMapBuilder hash,
      // with int overflow wrapping. Example first step: 1 * 1000003 = 1000003. If topTags hashed
      // to 3, 1000003 ^ 3 = 1000000, and the next multiply, 1000000 * 1000003, overflows and
      // wraps. Field order changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= topTags.hashCode();
        h *= 1000003;
        h ^= pinnedTags.hashCode();
        h *= 1000003;
        h ^= games.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that sees the
        // flag true also sees the stored hash and never returns the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a Data object by pulling the three top-level fields in index order and passing nested
     * objects to child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mappers are created along with this Mapper and reused for every element of the list,
       * not made once per element.
       */
      public final TopTag.Mapper topTagFieldMapper = new TopTag.Mapper();

      public final PinnedTag.Mapper pinnedTagFieldMapper = new PinnedTag.Mapper();

      public final Games1.Mapper games1FieldMapper = new Games1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element; each element is read as an object,
        // so the inner reader is scoped to that one tag.
        final List<TopTag> topTags = reader.readList($responseFields[0], new ResponseReader.ListReader<TopTag>() {
          @Override
          public TopTag read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TopTag>() {
              @Override
              public TopTag read(ResponseReader reader) {
                return topTagFieldMapper.map(reader);
              }
            });
          }
        });
        // Pinned tags are read the same way, and pinnedTagFieldMapper in turn reads each tag's
        // games page.
        final List<PinnedTag> pinnedTags = reader.readList($responseFields[1], new ResponseReader.ListReader<PinnedTag>() {
          @Override
          public PinnedTag read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<PinnedTag>() {
              @Override
              public PinnedTag read(ResponseReader reader) {
                return pinnedTagFieldMapper.map(reader);
              }
            });
          }
        });
        // games is a single object; the reader hands a reader positioned on it to Games1.Mapper.
        final Games1 games = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Games1>() {
          @Override
          public Games1 read(ResponseReader reader) {
            return games1FieldMapper.map(reader);
          }
        });
        // If any of the three comes back null, the constructor's check fails with a message naming
        // that field.
        return new Data(topTags, pinnedTags, games);
      }
    }
  }

  /**
   * A tag from the top tags list.
   */
  public static class TopTag {
    /**
     * Index 3, type, is the only optional entry (true), which is why it maps to a nullable Integer
     * while id stays a primitive int.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The GraphQL type name the server reports for this object; the document selects it for every
     * object, so it is always present in a conforming reply.
     */
    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    /**
     * Nullable: when the server sends null, this holds null rather than 0.
     */
    public final @Nullable Integer type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the two strings are checked; id is a primitive and type may be null.
     */
    public TopTag(@NotNull String __typename, int id, @NotNull String name, @Nullable Integer type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = type;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @Nullable Integer type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // writeInt takes the boxed value, so type is passed along as is, null included.
          writer.writeInt($responseFields[3], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // For example, id 7, name Action and no type give "TopTag{__typename=…, id=7, name=Action,
        // type=null}", with the type name taken from the reply.
        $toString = "TopTag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopTag) {
        TopTag that = (TopTag) o;
        // Strings compare by equals, id by ==, and type null-safely, so two null types match while
        // null and 0 do not.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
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
        // The raw int id is XORed in without a hash call, so an id of 0 leaves h unchanged at this
        // step.
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null type contributes 0, the same as Integer 0, whose hash is 0; two such tags hash
        // alike while equals still tells them apart, which the hashCode contract allows.
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: reads the four fields in index order and builds a TopTag; no child mappers are
     * needed because TopTag has no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<TopTag> {
      @Override
      public TopTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer; assigning it to the primitive id unboxes it, so a null
        // id from the reply throws NullPointerException here.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Kept boxed, so a null type passes through to the constructor unchanged.
        final Integer type = reader.readInt($responseFields[3]);
        return new TopTag(__typename, id, name, type);
      }
    }
  }

  /**
   * A pinned tag together with its games.
   */
  public static class PinnedTag {
    /**
     * Same first four entries as TopTag, plus index 4 for the nested games page, which is read and
     * written as an object.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("games", "games", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    public final @Nullable Integer type;

    /**
     * Typed as Games, which is distinct from the Games1 type under Data even though both hold the
     * same fields.
     */
    public final @NotNull Games games;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PinnedTag(@NotNull String __typename, int id, @NotNull String name,
        @Nullable Integer type, @NotNull Games games) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = type;
      // games is required: a pinned tag whose page is null fails here even if its other fields are
      // present.
      this.games = Utils.checkNotNull(games, "games == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @Nullable Integer type() {
      return this.type;
    }

    public @NotNull Games games() {
      return this.games;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], type);
          // The nested page is written last, through Games' marshaller, after the four scalar
          // fields.
          writer.writeObject($responseFields[4], games.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PinnedTag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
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
      if (o instanceof PinnedTag) {
        PinnedTag that = (PinnedTag) o;
        // Compares five fields; games uses Games.equals, which in turn compares the full item
        // lists in order.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && this.games.equals(that.games);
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
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        // Games memoizes its own hashCode, so hashing a pinned tag whose page was already hashed
        // does not walk the page's items again.
        h ^= games.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PinnedTag> {
      /**
       * One Games mapper per PinnedTag mapper, reused for every pinned tag read through this
       * instance.
       */
      public final Games.Mapper gamesFieldMapper = new Games.Mapper();

      @Override
      public PinnedTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer type = reader.readInt($responseFields[3]);
        // The nested page is read with a reader scoped to the games object, so its fields resolve
        // against that object and not against the tag.
        final Games games = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Games>() {
          @Override
          public Games read(ResponseReader reader) {
            return gamesFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order, which matches the index order of the
        // reads above.
        return new PinnedTag(__typename, id, name, type, games);
      }
    }
  }

  /**
   * A page of games with its total count and cursor.
   */
  public static class Games {
    /**
     * Index 2, afterCursor, is the only optional entry; __typename, total and items are required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int total;

    /**
     * Nullable; equals compares it null-safely and hashCode adds 0 for null.
     */
    public final @Nullable String afterCursor;

    /**
     * Items in reply order, typed as Item, which is distinct from the Item1 type used under
     * Data.games.
     */
    public final @NotNull List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Games(@NotNull String __typename, int total, @Nullable String afterCursor,
        @NotNull List<Item> items) {
      // __typename and items are checked; total is a primitive and afterCursor may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public @Nullable String afterCursor() {
      return this.afterCursor;
    }

    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // writeString receives afterCursor as is, null included.
          writer.writeString($responseFields[2], afterCursor);
          // Inside the ListWriter, the parameter named items shadows the field; it receives the
          // list passed as the second argument here, which is that same field.
          writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each Item writes itself as a nested object, including its app and its tags.
              for (Item $item : (List<Item>) items) {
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
        $toString = "Games{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      // instanceof Games only: a Games1 with the same contents is not equal, since Games1 is a
      // separate class.
      if (o instanceof Games) {
        Games that = (Games) o;
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && ((this.afterCursor == null) ? (that.afterCursor == null) : this.afterCursor.equals(that.afterCursor))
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
        // total is XORed in raw, so a total of 0 leaves h as it was after the multiply.
        h ^= total;
        h *= 1000003;
        // A null cursor contributes 0, so a page without a cursor and one whose cursor hashes to 0
        // can collide; equals still separates them.
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a page: two required scalars, a nullable cursor, then the items list through one
     * shared Item mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Games> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Games map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null total in the reply fails the unboxing into the primitive int with
        // NullPointerException.
        final int total = reader.readInt($responseFields[1]);
        // May be null; passed through to the constructor unchanged.
        final String afterCursor = reader.readString($responseFields[2]);
        // One ListReader call per array element; each element becomes an Item through
        // itemFieldMapper.
        final List<Item> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Only a null items value fails the constructor's check; an empty list is accepted.
        return new Games(__typename, total, afterCursor, items);
      }
    }
  }

  /**
   * The game data structure
   */
  public static class Item {
    /**
     * 26 entries, indices 0 to 25, matching the read order in Mapper.map and the write order in
     * marshaller(). The optional entries are lastPlayTime (9), label (18) and rank (20). Index 9
     * is built with forCustomType, which is why both sides cast it to
     * ResponseField.CustomTypeField.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("appSize", "appSize", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String description;

    public final @NotNull List<String> imagesUrl;

    public final @NotNull String name;

    public final @NotNull String icon;

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Typed Object because the value comes from whatever scalar adapter is registered for
     * CustomType.TIMESTAMP; callers cast it to that adapter's type. Null when the reply sends no
     * value.
     */
    public final @Nullable Object lastPlayTime;

    public final int score;

    public final @NotNull String videoUrl;

    public final int commentsCount;

    public final @NotNull String appSize;

    /**
     * Required nested object of type App, read by the Mapper through appFieldMapper.
     */
    public final @NotNull App app;

    public final @NotNull String packageName;

    public final @NotNull String videoCoverImgUrl;

    public final @NotNull String md5;

    public final @Nullable String label;

    public final int cornerImgType;

    /**
     * Boxed and nullable, unlike the other int fields, because the rank entry is optional.
     */
    public final @Nullable Integer rank;

    /**
     * Required list of Tag objects in reply order; an empty list is allowed.
     */
    public final @NotNull List<Tag> tags;

    public final @NotNull String developerName;

    public final @NotNull String appVersion;

    public final @NotNull String subtitle;

    public final @NotNull String videoTone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The sixteen non-null reference parameters are each checked in declaration order, so the
     * first null found throws with that parameter's name. The three nullable references
     * (lastPlayTime, label, rank) and the seven primitives are stored unchecked.
     */
    public Item(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon, int orientation,
        int playersCount, int totalPlayTime, @Nullable Object lastPlayTime, int score,
        @NotNull String videoUrl, int commentsCount, @NotNull String appSize,
        @NotNull App app, @NotNull String packageName, @NotNull String videoCoverImgUrl,
        @NotNull String md5, @Nullable String label, int cornerImgType, @Nullable Integer rank,
        @NotNull List<Tag> tags, @NotNull String developerName,
        @NotNull String appVersion, @NotNull String subtitle, @NotNull String videoTone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.orientation = orientation;
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      // Stored without a check; whatever object the adapter produced is kept as is.
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @NotNull List<String> imagesUrl() {
      return this.imagesUrl;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull String icon() {
      return this.icon;
    }

    public int orientation() {
      return this.orientation;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    public @Nullable Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    public @NotNull String videoUrl() {
      return this.videoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    public @NotNull String appSize() {
      return this.appSize;
    }

    public @NotNull App app() {
      return this.app;
    }

    public @NotNull String packageName() {
      return this.packageName;
    }

    public @NotNull String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    public @NotNull String md5() {
      return this.md5;
    }

    public @Nullable String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    public @Nullable Integer rank() {
      return this.rank;
    }

    public @NotNull List<Tag> tags() {
      return this.tags;
    }

    public @NotNull String developerName() {
      return this.developerName;
    }

    public @NotNull String appVersion() {
      return this.appVersion;
    }

    public @NotNull String subtitle() {
      return this.subtitle;
    }

    public @NotNull String videoTone() {
      return this.videoTone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          // imagesUrl holds plain strings, so each element is written directly as a string and not
          // as a nested object.
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], orientation);
          writer.writeInt($responseFields[7], playersCount);
          writer.writeInt($responseFields[8], totalPlayTime);
          // writeCustom takes a CustomTypeField, so the cast is required; it holds as long as
          // index 9 remains the entry built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], lastPlayTime);
          writer.writeInt($responseFields[10], score);
          writer.writeString($responseFields[11], videoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], packageName);
          writer.writeString($responseFields[16], videoCoverImgUrl);
          writer.writeString($responseFields[17], md5);
          // label may be null and is passed as is.
          writer.writeString($responseFields[18], label);
          writer.writeInt($responseFields[19], cornerImgType);
          // rank goes out as the boxed Integer, null included.
          writer.writeInt($responseFields[20], rank);
          // Tags are written as nested objects, one per element, through each Tag's marshaller.
          writer.writeList($responseFields[21], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tag $item : (List<Tag>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[22], developerName);
          writer.writeString($responseFields[23], appVersion);
          writer.writeString($responseFields[24], subtitle);
          writer.writeString($responseFields[25], videoTone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the app and every tag through their own toString, so one Item's text spans its
        // whole subtree.
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "orientation=" + orientation + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "md5=" + md5 + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "tags=" + tags + ", "
          + "developerName=" + developerName + ", "
          + "appVersion=" + appVersion + ", "
          + "subtitle=" + subtitle + ", "
          + "videoTone=" + videoTone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof Item only, so an Item1 with identical values is never equal to an Item.
      if (o instanceof Item) {
        Item that = (Item) o;
        // Compares all 26 fields. lastPlayTime uses the adapter value'UnmodifiableMapBuilder equals, and the nullable
        // fields compare null-safely.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.orientation == that.orientation
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.md5.equals(that.md5)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && this.tags.equals(that.tags)
         && this.developerName.equals(that.developerName)
         && this.appVersion.equals(that.appVersion)
         && this.subtitle.equals(that.subtitle)
         && this.videoTone.equals(that.videoTone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the 26 fields in declaration order; the three nullable ones add 0 when null, and
      // app and tags use their own hashCode, App's being memoized.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= imagesUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= orientation;
        h *= 1000003;
        h ^= playersCount;
        h *= 1000003;
        h ^= totalPlayTime;
        h *= 1000003;
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= videoUrl.hashCode();
        h *= 1000003;
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the two child mappers Item needs, for app and tags; they are created once per Item
     * mapper and reused for every item in a page.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      public final App.Mapper appFieldMapper = new App.Mapper();

      public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Each array element is read with readString, giving a List<String> in reply order.
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        // Each int field here unboxes the reader's Integer, so a null orientation, playersCount,
        // totalPlayTime, score, commentsCount or cornerImgType throws NullPointerException at its
        // own read.
        final int orientation = reader.readInt($responseFields[6]);
        final int playersCount = reader.readInt($responseFields[7]);
        final int totalPlayTime = reader.readInt($responseFields[8]);
        // Reads through the scalar adapter for the field's custom type; the cast matches the
        // forCustomType entry at index 9.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final int score = reader.readInt($responseFields[10]);
        final String videoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        // app is read as one nested object with a reader scoped to it.
        final App app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App>() {
          @Override
          public App read(ResponseReader reader) {
            return appFieldMapper.map(reader);
          }
        });
        final String packageName = reader.readString($responseFields[15]);
        final String videoCoverImgUrl = reader.readString($responseFields[16]);
        final String md5 = reader.readString($responseFields[17]);
        final String label = reader.readString($responseFields[18]);
        final int cornerImgType = reader.readInt($responseFields[19]);
        // Kept boxed so a null rank survives; the other int fields do not allow that.
        final Integer rank = reader.readInt($responseFields[20]);
        // Tags list, one Tag per element through the shared tagFieldMapper.
        final List<Tag> tags = reader.readList($responseFields[21], new ResponseReader.ListReader<Tag>() {
          @Override
          public Tag read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public Tag read(ResponseReader reader) {
                return tagFieldMapper.map(reader);
              }
            });
          }
        });
        final String developerName = reader.readString($responseFields[22]);
        final String appVersion = reader.readString($responseFields[23]);
        final String subtitle = reader.readString($responseFields[24]);
        final String videoTone = reader.readString($responseFields[25]);
        // Arguments must follow the constructor's 26 parameters exactly. Several neighbours share
        // a type, for example the three strings packageName, videoCoverImgUrl and md5 in a row, so
        // a swap among them would still compile and silently misplace values.
        return new Item(__typename, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, developerName, appVersion, subtitle, videoTone);
      }
    }
  }

  /**
   * Information about an APK file
   */
  public static class App {
    /**
     * Seven required entries; index 2, size, is read and written as a double and index 6 as a
     * boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("versionCode", "versionCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("versionName", "versionName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String md5;

    /**
     * A double; equals compares its bit pattern rather than using ==.
     */
    public final double size;

    public final int versionCode;

    public final @NotNull String versionName;

    public final @NotNull String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four strings are checked for null; size, versionCode and overwriteAds are primitives.
     */
    public App(@NotNull String __typename, @NotNull String md5, double size, int versionCode,
        @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.size = size;
      this.versionCode = versionCode;
      this.versionName = Utils.checkNotNull(versionName, "versionName == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.overwriteAds = overwriteAds;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    public int versionCode() {
      return this.versionCode;
    }

    public @NotNull String versionName() {
      return this.versionName;
    }

    public @NotNull String url() {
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
          // size is written as a double.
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
        // size prints with Java's double formatting, for example 12.5, or 1.0E7 for ten million,
        // since values from ten million up switch to exponent form.
        $toString = "App{"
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
      if (o instanceof App) {
        App that = (App) o;
        // size compares by doubleToLongBits, so two NaN values count as equal while 0.0 and -0.0
        // differ, their bits being 0 versus the sign bit alone. This keeps equals consistent with
        // the Double hash used below.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        // Double's hash folds the 64 bits into 32 by XORing the high and low halves: 0.0 hashes to
        // 0, while -0.0, whose only set bit is the sign bit, hashes to Integer.MIN_VALUE.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean's hash is 1231 for true and 1237 for false, so the flag always changes the last
        // step.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields in index order; App has no nested objects, so this mapper keeps no
     * state.
     */
    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        // A null versionCode in the reply fails the unboxing into the primitive int.
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new App(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * The tag data structure
   */
  public static class Tag {
    /**
     * Three required entries: type name, id and name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both strings are checked; id is a primitive.
     */
    public Tag(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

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
      if ($toString == null) {
        $toString = "Tag{"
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
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // Equal only when type name, id and name all match; a tag with the same id but a different
        // name is a different value.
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

    /**
     * Stateless mapper reading the three fields in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null id in the reply fails the unboxing here.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Tag(__typename, id, name);
      }
    }
  }

  /**
   * A page of games with its total count and cursor.
   */
  public static class Games1 {
    /**
     * Same four entries as Games; this class backs Data.games, the page chosen by the query
     * variable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int total;

    public final @Nullable String afterCursor;

    /**
     * Element type Item1 rather than Item keeps this page's types apart from the pinned tags'
     * pages.
     */
    public final @NotNull List<Item1> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and items; afterCursor may be null.
     */
    public Games1(@NotNull String __typename, int total, @Nullable String afterCursor,
        @NotNull List<Item1> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.afterCursor = afterCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    public @Nullable String afterCursor() {
      return this.afterCursor;
    }

    public @NotNull List<Item1> items() {
      return this.items;
    }

    /**
     * Writes the same four fields as Games' marshaller, with Item1 elements.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // afterCursor is passed as is, null included.
          writer.writeString($responseFields[2], afterCursor);
          writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item1 $item : (List<Item1>) items) {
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
        $toString = "Games1{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      // instanceof Games1 only: a Games object with identical contents is not equal, since Games
      // does not extend this class.
      if (o instanceof Games1) {
        Games1 that = (Games1) o;
        return this.__typename.equals(that.__typename)
         && this.total == that.total
         && ((this.afterCursor == null) ? (that.afterCursor == null) : this.afterCursor.equals(that.afterCursor))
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
        h ^= total;
        h *= 1000003;
        // A null cursor contributes 0, as in Games.
        h ^= (afterCursor == null) ? 0 : afterCursor.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the page chosen by the variable, reusing one Item1 mapper for all of its items.
     */
    public static final class Mapper implements ResponseFieldMapper<Games1> {
      public final Item1.Mapper item1FieldMapper = new Item1.Mapper();

      @Override
      public Games1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        final String afterCursor = reader.readString($responseFields[2]);
        // One call per array element; each element becomes an Item1.
        final List<Item1> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item1>() {
          @Override
          public Item1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Item1>() {
              @Override
              public Item1 read(ResponseReader reader) {
                return item1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Games1(__typename, total, afterCursor, items);
      }
    }
  }

  /**
   * The game data structure
   */
  public static class Item1 {
    /**
     * Same entries and indices as Item's array; a change to the items selection in the document
     * has to be made in both arrays, since each page type reads its own.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("imagesUrl", "imagesUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("orientation", "orientation", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("playersCount", "playersCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("score", "score", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentsCount", "commentsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("appSize", "appSize", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app", "app", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("packageName", "packageName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoCoverImgUrl", "videoCoverImgUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cornerImgType", "cornerImgType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rank", "rank", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("developerName", "developerName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("appVersion", "appVersion", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("videoTone", "videoTone", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String description;

    public final @NotNull List<String> imagesUrl;

    public final @NotNull String name;

    public final @NotNull String icon;

    public final int orientation;

    public final int playersCount;

    public final int totalPlayTime;

    /**
     * Object from the TIMESTAMP scalar adapter, null when the reply sends none; handled the same
     * way as Item.lastPlayTime.
     */
    public final @Nullable Object lastPlayTime;

    public final int score;

    public final @NotNull String videoUrl;

    public final int commentsCount;

    public final @NotNull String appSize;

    /**
     * Nested App1, the twin of App used only inside Item1.
     */
    public final @NotNull App1 app;

    public final @NotNull String packageName;

    public final @NotNull String videoCoverImgUrl;

    public final @NotNull String md5;

    public final @Nullable String label;

    public final int cornerImgType;

    public final @Nullable Integer rank;

    /**
     * List of Tag1, the twin of Tag used only inside Item1.
     */
    public final @NotNull List<Tag1> tags;

    public final @NotNull String developerName;

    public final @NotNull String appVersion;

    public final @NotNull String subtitle;

    public final @NotNull String videoTone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same checks as Item's constructor: sixteen references checked, three nullable references and
     * seven primitives stored as given.
     */
    public Item1(@NotNull String __typename, int id, @NotNull String description,
        @NotNull List<String> imagesUrl, @NotNull String name, @NotNull String icon,
        int orientation, int playersCount, int totalPlayTime, @Nullable Object lastPlayTime,
        int score, @NotNull String videoUrl, int commentsCount, @NotNull String appSize,
        @NotNull App1 app, @NotNull String packageName, @NotNull String videoCoverImgUrl,
        @NotNull String md5, @Nullable String label, int cornerImgType, @Nullable Integer rank,
        @NotNull List<Tag1> tags, @NotNull String developerName,
        @NotNull String appVersion, @NotNull String subtitle, @NotNull String videoTone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imagesUrl = Utils.checkNotNull(imagesUrl, "imagesUrl == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.icon = Utils.checkNotNull(icon, "icon == null");
      this.orientation = orientation;
      this.playersCount = playersCount;
      this.totalPlayTime = totalPlayTime;
      this.lastPlayTime = lastPlayTime;
      this.score = score;
      this.videoUrl = Utils.checkNotNull(videoUrl, "videoUrl == null");
      this.commentsCount = commentsCount;
      this.appSize = Utils.checkNotNull(appSize, "appSize == null");
      this.app = Utils.checkNotNull(app, "app == null");
      this.packageName = Utils.checkNotNull(packageName, "packageName == null");
      this.videoCoverImgUrl = Utils.checkNotNull(videoCoverImgUrl, "videoCoverImgUrl == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.label = label;
      this.cornerImgType = cornerImgType;
      this.rank = rank;
      this.tags = Utils.checkNotNull(tags, "tags == null");
      this.developerName = Utils.checkNotNull(developerName, "developerName == null");
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
      this.videoTone = Utils.checkNotNull(videoTone, "videoTone == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @NotNull List<String> imagesUrl() {
      return this.imagesUrl;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull String icon() {
      return this.icon;
    }

    public int orientation() {
      return this.orientation;
    }

    public int playersCount() {
      return this.playersCount;
    }

    public int totalPlayTime() {
      return this.totalPlayTime;
    }

    public @Nullable Object lastPlayTime() {
      return this.lastPlayTime;
    }

    public int score() {
      return this.score;
    }

    public @NotNull String videoUrl() {
      return this.videoUrl;
    }

    public int commentsCount() {
      return this.commentsCount;
    }

    public @NotNull String appSize() {
      return this.appSize;
    }

    public @NotNull App1 app() {
      return this.app;
    }

    public @NotNull String packageName() {
      return this.packageName;
    }

    public @NotNull String videoCoverImgUrl() {
      return this.videoCoverImgUrl;
    }

    public @NotNull String md5() {
      return this.md5;
    }

    public @Nullable String label() {
      return this.label;
    }

    public int cornerImgType() {
      return this.cornerImgType;
    }

    public @Nullable Integer rank() {
      return this.rank;
    }

    public @NotNull List<Tag1> tags() {
      return this.tags;
    }

    public @NotNull String developerName() {
      return this.developerName;
    }

    public @NotNull String appVersion() {
      return this.appVersion;
    }

    public @NotNull String subtitle() {
      return this.subtitle;
    }

    public @NotNull String videoTone() {
      return this.videoTone;
    }

    /**
     * Writes the 26 fields in index order, mirroring Item's marshaller but with App1 and Tag1
     * children.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          writer.writeList($responseFields[3], imagesUrl, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], icon);
          writer.writeInt($responseFields[6], orientation);
          writer.writeInt($responseFields[7], playersCount);
          writer.writeInt($responseFields[8], totalPlayTime);
          // The cast relies on index 9 being the forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], lastPlayTime);
          writer.writeInt($responseFields[10], score);
          writer.writeString($responseFields[11], videoUrl);
          writer.writeInt($responseFields[12], commentsCount);
          writer.writeString($responseFields[13], appSize);
          writer.writeObject($responseFields[14], app.marshaller());
          writer.writeString($responseFields[15], packageName);
          writer.writeString($responseFields[16], videoCoverImgUrl);
          writer.writeString($responseFields[17], md5);
          writer.writeString($responseFields[18], label);
          writer.writeInt($responseFields[19], cornerImgType);
          // rank goes out boxed, null included.
          writer.writeInt($responseFields[20], rank);
          writer.writeList($responseFields[21], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Tag1 $item : (List<Tag1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[22], developerName);
          writer.writeString($responseFields[23], appVersion);
          writer.writeString($responseFields[24], subtitle);
          writer.writeString($responseFields[25], videoTone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Same layout as Item's text, under the class name Item1.
        $toString = "Item1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "imagesUrl=" + imagesUrl + ", "
          + "name=" + name + ", "
          + "icon=" + icon + ", "
          + "orientation=" + orientation + ", "
          + "playersCount=" + playersCount + ", "
          + "totalPlayTime=" + totalPlayTime + ", "
          + "lastPlayTime=" + lastPlayTime + ", "
          + "score=" + score + ", "
          + "videoUrl=" + videoUrl + ", "
          + "commentsCount=" + commentsCount + ", "
          + "appSize=" + appSize + ", "
          + "app=" + app + ", "
          + "packageName=" + packageName + ", "
          + "videoCoverImgUrl=" + videoCoverImgUrl + ", "
          + "md5=" + md5 + ", "
          + "label=" + label + ", "
          + "cornerImgType=" + cornerImgType + ", "
          + "rank=" + rank + ", "
          + "tags=" + tags + ", "
          + "developerName=" + developerName + ", "
          + "appVersion=" + appVersion + ", "
          + "subtitle=" + subtitle + ", "
          + "videoTone=" + videoTone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        // Compares the 26 fields as Item does; app uses App1.equals and tags compare element by
        // element in order.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.description.equals(that.description)
         && this.imagesUrl.equals(that.imagesUrl)
         && this.name.equals(that.name)
         && this.icon.equals(that.icon)
         && this.orientation == that.orientation
         && this.playersCount == that.playersCount
         && this.totalPlayTime == that.totalPlayTime
         && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
         && this.score == that.score
         && this.videoUrl.equals(that.videoUrl)
         && this.commentsCount == that.commentsCount
         && this.appSize.equals(that.appSize)
         && this.app.equals(that.app)
         && this.packageName.equals(that.packageName)
         && this.videoCoverImgUrl.equals(that.videoCoverImgUrl)
         && this.md5.equals(that.md5)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.cornerImgType == that.cornerImgType
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && this.tags.equals(that.tags)
         && this.developerName.equals(that.developerName)
         && this.appVersion.equals(that.appVersion)
         && this.subtitle.equals(that.subtitle)
         && this.videoTone.equals(that.videoTone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same 26-step hash as Item, so an Item and an Item1 with equal contents get equal hashes,
      // while equals keeps them apart through its instanceof test.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= imagesUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= orientation;
        h *= 1000003;
        h ^= playersCount;
        h *= 1000003;
        h ^= totalPlayTime;
        h *= 1000003;
        h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
        h *= 1000003;
        h ^= score;
        h *= 1000003;
        h ^= videoUrl.hashCode();
        h *= 1000003;
        h ^= commentsCount;
        h *= 1000003;
        h ^= appSize.hashCode();
        h *= 1000003;
        h ^= app.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        h ^= videoCoverImgUrl.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= cornerImgType;
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= developerName.hashCode();
        h *= 1000003;
        h ^= appVersion.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= videoTone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the App1 and Tag1 mappers, reused for every Item1 in the page.
     */
    public static final class Mapper implements ResponseFieldMapper<Item1> {
      public final App1.Mapper app1FieldMapper = new App1.Mapper();

      public final Tag1.Mapper tag1FieldMapper = new Tag1.Mapper();

      @Override
      public Item1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final List<String> imagesUrl = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        final String name = reader.readString($responseFields[4]);
        final String icon = reader.readString($responseFields[5]);
        final int orientation = reader.readInt($responseFields[6]);
        final int playersCount = reader.readInt($responseFields[7]);
        final int totalPlayTime = reader.readInt($responseFields[8]);
        // Reads through the TIMESTAMP adapter; the cast is required as in Item's mapper.
        final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final int score = reader.readInt($responseFields[10]);
        final String videoUrl = reader.readString($responseFields[11]);
        final int commentsCount = reader.readInt($responseFields[12]);
        final String appSize = reader.readString($responseFields[13]);
        // app is read as a nested App1 with its own scoped reader.
        final App1 app = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<App1>() {
          @Override
          public App1 read(ResponseReader reader) {
            return app1FieldMapper.map(reader);
          }
        });
        final String packageName = reader.readString($responseFields[15]);
        final String videoCoverImgUrl = reader.readString($responseFields[16]);
        final String md5 = reader.readString($responseFields[17]);
        final String label = reader.readString($responseFields[18]);
        final int cornerImgType = reader.readInt($responseFields[19]);
        // Kept boxed so a null rank survives.
        final Integer rank = reader.readInt($responseFields[20]);
        final List<Tag1> tags = reader.readList($responseFields[21], new ResponseReader.ListReader<Tag1>() {
          @Override
          public Tag1 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Tag1>() {
              @Override
              public Tag1 read(ResponseReader reader) {
                return tag1FieldMapper.map(reader);
              }
            });
          }
        });
        final String developerName = reader.readString($responseFields[22]);
        final String appVersion = reader.readString($responseFields[23]);
        final String subtitle = reader.readString($responseFields[24]);
        final String videoTone = reader.readString($responseFields[25]);
        // Argument order follows the constructor; the three consecutive strings packageName,
        // videoCoverImgUrl and md5 would still compile if swapped, so the order must stay aligned
        // with the reads.
        return new Item1(__typename, id, description, imagesUrl, name, icon, orientation, playersCount, totalPlayTime, lastPlayTime, score, videoUrl, commentsCount, appSize, app, packageName, videoCoverImgUrl, md5, label, cornerImgType, rank, tags, developerName, appVersion, subtitle, videoTone);
      }
    }
  }

  /**
   * Information about an APK file
   */
  public static class App1 {
    /**
     * Same seven entries as App's array.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("md5", "md5", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("versionCode", "versionCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("versionName", "versionName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("overwriteAds", "overwriteAds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String md5;

    /**
     * Compared by bit pattern, as App.size is.
     */
    public final double size;

    public final int versionCode;

    public final @NotNull String versionName;

    public final @NotNull String url;

    public final boolean overwriteAds;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same checks as App's constructor: four strings checked, three primitives stored.
     */
    public App1(@NotNull String __typename, @NotNull String md5, double size,
        int versionCode, @NotNull String versionName, @NotNull String url, boolean overwriteAds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.size = size;
      this.versionCode = versionCode;
      this.versionName = Utils.checkNotNull(versionName, "versionName == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.overwriteAds = overwriteAds;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    public int versionCode() {
      return this.versionCode;
    }

    public @NotNull String versionName() {
      return this.versionName;
    }

    public @NotNull String url() {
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
          // Written as a double, as in App.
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
        $toString = "App1{"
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
      if (o instanceof App1) {
        App1 that = (App1) o;
        // Same rules as App.equals, including the bit-pattern comparison of size; an App1 never
        // equals an App.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits as App does; for example a size of 1.0, whose bits
        // are 0x3FF0000000000000, hashes to 0x3FF00000, which is 1072693248.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionCode;
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Adds 1231 or 1237 depending on the flag.
        h ^= Boolean.valueOf(overwriteAds).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading the seven fields in index order into an App1.
     */
    public static final class Mapper implements ResponseFieldMapper<App1> {
      @Override
      public App1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String md5 = reader.readString($responseFields[1]);
        final double size = reader.readDouble($responseFields[2]);
        final int versionCode = reader.readInt($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final String url = reader.readString($responseFields[5]);
        final boolean overwriteAds = reader.readBoolean($responseFields[6]);
        return new App1(__typename, md5, size, versionCode, versionName, url, overwriteAds);
      }
    }
  }

  /**
   * The tag data structure
   */
  public static class Tag1 {
    /**
     * Same three required entries as Tag.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks both strings; id is a primitive.
     */
    public Tag1(@NotNull String __typename, int id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    /**
     * Writes type name, id and name in index order.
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
      if ($toString == null) {
        $toString = "Tag1{"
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
      if (o instanceof Tag1) {
        Tag1 that = (Tag1) o;
        // Equal only to another Tag1 with the same three values, never to a Tag.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three multiply-and-XOR steps over type name, id and name, the same scheme as the other
      // classes.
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

    /**
     * Reads the three fields in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag1> {
      @Override
      public Tag1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Built after all reads; a null __typename or name fails the constructor's check.
        return new Tag1(__typename, id, name);
      }
    }
  }
}
