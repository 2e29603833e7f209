/*
 * Declares one injection method that receives a PostFragment instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.PostFragment;

public interface PostFragmentInjector {
    void inject(PostFragment subcomponent);
}
