package app.binding;

import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 of the bindings array is the ScrollView root. Slots 1 to 17 are the ids listed in
 * sViewsWithIds.
 */
public class FormScrollBinding extends SearchFormBinding {

    /**
     * Maps each view id to its slot. The slot numbers must stay in step with the casts in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScroll, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.labelLayout, 4);
        sViewsWithIds.put(R.id.itemRecycler, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.contentCard, 7);
        sViewsWithIds.put(R.id.contentText, 8);
        sViewsWithIds.put(R.id.menuButton, 9);
        sViewsWithIds.put(R.id.searchField, 10);
        sViewsWithIds.put(R.id.buttonLayout, 11);
        sViewsWithIds.put(R.id.buttonText, 12);
        sViewsWithIds.put(R.id.importButton, 13);
        sViewsWithIds.put(R.id.inputLayout, 14);
        sViewsWithIds.put(R.id.inputField, 15);
        sViewsWithIds.put(R.id.inputText, 16);
        sViewsWithIds.put(R.id.proceedButton, 17);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending changes until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags holds this instance's monitor, so a invalidateAll() on
        // one thread is seen by hasPendingBindings() on another.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * The flag is set under the lock, and requestRebind() is called only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public FormScrollBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, so bindings[0] through bindings[17] can be
        // read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FormScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view type stored at that slot.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[6]
            , (EditText) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (EditText) bindings[12]
            , (TextView) bindings[11]
            , (AppCompatButton) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[10]
            , (EditText) bindings[14]
            , (TextView) bindings[13]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Runs after scrollView is assigned and its tag is cleared, so the field is in place
        // before setRootTag(root) and invalidateAll().
        setRootTag(root);
        invalidateAll();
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
