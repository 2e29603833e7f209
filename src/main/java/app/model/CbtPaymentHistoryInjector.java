/*
 * Declares one void method that takes a CbtPaymentHistoryActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.CbtPaymentHistoryActivity;

public interface CbtPaymentHistoryInjector {
  void injectCbtPaymentHistoryActivity(CbtPaymentHistoryActivity cbtPaymentHistoryActivity);
}
