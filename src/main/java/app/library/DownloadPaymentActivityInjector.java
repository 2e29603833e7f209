/*
 * Single-method interface whose implementer performs injection on a DownloadPaymentActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.DownloadPaymentActivity;

public interface DownloadPaymentActivityInjector {
  void injectDownloadPaymentActivity(DownloadPaymentActivity downloadPaymentActivity);
}
