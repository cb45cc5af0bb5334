// Stand-in for the app's GraphQL backend server, which cannot be had: answers every operation the app sends from data.json and live state.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** POST .../graphql, GET /GetGameDetail?id= (legacy REST), GET /static/... ; every GraphQL answer is HTTP 200 with extensions.code. */
public final class GameCenterServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern ASSET = Pattern.compile("^(img|video|apk|anim|h5)/[A-Za-z0-9_.-]+\\.(png|mp4|apk|json|html)$");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final long MIN = 60_000L, DAY = 86_400_000L;

    /** A business error: data null, extensions.code = code, extensions.message = the text. */
    static final class Fail extends RuntimeException { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }

    static final class User {
        int id, teen, logins; long created; boolean seed;
        String name, headIcon, phone, qq, wechat, teenPwd, device;
        JsonObject auth; // realName, idCardNumber (masked), status, birthday
        final Set<Long> days = new HashSet<>(); // epoch days with requests
        final Set<Integer> read = new HashSet<>();
        final Map<Integer, Long> favs = new LinkedHashMap<>(), lastPlay = new HashMap<>();
        final Map<Integer, TreeMap<Long, Long>> plays = new HashMap<>(); // gameId -> startTime -> endTime
    }

    static final class Comment { int id, gameId, userId, score, baseFavor; double seedMinutes; String message; long time; final Set<Integer> likers = new HashSet<>(); }

    static final class Msg { int id, to, from; Integer gameId; String type, content, origin; long time; }

    private final HttpServer http;
    private final JsonObject data;
    private final ZoneId zone;
    private final Assets assets = new Assets();
    private final Map<Integer, JsonObject> games = new LinkedHashMap<>(), categories = new LinkedHashMap<>(), tags = new LinkedHashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Integer> tokenUser = new HashMap<>(), guests = new HashMap<>(), searches = new HashMap<>();
    private final Map<String, String> tokenDevice = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, expiry, tries}
    private final Map<String, long[]> checkTokens = new HashMap<>(); // checkToken -> {userId, expiry}
    private final List<Msg> messages = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 10001, nextComment = 100001, nextMsg = 1001;

    private GameCenterServer(JsonObject data, int port) throws IOException {
        this.data = data;
        zone = ZoneId.of(s(rules(), "timeZone").isEmpty() ? "UTC" : s(rules(), "timeZone"));
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "game-center-server"); t.setDaemon(true); return t; }));
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file named by -Dserver.data (default stubs/server/data.json). */
    public static GameCenterServer start(int port) {
        String path = System.getProperty("server.data", "stubs/server/data.json");
        try {
            return new GameCenterServer(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start server (data file " + path + ")", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String graphqlUrl() { return "http://127.0.0.1:" + port() + "/graphql"; }
    public void stop() { http.stop(0); ((ExecutorService) http.getExecutor()).shutdownNow(); }
    /** The appStart and trackEvent reports it has recorded, oldest first. */
    public List<JsonObject> events() { synchronized (events) { return new ArrayList<>(events); } }

    public static void main(String[] args) {
        System.out.println("game-center stand-in server: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 7000).graphqlUrl());
    }

    // ------------------------------------------------------------------ loading

    private void load() {
        for (JsonElement e : data.getAsJsonArray("categories")) categories.put(gi(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("tags")) tags.put(gi(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            games.put(gi(g, "id"), g);
            assets.apk(s(g, "apk"), s(g, "packageName"), s(g, "versionName"), gi(g, "versionCode"), s(g, "name"));
        }
        JsonObject v = data.getAsJsonObject("version");
        assets.apk(s(v, "apk"), "app.gamecenter", s(v, "versionName"), gi(v, "versionCode"), "game center");
        walk(data, -1, 0, 0);
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = gi(o, "id"); u.name = s(o, "name"); u.headIcon = s(o, "headIcon"); u.seed = true; u.created = System.currentTimeMillis() - 400 * DAY;
            users.put(u.id, u);
        }
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = gi(o, "id"); c.gameId = gi(o, "gameId"); c.userId = gi(o, "userId"); c.score = gi(o, "score"); c.message = s(o, "message");
            c.baseFavor = gi(o, "favorCount"); c.time = System.currentTimeMillis() - gl(o, "minutesAgo") * MIN; c.seedMinutes = o.get("playMinutes").getAsDouble();
            comments.put(c.id, c);
        }
    }

    /** Registers every asset path the data names; colour and size come from the nearest enclosing tone/color and width/height. */
    private void walk(JsonElement e, int rgb, int w, int h) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) walk(x, rgb, w, h);
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String tone = o.has("tone") ? s(o, "tone") : s(o, "color");
            if (tone.startsWith("#")) rgb = Integer.parseInt(tone.substring(1), 16);
            if (o.has("width") && o.has("height")) { w = gi(o, "width"); h = gi(o, "height"); }
            for (Map.Entry<String, JsonElement> x : o.entrySet()) walk(x.getValue(), rgb, x.getValue().isJsonPrimitive() ? w : 0, x.getValue().isJsonPrimitive() ? h : 0);
        }
        if (!e.isJsonPrimitive() || !ASSET.matcher(e.getAsString()).matches()) return;
        String p = e.getAsString();
        boolean cover = p.contains("cover");
        int ww = w > 0 ? w : cover ? 640 : 128, hh = h > 0 ? h : cover ? 360 : 128, k = Math.floorMod(p.hashCode(), 5) * 18 - 36;
        int colour = rgb < 0 ? 0x406080 ^ (p.hashCode() & 0x3f3f3f) : p.contains("_icon") ? rgb
                : clamp((rgb >> 16 & 255) + k) << 16 | clamp((rgb >> 8 & 255) + k) << 8 | clamp((rgb & 255) + k);
        if (p.endsWith(".png")) assets.image(p, colour, ww, hh); else assets.other(p, colour, ww, hh);
    }

    private static int clamp(int x) { return Math.max(0, Math.min(255, x)); }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/graphql")) graphql(ex);
            else if (path.equals("/GetGameDetail")) rest(ex);
            else if (path.startsWith("/static/")) file(ex, path.substring(8));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, ex.getRequestMethod().equals("HEAD") || body.length == 0 ? -1 : body.length);
        if (!ex.getRequestMethod().equals("HEAD") && body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    /** Static files, with single byte ranges so downloads can resume. */
    private void file(HttpExchange ex, String p) throws IOException {
        byte[] b = assets.get(p);
        if (b == null && p.startsWith("h5/") && p.endsWith(".html")) b = Assets.html(p);
        if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0, to = b.length - 1;
        boolean partial = range != null && range.matches("bytes=\\d*-\\d*");
        if (partial) {
            String[] r = range.substring(6).split("-", -1);
            if (r[0].isEmpty()) from = r[1].isEmpty() ? b.length : Math.max(0, b.length - Integer.parseInt(r[1]));
            else { from = Integer.parseInt(r[0]); if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1])); }
            if (from >= b.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        if (ex.getRequestMethod().equals("HEAD")) ex.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
        int rate = Integer.getInteger("server.rate", 0);
        if (rate <= 0 || ex.getRequestMethod().equals("HEAD")) { send(ex, partial ? 206 : 200, Assets.contentType(p), Arrays.copyOfRange(b, from, to + 1)); return; }
        // -Dserver.rate=N: N bytes a second, a tenth at a time, so a client sees a download move
        ex.getResponseHeaders().set("Content-Type", Assets.contentType(p));
        ex.sendResponseHeaders(partial ? 206 : 200, to - from + 1);
        try (OutputStream o = ex.getResponseBody()) {
            for (int i = from, step = Math.max(1, rate / 10); i <= to; i += step) {
                o.write(b, i, Math.min(step, to + 1 - i));
                o.flush();
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The legacy Retrofit call: BaseResp {code:"200", msg, data, dialogType}. */
    private void rest(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
        int id = -1;
        for (String kv : q.split("&")) if (kv.startsWith("id=")) id = toInt(kv.substring(3), -1);
        JsonObject out = new JsonObject();
        synchronized (this) {
            JsonObject g = games.get(id);
            out.addProperty("code", g == null ? "404" : "200");
            out.addProperty("msg", g == null ? "游戏不存在" : "ok");
            out.add("data", g == null ? JsonNull.INSTANCE : Gql.shape(null, gameView(newReq(ex, null, new JsonObject(), null, ""), g), null, new ArrayList<>(), "game", 0));
            out.addProperty("dialogType", 0);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void graphql(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject(), ext = new JsonObject();
        try {
            if (!ex.getRequestMethod().equals("POST")) throw new Fail(405, "请使用 POST 请求");
            JsonObject req;
            try { req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
            catch (RuntimeException e) { throw new Fail(400, "请求体不是合法的 JSON 对象"); }
            String op = str(req.get("operationName")), query = str(req.get("query"));
            JsonObject vars = req.has("variables") && req.get("variables").isJsonObject() ? req.getAsJsonObject("variables") : new JsonObject();
            Gql doc = null;
            if (!query.isEmpty()) try { doc = Gql.parse(query, op.isEmpty() ? null : op); } catch (RuntimeException e) { throw new Fail(400, "查询语句无法解析：" + e.getMessage()); }
            if (op.isEmpty() && doc != null && doc.opName != null) op = doc.opName;
            if (op.isEmpty()) throw new Fail(400, "缺少 operationName");
            JsonElement extIn = req.get("extensions");
            String bodyToken = extIn != null && extIn.isJsonObject() ? str(extIn.getAsJsonObject().get("token")) : "";
            synchronized (this) {
                Req r = newReq(ex, op, vars, doc, bodyToken);
                Object root = dispatch(r);
                List<String> missing = new ArrayList<>();
                env.add("data", doc != null ? doc.shape(root, doc.selection, missing, op) : Gql.shape(null, root, null, missing, op, 0));
                if (!missing.isEmpty()) System.err.println("[server] " + op + ": not provided: " + missing);
                ext.addProperty("code", 200);
                ext.addProperty("message", r.message);
                r.ext.entrySet().forEach(e -> ext.add(e.getKey(), e.getValue()));
            }
        } catch (Fail f) {
            env = new JsonObject();
            env.add("data", JsonNull.INSTANCE);
            env.add("errors", GSON.toJsonTree(List.of(Map.of("message", f.getMessage()))));
            ext.addProperty("code", f.code);
            ext.addProperty("message", f.getMessage());
        }
        env.add("extensions", ext);
        if (Boolean.getBoolean("server.log")) System.out.println("[server] " + GSON.toJson(env));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ request context

    final class Req {
        String op, token = "", device = "anonymous", base, message = "ok";
        JsonObject vars, deviceInfo;
        Gql doc;
        User user;
        final JsonObject ext = new JsonObject();
        List<JsonObject> hot;

        JsonObject rootArgs() { return doc == null || doc.rootFields().isEmpty() ? new JsonObject() : Gql.args(doc.rootFields().get(0), vars); }

        /** The input object: a variable by one of the names, an object argument of the root field, the first object variable, or the variables. */
        JsonObject input(String... names) {
            for (String n : names) if (vars.has(n) && vars.get(n).isJsonObject()) return vars.getAsJsonObject(n);
            for (Map.Entry<String, JsonElement> e : rootArgs().entrySet()) if (e.getValue().isJsonObject()) return e.getValue().getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : vars.entrySet()) if (e.getValue().isJsonObject()) return e.getValue().getAsJsonObject();
            return vars;
        }

        /** A scalar by any of the names: a variable, a root-field argument, or a field of an object variable. */
        JsonElement find(String... names) {
            JsonObject ra = rootArgs();
            for (String n : names) if (vars.has(n) && !vars.get(n).isJsonNull() && !vars.get(n).isJsonObject()) return vars.get(n);
            for (String n : names) if (ra.has(n) && !ra.get(n).isJsonNull()) return ra.get(n);
            for (Map.Entry<String, JsonElement> e : vars.entrySet())
                if (e.getValue().isJsonObject()) for (String n : names) if (e.getValue().getAsJsonObject().has(n)) return e.getValue().getAsJsonObject().get(n);
            return null;
        }

        List<JsonObject> hot() { return hot != null ? hot : (hot = sorted(0)); }
    }

    /** The caller: the "token" header, else extensions.token of the body; an unknown token is the guest of the device (device header uuid). */
    private Req newReq(HttpExchange ex, String op, JsonObject vars, Gql doc, String bodyToken) {
        Req r = new Req();
        r.op = op; r.vars = vars; r.doc = doc;
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null && host.matches("[A-Za-z0-9.\\-\\[\\]:]+") ? host : "127.0.0.1:" + port()) + "/static/";
        r.deviceInfo = deviceInfo(ex.getRequestHeaders().getFirst("device"), ex.getRequestHeaders().getFirst("header"));
        for (String k : new String[]{"uuid", "deviceId", "androidId", "imei"}) if (!str(r.deviceInfo.get(k)).isEmpty()) { r.device = str(r.deviceInfo.get(k)); break; }
        String header = ex.getRequestHeaders().getFirst("token");
        adoptToken(r, header == null ? "" : header.trim());
        if (r.user == null) adoptToken(r, bodyToken);
        if (r.user == null) {
            if (r.device.equals("anonymous") && !r.token.isEmpty() && !r.token.equals("test")) r.device = r.token;
            r.user = guest(r.device);
        }
        r.user.days.add(LocalDate.now(zone).toEpochDay());
        return r;
    }

    private void adoptToken(Req r, String t) {
        if (t.isEmpty()) return;
        r.token = t;
        Integer uid = tokenUser.get(t);
        if (uid != null) { r.user = users.get(uid); r.device = tokenDevice.getOrDefault(t, r.device); }
    }

    private static JsonObject deviceInfo(String... headers) {
        for (String h : headers) {
            if (h == null || h.isEmpty()) continue;
            try {
                JsonElement e = JsonParser.parseString(h.startsWith("%7B") || h.startsWith("%7b") ? URLDecoder.decode(h, "UTF-8") : h);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (Exception ignored) {
                // absent or not JSON: nothing usable in this header
            }
        }
        return new JsonObject();
    }

    private User guest(String device) {
        if (guests.containsKey(device)) return users.get(guests.get(device));
        User u = newUser();
        u.name = "游客" + u.id; u.device = device;
        guests.put(device, u.id);
        return u;
    }

    private User newUser() {
        User u = new User();
        JsonArray av = data.getAsJsonArray("avatars");
        u.id = nextUser++; u.created = System.currentTimeMillis(); u.headIcon = av.get(u.id % av.size()).getAsString();
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u, String device) {
        String t = "t" + u.id + "-" + randomText(12);
        tokenUser.put(t, u.id);
        tokenDevice.put(t, device);
        return t;
    }

    private String randomText(int n) { byte[] b = new byte[n]; random.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    // ------------------------------------------------------------------ dispatch

    private Object dispatch(Req r) {
        User u = r.user;
        switch (r.op) {
            case "GetHomePageData": return home(r);
            case "GetRecommendGames": return obj(null, "recommendPaginationGames", recommend(r, r.input("recommendGamesArgs", "args")));
            case "topCategoryGames": return obj(null, "topCategoryGames", topCategoryGames(r, toInt(r.find("categoryId"), 0)));
            case "GetGuessData": return obj(null, "guessLikeGames", guess(r));
            case "GetWeeklyGames": return obj(null, "weeklyGames", weekly(r));
            case "GetElaborateGames": return obj(null, "elaborateGames", elaborate(r, r.input("elaborateGamesArgs", "args")));
            case "GetGamesByCategory": case "GetGamesByTags": case "GetMyGames": case "GetGameRank":
                return obj(null, "games", gamesPage(r, r.input("gameCategoryArgs", "gameTagArgs", "gameMyArgs", "args")));
            case "GetTagsPage": {
                List<Object> pinned = new ArrayList<>();
                for (JsonElement id : data.getAsJsonArray("pinnedTags")) {
                    JsonObject a = JsonParser.parseString("{\"limit\":10,\"tags\":[" + id + "]}").getAsJsonObject();
                    Map<String, Object> t = tagView(tags.get(id.getAsInt()));
                    t.put("games", gamesPage(r, a));
                    pinned.add(t);
                }
                return obj(null, "topTags", tagList("topTags"), "pinnedTags", pinned, "games", gamesPage(r, r.input("tagPageArgs", "args")));
            }
            case "GetAllGames": {
                JsonObject a = r.input("gameAllArgs", "args");
                return obj(null, "allGames", page(sorted(toInt(a.get("sortBy"), 0)), a, g -> gameView(r, g), "GamePage"));
            }
            case "RankList": return obj(null, "rankList", rankList(r, r.input("rankArgs", "args")));
            case "GetGameDetail": case "GetGameDetails": return obj(null, "game", gameView(r, gameOr404(toInt(r.find("gameId", "id"), -1))));
            case "GetGameComments": return obj(null, "gameComments", commentPage(r, r.input("getCommentArgs", "args")));
            case "submitComment": case "AddComment": return obj(null, "addComment", addComment(r, r.input("comment", "data", "commentInput")));
            case "Search": return obj(null, "search", search(r, r.input("searchInput", "data")));
            case "SearchPage": return obj(null, "searchPage", searchPage(r, r.vars.has("searchPageArgs") ? r.input("searchPageArgs") : new JsonObject()));
            case "GetRecommendGameVideo": {
                List<JsonObject> l = r.hot().stream().filter(g -> !s(g, "video").isEmpty()).sorted(Comparator.comparingInt(g -> -score(g))).collect(Collectors.toList());
                return obj(null, "recommendGamesVideo", page(l, JsonParser.parseString("{\"limit\":100}").getAsJsonObject(), g -> gameView(r, g), "GamePage"));
            }
            case "FavoriteGames": {
                JsonElement a = r.vars.get("favoriteArgs");
                return obj(null, "me", userView(r, u, a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject()));
            }
            case "Advertisement": {
                JsonObject g = games.get(toInt(r.find("gameId"), -1));
                return obj(null, "advertiseGame", g == null ? null : gameView(r, g));
            }
            case "StartGame": return obj(null, "startGame", startGame(r, gameOr404(toInt(r.input("startGameInput", "data").get("gameId"), 0))));
            case "appStart": return obj(null, "appStart", track(r, new JsonObject(), "appStart"));
            case "trackEvent": return obj(null, "trackEvent", track(r, r.input("trackInput", "data"), "track"));
            case "GetAdData": return obj(null, "adPlayEvent", track(r, r.input("data"), "ad"));
            case "ChangePhoneCheck": return obj(null, "changePhoneCheck", changePhoneCheck(u, str(r.find("changePhoneCode", "code"))));
            case "ChangePhone": return obj(null, "changePhone", changePhone(r, r.input("changePhoneInput", "data")));
            case "UnbindAccount": return obj(null, "unbindAccount", unbindAccount(r, r.input("unBindAccountInfo", "data")));
            case "Login": return obj(null, "login", login(r, r.input("loginInput", "data", "input")));
            case "Logout": return obj(null, "logout", logout(r));
            case "SendVerification": return obj(null, "sendVerification", sendVerification(r));
            case "Me": return obj(null, "me", userView(r, u, null), "features", features(r));
            case "UserInfo": return obj(null, "me", userView(r, u, null));
            case "UpdateUserInfo": return obj(null, "updateUserInfo", updateUserInfo(r, r.input("updateUserInfoInput", "data", "input")));
            case "BindAccount": return obj(null, "bindAccount", bindAccount(r, r.input("bindAccountInput", "data", "input")));
            case "UnbindCheck": unbindAllowed(u, upper(r.find("type", "loginType"))); return obj(null, "unbindCheck", true);
            case "IdentityAuth": return obj(null, "identityAuth", identityAuth(r, r.input("identityAuthInput", "data", "input")));
            case "ChangeModeInfo": return obj(null, "changeModeInfo", changeMode(r, r.input("changeModeInfoInput", "data", "input")));
            case "FavoriteGame": return obj(null, "favoriteGame", favoriteGame(r, r.input("favoriteGameInput", "data", "input")));
            case "FavoriteComment": return obj(null, "favoriteComment", favoriteComment(r, r.input("favoriteCommentInput", "data", "input")));
            case "DeleteComment": return obj(null, "deleteComment", deleteComment(r, toInt(r.find("commentId", "id"), -1)));
            case "PlayGame": return obj(null, "playGame", playGame(r, r.input("playGameInput", "data", "input")));
            case "GetVersions": return obj(null, "versions", versions(r));
            case "GetCategories": return obj(null, "categories", categories.values().stream().map(this::catView).collect(Collectors.toList()));
            case "GetTags": return obj(null, "topTags", tagList("topTags"), "recommendTags", tagList("recommendTags"), "tags", tags.values().stream().map(this::tagView).collect(Collectors.toList()));
            case "GetBanner": return obj(null, "getBanner", banners(r));
            case "GetMessages": return obj(null, "messages", messagePage(r, r.input("messageArgs", "messageArgsInput", "args", "data")));
            case "GetMessagesCount": { Map<String, Object> c = messageCounts(u); return obj(null, "messagesCount", c, "unreadMessageCount", c.get("total")); }
            case "ReadAllMessage": {
                String t = upper(r.find("type", "messageType"));
                for (Msg m : visibleMessages(u)) if (t.isEmpty() || t.equals("ALL") || t.equals(m.type)) u.read.add(m.id);
                return obj(null, "readAllMessage", true);
            }
            case "ReadMessage": {
                int id = toInt(r.find("messageId", "id"), -1);
                if (visibleMessages(u).stream().noneMatch(m -> m.id == id)) throw new Fail(404, "消息不存在");
                u.read.add(id);
                return obj(null, "readMessage", true);
            }
            default: throw new Fail(400, "未知的操作：" + r.op);
        }
    }

    /** A result object: __typename (unless type is null) and the given key/value pairs; values may be Suppliers, evaluated only when selected. */
    private static Map<String, Object> obj(String type, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (type != null) m.put("__typename", type);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ------------------------------------------------------------------ games and lists

    private JsonObject gameOr404(int id) {
        if (!games.containsKey(id)) throw new Fail(404, "游戏不存在");
        return games.get(id);
    }

    /** sortBy 0 = hot (players, then score), 1 = newest (updateDate). */
    private List<JsonObject> sorted(int sortBy) {
        List<JsonObject> l = new ArrayList<>(games.values());
        Comparator<JsonObject> byId = Comparator.comparingInt(g -> gi(g, "id"));
        l.sort(sortBy == 1 ? Comparator.comparingLong((JsonObject g) -> -gl(g, "updateDate")).thenComparing(byId)
                : Comparator.comparingInt((JsonObject g) -> -players(g)).thenComparingInt(g -> -score(g)).thenComparing(byId));
        return l;
    }

    private int players(JsonObject g) {
        int id = gi(g, "id");
        return gi(g, "playersCount") + (int) users.values().stream().filter(u -> u.lastPlay.containsKey(id)).count();
    }

    private static long minutes(User u, int gameId) {
        return u.plays.getOrDefault(gameId, new TreeMap<>()).entrySet().stream().mapToLong(e -> Math.max(0, e.getValue() - e.getKey())).sum() / MIN;
    }

    /** The data's score weighted as ten votes, averaged with the comments' scores. */
    private int score(JsonObject g) {
        int id = gi(g, "id"), n = 0, sum = 0;
        for (Comment c : comments.values()) if (c.gameId == id) { n++; sum += c.score; }
        return Math.round((gi(g, "score") * 10f + sum) / (10 + n));
    }

    private boolean isNew(JsonObject g) {
        long max = games.values().stream().mapToLong(x -> gl(x, "updateDate")).max().orElse(0);
        return gl(g, "updateDate") >= max - gl(rules(), "newWithinDays") * DAY;
    }

    private static String url(Req r, String path) { return path.isEmpty() || path.startsWith("http") ? path : r.base + path; }

    /** Every Game field any selection reads; per-user fields come from the caller; heavy fields are Suppliers. */
    private Map<String, Object> gameView(Req r, JsonObject g) {
        int id = gi(g, "id"), players = players(g), hotPos = r.hot().indexOf(g) + 1, corner = gi(g, "cornerImgType");
        String tone = s(g, "tone"), apk = s(g, "apk"), md5 = assets.md5(apk), icon = url(r, s(g, "icon")), video = url(r, s(g, "video"));
        long size = assets.size(apk);
        List<Map<String, Object>> shots = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("screenshots"))
            shots.add(obj("ImageAsset", "url", url(r, s(e.getAsJsonObject(), "url")), "tone", tone, "width", gi(e.getAsJsonObject(), "width"), "height", gi(e.getAsJsonObject(), "height")));
        Map<String, Object> cover = obj("ImageAsset", "url", url(r, s(g, "cover")), "tone", tone, "width", 640, "height", 360);
        String mini = s(g, "miniVideo").isEmpty() ? video : url(r, s(g, "miniVideo"));
        Supplier<Comment> mine = () -> myComment(r.user, id);
        boolean fresh = isNew(g);
        Map<String, Object> m = obj("Game", "id", id, "name", s(g, "name"), "icon", icon, "description", s(g, "description"),
                "imagesUrl", shots.stream().map(x -> x.get("url")).collect(Collectors.toList()), "subtitle", s(g, "subtitle"), "orientation", gi(g, "orientation"),
                "playersCount", players, "totalPlayTime", gl(g, "totalPlayTime") + users.values().stream().mapToLong(x -> minutes(x, id)).sum(),
                "lastPlayTime", r.user.lastPlay.get(id), "score", score(g), "videoUrl", video, "miniVideoUrl", mini, "videoCoverImgUrl", cover.get("url"), "videoTone", tone,
                "commentsCount", (int) comments.values().stream().filter(c -> c.gameId == id).count(),
                "appSize", size >= 1 << 20 ? String.format("%.1fM", size / 1048576.0) : String.format("%.1fK", size / 1024.0),
                "app", obj("App", "md5", md5, "size", size, "versionCode", gi(g, "versionCode"), "versionName", s(g, "versionName"), "url", url(r, apk), "overwriteAds", gb(g, "overwriteAds")),
                "md5", md5, "packageName", s(g, "packageName"), "label", s(g, "label").isEmpty() ? null : s(g, "label"), "cornerImgType", corner,
                "rank", corner > 0 ? Math.max(1, players / 10000) : null, "appVersion", s(g, "versionName"), "developerName", s(g, "developerName"),
                "tags", gameTagIds(g).stream().map(t -> tagView(tags.get(t))).collect(Collectors.toList()), "favorite", r.user.favs.containsKey(id),
                "index", hotPos, "rankInCategory", null, "category", catView(categories.get(gi(g, "categoryId"))),
                "rankTrend", (Supplier<Object>) () -> rankTrend(g, 0, hotPos),
                "trend", obj("Trend", "isHot", hotPos <= 3, "isNew", fresh, "render", hotPos <= 3 ? 1 : fresh ? 2 : 0, "keyword", null),
                "landingPageUrl", url(r, s(data, "landingPage")) + "?id=" + id,
                "hasMyComment", (Supplier<Object>) () -> mine.get() != null,
                "myComment", (Supplier<Object>) () -> mine.get() == null ? null : commentView(r, mine.get()),
                "topComments", (Supplier<Object>) () -> comments(id, 0).stream().filter(c -> favor(c) > 0).limit(3).map(c -> commentView(r, c)).collect(Collectors.toList()),
                "comments", (Supplier<Object>) () -> page(comments(id, 0), new JsonObject(), c -> commentView(r, c), "CommentPage"),
                "updateDate", gl(g, "updateDate"), "formattedUpdateDate", Instant.ofEpochMilli(gl(g, "updateDate")).atZone(zone).toLocalDate().toString(),
                "gameIcon", obj("ImageAsset", "url", icon, "tone", tone, "width", 128, "height", 128), "screenshots", shots,
                "video", obj("VideoAsset", "url", video, "miniUrl", mini, "tone", tone, "preview", cover));
        return m;
    }

    private static List<Integer> gameTagIds(JsonObject g) {
        List<Integer> l = new ArrayList<>();
        for (JsonElement t : g.getAsJsonArray("tags")) l.add(t.getAsInt());
        return l;
    }

    private Map<String, Object> tagView(JsonObject t) { return obj("Tag", "id", gi(t, "id"), "name", s(t, "name"), "type", t.has("type") && !t.get("type").isJsonNull() ? gi(t, "type") : null); }

    private List<Object> tagList(String key) {
        List<Object> l = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray(key)) if (tags.containsKey(id.getAsInt())) l.add(tagView(tags.get(id.getAsInt())));
        return l;
    }

    private Map<String, Object> catView(JsonObject c) { return obj("Category", "id", gi(c, "id"), "name", s(c, "name")); }

    /** Position change against the data's list of yesterday (positive = up); actives = the data's count plus today's players. */
    private Map<String, Object> rankTrend(JsonObject g, int type, int pos) {
        int id = gi(g, "id"), before = -1;
        JsonArray y = data.getAsJsonObject("rankYesterday").getAsJsonArray(String.valueOf(type));
        for (int i = 0; y != null && i < y.size(); i++) if (y.get(i).getAsInt() == id) before = i + 1;
        long today = LocalDate.now(zone).toEpochDay();
        long active = users.values().stream().filter(u -> u.lastPlay.containsKey(id) && Instant.ofEpochMilli(u.lastPlay.get(id)).atZone(zone).toLocalDate().toEpochDay() == today).count();
        return obj("RankTrend", "rankChange", before < 0 ? 0 : before - pos, "isNew", before < 0, "adsPlay", gi(g, "adsPlay"), "actives", (int) (gi(g, "actives") + active));
    }

    /** Cursor paging: blank afterCursor = first page, afterCursor null on the last page; list items carrying "index" get their 1-based position. */
    private static <T> Map<String, Object> page(List<T> all, JsonObject args, Function<T, Map<String, Object>> view, String type) {
        int limit = toInt(args.get("limit"), 20), n = all.size();
        limit = limit < 0 ? 20 : Math.min(limit, 100);
        int off = 0;
        try {
            String c = new String(Base64.getUrlDecoder().decode(str(args.get("afterCursor"))), StandardCharsets.UTF_8);
            if (c.startsWith("offset:")) off = Math.max(0, Integer.parseInt(c.substring(7)));
        } catch (RuntimeException ignored) {
            // an unreadable cursor reads as the first page
        }
        int end = Math.min(n, off + limit);
        List<Object> items = new ArrayList<>();
        for (int i = Math.min(off, n); i < end; i++) {
            Map<String, Object> v = view.apply(all.get(i));
            if (v.containsKey("index")) v.put("index", i + 1);
            items.add(v);
        }
        return obj(type, "total", n, "afterCursor", limit > 0 && end < n ? cursor(end) : null, "beforeCursor", off > 0 ? cursor(Math.max(0, off - limit)) : null, "items", items);
    }

    private static String cursor(int off) { return Base64.getUrlEncoder().withoutPadding().encodeToString(("offset:" + off).getBytes(StandardCharsets.UTF_8)); }

    /** GameArgs: categoryId (0 = all), tags (any of them), keyword, filterPlayed (my played games, latest first), sortBy 0 hot / 1 new. */
    private List<JsonObject> filter(Req r, JsonObject a) {
        int cat = toInt(a.get("categoryId"), 0);
        Set<Integer> want = new HashSet<>();
        if (a.has("tags") && a.get("tags").isJsonArray()) for (JsonElement t : a.getAsJsonArray("tags")) want.add(toInt(t, -1));
        boolean played = a.has("filterPlayed") && a.get("filterPlayed").isJsonPrimitive() && a.get("filterPlayed").getAsBoolean();
        String kw = str(a.get("keyword"));
        Map<Integer, Long> last = r.user.lastPlay;
        List<JsonObject> l = toInt(a.get("sortBy"), 0) == 1 ? sorted(1) : new ArrayList<>(r.hot());
        l.removeIf(g -> (cat != 0 && gi(g, "categoryId") != cat) || (!want.isEmpty() && gameTagIds(g).stream().noneMatch(want::contains))
                || (!kw.isEmpty() && !matches(g, kw)) || (played && !last.containsKey(gi(g, "id"))));
        if (played) l.sort(Comparator.comparingLong(g -> -last.get(gi(g, "id"))));
        return l;
    }

    private Map<String, Object> gamesPage(Req r, JsonObject a) { return page(filter(r, a), a, g -> gameView(r, g), "GamePage"); }

    private Map<String, Object> section(Req r, String name, List<JsonObject> l) {
        return obj("GameSection", "name", name, "games", l.stream().map(g -> gameView(r, g)).collect(Collectors.toList()));
    }

    private List<JsonObject> ids(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (games.containsKey(e.getAsInt())) l.add(games.get(e.getAsInt()));
        return l;
    }

    private Map<String, Object> home(Req r) {
        JsonObject hc = data.getAsJsonObject("hotCategories");
        List<Object> cats = new ArrayList<>();
        for (JsonElement e : hc.getAsJsonArray("ids")) cats.add(catView(categories.get(e.getAsInt())));
        return obj(null, "unreadMessageCount", messageCounts(r.user).get("total"), "searchPage", searchPage(r, new JsonObject()), "dailyGames", daily(r),
                "elaborateGames", elaborate(r, new JsonObject()), "weeklyGames", weekly(r),
                "topCategories", obj("TopCategories", "name", s(hc, "name"), "categories", cats, "games", topCategoryGames(r, 0)),
                "guessLikeGames", guess(r), "recommendPaginationGames", recommend(r, new JsonObject()));
    }

    /** Daily picks: a window over the data's pool that moves by one game each day. */
    private Map<String, Object> daily(Req r) {
        JsonObject d = data.getAsJsonObject("daily");
        List<JsonObject> pool = ids(d.getAsJsonArray("pool")), l = new ArrayList<>();
        int start = (int) Math.floorMod(LocalDate.now(zone).toEpochDay(), (long) pool.size());
        for (int i = 0; i < Math.min(gi(d, "count"), pool.size()); i++) l.add(pool.get((start + i) % pool.size()));
        return section(r, s(d, "name"), l);
    }

    /** Guess-you-like: unplayed games ranked by tags shared with my played and favourite games; the data's list while I have no history. */
    private Map<String, Object> guess(Req r) {
        JsonObject d = data.getAsJsonObject("guess");
        User u = r.user;
        Map<Integer, Integer> weight = new HashMap<>();
        Set<Integer> mine = new HashSet<>(u.lastPlay.keySet());
        mine.addAll(u.favs.keySet());
        for (int id : mine) if (games.containsKey(id)) for (int t : gameTagIds(games.get(id))) weight.merge(t, 1, Integer::sum);
        if (weight.isEmpty()) return section(r, s(d, "name"), ids(d.getAsJsonArray("games")));
        return section(r, s(d, "name"), r.hot().stream().filter(g -> !u.lastPlay.containsKey(gi(g, "id")))
                .sorted(Comparator.comparingInt(g -> -gameTagIds(g).stream().mapToInt(t -> weight.getOrDefault(t, 0)).sum())).limit(gi(d, "count")).collect(Collectors.toList()));
    }

    private Map<String, Object> weekly(Req r) {
        JsonObject w = data.getAsJsonObject("weekly");
        return obj("WeeklyGames", "name", s(w, "name"), "cover", url(r, s(w, "cover")), "title", s(w, "title"), "color", s(w, "color"),
                "games", ids(w.getAsJsonArray("games")).stream().map(g -> gameView(r, g)).collect(Collectors.toList()));
    }

    private Map<String, Object> elaborate(Req r, JsonObject a) {
        JsonObject e = data.getAsJsonObject("elaborate");
        List<JsonObject> order = toInt(a.get("sortBy"), 0) == 1 ? sorted(1) : r.hot(), l = ids(e.getAsJsonArray("games"));
        l.sort(Comparator.comparingInt(order::indexOf));
        return section(r, s(e, "name"), l);
    }

    /** The endless home feed: GameArgs filters, best score first unless sortBy 1. */
    private Map<String, Object> recommend(Req r, JsonObject a) {
        List<JsonObject> l = filter(r, a);
        if (toInt(a.get("sortBy"), 0) == 0) l.sort(Comparator.comparingInt((JsonObject g) -> -score(g)).thenComparingInt(g -> gi(g, "id")));
        return obj("RecommendGames", "name", s(data.getAsJsonObject("recommend"), "name"), "games", page(l, a, g -> gameView(r, g), "GamePage"));
    }

    /** The hot games of one category (0 = the first hot category), with rankInCategory. */
    private List<Object> topCategoryGames(Req r, int categoryId) {
        int cat = categoryId != 0 ? categoryId : data.getAsJsonObject("hotCategories").getAsJsonArray("ids").get(0).getAsInt();
        List<Object> out = new ArrayList<>();
        for (JsonObject g : r.hot()) if (gi(g, "categoryId") == cat) { Map<String, Object> v = gameView(r, g); v.put("rankInCategory", out.size() + 1); out.add(v); }
        return out;
    }

    /** type 0 = hot list, 1 = new games (updated within rules.newWithinDays of the newest); optional categoryId filter. */
    private List<Object> rankList(Req r, JsonObject a) {
        int type = toInt(a.get("type"), 0);
        Set<Integer> cats = new HashSet<>();
        if (a.has("categoryId") && a.get("categoryId").isJsonArray()) for (JsonElement e : a.getAsJsonArray("categoryId")) if (toInt(e, 0) != 0) cats.add(toInt(e, 0));
        List<JsonObject> l = type == 1 ? sorted(1).stream().filter(this::isNew).collect(Collectors.toList()) : new ArrayList<>(r.hot());
        l.removeIf(g -> !cats.isEmpty() && !cats.contains(gi(g, "categoryId")));
        List<Object> out = new ArrayList<>();
        for (JsonObject g : l) {
            Map<String, Object> v = gameView(r, g);
            v.put("index", out.size() + 1);
            v.put("rankTrend", rankTrend(g, type, out.size() + 1));
            out.add(v);
        }
        return out;
    }

    private boolean matches(JsonObject g, String kw) {
        String k = kw.toLowerCase();
        return s(g, "name").toLowerCase().contains(k) || s(g, "subtitle").toLowerCase().contains(k)
                || gameTagIds(g).stream().anyMatch(t -> s(tags.get(t), "name").toLowerCase().contains(k));
    }

    /** Matches name, subtitle and tags (name matches first); type 0 = full paged result (counted for hot keywords), other types = up to 5 suggestions. */
    private Map<String, Object> search(Req r, JsonObject in) {
        String kw = str(in.get("keyword"));
        int type = toInt(in.get("type"), 0);
        List<JsonObject> l = kw.isEmpty() ? new ArrayList<>() : r.hot().stream().filter(g -> matches(g, kw))
                .sorted(Comparator.comparingInt(g -> s(g, "name").toLowerCase().contains(kw.toLowerCase()) ? 0 : 1)).collect(Collectors.toList());
        JsonObject a = in.deepCopy();
        if (type != 0) { a.addProperty("limit", Math.min(5, toInt(in.get("limit"), 5))); a.remove("afterCursor"); }
        else if (!kw.isEmpty()) searches.merge(kw, 1, Integer::sum);
        Map<String, Object> p = page(l, a, g -> {
            Map<String, Object> v = gameView(r, g);
            @SuppressWarnings("unchecked") Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) v.get("trend"));
            t.put("keyword", kw);
            v.put("trend", t);
            return v;
        }, "GamePage");
        if (type != 0) p.put("afterCursor", null);
        return obj("SearchResult", "games", p);
    }

    /** Hint, hot keywords (keywords searched twice or more first, then the data's) and the hot-search ranking. */
    private Map<String, Object> searchPage(Req r, JsonObject args) {
        JsonObject sp = data.getAsJsonObject("search");
        List<Map<String, Object>> kws = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        searches.entrySet().stream().filter(e -> e.getValue() >= 2).sorted((x, y) -> y.getValue() - x.getValue())
                .forEach(e -> { seen.add(e.getKey()); kws.add(obj("TopKeyword", "keyword", e.getKey(), "isHot", e.getValue() >= 3)); });
        for (JsonElement e : sp.getAsJsonArray("topKeywords"))
            if (seen.add(s(e.getAsJsonObject(), "keyword"))) kws.add(obj("TopKeyword", "keyword", s(e.getAsJsonObject(), "keyword"), "isHot", gb(e.getAsJsonObject(), "isHot")));
        return obj("SearchPage", "keyword", s(sp, "hint"), "topKeywords", kws.subList(0, Math.min(10, kws.size())),
                "topGames", page(new ArrayList<>(r.hot()), args, g -> gameView(r, g), "GamePage"));
    }

    // ------------------------------------------------------------------ comments

    private Comment myComment(User u, int gameId) {
        return comments.values().stream().filter(c -> c.gameId == gameId && c.userId == u.id).findFirst().orElse(null);
    }

    private static int favor(Comment c) { return c.baseFavor + c.likers.size(); }

    /** sortBy 0 = most liked, 1 = newest. */
    private List<Comment> comments(int gameId, int sortBy) {
        Comparator<Comment> newest = Comparator.comparingLong(c -> -c.time);
        return comments.values().stream().filter(c -> c.gameId == gameId)
                .sorted(sortBy == 1 ? newest : Comparator.comparingInt((Comment c) -> -favor(c)).thenComparing(newest)).collect(Collectors.toList());
    }

    private Map<String, Object> commentView(Req r, Comment c) {
        User a = users.get(c.userId);
        return obj("Comment", "id", c.id, "score", c.score, "message", c.message, "creationDate", c.time, "formattedTime", ago(c.time),
                "favorCount", favor(c), "favorite", c.likers.contains(r.user.id),
                "user", obj("User", "id", a.id, "name", a.name, "headIcon", url(r, a.headIcon), "totalPlayTime", a.seed ? c.seedMinutes : (double) minutes(a, c.gameId)));
    }

    private String ago(long t) {
        long d = Math.max(0, System.currentTimeMillis() - t);
        return d < MIN ? "刚刚" : d < 60 * MIN ? d / MIN + "分钟前" : d < DAY ? d / (60 * MIN) + "小时前" : d < 30 * DAY ? d / DAY + "天前"
                : Instant.ofEpochMilli(t).atZone(zone).toLocalDate().toString();
    }

    private Map<String, Object> commentPage(Req r, JsonObject a) {
        int gameId = toInt(a.get("gameId"), -1);
        return page(games.containsKey(gameId) ? comments(gameId, toInt(a.get("sortBy"), 0)) : new ArrayList<>(), a, c -> commentView(r, c), "CommentPage");
    }

    /** One comment per user and game: a new one replaces the earlier one (and its likes). */
    private Map<String, Object> addComment(Req r, JsonObject in) {
        int gameId = gi(gameOr404(toInt(in.get("gameId"), 0)), "id"), score = toInt(in.get("score"), 0);
        String msg = str(in.get("message"));
        if (msg.isEmpty()) throw new Fail(400, "评论内容不能为空");
        if (msg.length() > 500) throw new Fail(400, "评论内容不能超过500字");
        if (score < 0 || score > 100) throw new Fail(400, "评分应在0到100之间");
        Comment old = myComment(r.user, gameId), c = new Comment();
        if (old != null) comments.remove(old.id);
        c.id = nextComment++; c.gameId = gameId; c.userId = r.user.id; c.score = score; c.message = msg; c.time = System.currentTimeMillis();
        comments.put(c.id, c);
        r.message = old == null ? "评论成功" : "评论已更新";
        return commentView(r, c);
    }

    private boolean deleteComment(Req r, int id) {
        Comment c = comments.get(id);
        if (c == null) throw new Fail(404, "评论不存在");
        if (c.userId != r.user.id) throw new Fail(403, "只能删除自己的评论");
        comments.remove(id);
        r.message = "删除成功";
        return true;
    }

    /** Sets the like state (toggles when favorite is absent); a new like on someone else's comment sends its author a LIKE message. */
    private boolean favoriteComment(Req r, JsonObject in) {
        Comment c = comments.get(toInt(in.get("commentId"), -1));
        if (c == null) throw new Fail(404, "评论不存在");
        boolean want = in.has("favorite") && !in.get("favorite").isJsonNull() ? gb(in, "favorite") : !c.likers.contains(r.user.id);
        if (!want) c.likers.remove(r.user.id);
        else if (c.likers.add(r.user.id) && c.userId != r.user.id) {
            Msg m = new Msg();
            m.id = nextMsg++; m.to = c.userId; m.from = r.user.id; m.type = "LIKE"; m.content = "赞了你的评论"; m.origin = c.message; m.gameId = c.gameId;
            m.time = System.currentTimeMillis();
            messages.add(m);
        }
        return true;
    }

    // ------------------------------------------------------------------ play, favourites, events

    private boolean favoriteGame(Req r, JsonObject in) {
        int id = gi(gameOr404(toInt(in.get("gameId"), -1)), "id");
        boolean want = in.has("favorite") && !in.get("favorite").isJsonNull() ? gb(in, "favorite") : !r.user.favs.containsKey(id);
        if (want) r.user.favs.putIfAbsent(id, System.currentTimeMillis()); else r.user.favs.remove(id);
        r.message = want ? "收藏成功" : "已取消收藏";
        return true;
    }

    /** 0 allowed (recorded as played), 1 real-name verification missing, 2 outside the play window (teen mode or a verified minor). */
    private Map<String, Object> startGame(Req r, JsonObject g) {
        User u = r.user;
        boolean verified = u.auth != null && gi(u.auth, "status") == 1;
        int code = !verified && gb(rules(), "requireRealName") ? 1 : (u.teen == 1 || (verified && age(u) < 18)) && !inPlayWindow() ? 2 : 0;
        if (code == 0) u.lastPlay.put(gi(g, "id"), System.currentTimeMillis());
        r.message = code == 0 ? "ok" : code == 1 ? "请先完成实名认证" : "当前时段无法进入游戏";
        return obj("StartGameResult", "code", code);
    }

    private boolean inPlayWindow() {
        JsonObject w = rules().getAsJsonObject("playWindow");
        String fixed = System.getProperty("server.now");
        ZonedDateTime now = fixed == null ? ZonedDateTime.now(zone) : Instant.parse(fixed).atZone(zone);
        boolean day = false;
        for (JsonElement d : w.getAsJsonArray("days")) day |= d.getAsInt() == now.getDayOfWeek().getValue();
        return day && now.getHour() >= gi(w, "fromHour") && now.getHour() < gi(w, "toHour");
    }

    /** Records a session; repeated reports with the same startTime keep the latest endTime. */
    private boolean playGame(Req r, JsonObject in) {
        int id = gi(gameOr404(toInt(in.get("gameId"), 0)), "id");
        long start = toLong(in.get("startTime")), end = toLong(in.get("endTime"));
        if (start <= 0 || end < start) throw new Fail(400, "游戏时间不正确");
        r.user.plays.computeIfAbsent(id, k -> new TreeMap<>()).merge(start, end, Math::max);
        r.user.lastPlay.merge(id, end, Math::max);
        return true;
    }

    /** appStart, trackEvent and ad reports are kept (the last 1000) with the user and time; trackEvent needs an eventId. */
    private boolean track(Req r, JsonObject in, String kind) {
        if (kind.equals("track") && str(in.get("eventId")).isEmpty()) throw new Fail(400, "缺少 eventId");
        JsonObject e = in.deepCopy();
        e.addProperty("kind", kind + "@" + System.currentTimeMillis() + "#" + r.user.id);
        synchronized (events) {
            events.add(e);
            if (events.size() > 1000) events.remove(0);
        }
        return true;
    }

    // ------------------------------------------------------------------ users and accounts

    private JsonObject rules() { return data.getAsJsonObject("rules"); }

    private int age(User u) {
        String b = u.auth == null ? "" : s(u.auth, "birthday");
        return b.isEmpty() ? 0 : (int) ChronoUnit.YEARS.between(LocalDate.parse(b), LocalDate.now(zone));
    }

    /** The userInfo fields; wallet and task follow the data's tasks (bind a phone, verify identity, write a comment). */
    private Map<String, Object> userView(Req r, User u, JsonObject favArgs) {
        Set<String> done = new HashSet<>();
        if (u.phone != null) done.add("bindPhone");
        if (u.auth != null && gi(u.auth, "status") == 1) done.add("realName");
        if (comments.values().stream().anyMatch(c -> c.userId == u.id)) done.add("comment");
        int coin = 0, open = 0;
        for (JsonElement e : data.getAsJsonArray("tasks")) if (done.contains(s(e.getAsJsonObject(), "key"))) coin += gi(e.getAsJsonObject(), "coin"); else open++;
        List<JsonObject> favs = u.favs.keySet().stream().sorted(Comparator.comparingLong(id -> -u.favs.get(id))).map(games::get).collect(Collectors.toList());
        return obj("User", "id", u.id, "name", u.name, "headIcon", url(r, u.headIcon), "wechat", u.wechat, "qq", u.qq, "phoneNumber", u.phone,
                "onlineDays", String.valueOf(Math.max(1, u.days.size())), "createTime", u.created, "isNewUser", u.logins <= 1,
                "accountMode", modeView(u), "authInfo", authView(u), "wallet", obj("Wallet", "coin", coin), "task", obj("Task", "uncompleted", open),
                "totalPlayTime", (double) u.plays.keySet().stream().mapToLong(id -> minutes(u, id)).sum(),
                "favoriteGames", (Supplier<Object>) () -> page(favs, favArgs == null ? new JsonObject() : favArgs, g -> gameView(r, g), "GamePage"));
    }

    private Map<String, Object> modeView(User u) {
        boolean adult = u.auth != null && gi(u.auth, "status") == 1 && age(u) >= 18;
        return obj("AccountMode", "status", u.teen, "isAdult", adult, "showTips", gb(rules(), "teenTips") && u.teen == 0);
    }

    private Map<String, Object> authView(User u) { // status 0: not verified yet
        if (u.auth == null) return obj("AuthInfo", "realName", "", "idCardNumber", "", "status", 0, "birthday", "", "age", 0, "isAdult", false);
        int status = gi(u.auth, "status"), age = age(u);
        return obj("AuthInfo", "realName", s(u.auth, "realName"), "idCardNumber", s(u.auth, "idCardNumber"), "status", status,
                "birthday", s(u.auth, "birthday"), "age", age, "isAdult", status == 1 && age >= 18);
    }

    private Map<String, Object> features(Req r) {
        JsonObject f = data.getAsJsonObject("features"), w = f.getAsJsonObject("webUrl");
        return obj("Features", "mineMenu", gb(f, "mineMenu"), "mineHistory", gb(f, "mineHistory"), "creationManagement", gb(f, "creationManagement"),
                "share", gb(f, "share"), "message", gb(f, "message"), "cdnRoot", r.base,
                "webUrl", obj("WebUrl", "task", url(r, s(w, "task")), "market", url(r, s(w, "market")), "invite", url(r, s(w, "invite"))));
    }

    private User byField(Function<User, String> f, String v) { return users.values().stream().filter(u -> v.equals(f.apply(u))).findFirst().orElse(null); }

    private static void checkPhone(String p) { if (!PHONE.matcher(p).matches()) throw new Fail(400, "手机号格式不正确"); }

    private static String mask(String p) { return p.substring(0, 3) + "****" + p.substring(7); }

    /** Issues a 6-digit code (or -Dserver.smsCode) valid rules.smsTtlSeconds; target EXIST needs a bound phone, NOTEXIST a free one. */
    private boolean sendVerification(Req r) {
        String phone = str(r.find("phone", "phoneNumber", "mobile", "account")), target = upper(r.find("target", "messageTarget"));
        checkPhone(phone);
        User owner = byField(u -> u.phone, phone);
        if (target.equals("EXIST") && owner == null) throw new Fail(900097, "该手机号未绑定账号");
        if (target.equals("NOTEXIST") && owner != null) throw new Fail(400, "该手机号已绑定其他账号");
        String fixed = System.getProperty("server.smsCode", ""), code = fixed.isEmpty() ? String.format("%06d", random.nextInt(1_000_000)) : fixed;
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + gl(rules(), "smsTtlSeconds") * 1000), "0"});
        System.out.println("[server] SMS code for " + mask(phone) + ": " + code);
        r.message = "验证码已发送至" + mask(phone);
        r.ext.addProperty("smsCode", code);
        return true;
    }

    /** Consumes the code sent to the phone; five wrong tries void it. */
    private void useCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null) throw new Fail(400, "请先获取验证码");
        if (System.currentTimeMillis() > Long.parseLong(c[1])) { smsCodes.remove(phone); throw new Fail(400, "验证码已过期，请重新获取"); }
        if (c[0].equals(code)) { smsCodes.remove(phone); return; }
        c[2] = String.valueOf(Integer.parseInt(c[2]) + 1);
        if (c[2].equals("5")) { smsCodes.remove(phone); throw new Fail(400, "验证码错误次数过多，请重新获取"); }
        throw new Fail(400, "验证码错误");
    }

    /** No type / ANONYMOUS: the guest of uniqueId; PHONE: account + SMS code (a new user takes over the guest's favourites and plays). */
    private Map<String, Object> login(Req r, JsonObject in) {
        String type = upper(in.get("type")), unique = str(in.get("uniqueId")), account = str(in.get("account")), code = str(in.get("code"));
        String device = unique.isEmpty() ? r.device : unique;
        User u;
        if (type.isEmpty() || type.equals("ANONYMOUS")) {
            u = guest(device);
            if (!r.device.equals("anonymous")) guests.putIfAbsent(r.device, u.id);
        } else if (type.equals("PHONE")) {
            checkPhone(account);
            useCode(account, code);
            u = byField(x -> x.phone, account);
            if (u == null) {
                User nu = newUser(), g = guest(device);
                nu.phone = account; nu.name = "玩家" + account.substring(7);
                nu.favs.putAll(g.favs); nu.lastPlay.putAll(g.lastPlay);
                g.plays.forEach((k, v) -> nu.plays.computeIfAbsent(k, x -> new TreeMap<>()).putAll(v));
                u = nu;
            }
        } else throw new Fail(400, "不支持的登录方式：" + type);
        return session(r, u, device, "登录成功");
    }

    /** Ends the session: answers the device's guest and a new guest token. */
    private Map<String, Object> logout(Req r) {
        String device = tokenDevice.getOrDefault(r.token, r.user.device != null ? r.user.device : r.device);
        tokenUser.remove(r.token);
        tokenDevice.remove(r.token);
        return session(r, guest(device), device, "已退出登录");
    }

    /** Starts a session for u: a new token in extensions.token. */
    private Map<String, Object> session(Req r, User u, String device, String msg) {
        u.logins++;
        u.device = device;
        r.user = u;
        r.ext.addProperty("token", newToken(u, device));
        return answer(r, u, msg);
    }

    private Map<String, Object> answer(Req r, User u, String msg) { r.message = msg; return userView(r, u, null); }

    /** Renames only; the other fields of the input (copied from the cached user, often "null") are ignored. */
    private Map<String, Object> updateUserInfo(Req r, JsonObject in) {
        String name = str(in.get("name"));
        if (name.isEmpty()) throw new Fail(400, "昵称不能为空");
        if (name.codePointCount(0, name.length()) > 16) throw new Fail(400, "昵称不能超过16个字");
        r.user.name = name;
        return answer(r, r.user, "修改成功");
    }

    private Map<String, Object> bindAccount(Req r, JsonObject in) {
        String type = upper(in.get("type")), account = str(in.get("account")), code = str(in.get("code"));
        User u = r.user;
        if (type.equals("PHONE")) {
            checkPhone(account);
            if (byField(x -> x.phone, account) != null && !account.equals(u.phone)) throw new Fail(400, "该手机号已绑定其他账号");
            useCode(account, code);
            u.phone = account;
        } else if (type.equals("QQ") || type.equals("WECHAT")) {
            if (account.isEmpty() || code.isEmpty()) throw new Fail(400, "授权信息不完整");
            User o = byField(type.equals("QQ") ? x -> x.qq : x -> x.wechat, account);
            if (o != null && o != u) throw new Fail(400, "该账号已绑定其他用户");
            if (type.equals("QQ")) u.qq = account; else u.wechat = account;
        } else throw new Fail(400, "不支持的绑定类型：" + type);
        return answer(r, u, "绑定成功");
    }

    /** Unbinding (and changing the phone, which the app checks as PHONE) needs the identity bound and a bound phone (for the SMS); unbinding the phone itself needs another login method left. */
    private void unbindAllowed(User u, String type) {
        if (!type.equals("QQ") && !type.equals("WECHAT") && !type.equals("PHONE")) throw new Fail(400, "不支持的解绑类型：" + type);
        if (type.equals("QQ") && u.qq == null) throw new Fail(400, "尚未绑定QQ");
        if (type.equals("WECHAT") && u.wechat == null) throw new Fail(400, "尚未绑定微信");
        if (u.phone == null) throw new Fail(900097, "请先绑定手机号");
    }

    private Map<String, Object> unbindAccount(Req r, JsonObject in) {
        User u = r.user;
        String type = upper(in.get("type"));
        unbindAllowed(u, type);
        if (type.equals("PHONE") && u.qq == null && u.wechat == null) throw new Fail(400, "手机号是唯一的登录方式，无法解绑");
        useCode(u.phone, str(in.get("code")));
        if (type.equals("QQ")) u.qq = null; else if (type.equals("WECHAT")) u.wechat = null; else u.phone = null;
        return answer(r, u, "解绑成功");
    }

    /** Checks the code sent to the current phone and issues a checkToken valid for 10 minutes. */
    private Map<String, Object> changePhoneCheck(User u, String code) {
        if (u.phone == null) throw new Fail(900097, "请先绑定手机号");
        useCode(u.phone, code);
        String t = randomText(16);
        checkTokens.put(t, new long[]{u.id, System.currentTimeMillis() + 10 * MIN});
        return obj("ChangePhoneCheckResult", "checkToken", t);
    }

    private Map<String, Object> changePhone(Req r, JsonObject in) {
        User u = r.user;
        String token = str(in.get("checkToken")), phone = str(in.get("newPhone"));
        long[] t = checkTokens.get(token);
        if (t == null || t[0] != u.id || System.currentTimeMillis() > t[1]) throw new Fail(400, "验证已失效，请重新验证原手机号");
        checkPhone(phone);
        if (phone.equals(u.phone)) throw new Fail(400, "新手机号与原手机号相同");
        if (byField(x -> x.phone, phone) != null) throw new Fail(400, "该手机号已绑定其他账号");
        useCode(phone, str(in.get("code")));
        checkTokens.remove(token);
        u.phone = phone;
        return answer(r, u, "手机号已更换");
    }

    /** An 18-digit resident ID with a valid checksum and birth date verifies (status 1); otherwise status 2 (failed). Name and number are kept masked. */
    private Map<String, Object> identityAuth(Req r, JsonObject in) {
        User u = r.user;
        String name = str(in.get("realName")), id = str(in.get("idCardNumber")).toUpperCase();
        if (name.isEmpty() || id.isEmpty()) throw new Fail(400, "请填写姓名和身份证号");
        if (u.auth != null && gi(u.auth, "status") == 1) throw new Fail(400, "已完成实名认证");
        String birthday = birthday(id);
        int len = name.codePointCount(0, name.length());
        boolean ok = birthday != null && len >= 2 && len <= 30 && !name.matches(".*\\d.*");
        u.auth = new JsonObject();
        u.auth.addProperty("realName", name.substring(0, name.offsetByCodePoints(0, 1)) + "*".repeat(Math.max(1, len - 1)));
        u.auth.addProperty("idCardNumber", id.length() > 7 ? id.substring(0, 3) + "*".repeat(id.length() - 7) + id.substring(id.length() - 4) : "****");
        u.auth.addProperty("status", ok ? 1 : 2);
        u.auth.addProperty("birthday", ok ? birthday : "");
        r.message = ok ? "实名认证成功" : "实名认证失败";
        return authView(u);
    }

    private static String birthday(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return null;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) return null;
        try {
            LocalDate d = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return d.getYear() < 1900 || d.isAfter(LocalDate.now()) ? null : d.toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Teen mode: type 1 turns it on (pwd + confirmation in newpwd), 0 off (pwd), 3 checks pwd, 2 changes pwd to newpwd; passwords are 4-8 digits. */
    private Map<String, Object> changeMode(Req r, JsonObject in) {
        User u = r.user;
        int type = toInt(in.get("type"), -1);
        String pwd = str(in.get("pwd")), np = str(in.get("newpwd"));
        if (type == 1) {
            if (u.teen == 1) throw new Fail(400, "青少年模式已开启");
            if (!pwd.matches("\\d{4,8}")) throw new Fail(400, "密码应为4到8位数字");
            if (!np.isEmpty() && !np.equals(pwd)) throw new Fail(400, "两次输入的密码不一致");
            u.teen = 1; u.teenPwd = pwd; r.message = "青少年模式已开启";
        } else if (type == 0 || type == 2 || type == 3) {
            if (u.teen != 1) throw new Fail(400, "青少年模式未开启");
            if (!pwd.equals(u.teenPwd)) throw new Fail(400, "密码错误");
            if (type == 0) { u.teen = 0; u.teenPwd = null; r.message = "青少年模式已关闭"; }
            if (type == 2 && !np.matches("\\d{4,8}")) throw new Fail(400, "新密码应为4到8位数字");
            if (type == 2) { u.teenPwd = np; r.message = "密码已修改"; }
        } else throw new Fail(400, "不支持的操作类型：" + type);
        return modeView(u);
    }

    // ------------------------------------------------------------------ versions, banners, messages

    /** The latest version when the caller's versionCode (variable, else the device header) is older; null when up to date or unknown. */
    private Map<String, Object> versions(Req r) {
        JsonObject v = data.getAsJsonObject("version");
        JsonElement have = r.find("versionCode");
        int code = toInt(have != null ? have : r.deviceInfo.get("versionCode"), -1);
        if (code < 0 || code >= gi(v, "versionCode")) return null;
        List<String> logs = new ArrayList<>();
        for (JsonElement e : v.getAsJsonArray("updateLogs")) logs.add(e.getAsString());
        return obj("Version", "versionCode", gi(v, "versionCode"), "versionName", s(v, "versionName"), "updateLogs", logs,
                "needForceUpgrade", code < gi(v, "minVersionCode"), "apkUrl", url(r, s(v, "apk")));
    }

    private List<Object> banners(Req r) {
        JsonObject all = data.getAsJsonObject("banners");
        JsonElement g = r.find("group", "banner", "bannerNumber", "type");
        List<String> slots = new ArrayList<>();
        if (g != null && g.isJsonArray()) for (JsonElement e : g.getAsJsonArray()) slots.add(str(e));
        else if (g != null) slots.add(str(g));
        if (slots.isEmpty()) throw new Fail(400, "缺少广告位 group");
        List<Object> out = new ArrayList<>();
        for (String slot : slots) {
            if (!all.has(slot)) continue;
            for (JsonElement e : all.getAsJsonArray(slot)) {
                JsonObject b = e.getAsJsonObject();
                out.add(obj("Banner", "id", slot + "_" + out.size(), "group", slot, "imgUrl", url(r, s(b, "img")), "targetUrl", url(r, s(b, "target")),
                        "width", gi(b, "width"), "height", gi(b, "height")));
            }
        }
        return out;
    }

    /** Broadcast notifications, the data's replies/likes on my comment on that game, and likes other users gave my comments; newest first. */
    private List<Msg> visibleMessages(User u) {
        List<Msg> l = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Msg m = new Msg();
            m.id = gi(o, "id"); m.type = s(o, "type"); m.from = gi(o, "senderId"); m.to = u.id; m.content = s(o, "content");
            m.gameId = o.has("gameId") ? gi(o, "gameId") : null;
            if (m.type.equals("NOTIFICATION")) m.time = now - gl(o, "minutesAgo") * MIN;
            else {
                Comment c = m.gameId == null ? null : myComment(u, m.gameId);
                if (c == null) continue;
                m.origin = c.message;
                m.time = Math.min(now, c.time + gl(o, "minutesAfter") * MIN);
            }
            l.add(m);
        }
        messages.stream().filter(m -> m.to == u.id).forEach(l::add);
        l.sort(Comparator.comparingLong((Msg m) -> -m.time).thenComparingInt(m -> -m.id));
        return l;
    }

    private Map<String, Object> messagePage(Req r, JsonObject a) {
        String type = upper(a.get("type"));
        List<Msg> l = visibleMessages(r.user);
        if (!type.isEmpty() && !type.equals("ALL")) l.removeIf(m -> !m.type.equals(type));
        return page(l, a, m -> messageView(r, m), "MessagePage");
    }

    private Map<String, Object> messageView(Req r, Msg m) {
        JsonObject sys = data.getAsJsonObject("system");
        User f = users.get(m.from);
        JsonObject g = m.gameId == null ? null : games.get(m.gameId);
        return obj("Message", "id", m.id, "type", m.type, "viewType", m.type.equals("REPLY") ? 0 : m.type.equals("LIKE") ? 1 : 2,
                "sender", f == null ? obj("User", "id", 0, "name", s(sys, "name"), "headIcon", url(r, s(sys, "headIcon"))) : obj("User", "id", f.id, "name", f.name, "headIcon", url(r, f.headIcon)),
                "receiver", obj("User", "id", r.user.id, "name", r.user.name, "headIcon", url(r, r.user.headIcon)),
                "game", g == null ? null : gameView(r, g), "content", m.content, "originText", m.origin,
                "createTime", m.time, "formattedTime", ago(m.time), "read", r.user.read.contains(m.id));
    }

    private Map<String, Object> messageCounts(User u) {
        Map<String, Integer> c = new HashMap<>();
        for (Msg m : visibleMessages(u)) if (!u.read.contains(m.id)) c.merge(m.type, 1, Integer::sum);
        return obj("MessagesCount", "total", c.values().stream().mapToInt(Integer::intValue).sum(), "reply", c.getOrDefault("REPLY", 0),
                "like", c.getOrDefault("LIKE", 0), "notification", c.getOrDefault("NOTIFICATION", 0));
    }

    // ------------------------------------------------------------------ value helpers

    private static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static int gi(JsonObject o, String k) { return o.get(k).getAsInt(); }
    private static long gl(JsonObject o, String k) { return o.get(k).getAsLong(); }
    private static boolean gb(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean(); }

    /** A string input, trimmed, with the app's placeholder empties ("", "\"\"", "null") read as empty. */
    static String str(JsonElement e) {
        String v = e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
        return v.equals("\"\"") || v.equals("null") ? "" : v;
    }

    private static String upper(JsonElement e) { return str(e).toUpperCase(); }

    /** Integers from JSON numbers in any form (1, 1.0, 1e3) or numeric strings. */
    static int toInt(Object o, int def) {
        String v = o instanceof JsonElement ? (((JsonElement) o).isJsonPrimitive() && !((JsonElement) o).getAsJsonPrimitive().isBoolean() ? str((JsonElement) o) : "") : String.valueOf(o).trim();
        try { return v.isEmpty() ? def : new BigDecimal(v).intValue(); } catch (RuntimeException ex) { return def; }
    }

    /** Timestamps in ms from integer, float or exponent forms; -1 if absent or unreadable. */
    static long toLong(JsonElement e) {
        try { return str(e).isEmpty() ? -1 : new BigDecimal(str(e)).longValue(); } catch (RuntimeException ex) { return -1; }
    }
}
