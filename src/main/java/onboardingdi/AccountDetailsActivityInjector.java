package onboardingdi;

import com.example.tolu.v2.ui.onboarding.AccountDetailsActivity;

/**
 * Injects a AccountDetailsActivity; the activity component implements it.
 */
public interface AccountDetailsActivityInjector {
    void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity);
}
