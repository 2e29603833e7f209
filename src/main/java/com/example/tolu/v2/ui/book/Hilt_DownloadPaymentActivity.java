/*
 * Base activity that fills DownloadPaymentActivity's dependencies from a Hilt activity component
 * through injectDownloadPaymentActivity. The constructor registers a context-available listener,
 * which ComponentActivity fires during onCreate, so injection finishes before subclass code after
 * super.onCreate. injectActivity obtains the component through generatedComponent, which creates
 * the component manager lazily. The default view-model factory is also routed through Hilt.
 */
package com.example.tolu.v2.ui.book;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.library.DownloadPaymentActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadPaymentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile and assigned inside componentLock, so concurrent callers share one manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set after the first injection and never reset, so injectActivity injects only once per
   * instance.
   */
  private boolean injected = false;

  Hilt_DownloadPaymentActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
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
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity through the generated component, only once.
   */
  protected void injectActivity() {
    // Setting the flag first means a re-entrant call during injection returns without injecting.
    if (!injected) {
      injected = true;
      ((DownloadPaymentActivityInjector) generatedComponent()).injectDownloadPaymentActivity(UnsafeCasts.<DownloadPaymentActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models come from the component and others
    // fall back to it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
