package onboardingdi;

import com.example.tolu.v2.ui.onboarding.ForgotPasswordActivity;

/**
 * Injects a ForgotPasswordActivity; the activity component implements it.
 */
public interface ForgotPasswordActivityInjector {
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
