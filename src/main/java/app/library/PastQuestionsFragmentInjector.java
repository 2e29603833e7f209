/*
 * Single-method interface whose implementer performs injection on a PastQuestionsFragment.
 */
package app.library;

import com.example.tolu.v2.ui.book.PastQuestionsFragment;

public interface PastQuestionsFragmentInjector {
  void injectPastQuestionsFragment(PastQuestionsFragment pastQuestionsFragment);
}
