package app.cbt.fragments;

import app.payment.FeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.tolu.v2.ui.cbt.CbtTransferPaymentSuccessFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the transfer payment success fragment. On attach it builds a context wrapper and
 * injects the concrete fragment once through CbtTransferPaymentSuccessFragmentComponent. That
 * component comes from a component manager created at most once per instance. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory expose Hilt-aware versions of the
 * base objects, and before the first attach getContext returns null.
 */
public abstract class InjectableCbtTransferPaymentSuccessFragment extends FeedbackFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper hiltContext;

  private boolean hasParentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context with the flag false means the fragment is not yet attached, or was
    // detached while the fix is enabled; both cases return null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContext();
    return hiltContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContext;
    // checkState fails unless this is the first attach or the stored wrapper's activity is the one
    // now attaching.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager, which creates the manager first if needed.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager(
      ) {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check limits racing first calls to a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Protected so a subclass may return a different manager; componentManager calls it at most once
   * per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CbtTransferPaymentSuccessFragmentComponent) generatedComponent()).inject((CbtTransferPaymentSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

}
