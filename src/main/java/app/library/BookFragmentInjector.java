/*
 * Single-method interface whose implementer performs injection on a BookFragment.
 */
package app.library;

import com.example.tolu.v2.ui.book.BookFragment;

public interface BookFragmentInjector {
  void injectBookFragment(BookFragment bookFragment_qualifierInjector);
}
