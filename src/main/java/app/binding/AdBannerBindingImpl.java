/*
 * Concrete binding for a layout whose root view is the AdView itself. mapBindings fills a one-slot
 * array with that root, and the private constructor hands slot 0 to AdBannerBinding. No variables
 * or observable fields exist, so the dirty flag only marks and clears a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdBannerBindingImpl extends AdBannerBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no child view needs an id mapping; only the root at slot 0 is collected.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public AdBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 covers just the root. Any bound child view would need a larger array and id
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private AdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[0]
            );
        // adView is also the root, so its tag is cleared before setRootTag stores this binding on
        // that same view. Reversing the order would erase the stored binding.
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
