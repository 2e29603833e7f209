/*
 * Binds a scrolling form with no expressions. mapBindings fills a 20-slot array; nineteen views go
 * to ActivityLoginBinding, and the ScrollView at slot 0 stays in a private field. dirtyFlags
 * starts at -1, becomes 1 in invalidateAll and 0 in executeBindings, and hasPendingBindings only
 * tests it against zero.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Expression-free binding over a scrolling form. Every view except the root ScrollView goes to
 * ActivityLoginBinding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Keys are view IDs and values are array slots; the entries cover slots 1 to 19, which are the
     * same slots the constructor passes to the superclass.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    private long dirtyFlags = -1;

    /**
     * Read only in the constructor, where its tag is cleared.
     */
    private final ScrollView scrollView;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 20 is the array length: the ScrollView at index 0 plus the 19 table entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, viewIdIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so resetting the flag is all a rebind does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the flag stays
        // 1 until that pass runs.
        requestRebind();
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must match the ActivityLoginBinding constructor. A slot paired with the
        // wrong view type throws ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (Button) bindings[17], (ProgressBar) bindings[19], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (RelativeLayout) bindings[18], (TextView) bindings[10], (RelativeLayout) bindings[14], (Guideline) bindings[2], (Guideline) bindings[4], (LinearLayout) bindings[5], (Button) bindings[11], (ConstraintLayout) bindings[12], (TextView) bindings[13], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (ConstraintLayout) bindings[1], (TextView) bindings[16], (ConstraintLayout) bindings[15]);
        // A root that is not a ScrollView fails this cast before its tag is touched.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        // Each new instance therefore starts with one pending rebind.
        invalidateAll();
    }

    static {
        viewIdIndexes.put(2131363439, 1);
        viewIdIndexes.put(2131362678, 2);
        viewIdIndexes.put(2131362102, 3);
        viewIdIndexes.put(2131362679, 4);
        viewIdIndexes.put(2131362949, 5);
        viewIdIndexes.put(2131362514, 6);
        viewIdIndexes.put(2131362515, 7);
        viewIdIndexes.put(2131363269, 8);
        viewIdIndexes.put(2131363270, 9);
        viewIdIndexes.put(2131362637, 10);
        viewIdIndexes.put(2131362992, 11);
        viewIdIndexes.put(2131363237, 12);
        viewIdIndexes.put(2131363238, 13);
        viewIdIndexes.put(2131362670, 14);
        viewIdIndexes.put(2131363622, 15);
        viewIdIndexes.put(2131363618, 16);
        viewIdIndexes.put(2131362214, 17);
        viewIdIndexes.put(2131362599, 18);
        viewIdIndexes.put(2131362444, 19);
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
