/*
 * Adds Hilt injection to a Fragment subclass: on attach, a ContextWrapper is built around the host
 * context through FragmentComponentManager, then inject() passes this fragment to
 * BookUploadGroup1Injector using the lazily created fragment component. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so lookups from the fragment and its views go
 * through Hilt.
 */
package com.example.tolu.v2.ui.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.model.BookUploadGroup1Injector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BookUploadGroup1FragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  BookUploadGroup1FragmentBase() {}

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private boolean injected = false;

  private void ensureContextWrapper() {
    // Created once; the flag read here decides whether getContext() keeps returning the wrapper
    // when the base fragment has no context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so this returns null unless the flag was
    // true when the wrapper was built.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper bound to another Activity means a retained fragment was reattached, so the state
    // check fails; on first attach the wrapper is null and the check passes.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapped context, so views inflated for this fragment can reach its Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Both onAttach overloads call here; the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((BookUploadGroup1Injector) generatedComponent()).injectBookUploadGroup1Fragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
