/*
 * Base activity that hooks VideoPaymentActivity into Hilt injection. The constructor adds a
 * context-available listener, and that listener calls injectOnce. injectOnce pulls the component
 * from generatedComponent, which componentManager builds on first use, and passes this activity to
 * the VideoPaymentActivityInjector. ViewModels are created through a factory wrapped by Hilt.
 */
package com.example.tolu.v2.ui.video;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.ui.login.VideoPaymentActivityInjector;

public abstract class VideoPaymentActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation publishes a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectOnce so the injector runs at most once.
     */
    private boolean injected = false;

    VideoPaymentActivityBase() {
        // Injection is bound to the arrival of the context, which comes before onCreate.
        setupOnContextAvailable();
    }

    private void setupOnContextAvailable() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                VideoPaymentActivityBase.this.injectOnce();
            }
        });
    }

    // Lazily created under a lock, checked twice
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check is the lock-free fast path. The inner check keeps two racing threads
        // from making two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // A protected hook, called at most once per instance, that subclasses can override.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag goes up before injecting, so a repeated or failed attempt is never retried
        // here.
        this.injected = true;
        ((VideoPaymentActivityInjector) generatedComponent()).injectVideoPaymentActivity((VideoPaymentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super in Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
