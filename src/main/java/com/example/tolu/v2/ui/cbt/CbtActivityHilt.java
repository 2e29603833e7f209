/*
 * Base activity that sets up Hilt dependency injection for CbtActivity. The constructor registers
 * a context-available listener, which calls inject(). inject() gets the activity component through
 * generatedComponent() and has it fill the activity's fields. The component manager behind
 * generatedComponent() is built on first use under double-checked locking and kept for the life of
 * the instance. The default ViewModel factory is also routed through Hilt, so ViewModels can
 * receive injected dependencies.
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

import app.cbt.fragments.CbtActivityComponent;

public abstract class CbtActivityHilt
        extends BaseActivity
        implements GeneratedComponentManagerHolder {

    // Lazily created component manager and its lock.
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set to true before the component's inject call, so a repeated callback or a direct call to
     * inject() does nothing and injection happens at most once per instance.
     */
    private boolean injected = false;

    // Registers the injection hook on construction.
    CbtActivityHilt() {
        super();
        // Registering in the constructor puts the listener in place before the activity dispatches
        // context availability during creation, so the injection callback cannot be missed.
        setupInjection();
    }

    // Injects as soon as a context is available to the activity.
    private void setupInjection() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Once the manager exists this check skips the lock; the second check inside the lock
        // stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Creates the component manager; subclasses may override this.
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first; then the component is cast to CbtActivityComponent and this
            // instance is cast to CbtActivity, so the concrete object must be a CbtActivity.
            injected = true;
            ((CbtActivityComponent) generatedComponent()).inject(UnsafeCasts.<CbtActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels that Hilt does not
        // provide itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
