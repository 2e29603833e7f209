/*
 * Base fragment that hooks VPostFragment into Hilt injection and replaces its contexts with Hilt
 * wrappers. On attach, initContext wraps the host context once and injectOnce passes the fragment
 * to the VPostFragmentInjector, using the component from generatedComponent, which
 * componentManager creates on demand. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and a fragment that reattaches to a different activity triggers an exception.
 */
package com.example.tolu.v2.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.login.VPostFragmentInjector;

public abstract class VideoPostFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once by initContext from super.getContext(), then reused; nothing here clears it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is built. When true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    private boolean disableGetContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Ensures the two onAttach overloads inject only once between them.
     */
    private boolean injected = false;

    VideoPostFragmentBase() {
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            // Only the first call, while the wrapper is null, builds it and reads the flag.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null for a detached fragment unless the flag is set, rather than handing out the
        // old wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists or the wrapper's activity is the one attaching. Otherwise
        // it throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Under androidx the super call may also trigger onAttach(Activity). The repeated
        // initContext and injectOnce calls then do nothing.
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see a context wrapped for this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's default factory is passed to Hilt's fragment factory, which wraps it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily created under a lock, checked twice
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Locking happens only while the manager is null. The re-check under the lock prevents a
        // second creation.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Invoked at most once per instance, and open to override.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        // Raising the flag before the injector call stops any repeat injection.
        this.injected = true;
        ((VPostFragmentInjector) generatedComponent()).injectPostFragment((VPostFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
