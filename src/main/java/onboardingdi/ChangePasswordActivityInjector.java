package onboardingdi;

import com.example.tolu.v2.ui.onboarding.ChangePasswordActivity;

/**
 * Injects a ChangePasswordActivity; the activity component implements it.
 */
public interface ChangePasswordActivityInjector {
    void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
