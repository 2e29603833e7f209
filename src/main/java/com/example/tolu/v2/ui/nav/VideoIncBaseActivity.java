package com.example.tolu.v2.ui.nav;

import android.content.Context;

import androidx.lifecycle.S_2;

import app.model.VideoIncInjector;

public abstract class VideoIncBaseActivity extends androidx.appcompat.app.c_2 implements
    j8.b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  // Should only be set in inject().
  private boolean injected = false;

  VideoIncBaseActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    j0(
        new f.b_2() {
          // The Context argument is ignored; the callback only triggers inject().
          @Override
          public void a(Context context) {
            inject();
          }
        });
  }

  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Created at most once per instance; the volatile field lets the unlocked check skip the
          // lock after that.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void inject() {
    // Guards against the callback firing more than once; the flag is set before the call, so a
    // failed injection is not retried.
    if (!injected) {
      injected = true;
      ((VideoIncInjector) generatedComponent()).inject((VideoIncActivity) j8.d_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public S_2.b_2 getDefaultViewModelProviderFactory() {
    return h8.DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
