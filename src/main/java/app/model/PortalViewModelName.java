/*
 * Returns a constant string holding PortalViewModel's fully qualified class name.
 */
package app.model;

public abstract class PortalViewModelName {

  public static String getViewModelClassName() {
    return "com.example.tolu.v2.ui.nav.PortalViewModel";
  }
}
