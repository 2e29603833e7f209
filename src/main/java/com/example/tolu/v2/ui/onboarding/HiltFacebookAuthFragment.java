/*
 * Abstract fragment base that wraps the fragment's context for Hilt and injects its subclass on
 * attach. Both onAttach overloads create the context wrapper once and then call inject. inject
 * asks the component of a lazily built FragmentComponentManager to inject this instance through
 * FacebookAuthFragmentInjector. getContext and onGetLayoutInflater return Hilt-aware wrappers
 * instead of the raw host context, and view-model creation also goes through Hilt.
 */
package com.example.tolu.v2.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import onboardingdi.FacebookAuthFragmentInjector;

public abstract class HiltFacebookAuthFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Takes its value from the FragmentGetContextFix flag when the wrapper is created. When true,
   * getContext keeps returning the wrapper even after the base context is gone.
   */
  private boolean componentContextInitialized;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltFacebookAuthFragment() {}

  private void initContext() {
    if (contextWrapper == null) {
      // Created only once, from the first base context, so later calls reuse that same wrapper.
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      componentContextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no base context and the flag is off, for example after detach,
    // rather than a stale wrapper.
    if (super.getContext() == null && !componentContextInitialized) {
      return null;
    }

    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // On the first attach the wrapper is still null, so the check passes. A fragment re-attached
    // to a different activity would still wrap the old one, and this check then throws
    // IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                    wrappedActivity)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment.
    // Injection has usually happened there already, so this call returns early on the injected
    // flag.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around this fragment instead of the
    // plain activity context.
    return localInflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
            localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FacebookAuthFragmentInjector) generatedComponent()).injectFacebookAuthFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
