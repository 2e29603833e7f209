package onboardingdi;

import com.example.tolu.v2.ui.onboarding.UserTypeActivity;

/**
 * Injects a UserTypeActivity; the activity component implements it.
 */
public interface UserTypeActivityInjector {
    void injectUserTypeActivity(UserTypeActivity userTypeActivity);
}
