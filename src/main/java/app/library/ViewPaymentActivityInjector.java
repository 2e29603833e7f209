package app.library;

import com.example.tolu.v2.ui.book.ViewPaymentActivity;

public interface ViewPaymentActivityInjector {
  /**
   * Single method that receives the ViewPaymentActivity instance to inject into.
   */
  void injectViewPaymentActivity(ViewPaymentActivity viewPaymentActivity);
}
