/*
 * Parses the home page JSON resource with the generated query and checks fields at several depths
 * of nesting, and the "code" extension. It then writes the parsed data back to JSON with
 * OperationDataJsonSerializer and parses that text again. The two Data values must be equal, so
 * the reader and the writer must agree on every field.
 */
package com.velvirio.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apollographql.apollo.api.OperationDataJsonSerializer;
import com.apollographql.apollo.api.Response;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetHomePageDataQueryTest {

  /**
   * Reads a classpath resource as UTF-8 text. The leading slash in the name resolves it from the
   * classpath root. A missing resource gives a null stream, and then readAllBytes throws a
   * NullPointerException.
   */
  private static String resource(String name) throws Exception {
    try (InputStream in = GetHomePageDataQueryTest.class.getResourceAsStream(name)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void mapperReadsTheServerAnswerAndMarshallerWritesTheSameFieldsBack() throws Exception {
    GetHomePageDataQuery query = new GetHomePageDataQuery();
    Response<GetHomePageDataQuery.Data> response =
        query.parse(new Buffer().writeUtf8(resource("/home_page_data.json")));
    GetHomePageDataQuery.Data data = response.getData();

    assertEquals(2, data.unreadMessageCount());
    assertEquals("puzzle", data.searchPage().keyword());
    assertEquals("Game 2", data.dailyGames().games().get(1).name());
    assertEquals(82, data.dailyGames().games().get(1).score());
    // The first daily game has no rank, so this nullable field must read as null.
    assertNull(data.dailyGames().games().get(0).rank());
    assertEquals("This week", data.weeklyGames().title());
    assertEquals("Puzzle", data.topCategories().games().get(0).category().name());
    assertEquals("c1", data.recommendGames().games().afterCursor());
    assertEquals("com.example.game8", data.recommendGames().games().items().get(1).packageName());
    // Extensions hold raw JSON values, so the code is cast to Number rather than to a specific
    // boxed type.
    assertEquals(200, ((Number) response.getExtensions().get("code")).intValue());

    String written = OperationDataJsonSerializer.serialize(data, "");
    Response<GetHomePageDataQuery.Data> again =
        query.parse(new Buffer().writeUtf8(written));
    // Relies on Data equality comparing field values. A field the writer drops or the reader
    // misreads makes this fail.
    assertEquals(data, again.getData());
  }
}
