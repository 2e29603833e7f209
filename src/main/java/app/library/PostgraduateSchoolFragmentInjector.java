/*
 * Single-method interface whose implementer performs injection on a PostgraduateSchoolFragment
 * instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.PostgraduateSchoolFragment;

public interface PostgraduateSchoolFragmentInjector {
  void injectPostgraduateSchoolFragment(
      PostgraduateSchoolFragment postgraduateSchoolFragment);
}
