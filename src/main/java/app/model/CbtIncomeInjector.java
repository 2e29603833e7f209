/*
 * Declares one void method that takes a CbtIncomeActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.CbtIncomeActivity;

public interface CbtIncomeInjector {
  void injectCbtIncomeActivity(CbtIncomeActivity cbtIncomeActivity);
}
