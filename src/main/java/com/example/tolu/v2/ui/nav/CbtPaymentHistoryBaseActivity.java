/*
 * Hilt base class for CbtPaymentHistoryActivity. Its constructor registers a listener that runs
 * inject() when the context becomes available, and inject() hands the activity to
 * CbtPaymentHistoryInjector only on its first run. A lazily created, lock-guarded component
 * manager also serves the view-model factory.
 */
package com.example.tolu.v2.ui.nav;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.model.CbtPaymentHistoryInjector;

public abstract class CbtPaymentHistoryBaseActivity extends androidx.appcompat.app.AppCompatActivity implements
    dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Should only be set in inject().
  private boolean injected = false;

  CbtPaymentHistoryBaseActivity() {
    // Doing this in the constructor ensures the listener exists before the context-available event
    // fires, so injection is not skipped.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // The outer check avoids locking once the manager exists, and the inner check under the lock
    // keeps creation to one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // Marking injected before the call makes any later or nested call a no-op.
    if (!injected) {
      injected = true;
      ((CbtPaymentHistoryInjector) generatedComponent()).injectCbtPaymentHistoryActivity((CbtPaymentHistoryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
