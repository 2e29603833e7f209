/*
 * Data binding for a layout with no variables or observable fields; it only collects view
 * references and tracks a rebind flag. The public constructor has mapBindings fill a 29-slot array
 * from the static id-to-index map. The private constructor casts every slot, including 0, into the
 * superclass's view parameters, then clears one inherited view's tag, tags the root and calls
 * invalidateAll(). invalidateAll(), executeBindings() and hasPendingBindings() share the
 * mDirtyFlags word under this instance's lock: the first sets it, the second clears it and the
 * third tests it.
 */
package app.binding;

import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class FragmentBookUploadStep3BindingImpl extends FragmentBookUploadStep3Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        // Maps 28 child view ids to slots 1 through 28; slot 0 has no entry here and is read from
        // bindings[0] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.counterLabel, 3);
        sViewsWithIds.put(R.id.counterHorizontal, 4);
        sViewsWithIds.put(R.id.counterLayout, 5);
        sViewsWithIds.put(R.id.counterMiddle, 6);
        sViewsWithIds.put(R.id.counterText, 7);
        sViewsWithIds.put(R.id.commentButton, 8);
        sViewsWithIds.put(R.id.deleteLayout, 9);
        sViewsWithIds.put(R.id.deleteButton, 10);
        sViewsWithIds.put(R.id.left_image, 11);
        sViewsWithIds.put(R.id.imageText, 12);
        sViewsWithIds.put(R.id.labelButton, 13);
        sViewsWithIds.put(R.id.labelImage, 14);
        sViewsWithIds.put(R.id.leftVertical, 15);
        sViewsWithIds.put(R.id.lineHorizontal, 16);
        sViewsWithIds.put(R.id.lineVertical, 17);
        sViewsWithIds.put(R.id.markerLayout, 18);
        sViewsWithIds.put(R.id.markerSpace, 19);
        sViewsWithIds.put(R.id.moreHorizontal, 20);
        sViewsWithIds.put(R.id.moreImageLayout, 21);
        sViewsWithIds.put(R.id.moreLabelLayout, 22);
        sViewsWithIds.put(R.id.moreMiddle, 23);
        sViewsWithIds.put(R.id.moreSpace, 24);
        sViewsWithIds.put(R.id.rightVertical, 25);
        sViewsWithIds.put(R.id.scrollLayout, 26);
        sViewsWithIds.put(R.id.testButton, 27);
        sViewsWithIds.put(R.id.textLayout, 28);
    }

    /**
     * -1 keeps hasPendingBindings() true until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the entire binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as executeBindings() and invalidateAll(), so the flag is read consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flag set under the lock, requestRebind() called after it is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes 1 rather than restoring -1; hasPendingBindings() only checks for non-zero, so
            // either value marks the binding as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentBookUploadStep3BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 through 28, one past the highest index in sViewsWithIds, which
        // is 28 for testButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentBookUploadStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since onFieldChange() watches none. Each cast must match the real
        // view type at its slot, or construction throws ClassCastException. Arguments follow the
        // superclass parameter order, so the slot numbers appear out of sequence.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[20]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (ImageView) bindings[24]
            , (Button) bindings[26]
            , (Button) bindings[15]
            , (ImageView) bindings[13]
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[10]
            , (TextView) bindings[4]
            , (Guideline) bindings[16]
            , (Guideline) bindings[27]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[11]
            , (View) bindings[5]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[28]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            );
        // The tag is cleared before setRootTag(root) and invalidateAll(), which run last so every view
        // reference is in place.
        this.commentLayout.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // Marks the binding pending and requests the first rebind, which replaces the initial -1
        // flags with 0.
        invalidateAll();
    }

    /**
     * Rejects every variable id by returning false.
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
