package onboardingdi;

import com.example.tolu.v2.ui.onboarding.RegisterActivity;

/**
 * Injects a RegisterActivity; the activity component implements it.
 */
public interface RegisterActivityInjector {
    void injectRegisterActivity(RegisterActivity registerActivity);
}
