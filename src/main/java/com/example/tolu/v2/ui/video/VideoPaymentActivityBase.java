package com.example.tolu.v2.ui.video;

import android.content.Context;

import androidx.lifecycle.S_2;

import app.ui.login.VideoPaymentActivityInjector;

/**
 * Injects VideoPaymentActivity's dependencies once, from a callback registered at construction.
 */
public abstract class VideoPaymentActivityBase extends androidx.appcompat.app.c_2 implements j8.b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    VideoPaymentActivityBase() {
        // Registered in the constructor, so each instance has the callback from creation on.
        setupOnContextAvailable();
    }

    private void setupOnContextAvailable() {
        j0(new f.b_2() {
            @Override // f.b_2
            public void a(Context context) {
                VideoPaymentActivityBase.this.injectOnce();
            }
        });
    }

    // Lazily created under a lock, checked twice
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        // volatile plus the locked second check mean createComponentManager runs at most once per
        // instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        // Set before the call, so a repeat callback or a throwing injection never injects again.
        this.injected = true;
        ((VideoPaymentActivityInjector) i()).injectVideoPaymentActivity((VideoPaymentActivity) j8.d_2.a(this));
    }

    @Override
    public final Object i() {
        return componentManager().i();
    }

    @Override // androidx.activity.ComponentActivity
    public S_2.b_2 getDefaultViewModelProviderFactory() {
        return h8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
