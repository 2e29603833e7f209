/*
 * Abstract activity base that carries out Hilt field injection for its subclass. The constructor
 * registers a context-available listener. When that listener fires, inject takes the activity
 * component from a lazily built ActivityComponentManager and passes this instance to
 * AccountDetailsActivityInjector. View models requested through the default factory are also built
 * by Hilt.
 */
package com.example.tolu.v2.ui.onboarding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import onboardingdi.AccountDetailsActivityInjector;

public abstract class HiltAccountDetailsActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked read in getComponentManager sees a fully built manager written
   * by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject so the component injects this activity at most once, however often the listener
   * fires.
   */
  private boolean injected = false;

  HiltAccountDetailsActivity() {
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second null check runs under the lock. Two threads that both saw null therefore
        // cannot each build a manager.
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
    if (!injected) {
      injected = true;
      ((AccountDetailsActivityInjector) generatedComponent()).injectAccountDetailsActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
