/*
 * Declares one void method that takes a BookIncomeActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.BookIncomeActivity;

public interface BookIncomeInjector {
  void injectBookIncomeActivity(BookIncomeActivity bookIncomeActivity);
}
