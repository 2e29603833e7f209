/*
 * Data binding for a layout with no variables or observable fields, so its only work is collecting
 * view references and tracking one rebind flag. The public constructor has
 * ViewDataBinding.mapBindings fill a 22-slot array from the static id-to-index map. The private
 * constructor casts those slots into the superclass's view parameters, keeps slot 0 as the root
 * ConstraintLayout, then tags the root and calls invalidateAll(). invalidateAll() sets
 * mDirtyFlags, executeBindings() clears it and hasPendingBindings() tests it, each under this
 * instance's lock.
 */
package app.binding;

import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public class ActivityPlaylistVideoBindingImpl extends ActivityPlaylistVideoBinding {

    /**
     * Filled once in the static block and shared by all instances.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        // Slots 1 through 21 go to child ids; slot 0 is left out of the map and is read as the
        // root in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.characterText, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.headerText, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.labelLayout, 8);
        sViewsWithIds.put(R.id.descriptionText, 9);
        sViewsWithIds.put(R.id.labelContainer, 10);
        sViewsWithIds.put(R.id.labelView, 11);
        sViewsWithIds.put(R.id.labelText, 12);
        sViewsWithIds.put(R.id.notifyText, 13);
        sViewsWithIds.put(R.id.listRadio, 14);
        sViewsWithIds.put(R.id.cloudRadio, 15);
        sViewsWithIds.put(R.id.diskRadio, 16);
        sViewsWithIds.put(R.id.listRecycler, 17);
        sViewsWithIds.put(R.id.listLayout, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.listLabelLayout, 20);
        sViewsWithIds.put(R.id.noticeTextView, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings() true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing every flag bit is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Held under the same lock that invalidateAll() and executeBindings() use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes 1 rather than -1; hasPendingBindings() only checks for non-zero, so either
            // value marks the binding as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ActivityPlaylistVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest index in sViewsWithIds, which is 21, so slots 0 through 21
        // all fit; adding a view to the map means raising this count to one past its new highest
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityPlaylistVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange() watching none. Each cast must match the
        // real view type in its slot, or construction throws ClassCastException. Arguments follow
        // the superclass parameter order, so the slot numbers appear out of sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (PlayerView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ProgressBar) bindings[2]
            , (AppCompatButton) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[4]
            , (NestedScrollView) bindings[5]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            );
        // Assigned after super() returns. Its tag is cleared before setRootTag(root) and invalidateAll(), which
        // run last.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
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
