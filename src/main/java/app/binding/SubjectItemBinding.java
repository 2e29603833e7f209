/*
 * Binds a screen whose only computed value is the caption in subjectText, built from a
 * StoreSelectionViewModel. setItemAdapter stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock; when either bit is set, it reads the model's subcategory and writes the caption.
 * setVariable routes variable id 1 to the model setter and id 2 to the handler setter, which
 * stores the fragment without requesting a rebind.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubjectItemBinding extends RecyclerScreenBinding  {

    /**
     * Slot 1, used for subjectText, is not filled from this id table. Slots 2 to 9 come from these
     * ids, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutToolbar, 2);
        sViewsWithIds.put(R.id.actionBack, 3);
        sViewsWithIds.put(R.id.ac_right, 4);
        sViewsWithIds.put(R.id.containerContent, 5);
        sViewsWithIds.put(R.id.editTextNumber, 6);
        sViewsWithIds.put(R.id.checkBox, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.downloadRecycler, 9);
    }
    /**
     * Bit 0x1 marks a new item adapter and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the all-ones start with 0x2, so the first executeBindings still
     * writes the caption.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView subjectText;

    public SubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SubjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Children go to RecyclerScreenBinding in its parameter order; slots 0 and 1 are kept in
        // this class instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectText = (android.widget.TextView) bindings[1];
        // subjectText is the only view with a computed value, so its tag is cleared like the
        // root's.
        this.subjectText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 and leaves 0x1 to setItemAdapter, so the mask 0x3 in executeBindings
            // catches either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stores the model before setting the bit, so the next executeBindings reads it.
     * notifyPropertyChanged uses the same id, 1, that setVariable maps to this setter.
     */
    @Override
    public void setItemAdapter(app.library.StoreSelectionViewModel ItemAdapter) {
        this.itemAdapter = ItemAdapter;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets a
     * fresh bit and gets its own rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.library.StoreSelectionViewModel itemAdapter = this.itemAdapter;
        java.lang.String itemAdapterSubCategoryAsStringJavaLangString1S = null;

        // Rebuild the subject caption only when the bound item or the whole binding changed
        if ((dirtyFlags & 0x3L) != 0) {



            // The read is skipped when no model has been set.
            if (itemAdapter != null) {
                // read itemAdapter.subCategory
                itemAdapterSubCategoryAsStringJavaLangString1S = itemAdapter.getSubCategory();
            }

            // For example, a model whose getSubCategory returns Physics gives the caption Select
            // Physics Subject.
            itemAdapterSubCategoryAsStringJavaLangString1S = ((("Select ") + (itemAdapterSubCategoryAsStringJavaLangString1S)) + (" Subject"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text before
            // setting it, which avoids a needless update.
            TextViewBindingAdapter.setText(this.subjectText, itemAdapterSubCategoryAsStringJavaLangString1S);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 1 and 2. Any other id leaves both fields untouched and reports
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setItemAdapter((app.library.StoreSelectionViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.example.tolu.v2.ui.book.SubjectFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    /**
     * Unlike setItemAdapter, this neither sets a dirty bit nor requests a rebind.
     */
    @Override
    public void setHandler(@Nullable com.example.tolu.v2.ui.book.SubjectFragment handler) {
        // The handler is only held for the layout; no expression reads it.
        this.mHandler = handler;
    }
}
