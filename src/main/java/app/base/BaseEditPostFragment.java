package app.base;

import app.payment.FeedbackFragment;

import androidx.lifecycle.ViewModelProvider;

import com.example.tolu.v2.ui.forum.EditPostFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for EditPostFragment. It builds its component lazily and injects it once, on attach.
 */
public abstract class BaseEditPostFragment extends FeedbackFragment implements
        j8.b_2 {
  /**
   * Volatile so that the double-checked creation in getComponentManager hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private android.content.ContextWrapper componentContext;

  private boolean isHiltContext;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.H(), this);
      this.isHiltContext = e8.a_2.a(super.H());
    }
  }

  @Override
  public android.content.Context H() {
    // Returns null only when there is no context and no wrapper yet. isHiltContext is only ever
    // set together with componentContext.
    if (super.H() == null && !this.isHiltContext) {
      return null;
    }
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public void I0(android.app.Activity activity) {
    super.I0(activity);
    // Read before ensureComponentContext, so the check sees the wrapper from an earlier attach. On
    // the first attach it is null and passes.
    android.content.ContextWrapper componentContext = this.componentContext;
    j8.c_2.c(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public void J0(android.content.Context context) {
    super.J0(context);
    ensureComponentContext();
    injectIfNecessary();
  }

  @Override
  public android.view.LayoutInflater V0(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.V0(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object i() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory m() {
    return h8.a_2.b(this, super.m());
  }

  public final FragmentComponentManager getComponentManager() {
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
      // Set before injecting, so a repeat call from either attach override never injects twice. A
      // failed inject is not retried.
      injected = true;
      ((EditPostComponent) i()).injectEditPostFragment((EditPostFragment) j8.d_2.a(this));
    }
  }
}
