package videodi;

import com.example.tolu.v2.ui.video.NotificationActivity;

/**
 * Injects a NotificationActivity; the activity component implements it.
 */
public interface NotificationActivityInjector {
    void injectNotificationActivity(NotificationActivity notificationActivity);
}
