/*
 * Abstract activity base that injects dependencies into its subclass through Hilt. A listener
 * registered in the constructor calls inject once a context exists. inject lazily creates a single
 * ActivityComponentManager and asks its component, seen as ChangePasswordActivityInjector, to fill
 * this instance's fields. The default view-model factory is replaced with one obtained from Hilt.
 */
package com.example.tolu.v2.ui.onboarding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import onboardingdi.ChangePasswordActivityInjector;

public abstract class HiltChangePasswordActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering here puts the listener in place before the activity has a context. Injection
   * therefore runs inside onCreate, ahead of subclass code that reads injected fields.
   */
  HiltChangePasswordActivity() {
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
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so that a subclass can supply a different manager. It is called at most once per
   * instance, while componentLock is held.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a re-entrant call to inject returns at
      // once.
      injected = true;
      ((ChangePasswordActivityInjector) generatedComponent()).injectChangePasswordActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
