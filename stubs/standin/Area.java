package standin;

import com.google.gson.JsonObject;

import java.sql.SQLException;
import java.util.Map;

/** One area's endpoints on the stand-in server (books, CBT, videos, forum, creator portal). */
interface Area {
    /** The reply to path, or null when the path is not this area's. */
    StandInServer.Reply route(String path, Map<String, String> query, JsonObject body) throws SQLException;
}
