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

/**
 * Hilt base: wraps the host context, injects on the first attach and supplies the Hilt view-model
 * factory.
 */
public abstract class CbtPostFragmentBase extends FeedbackFragment implements j8.b_2 {
    private ContextWrapper contextWrapper;
    /**
     * When true, H() keeps returning the wrapper after super.H() becomes null.
     */
    private boolean contextRetained;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.H(), this);
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.H());
        }
    }

    @Override
    public Context H() {
        if (super.H() == null && !contextRetained) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity is rejected, since the wrapper and the injected
        // members belong to the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        // Runs after the wrapper exists; the flag stops the other attach overload from injecting
        // again.
        injectOnce();
    }

    @Override
    public void J0(Context context) {
        super.J0(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater V0(Bundle bundle) {
        LayoutInflater inflater = super.V0(bundle);
        // Clones the inflater so that inflated views get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object i() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory m() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.m());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; volatile makes the fully built manager visible to other threads.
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

    protected void injectOnce() {
        if (injected) return;
        injected = true;
        ((CbtPostFragmentInjector) i()).inject(UnsafeCasts.unsafeCast(this));
    }
}
