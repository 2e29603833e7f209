/*
 * Starts the app from its launcher intent under Robolectric and follows up to three screens, each
 * built from the intent the previous one started. For each screen, show lays the window out at a
 * fixed 480x800, collect gathers the visible texts, and the window is drawn into a bitmap saved as
 * a PNG. The path and the texts are then printed together. Between screens the main looper's clock
 * is moved on two seconds so that delayed starts get to run.
 */
package com.example.tolu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): starts the app under Robolectric from its manifest, with the
 * stand-in server running: the Application, then the launcher activity, then the screen it goes on
 * to. Prints what each screen shows and saves a screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void start() throws Exception {
        // Sets the app.server property before any screen is built, so the first screen's requests
        // already go to the test's server.
        TestServer.start();
        AppStartKt.validatedNetwork();
        // The component is then loaded by class name, the same way as for every later screen.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.example.tolu", "com.example.tolu.v2.ui.onboarding.LauncherActivity");
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The loop stops after three screens or as soon as a screen starts nothing; numbering
        // starts at 1, so the first file is named 1-<activity>.png.
        for (int i = 1; screen != null && i <= 3; i++) {
            show(screen, i);
            // Two seconds of looper time let posted delays, such as a splash timer, fire before
            // the next started intent is read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // Each call takes the intent off the queue, and null ends the loop.
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity a, int n) throws Exception {
        View root = a.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {   // pagers and lists fill their pages after a first layout
            // Exact specs make the layout independent of the device configuration and match the
            // bitmap's 480x800.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            // Idling between the two passes lets posts queued by the first layout run before the
            // second one.
            ShadowLooper.idleMainLooper();
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // For example, screen 2 of FlashActivity goes to target/screens/2-FlashActivity.png, which
        // a later run overwrites.
        File out = new File("target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Each collected text begins with its own newline, so it prints on an indented line under
        // the header.
        System.out.println("== screen " + n + ": " + a.getClass().getName() + texts + "\n   screenshot: " + out);
    }

    private static void collect(View v, StringBuilder texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree, and empty texts are
        // left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            texts.append("\n   [").append(((TextView) v).getText()).append(']');
        // Children are visited depth first in child order, so texts print in the order of the view
        // tree.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }
}
