/*
 * Declares one injection method that receives a BookActivity instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.BookActivity;

public interface BookActivityInjector {
    void inject(BookActivity subcomponent);
}
