package onboardingdi;

import com.example.tolu.v2.ui.onboarding.LauncherActivity;

/**
 * Injects a LauncherActivity; the activity component implements it.
 */
public interface LauncherActivityInjector {
    void injectLauncherActivity(LauncherActivity launcherActivity);
}
