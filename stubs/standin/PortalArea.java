package standin;

import com.google.gson.JsonObject;

import java.sql.SQLException;
import java.util.Map;

/** The stand-in server's endpoints for the drawer and the creator portal (uploads, content, income, announcements). */
final class PortalArea implements Area {
    private final StandInServer server;

    PortalArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        switch (path) {
            default: return null;
        }
    }
}
