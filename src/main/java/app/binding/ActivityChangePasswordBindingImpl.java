/*
 * Binds the change-password layout, which has no variables or observable fields. The public
 * constructor walks the inflated view tree once with mapBindings, which uses sViewsWithIds to
 * place eleven views with ids into slots 1 to 11 of a 12-slot array. The private constructor then
 * hands those slots to AbstractFormBinding. Rebinding only updates dirtyFlags: invalidateAll sets
 * a bit and requests a pass, hasPendingBindings reports a nonzero value, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityChangePasswordBindingImpl extends AbstractFormBinding {

    /**
     * Keys are view ids and values are array slots. A slot number here must match the index read
     * in the private constructor, or a view lands in the wrong field or fails its cast.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollForm, 1);
        sViewsWithIds.put(R.id.topGuideline, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.middleGuideline, 4);
        sViewsWithIds.put(R.id.formLayout, 5);
        sViewsWithIds.put(R.id.emailInput, 6);
        sViewsWithIds.put(R.id.emailText, 7);
        sViewsWithIds.put(R.id.nameInput, 8);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.nextButton, 10);
        sViewsWithIds.put(R.id.progressIndicator, 11);
    }

    private final ScrollView scrollRoot;

    public ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Some ids feed fields with other names: slot 3 (closeButton) becomes imageView, slot 4
        // (middleGuideline) becomes bottomGuideline, slot 1 (scrollForm) becomes panelLayout and
        // slot 10 (nextButton) becomes submitButton.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[11]
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[10]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Although declared here, this initializer runs as soon as the super constructor returns,
     * before the constructor body calls invalidateAll, which then replaces the all-ones value with
     * 0x1.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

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
