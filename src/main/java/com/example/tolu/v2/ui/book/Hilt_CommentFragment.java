/*
 * Base fragment that injects CommentFragment from a Hilt fragment component and makes the contexts
 * it hands out reach that component. On attach, ensureHiltContext wraps the host context once and
 * injectFragment injects a single time. getContext and onGetLayoutInflater then return wrapped
 * contexts. The component manager is built lazily under a lock, and the default view-model factory
 * passes through Hilt.
 */
package com.example.tolu.v2.ui.book;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.library.CommentFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context, created on first attach and never cleared, so it remains
   * after detach.
   */
  private ContextWrapper baseContext;

  private boolean hasHiltBaseContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_CommentFragment() {
    super();
  }

  private void ensureHiltContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Saves a flag read from the host context. getContext relies on it once the fragment has
      // lost its host.
      hasHiltBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public Context getContext() {
    // Without a host context, null is returned as a plain Fragment would, unless the flag was set.
    // In that case the stored wrapper is returned, even after detach.
    if (super.getContext() == null && !hasHiltBaseContext) {
      return null;
    }
    ensureHiltContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // A wrapper already built for another activity means this fragment instance was reattached to
    // a different host, so the check fails.
    Preconditions.checkState(
        wrappedContext ==  null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectFragment();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overloads can run for one attach. The guards in ensureHiltContext and injectFragment
    // make the repeat a no-op.
    super.onAttach(context);
    ensureHiltContext();
    injectFragment();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-aware context, so inflated views can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment through the generated component, only once.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((CommentFragmentInjector) generatedComponent()).injectCommentFragment(UnsafeCasts.<CommentFragment>unsafeCast(this));
    }
  }
}
