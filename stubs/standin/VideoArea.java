package standin;

import static standin.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.sql.SQLException;
import java.util.Map;

/**
 * The stand-in server's endpoints for videos and audio. Ownership is what is stored here: a paid
 * purchase (seed "video_purchase" items, card payments, a share from VidProvisionUserActivity), keyed
 * by the app's item key cat + id1 + "x". Transfers stay pending until approved.
 */
final class VideoArea implements Area {
    private final StandInServer server;

    private boolean tables;

    VideoArea(StandInServer server) {
        this.server = server;
    }

    /** The area's tables, made on first use (the server builds its areas before it opens its database). */
    private void tables() throws SQLException {
        if (tables) return;
        tables = true;
        server.update("CREATE TABLE vsale(buyer VARCHAR, cx VARCHAR, status VARCHAR, proof VARCHAR)");
        server.update("CREATE TABLE vview(cx VARCHAR PRIMARY KEY, n INT)");
        server.update("CREATE TABLE vpost(id INT AUTO_INCREMENT PRIMARY KEY, ct VARCHAR, name VARCHAR,"
                + " email VARCHAR, comment VARCHAR, created TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        server.update("CREATE TABLE vreply(id INT AUTO_INCREMENT PRIMARY KEY, pt VARCHAR, name VARCHAR,"
                + " email VARCHAR, comment VARCHAR, created TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        tables();
        switch (path) {
            case "v2/set_video.php": return setVideo(b, null);
            case "v2/set_video_playlist.php": return setVideo(b, StandInServer.str(b, "id2"));
            case "v2/get_video_by_id.php": return videoById(b);
            case "v2/upload_video_data.php":
                server.update("INSERT INTO vsale VALUES(?, ?, 'paid', NULL)", str(b, "buyerEmail"), cx(b));
                return done("Payment recorded");
            case "v2/upload_vcart_data.php": return cartSale(b);
            case "v2/delete_video_data.php": // Remove access: the grant the owner gave the buyer's email (as upload_video_data.php records it)
                if (server.update("DELETE FROM vsale WHERE buyer = ? AND cx = ? AND status = 'paid'", str(b, "buyerEmail"), cx(b)) == 0)
                    return new StandInServer.Reply(200, StandInServer.envelope(false, str(b, "buyerEmail") + " has no access to remove"));
                return done("Access removed");
            case "video/transfer2.php":
                server.update("INSERT INTO vsale VALUES(?, ?, 'pending', ?)", str(b, "buyerEmail"), str(b, "cx"), str(b, "encodedImage"));
                return transferReceived();
            case "video/cart_transfer2.php":
                for (int i = 0; i < Integer.parseInt(str(b, "len")); i++)
                    server.update("INSERT INTO vsale VALUES(?, ?, 'pending', ?)", str(b, "buyerEmail_" + i), str(b, "cx_" + i), str(b, "encodedImage"));
                return transferReceived();
            case "project/get_provision.php": {
                JsonObject o = new JsonObject();
                o.add("game", server.rows("SELECT DISTINCT buyer AS email FROM vsale WHERE cx = ? AND status = 'paid'", str(b, "table")));
                return new StandInServer.Reply(200, o);
            }
            case "video/provision2.php": {
                if (str(b, "nemail") == null || str(b, "nemail").isEmpty())
                    server.update("INSERT INTO vsale VALUES(?, ?, 'paid', NULL)", str(b, "buyerEmail"), str(b, "table"));
                else
                    server.update("UPDATE vsale SET buyer = ? WHERE cx = ? AND buyer = ?", str(b, "buyerEmail"), str(b, "table"), str(b, "nemail"));
                JsonObject o = new JsonObject();
                o.addProperty("aresponse", "Access given to " + str(b, "buyerEmail"));
                return new StandInServer.Reply(200, o);
            }
            case "v2/get_vcomments.php":
                return server.ok(server.rows("SELECT p.name, p.comment, p.created, p.id, p.email, (SELECT COUNT(*) FROM vreply r"
                        + " WHERE r.pt = CONCAT(p.ct, '_', p.id)) AS response FROM vpost p WHERE ct = ? ORDER BY id", str(b, "ct")));
            case "v2/insert_vcomments.php":
                server.update("INSERT INTO vpost(ct, name, email, comment) VALUES(?, ?, ?, ?)", str(b, "pt"), str(b, "name"),
                        str(b, "email"), str(b, "data"));
                return done("Comment posted");
            case "v2/update_vcomments.php":
                server.update("UPDATE vpost SET comment = ? WHERE id = ? AND ct = ?", str(b, "data"), str(b, "postId"), str(b, "pt"));
                return done("Comment updated");
            case "v2/delete_post.php":
                server.update("DELETE FROM vpost WHERE id = ? AND ct = ?", str(b, "postId"), str(b, "ct"));
                return done("Deleted");
            case "v2/get_vreply.php":
                return server.ok(server.rows("SELECT name, comment, created, id, email FROM vreply WHERE pt = ? ORDER BY id", str(b, "pt")));
            case "v2/insert_vreply.php":
                server.update("INSERT INTO vreply(pt, name, email, comment) VALUES(?, ?, ?, ?)", str(b, "pt"), str(b, "name"),
                        str(b, "email"), str(b, "data"));
                return done("Reply posted");
            case "v2/update_vreply.php":
                server.update("UPDATE vreply SET comment = ? WHERE id = ? AND pt = ?", str(b, "data"), str(b, "commentId"), str(b, "pt"));
                return done("Reply updated");
            case "v2/delete_comment.php":
                server.update("DELETE FROM vreply WHERE id = ? AND pt = ?", str(b, "commentId"), str(b, "pt"));
                return done("Deleted");
            default:
                // the media the seed names ({base}video/...): a short WAV any player plays for each
                // video and audio file, a few bytes in an image's place
                if (!path.startsWith("video/") || !path.matches(".*\\.(mp4|mp3|jpg)")) return null;
                return path.endsWith("jpg") ? new StandInServer.Reply(("media " + path).getBytes(
                        java.nio.charset.StandardCharsets.UTF_8), "image/jpeg") : new StandInServer.Reply(WAV, "audio/wav");
        }
    }

    /** Thirty seconds of silence: 8-bit mono PCM at 8 kHz in a RIFF/WAVE file. */
    private static final byte[] WAV = wav(8000, 30);

    private static byte[] wav(int rate, int seconds) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + rate * seconds).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate * seconds).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(rate * seconds);
        while (b.hasRemaining()) b.put((byte) 128);
        return b.array();
    }

    private static String cx(JsonObject b) {
        return str(b, "cat") + str(b, "id1") + "x";
    }

    private StandInServer.Reply done(String message) {
        return new StandInServer.Reply(200, StandInServer.envelope(true, message));
    }

    /** Whether this buyer may watch: a paid purchase of the item or a grant from its owner. */
    boolean owns(String buyer, String cx) throws SQLException {
        if (buyer == null || buyer.isEmpty()) return false;
        for (JsonElement e : server.items("video_purchase"))
            if (buyer.equals(str(e.getAsJsonObject(), "buyerEmail")) && cx.equals(str(e.getAsJsonObject(), "cx"))) return true;
        return server.rows("SELECT cx FROM vsale WHERE buyer = ? AND cx = ? AND status = 'paid'", buyer, cx).size() > 0;
    }

    /** The player's check on open: counts the view, answers ownership and counts (and a playlist's parts). */
    private StandInServer.Reply setVideo(JsonObject b, String playlist) throws SQLException {
        String cx = cx(b);
        if (server.update("UPDATE vview SET n = n + 1 WHERE cx = ?", cx) == 0) server.update("INSERT INTO vview VALUES(?, 1)", cx);
        JsonObject data = new JsonObject();
        data.addProperty("provision", owns(str(b, "buyerEmail"), cx));
        data.addProperty("views", Integer.parseInt(server.rows("SELECT n FROM vview WHERE cx = ?", cx).get(0).getAsJsonObject().get("n").getAsString()));
        data.addProperty("comments", server.rows("SELECT id FROM vpost WHERE ct = ?", str(b, "cat") + str(b, "id1")).size());
        if (playlist != null) {
            JsonArray parts = new JsonArray();
            for (JsonElement e : server.items("video_part"))
                if (playlist.equals(str(e.getAsJsonObject(), "playlist"))) parts.add(e);
            data.addProperty("num", parts.size());
            data.add("result", parts);
        }
        return server.ok(data);
    }

    private StandInServer.Reply videoById(JsonObject b) throws SQLException {
        for (JsonElement e : server.items("video"))
            if (e.getAsJsonObject().get("id").getAsString().equals(str(b, "id"))) return server.ok(e);
        return new StandInServer.Reply(404, StandInServer.envelope(false, "Video not found"));
    }

    /** A transfer's receipt is kept; the purchase stays pending until someone approves it. */
    private StandInServer.Reply transferReceived() {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("response", "Your receipt has been received; your payment will be confirmed shortly");
        return new StandInServer.Reply(200, o);
    }

    private StandInServer.Reply cartSale(JsonObject b) throws SQLException {
        JsonArray cx = b.getAsJsonArray("cx");
        for (int i = 0; i < cx.size(); i++)
            server.update("INSERT INTO vsale VALUES(?, ?, 'paid', NULL)", b.getAsJsonArray("buyerEmail").get(i).getAsString(), cx.get(i).getAsString());
        return done("Payment recorded");
    }
}
