package standin;

import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's endpoints for the forum: sections and categories (seed "forum_category",
 * a section has parent_id ""), posts, comments, replies and likes, stored as items of the kinds
 * forum_post, forum_comment, forum_reply and forum_like. Counts, has_liked and the writer's user
 * record are worked out on each read. Lists are paged: page (from 1) and page_size.
 */
final class ForumArea implements Area {
    private final StandInServer server;

    ForumArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        String me = q.get("buyer_email");
        switch (path) {
            case "v2/get_forum_parent.php": return server.ok(categories(""));
            case "v2/get_forum_category.php": return server.ok(categories(q.get("parent_id")));
            case "v2/get_default_post.php":
                return page(q, posts(me, "1".equals(q.get("mine")) ? "email" : null, me));
            case "v2/get_parent_post.php": return page(q, posts(me, "parent_id", q.get("parent_id")));
            case "v2/get_category_post.php": return page(q, posts(me, "category_id", q.get("category_id")));
            case "v2/get_post_by_id.php": return one(post(find("forum_post", q.get("id")), me));
            case "v2/get_cbt_comment.php": return page(q, list("forum_comment", "post_id", q.get("post_id"), me));
            case "v2/get_all_comment.php": return page(q, list("forum_comment", "email", me, me));
            case "v2/get_comment_by_id.php":
                return one(withCounts("forum_comment", find("forum_comment", q.get("id")), me));
            case "v2/get_cbt_reply.php": return page(q, list("forum_reply", "comment_id", q.get("comment_id"), me));
            case "v2/get_all_reply.php": return page(q, list("forum_reply", "email", me, me));
            case "v2/create_forum_post.php":
                return create("forum_post", b, "title", "content", "image", "email", "parent_id", "category_id");
            // a CBT question's discussion: posts that carry exam_id and question_id
            case "v2/get_post.php": return page(q, questionPosts(q, me));
            case "v2/get_num_post.php": {
                JsonObject n = new JsonObject();
                n.addProperty("num_post", questionPosts(q, me).size());
                return server.ok(n);
            }
            case "v2/create_post.php": return create("forum_post", b, "exam_id", "question_id", "content", "image", "email");
            case "v2/create_cbt_comment.php": return create("forum_comment", b, "post_id", "content", "image", "email");
            case "v2/create_cbt_reply.php": return create("forum_reply", b, "comment_id", "content", "image", "email");
            case "v2/update_cbt_post.php": return edit("forum_post", str(b, "post_id"), b);
            case "v2/update_cbt_comment.php": return edit("forum_comment", str(b, "comment_id"), b);
            case "v2/update_cbt_reply.php": return edit("forum_reply", str(b, "reply_id"), b);
            case "v2/delete_cbt_post.php": return delete("forum_post", str(b, "post_id"));
            case "v2/delete_cbt_comment.php": return delete("forum_comment", str(b, "comment_id"));
            case "v2/delete_cbt_reply.php": return delete("forum_reply", str(b, "reply_id"));
            case "v2/like_post.php": return like("post", str(b, "post_id"), str(b, "email"));
            case "v2/like_comment.php": return like("comment", str(b, "comment_id"), str(b, "email"));
            case "v2/like_reply.php": return like("reply", str(b, "reply_id"), str(b, "email"));
            case "v2/view_post.php": {
                JsonObject p = find("forum_post", str(b, "post_id"));
                if (p == null) return gone();
                p.addProperty("num_views", p.has("num_views") ? p.get("num_views").getAsInt() + 1 : 1);
                save("forum_post", p);
                return new StandInServer.Reply(200, StandInServer.envelope(true, "Viewed"));
            }
            // the image seed-forum.json gives post fp3, served as an uploaded one is: a plain picture
            case "uploads/forum-board.png": return new StandInServer.Reply(PortalArea.cover(), "image/jpeg");
            default: return null;
        }
    }

    private JsonArray categories(String parentId) throws SQLException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.items("forum_category"))
            if (String.valueOf(parentId).equals(str(e.getAsJsonObject(), "parent_id"))) out.add(e);
        return out;
    }

    private JsonObject find(String kind, String id) throws SQLException {
        for (JsonElement e : server.items(kind)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The items of a kind whose field equals value (all when field is null), newest first. */
    private List<JsonObject> all(String kind, String field, String value) throws SQLException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.items(kind))
            if (field == null || String.valueOf(value).equals(str(e.getAsJsonObject(), field))) out.add(e.getAsJsonObject());
        out.sort((a, c) -> String.valueOf(str(c, "created_at")).compareTo(String.valueOf(str(a, "created_at"))));
        return out;
    }

    private List<JsonObject> posts(String me, String field, String value) throws SQLException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : all("forum_post", field, value)) {
            if (p.has("exam_id") && !p.get("exam_id").isJsonNull()) continue; // a question's post
            JsonObject item = new JsonObject();
            item.add("post", post(p, me));
            item.add("parent", find("forum_category", str(p, "parent_id")));
            item.add("category", find("forum_category", str(p, "category_id")));
            out.add(item);
        }
        return out;
    }

    private List<JsonObject> questionPosts(Map<String, String> q, String me) throws SQLException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : all("forum_post", "exam_id", q.get("exam_id")))
            if (String.valueOf(q.get("question_id")).equals(str(p, "question_id"))) out.add(post(p, me));
        return out;
    }

    private List<JsonObject> list(String kind, String field, String value, String me) throws SQLException {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind, field, value)) out.add(withCounts(kind, o, me));
        return out;
    }

    private JsonObject post(JsonObject p, String me) throws SQLException {
        if (p == null) return null;
        withCounts("forum_post", p, me);
        p.addProperty("num_comment", all("forum_comment", "post_id", str(p, "id")).size());
        return p;
    }

    /** Adds what a read works out: likes, has_liked, replies of a comment, the writer. */
    private JsonObject withCounts(String kind, JsonObject o, String me) throws SQLException {
        if (o == null) return null;
        String likeKind = kind.substring(6);
        List<JsonObject> likes = all("forum_like", "target", likeKind + ":" + str(o, "id"));
        o.addProperty("num_likes", likes.size());
        o.addProperty("has_liked", likes.stream().anyMatch(l -> String.valueOf(me).equals(str(l, "email"))));
        if (kind.equals("forum_comment")) o.addProperty("num_reply", all("forum_reply", "comment_id", str(o, "id")).size());
        for (String k : new String[] {"title", "reason", "status", "image"}) if (!o.has(k)) o.addProperty(k, k.equals("image") ? null : "");
        for (String k : new String[] {"is_active"}) if (!o.has(k)) o.addProperty(k, true);
        for (String k : new String[] {"is_edited"}) if (!o.has(k)) o.addProperty(k, false);
        for (String k : new String[] {"num_views", "num_reply", "num_comment"}) if (!o.has(k)) o.addProperty(k, 0);
        o.add("user", user(str(o, "email")));
        return o;
    }

    private JsonObject user(String email) throws SQLException {
        Map<String, String> u = server.user(email);
        JsonObject o = new JsonObject();
        o.addProperty("id", email);
        o.addProperty("email", email);
        o.addProperty("name", u == null ? email : (u.get("name") + (u.get("lastname") == null ? "" : " " + u.get("lastname"))));
        for (String k : new String[] {"phone", "token", "device_id"}) o.addProperty(k, u == null || u.get(k) == null ? "" : u.get(k));
        o.addProperty("created", "2026-01-01 00:00:00");
        return o;
    }

    private StandInServer.Reply page(Map<String, String> q, List<JsonObject> all) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int size = Integer.parseInt(q.getOrDefault("page_size", "20"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("total_pages", (all.size() + size - 1) / size);
        data.addProperty("page_size", size);
        data.add("items", items);
        return server.ok(data);
    }

    private StandInServer.Reply one(JsonObject o) {
        return o == null ? gone() : server.ok(o);
    }

    private static StandInServer.Reply gone() {
        return new StandInServer.Reply(404, StandInServer.envelope(false, "Not found"));
    }

    private StandInServer.Reply create(String kind, JsonObject b, String... fields) throws SQLException {
        JsonObject o = new JsonObject();
        o.addProperty("id", kind.substring(6, 7) + System.nanoTime());
        for (String f : fields) o.addProperty(f, f.equals("image") ? image(str(b, f)) : str(b, f));
        o.addProperty("created_at", StandInServer.now());
        server.addItem(kind, o);
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Created"));
    }

    /** A base64 image is kept as an upload and named by its address; an address stays as it is. */
    private String image(String value) {
        if (value == null || value.isEmpty() || value.startsWith("http")) return value == null || value.isEmpty() ? null : value;
        String name = System.nanoTime() + "_forum.jpg";
        server.files.put(name, java.util.Base64.getMimeDecoder().decode(value));
        return server.url() + "uploads/" + name;
    }

    private StandInServer.Reply edit(String kind, String id, JsonObject b) throws SQLException {
        JsonObject o = find(kind, id);
        if (o == null) return gone();
        o.addProperty("content", str(b, "content"));
        if (b.has("title") && kind.equals("forum_post")) o.addProperty("title", str(b, "title"));
        if (str(b, "image") != null) o.addProperty("image", image(str(b, "image")));
        o.addProperty("is_edited", true);
        save(kind, o);
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Updated"));
    }

    private void save(String kind, JsonObject o) throws SQLException {
        for (String k : new String[] {"user", "num_likes", "has_liked", "num_comment", "num_reply"}) o.remove(k);
        server.update("UPDATE items SET json = ? WHERE kind = ? AND id = ?", o.toString(), kind, str(o, "id"));
    }

    private StandInServer.Reply delete(String kind, String id) throws SQLException {
        if (server.update("DELETE FROM items WHERE kind = ? AND id = ?", kind, id) == 0) return gone();
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Deleted"));
    }

    /** A like toggles: the second like of one user takes the first back. */
    private StandInServer.Reply like(String kind, String id, String email) throws SQLException {
        String key = kind + ":" + id + ":" + email;
        if (server.update("DELETE FROM items WHERE kind = 'forum_like' AND id = ?", key) == 0) {
            JsonObject l = JsonParser.parseString("{}").getAsJsonObject();
            l.addProperty("id", key);
            l.addProperty("target", kind + ":" + id);
            l.addProperty("email", email);
            server.addItem("forum_like", l);
        }
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Liked"));
    }
}
