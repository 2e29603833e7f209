/*
 * Returns a constant string holding AnnouncementViewModel's fully qualified class name.
 */
package app.model;

public abstract class AnnouncementViewModelName {

  public static String getViewModelClassName() {
    return "com.example.tolu.v2.ui.nav.AnnouncementViewModel";
  }
}
