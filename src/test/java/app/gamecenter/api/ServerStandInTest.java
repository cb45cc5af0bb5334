/*
 * Runs the app's GraphQL calls through its own HTTP client against a TestServer started before
 * each test, under Robolectric. send turns the asynchronous observer into a synchronous result by
 * pumping the main looper. data unwraps a success or turns a failure into an assertion error. One
 * test checks the home page lists against the server's JSON data file and walks the
 * recommended-game pages; the other checks phone login with a wrong code, the issued code and a
 * reused code.
 */
package app.gamecenter.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetRecommendGamesQuery;
import com.velvirio.gamecenter.LoginMutation;
import com.velvirio.gamecenter.SendVerificationMutation;
import com.velvirio.gamecenter.type.GameArgs;
import com.velvirio.gamecenter.type.LoginInput;
import com.velvirio.gamecenter.type.LoginType;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

/** The app's own client (HttpManager, ApiObserver), pointed by the server setting at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    /** Sends a call the way the app does and waits for the observer: a Response, or an ApiException. */
    static Object send(ApolloCall<?> call) {
        // A one-slot array lets the anonymous observer hand back its result, since inner classes
        // can capture only effectively final locals.
        Object[] result = new Object[1];
        HttpManager.getInstance().execute(call, new ApiObserver<Response<?>>() {
            @Override
            public void onSuccess(Response<?> response) {
                result[0] = response;
            }

            @Override
            public void onFailure(ApiException exception) {
                result[0] = exception;
            }

            @Override
            public void onComplete() {
            }
        });
        // Polls for up to 15 s, idling the Robolectric main looper so that observer callbacks
        // posted to it run; if nothing arrives, the assertion fails with "no answer".
        long end = System.currentTimeMillis() + 15000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer", result[0]);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    static <D> D data(Object result) {
        if (result instanceof ApiException) {
            // Turns a server failure into a test failure that shows the code and message.
            throw new AssertionError("failed: " + ((ApiException) result).code + " " + ((ApiException) result).errorMessage);
        }
        return ((Response<D>) result).getData();
    }

    @Test
    public void homePageListsComeFromTheDataFileAndRecommendedGamesPageToTheLastCursor() throws Exception {
        GetHomePageDataQuery.Data home = data(send(HttpManager.getInstance().getApolloClient().query(new GetHomePageDataQuery())));

        // The relative path means the tests must run with the module directory as the working
        // directory.
        JsonObject file = JsonParser.parseReader(new FileReader("stubs/server/data.json")).getAsJsonObject();
        List<String> expected = new ArrayList<>();
        // Expected names follow the id order of elaborate.games, looked up in the games array; ids
        // with no match add nothing.
        for (JsonElement id : file.getAsJsonObject("elaborate").getAsJsonArray("games")) {
            for (JsonElement game : file.getAsJsonArray("games")) {
                if (game.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    expected.add(game.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        List<String> shown = new ArrayList<>();
        for (GetHomePageDataQuery.Game1 game : home.elaborateGames().games()) {
            shown.add(game.name());
        }
        // Names are compared as sets plus a size check, so the order may differ but the counts
        // must agree.
        assertEquals(new HashSet<>(expected), new HashSet<>(shown));
        assertEquals(expected.size(), shown.size());

        GetHomePageDataQuery.Games first = home.recommendGames().games();
        int seen = 0;
        int pages = 0;
        // An empty cursor asks for the first page, and a null afterCursor from the server ends the
        // loop.
        String cursor = "";
        while (cursor != null) {
            GetRecommendGamesQuery.Data page = data(send(HttpManager.getInstance().getApolloClient().query(
                    new GetRecommendGamesQuery(GameArgs.builder().afterCursor(cursor).limit(5).build()))));
            seen += page.recommendGames().games().items().size();
            cursor = page.recommendGames().games().afterCursor();
            pages++;
        }
        // Pages of 5 need the total divided by 5, rounded up: a total of 12 gives (12+4)/5 = 3
        // pages, with 2 on the last one.
        assertEquals((first.total() + 4) / 5, pages);
        assertEquals(first.total(), seen);
    }

    @Test
    public void phoneLoginRefusesAWrongCodeAndAcceptsTheIssuedOne() {
        String phone = "13800001234";
        Response<SendVerificationMutation.Data> sent = (Response<SendVerificationMutation.Data>) send(
                HttpManager.getInstance().getApolloClient().mutate(new SendVerificationMutation(phone)));
        // The server returns the issued code in the response extensions, so the test can log in
        // without receiving a message.
        String code = (String) sent.getExtensions().get("smsCode");

        // Picks a code that is sure to differ from the issued one.
        Object wrong = send(HttpManager.getInstance().getApolloClient().mutate(new LoginMutation(
                LoginInput.builder().type(LoginType.PHONE).uniqueId("device-1").account(phone).code("000000".equals(code) ? "111111" : "000000").build())));
        // A wrong code comes back as an ApiException with code 400 and a non-empty message, not as
        // a Response.
        assertEquals(400, ((ApiException) wrong).code);
        assertFalse(((ApiException) wrong).errorMessage.isEmpty());

        Response<LoginMutation.Data> right = (Response<LoginMutation.Data>) send(HttpManager.getInstance().getApolloClient().mutate(new LoginMutation(
                LoginInput.builder().type(LoginType.PHONE).uniqueId("device-1").account(phone).code(code).build())));
        assertEquals(phone, right.getData().login().fragments().userInfo().phoneNumber());
        assertFalse(((String) right.getExtensions().get("token")).isEmpty());

        // Reusing the code after a successful login fails with 400, so each code works for one
        // login only.
        Object again = send(HttpManager.getInstance().getApolloClient().mutate(new LoginMutation(
                LoginInput.builder().type(LoginType.PHONE).uniqueId("device-1").account(phone).code(code).build())));
        assertEquals(400, ((ApiException) again).code);
    }
}
