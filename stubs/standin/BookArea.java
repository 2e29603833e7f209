package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Map;
import java.util.TreeSet;

/**
 * The stand-in server's endpoints for books (store, schools, details, cart, payment, library, access).
 * Ownership is what is stored: a book is the user's ("downl" yes) when the library holds its address
 * for that email; "provision" when an admin has given the user access to it. Book files are served as
 * generated PDFs with the book's "pages" (10 unless its seed item says otherwise), and an outline of
 * its "chapters" where its seed item lists them; their covers as plain pictures.
 */
final class BookArea implements Area {
    private final StandInServer server;

    BookArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        // this area's tables, made on first use: the server builds its areas before it opens its database
        server.update("CREATE TABLE IF NOT EXISTS provision(tab VARCHAR, email VARCHAR)");
        server.update("CREATE TABLE IF NOT EXISTS purchase(email VARCHAR, title VARCHAR, url VARCHAR, price VARCHAR,"
                + " method VARCHAR, status VARCHAR, proof VARCHAR)");
        for (String t : new String[] {"book_post", "book_comment"})
            server.update("CREATE TABLE IF NOT EXISTS " + t + "(id INT AUTO_INCREMENT, pt VARCHAR, name VARCHAR,"
                    + " email VARCHAR, data VARCHAR, quote VARCHAR, created TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        if (path.matches("project/\\w+_(pdf|jpg)/\\w+\\.(pdf|jpg)")) return bookFile(path);
        switch (path) {
            case "v2/get_subject.php": return subjects();
            case "v2/get_post_jamb.php": return server.ok(server.items("post_jamb"));
            case "v2/get_university.php": return names("university");
            case "v2/get_poly.php": return names("poly");
            case "v2/get_school.php": return faculties(StandInServer.str(b, "school"));
            case "v2/get_store3.php": return store(b);
            case "v2/get_book2.php": return book(b);
            case "v2/search_book.php": return search(q);
            case "v2/set_library.php": return setLibrary(b);
            case "v2/upload_book_data.php": return bookData(b);
            case "v2/upload_cart_data.php": return cartData(b);
            case "project/transfer4.php": return transfer(b);
            case "project/cart_transfer4.php": return cartTransfer(b);
            case "project/get_provision.php": return provisions(b);
            case "project/provision.php": return provision(b);
            case "project/remove_provision.php": return removeProvision(b);
            case "project/delete_library.php": return deleteLibrary(b);
            case "v2/get_posts.php": return thread("SELECT name, data AS comment, created, id, email, (SELECT COUNT(*) FROM"
                    + " book_comment c WHERE c.pt = CONCAT(p.pt, '_', p.id)) AS response FROM book_post p WHERE pt = ?", b, "ct");
            case "v2/get_comments.php": return thread("SELECT name, data AS comment, created, id, email, quote AS reply"
                    + " FROM book_comment WHERE pt = ?", b, "pt");
            case "v2/insert_post.php": return write("INSERT INTO book_post(pt, name, email, data) VALUES (?, ?, ?, ?)",
                    b, "pt", "name", "email", "data");
            case "v2/update_post.php": return write("UPDATE book_post SET data = ? WHERE id = ?", b, "data", "postId");
            case "v2/delete_post.php": return write("DELETE FROM book_post WHERE pt = ? AND id = ?", b, "ct", "postId");
            case "v2/insert_comment.php": return write("INSERT INTO book_comment(pt, name, email, data, quote)"
                    + " VALUES (?, ?, ?, ?, ?)", b, "pt", "name", "email", "data", "quote");
            case "v2/update_comment.php": return write("UPDATE book_comment SET data = ? WHERE id = ?", b, "data", "commentId");
            case "v2/delete_comment.php": return write("DELETE FROM book_comment WHERE pt = ? AND id = ?", b, "pt", "commentId");
            default: return null;
        }
    }

    // ---------------------------------------------------------------- book Q&A (a thread key: cat + id1; a post's replies: key_postId)

    private StandInServer.Reply thread(String sql, JsonObject b, String key) throws SQLException {
        JsonArray rows = server.rows(sql, StandInServer.str(b, key));
        JsonObject reply = StandInServer.envelope(!rows.isEmpty(), rows.isEmpty() ? "No posts yet" : "Successful");
        reply.add("data", rows);
        return new StandInServer.Reply(200, reply);
    }

