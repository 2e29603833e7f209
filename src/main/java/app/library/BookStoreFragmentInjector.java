/*
 * Single-method interface whose implementer performs injection on a BookStoreFragment.
 */
package app.library;

import com.example.tolu.v2.ui.book.BookStoreFragment;

public interface BookStoreFragmentInjector {
  void injectBookStoreFragment(BookStoreFragment bookStoreFragment);
}
