package com.example.tolu.v2.ui.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.S_2;

import app.model.VideoUploadStep1Injector;

public abstract class VideoUploadStep1BaseFragment extends Fragment implements j8.b_2 {
  /**
   * Created on first use and kept for the life of this instance, even across detach and reattach.
   */
  private ContextWrapper componentContext;

  /**
   * Read only when componentContext is created; if true, getContext() keeps returning
   * componentContext after the host context is gone.
   */
  private boolean disableGetContextFix;

  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentLock = new Object();

  // Should only be set in inject().
  private boolean injected = false;

  VideoUploadStep1BaseFragment() {
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.f_2.b(super.getContext(), this);
      disableGetContextFix = e8.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null whenever the host context is null, unless the flag was set on an earlier
    // attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Still null on the first attach, so only a later attach is checked, and it must bring the
    // same activity.
    j8.Preconditions.c(wrappedActivity == null
            || dagger.hilt.android.internal.managers.f_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public S_2.b_2 getDefaultViewModelProviderFactory() {
    return h8.DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the call: both onAttach overloads reach here, but injection runs at most once
      // and a failure is not retried.
      injected = true;
      ((VideoUploadStep1Injector) generatedComponent()).inject((VideoUploadStep1Fragment) j8.d_2.a(this));
    }
  }
}
