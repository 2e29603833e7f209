package app.model;

import com.example.tolu.v2.ui.nav.AccountNumberActivity;

/**
 * Injects a AccountNumberActivity; the activity component implements it.
 */
public interface AccountNumberActivityInjector {
    void inject(AccountNumberActivity accountNumberActivity);
}
