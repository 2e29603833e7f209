package di;

import com.example.tolu.v2.ui.nav.RejectedContentActivity;

/**
 * Injects a RejectedContentActivity; the activity component implements it.
 */
public interface RejectedContentInjector {
    void inject(RejectedContentActivity rejectedContentActivity);
}
