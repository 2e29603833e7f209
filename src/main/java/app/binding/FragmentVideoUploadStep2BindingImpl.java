/*
 * Concrete data binding for a layout whose 29 views are collected by id and passed into
 * FragmentVideoUploadStep2Binding's fields; it has no variables or observed fields. Construction
 * maps the views, clears the tag on panelC, registers the binding on the root and calls
 * invalidateAll, which sets the dirty flags and requests a rebind. executeBindings later zeroes
 * the flags, its only work, and hasPendingBindings reads them under the same lock.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.R;

/**
 * Binds a layout with no expressions, so executeBindings() only clears the flags.
 */
public class FragmentVideoUploadStep2BindingImpl extends FragmentVideoUploadStep2Binding {

    /**
     * Twenty-eight ids map to slots 1 through 28; slot 0 is the root, which gives the 29-slot
     * array built in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.icon_grid, 2);
        sViewsWithIds.put(R.id.titleBottom, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.divider_top, 5);
        sViewsWithIds.put(R.id.leftView, 6);
        sViewsWithIds.put(R.id.leftLayout, 7);
        sViewsWithIds.put(R.id.start_guide, 8);
        sViewsWithIds.put(R.id.end_guide, 9);
        sViewsWithIds.put(R.id.leftSpinner, 10);
        sViewsWithIds.put(R.id.leftSbn, 11);
        sViewsWithIds.put(R.id.rightLayout, 12);
        sViewsWithIds.put(R.id.rightSpinner, 13);
        sViewsWithIds.put(R.id.rightTitleText, 14);
        sViewsWithIds.put(R.id.rightSbn, 15);
        sViewsWithIds.put(R.id.bottom_guide, 16);
        sViewsWithIds.put(R.id.title1, 17);
        sViewsWithIds.put(R.id.left, 18);
        sViewsWithIds.put(R.id.top_guide, 19);
        sViewsWithIds.put(R.id.left_guide, 20);
        sViewsWithIds.put(R.id.rightView, 21);
        sViewsWithIds.put(R.id.leftTitleText, 22);
        sViewsWithIds.put(R.id.leftCheckBox, 23);
        sViewsWithIds.put(R.id.right, 24);
        sViewsWithIds.put(R.id.componentContainerLayout, 25);
        sViewsWithIds.put(R.id.resultText, 26);
        sViewsWithIds.put(R.id.mainComponent, 27);
        sViewsWithIds.put(R.id.footer_button, 28);
    }

    /**
     * Starts at -1L with every bit set, so hasPendingBindings() is true before the first executeBindings(). invalidateAll then
     * replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the array by these slots; an id not found in the tree leaves its slot
     * null, and the superclass field fed from that slot null too.
     */
    public FragmentVideoUploadStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    /**
     * This is the same lock that invalidateAll and hasPendingBindings take, so they see the zeroed
     * flags consistently.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any nonzero flags, such as the 1 left by invalidateAll, and false only once
     * executeBindings has run with no invalidation since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set before requestRebind, so the scheduled pass and any hasPendingBindings call
     * in between see pending work.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private FragmentVideoUploadStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FragmentVideoUploadStep2Binding parameter order, not the slot numbers. Each cast
        // must match the view in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
            (ImageButton)bindings[2],
            (ConstraintLayout)bindings[23],
            (ConstraintLayout)bindings[20],
            (LinearLayout)bindings[25],
            (RelativeLayout)bindings[19],
            (TextView)bindings[21],
            (TextView)bindings[17],
            (ImageView)bindings[24],
            (Button)bindings[26],
            (Button)bindings[15],
            (ImageView)bindings[13],
            (ImageButton)bindings[22],
            (ImageButton)bindings[10],
            (TextView)bindings[4],
            (Guideline)bindings[16],
            (Guideline)bindings[27],
            (ConstraintLayout)bindings[12],
            (ConstraintLayout)bindings[7],
            (LinearLayout)bindings[14],
            (RelativeLayout)bindings[6],
            (ImageView)bindings[11],
            (View)bindings[5],
            (View)bindings[18],
            (ConstraintLayout)bindings[0],
            (Button)bindings[28],
            (ConstraintLayout)bindings[1],
            (TextView)bindings[3],
            (Guideline)bindings[8],
            (Guideline)bindings[9]);
        // panelC is a superclass field filled from the arguments above; its tag is cleared and
        // setRootTag stores this binding on the root before invalidateAll queues the first pass.
        this.panelC.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
