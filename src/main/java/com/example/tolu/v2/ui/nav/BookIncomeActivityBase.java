/*
 * Supplies Hilt injection to an AppCompatActivity subclass: the constructor registers a listener
 * that calls inject() when a Context is available, and inject() passes this activity to
 * BookIncomeInjector using the component kept by a lazily created ActivityComponentManager.
 */
package com.example.tolu.v2.ui.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.model.BookIncomeInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BookIncomeActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  BookIncomeActivityBase() {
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
    // Once set, the volatile field is read without locking; the inner check under the lock keeps
    // concurrent first calls from creating separate managers.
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
    // Ensures a single injection per instance.
    if (!injected) {
      injected = true;
      ((BookIncomeInjector) generatedComponent()).injectBookIncomeActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the shared manager, creating it on the first call.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's ViewModel factory, wrapping the superclass default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
