/*
 * Single-method interface whose implementer performs injection on a MyLibraryActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.MyLibraryActivity;

public interface MyLibraryActivityInjector {
  void injectMyLibraryActivity(MyLibraryActivity myLibraryActivity);
}
