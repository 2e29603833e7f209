/*
 * Handles each request in one pass: it reads the query, then builds one JSON body from a JSON
 * object, multipart fields or form-encoded pairs, serves a stored upload when the path names one,
 * and otherwise routes the request to a fixed endpoint or to the first area that answers. Each
 * instance gets its own named in-memory H2 database, so several servers can run side by side. Both
 * the areas and the tests share that database, the uploaded-file map and the helper queries. A SQL
 * failure becomes a 500 reply with the error message. Stored "{base}" addresses become full URLs
 * only once start has run; before that, withBase puts "/" in their place.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's own web server (PHP endpoints at a fixed address that can't be had here).
 * A plain JDK HTTP server on a loopback port over an embedded H2 database: it loads its seed file
 * (seed.json beside this class) and answers each endpoint from what is stored, storing what the app
 * posts. Replies keep the shapes the app parses: {status, message, data}; refusals come as 4xx with a
 * JSON body, as the repositories expect. Point the app at it with the system property app.server.
 */
public final class StandInServer {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final Gson gson = new Gson();
    final Connection db;
    /**
     * Each area's endpoints, kept apart; each answers null for a path that is not its own. The portal's
     * come first: it serves its approved books' files, under the addresses of the store's.
     */
    private final Area[] areas = {new PortalArea(this), new BookArea(this), new CbtArea(this), new VideoArea(this),
            new ForumArea(this)};
    /** Uploaded files by name, served back under uploads/. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;

    public StandInServer() {
        try {
            // the driver itself, not DriverManager: a test class in another Robolectric sandbox (another
            // class loader) would find no registered driver
            db = new org.h2.Driver().connect("jdbc:h2:mem:standin" + COUNT.incrementAndGet() + ";DB_CLOSE_DELAY=-1",
                    new java.util.Properties());
            update("CREATE TABLE users(email VARCHAR PRIMARY KEY, name VARCHAR, lastname VARCHAR, phone VARCHAR,"
                    + " password VARCHAR, token VARCHAR, device_id VARCHAR, reset_code VARCHAR)");
            update("CREATE TABLE library(email VARCHAR, title VARCHAR, url VARCHAR, location VARCHAR, file VARCHAR)");
            update("CREATE TABLE items(kind VARCHAR, id VARCHAR, json CLOB)");
            update("CREATE TABLE settings(name VARCHAR PRIMARY KEY, val VARCHAR)");
            seed();
        } catch (SQLException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the base URL, e.g. http://127.0.0.1:41234/ */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void seed() throws IOException, SQLException {
        for (String file : new String[] {"seed.json", "seed-books.json", "seed-cbt.json", "seed-video.json",
                "seed-forum.json", "seed-portal.json"})
            seed(file);
    }

    /** One seed file (each part optional): settings, users, library entries and items by kind. */
    private void seed(String file) throws IOException, SQLException {
        JsonObject seed;
        try (InputStream in = StandInServer.class.getResourceAsStream(file)) {
            if (in == null) return;
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> kind : seed.has("items") ? seed.getAsJsonObject("items").entrySet()
                : new JsonObject().entrySet())
            for (JsonElement item : kind.getValue().getAsJsonArray())
                addItem(kind.getKey(), item.getAsJsonObject());
        if (seed.has("settings"))
            for (Map.Entry<String, JsonElement> s : seed.getAsJsonObject("settings").entrySet())
                update("MERGE INTO settings KEY(name) VALUES(?, ?)", s.getKey(), s.getValue().getAsString());
        if (seed.has("users")) for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            update("INSERT INTO users(email, name, lastname, phone, password) VALUES(?, ?, ?, ?, ?)",
                    str(o, "email"), str(o, "name"), str(o, "lastname"), str(o, "phone"), str(o, "password"));
        }
        if (seed.has("library")) for (JsonElement l : seed.getAsJsonArray("library")) {
            JsonObject o = l.getAsJsonObject();
            update("INSERT INTO library VALUES(?, ?, ?, ?, ?)", str(o, "email"), str(o, "title"),
                    str(o, "url"), str(o, "location"), str(o, "file"));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String raw = new String(bytes, StandardCharsets.UTF_8);
        JsonObject body = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
        if (type.startsWith("multipart/form-data")) multipart(bytes, type.substring(type.indexOf("boundary=") + 9), body);
        else if (!raw.trim().startsWith("{")) parseQuery(raw).forEach(body::addProperty);
        Reply reply;
        try {
            reply = path.startsWith("uploads/") && files.containsKey(path.substring(8))
                    ? new Reply(files.get(path.substring(8)), "application/octet-stream") : route(path, query, body);
        } catch (SQLException e) {
            reply = new Reply(500, envelope(false, e.getMessage()));
        }
        byte[] out = reply.bytes != null ? reply.bytes : gson.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.bytes != null ? reply.type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        switch (path) {
            case "v2/get_parent_category.php": return ok(parentCategories(q));
            case "v2/get_version2.php": return ok(version());
            case "v2/get_video.php": return ok(videosByCategory());
            case "v2/get_exam_sellers.php": return ok(items("exam_seller"));
            case "v2/get_library.php": return ok(library(str(b, "email")));
            case "v2/update_device_id.php": return updateUser(b, "device_id", str(b, "device_id"));
            case "v2/update_token.php": return updateUser(b, "token", str(b, "token"));
            case "v2/login.php": return login(b);
            case "v2/check_register.php": return checkRegister(b);
            case "v2/login_confirmation2.php": return confirmLogin(b);
            case "v2/forgot_password.php": return forgotPassword(b);
            case "v2/change_password.php": return changePassword(b);
            default:
                for (Area area : areas) {
                    Reply r = area.route(path, q, b);
                    if (r != null) return r;
                }
                return new Reply(404, envelope(false, "No such endpoint: " + path));
        }
    }

