package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.sql.SQLException;
import java.util.Map;
import java.util.UUID;

/** The stand-in server's endpoints for the drawer and the creator portal (uploads, content, income, announcements). */
final class PortalArea implements Area {
    private final StandInServer server;

    PortalArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        switch (path) {
            case "paystack/bank": return server.ok(server.items("bank"));
            // the profile screens (another version's ProfileActivity): the user, a new phone, a new photo
            case "v2/get_user.php": {
                JsonObject user = server.rows("SELECT email, name, phone, device_id, token FROM users WHERE email = ?", q.get("email")).get(0).getAsJsonObject();
                for (JsonElement o : server.items("profile_image"))
                    if (o.getAsJsonObject().get("email").equals(user.get("email"))) user.add("image", o.getAsJsonObject().get("image"));
                return server.ok(user);
            }
            case "v2/update_phone.php":
                server.update("UPDATE users SET phone = ? WHERE email = ?", StandInServer.str(b, "phone"), StandInServer.str(b, "email"));
                return new StandInServer.Reply(200, StandInServer.envelope(true, "Phone number updated"));
            case "v2/update_image.php":
                server.update("DELETE FROM items WHERE kind = 'profile_image' AND id = ?", StandInServer.str(b, "email"));
                b.add("id", b.get("email"));
                server.addItem("profile_image", b);
                return new StandInServer.Reply(200, StandInServer.envelope(true, "Profile image updated"));
            case "v2/get_account.php": return account(StandInServer.str(b, "email"));
            case "v2/set_account.php":
                server.update("DELETE FROM items WHERE kind = 'bank_account' AND id = ?", StandInServer.str(b, "email"));
                b.add("id", b.get("email"));
                server.addItem("bank_account", b);
                return new StandInServer.Reply(200, StandInServer.envelope(true, "Account saved"));
            case "project/check_book.php":
                return own("pending_book", b.get("email")).stream().anyMatch(o -> title(o).equals(StandInServer.str(b, "title")))
                        ? StandInServer.reply("aresponse", "You have already uploaded a book with this title") : StandInServer.reply("response", "ok");
            case "project/create_book.php": return createBook(b);
            case "project/pending2.php": return game(own("pending_book", b.get("email")));
            case "v2/check_video.php":
                return new StandInServer.Reply(200, own("pending_video", b.get("authorEmail")).stream()
                        .anyMatch(o -> title(o).equals(StandInServer.str(b, "title")))
                        ? StandInServer.envelope(false, "You have already uploaded this video")
                        : StandInServer.envelope(true, "Successful"));
            case "video/upload_video.php": return createVideo(b);
            case "video/upload_playlist.php": {
                createVideo(b);
                JsonObject video = own("pending_video", b.get("authorEmail")).stream()
                        .filter(o -> title(o).equals(StandInServer.str(b, "title"))).findFirst().get();
                b.addProperty("tb", StandInServer.str(video, "cat") + "_" + StandInServer.str(video, "id"));
                b.add("id", video.get("id"));
                return playlistItem(b);
            }
            case "video/upload_play.php": return playlistItem(b);
            case "video/pending2.php": return game(own("pending_video", b.get("email")));
            case "project/approved2.php": return game(own("approved_book", b.get("email")));
            case "video/approved2.php": return game(own("approved_video", b.get("email")));
            case "video/delete_approved2.php":
                server.update("DELETE FROM items WHERE kind = 'approved_video' AND id = ?", StandInServer.str(b, "id1"));
                return StandInServer.reply("response", "Video deleted");
            case "project/delete_pend.php": case "project/delete_upd.php":
                server.update("DELETE FROM items WHERE kind = 'pending_book' AND id = ?", StandInServer.str(b, "id"));
                return StandInServer.reply("response", "Book deleted");
            case "video/delete_pend.php": case "video/delete_upd.php":
                server.update("DELETE FROM items WHERE kind = 'pending_video' AND id = ?", StandInServer.str(b, "id"));
                return StandInServer.reply("response", "Video deleted");
            case "project/delete_approved2.php":
                server.update("DELETE FROM items WHERE kind = 'approved_book' AND id = ?", StandInServer.str(b, "id1"));
                return StandInServer.reply("response", "Book deleted");
            case "v2/get_announce.php": return server.ok(server.items("announce"));
            // posts under an announcement, and the replies (comments) to a post
            case "v2/get_info_post.php": {
                JsonArray posts = new JsonArray();
                for (JsonObject o : under("info_post", "infoId", StandInServer.str(b, "id"))) {
                    o.addProperty("response", under("info_comment", "postId", StandInServer.str(o, "id")).size());
                    posts.add(o);
                }
                return server.ok(posts);
            }
            case "v2/insert_info_post.php": return note("info_post", b, "Your post has been added");
            case "v2/get_info_comments.php": {
                JsonObject data = new JsonObject();
                for (JsonObject o : under("announce", "id", StandInServer.str(b, "infoId"))) data.add("info", o);
                for (JsonObject o : under("info_post", "id", StandInServer.str(b, "postId"))) data.add("post", o);
                JsonArray comments = new JsonArray();
                under("info_comment", "postId", StandInServer.str(b, "postId")).forEach(comments::add);
                data.addProperty("num_comment", comments.size());
                data.add("comment", comments);
                return server.ok(data);
            }
            case "v2/insert_info_comment.php": return note("info_comment", b, "Your comment has been added");
            case "v2/rejected.php": {
                JsonArray list = new JsonArray();
                for (JsonObject o : own("rejected", b.get("email")))
                    if (o.get("isBook").equals(b.get("isBook"))) list.add(o);
                return server.ok(list);
            }
            case "v2/get_income.php": {
                JsonObject data = new JsonObject();
                JsonArray statement = new JsonArray();
                int income = 0;
                for (JsonObject o : own("cbt_sale", new com.google.gson.JsonPrimitive(String.valueOf(q.get("email"))))) {
                    statement.add(o);
                    income += Integer.parseInt(StandInServer.str(o, "income"));
                }
                data.addProperty("income", income);
                data.add("statement", statement);
                return server.ok(data);
            }
            case "v2/get_cbt_payout_history.php": {
                JsonElement email = new com.google.gson.JsonPrimitive(String.valueOf(q.get("email")));
                JsonObject data = new JsonObject();
                data.addProperty("income", String.valueOf(paid("cbt", email)));
                JsonArray payout = new JsonArray();
                own("cbt_payout", email).forEach(payout::add);
                data.add("payout", payout);
                return server.ok(data);
            }
            case "v2/book_income.php": return income("book", "priceTotal", b.get("email"));
            case "v2/video_income.php": return income("video", "income", b.get("email"));
            case "project/payout_history.php": return payouts("book", b.get("email"));
            case "video/payout_history.php": return payouts("video", b.get("email"));
            default: return null;
        }
    }

    private StandInServer.Reply account(String email) throws SQLException {
        JsonObject reply = StandInServer.envelope(true, "Successful");
        reply.add("data", new JsonObject());
        for (JsonElement a : server.items("bank_account"))
            if (email.equals(StandInServer.str(a.getAsJsonObject(), "email"))) reply.add("data", a);
        return new StandInServer.Reply(200, reply);
    }

    /** A new book waits as pending; its file is served back under uploads/ (the doc field holds that address). */
    private StandInServer.Reply createBook(JsonObject b) throws SQLException {
        JsonObject o = new JsonObject();
        o.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
        for (String k : new String[] {"title", "description", "price", "category", "cat", "downl", "doc", "image"})
            o.add(k, b.get(k));
        o.add("subcategory", b.get("type"));
        o.add("authorEmail", b.get("email"));
        o.add("authorName", b.get("name"));
        o.addProperty("created", StandInServer.now());
        o.addProperty("upd", "no");
        server.addItem("pending_book", o);
        return StandInServer.reply("aresponse", "Your book has been uploaded and is pending approval");
    }

    /** A seller's sales of a kind ({kind}_sale), their count and total, and what has been paid out. */
    private StandInServer.Reply income(String kind, String amount, JsonElement email) throws SQLException {
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonObject o : own(kind + "_sale", email)) {
            items.add(o);
            total += Integer.parseInt(StandInServer.str(o, amount));
        }
        JsonObject data = new JsonObject();
        data.addProperty("number", items.size());
        data.addProperty("payout", paid(kind, email));
        data.addProperty("total", total);
        data.add("items", items);
        return server.ok(data);
    }

    private int paid(String kind, JsonElement email) throws SQLException {
        int sum = 0;
        for (JsonObject o : own(kind + "_payout", email)) sum += Integer.parseInt(StandInServer.str(o, "amount"));
        return sum;
    }

    /** The legacy payout history: {"value": total paid, "game": [{amount, created}]}. */
    private StandInServer.Reply payouts(String kind, JsonElement email) throws SQLException {
        StandInServer.Reply r = game(own(kind + "_payout", email));
        if (r.json.has("game")) r.json.addProperty("value", paid(kind, email));
        return r;
    }

    /** A new single video or audio waits as pending; its file is served back under uploads/. */
    private StandInServer.Reply createVideo(JsonObject b) throws SQLException {
        JsonObject o = new JsonObject();
        String id = UUID.randomUUID().toString().substring(0, 8);
        o.addProperty("id", id);
        o.addProperty("id2", id);
        for (String k : new String[] {"title", "description", "price", "category", "cat", "video", "authorEmail",
                "authorName", "length", "doc", "image"})
            o.add(k, b.get(k));
        o.add("filetype", b.get("fileType"));
        o.addProperty("upd", "no");
        server.addItem("pending_video", o);
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Your video has been uploaded and is pending approval"));
    }

    /** One file of a pending playlist (table tb); the reply counts the next file's number. */
    private StandInServer.Reply playlistItem(JsonObject b) throws SQLException {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"tb", "ptitle", "pduration", "doc", "fileType"}) o.add(k, b.get(k));
        o.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
        server.addItem("playlist_item", o);
        int count = server.rows("SELECT id FROM items WHERE kind = 'playlist_item' AND json LIKE ?",
                "%\"tb\":\"" + StandInServer.str(b, "tb") + "\"%").size();
        JsonObject reply = StandInServer.envelope(true, "File uploaded");
        reply.addProperty("count", count + 1);
        reply.add("tb", b.get("tb"));
        reply.add("id", b.get("id"));
        return new StandInServer.Reply(200, reply);
    }

    /** The items of a kind whose field key holds value. */
    private java.util.List<JsonObject> under(String kind, String key, String value) throws SQLException {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.items(kind))
            if (value != null && value.equals(StandInServer.str(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject());
        return out;
    }

    /** Stores a post or comment (its text arrives as data) under a new id. */
    private StandInServer.Reply note(String kind, JsonObject b, String message) throws SQLException {
        b.addProperty("id", UUID.randomUUID().toString().substring(0, 8));
        b.add("comment", b.get("data"));
        b.addProperty("reply", StandInServer.str(b, "quote") == null ? "" : StandInServer.str(b, "quote"));
        b.addProperty("created", StandInServer.now());
        server.addItem(kind, b);
        return new StandInServer.Reply(200, StandInServer.envelope(true, message));
    }

    /** The items of a kind that belong to email (authorEmail). */
    private java.util.List<JsonObject> own(String kind, JsonElement email) throws SQLException {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.items(kind))
            if (e.getAsJsonObject().get("authorEmail").equals(email)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String title(JsonObject o) {
        return StandInServer.str(o, "title");
    }

    /** The legacy list shape {"game": [...]}, or {"response": msg} when there is nothing. */
    private static StandInServer.Reply game(java.util.List<JsonObject> list) {
        if (list.isEmpty()) return StandInServer.reply("response", "No content found");
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add("game", a);
        return new StandInServer.Reply(200, o);
    }

}
