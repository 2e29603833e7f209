package standin;

import com.google.gson.JsonObject;

import java.sql.SQLException;
import java.util.Map;

/** The stand-in server's endpoints for the forum. */
final class ForumArea implements Area {
    private final StandInServer server;

    ForumArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        switch (path) {
            default: return null;
        }
    }
}
