/*
 * One-method contract whose inject receives a MainForumActivity.
 */
package app.base;

import com.example.tolu.v2.ui.forum.MainForumActivity;

public interface MainForumActivityInjector {
    void inject(MainForumActivity activity);
}
