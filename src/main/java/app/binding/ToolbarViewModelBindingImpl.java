/*
 * Binds the title text to the view model's text and exposes the other views of the toolbar layout.
 * setViewModel, or setVariable with id 1, stores the model, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings then takes and clears the flags under
 * the lock and, if either bit is set, copies getText() into titleText.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.login.VideoListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarViewModelBindingImpl extends ToolbarViewModelBinding {

    private static final SparseIntArray sViewsWithIds;
    private final TextView titleText;
    private final ConstraintLayout rootLayout;
    /**
     * Bit value 1 means the view model changed and bit value 2 means everything was invalidated.
     * The initial -1 sets both.
     */
    private long mDirtyFlags = -1L;

    public ToolbarViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root goes in 0, the title goes in 1 (it has no table entry, so
        // mapBindings takes it from its binding tag), and the five ids in sViewsWithIds go in 2 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoListViewModel localViewModel = this.viewModel;
        String viewModelText = null;

        // Masks the flags to the two known bits. For example, after setViewModel the flags are 1,
        // and 1 & 3 is 1, so the text is rebound. A null view model leaves viewModelText null, and
        // that null is what the title is set to.
        long dirtyFlagsMask = dirtyFlags & 3L;
        if (dirtyFlagsMask != 0L) {
            if (localViewModel != null) {
                viewModelText = localViewModel.getText();
            }
        }

        if (dirtyFlagsMask != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(VideoListViewModel viewModelVar) {
        this.viewModel = viewModelVar;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same id, 1, that setVariable accepts for the view model, so observers of that
        // property are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ToolbarViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[4],
                (LinearLayout) bindings[2], (RecyclerView) bindings[6],
                (RelativeLayout) bindings[5], (Toolbar) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362949, 2);
        sparseIntArray.put(2131363699, 3);
        sparseIntArray.put(2131362102, 4);
        sparseIntArray.put(2131363601, 5);
        sparseIntArray.put(2131363406, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled. Any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((VideoListViewModel) variable);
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
}
