/*
 * Binds a StoreSelectionViewModel item to two text views in a form layout: one shows the item's
 * category and the other a message built from it. bindData and invalidateAll set dirty bits and
 * request a rebind. executeBindings takes and clears those bits under a lock, reads the item, and
 * writes both texts whenever either bit was set. The constructors use mapBindings to fill a
 * 26-slot array and cast its slots into the superclass fields, while slots 1 and 2 become the two
 * bound text views.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.library.StoreSelectionViewModel;

public class SchoolEmptyBinding extends BaseFormBinding {
    /**
     * Covers slots 3 to 25 only; slot 0 is the root and slots 1 and 2 are the bound text views,
     * which mapBindings locates without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363702, 3);
        sViewsWithIds.put(2131362102, 4);
        sViewsWithIds.put(2131362131, 5);
        sViewsWithIds.put(2131363933, 6);
        sViewsWithIds.put(2131363468, 7);
        sViewsWithIds.put(2131363466, 8);
        sViewsWithIds.put(2131363467, 9);
        sViewsWithIds.put(2131363465, 10);
        sViewsWithIds.put(2131362592, 11);
        sViewsWithIds.put(2131362590, 12);
        sViewsWithIds.put(2131362591, 13);
        sViewsWithIds.put(2131362589, 14);
        sViewsWithIds.put(2131362431, 15);
        sViewsWithIds.put(2131362429, 16);
        sViewsWithIds.put(2131362430, 17);
        sViewsWithIds.put(2131362428, 18);
        sViewsWithIds.put(2131362963, 19);
        sViewsWithIds.put(2131362961, 20);
        sViewsWithIds.put(2131362962, 21);
        sViewsWithIds.put(2131362960, 22);
        sViewsWithIds.put(2131363367, 23);
        sViewsWithIds.put(2131363157, 24);
        sViewsWithIds.put(2131362836, 25);
    }

    /**
     * Bit 0x1 marks a new item from bindData and bit 0x2 a full invalidation; the initial -1 sets
     * every bit, so the first pass always runs.
     */
    private long mDirtyFlags = -1L;
    private final TextView schoolNameText;
    private final TextView messageText;

    public SchoolEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * Binds all the pending changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bindData call during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final StoreSelectionViewModel item = this.dataItem;

        String category = null;
        String dataLoadError = null;

        // Mask 0x3 covers both bits, so either a new item or invalidateAll recomputes the texts.
        if ((dirtyFlags & (0x3L)) != 0) {
            // A null item leaves category null, and string concatenation then puts the word null
            // into the message.
            if (item != null) {
                category = item.getCategory();
            }
            // For example, category Math gives: Oops! We do not have a school for Math yet. Please
            // check back later.
            dataLoadError = "Oops! We do not have a school for " + category + " yet. Please check back later";
        }

        if ((dirtyFlags & (0x3L)) != 0) {
            TextViewBindingAdapter.setText(this.schoolNameText, category);
            TextViewBindingAdapter.setText(this.messageText, dataLoadError);
        }
    }

    @Override
    public void bindData(StoreSelectionViewModel DataItem) {
        this.dataItem = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces every other bit with 0x2, which still falls inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SchoolEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local observable fields; slot numbers follow the superclass parameter order, and
        // slot 0, the root ConstraintLayout, is among them.
        super(bindingComponent, root, 0,
            (ImageButton) bindings[4],
            (android.widget.ScrollView) bindings[5],
            (android.widget.ImageView) bindings[18],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
            (android.widget.TextView) bindings[17],
            (android.widget.TextView) bindings[15],
            (android.widget.ImageView) bindings[14],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[11],
            (android.widget.ImageView) bindings[25],
            (android.widget.ImageView) bindings[22],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
            (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[19],
            (android.widget.LinearLayout) bindings[24],
            (android.widget.Button) bindings[23],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (android.widget.ImageView) bindings[10],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[7],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (android.widget.LinearLayout) bindings[6]
            );
        // Slots 1 and 2 are kept here because executeBindings writes to them; their tags are
        // cleared once they have been mapped.
        this.schoolNameText = (android.widget.TextView) bindings[1];
        this.schoolNameText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.cardLayout.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and it routes through bindData; a value of
        // another type throws ClassCastException.
        if (1 == variableId) {
            bindData((StoreSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always returns false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
