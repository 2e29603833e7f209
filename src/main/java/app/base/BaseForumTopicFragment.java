/*
 * Gives the topic fragment its Hilt wiring over FeedbackFragment. On attach, the host context is
 * wrapped and the subclass is injected through ForumTopicFragmentInjector. getContext and the
 * cloned inflater then expose fragment-bound wrappers. View models are created through Hilt's
 * fragment factory.
 */
package app.base;

import app.payment.FeedbackFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for ForumTopicFragment. It builds its component lazily and injects it once, on attach.
 */
public abstract class BaseForumTopicFragment extends FeedbackFragment implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private android.content.ContextWrapper componentContext;

  /**
   * Set alongside the wrapper; when true, getContext returns the wrapper even with no host
   * context.
   */
  private boolean isHiltContext;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      // Reads super.getContext() because the override below calls back into this method.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !this.isHiltContext) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentContext = this.componentContext;
    // IllegalStateException if an earlier wrapper is from a different activity; the wrapper lasts
    // for the fragment's lifetime.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone holds a wrapper so views inflated by this fragment reach its component through their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // The unlocked check avoids locking once built; the recheck under componentLock stops a race
    // from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectIfNecessary() {
    if (!injected) {
      // Marked before the call so that the two onAttach overloads, or a repeat attach, cannot
      // inject twice.
      injected = true;
      ((ForumTopicFragmentInjector) generatedComponent()).inject((ForumTopicFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
