/*
 * Turns one game-details object from a GraphQL response into an immutable Java value, along with
 * the tag, comment, author, download, image and video records nested inside it. Mapper.map reads
 * $responseFields in index order through a ResponseReader. It hands each nested object or list
 * element to the matching nested Mapper, then passes the values by position to the constructor,
 * which rejects null in every non-nullable slot. marshaller() walks the same indexes the other way
 * through a ResponseWriter, and each nested value writes itself through its own marshaller. Every
 * class caches its toString and hashCode lazily in transient volatile fields, and equals compares
 * every field, recursing into nested values and lists.
 */
package com.velvirio.gamecenter.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.velvirio.gamecenter.type.CustomType;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One immutable value built from a single gameInfo response. FRAGMENT_DEFINITION, $responseFields,
 * the fields, the constructor arguments, the marshaller, Mapper.map, toString, equals and hashCode
 * all list the same 28 fields in the same order. Changing the field set means changing all of
 * them.
 */
public class GameInfo implements GraphqlFragment {
  /**
   * The selection set, as text. Each nested selection corresponds to one nested class: tags to
   * Tag; myComment to MyComment and User; topComments to TopComment and User1; comments and items
   * to Comments, Item and User2; app to App; gameIcon to GameIcon; screenshots to Screenshot;
   * video and preview to Video and Preview. Adding or removing a name here without a matching
   * $responseFields entry and field leaves the query and the mapped object out of step.
   */
  public static final String FRAGMENT_DEFINITION = "fragment gameInfo on Game {\n"
      + "  __typename\n"
      + "  id\n"
      + "  description\n"
      + "  name\n"
      + "  orientation\n"
      + "  playersCount\n"
      + "  totalPlayTime\n"
      + "  lastPlayTime\n"
      + "  landingPageUrl\n"
      + "  icon\n"
      + "  score\n"
      + "  appSize\n"
      + "  packageName\n"
      + "  label\n"
      + "  rank\n"
      + "  hasMyComment\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  myComment {\n"
      + "    __typename\n"
      + "    id\n"
      + "    score\n"
      + "    message\n"
      + "    formattedTime\n"
      + "    favorCount\n"
      + "    favorite\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      headIcon\n"
      + "      totalPlayTime\n"
      + "    }\n"
      + "  }\n"
      + "  topComments {\n"
      + "    __typename\n"
      + "    id\n"
      + "    score\n"
      + "    message\n"
      + "    formattedTime\n"
      + "    favorCount\n"
      + "    favorite\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      headIcon\n"
      + "      totalPlayTime\n"
      + "    }\n"
      + "  }\n"
      + "  comments {\n"
      + "    __typename\n"
      + "    total\n"
      + "    beforeCursor\n"
      + "    afterCursor\n"
      + "    items {\n"
      + "      __typename\n"
      + "      id\n"
      + "      score\n"
      + "      message\n"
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
      + "  developerName\n"
      + "  appVersion\n"
      + "  formattedUpdateDate\n"
      + "  favorite\n"
      + "  app {\n"
      + "    __typename\n"
      + "    url\n"
      + "    md5\n"
      + "    size\n"
      + "    versionName\n"
      + "    versionCode\n"
      + "  }\n"
      + "  gameIcon {\n"
      + "    __typename\n"
      + "    url\n"
      + "    tone\n"
      + "  }\n"
      + "  screenshots {\n"
      + "    __typename\n"
      + "    url\n"
      + "    tone\n"
      + "    width\n"
      + "    height\n"
      + "  }\n"
      + "  video {\n"
      + "    __typename\n"
      + "    url\n"
      + "    miniUrl\n"
      + "    tone\n"
      + "    preview {\n"
      + "      __typename\n"
      + "      url\n"
      + "      tone\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Each factory call takes a response key, a field name, an argument map, an optional flag and a
   * list of conditions. Key and name are the same in every entry, the argument map is null and the
   * condition list is empty, so no field is renamed, takes arguments or depends on a directive.
   * The optional flag is what separates a nullable field from a required one. Other code reaches
   * the entries only by position, so inserting one in the middle shifts every later index used in
   * marshaller and Mapper.map.
   */
  public final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forInt("id", "id", null, false, Collections.emptyList()), 
    ResponseField.forString("description", "description", null, false, Collections.emptyList()), 
    ResponseField.forString("name", "name", null, false, Collections.emptyList()), 
    ResponseField.forInt("orientation", "orientation", null, false, Collections.emptyList()), 
    ResponseField.forInt("playersCount", "playersCount", null, false, Collections.emptyList()), 
    ResponseField.forInt("totalPlayTime", "totalPlayTime", null, false, Collections.emptyList()), 
    ResponseField.forCustomType("lastPlayTime", "lastPlayTime", null, true, CustomType.TIMESTAMP, Collections.emptyList()), 
    ResponseField.forString("landingPageUrl", "landingPageUrl", null, false, Collections.emptyList()), 
    ResponseField.forString("icon", "icon", null, false, Collections.emptyList()), 
    ResponseField.forInt("score", "score", null, false, Collections.emptyList()), 
    ResponseField.forString("appSize", "appSize", null, false, Collections.emptyList()), 
    ResponseField.forString("packageName", "packageName", null, false, Collections.emptyList()), 
    ResponseField.forString("label", "label", null, true, Collections.emptyList()), 
    ResponseField.forInt("rank", "rank", null, true, Collections.emptyList()), 
    ResponseField.forBoolean("hasMyComment", "hasMyComment", null, false, Collections.emptyList()), 
    ResponseField.forList("tags", "tags", null, false, Collections.emptyList()), 
    ResponseField.forObject("myComment", "myComment", null, true, Collections.emptyList()), 
    ResponseField.forList("topComments", "topComments", null, false, Collections.emptyList()), 
    ResponseField.forObject("comments", "comments", null, false, Collections.emptyList()), 
    ResponseField.forString("developerName", "developerName", null, false, Collections.emptyList()), 
    ResponseField.forString("appVersion", "appVersion", null, false, Collections.emptyList()), 
    ResponseField.forString("formattedUpdateDate", "formattedUpdateDate", null, false, Collections.emptyList()), 
    ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()), 
    ResponseField.forObject("app", "app", null, false, Collections.emptyList()), 
    ResponseField.forObject("gameIcon", "gameIcon", null, false, Collections.emptyList()), 
    ResponseField.forList("screenshots", "screenshots", null, false, Collections.emptyList()), 
    ResponseField.forObject("video", "video", null, false, Collections.emptyList())
  };

  /**
   * Caches the result of the first toString call. The string is built once from the fields as they
   * are at that moment. Nested lists and objects are rendered only then, so any later change
   * inside a list would not appear in it.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. 0 is a legal hash value, so the flag, not this
   * field, marks whether the hash has been computed. transient keeps both the cache and the flag
   * out of any serialized form.
   */
  private transient volatile int $hashCode;

  /**
   * Starts false on each new instance. hashCode is the only code that writes it, and it only ever
   * writes true.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Holds the type name the server reports for this object. It takes part in equals and hashCode,
   * so two values with the same data but different type names are not equal.
   */
  @NotNull
  public final String __typename;

  public final int id;

  @NotNull
  public final String description;

  @NotNull
  public final String name;

  public final int orientation;

  public final int playersCount;

  public final int totalPlayTime;

  /**
   * Declared as Object, so the compiler checks nothing about its type, and callers have to cast it
   * to whatever class the TIMESTAMP custom type yields. It is the only field in GameInfo whose
   * Java type this class does not fix.
   */
  @Nullable
  public final Object lastPlayTime;

  @NotNull
  public final String landingPageUrl;

  @NotNull
  public final String icon;

  public final int score;

  @NotNull
  public final String appSize;

  @NotNull
  public final String packageName;

  @Nullable
  public final String label;

  /**
   * Held as Integer rather than int, so null can mean the rank is missing. Auto-unboxing a null
   * rank into an int throws NullPointerException, so callers should test for null before doing
   * arithmetic with it.
   */
  @Nullable
  public final Integer rank;

  /**
   * Comes from its own response field. Nothing in this class ties it to whether myComment is null,
   * so the flag and the object can disagree if the response says so.
   */
  public final boolean hasMyComment;

  /**
   * The constructor stores the reference it is given, and tags() returns that same reference.
   * Whether the list can be changed therefore depends on the list object the reader or caller
   * supplied.
   */
  @NotNull
  public final List<Tag> tags;

  @Nullable
  public final MyComment myComment;

  @NotNull
  public final List<TopComment> topComments;

  /**
   * A single required object carrying one page of comments. topComments is a separate plain list
   * that is read independently, so the same comment may appear in both.
   */
  @NotNull
  public final Comments comments;

  @NotNull
  public final String developerName;

  @NotNull
  public final String appVersion;

  @NotNull
  public final String formattedUpdateDate;

  /**
   * The game's own flag. MyComment, TopComment and Item each carry a separate favorite flag for
   * the comment itself.
   */
  public final boolean favorite;

  @NotNull
  public final App app;

  @NotNull
  public final GameIcon gameIcon;

  @NotNull
  public final List<Screenshot> screenshots;

  /**
   * Required, so a GameInfo cannot describe a game without a video block. A null video makes the
   * constructor throw.
   */
  @NotNull
  public final Video video;

  /**
   * Argument order is the same as $responseFields order, and Mapper.map passes arguments
   * positionally. Two adjacent parameters of the same type, such as orientation and playersCount,
   * could be swapped without a compile error. Only the nullable fields are assigned without the
   * Utils.b wrapper.
   */
  public GameInfo(@NotNull String __typename, int id, @NotNull String description,
      @NotNull String name, int orientation, int playersCount, int totalPlayTime,
      @Nullable Object lastPlayTime, @NotNull String landingPageUrl, @NotNull String icon,
      int score, @NotNull String appSize, @NotNull String packageName, @Nullable String label,
      @Nullable Integer rank, boolean hasMyComment, @NotNull List<Tag> tags,
      @Nullable MyComment myComment, @NotNull List<TopComment> topComments,
      @NotNull Comments comments, @NotNull String developerName, @NotNull String appVersion,
      @NotNull String formattedUpdateDate, boolean favorite, @NotNull App app,
      @NotNull GameIcon gameIcon, @NotNull List<Screenshot> screenshots,
      @NotNull Video video) {
    // checkNotNull returns its argument when it is not null and throws NullPointerException with
    // the given message when it is. The first null required argument stops construction, so a
    // half-filled GameInfo is never returned.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // Primitive arguments cannot be null, so they are stored without a check. Any int, including 0
    // and negative values, is accepted.
    this.id = id;
    this.description = Utils.checkNotNull(description, "description == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.orientation = orientation;
    this.playersCount = playersCount;
    this.totalPlayTime = totalPlayTime;
    // lastPlayTime, label, rank and myComment are the four fields stored without the Utils.b wrapper.
    // They are also the four marked nullable in $responseFields and null-checked in equals and
    // hashCode.
    this.lastPlayTime = lastPlayTime;
    this.landingPageUrl = Utils.checkNotNull(landingPageUrl, "landingPageUrl == null");
    this.icon = Utils.checkNotNull(icon, "icon == null");
    this.score = score;
    this.appSize = Utils.checkNotNull(appSize, "appSize == null");
    this.packageName = Utils.checkNotNull(packageName, "packageName == null");
    this.label = label;
    this.rank = rank;
    this.hasMyComment = hasMyComment;
    // Only the list reference is checked. A null element inside tags is not caught here, and it
    // would throw later when the marshaller calls marshaller() on it.
    this.tags = Utils.checkNotNull(tags, "tags == null");
    this.myComment = myComment;
    this.topComments = Utils.checkNotNull(topComments, "topComments == null");
    this.comments = Utils.checkNotNull(comments, "comments == null");
    this.developerName = Utils.checkNotNull(developerName, "developerName == null");
    this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
    this.formattedUpdateDate = Utils.checkNotNull(formattedUpdateDate, "formattedUpdateDate == null");
    this.favorite = favorite;
    this.app = Utils.checkNotNull(app, "app == null");
    this.gameIcon = Utils.checkNotNull(gameIcon, "gameIcon == null");
    this.screenshots = Utils.checkNotNull(screenshots, "screenshots == null");
    this.video = Utils.checkNotNull(video, "video == null");
  }

  /**
   * Each accessor returns its public final field unchanged, so calling name() and reading name
   * give the same value.
   */
  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public int id() {
    return this.id;
  }

  @NotNull
  public String description() {
    return this.description;
  }

  @NotNull
  public String name() {
    return this.name;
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

  @Nullable
  public Object lastPlayTime() {
    return this.lastPlayTime;
  }

  @NotNull
  public String landingPageUrl() {
    return this.landingPageUrl;
  }

  @NotNull
  public String icon() {
    return this.icon;
  }

  public int score() {
    return this.score;
  }

  @NotNull
  public String appSize() {
    return this.appSize;
  }

  @NotNull
  public String packageName() {
    return this.packageName;
  }

  @Nullable
  public String label() {
    return this.label;
  }

  @Nullable
  public Integer rank() {
    return this.rank;
  }

  public boolean hasMyComment() {
    return this.hasMyComment;
  }

  @NotNull
  public List<Tag> tags() {
    return this.tags;
  }

  @Nullable
  public MyComment myComment() {
    return this.myComment;
  }

  @NotNull
  public List<TopComment> topComments() {
    return this.topComments;
  }

  @NotNull
  public Comments comments() {
    return this.comments;
  }

  @NotNull
  public String developerName() {
    return this.developerName;
  }

  @NotNull
  public String appVersion() {
    return this.appVersion;
  }

  @NotNull
  public String formattedUpdateDate() {
    return this.formattedUpdateDate;
  }

  public boolean favorite() {
    return this.favorite;
  }

  @NotNull
  public App app() {
    return this.app;
  }

  @NotNull
  public GameIcon gameIcon() {
    return this.gameIcon;
  }

  @NotNull
  public List<Screenshot> screenshots() {
    return this.screenshots;
  }

  @NotNull
  public Video video() {
    return this.video;
  }

  /**
   * Writes the fields back in the same index order the Mapper reads them. Each call returns a new
   * marshaller that reads the final fields of this instance.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    // The anonymous marshaller is an inner class, so it keeps a reference to this GameInfo and
    // reads the fields when marshal runs, not when marshaller() is called. The fields are final,
    // so the timing makes no difference to what is written.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each write uses the entry at the same index that Mapper.map reads from, so the write
        // order and the read order line up index by index.
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], description);
        writer.writeString($responseFields[3], name);
        // orientation, playersCount and totalPlayTime are all int fields written with writeInt.
        // Their order here must match entries 4, 5 and 6, because a mix-up would still compile.
        writer.writeInt($responseFields[4], orientation);
        writer.writeInt($responseFields[5], playersCount);
        writer.writeInt($responseFields[6], totalPlayTime);
        // The cast requires entry 7 to be built by the factory that takes CustomType.TIMESTAMP. If
        // a different field lands at index 7, this line throws ClassCastException at run time, not
        // at compile time. The cast in Mapper.map must change with it.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], lastPlayTime);
        writer.writeString($responseFields[8], landingPageUrl);
        writer.writeString($responseFields[9], icon);
        writer.writeInt($responseFields[10], score);
        writer.writeString($responseFields[11], appSize);
        writer.writeString($responseFields[12], packageName);
        writer.writeString($responseFields[13], label);
        // rank is passed as Integer, and a null rank is passed through unchanged.
        writer.writeInt($responseFields[14], rank);
        // hasMyComment is written as its own boolean, whatever the myComment value written below.
        writer.writeBoolean($responseFields[15], hasMyComment);
        // The list is handed over along with a callback. The callback casts the raw List to
        // List<Tag>, which holds because tags is declared List<Tag>. Each element then writes
        // itself through its own marshaller.
        writer.writeList($responseFields[16], tags, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The loop visits elements in list order, so the written order matches tags. An empty
            // list makes the loop body run zero times.
            for (Tag $item : (List<Tag>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // myComment is the only object field checked for null before marshalling. app, gameIcon,
        // video and comments are declared @NotNull, so their marshaller() is called directly. A null
        // in one of them would throw NullPointerException here.
        writer.writeObject($responseFields[17], myComment != null ? myComment.marshaller() : null);
        // Uses the same two-step list write as tags. The callback gets the raw list and casts it
        // back to List<TopComment>, and each TopComment then writes itself together with its User1
        // author.
        writer.writeList($responseFields[18], topComments, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (TopComment $item : (List<TopComment>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // comments, app, gameIcon and video are @NotNull fields. marshaller() is called on them
        // without a null check.
        writer.writeObject($responseFields[19], comments.marshaller());
        // formattedUpdateDate is written as a plain string, unlike lastPlayTime, which goes
        // through the TIMESTAMP custom type.
        writer.writeString($responseFields[20], developerName);
        writer.writeString($responseFields[21], appVersion);
        writer.writeString($responseFields[22], formattedUpdateDate);
        writer.writeBoolean($responseFields[23], favorite);
        writer.writeObject($responseFields[24], app.marshaller());
        writer.writeObject($responseFields[25], gameIcon.marshaller());
        // Each Screenshot writes its url, tone, width and height through its own marshaller, in
        // the order of the screenshots list.
        writer.writeList($responseFields[26], screenshots, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Screenshot $item : (List<Screenshot>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Entry 27 is the last one. The Video marshaller in turn writes its Preview, so the
        // nesting is two levels deep here.
        writer.writeObject($responseFields[27], video.marshaller());
      }
    };
  }

  /**
   * Lazy and unsynchronized. Concurrent first calls may each build the string, but all of them
   * build the same text. The text includes every nested value's own toString, so for a game with
   * many comments and screenshots it can be long.
   */
  @Override
  public String toString() {
    // String concatenation turns a null reference into the text null. A null label and a label
    // whose text is literally null therefore print the same way, even though equals tells them
    // apart.
    if ($toString == null) {
      $toString = "GameInfo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "description=" + description + ", "
        + "name=" + name + ", "
        + "orientation=" + orientation + ", "
        + "playersCount=" + playersCount + ", "
        + "totalPlayTime=" + totalPlayTime + ", "
        + "lastPlayTime=" + lastPlayTime + ", "
        + "landingPageUrl=" + landingPageUrl + ", "
        + "icon=" + icon + ", "
        + "score=" + score + ", "
        + "appSize=" + appSize + ", "
        + "packageName=" + packageName + ", "
        + "label=" + label + ", "
        + "rank=" + rank + ", "
        + "hasMyComment=" + hasMyComment + ", "
        + "tags=" + tags + ", "
        + "myComment=" + myComment + ", "
        + "topComments=" + topComments + ", "
        + "comments=" + comments + ", "
        + "developerName=" + developerName + ", "
        + "appVersion=" + appVersion + ", "
        + "formattedUpdateDate=" + formattedUpdateDate + ", "
        + "favorite=" + favorite + ", "
        + "app=" + app + ", "
        + "gameIcon=" + gameIcon + ", "
        + "screenshots=" + screenshots + ", "
        + "video=" + video
        + "}";
    }
    // After the first call this returns the cached string without touching any nested value, so
    // the nested toString methods are not called again.
    return $toString;
  }

  /**
   * Compares all 28 fields. Nested objects and lists use their own equals, so two GameInfo values
   * are equal only when every tag, comment, screenshot and user field matches too. Nullable fields
   * are compared null-safely, and the rest are dereferenced directly.
   */
  @Override
  public boolean equals(Object o) {
    // The identity test lets a value compare equal to itself without walking its lists and nested
    // objects.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to the final return false with
    // no separate null check. An instance of a subclass of GameInfo would pass this test.
    if (o instanceof GameInfo) {
      GameInfo that = (GameInfo) o;
      // The primitive fields compare with ==. label, rank, lastPlayTime and myComment are the only
      // null-tolerant comparisons.
      return this.__typename.equals(that.__typename)
       && this.id == that.id
       && this.description.equals(that.description)
       && this.name.equals(that.name)
       && this.orientation == that.orientation
       && this.playersCount == that.playersCount
       && this.totalPlayTime == that.totalPlayTime
       && ((this.lastPlayTime == null) ? (that.lastPlayTime == null) : this.lastPlayTime.equals(that.lastPlayTime))
       && this.landingPageUrl.equals(that.landingPageUrl)
       && this.icon.equals(that.icon)
       && this.score == that.score
       && this.appSize.equals(that.appSize)
       && this.packageName.equals(that.packageName)
       && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
       && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
       && this.hasMyComment == that.hasMyComment
       && this.tags.equals(that.tags)
       && ((this.myComment == null) ? (that.myComment == null) : this.myComment.equals(that.myComment))
       && this.topComments.equals(that.topComments)
       && this.comments.equals(that.comments)
       && this.developerName.equals(that.developerName)
       && this.appVersion.equals(that.appVersion)
       && this.formattedUpdateDate.equals(that.formattedUpdateDate)
       && this.favorite == that.favorite
       && this.app.equals(that.app)
       && this.gameIcon.equals(that.gameIcon)
       && this.screenshots.equals(that.screenshots)
       && this.video.equals(that.video);
    }
    // Any object that is not a GameInfo, including the nested Tag or Comments values, ends up
    // here.
    return false;
  }

  /**
   * The hash is memoized because every field is final. Two threads may both reach this branch and
   * compute the hash at once. Both get the same value, so the duplicate work is harmless. Every
   * field tested in equals is folded in here, which keeps equal objects on equal hashes. A field
   * added to equals must also be added here.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies the running value by 1000003 and XORs in the next field. The int
      // arithmetic wraps silently on overflow. Field order matters, so swapping two fields changes
      // the result. Example: a running value of 2 becomes 2 * 1000003 = 2000006, and XOR with an
      // int field of 5 gives 2000003.
      int h = 1;
      // The seed 1 is multiplied before the first XOR, so the running value is already 1000003
      // when __typename is mixed in.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // Multiplying by the odd number 1000003 is reversible modulo 2^32, and so is each XOR with a
      // fixed value. Two GameInfo values that differ only in id therefore always get different
      // hashes, even when one id is 0.
      h ^= id;
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= orientation;
      h *= 1000003;
      h ^= playersCount;
      h *= 1000003;
      h ^= totalPlayTime;
      h *= 1000003;
      // Null contributes 0 here, matching the null-tolerant test for the same field in equals. The
      // other object fields are dereferenced directly.
      h ^= (lastPlayTime == null) ? 0 : lastPlayTime.hashCode();
      h *= 1000003;
      h ^= landingPageUrl.hashCode();
      h *= 1000003;
      h ^= icon.hashCode();
      h *= 1000003;
      h ^= score;
      h *= 1000003;
      h ^= appSize.hashCode();
      h *= 1000003;
      h ^= packageName.hashCode();
      h *= 1000003;
      h ^= (label == null) ? 0 : label.hashCode();
      h *= 1000003;
      h ^= (rank == null) ? 0 : rank.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false. A false flag therefore still changes
      // the hash, unlike a zero int, which leaves the XOR unchanged.
      h ^= Boolean.valueOf(hasMyComment).hashCode();
      h *= 1000003;
      // List.hashCode mixes element hashes in order, so the same tags in a different order give a
      // different hash. This agrees with List.equals, which is also order-sensitive.
      h ^= tags.hashCode();
      h *= 1000003;
      h ^= (myComment == null) ? 0 : myComment.hashCode();
      h *= 1000003;
      h ^= topComments.hashCode();
      h *= 1000003;
      h ^= comments.hashCode();
      h *= 1000003;
      h ^= developerName.hashCode();
      h *= 1000003;
      h ^= appVersion.hashCode();
      h *= 1000003;
      h ^= formattedUpdateDate.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(favorite).hashCode();
      h *= 1000003;
      h ^= app.hashCode();
      h *= 1000003;
      h ^= gameIcon.hashCode();
      h *= 1000003;
      h ^= screenshots.hashCode();
      h *= 1000003;
      h ^= video.hashCode();
      // $hashCode must be written before the volatile $hashCodeMemoized flag. A thread that reads
      // the flag as true is then guaranteed to see the finished hash. With the two writes swapped,
      // a reader could see the flag set and still read the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Later calls go straight to this line. Every field is final, so the cached value can never go
    // stale.
    return $hashCode;
  }

  /**
   * One Mapper holds one instance of each nested Mapper. The same instances are reused for every
   * list element and nested object it reads. The nested Mappers hold no per-read state in the code
   * shown, so a Mapper can be reused across responses.
   */
  public static final class Mapper implements ResponseFieldMapper<GameInfo> {
    /**
     * Created once per GameInfo.Mapper and reused by every map call. Some nested Mappers hold
     * Mappers of their own, such as the user Mapper inside each comment Mapper.
     */
    public final Tag.Mapper tagFieldMapper = new Tag.Mapper();

    public final MyComment.Mapper myCommentFieldMapper = new MyComment.Mapper();

    public final TopComment.Mapper topCommentFieldMapper = new TopComment.Mapper();

    public final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

    public final App.Mapper appFieldMapper = new App.Mapper();

    public final GameIcon.Mapper gameIconFieldMapper = new GameIcon.Mapper();

    public final Screenshot.Mapper screenshotFieldMapper = new Screenshot.Mapper();

    public final Video.Mapper videoFieldMapper = new Video.Mapper();

    @Override
    public GameInfo map(ResponseReader reader) {
      // Fields are read in array order, from index 0 to 27, mirroring the marshaller's write
      // order.
      final String __typename = reader.readString($responseFields[0]);
      // readInt returns an Integer, and assigning it to an int unboxes it. A null id therefore
      // throws NullPointerException at this line, before the constructor runs, and the same holds
      // for every primitive int read below.
      final int id = reader.readInt($responseFields[1]);
      // Strings are not checked here. A null from the reader reaches the constructor, where
      // checkNotNull throws with the field name in the message.
      final String description = reader.readString($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      final int orientation = reader.readInt($responseFields[4]);
      final int playersCount = reader.readInt($responseFields[5]);
      final int totalPlayTime = reader.readInt($responseFields[6]);
      // Same index-7 cast as in the marshaller. The value stays typed Object, so whatever the
      // custom-type handling yields for TIMESTAMP is stored as is. equals and hashCode then rely
      // on that object's own equals and hashCode.
      final Object lastPlayTime = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final String landingPageUrl = reader.readString($responseFields[8]);
      final String icon = reader.readString($responseFields[9]);
      final int score = reader.readInt($responseFields[10]);
      final String appSize = reader.readString($responseFields[11]);
      final String packageName = reader.readString($responseFields[12]);
      final String label = reader.readString($responseFields[13]);
      // rank is the only int-like field held as Integer, so a null from the reader is kept as
      // null. id, orientation, playersCount, totalPlayTime and score are primitive int and have no
      // way to hold null.
      final Integer rank = reader.readInt($responseFields[14]);
      // readBoolean also returns a boxed value, so a null flag fails at this assignment rather
      // than in the constructor.
      final boolean hasMyComment = reader.readBoolean($responseFields[15]);
      // A list is read in two layers. The outer callback is called per element and receives a
      // list-item reader. The inner callback reads the element as an object with tagFieldMapper.
      // The same two-layer form is used for topComments, screenshots and Comments.items.
      final List<Tag> tags = reader.readList($responseFields[16], new ResponseReader.ListReader<Tag>() {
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
      // Nested objects are read through a callback rather than directly, so the shared field
      // mapper is applied to the nested reader for that object only.
      final MyComment myComment = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<MyComment>() {
        @Override
        public MyComment read(ResponseReader reader) {
          return myCommentFieldMapper.map(reader);
        }
      });
      // Each list element becomes a TopComment built by the shared topCommentFieldMapper, which
      // reads that element's author through its own User1 mapper.
      final List<TopComment> topComments = reader.readList($responseFields[18], new ResponseReader.ListReader<TopComment>() {
        @Override
        public TopComment read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<TopComment>() {
            @Override
            public TopComment read(ResponseReader reader) {
              return topCommentFieldMapper.map(reader);
            }
          });
        }
      });
      // Comments.Mapper reads the paging fields and then the items list, with a User2 for each
      // item, so this one call can build many objects.
      final Comments comments = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Comments>() {
        @Override
        public Comments read(ResponseReader reader) {
          return commentsFieldMapper.map(reader);
        }
      });
      // Three required strings in a row. A null in any of them is caught by the constructor, not
      // here.
      final String developerName = reader.readString($responseFields[20]);
      final String appVersion = reader.readString($responseFields[21]);
      final String formattedUpdateDate = reader.readString($responseFields[22]);
      // Unboxed like hasMyComment, so a null favorite throws at this line.
      final boolean favorite = reader.readBoolean($responseFields[23]);
      // App.Mapper reads size with readDouble and versionCode with readInt, and both are unboxed
      // into primitives there.
      final App app = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<App>() {
        @Override
        public App read(ResponseReader reader) {
          return appFieldMapper.map(reader);
        }
      });
      // gameIcon and the video's preview have the same shape but use different Mapper classes:
      // GameIcon.Mapper here and Preview.Mapper inside Video.Mapper.
      final GameIcon gameIcon = reader.readObject($responseFields[25], new ResponseReader.ObjectReader<GameIcon>() {
        @Override
        public GameIcon read(ResponseReader reader) {
          return gameIconFieldMapper.map(reader);
        }
      });
      // Screenshots are built in response order, one Screenshot per element.
      final List<Screenshot> screenshots = reader.readList($responseFields[26], new ResponseReader.ListReader<Screenshot>() {
        @Override
        public Screenshot read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Screenshot>() {
            @Override
            public Screenshot read(ResponseReader reader) {
              return screenshotFieldMapper.map(reader);
            }
          });
        }
      });
      // Video.Mapper reads its four strings and then calls its own previewFieldMapper, so this
      // step returns a Video whose Preview is already built.
      final Video video = reader.readObject($responseFields[27], new ResponseReader.ObjectReader<Video>() {
        @Override
        public Video read(ResponseReader reader) {
          return videoFieldMapper.map(reader);
        }
      });
      // Arguments must follow the constructor's parameter order, which is also the $responseFields
      // order.
      return new GameInfo(__typename, id, description, name, orientation, playersCount, totalPlayTime, lastPlayTime, landingPageUrl, icon, score, appSize, packageName, label, rank, hasMyComment, tags, myComment, topComments, comments, developerName, appVersion, formattedUpdateDate, favorite, app, gameIcon, screenshots, video);
    }
  }

  /**
   * One entry of tags, holding only an id and a name. It has the same immutability, caching and
   * index-coupling rules as GameInfo.
   */
  public static class Tag {
    /**
     * Three entries, all required. Tag.marshaller and Tag.Mapper reach them by index 0 to 2.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()), 
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    /**
     * Each Tag has its own caches, filled on the first toString or hashCode call on that Tag.
     * GameInfo's caches store only GameInfo's own results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    public final int id;

    @NotNull
    public final String name;

    /**
     * id is primitive, so only the two strings can fail the null check.
     */
    public Tag(@NotNull String __typename, int id, @NotNull String name) {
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
      // GameInfo's list writer calls this once for each tag.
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
      // Output looks like Tag{__typename=..., id=3, name=...}. GameInfo.toString includes it
      // through the printed tags list.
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
      // Only another Tag can match. id is compared with == and the two strings with equals.
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked step: if the running value after __typename were 10, the id step gives 10 * 1000003
      // = 10000030. XOR with an id of 3 then gives 10000029, because the low two bits 10 become
      // 01.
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
     * Has no fields, so one instance can map every tag in the list and be shared freely.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      @Override
      public Tag map(ResponseReader reader) {
        // Reads the three entries in index order and passes them straight to the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Tag(__typename, id, name);
      }
    }
  }

  /**
   * The single comment returned in myComment. It may be absent as a whole. When it is present,
   * every field, including user, is treated as non-null. Its author is a User, not a User1 or a
   * User2.
   */
  public static class MyComment {
    /**
     * Eight entries. Index 7 is the nested user object, the only non-scalar field of a comment.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()), 
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()), 
      ResponseField.forString("message", "message", null, false, Collections.emptyList()), 
      ResponseField.forString("formattedTime", "formattedTime", null, false, Collections.emptyList()), 
      ResponseField.forInt("favorCount", "favorCount", null, false, Collections.emptyList()), 
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()), 
      ResponseField.forObject("user", "user", null, false, Collections.emptyList())
    };

    /**
     * Per-comment caches. The cached string includes the user's text, taken from User.toString at
     * the time of the first call.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    @NotNull
    public final User user;

    /**
     * user goes through checkNotNull like the strings, so every MyComment has an author.
     */
    public MyComment(@NotNull String __typename, int id, int score, @NotNull String message,
        @NotNull String formattedTime, int favorCount, boolean favorite, @NotNull User user) {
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
          // user is non-null by construction, so the direct marshaller() call on it never meets a
          // null.
          writer.writeObject($responseFields[7], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyComment{"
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
      if (o instanceof MyComment) {
        MyComment that = (MyComment) o;
        // Two comments must have equal User objects as well as equal scalar fields. A comment with
        // the same text and score by a different user is not equal.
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
      // user.hashCode() returns the User's own cached value after its first call, so hashing a
      // comment again does not recompute the author's hash.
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
        h ^= formattedTime.hashCode();
        h *= 1000003;
        h ^= favorCount;
        h *= 1000003;
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MyComment> {
      /**
       * Created with the MyComment.Mapper and used for the user object of every comment this
       * Mapper reads.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public MyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int score = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final String formattedTime = reader.readString($responseFields[4]);
        final int favorCount = reader.readInt($responseFields[5]);
        // This favorite is the comment's flag, read at index 6. It is unboxed, so a null value
        // throws at this line.
        final boolean favorite = reader.readBoolean($responseFields[6]);
        final User user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Arguments go in entry order. id and score are adjacent ints, so swapping them would
        // still compile and silently store the values in the wrong fields.
        return new MyComment(__typename, id, score, message, formattedTime, favorCount, favorite, user);
      }
    }
  }

  /**
   * User, User1 and User2 have identical fields but are separate classes. equals tests instanceof
   * against its own class, so a User never equals a User1 or a User2 holding the same data. The
   * same holds for MyComment, TopComment and Item. Code comparing commenters across myComment,
   * topComments and comments.items has to compare ids or fields, not the objects.
   */
  public static class User {
    /**
     * Five required entries. headIcon is a plain string read with forString, with no custom type
     * involved.
     */
    public final static ResponseField[] $responseFields = {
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
     * This totalPlayTime is a double. The field of the same name on GameInfo is an int, and
     * FRAGMENT_DEFINITION uses the name at both levels. The two values should not be mixed without
     * a conversion.
     */
    public final double totalPlayTime;

    /**
     * Only the three strings are checked, because id and totalPlayTime are primitives. A NaN or
     * negative totalPlayTime is stored as given.
     */
    public User(@NotNull String __typename, int id, @NotNull String name,
        @NotNull String headIcon, double totalPlayTime) {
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
        // A double always prints with a decimal part, so a totalPlayTime of 12 appears as 12.0,
        // and 10000000 appears as 1.0E7 in scientific form.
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
        // Comparing doubleToLongBits rather than == means two NaN values count as equal. It also
        // means 0.0 and -0.0 count as different. This matches Double.hashCode in hashCode, keeping
        // equal objects on equal hashes.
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
        // Double.hashCode XORs the upper and lower 32 bits of the value's bit pattern. It agrees
        // with the doubleToLongBits test in equals.
        h ^= Double.valueOf(totalPlayTime).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields, so MyComment.Mapper can keep one instance and reuse it for every author it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headIcon = reader.readString($responseFields[3]);
        // readDouble returns a boxed Double, so a null unboxes with a NullPointerException at this
        // line.
        final double totalPlayTime = reader.readDouble($responseFields[4]);
        return new User(__typename, id, name, headIcon, totalPlayTime);
      }
    }
  }

  /**
   * One entry of topComments. Its fields match MyComment and Item, but it is its own class, so
   * equals never matches across them.
   */
  public static class TopComment {
    /**
     * Same eight fields, in the same order, as MyComment, but the user entry at index 7 is mapped
     * to User1.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()), 
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()), 
      ResponseField.forString("message", "message", null, false, Collections.emptyList()), 
      ResponseField.forString("formattedTime", "formattedTime", null, false, Collections.emptyList()), 
      ResponseField.forInt("favorCount", "favorCount", null, false, Collections.emptyList()), 
      ResponseField.forBoolean("favorite", "favorite", null, false, Collections.emptyList()), 
      ResponseField.forObject("user", "user", null, false, Collections.emptyList())
    };

    /**
     * Every element of topComments keeps its own cached string and hash, filled on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    @NotNull
    public final User1 user;

    /**
     * Same checks as MyComment: the three strings and the User1 author are required.
     */
    public TopComment(@NotNull String __typename, int id, int score, @NotNull String message,
        @NotNull String formattedTime, int favorCount, boolean favorite,
        @NotNull User1 user) {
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
    public User1 user() {
      return this.user;
    }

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
          // Each TopComment writes its User1 as a nested object at index 7.
          writer.writeObject($responseFields[7], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TopComment{"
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
      // Only another TopComment can match, so a MyComment with identical data fails this
      // instanceof test.
      if (o instanceof TopComment) {
        TopComment that = (TopComment) o;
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
        h ^= formattedTime.hashCode();
        h *= 1000003;
        h ^= favorCount;
        h *= 1000003;
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        // Mixes in User1.hashCode, which covers the author's id, name, headIcon and totalPlayTime.
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TopComment> {
      /**
       * Holds the User1 mapper used for the author of every TopComment this Mapper reads.
       */
      public final User1.Mapper user1FieldMapper = new User1.Mapper();

      @Override
      public TopComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int score = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final String formattedTime = reader.readString($responseFields[4]);
        final int favorCount = reader.readInt($responseFields[5]);
        final boolean favorite = reader.readBoolean($responseFields[6]);
        final User1 user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User1>() {
          @Override
          public User1 read(ResponseReader reader) {
            return user1FieldMapper.map(reader);
          }
        });
        // GameInfo.Mapper's list callback calls this method once for each element of topComments.
        return new TopComment(__typename, id, score, message, formattedTime, favorCount, favorite, user);
      }
    }
  }

  /**
   * The author of a TopComment. Its fields match User and User2, but instances are never equal to
   * theirs.
   */
  public static class User1 {
    /**
     * Same five entries and types as User, with totalPlayTime again a double.
     */
    public final static ResponseField[] $responseFields = {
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

    public final double totalPlayTime;

    /**
     * totalPlayTime is not checked, so negative values, infinities and NaN are all stored as
     * given.
     */
    public User1(@NotNull String __typename, int id, @NotNull String name,
        @NotNull String headIcon, double totalPlayTime) {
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
        // The User1{ prefix tells this class apart from User and User2 in printed output, even
        // when the fields match.
        $toString = "User1{"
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
      if (o instanceof User1) {
        User1 that = (User1) o;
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
        h ^= Double.valueOf(totalPlayTime).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields, and TopComment.Mapper keeps one instance of it.
     */
    public static final class Mapper implements ResponseFieldMapper<User1> {
      @Override
      public User1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headIcon = reader.readString($responseFields[3]);
        final double totalPlayTime = reader.readDouble($responseFields[4]);
        return new User1(__typename, id, name, headIcon, totalPlayTime);
      }
    }
  }

  /**
   * The paged comment block. total is read separately from items, and nothing here ties total to
   * items.size(). The two cursors are nullable and compared null-safely.
   */
  public static class Comments {
    /**
     * The two cursors, at indexes 2 and 3, are the only optional entries. total and items are
     * required.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forInt("total", "total", null, false, Collections.emptyList()), 
      ResponseField.forString("beforeCursor", "beforeCursor", null, true, Collections.emptyList()), 
      ResponseField.forString("afterCursor", "afterCursor", null, true, Collections.emptyList()), 
      ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    /**
     * The cached hash covers every item, so the first hashCode call walks the whole page and each
     * item's author.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    /**
     * total comes straight from the response. It can differ from the number of entries in items.
     */
    public final int total;

    /**
     * Nullable, so equals and hashCode treat null as a value of its own. A null cursor and an
     * empty-string cursor are different.
     */
    @Nullable
    public final String beforeCursor;

    @Nullable
    public final String afterCursor;

    /**
     * Each element is an Item carrying its own User2 author.
     */
    @NotNull
    public final List<Item> items;

    /**
     * Cursors are stored without checks, and total is primitive. items is checked as a reference
     * only, not element by element.
     */
    public Comments(@NotNull String __typename, int total, @Nullable String beforeCursor,
        @Nullable String afterCursor, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.beforeCursor = beforeCursor;
      this.afterCursor = afterCursor;
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public int total() {
      return this.total;
    }

    @Nullable
    public String beforeCursor() {
      return this.beforeCursor;
    }

    @Nullable
    public String afterCursor() {
      return this.afterCursor;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // total is written exactly as stored. It is not recomputed from items.
          writer.writeInt($responseFields[1], total);
          // Cursors are written even when null, since the matching entries allow null.
          writer.writeString($responseFields[2], beforeCursor);
          writer.writeString($responseFields[3], afterCursor);
          writer.writeList($responseFields[4], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each Item marshals itself, including its User2, in list order.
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
        // An absent cursor prints as null.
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
      if (o instanceof Comments) {
        Comments that = (Comments) o;
        // Equal totals and cursors are not enough. Every Item, including its User2, must also
        // match.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        // A null cursor contributes 0, matching the null test for the same cursor in equals.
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

    public static final class Mapper implements ResponseFieldMapper<Comments> {
      /**
       * One Item mapper serves every element of items, and it holds one User2 mapper of its own.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Comments map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int total = reader.readInt($responseFields[1]);
        // Whatever the reader returns for the cursors, null included, is stored unchanged by the
        // constructor.
        final String beforeCursor = reader.readString($responseFields[2]);
        final String afterCursor = reader.readString($responseFields[3]);
        final List<Item> items = reader.readList($responseFields[4], new ResponseReader.ListReader<Item>() {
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
        // total, the cursors and items reach the constructor exactly as read. None is derived from
        // another.
        return new Comments(__typename, total, beforeCursor, afterCursor, items);
      }
    }
  }

  /**
   * One element of Comments.items. Its author is a User2.
   */
  public static class Item {
    /**
     * Same field list as MyComment and TopComment, but the author at index 7 is a User2.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()), 
      ResponseField.forInt("score", "score", null, false, Collections.emptyList()), 
      ResponseField.forString("message", "message", null, false, Collections.emptyList()), 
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

    @NotNull
    public final String formattedTime;

    public final int favorCount;

    public final boolean favorite;

    @NotNull
    public final User2 user;

    /**
     * Requires all three strings and the User2 author. favorCount may be any int, negative values
     * included.
     */
    public Item(@NotNull String __typename, int id, int score, @NotNull String message,
        @NotNull String formattedTime, int favorCount, boolean favorite,
        @NotNull User2 user) {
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
    public User2 user() {
      return this.user;
    }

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
          // Writes its User2 last, at index 7.
          writer.writeObject($responseFields[7], user.marshaller());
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
      // Only another Item can match, so an Item and a TopComment with equal data stay unequal.
      if (o instanceof Item) {
        Item that = (Item) o;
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
        h ^= formattedTime.hashCode();
        h *= 1000003;
        h ^= favorCount;
        h *= 1000003;
        h ^= Boolean.valueOf(favorite).hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * Reused for the author of every Item in the page.
       */
      public final User2.Mapper user2FieldMapper = new User2.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final int score = reader.readInt($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final String formattedTime = reader.readString($responseFields[4]);
        final int favorCount = reader.readInt($responseFields[5]);
        final boolean favorite = reader.readBoolean($responseFields[6]);
        final User2 user = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<User2>() {
          @Override
          public User2 read(ResponseReader reader) {
            return user2FieldMapper.map(reader);
          }
        });
        // Arguments follow entry order: id and score come first, then message, formattedTime,
        // favorCount, favorite and user.
        return new Item(__typename, id, score, message, formattedTime, favorCount, favorite, user);
      }
    }
  }

  /**
   * The author of an Item. Its fields match User and User1, but instances are never equal to
   * theirs.
   */
  public static class User2 {
    /**
     * Identical entries to User and User1.
     */
    public final static ResponseField[] $responseFields = {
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

    public final double totalPlayTime;

    /**
     * Same required strings as the other user classes. id and totalPlayTime are stored without a
     * check.
     */
    public User2(@NotNull String __typename, int id, @NotNull String name,
        @NotNull String headIcon, double totalPlayTime) {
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
        // Output starts with User2{, so printed text shows which kind of comment an author came
        // from.
        $toString = "User2{"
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
      if (o instanceof User2) {
        User2 that = (User2) o;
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
        h ^= Double.valueOf(totalPlayTime).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields, and Item.Mapper keeps one instance of it.
     */
    public static final class Mapper implements ResponseFieldMapper<User2> {
      @Override
      public User2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headIcon = reader.readString($responseFields[3]);
        final double totalPlayTime = reader.readDouble($responseFields[4]);
        return new User2(__typename, id, name, headIcon, totalPlayTime);
      }
    }
  }

  /**
   * Download details for the game. size is a double here while GameInfo.appSize is a String, so
   * the two are separate fields and not one value in two forms.
   */
  public static class App {
    /**
     * Six required entries. size at index 3 is the only double and versionCode at index 5 the only
     * int.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("url", "url", null, false, Collections.emptyList()), 
      ResponseField.forString("md5", "md5", null, false, Collections.emptyList()), 
      ResponseField.forDouble("size", "size", null, false, Collections.emptyList()), 
      ResponseField.forString("versionName", "versionName", null, false, Collections.emptyList()), 
      ResponseField.forInt("versionCode", "versionCode", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    @NotNull
    public final String url;

    @NotNull
    public final String md5;

    /**
     * Compared through doubleToLongBits in equals, and hashed through Double.hashCode.
     */
    public final double size;

    @NotNull
    public final String versionName;

    public final int versionCode;

    /**
     * url, md5 and versionName are checked. size and versionCode are primitives and stored as
     * given, even when zero or negative.
     */
    public App(@NotNull String __typename, @NotNull String url, @NotNull String md5,
        double size, @NotNull String versionName, int versionCode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.md5 = Utils.checkNotNull(md5, "md5 == null");
      this.size = size;
      this.versionName = Utils.checkNotNull(versionName, "versionName == null");
      this.versionCode = versionCode;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    @NotNull
    public String md5() {
      return this.md5;
    }

    public double size() {
      return this.size;
    }

    @NotNull
    public String versionName() {
      return this.versionName;
    }

    public int versionCode() {
      return this.versionCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], md5);
          writer.writeDouble($responseFields[3], size);
          writer.writeString($responseFields[4], versionName);
          writer.writeInt($responseFields[5], versionCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // size prints in Double.toString form, so 1048576 shows as 1048576.0.
        $toString = "App{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "md5=" + md5 + ", "
          + "size=" + size + ", "
          + "versionName=" + versionName + ", "
          + "versionCode=" + versionCode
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
        // size is the one floating-point field here. It is compared bitwise so that equals agrees
        // with hashCode.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && this.md5.equals(that.md5)
         && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
         && this.versionName.equals(that.versionName)
         && this.versionCode == that.versionCode;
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
        h ^= url.hashCode();
        h *= 1000003;
        h ^= md5.hashCode();
        h *= 1000003;
        // Same Double hashing as the doubleToLongBits test in equals.
        h ^= Double.valueOf(size).hashCode();
        h *= 1000003;
        h ^= versionName.hashCode();
        h *= 1000003;
        h ^= versionCode;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads url, md5, size, versionName and versionCode in entry order after the type name.
     */
    public static final class Mapper implements ResponseFieldMapper<App> {
      @Override
      public App map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String md5 = reader.readString($responseFields[2]);
        final double size = reader.readDouble($responseFields[3]);
        final String versionName = reader.readString($responseFields[4]);
        final int versionCode = reader.readInt($responseFields[5]);
        return new App(__typename, url, md5, size, versionName, versionCode);
      }
    }
  }

  /**
   * Icon image given as url and tone, both non-null.
   */
  public static class GameIcon {
    /**
     * Three required string entries, the same layout as Preview.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("url", "url", null, false, Collections.emptyList()), 
      ResponseField.forString("tone", "tone", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    @NotNull
    public final String url;

    @NotNull
    public final String tone;

    /**
     * All three arguments are strings, and all are checked.
     */
    public GameIcon(@NotNull String __typename, @NotNull String url, @NotNull String tone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.tone = Utils.checkNotNull(tone, "tone == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    @NotNull
    public String tone() {
      return this.tone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], tone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GameIcon{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "tone=" + tone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GameIcon) {
        GameIcon that = (GameIcon) o;
        // A change in tone alone is enough to make two icons unequal.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && this.tone.equals(that.tone);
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
        h ^= url.hashCode();
        h *= 1000003;
        h ^= tone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields, and GameInfo.Mapper keeps one instance of it.
     */
    public static final class Mapper implements ResponseFieldMapper<GameIcon> {
      @Override
      public GameIcon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String tone = reader.readString($responseFields[2]);
        return new GameIcon(__typename, url, tone);
      }
    }
  }

  /**
   * One entry of screenshots. width and height are primitive ints, so a missing dimension cannot
   * be represented as null.
   */
  public static class Screenshot {
    /**
     * width and height, at indexes 3 and 4, are required ints.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("url", "url", null, false, Collections.emptyList()), 
      ResponseField.forString("tone", "tone", null, false, Collections.emptyList()), 
      ResponseField.forInt("width", "width", null, false, Collections.emptyList()), 
      ResponseField.forInt("height", "height", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    @NotNull
    public final String url;

    @NotNull
    public final String tone;

    public final int width;

    public final int height;

    /**
     * width and height are not range-checked, so zero or negative sizes are stored as given.
     */
    public Screenshot(@NotNull String __typename, @NotNull String url, @NotNull String tone,
        int width, int height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.tone = Utils.checkNotNull(tone, "tone == null");
      this.width = width;
      this.height = height;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    @NotNull
    public String tone() {
      return this.tone;
    }

    public int width() {
      return this.width;
    }

    public int height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], tone);
          writer.writeInt($responseFields[3], width);
          writer.writeInt($responseFields[4], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Screenshot{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "tone=" + tone + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Screenshot) {
        Screenshot that = (Screenshot) o;
        // Two screenshots with the same url but different sizes are unequal.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && this.tone.equals(that.tone)
         && this.width == that.width
         && this.height == that.height;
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
        h ^= url.hashCode();
        h *= 1000003;
        h ^= tone.hashCode();
        h *= 1000003;
        // width and height are mixed in one after the other, with a multiplication in between.
        // Order matters, so swapping the two values generally changes the hash.
        h ^= width;
        h *= 1000003;
        h ^= height;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Each call returns a new Screenshot, and the mapper keeps nothing between elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Screenshot> {
      @Override
      public Screenshot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String tone = reader.readString($responseFields[2]);
        final int width = reader.readInt($responseFields[3]);
        final int height = reader.readInt($responseFields[4]);
        return new Screenshot(__typename, url, tone, width, height);
      }
    }
  }

  /**
   * The video block. preview is a non-null nested object, and its marshaller is called without a
   * null check.
   */
  public static class Video {
    /**
     * Five required entries. preview at index 4 is the only nested object.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("url", "url", null, false, Collections.emptyList()), 
      ResponseField.forString("miniUrl", "miniUrl", null, false, Collections.emptyList()), 
      ResponseField.forString("tone", "tone", null, false, Collections.emptyList()), 
      ResponseField.forObject("preview", "preview", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    @NotNull
    public final String url;

    @NotNull
    public final String miniUrl;

    @NotNull
    public final String tone;

    @NotNull
    public final Preview preview;

    /**
     * All five arguments are required, preview included.
     */
    public Video(@NotNull String __typename, @NotNull String url, @NotNull String miniUrl,
        @NotNull String tone, @NotNull Preview preview) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.miniUrl = Utils.checkNotNull(miniUrl, "miniUrl == null");
      this.tone = Utils.checkNotNull(tone, "tone == null");
      this.preview = Utils.checkNotNull(preview, "preview == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    @NotNull
    public String miniUrl() {
      return this.miniUrl;
    }

    @NotNull
    public String tone() {
      return this.tone;
    }

    @NotNull
    public Preview preview() {
      return this.preview;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], miniUrl);
          writer.writeString($responseFields[3], tone);
          writer.writeObject($responseFields[4], preview.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text includes the Preview's own toString, which is cached inside the Preview.
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "miniUrl=" + miniUrl + ", "
          + "tone=" + tone + ", "
          + "preview=" + preview
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        // preview is compared with Preview.equals, so a different preview tone alone makes two
        // videos unequal.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && this.miniUrl.equals(that.miniUrl)
         && this.tone.equals(that.tone)
         && this.preview.equals(that.preview);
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
        h ^= url.hashCode();
        h *= 1000003;
        h ^= miniUrl.hashCode();
        h *= 1000003;
        h ^= tone.hashCode();
        h *= 1000003;
        // preview.hashCode() is cached inside the Preview after its first call.
        h ^= preview.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      /**
       * Each Video.Mapper keeps one Preview mapper and uses it for every video it reads.
       */
      public final Preview.Mapper previewFieldMapper = new Preview.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String miniUrl = reader.readString($responseFields[2]);
        final String tone = reader.readString($responseFields[3]);
        final Preview preview = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Preview>() {
          @Override
          public Preview read(ResponseReader reader) {
            return previewFieldMapper.map(reader);
          }
        });
        // The Preview is built before the Video, so the constructor gets a finished nested object.
        return new Video(__typename, url, miniUrl, tone, preview);
      }
    }
  }

  /**
   * Preview image for Video. Its fields are the same as GameIcon's, but it is a separate class, so
   * equals never matches a GameIcon.
   */
  public static class Preview {
    /**
     * Same three string entries as GameIcon.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("url", "url", null, false, Collections.emptyList()), 
      ResponseField.forString("tone", "tone", null, false, Collections.emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @NotNull
    public final String __typename;

    @NotNull
    public final String url;

    @NotNull
    public final String tone;

    /**
     * All three strings are required.
     */
    public Preview(@NotNull String __typename, @NotNull String url, @NotNull String tone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.tone = Utils.checkNotNull(tone, "tone == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String url() {
      return this.url;
    }

    @NotNull
    public String tone() {
      return this.tone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], tone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Output starts with Preview{, which tells it apart from a GameIcon with the same fields.
        $toString = "Preview{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "tone=" + tone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Preview) {
        Preview that = (Preview) o;
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url)
         && this.tone.equals(that.tone);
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
        h ^= url.hashCode();
        h *= 1000003;
        h ^= tone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields. Video.Mapper uses it to read the preview object.
     */
    public static final class Mapper implements ResponseFieldMapper<Preview> {
      @Override
      public Preview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String tone = reader.readString($responseFields[2]);
        // Returns a new Preview on every call.
        return new Preview(__typename, url, tone);
      }
    }
  }
}
