package com.example.tolu.v2.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import onboardingdi.FacebookAuthFragmentInjector;

/**
 * Abstract fragment base whose context and layout inflater are wrapped so lookups through them
 * reach this fragment's component.
 */
public abstract class HiltFacebookAuthFragment extends Fragment implements j8.b_2 {
  private ContextWrapper contextWrapper;

  private boolean componentContextInitialized;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Nothing is registered here; injection is driven from onAttach instead.
   */
  HiltFacebookAuthFragment() {}

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      componentContextInitialized = e8.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null while unattached, as with Fragment.getContext, unless the component context was already
    // set up.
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
    // initContext keeps the first wrapper, so a later attach must be to the same activity.
    j8.c_2.c(
        wrappedActivity == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                    wrappedActivity)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // The wrapper is set up before injection so getContext() during injection returns it.
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Fragment may route onAttach(Context) into onAttach(Activity) too; initContext's null check
    // and the injected flag make the repeat a no-op.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned rather than altered, since the host's inflater is shared.
    return localInflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
            localInflater, this));
  }

  @Override
  public final Object i() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return h8.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
      ((FacebookAuthFragmentInjector) i()).injectFacebookAuthFragment(j8.d_2.a(this));
    }
  }
}
