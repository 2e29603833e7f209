/*
 * Returns a constant string holding CbtIncomeViewModel's fully qualified class name.
 */
package app.model;

public abstract class CbtIncomeViewModelName {

  public static String getViewModelClassName() {
    return "com.example.tolu.v2.ui.nav.CbtIncomeViewModel";
  }
}
