/*
 * Stand-in for the app's web API (ApiService) over /api-data.json, for the tests and the launcher; {base}
 * in answers is the base URL. Ids: films 1-25, series 101-106, episodes series*100+season*10+n.
 * Derived from the id (x = hex of id*2654435761 mod 2^24): poster_path {base}img/p<id>.jpg, backdrop_path
 * {base}img/b<id>.jpg, hash h<x>, encrypted_hash e<x><id>, ep_id ep<id>x<x>, ep_id_vrf vrf<x>, premium
 * id%3==0, quality HD unless given, player1 {base}player?id=<id>, player2 that + &server=2 ("" if id%4==0),
 * a page that asks for {base}subtitles?id=<id>, then names the stream {base}media/<id>/index.m3u8 in a <video>;
 * subtitles {base}subs/<id>/en.vtt (captions) and thumbs.vtt; episodes from season sizes ("Episode <n>",
 * still {base}img/s<id>.jpg, vote 6+season+n/10); a category's posts by genre, image {base}img/c<id>.jpg.
 */
package to.app.stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.*;
import java.net.InetAddress;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okio.Buffer;

@SuppressWarnings("unchecked")
public final class ApiStub {
    public static final int PAGE_SIZE = 20;

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    // Guards the state below; start/stop never wait on the server's threads while holding it.
    private static final Object LOCK = new Object();
    private static MockWebServer server;
    private static String base = "http://localhost/", basePath = "/";
    private static Map<String, Object> data;
    private static final Map<Long, Map<String, Object>> films = new LinkedHashMap<>(), series = new LinkedHashMap<>(),
            episodes = new LinkedHashMap<>();
    private static List<Object> users;
    private static boolean premium, trial;
    private static final Map<String, Object> overrides = new HashMap<>();
    private static final Map<String, Integer> failures = new HashMap<>();
    private static final Map<String, RecordedRequest> lastRequests = new HashMap<>();

    private ApiStub() {}

