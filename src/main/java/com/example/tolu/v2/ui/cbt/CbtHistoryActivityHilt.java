/*
 * Base activity that lets Hilt inject CbtHistoryActivity. A listener added in the constructor
 * calls inject() once the activity has a context. inject() looks up the activity component through
 * generatedComponent(), which lazily builds one ActivityComponentManager per instance. It then
 * passes this activity, cast to CbtHistoryActivity, to the component's inject method. The
 * ViewModel factory override lets Hilt supply ViewModels, and the factory inherited from the
 * superclass handles any ViewModel Hilt does not provide.
 */
package com.example.tolu.v2.ui.cbt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.example.tolu.v2.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.cbt.fragments.CbtHistoryActivityInjector;

public abstract class CbtHistoryActivityHilt
        extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * on the lock-free path in componentManager().
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject() so the component's inject method runs for this instance at most once.
     */
    private boolean injected = false;

    CbtHistoryActivityHilt() {
        super();
        // Done in the constructor so the listener exists before creation dispatches the
        // context-available event that triggers injection.
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test avoids taking the lock after the first call, and
        // the inner test ensures only one manager is created even when several threads arrive
        // while it is still null.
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
     * Returns a new {@link ActivityComponentManager} for this activity. Subclasses may override
     * this method to create it differently.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the Hilt component into this {@code Activity} once, when a context becomes
     * available.
     */
    protected void inject() {
        if (!injected) {
            // Marked before the inject call so that a second invocation returns early; the cast of
            // this to CbtHistoryActivity requires the runtime object to be that subclass.
            injected = true;
            ((CbtHistoryActivityInjector) generatedComponent()).inject(UnsafeCasts.<CbtHistoryActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory becomes the fallback for ViewModels not provided by
        // Hilt.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
