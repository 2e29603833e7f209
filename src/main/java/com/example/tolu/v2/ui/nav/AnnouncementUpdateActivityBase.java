/*
 * Runs Hilt field injection for an AppCompatActivity subclass: once the activity's context is
 * available, the registered listener calls inject(), which fetches the activity component from the
 * single ActivityComponentManager and calls injectAnnouncementUpdateActivity with this activity.
 */
package com.example.tolu.v2.ui.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.model.AnnouncementUpdateInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AnnouncementUpdateActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  AnnouncementUpdateActivityBase() {
    registerOnContextAvailableListener();
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // The volatile field plus a locked recheck means createComponentManager() runs once, even if
    // two threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // Subclasses may override this; it is only reached from getComponentManager() while no manager
    // exists.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Once the flag is true, later calls to inject() do nothing, so this activity is injected a
    // single time.
    if (!injected) {
      injected = true;
      ((AnnouncementUpdateInjector) generatedComponent()).injectAnnouncementUpdateActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
