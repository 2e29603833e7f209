/*
 * Hilt injection base for RecordPurchaseActivity. The constructor registers a context-available
 * listener whose inject() call marks the activity injected and hands it to the generated
 * component, cast to RecordPurchaseActivityInjector and its inject method. That component comes
 * from an ActivityComponentManager created lazily under a lock on first use, and the default
 * ViewModel factory is routed through Hilt as well.
 */
package com.example.tolu.v2.ui.book;

import app.library.RecordPurchaseActivityInjector;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RecordPurchaseActivityHiltBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * This is the component holder for the activity, and is necessary
     * to create the generated component used for injection.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards the lazy creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Injects this activity once a context is available.
     */
    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked read skip the lock once
            // the manager exists, and the inner null check stops two threads that both saw null
            // from building two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates an activity component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Injects this activity through the generated component, only once. */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later or re-entrant call to
            // inject() returns without injecting again.
            injected = true;
            ((RecordPurchaseActivityInjector) generatedComponent())
                    .inject(UnsafeCasts.<RecordPurchaseActivity>unsafeCast(this));
        }
    }


    private boolean injected = false;

    RecordPurchaseActivityHiltBase() {
        super();
        // Registering in the constructor puts the listener in place before the activity receives
        // its context during creation.
        registerInjectListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that DefaultViewModelFactories combines
        // with this activity's component.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
