package onboardingdi;

import com.example.tolu.v2.ui.onboarding.LoginConfirmationActivity;

/**
 * Injects a LoginConfirmationActivity; the activity component implements it.
 */
public interface LoginConfirmationActivityInjector {
    void injectLoginConfirmationActivity(LoginConfirmationActivity loginConfirmationActivity);
}
