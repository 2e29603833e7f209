/*
 * Declares one void method that takes an AnnouncementUpdateActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.AnnouncementUpdateActivity;

public interface AnnouncementUpdateInjector {
  void injectAnnouncementUpdateActivity(AnnouncementUpdateActivity announcementUpdateActivity);
}