    private StandInServer.Reply write(String sql, JsonObject b, String... keys) throws SQLException {
        Object[] args = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) args[i] = StandInServer.str(b, keys[i]);
        // no book row changed: the same paths serve a video's comments (VideoArea)
        if (server.update(sql, args) == 0) return null;
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Successful"));
    }

    // ---------------------------------------------------------------- reading

    private StandInServer.Reply subjects() throws SQLException {
        TreeSet<String> subjects = new TreeSet<>();
        for (JsonElement e : server.items("book")) subjects.add(StandInServer.str(e.getAsJsonObject(), "subject"));
        subjects.remove(""); // a school's books have none
        JsonArray out = new JsonArray();
        subjects.forEach(out::add);
        return server.ok(out);
    }

    /** The names of the stored schools of a kind (universities, polytechnics); status false when there are none. */
    private StandInServer.Reply names(String kind) throws SQLException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.items(kind)) out.add(StandInServer.str(e.getAsJsonObject(), "name"));
        if (out.isEmpty()) return new StandInServer.Reply(200, StandInServer.envelope(false, "No schools yet"));
        return server.ok(out);
    }

    /** A school's faculties, each with its departments (value, dept); "Research" names the research ones. */
    private StandInServer.Reply faculties(String school) throws SQLException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.items("faculty")) {
            JsonObject o = e.getAsJsonObject();
            if (!StandInServer.str(o, "school").equals(school)) continue;
            JsonObject f = new JsonObject();
            f.add("value", o.get("value"));
            f.add("dept", o.get("dept"));
            out.add(f);
        }
        if (out.isEmpty()) return new StandInServer.Reply(200, StandInServer.envelope(false, "No faculties for " + school + " yet"));
        return server.ok(out);
    }

    /** A book as this email sees it: owned (downl) and provisioned flags filled in. */
    private JsonObject forUser(JsonObject book, String email) throws SQLException {
        String url = unbase(StandInServer.str(book, "bookUrl"));
        book.addProperty("downl", !server.rows("SELECT 1 FROM library WHERE email = ? AND url = ?", email, url)
                .isEmpty() ? "yes" : "no");
        book.addProperty("provision", isProvisioned(StandInServer.str(book, "cat") + StandInServer.str(book, "id1"), email));
        // the questions asked about the book (its Q&A thread: cat + id1)
        book.addProperty("comments", server.rows("SELECT 1 FROM book_post WHERE pt = ?",
                StandInServer.str(book, "cat") + StandInServer.str(book, "id1")).size());
        return book;
    }

    private boolean isProvisioned(String catId, String email) throws SQLException {
        return !server.rows("SELECT 1 FROM provision WHERE tab = ? AND email = ?", catId + "x", email).isEmpty();
    }

    private JsonObject find(String cat, String id1) throws SQLException {
        for (JsonElement e : server.items("book")) {
            JsonObject o = e.getAsJsonObject();
            if (StandInServer.str(o, "cat").equals(cat) && StandInServer.str(o, "id1").equals(id1)) return o;
        }
        return null;
    }

    private StandInServer.Reply store(JsonObject b) throws SQLException {
        JsonArray items = new JsonArray();
        for (JsonElement e : server.items("book")) {
            JsonObject o = e.getAsJsonObject();
            if (!StandInServer.str(o, "cat").equals(StandInServer.str(b, "cat"))) continue;
            boolean match = true;
            for (String k : new String[] {"subject", "school", "faculty", "department", "level"}) {
                String want = StandInServer.str(b, k);
                if (want != null && !want.isEmpty() && !want.equals(StandInServer.str(o, k))) match = false;
            }
            if (match) items.add(forUser(o, StandInServer.str(b, "email")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_cbt", false);
        data.add("items", items);
        JsonObject reply = StandInServer.envelope(!items.isEmpty(), items.isEmpty() ? "No books yet" : "Successful");
        reply.add("data", data);
        return new StandInServer.Reply(200, reply);
    }

    private StandInServer.Reply book(JsonObject b) throws SQLException {
        JsonObject book = find(StandInServer.str(b, "cat"), StandInServer.str(b, "id"));
        if (book == null) return new StandInServer.Reply(200, StandInServer.envelope(false, "Book not found"));
        return server.ok(forUser(book, StandInServer.str(b, "email")));
    }

    /** Title search, paged: page counts from 1. */
    private StandInServer.Reply search(Map<String, String> q) throws SQLException {
        String text = q.getOrDefault("search", "").toLowerCase();
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int size = Integer.parseInt(q.getOrDefault("page_size", "20"));
        JsonArray found = new JsonArray();
        for (JsonElement e : server.items("book")) {
            JsonObject o = e.getAsJsonObject();
            if (!StandInServer.str(o, "title").toLowerCase().contains(text)) continue;
            JsonObject hit = new JsonObject();
            for (String k : new String[] {"id", "title", "id1", "cat", "downl"}) hit.add(k, o.get(k));
            hit.addProperty("location", StandInServer.str(o, "subject"));
            hit.addProperty("image_url", StandInServer.str(o, "imageUrl"));
            found.add(hit);
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) items.add(found.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("total_pages", Math.max(1, (found.size() + size - 1) / size));
        data.addProperty("page_size", size);
        data.add("items", items);
        return server.ok(data);
    }

    /** A book's file: a PDF of the book's pages; or its cover. */
    private StandInServer.Reply bookFile(String path) throws SQLException {
        for (JsonElement e : server.items("book")) {
            JsonObject o = e.getAsJsonObject();
            if (StandInServer.str(o, "bookUrl").endsWith(path))
                return new StandInServer.Reply(pdf(o.has("pages") ? o.get("pages").getAsInt() : 10,
                        o.has("chapters") ? o.getAsJsonArray("chapters") : new JsonArray()), "application/pdf");
            if (StandInServer.str(o, "imageUrl").endsWith(path)) return new StandInServer.Reply(PortalArea.cover(), "image/jpeg");
        }
        return new StandInServer.Reply(404, StandInServer.envelope(false, "No such file"));
    }

    /** A small valid PDF of blank pages. */
    static byte[] pdf(int pages) {
        return pdf(pages, new JsonArray());
    }

    /** A small valid PDF of blank pages, with an outline of the book's chapters (title, page from 0), if it has any. */
    static byte[] pdf(int pages, JsonArray chapters) {
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int n = chapters.size(), root = pages + 3;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(i + 3).append(" 0 R ");
        String[] objects = new String[pages + 2 + (n > 0 ? n + 1 : 0)];
        int[] offsets = new int[objects.length + 1];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R" + (n > 0 ? " /Outlines " + root + " 0 R" : "") + " >>";
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        for (int i = 0; i < pages; i++) objects[i + 2] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>";
        // the outline: its root, then one entry a chapter, linked in order, each to its page
        if (n > 0) objects[root - 1] = "<< /Type /Outlines /First " + (root + 1) + " 0 R /Last " + (root + n) + " 0 R /Count " + n + " >>";
        for (int i = 0; i < n; i++) {
            JsonObject c = chapters.get(i).getAsJsonObject();
            objects[root + i] = "<< /Title (" + StandInServer.str(c, "title") + ") /Parent " + root + " 0 R"
                    + (i > 0 ? " /Prev " + (root + i) + " 0 R" : "") + (i < n - 1 ? " /Next " + (root + i + 2) + " 0 R" : "")
                    + " /Dest [" + (c.get("page").getAsInt() + 3) + " 0 R /Fit] >>";
        }
        for (int i = 0; i < objects.length; i++) {
            offsets[i + 1] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int i = 1; i <= objects.length; i++) out.append(String.format("%010d 00000 n \n", offsets[i]));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---------------------------------------------------------------- buying

    private String unbase(String url) {
        return url == null ? null : url.replace(server.url(), "{base}");
    }

    private void addToLibrary(String email, String title, String url, String location, String file) throws SQLException {
        if (server.rows("SELECT 1 FROM library WHERE email = ? AND url = ?", email, unbase(url)).isEmpty())
            server.update("INSERT INTO library VALUES(?, ?, ?, ?, ?)", email, title, unbase(url), location, file);
    }

    /** "Get" a book: free books and books the user was given access to go into the library. */
    private StandInServer.Reply setLibrary(JsonObject b) throws SQLException {
        JsonObject book = find(StandInServer.str(b, "category"), StandInServer.str(b, "id1"));
        String email = StandInServer.str(b, "buyerEmail");
        if (book == null || !("Free".equals(StandInServer.str(book, "priceType"))
                || isProvisioned(StandInServer.str(book, "cat") + StandInServer.str(book, "id1"), email)))
            return new StandInServer.Reply(200, StandInServer.envelope(false, "You have no access to this book"));
        addToLibrary(email, StandInServer.str(b, "title"), StandInServer.str(b, "url"), StandInServer.str(b, "location"),
                StandInServer.str(b, "file"));
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Added to your library"));
    }

    /**
     * A purchase after the app's card payment, a free book, or an admin's grant: into the library when
     * setLibrary; with provision, the buyer may read it in the app (the admin's list of users).
     */
    private StandInServer.Reply bookData(JsonObject b) throws SQLException {
        String email = StandInServer.str(b, "buyerEmail");
        server.update("INSERT INTO purchase VALUES(?, ?, ?, ?, 'card', 'paid', NULL)", email, StandInServer.str(b, "title"),
                unbase(StandInServer.str(b, "url")), StandInServer.str(b, "price"));
        if (b.has("setLibrary") && b.get("setLibrary").getAsBoolean())
            addToLibrary(email, StandInServer.str(b, "title"), StandInServer.str(b, "url"), StandInServer.str(b, "location"),
                    StandInServer.str(b, "file"));
        String tab = StandInServer.str(b, "category") + StandInServer.str(b, "id1");
        if (b.has("provision") && b.get("provision").getAsBoolean() && !isProvisioned(tab, email))
            server.update("INSERT INTO provision VALUES(?, ?)", tab + "x", email);
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Successful"));
    }

    /** The cart's purchases after its card payment: each book into the buyer's library. */
    private StandInServer.Reply cartData(JsonObject b) throws SQLException {
        JsonArray titles = b.getAsJsonArray("title");
        for (int i = 0; i < titles.size(); i++) {
            String email = b.getAsJsonArray("buyerEmail").get(i).getAsString();
            String url = b.getAsJsonArray("url").get(i).getAsString();
            server.update("INSERT INTO purchase VALUES(?, ?, ?, ?, 'card', 'paid', NULL)", email,
                    titles.get(i).getAsString(), unbase(url), b.getAsJsonArray("price").get(i).getAsString());
            addToLibrary(email, titles.get(i).getAsString(), url, b.getAsJsonArray("location").get(i).getAsString(),
                    b.getAsJsonArray("file").get(i).getAsString());
        }
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Successful"));
    }

    /** A bank transfer with its receipt: kept pending until someone approves it (not in the library). */
    private StandInServer.Reply transfer(JsonObject b) throws SQLException {
        server.update("INSERT INTO purchase VALUES(?, ?, ?, ?, 'transfer', 'pending', ?)", StandInServer.str(b, "buyerEmail"),
                StandInServer.str(b, "title"), unbase(StandInServer.str(b, "url")), StandInServer.str(b, "price"),
                StandInServer.str(b, "encodedImage"));
        return pending();
    }

    private StandInServer.Reply cartTransfer(JsonObject b) throws SQLException {
        for (int i = 0; i < Integer.parseInt(StandInServer.str(b, "len")); i++)
            server.update("INSERT INTO purchase VALUES(?, ?, ?, ?, 'transfer', 'pending', ?)", StandInServer.str(b, "buyerEmail_" + i),
                    StandInServer.str(b, "title_" + i), unbase(StandInServer.str(b, "url_" + i)),
                    StandInServer.str(b, "price_" + i), StandInServer.str(b, "encodedImage"));
        return pending();
    }

    private static StandInServer.Reply pending() {
        JsonObject o = new JsonObject();
        o.addProperty("response", "Your payment has been received and is awaiting confirmation");
        o.addProperty("status", true);
        return new StandInServer.Reply(200, o);
    }

    // ---------------------------------------------------------------- access (admin)

    private StandInServer.Reply provisions(JsonObject b) throws SQLException {
        JsonArray users = new JsonArray();
        for (JsonElement r : server.rows("SELECT email FROM provision WHERE tab = ?", StandInServer.str(b, "table"))) users.add(r);
        if (users.isEmpty()) return null; // a video's access list, or none: VideoArea answers
        JsonObject o = new JsonObject();
        o.add("game", users);
        return new StandInServer.Reply(200, o);
    }

    /** Gives buyerEmail access; with nemail (the address it replaces) set, changes that one instead. */
    private StandInServer.Reply provision(JsonObject b) throws SQLException {
        String nemail = StandInServer.str(b, "nemail");
        if (nemail != null && !nemail.isEmpty())
            server.update("DELETE FROM provision WHERE tab = ? AND email = ?", StandInServer.str(b, "table"), nemail);
        server.update("INSERT INTO provision VALUES(?, ?)", StandInServer.str(b, "table"), StandInServer.str(b, "buyerEmail"));
        return StandInServer.reply("aresponse", "Access given");
    }

    private StandInServer.Reply removeProvision(JsonObject b) throws SQLException {
        String email = StandInServer.str(b, "buyerEmail");
        server.update("DELETE FROM provision WHERE tab = ? AND email = ?", StandInServer.str(b, "tab"), email);
        server.update("DELETE FROM library WHERE email = ? AND file = ?", email, StandInServer.str(b, "file"));
        return StandInServer.reply("aresponse", "Access removed");
    }

    private StandInServer.Reply deleteLibrary(JsonObject b) throws SQLException {
        if (server.update("DELETE FROM library WHERE email = ? AND file = ?", StandInServer.str(b, "email"),
                StandInServer.str(b, "file")) == 0)
            return StandInServer.reply("response", "This book is not in your library");
        return StandInServer.reply("aresponse", "Deleted");
    }
}
