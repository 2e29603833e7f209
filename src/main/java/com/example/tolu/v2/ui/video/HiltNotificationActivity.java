package com.example.tolu.v2.ui.video;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import videodi.NotificationActivityInjector;

/**
 * Abstract base for one activity; each instance owns a single component, created on first use.
 */
public abstract class HiltNotificationActivity extends AppCompatActivity implements j8.b_2 {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering here makes injection run when the context becomes available, before the subclass's
   * onCreate body.
   */
  HiltNotificationActivity() {
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(
        new f.b_2() {
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock lets only one racing thread create the manager; volatile
        // publishes it.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    // Keeps injection to once per instance.
    if (!injected) {
      injected = true;
      ((NotificationActivityInjector) i()).injectNotificationActivity(j8.d_2.a(this));
    }
  }

  @Override
  public final Object i() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return h8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
