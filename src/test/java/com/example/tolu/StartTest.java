/*
 * Checks the manifest start of the app on a first run. The Application must be Initializer, and
 * the package's launch intent must name LauncherActivity. The splash starts nothing at once, but
 * within 1500 ms of looper time it starts FlashActivity. That screen's pager holds three pages,
 * opens on the first one and shows its next control.
 */
package com.example.tolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.tolu.v2.Application.Initializer;
import com.example.tolu.v2.ui.onboarding.FlashActivity;
import com.example.tolu.v2.ui.onboarding.LauncherActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app started from its manifest: the Application, the splash, then on a first run the onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void server() throws Exception {
        // Gives each test its own server from the seed and clears state left by earlier tests.
        TestServer.fresh();
    }

    @Test
    public void firstRunGoesFromTheSplashToTheFirstOnboardingPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Initializer);
        // Resolves the launch intent from the manifest, just as a launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.tolu");
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());

        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Right after setup no next screen has been started yet, so the move away from the splash
        // waits on looper time.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moving the looper clock 1500 ms forward is enough for the splash to start its next
        // screen.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FlashActivity.class.getName(), next.getComponent().getClassName());

        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class, next).setup().get();
        ViewPager2 pager = flash.binding.pager;
        // Three onboarding pages, with page 0 shown first.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        View next1 = flash.findViewById(R.id.flashNext);
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(next1.isShown());
    }
}
