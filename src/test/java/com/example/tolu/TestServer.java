package com.example.tolu;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.common.UserPreferences;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/**
 * The stand-in server of the running test, on a loopback port; the app reaches it through app.server.
 * Each test starts from the seed on a server of its own ({@link #fresh()}), so no test reads what another
 * stored, whatever the order; a test method of another Robolectric sandbox (another class loader, so
 * another copy of this class) points app.server at its own server, and the next test points it back.
 * Each test also starts from a fresh install: the preferences singleton outlives Robolectric's app, and
 * the screens an earlier test left open are ended, as leaving the app ends them, so that none of them
 * still observes the app's shared signals (the options sheet's, for one) and takes a value meant for
 * this test's screens.
 */
public final class TestServer {
    private static StandInServer server;
    private static final List<Activity> screens = new ArrayList<>();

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

    /**
     * A new server from the seed, in place of the last test's, and a fresh install. The last server keeps
     * answering: a request of a screen the last test left may still be on its way.
     */
    public static synchronized StandInServer fresh() throws IOException {
        for (Activity screen : new ArrayList<>(screens)) end(screen);
        screens.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { screens.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { screens.remove(a); }
        });
        server = null;
        return start();
    }

    /** Ends a screen the last test left; what it throws on the way belongs to that test, not this one. */
    private static void end(Activity screen) {
        Lifecycle.State state = ((LifecycleOwner) screen).getLifecycle().getCurrentState();
        if (!state.isAtLeast(Lifecycle.State.CREATED)) return;
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        try {
            if (state.isAtLeast(Lifecycle.State.RESUMED)) system.callActivityOnPause(screen);
            system.callActivityOnDestroy(screen);
            // its window goes too, as the system's does, so a message bar it still shows leaves the bars' queue
            View window = screen.getWindow().peekDecorView();
            if (window != null && window.isAttachedToWindow()) screen.getWindowManager().removeViewImmediate(window);
        } catch (RuntimeException leftOver) {
            System.err.println("a screen the last test left ended with " + leftOver);
        }
    }
}
