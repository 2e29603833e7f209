/*
 * Binds a layout that shows a view model's title. mapBindings fills 18 slots: sixteen views with
 * ids go to slots 2 to 17, the root is read from slot 0 and the title TextView from slot 1, and
 * the superclass receives seventeen of them. Setting the view model marks bit 0x1 of dirtyFlags
 * and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the
 * bits under the lock and, if either was set, copies viewModel.getTitle() into titleText2.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.BindingViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentUpdateApproved1BindingImpl extends FragmentUpdateApproved1Binding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionLayout, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.form, 5);
        sViewsWithIds.put(R.id.nameLabel, 6);
        sViewsWithIds.put(R.id.nameRow, 7);
        sViewsWithIds.put(R.id.usernameInput, 8);
        sViewsWithIds.put(R.id.usernameText, 9);
        sViewsWithIds.put(R.id.phoneInput, 10);
        sViewsWithIds.put(R.id.phoneText, 11);
        sViewsWithIds.put(R.id.phoneIcon, 12);
        sViewsWithIds.put(R.id.phoneContainer, 13);
        sViewsWithIds.put(R.id.emailLabel, 14);
        sViewsWithIds.put(R.id.emailLayout, 15);
        sViewsWithIds.put(R.id.emailIcon, 16);
        sViewsWithIds.put(R.id.saveButton, 17);
    }

    /**
     * Slot 1 is not passed to the superclass; this private field holds it, and executeBindings
     * writes the title into it.
     */
    private final TextView titleText2;

    public FragmentUpdateApproved1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentUpdateApproved1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a layout view of another class
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageView) bindings[9]
            , (TextInputLayout) bindings[15]
            , (TextInputEditText) bindings[16]
            , (TextView) bindings[14]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        this.buttonRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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

    /**
     * Stores the model before raising the bit, so a pass triggered by requestRebind reads the new
     * value. notifyPropertyChanged(1) uses the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(BindingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying then clearing under one lock means a setViewModel arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingViewModel viewModel = this.viewModel;
        String tvalue = null;

        // Mask 0x3 covers both bits. Example: construction leaves 0x2 and setViewModel makes it
        // 0x3, so one pass reads the title. A null view model leaves tvalue null, and the
        // TextView's text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    tvalue = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, tvalue);
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not handled here. A
        // non-null value of another class throws ClassCastException in the cast.
        if (1 == variableId) {
            setViewModel((BindingViewModel) variable);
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
