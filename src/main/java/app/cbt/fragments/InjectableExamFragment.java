package app.cbt.fragments;

import app.payment.FeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.tolu.v2.ui.cbt.ExamFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the exam fragment, injecting it once on attach through the ExamFragmentInjector
 * view of its fragment component. A context wrapper is built the first time a base context exists
 * and is shared by getContext and the inflater. A component manager created on first use backs
 * both injection and generatedComponent. The default view-model factory is Hilt's fragment factory
 * wrapped around the superclass one.
 */
public abstract class InjectableExamFragment extends FeedbackFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper hiltContext;

  private boolean hasParentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    // The guard fixes the wrapper and flag at the first attach; later calls, including those from
    // getContext, reuse them.
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Read before initContext, so the check compares against the wrapper from an earlier attach
    // and not a freshly built one.
    ContextWrapper contextWrapper = hiltContext;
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
    // The inflater's own context is wrapped, so views inflated here get this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The superclass factory is passed in as Hilt's delegate for view models that Hilt does not
    // provide.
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
    // injected is set before the call, so either attach overload injects only on the first entry.
    if (!injected) {
      injected = true;
      ((ExamFragmentInjector) generatedComponent()).inject((ExamFragment) UnsafeCasts.unsafeCast(this));
    }
  }

}
