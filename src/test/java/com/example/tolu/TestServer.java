package com.example.tolu;

import java.io.IOException;

import app.common.UserPreferences;
import standin.StandInServer;

/**
 * The stand-in server of the running test, on a loopback port; the app reaches it through app.server.
 * Each test starts from the seed on a server of its own ({@link #fresh()}), so no test reads what another
 * stored, whatever the order; a test method of another Robolectric sandbox (another class loader, so
 * another copy of this class) points app.server at its own server, and the next test points it back.
 * Each test also starts from a fresh install: the preferences singleton outlives Robolectric's app.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    /** The running test's server. */
    public static synchronized StandInServer start() throws IOException {
        UserPreferences.setInstance(null);
        if (server == null) {
            server = new StandInServer();
            server.start(0);
        }
        System.setProperty("app.server", server.url());
        return server;
    }

    /** A new server from the seed, in place of the last test's. */
    public static synchronized StandInServer fresh() throws IOException {
        if (server != null) server.stop();
        server = null;
        return start();
    }
}
