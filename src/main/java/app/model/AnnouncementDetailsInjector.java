/*
 * Declares one void method that takes an AnnouncementDetailsActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.AnnouncementDetailsActivity;

public interface AnnouncementDetailsInjector {
  void injectAnnouncementDetailsActivity(AnnouncementDetailsActivity announcementDetailsActivity);
}
