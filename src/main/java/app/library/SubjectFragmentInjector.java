package app.library;

import com.example.tolu.v2.ui.book.SubjectFragment;

public interface SubjectFragmentInjector {
  /**
   * Single method that receives the SubjectFragment instance to inject into.
   */
  void injectSubjectFragment(SubjectFragment subjectFragment);
}
