/*
 * Single-method interface whose implementer performs injection on a CartActivity.
 */
package app.library;

import com.example.tolu.v2.ui.book.CartActivity;

public interface CartActivityInjector {
  void injectCartActivity(CartActivity cartActivity);
}
