/*
 * Single-method interface whose implementer performs injection on an AboutBookPreviewActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.AboutBookPreviewActivity;

public interface AboutBookPreviewActivityInjector {
  void injectAboutBookPreviewActivity(AboutBookPreviewActivity aboutBookPreviewActivity);
}
