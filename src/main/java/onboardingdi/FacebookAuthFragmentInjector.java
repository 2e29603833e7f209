package onboardingdi;

import com.example.tolu.v2.ui.onboarding.FacebookAuthFragment;

/**
 * Injects a FacebookAuthFragment; the fragment component implements it.
 */
public interface FacebookAuthFragmentInjector {
    void injectFacebookAuthFragment(FacebookAuthFragment facebookAuthFragment);
}
