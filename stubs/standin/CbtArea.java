package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.sql.SQLException;
import java.util.Map;

/**
 * The stand-in server's endpoints for CBT exams: exam lists per category and sub-category with the
 * buyer's flags (provisioned: free or bought; max attempts: stored results against the
 * category's limit), questions only to an entitled buyer, samples (questions not marked is_sample false),
 * results and history, search, purchases (card: the reference is recorded as paid; transfer: kept
 * pending) and "ask AI" (answered from the stored explanation).
 * (The posts on a question are the forum's: ForumArea.)
 */
final class CbtArea implements Area {
    private final StandInServer server;
    private boolean tables;

    CbtArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        if (!path.startsWith("v2/")) return null;
        switch (path.substring(3)) {
            case "get_cat_exams.php": return server.ok(exams(q.get("cbt_id"), null, q.get("buyer_email")));
            case "get_subcat_exams.php": return server.ok(subcategories(q.get("cbt_id"), q.get("buyer_email")));
            case "get_exam_questions.php":
                if (!provisioned(exam(q.get("exam_id")), q.get("buyer_email")))
                    return new StandInServer.Reply(403, StandInServer.envelope(false, "You have not bought this exam"));
                return server.ok(questions(q.get("exam_id")));
            case "get_sample_questions.php": {
                JsonArray sample = new JsonArray();
                for (JsonElement e : questions(q.get("exam_id")))
                    if (!e.getAsJsonObject().has("is_sample") || e.getAsJsonObject().get("is_sample").getAsBoolean()) sample.add(e);
                return server.ok(sample);
            }
            case "get_multiple_exam_questions.php": return server.ok(multipleExams(b));
            case "post_result2.php": return postResult(b, true);
            case "post_unfinished_result2.php": return postResult(b, false);
            case "get_cbt_history.php": return server.ok(history(q));
            case "get_live_exam.php": return server.ok(liveExam(q.get("result_id")));
            case "search_cbt.php": return server.ok(search(q));
            case "post_transaction.php": return purchase(b, true);
            case "post_cbt_transfer.php": return purchase(b, false);
            case "ask_ai_cbt.php": return askAi(b);
            default: return null;
        }
    }

    private void tables() throws SQLException {
        if (tables) return;
        server.update("CREATE TABLE IF NOT EXISTS cbt_purchase(email VARCHAR, exam_id VARCHAR, reference VARCHAR,"
                + " image VARCHAR, paid BOOLEAN)");
        server.update("CREATE TABLE IF NOT EXISTS cbt_result(id IDENTITY, email VARCHAR, exam_id VARCHAR,"
                + " completed BOOLEAN, created_at VARCHAR, json CLOB)");
        tables = true;
    }

    private JsonObject exam(String examId) throws SQLException {
        for (JsonElement e : server.items("exam"))
            if (e.getAsJsonObject().get("exam_id").getAsString().equals(examId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject catData(String cbtId) throws SQLException {
        for (JsonElement e : server.items("category")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("cat_data") && cbtId.equals(StandInServer.str(c.getAsJsonObject("cat_data"), "cbt_id")))
                return c;
        }
        return null;
    }

    /** Free exams are open to all; others to a buyer once a paid purchase is stored. */
    private boolean provisioned(JsonObject exam, String email) throws SQLException {
        tables();
        if (exam == null) return false;
        return exam.get("price").getAsInt() == 0 || !server.rows("SELECT 1 FROM cbt_purchase WHERE email = ?"
                + " AND exam_id = ? AND paid", email, exam.get("exam_id").getAsString()).isEmpty();
    }

    /** An exam as this buyer sees it. */
    private JsonObject forBuyer(JsonObject exam, String email) throws SQLException {
        JsonObject out = exam.deepCopy();
        out.addProperty("is_provisioned", provisioned(exam, email));
        JsonObject cat = catData(StandInServer.str(exam, "cbt_id"));
        int max = cat == null ? 0 : cat.getAsJsonObject("cat_data").get("max_attempt").getAsInt();
        int taken = server.rows("SELECT 1 FROM cbt_result WHERE email = ? AND exam_id = ?", email,
                StandInServer.str(exam, "exam_id")).size();
        out.addProperty("is_max_attempts", max > 0 && taken >= max);
        return out;
    }

    private JsonArray exams(String cbtId, String subcatId, String email) throws SQLException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.items("exam")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("is_active").getAsBoolean() && x.get("cbt_id").getAsString().equals(cbtId)
                    && (subcatId == null || subcatId.equals(StandInServer.str(x, "subcat_id"))))
                out.add(forBuyer(x, email));
        }
        return out;
    }

    private JsonArray subcategories(String cbtId, String email) throws SQLException {
        JsonArray out = new JsonArray();
        JsonObject cat = catData(cbtId);
        if (cat == null) return out;
        for (JsonElement e : cat.getAsJsonObject("cat_data").getAsJsonArray("subcat")) {
            JsonObject s = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("cbt_id", cbtId);
            row.addProperty("item", StandInServer.str(s, "title"));
            row.addProperty("created_at", StandInServer.str(s, "created_at"));
            row.addProperty("is_active", s.get("is_active").getAsBoolean());
            row.addProperty("subcat_id", StandInServer.str(s, "subcat_id"));
            row.add("exams", exams(cbtId, StandInServer.str(s, "subcat_id"), email));
            out.add(row);
        }
        return out;
    }

    private JsonArray questions(String examId) throws SQLException {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.items("question"))
            if (e.getAsJsonObject().get("exam_id").getAsString().equals(examId)) out.add(e);
        return out;
    }

    private JsonArray multipleExams(JsonObject b) throws SQLException {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("exams")) {
            String examId = StandInServer.str(e.getAsJsonObject(), "exam_id");
            if (!provisioned(exam(examId), StandInServer.str(b, "buyer_email"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("exam_id", examId);
            row.addProperty("item", StandInServer.str(e.getAsJsonObject(), "item"));
            row.add("exam_data", questions(examId));
            out.add(row);
        }
        return out;
    }

    private StandInServer.Reply postResult(JsonObject b, boolean completed) throws SQLException {
        tables();
        server.update("INSERT INTO cbt_result(email, exam_id, completed, created_at, json) VALUES(?, ?, ?, ?, ?)",
                StandInServer.str(b, "buyer_email"), StandInServer.str(b, "exam_id"), completed,
                StandInServer.now(), b.toString());
        return new StandInServer.Reply(200, StandInServer.envelope(true, "Result saved"));
    }

    private JsonObject history(Map<String, String> q) throws SQLException {
        tables();
        JsonArray items = new JsonArray();
        String search = q.getOrDefault("search", "").toLowerCase();
        for (JsonElement e : server.rows("SELECT id, created_at, json FROM cbt_result WHERE email = ? AND completed = ?"
                + " ORDER BY id DESC", q.get("buyer_email"), "1".equals(q.get("is_completed")))) {
            JsonObject row = e.getAsJsonObject(), r = JsonParser.parseString(row.get("json").getAsString()).getAsJsonObject();
            if (!StandInServer.str(r, "item").toLowerCase().contains(search)) continue;
            JsonObject h = new JsonObject();
            h.addProperty("id", StandInServer.str(row, "id"));
            for (String k : new String[] {"item", "num_questions", "exam_id", "should_shuffle", "category", "image",
                    "exam_time", "score", "buyer_email", "is_completed", "disable_review", "time_duration"})
                h.add(k, r.get(k));
            h.addProperty("created_at", StandInServer.str(row, "created_at"));
            h.addProperty("end_time", StandInServer.str(row, "created_at"));
            items.add(h);
        }
        return page(items, q);
    }

    private JsonArray liveExam(String resultId) throws SQLException {
        tables();
        JsonArray rows = server.rows("SELECT json FROM cbt_result WHERE id = ?", resultId);
        if (rows.isEmpty()) return new JsonArray();
        return JsonParser.parseString(rows.get(0).getAsJsonObject().get("json").getAsString())
                .getAsJsonObject().getAsJsonArray("result_data");
    }

    private JsonObject search(Map<String, String> q) throws SQLException {
        JsonArray items = new JsonArray();
        String text = q.getOrDefault("search", "").toLowerCase();
        for (JsonElement e : server.items("exam")) {
            JsonObject x = e.getAsJsonObject();
            if (!x.get("is_active").getAsBoolean() || !StandInServer.str(x, "title").toLowerCase().contains(text)) continue;
            JsonObject s = forBuyer(x, q.get("buyer_email")), cat = catData(StandInServer.str(x, "cbt_id"));
            JsonObject data = cat.getAsJsonObject("cat_data");
            s.addProperty("exam_parent", StandInServer.str(cat, "item"));
            s.addProperty("category", StandInServer.str(cat, "item"));
            s.addProperty("exam_name", StandInServer.str(x, "title"));
            for (JsonElement sub : data.getAsJsonArray("subcat"))
                if (StandInServer.str(sub.getAsJsonObject(), "subcat_id").equals(StandInServer.str(x, "subcat_id")))
                    s.addProperty("exam_name", StandInServer.str(sub.getAsJsonObject(), "title"));
            s.addProperty("disable_review", data.get("disable_review").getAsBoolean());
            s.addProperty("disable_practice", data.get("disable_practice").getAsBoolean());
            items.add(s);
        }
        return page(items, q);
    }

    private static JsonObject page(JsonArray all, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1")), size = Integer.parseInt(q.getOrDefault("page_size", "20"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("total_pages", Math.max(1, (all.size() + size - 1) / size));
        out.addProperty("page_size", size);
        out.add("items", items);
        return out;
    }

    /** A card purchase names its (stand-in) Paystack reference and is paid; a transfer waits for approval. */
    private StandInServer.Reply purchase(JsonObject b, boolean paid) throws SQLException {
        tables();
        for (JsonElement e : b.getAsJsonArray("exams"))
            server.update("INSERT INTO cbt_purchase VALUES(?, ?, ?, ?, ?)", StandInServer.str(b, "buyer_email"),
                    StandInServer.str(e.getAsJsonObject(), "exam_id"), StandInServer.str(b, "reference"),
                    StandInServer.str(b, "image"), paid);
        return new StandInServer.Reply(200, StandInServer.envelope(true,
                paid ? "Payment successful" : "Your payment is being verified"));
    }

    private StandInServer.Reply askAi(JsonObject b) throws SQLException {
        for (JsonElement e : questions(StandInServer.str(b, "exam_id"))) {
            JsonObject x = e.getAsJsonObject();
            if (!StandInServer.str(x, "question_id").equals(StandInServer.str(b, "question_id"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("content", "The answer is option " + StandInServer.str(x, "answer").toUpperCase() + ". "
                    + StandInServer.str(x, "explanation"));
            return server.ok(out);
        }
        return new StandInServer.Reply(404, StandInServer.envelope(false, "No such question"));
    }
}
