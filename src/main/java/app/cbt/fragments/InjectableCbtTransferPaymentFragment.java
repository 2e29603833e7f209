package app.cbt.fragments;

import app.payment.FeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.tolu.v2.ui.cbt.CbtTransferPayementFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the transfer payment fragment. The first attach creates a context wrapper, and
 * injectIfNecessary casts the component, built on first use, to
 * CbtTransferPaymentFragmentComponent. It then fills the concrete fragment's fields a single time.
 * getContext, the inflater and the view-model factory all go through that wrapper or component, so
 * a subclass sees Hilt-aware objects throughout.
 */
public abstract class InjectableCbtTransferPaymentFragment extends FeedbackFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on the first initContext and kept for the fragment's life; it is the value getContext
   * returns.
   */
  private ContextWrapper hiltContext;

  private boolean hasParentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored together with the wrapper; when true, getContext keeps returning the wrapper after
      // the base context has gone null on detach.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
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
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNecessary();
  }

  /**
   * Both overloads run initContext and then injectIfNecessary; the null test and the injected flag
   * make any repeat call do nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper tied to this fragment, so inflated views can resolve Hilt
    // dependencies.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set first and injection follows, so a repeat attach never injects twice.
      injected = true;
      ((CbtTransferPaymentFragmentComponent) generatedComponent()).inject((CbtTransferPayementFragment) UnsafeCasts.unsafeCast(this));
    }
  }

}