    /** A multipart/form-data body: fields go into the body; each file is kept and named by its address. */
    private void multipart(byte[] bytes, String boundary, JsonObject body) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                String stored = System.nanoTime() + "_" + file.group(1);
                files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                body.addProperty(name.group(1), url() + "uploads/" + stored);
            } else {
                body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonArray parentCategories(Map<String, String> q) throws SQLException {
        JsonArray out = new JsonArray();
        for (JsonElement e : items("category")) {
            JsonObject c = e.getAsJsonObject();
            if (q.containsKey("level") && !q.get("level").equals(str(c, "level"))) continue;
            if (q.containsKey("cbc_id") && !q.get("cbc_id").equals(str(c, "cbc_id"))) continue;
            if ("1".equals(q.get("is_active")) && !c.get("is_active").getAsBoolean()) continue;
            out.add(c);
        }
        return out;
    }

    private JsonObject version() throws SQLException {
        JsonObject v = new JsonObject();
        for (String k : new String[] {"major", "minor", "count"}) v.addProperty(k, Integer.parseInt(setting(k)));
        return v;
    }

    private JsonObject videosByCategory() throws SQLException {
        JsonObject out = new JsonObject();
        for (String cat : new String[] {"car", "iel", "ent", "ss1", "ss2", "ss3", "oil", "pri", "jun", "bus", "gen"})
            out.add(cat, new JsonArray());
        for (JsonElement e : items("video")) {
            String cat = str(e.getAsJsonObject(), "cat");
            if (out.has(cat)) out.getAsJsonArray(cat).add(e);
        }
        return out;
    }

    JsonArray library(String email) throws SQLException {
        JsonArray out = new JsonArray();
        try (PreparedStatement st = db.prepareStatement("SELECT title, url, location, file FROM library WHERE email = ?")) {
            st.setString(1, email);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                JsonObject o = new JsonObject();
                o.addProperty("title", rs.getString(1));
                o.addProperty("url", withBase(rs.getString(2)));
                o.addProperty("location", rs.getString(3));
                o.addProperty("file", rs.getString(4));
                out.add(o);
            }
        }
        return out;
    }

    private Reply updateUser(JsonObject b, String column, String value) throws SQLException {
        if (update("UPDATE users SET " + column + " = ? WHERE email = ?", value, str(b, "email")) == 0)
            return new Reply(404, envelope(false, "User not found"));
        return new Reply(200, envelope(true, "Updated"));
    }

    private Reply login(JsonObject b) throws SQLException {
        Map<String, String> user = user(str(b, "email"));
        // a refusal comes as status false with its message, which the login screen shows
        if (user == null || user.get("password") == null || !user.get("password").equals(str(b, "password")))
            return new Reply(200, envelope(false, "Incorrect email or password"));
        update("UPDATE users SET token = ? WHERE email = ?", str(b, "token"), user.get("email"));
        JsonObject data = new JsonObject();
        data.addProperty("firstname", user.get("name"));
        data.addProperty("lastname", user.get("lastname"));
        data.addProperty("phone", user.get("phone"));
        data.addProperty("email", user.get("email"));
        data.add("library", library(user.get("email")));
        return ok(data);
    }

    private Reply checkRegister(JsonObject b) throws SQLException {
        Map<String, String> user = user(accountEmail(b));
        if (user == null) {
            JsonObject data = new JsonObject();
            data.addProperty("is_registered", false);
            data.addProperty("name", "");
            data.addProperty("email", accountEmail(b));
            return ok(data);
        }
        update("UPDATE users SET token = ?, device_id = ? WHERE email = ?", str(b, "token"), str(b, "device_id"), user.get("email"));
        return ok(socialUser(user(user.get("email"))));
    }

    private Reply confirmLogin(JsonObject b) throws SQLException {
        String email = accountEmail(b);
        if (email == null || email.isEmpty()) return new Reply(400, envelope(false, "Email is required"));
        if (user(email) == null)
            update("INSERT INTO users(email, name, phone, token, device_id) VALUES(?, ?, ?, ?, ?)",
                    email, str(b, "name"), str(b, "phone"), str(b, "token"), str(b, "device_id"));
        else
            update("UPDATE users SET phone = ?, token = ?, device_id = ? WHERE email = ?",
                    str(b, "phone"), str(b, "token"), str(b, "device_id"), email);
        return ok(socialUser(user(email)));
    }

    /**
     * The account a social sign-in names: Facebook sends its email, Google its ID token (a JWT) in
     * the email field, whose payload carries the email (the stand-in does not check the signature).
     */
    private static String accountEmail(JsonObject b) {
        String email = str(b, "email");
        if (email == null || email.contains("@") || email.split("\\.").length != 3) return email;
        try {
            byte[] payload = java.util.Base64.getUrlDecoder().decode(email.split("\\.")[1]);
            return str(JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject(), "email");
        } catch (RuntimeException notAToken) {
            return email;
        }
    }

    private JsonObject socialUser(Map<String, String> user) throws SQLException {
        JsonObject data = new JsonObject();
        data.addProperty("is_registered", true);
        data.addProperty("name", user.get("name"));
        data.addProperty("email", user.get("email"));
        data.addProperty("phone", user.get("phone"));
        data.add("library", library(user.get("email")));
        return data;
    }

    private Reply forgotPassword(JsonObject b) throws SQLException {
        if (update("UPDATE users SET reset_code = ? WHERE email = ?", str(b, "code"), str(b, "email")) == 0)
            return new Reply(404, envelope(false, "No account uses this email"));
        return new Reply(200, envelope(true, "A code has been sent to your email"));
    }

    private Reply changePassword(JsonObject b) throws SQLException {
        if (update("UPDATE users SET password = ?, reset_code = NULL WHERE email = ?", str(b, "password"), str(b, "email")) == 0)
            return new Reply(404, envelope(false, "No account uses this email"));
        return new Reply(200, envelope(true, "Password changed"));
    }

    // ---------------------------------------------------------------- storage

    public void addItem(String kind, JsonObject item) throws SQLException {
        update("INSERT INTO items VALUES(?, ?, ?)", kind, str(item, "id"), gson.toJson(item));
    }

    JsonArray items(String kind) throws SQLException {
        JsonArray out = new JsonArray();
        try (PreparedStatement st = db.prepareStatement("SELECT json FROM items WHERE kind = ?")) {
            st.setString(1, kind);
            ResultSet rs = st.executeQuery();
            while (rs.next()) out.add(JsonParser.parseString(withBase(rs.getString(1))));
        }
        return out;
    }

    /** Stored media addresses are kept as "{base}path": they name this server, wherever it runs. */
    String withBase(String s) {
        return s == null ? null : s.replace("{base}", http == null ? "/" : url());
    }

    /** The stored user row (lower-case column names), or null; tests read what the app sent through it. */
    public Map<String, String> user(String email) throws SQLException {
        try (PreparedStatement st = db.prepareStatement("SELECT * FROM users WHERE email = ?")) {
            st.setString(1, email);
            ResultSet rs = st.executeQuery();
            if (!rs.next()) return null;
            Map<String, String> u = new HashMap<>();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                u.put(rs.getMetaData().getColumnLabel(i).toLowerCase(), rs.getString(i));
            return u;
        }
    }

    String setting(String name) throws SQLException {
        try (PreparedStatement st = db.prepareStatement("SELECT val FROM settings WHERE name = ?")) {
            st.setString(1, name);
            ResultSet rs = st.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** The rows of a query, each as a JSON object keyed by lower-case column label. */
    JsonArray rows(String sql, Object... args) throws SQLException {
        JsonArray out = new JsonArray();
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) st.setObject(i + 1, args[i]);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                JsonObject o = new JsonObject();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    o.addProperty(rs.getMetaData().getColumnLabel(i).toLowerCase(), rs.getString(i));
                out.add(o);
            }
        }
        return out;
    }

    int update(String sql, Object... args) throws SQLException {
        try (PreparedStatement st = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) st.setObject(i + 1, args[i]);
            return st.executeUpdate();
        }
    }

    // ---------------------------------------------------------------- helpers

    static final class Reply {
        final int code;
        final JsonObject json;
        final byte[] bytes;
        final String type;

        Reply(int code, JsonObject json) {
            this.code = code;
            this.json = json;
            this.bytes = null;
            this.type = null;
        }

        /** A file's bytes (a download) rather than JSON. */
        Reply(byte[] bytes, String type) {
            this.code = 200;
            this.json = null;
            this.bytes = bytes;
            this.type = type;
        }
    }

    Reply ok(JsonElement data) {
        JsonObject o = envelope(true, "Successful");
        o.add("data", data);
        return new Reply(200, o);
    }

    /** A reply of one message under the key the screen reads ("response", "aresponse", ...). */
    static Reply reply(String key, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(key, message);
        return new Reply(200, o);
    }

    static JsonObject envelope(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** The time now as the app parses it (yyyy-MM-dd HH:mm:ss: seconds even when they are 0). */
    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Runs the stand-in on its own: java standin.StandInServer [port] */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer();
        System.out.println("stand-in server at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
