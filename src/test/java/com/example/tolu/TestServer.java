package com.example.tolu;

import java.io.IOException;

import app.common.UserPreferences;
import standin.StandInServer;

/**
 * The one stand-in server the tests share, on a loopback port; the app reaches it through app.server.
 * Each test class starts from a fresh install: the preferences singleton outlives Robolectric's app.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer start() throws IOException {
        UserPreferences.setInstance(null);
        if (server == null) {
            server = new StandInServer();
            System.setProperty("app.server", server.start(0));
        }
        return server;
    }
}
