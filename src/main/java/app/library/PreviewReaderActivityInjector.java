/*
 * Single-method interface whose implementer performs injection on a PreviewReaderActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.PreviewReaderActivity;

public interface PreviewReaderActivityInjector {
  void injectPreviewReaderActivity(PreviewReaderActivity previewReaderActivity);
}