    /** Starts on baseUrl's port, bound to localhost; if already running there, only resets state. */
    public static synchronized void start(String baseUrl) {
        String b = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        HttpUrl url = HttpUrl.get(b);
        if (server != null && server.getPort() != url.port()) stop();
        synchronized (LOCK) { base = b; basePath = url.encodedPath(); }
        reset();
        if (server != null) return;
        var s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                synchronized (LOCK) {
                    try { return handle(r); }
                    catch (NumberFormatException e) { return json(400, error("Bad number: " + e.getMessage())); }
                }
            }
        });
        try { s.start(InetAddress.getByName("localhost"), url.port()); }
        catch (IOException e) { throw new UncheckedIOException("Cannot listen on " + b, e); }
        server = s;
    }

    public static synchronized void stop() {
        if (server == null) return;
        try { server.shutdown(); } catch (IOException ignored) { }
        server = null;
    }

    /** Back to the data file: users, flags, overrides, failures. */
    public static synchronized void reset() {
        synchronized (LOCK) {
            try (var in = Objects.requireNonNull(ApiStub.class.getResourceAsStream("/api-data.json"), "/api-data.json")) {
                data = map(longs(JSON.fromJson(new Buffer().readFrom(in))));
            } catch (IOException e) { throw new UncheckedIOException(e); }
            films.clear(); series.clear(); episodes.clear();
            for (Object o : list(data.get("movies"))) films.put(id(o), post(o));
            for (Object o : list(data.get("series"))) {
                long id = id(o), s = 0;
                Map<String, Object> show = post(o);
                for (Object count : list(show.remove("seasons"))) {
                    s++;
                    for (long n = 1, e = id * 100 + s * 10 + 1; n <= id(count); n++, e++)
                        episodes.put(e, obj("id", e, "name", "Episode " + n, "episode_number", n, "season_number", s,
                                "vote_average", (60 + 10 * s + n) / 10.0, "overview", "Episode " + n + " of season " + s + ".",
                                "still_path", "{base}img/s" + e + ".jpg", "ep_id", epId(e), "ep_id_vrf", vrf(e)));
                }
                series.put(id, show);
            }
            users = new ArrayList<>(list(data.get("users")));
            premium = trial = false;
            overrides.clear(); failures.clear(); lastRequests.clear();
        }
    }

    public static void setPremium(boolean value) { synchronized (LOCK) { premium = value; } }
    public static void setTrial(boolean value) { synchronized (LOCK) { trial = value; } }
    public static void setSetting(String key, Object value) { synchronized (LOCK) { overrides.put(key, value); } }

    /** The next `times` requests to path (e.g. "posts/movies") answer 500. */
    public static void failNext(String path, int times) {
        synchronized (LOCK) { failures.put(path.replaceAll("^/+|/+$", ""), times); }
    }

    /** The last request to path (e.g. "media/1/index.m3u8"), or null. */
    public static RecordedRequest lastRequest(String path) { synchronized (LOCK) { return lastRequests.get(path); } }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? args[0] : "http://localhost:8089/");
        System.out.println("API stand-in serving on " + base);
        Thread.currentThread().join();
    }

    private static MockResponse handle(RecordedRequest r) {
        var url = r.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith(basePath)) return notFound(path);
        path = path.substring(basePath.length());
        lastRequests.put(path, r);
        if (failures.getOrDefault(path, 0) > 0) {
            failures.merge(path, -1, Integer::sum);
            return json(500, error("Planned failure of " + path));
        }
        if (r.getMethod().equals("POST") != List.of("login", "register", "list", "parser", "parser/servers").contains(path))
            return json(405, error(r.getMethod() + " is not allowed on " + path));
        String p = url.queryParameter("page"), body = r.getBody().readUtf8();
        int page = p == null ? 1 : Integer.parseInt(p);
        switch (path) {
        case "login": { // login and register post their fields as a form
            var form = HttpUrl.get("http://localhost/?" + body);
            var u = user(param(form, "email").trim());
            boolean ok = u != null && param(form, "password").equals(u.get("password"));
            return ok(obj("success", ok, "premium", ok && premium,
                    "message", u == null ? "No account uses this email." : ok ? "Logged in." : "Wrong password."));
        }
        case "register": {
            var form = HttpUrl.get("http://localhost/?" + body);
            String email = param(form, "email").trim(), password = param(form, "password");
            if (email.isEmpty() || password.isEmpty()) return ok(error("Email and password are required."));
            if (user(email) != null) return ok(error("This email is already registered."));
            users.add(obj("email", email, "password", password));
            return ok(obj("success", true, "message", "Account created."));
        }
        case "home":
            return results(list(data.get("feed")).stream().map(o -> {
                var row = new LinkedHashMap<>(map(o));
                row.computeIfPresent("items", (k, v) -> medias(list(v)));
                row.computeIfPresent("movie", (k, v) -> films.get(id(v)));
                return row;
            }).toList(), page);
        case "category": {
            long id = num(url, "id");
            var cat = list(data.get("categories")).stream().filter(c -> id(c) == id).findFirst();
            return cat.isEmpty() ? notFound("category " + id) : results(medias(posts().filter(x -> inCategory(x, cat.get())).toList()), page);
        }
        case "list":
            return results(medias(Stream.of(body.split(",")).map(String::trim).filter(s -> s.matches("\\d{1,18}")).map(Long::valueOf).toList()), page);
        case "posts/movies": return results(List.copyOf(films.values()), page);
        case "posts/series": return results(List.copyOf(series.values()), page);
        case "posts/top_searches": return results(list(data.get("top_searches")).stream().map(o -> films.get(id(o))).filter(Objects::nonNull).toList(), page);
        case "movie": case "serie": {
            var all = path.equals("movie") ? films : series;
            long id = num(url, "id");
            var post = all.get(id);
            if (post == null) return notFound(path + " " + id);
            var out = new LinkedHashMap<>(post);
            if (all == films) out.putAll(obj("ep_id", epId(id), "ep_id_vrf", vrf(id)));
            else out.put("number_of_seasons", episodes(id).map(e -> e.get("season_number")).distinct().count());
            out.put("similar", obj("results", all.values().stream().filter(o -> id(o) != id && list(o.get("genre_ids"))
                    .stream().anyMatch(list(post.get("genre_ids"))::contains)).limit(12).toList()));
            return ok(out);
        }
        case "categories":
            return ok(obj("results", list(data.get("categories")).stream().map(c -> obj("id", id(c), "name", map(c).get("name"),
                    "image", "{base}img/c" + id(c) + ".jpg", "total", posts().filter(x -> inCategory(x, c)).count())).toList()));
        case "season": {
            long id = num(url, "id"), n = num(url, "season_number");
            var eps = episodes(id).filter(e -> e.get("season_number").equals(n)).toList();
            return eps.isEmpty() ? notFound("season " + n + " of " + id) : ok(obj("season_number", n, "episodes", eps));
        }
        case "embed": {
            long id = num(url, "id");
            boolean ok = playable(id) && param(url, "ep_id").equals(epId(id)) && param(url, "ep_id_vrf").equals(vrf(id));
            var out = obj("success", ok, "player1", ok ? "{base}player?id=" + id : "",
                    "player2", ok && id % 4 != 0 ? "{base}player?id=" + id + "&server=2" : "");
            map(data.get("player_app")).forEach((k, v) -> out.put(k, ok ? v : v instanceof String ? "" : 0));
            return ok(out);
        }
        case "settings": {
            var s = new LinkedHashMap<>(map(data.get("settings")));
            s.putAll(obj("trial", trial, "is_premium", premium));
            s.putAll(overrides);
            return ok(s);
        }
        case "search": {
            String q = param(url, "query").trim().toLowerCase();
            return results(medias(posts().filter(x -> !q.isEmpty()
                    && String.valueOf(x.getOrDefault("title", x.get("name"))).toLowerCase().contains(q)).toList()), page);
        }
        case "parser": {
            long id = num(url, "id");
            if (!series.containsKey(id)) return notFound("serie " + id);
            var eps = TAG.matcher(body).results().map(t -> attr(t.group(), "data-season") + "/" + attr(t.group(), "data-episode"))
                    .flatMap(k -> episodes(id).filter(e -> k.equals(e.get("season_number") + "/" + e.get("episode_number")))).distinct().toList();
            return ok(obj("success", !eps.isEmpty(), "episodes", eps));
        }
        case "parser/servers": {
            var links = TAG.matcher(body).results().map(t -> attr(t.group(), "data-link")).filter(l -> l != null && !l.isEmpty())
                    .map(l -> l.replace("&amp;", "&")).distinct().toList();
            return ok(obj("success", !links.isEmpty(), "servers", links));
        }
        case "player": {
            long id = num(url, "id");
            return !playable(id) ? notFound("player " + id) : text("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><script>"
                    + "var r = new XMLHttpRequest(); r.open(\"GET\", \"{base}subtitles?id=%d\", false); r.send();</script></head><body>"
                    + "<video controls><source src=\"{base}media/%d/index.m3u8\"></video></body></html>")
                    .formatted(id, id).replace("{base}", base));
        }
        case "subtitles": {
            long id = num(url, "id");
            String subs = "{base}subs/" + id + "/";
            return !playable(id) ? notFound("subtitles " + id) : ok(List.of(obj("file", subs + "en.vtt", "label", "English", "kind", "captions"),
                    obj("file", subs + "thumbs.vtt", "label", "Thumbnails", "kind", "thumbnails")));
        }
        default:
            if (path.startsWith("img/")) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
            if (path.startsWith("subs/") && path.endsWith(".vtt")) return text("text/vtt", "WEBVTT\n\n00:00:00.000 --> 00:00:02.000\nHello.\n");
            if (path.startsWith("media/") && path.endsWith(".m3u8"))
                return text("application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n");
            return notFound(path);
        }
    }

    private static Map<String, Object> post(Object from) {
        long id = id(from);
        var p = obj("quality", "HD");
        p.putAll(map(from));
        p.putAll(obj("poster_path", "{base}img/p" + id + ".jpg", "backdrop_path", "{base}img/b" + id + ".jpg",
                "premium", id % 3 == 0, "hash", "h" + x(id), "encrypted_hash", "e" + x(id) + id));
        return p;
    }

    private static String x(long id) { return Long.toHexString(id * 2654435761L & 0xffffff); }
    private static String epId(long id) { return "ep" + id + "x" + x(id); }
    private static String vrf(long id) { return "vrf" + x(id); }

    private static boolean playable(long id) { return films.containsKey(id) || episodes.containsKey(id); }

    /** Whole Doubles as Longs, so that ids are served without ".0". */
    private static Object longs(Object o) {
        if (o instanceof Double d && d % 1 == 0) return d.longValue();
        if (o instanceof List<?> l) return l.stream().map(ApiStub::longs).toList();
        if (!(o instanceof Map<?, ?> m)) return o;
        var out = new LinkedHashMap<String, Object>();
        m.forEach((k, v) -> out.put((String) k, longs(v)));
        return out;
    }

    private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }
    private static List<Object> list(Object o) { return (List<Object>) o; }
    private static long id(Object o) { return o instanceof Map ? id(map(o).get("id")) : ((Number) o).longValue(); }

    private static Stream<Map<String, Object>> posts() { return Stream.concat(films.values().stream(), series.values().stream()); }

    private static Stream<Map<String, Object>> episodes(long show) { return episodes.values().stream().filter(e -> id(e) / 100 == show); }

    private static boolean inCategory(Map<String, Object> post, Object cat) {
        return list(post.get("genre_ids")).stream().anyMatch(list(map(cat).get("genres"))::contains);
    }

    private static Map<String, Object> user(String email) {
        return users.stream().map(ApiStub::map).filter(u -> email.equalsIgnoreCase((String) u.get("email"))).findFirst().orElse(null);
    }

    /** Posts or ids as Media items; unknown ids are skipped. */
    private static List<Object> medias(List<?> posts) {
        List<Object> out = new ArrayList<>();
        for (Object o : posts) {
            var m = obj("type", films.containsKey(id(o)) ? "movie" : "tv");
            m.putAll(films.getOrDefault(id(o), series.getOrDefault(id(o), Map.of())));
            if (m.size() > 1) out.add(m);
        }
        return out;
    }

    private static MockResponse results(List<?> all, int page) {
        long from = page < 1 ? all.size() : Math.min(all.size(), (page - 1L) * PAGE_SIZE);
        return ok(obj("results", all.subList((int) from, (int) Math.min(all.size(), from + PAGE_SIZE))));
    }

    private static String attr(String tag, String name) {
        var m = Pattern.compile("\\s" + name + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))").matcher(tag);
        return !m.find() ? null : (m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3)).trim();
    }

    private static String param(HttpUrl url, String name) { return Objects.requireNonNullElse(url.queryParameter(name), ""); }

    private static long num(HttpUrl url, String name) {
        String v = url.queryParameter(name);
        if (v == null) throw new NumberFormatException("missing " + name);
        return Long.parseLong(v.trim());
    }

    private static Map<String, Object> obj(Object... kv) {
        var m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> error(String message) { return obj("success", false, "message", message); }

    private static MockResponse notFound(String what) { return json(404, error("Not found: " + what)); }
    private static MockResponse ok(Object body) { return json(200, body); }

    private static MockResponse json(int code, Object body) {
        return text("application/json; charset=utf-8", JSON.toJson(body).replace("{base}", base)).setResponseCode(code);
    }

    private static MockResponse text(String type, String body) { return new MockResponse().setHeader("Content-Type", type).setBody(body); }
}
