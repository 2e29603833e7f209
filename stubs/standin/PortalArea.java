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
        // an approved book's file, and the covers of approved books and videos (the app builds these addresses)
        java.util.regex.Matcher media = java.util.regex.Pattern.compile("(project|video)/(\\w+)1_(pdf|jpg)/(\\w+)\\.(pdf|jpg)").matcher(path);
        if (media.matches())
            for (JsonObject o : under(media.group(1).equals("project") ? "approved_book" : "approved_video", "id1", media.group(4)))
                if (media.group(2).equals(StandInServer.str(o, "cat")))
                    return media.group(3).equals("pdf") ? new StandInServer.Reply(BookArea.pdf(10), "application/pdf")
                            : new StandInServer.Reply(cover(), "image/jpeg");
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
            case "video/upload_video.php": return createVideo(b, false);
            case "video/upload_playlist.php": {
                createVideo(b, true);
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
            // an edit of an approved book or video waits as a pending update (upd "yes", under the content's id)
            case "project/created.php": return updating("pending_book", b);
            case "video/created.php": return updating("pending_video", b);
            case "project/create_nopdf.php": case "project/create_pdf.php": return pendingUpdate("pending_book", b);
            case "video/create_novid.php": case "video/create_vid.php": return pendingUpdate("pending_video", b);
            // a playlist's update: its first new file comes with the update (upd1), the next ones alone (upd2)
            case "video/upd1.php":
                pendingUpdate("pending_video", b);
                return playlistFile(StandInServer.str(b, "cat") + "__" + StandInServer.str(b, "id1"), b.get("ti"), b.get("du"), b.get("doc"), b.get("filetype"));
            case "video/upd2.php":
                return playlistFile(StandInServer.str(b, "cat") + "__" + StandInServer.str(b, "id1"), b.get("ti"), b.get("du"), b.get("doc"), b.get("filetype"));
            // the files of a pending playlist (table tab): the next file's number, the list, one more, one replaced
            case "video/get_count.php": return StandInServer.reply("response", String.valueOf(playlist(StandInServer.str(b, "table")).size() + 1));
            case "video/replace.php": {
                java.util.List<JsonObject> files = playlist(StandInServer.str(b, "tab"));
                return files.isEmpty() ? StandInServer.reply("response", "This playlist has no file yet") : game(files);
            }
            case "video/upf1.php": case "video/upf2.php":
                return playlistFile(StandInServer.str(b, "tab"), b.get("title"), b.get("duration"), b.get("vid"), b.get("filetype"));
            case "video/rpl1.php": case "video/rpl2.php": {
                String tab = StandInServer.str(b, "cat") + ("yes".equals(StandInServer.str(b, "upd"))
                        ? "__" + StandInServer.str(b, "id") : "_" + StandInServer.str(b, "id2"));
                for (JsonObject o : playlist(tab))
                    if (StandInServer.str(o, "id").equals(StandInServer.str(b, "dd"))) {
                        for (String k : new String[] {"title", "duration", "doc"}) o.add(k, b.get(k));
                        o.addProperty("id", tab + "/" + StandInServer.str(b, "dd"));
                        put("playlist_item", o);
                        return StandInServer.reply("aresponse", "File " + StandInServer.str(b, "dd") + " has been replaced");
                    }
                return StandInServer.reply("response", "This playlist has no such file");
            }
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
            // an admin's edit or delete of an announcement; a post's or comment's edit or delete
            case "v2/update_announce.php":
                return change("announce", StandInServer.str(b, "id"), b, "Announcement updated", "title", "value", "url", "action", "expiry", "status");
            case "v2/delete_announce.php": return drop("announce", StandInServer.str(b, "id"), "Announcement deleted");
            case "v2/update_info_post.php":
                b.add("comment", b.get("data"));
                return change("info_post", StandInServer.str(b, "postId"), b, "Your post has been updated", "comment", "title");
            case "v2/delete_info_post.php":
                for (JsonObject o : under("info_comment", "postId", StandInServer.str(b, "postId"))) drop("info_comment", StandInServer.str(o, "id"), "");
                return drop("info_post", StandInServer.str(b, "postId"), "Your post has been deleted");
            case "v2/update_info_comment.php":
                b.add("comment", b.get("data"));
                return change("info_comment", StandInServer.str(b, "commentId"), b, "Your comment has been updated", "comment");
            case "v2/delete_info_comment.php": return drop("info_comment", StandInServer.str(b, "commentId"), "Your comment has been deleted");
            case "v2/rejected.php": {
                JsonArray list = new JsonArray();
                for (JsonObject o : own("rejected", b.get("email")))
                    if (o.get("isBook").equals(b.get("isBook"))) list.add(o);
                JsonObject reply = StandInServer.envelope(!list.isEmpty(), list.isEmpty() ? "No rejected content" : "Successful");
                reply.add("data", list);
                return new StandInServer.Reply(200, reply);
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
        for (String k : new String[] {"title", "description", "price", "category", "cat", "downl", "doc", "image", "group", "subject", "school",
                "faculty", "department", "level"})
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

    /** Refuses an edit of an approved book or video (id1) while an earlier one still waits (response), else lets it go on. */
    private StandInServer.Reply updating(String kind, JsonObject b) throws SQLException {
        for (JsonObject o : under(kind, "id", StandInServer.str(b, "id1")))
            if ("yes".equals(StandInServer.str(o, "upd")))
                return StandInServer.reply("response", "An update of this content is already waiting for approval");
        return StandInServer.reply("aresponse", "You may update this content");
    }

    /** An edit of an approved book or video: it waits as pending under the content's id (a new file, when sent, as doc). */
    private StandInServer.Reply pendingUpdate(String kind, JsonObject b) throws SQLException {
        JsonObject o = b.deepCopy();
        o.add("id", b.get("id1"));
        o.addProperty("created", StandInServer.now());
        o.addProperty("upd", "yes");
        server.update("DELETE FROM items WHERE kind = ? AND id = ?", kind, StandInServer.str(b, "id1"));
        server.addItem(kind, o);
        return StandInServer.reply("aresponse", "Your update has been sent and is waiting for approval");
    }

    /** The legacy payout history: {"value": total paid, "game": [{amount, created}]}. */
    private StandInServer.Reply payouts(String kind, JsonElement email) throws SQLException {
        StandInServer.Reply r = game(own(kind + "_payout", email));
        if (r.json.has("game")) r.json.addProperty("value", paid(kind, email));
        return r;
    }

    /** A new single video or audio, or a playlist, waits as pending; its file is served back under uploads/. */
    private StandInServer.Reply createVideo(JsonObject b, boolean playlist) throws SQLException {
        JsonObject o = new JsonObject();
        String id = UUID.randomUUID().toString().substring(0, 8);
        o.addProperty("id", id);
        // a playlist is named by its id2 (its files' table is cat_id2); a single video has id2 "0"
        o.addProperty("id2", playlist ? id : "0");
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
        int count = addFile(StandInServer.str(b, "tb"), b.get("ptitle"), b.get("pduration"), b.get("doc"), b.get("fileType"));
        JsonObject reply = StandInServer.envelope(true, "File uploaded");
        reply.addProperty("count", count + 1);
        reply.add("tb", b.get("tb"));
        reply.add("id", b.get("id"));
        return new StandInServer.Reply(200, reply);
    }

    /** A file added to a playlist (table tb) from the portal's pending or approved content. */
    private StandInServer.Reply playlistFile(String tb, JsonElement title, JsonElement duration, JsonElement doc, JsonElement type)
            throws SQLException {
        return StandInServer.reply("aresponse", "File " + addFile(tb, title, duration, doc, type) + " has been uploaded");
    }

    /** Stores a file of playlist table tb, numbered after the ones before it (stored as tb/number); returns its number. */
    private int addFile(String tb, JsonElement title, JsonElement duration, JsonElement doc, JsonElement type) throws SQLException {
        int n = playlist(tb).size() + 1;
        JsonObject o = new JsonObject();
        o.addProperty("id", tb + "/" + n);
        o.addProperty("tb", tb);
        o.addProperty("n", n);
        o.add("title", title);
        o.add("duration", duration);
        o.add("doc", doc);
        o.add("fileType", type);
        server.addItem("playlist_item", o);
        return n;
    }

    /** The files of playlist table tb in their order, each named by its number (id). */
    private java.util.List<JsonObject> playlist(String tb) throws SQLException {
        java.util.List<JsonObject> out = under("playlist_item", "tb", tb);
        out.sort(java.util.Comparator.comparingInt(o -> o.get("n").getAsInt()));
        for (JsonObject o : out) o.addProperty("id", o.get("n").getAsString());
        return out;
    }

    /** The items of a kind whose field key holds value. */
    private java.util.List<JsonObject> under(String kind, String key, String value) throws SQLException {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.items(kind))
            if (value != null && value.equals(StandInServer.str(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject());
        return out;
    }

    /** Sets the fields keys of the stored item kind/id from b, in its place; 404 when there is none. */
    private StandInServer.Reply change(String kind, String id, JsonObject b, String message, String... keys) throws SQLException {
        for (JsonObject o : under(kind, "id", id)) {
            for (String k : keys) o.add(k, b.get(k));
            put(kind, o);
            return new StandInServer.Reply(200, StandInServer.envelope(true, message));
        }
        return new StandInServer.Reply(404, StandInServer.envelope(false, "Not found"));
    }

    /** Stores o again in its place (its media addresses kept as {base}...). */
    private void put(String kind, JsonObject o) throws SQLException {
        server.update("UPDATE items SET json = ? WHERE kind = ? AND id = ?", o.toString().replace(server.url(), "{base}"),
                kind, StandInServer.str(o, "id"));
    }

    private StandInServer.Reply drop(String kind, String id, String message) throws SQLException {
        return server.update("DELETE FROM items WHERE kind = ? AND id = ?", kind, id) == 0
                ? new StandInServer.Reply(404, StandInServer.envelope(false, "Not found"))
                : new StandInServer.Reply(200, StandInServer.envelope(true, message));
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

    /** A plain cover: one solid colour. */
    static byte[] cover() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x2E7D32));
        g.fillRect(0, 0, 60, 80);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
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
