/*
 * Declares one void method that takes an AnnouncementPostActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.AnnouncementPostActivity;

public interface AnnouncementPostInjector {
  void injectAnnouncementPostActivity(AnnouncementPostActivity announcementPostActivity);
}
