/*
 * Declares one void method that takes an AnnouncementCommentActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.AnnouncementCommentActivity;

public interface AnnouncementCommentInjector {
  void injectAnnouncementCommentActivity(AnnouncementCommentActivity announcementCommentActivity);
}
