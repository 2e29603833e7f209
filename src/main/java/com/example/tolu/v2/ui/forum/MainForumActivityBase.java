/*
 * Injects an activity subclass through Hilt: the constructor registers a context-available
 * listener, which calls inject(); that fetches the activity component from a single
 * ActivityComponentManager created on first use and passes this activity to
 * MainForumActivityInjector.
 */
package com.example.tolu.v2.ui.forum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.MainForumActivityInjector;

import com.example.tolu.v2.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainForumActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  MainForumActivityBase() {
    // Registering here, before any lifecycle callback, means the listener is in place when the
    // activity's context first becomes available.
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
    // The unlocked check is the fast path once the volatile field is set; the locked recheck
    // ensures only one manager is ever created.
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
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeat call returns without touching the component again.
      injected = true;
      ((MainForumActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
