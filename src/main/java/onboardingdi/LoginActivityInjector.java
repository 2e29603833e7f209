package onboardingdi;

import com.example.tolu.v2.ui.onboarding.LoginActivity;

/**
 * Injects a LoginActivity; the activity component implements it.
 */
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
