package app.base;

import app.payment.FeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S_2;

import com.example.tolu.v2.ui.forum.YoutubeFragment;

import dagger.hilt.android.internal.managers.f_2;

import e8.a_2;

import j8.c_2;
import j8.d_2;

/**
 * Injects only on the first attach. inject casts d_2.a(this) to YoutubeFragment, so any other
 * result throws ClassCastException.
 */
public abstract class HiltYoutubeFragment extends FeedbackFragment implements j8.b_2 {



    // ContextWrapper for the component manager.
    private ContextWrapper contextWrapper;

    private boolean hasHiltContext;

    /**
     * Both fields are set together from the first base context, and later calls leave them
     * unchanged.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.H(), this);
            hasHiltContext = a_2.a(super.H());
        }
    }

    @Override
    public Context H() {
        // Without a base context there is nothing to wrap, unless the flag asks for it.
        if (super.H() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        // The wrapper is read before ensureContext, so the check compares against the previous
        // attach. On the first attach it is null and passes.
        ContextWrapper wrapper = contextWrapper;
        c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void J0(Context context) {
        super.J0(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater V0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.V0(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public S_2.b_2 m() {
        return h8.a_2.b(this, super.m());
    }


    /**
     * volatile is needed for the double-checked lock below; without it a thread could see a partly
     * built manager.
     */
    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    // Makes sure the dependencies are injected only once.
    private boolean injected = false;

    /**
     * The flag is set before the casts, so a failing cast or inject is never retried on a later
     * attach.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            YoutubeFragmentInjector fragment = ((YoutubeFragmentInjector) i());
            YoutubeFragment accountFragment = (YoutubeFragment) d_2.a(this);
            fragment.inject(accountFragment);
        }
    }


}
