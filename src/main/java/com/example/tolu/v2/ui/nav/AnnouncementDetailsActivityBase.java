/*
 * Connects an AppCompatActivity subclass to Hilt: a listener registered during construction
 * triggers inject() when the context is ready, and inject() casts the component from
 * ActivityComponentManager to AnnouncementDetailsInjector and injects this activity through
 * injectAnnouncementDetailsActivity.
 */
package com.example.tolu.v2.ui.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.model.AnnouncementDetailsInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AnnouncementDetailsActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  AnnouncementDetailsActivityBase() {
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
    // The first check is unsynchronized for speed; the volatile write makes the finished manager
    // visible to other threads, and the synchronized recheck prevents creating two.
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
    // Overridable hook; the base returns a manager bound to this activity.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Flip the flag first so injection happens a single time per activity instance.
      injected = true;
      ((AnnouncementDetailsInjector) generatedComponent()).injectAnnouncementDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Every caller receives the component held by the one shared manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
