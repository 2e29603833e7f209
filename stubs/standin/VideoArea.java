package standin;

import com.google.gson.JsonObject;

import java.sql.SQLException;
import java.util.Map;

/** The stand-in server's endpoints for videos and audio. */
final class VideoArea implements Area {
    private final StandInServer server;

    VideoArea(StandInServer server) {
        this.server = server;
    }

    @Override
    public StandInServer.Reply route(String path, Map<String, String> q, JsonObject b) throws SQLException {
        switch (path) {
            default: return null;
        }
    }
}
