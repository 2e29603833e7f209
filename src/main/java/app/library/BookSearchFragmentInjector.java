/*
 * Declares one injection method that receives a BookSearchFragment instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.BookSearchFragment;

public interface BookSearchFragmentInjector {
    void inject(BookSearchFragment subcomponent);
}
