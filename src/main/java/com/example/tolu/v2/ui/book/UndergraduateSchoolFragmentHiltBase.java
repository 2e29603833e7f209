/*
 * Hilt injection base for UndergraduateSchoolFragment. On attach it wraps the host context in a
 * ContextWrapper from FragmentComponentManager, which getContext() then returns, and injects the
 * fragment once through the generated component, cast to UndergraduateSchoolFragmentInjector and
 * its inject method. That component comes from a FragmentComponentManager created lazily under a
 * lock. Layout inflation and the default ViewModel factory are also tied to this fragment through
 * FragmentComponentManager and DefaultViewModelFactories.
 */
package com.example.tolu.v2.ui.book;

import app.library.UndergraduateSchoolFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UndergraduateSchoolFragmentHiltBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper that exposes this fragment's component.
     */
    private ContextWrapper componentContext;

    /**
     * This is the component holder for the fragment.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the lazy creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so only the first of the two onAttach overloads to reach
     * inject() injects the fragment.
     */
    private boolean injected = false;

    UndergraduateSchoolFragmentHiltBase() {
        super();
    }

    private void initComponentContext() {
        // The wrapper is built only once per instance, and later calls, including after detach,
        // keep it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores what FragmentGetContextFix reports for the base context; when true,
            // getContext() keeps returning the wrapper after super.getContext() has become null.
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Without a base context this returns null, unless it was an activity context.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    // Whether the base context was an activity context when the wrapper was created.
    private boolean isActivityContext;

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        // super.onAttach(context) itself calls onAttach(Activity) when the host has an activity,
        // so that overload may already have built the wrapper and injected; the two calls below
        // are then no-ops.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A null wrapper is accepted because this overload runs inside onAttach(Context) before
        // that method builds one; a non-null wrapper must belong to the same activity, otherwise
        // the state check fails.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapper around it, so views inflated for this
        // fragment carry a context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the fragment component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Double-checked locking: the volatile read skips the lock once the manager
                // exists, and this inner check stops two racing threads from building two
                // managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a fragment component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment through the generated component, only once. */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UndergraduateSchoolFragmentInjector) generatedComponent())
                    .inject(UnsafeCasts.<UndergraduateSchoolFragment>unsafeCast(this));
        }
    }

}
