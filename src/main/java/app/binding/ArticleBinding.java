/*
 * Concrete data binding for a layout with no variables or expressions. A static table maps view
 * ids to slot indexes, mapBindings fills a 35-slot array from the inflated root, and the
 * constructor casts each slot to the view type that ProgressAlertDialog's constructor expects. The
 * dirty-flag methods keep the ViewDataBinding rebind cycle running, but executeBindings has
 * nothing to apply beyond clearing the flag, and setVariable and onFieldChange store or react to
 * nothing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleBinding extends ProgressAlertDialog {

    /**
     * Maps each child view id to its index in the bindings array, with indexes running from 1 to
     * 34. Index 0 is left out of this table, yet the constructor still reads bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363702, 1);
        sViewsWithIds.put(2131362102, 2);
        sViewsWithIds.put(2131363167, 3);
        sViewsWithIds.put(2131363168, 4);
        sViewsWithIds.put(2131363171, 5);
        sViewsWithIds.put(2131363169, 6);
        sViewsWithIds.put(2131362994, 7);
        sViewsWithIds.put(2131363170, 8);
        sViewsWithIds.put(2131362126, 9);
        sViewsWithIds.put(2131362832, 10);
        sViewsWithIds.put(2131362830, 11);
        sViewsWithIds.put(2131363695, 12);
        sViewsWithIds.put(2131362089, 13);
        sViewsWithIds.put(2131363115, 14);
        sViewsWithIds.put(2131363364, 15);
        sViewsWithIds.put(2131363901, 16);
        sViewsWithIds.put(2131362349, 17);
        sViewsWithIds.put(2131362348, 18);
        sViewsWithIds.put(2131362351, 19);
        sViewsWithIds.put(2131362230, 20);
        sViewsWithIds.put(2131363882, 21);
        sViewsWithIds.put(2131362231, 22);
        sViewsWithIds.put(2131362700, 23);
        sViewsWithIds.put(2131362701, 24);
        sViewsWithIds.put(2131362435, 25);
        sViewsWithIds.put(2131363704, 26);
        sViewsWithIds.put(2131362433, 27);
        sViewsWithIds.put(2131362638, 28);
        sViewsWithIds.put(2131363252, 29);
        sViewsWithIds.put(2131363377, 30);
        sViewsWithIds.put(2131363376, 31);
        sViewsWithIds.put(2131363404, 32);
        sViewsWithIds.put(2131362685, 33);
        sViewsWithIds.put(2131362686, 34);
    }

    public ArticleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 35 is the largest index, 34, plus one, so every mapped index has a
        // slot. mapBindings must finish before the private constructor runs, because its casts
        // read the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and the order must match the superclass constructor
        // rather than index order. A wrong pairing either throws ClassCastException or silently
        // binds another view of the same type. The 0 passed first means this binding observes no
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.tabs.TabItem) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.TextView) bindings[16]
            );
        // Clears this view's tag once mapping is done. setRootTag then attaches this binding to
        // the root, so the binding can be found from the root.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because the layout has no variables. Setting it to 1
                // makes hasPendingBindings report work until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings, so the flag must
        // already be set when it is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use for writing. A long
        // field is not guaranteed atomic in Java, so without the lock a reader could see a torn
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, so every variable appears to
        // be accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
