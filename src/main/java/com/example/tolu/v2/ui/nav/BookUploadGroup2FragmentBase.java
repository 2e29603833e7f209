/*
 * Wires a Fragment subclass into Hilt. Attaching creates a ContextWrapper over the host context
 * via FragmentComponentManager and then calls inject(), which fetches the fragment component from
 * a lazily built manager and calls injectBookUploadGroup2Fragment with this fragment. Context and
 * layout inflater requests are answered with wrapped contexts, so code using them sees Hilt's
 * bindings.
 */
package com.example.tolu.v2.ui.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.model.BookUploadGroup2Injector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BookUploadGroup2FragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  BookUploadGroup2FragmentBase() {}

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private boolean injected = false;

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and samples the get-context flag; later calls reuse
    // both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context normally means the fragment is detached, so null is returned; the
    // earlier wrapper comes back only when the flag is set.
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
    // Hilt fragments must not be retained across activities: the check passes on first attach,
    // when no wrapper exists, or when the wrapper still resolves to the same activity.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's ViewModel factory, layered over the superclass default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking on the volatile field ensures one manager per fragment.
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
    // Set before injecting, so repeated attaches skip injection.
    if (!injected) {
      injected = true;
      ((BookUploadGroup2Injector) generatedComponent()).injectBookUploadGroup2Fragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
