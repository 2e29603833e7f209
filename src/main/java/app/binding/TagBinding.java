package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

/**
 * Binding with no named views; it keeps only the root.
 */
public class TagBinding extends SimpleBinding {
    /**
     * With a null map no child ids are collected, so the array holds only slot 0, the root. That
     * is why the count is 1.
     */
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public TagBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.r(bindingComponent, root, 1, null, viewIdMap));
    }

    private TagBinding(e_2 bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0);

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) data[0];
        this.rootLayout.setTag(null);
        w(root);
        markDirty();
    }

    @Override
    protected void i() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding as dirty and requests a rebind.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        u();
    }
}
