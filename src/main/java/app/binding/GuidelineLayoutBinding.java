/*
 * Binds a layout that declares no variables and observes no fields, so binding only clears its
 * dirty flag. The public constructor has mapBindings fill a thirteen-slot array, using the static
 * id table for slots 1 to 12 and slot 0 for the root. The private constructor then casts each slot
 * into the superclass constructor, stores the root and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. hasPendingBindings stays true until executeBindings clears
 * the flags.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class GuidelineLayoutBinding extends GuidedBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; for example, id 2131362102
     * goes to slot 1, which becomes the ImageButton argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362102, 1);
        sViewsWithIds.put(2131362830, 2);
        sViewsWithIds.put(2131362685, 3);
        sViewsWithIds.put(2131362686, 4);
        sViewsWithIds.put(2131363630, 5);
        sViewsWithIds.put(2131363117, 6);
        sViewsWithIds.put(2131363600, 7);
        sViewsWithIds.put(2131363626, 8);
        sViewsWithIds.put(2131363576, 9);
        sViewsWithIds.put(2131363398, 10);
        sViewsWithIds.put(2131362700, 11);
        sViewsWithIds.put(2131362701, 12);
    }
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GuidelineLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, covering root slot 0 plus table slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Binds all the pending changes.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so clearing the flag under the lock is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

    /**
     * Sets one dirty bit, then schedules executeBindings through requestRebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private GuidelineLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local observable fields; the slot indices give the superclass the views in its
        // parameter order.
        super(bindingComponent, root, 0,
            (ImageButton) bindings[1],
            (androidx.constraintlayout.widget.Guideline) bindings[3],
            (androidx.constraintlayout.widget.Guideline) bindings[4],
            (androidx.constraintlayout.widget.Guideline) bindings[11],
            (androidx.constraintlayout.widget.Guideline) bindings[12],
            (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[6],
            (androidx.appcompat.widget.AppCompatButton) bindings[10],
            (androidx.appcompat.widget.AppCompatButton) bindings[9],
            (android.widget.RelativeLayout) bindings[7],
            (android.widget.TextView) bindings[8],
            (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every id, since the layout declares no variables.
     */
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
