/*
 * Hooks an activity subclass into Hilt: a listener added in the constructor calls inject() once a
 * Context exists, and inject() asks the lazily built ActivityComponentManager for the activity
 * component and hands this activity to ForumCommentActivityInjector.
 */
package com.example.tolu.v2.ui.forum;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ForumCommentActivityInjector;

import com.example.tolu.v2.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ForumCommentActivityBase extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  ForumCommentActivityBase() {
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
    // Double-checked locking on the volatile field: the lock is taken only while the manager is
    // still null, and the second check keeps two racing threads from building two managers.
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
    // The flag makes injection run at most once per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((ForumCommentActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply ViewModel dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
