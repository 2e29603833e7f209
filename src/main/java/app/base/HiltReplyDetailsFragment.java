/*
 * Abstract FeedbackFragment base that joins the fragment to Hilt. On attach it wraps the host
 * context once and injects the fragment through ReplyDetailsFragmentInjector. That injection uses
 * a component manager built lazily under a lock. getContext and onGetLayoutInflater return
 * contexts wrapped by FragmentComponentManager, and the default view-model factory also goes
 * through Hilt.
 */
package app.base;

import app.payment.FeedbackFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.tolu.v2.ui.forum.ReplyDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects only on the first attach. inject casts UnsafeCasts.unsafeCast(this) to ReplyDetailsFragment, so any other
 * result throws ClassCastException.
 */
public abstract class HiltReplyDetailsFragment extends FeedbackFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {



    // ContextWrapper for the component manager.
    private ContextWrapper contextWrapper;

    /**
     * Set together with the wrapper and false before it; when true, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    private boolean hasHiltContext;

    /**
     * Builds the wrapper from the first base context only; later calls, including those after a
     * re-attach, keep the same wrapper.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a base context there is nothing to wrap, unless the flag asks for it.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity, or the state check
        // throws; a kept fragment moved to a new activity fails here.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // If both onAttach overloads run for one attach, the null check in ensureContext and the
        // injected flag limit the work to one pass.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * volatile so that threads reading outside the lock see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: the second test inside the lock stops two threads from each creating
     * a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    // Makes sure the dependencies are injected only once.
    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement this interface;
            // injected is already true here, so a failed injection is not retried on a later
            // attach.
            ReplyDetailsFragmentInjector injector = ((ReplyDetailsFragmentInjector) generatedComponent());
            ReplyDetailsFragment fragment = (ReplyDetailsFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }


}
