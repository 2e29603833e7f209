/*
 * Single-method interface whose implementer performs injection on a CartPaymentActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.CartPaymentActivity;

public interface CartPaymentActivityInjector {
  void injectCartPaymentActivity(CartPaymentActivity cartPaymentActivity);
}
