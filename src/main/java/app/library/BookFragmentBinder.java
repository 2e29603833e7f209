package app.library;

import app.repository.ExamRepository;

import com.example.tolu.v2.ui.book.BookFragment;

public abstract class BookFragmentBinder {
  /**
   * cbtRepository must be public, because the fragment lives in another package.
   */
  public static void inject(BookFragment target, ExamRepository repository) {
    target.cbtRepository = repository;
  }
}
