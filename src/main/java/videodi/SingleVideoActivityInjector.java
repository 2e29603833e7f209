package videodi;

import com.example.tolu.v2.ui.video.SingleVideoActivity;

/**
 * Injects a SingleVideoActivity; the activity component implements it.
 */
public interface SingleVideoActivityInjector {
    void injectSingleVideoActivity(SingleVideoActivity singleVideoActivity);
}
