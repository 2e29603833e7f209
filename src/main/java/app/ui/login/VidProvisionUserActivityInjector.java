package app.ui.login;

import com.example.tolu.v2.ui.video.VidProvisionUserActivity;

/**
 * Injects a VidProvisionUserActivity; the activity component implements it.
 */
public interface VidProvisionUserActivityInjector {
    void injectVidProvisionUserActivity(VidProvisionUserActivity vidProvisionUserActivity);
}
