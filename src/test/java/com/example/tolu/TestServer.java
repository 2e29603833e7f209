package com.example.tolu;

import java.io.IOException;

import standin.StandInServer;

/** The one stand-in server the tests share, on a loopback port; the app reaches it through app.server. */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer start() throws IOException {
        if (server == null) {
            server = new StandInServer();
            System.setProperty("app.server", server.start(0));
        }
        return server;
    }
}
