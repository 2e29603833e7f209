/*
 * Gives a FeedbackFragment subclass dependency injection through Hilt's FragmentComponentManager.
 * On attach, it wraps the host context so that lookups reach this fragment's component, then
 * injects once through CategoryForumFragmentInjector. getContext, the layout inflater and the
 * default ViewModel factory all hand out wrapped or Hilt-aware versions, so callers see the
 * injected context. The component manager is created lazily on first use and is shared by
 * generatedComponent and injectOnce.
 */
package app.base;

import app.payment.FeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CategoryForumFragmentBase extends FeedbackFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created once by initializeContext from the first base context and then kept;
     * onAttach(Activity) compares its activity on later attaches.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext() keeps returning the wrapper after super.getContext() becomes null.
     */
    private boolean contextRetained;
    /**
     * volatile so that the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once the wrapper exists and retaining is on, the wrapper is still returned after detach,
        // when super.getContext() is null.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper is bound to the first activity, so attaching to a different activity fails
        // here instead of reusing a wrapper that points at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        // Both onAttach overloads can run for one attach, so injection goes through injectOnce.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the inflater, so they resolve dependencies
        // from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from both creating one.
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
     * Subclasses may override this to supply another manager; it runs at most once per instance,
     * under componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (injected) return;
        // The flag is set before inject runs, so a failing inject is not retried on a later
        // attach; unsafeCast passes this to inject without a type check.
        injected = true;
        ((CategoryForumFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
}
