/*
 * Fills SettingsBinding from a 23-slot array that mapBindings builds from the root view and the 22
 * IDs in VIEW_IDS, with slot 0 holding the root. The private constructor passes the slots in the
 * superclass's parameter order. It then clears the tag on footerLayout, registers itself on root
 * and marks itself dirty. No variables or observed fields are declared, so hasPendingBindings
 * stays true until executeBindings resets the flag.
 */
package app.binding;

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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormFragmentBinding extends SettingsBinding {

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private long mDirtyFlags = -1L;

    public FormFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is root slot 0 plus the 22 IDs; adding an ID to VIEW_IDS requires raising this count
        // to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private FormFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are not passed in index order: slot 0, the root, is the seventeenth argument, and
        // slot 5 is passed as a plain View. Several arguments share a type (TextView,
        // ConstraintLayout, TextInputLayout), so a misplaced slot would still compile.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[14], (LinearLayout) bindings[19], (RelativeLayout) bindings[13],
                (TextView) bindings[15], (ImageView) bindings[18], (Button) bindings[20], (ImageButton) bindings[16],
                (TextInputLayout) bindings[11], (TextInputEditText) bindings[12], (TextView) bindings[10],
                (AppCompatButton) bindings[22], (TextView) bindings[4], (View) bindings[5],
                (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (AppCompatButton) bindings[21],
                (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (TextView) bindings[7],
                (ConstraintLayout) bindings[1], (TextView) bindings[3]);

        // Clears footerLayout's view tag after mapping; setRootTag then stores this binding on
        // root.
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // view id -> index in the bindings array
    static {
        // Slots 1 to 22 are each used once by the constructor. The first three IDs take the same
        // slots 1 to 3 as in ActivityAnnouncementBindingImpl.
        VIEW_IDS.put(2131363702, 1);
        VIEW_IDS.put(2131362102, 2);
        VIEW_IDS.put(2131363727, 3);
        VIEW_IDS.put(2131362605, 4);
        VIEW_IDS.put(2131362972, 5);
        VIEW_IDS.put(2131362977, 6);
        VIEW_IDS.put(2131363695, 7);
        VIEW_IDS.put(2131363693, 8);
        VIEW_IDS.put(2131363694, 9);
        VIEW_IDS.put(2131362482, 10);
        VIEW_IDS.put(2131362480, 11);
        VIEW_IDS.put(2131362481, 12);
        VIEW_IDS.put(2131362131, 13);
        VIEW_IDS.put(2131362129, 14);
        VIEW_IDS.put(2131362134, 15);
        VIEW_IDS.put(2131362323, 16);
        VIEW_IDS.put(2131362125, 17);
        VIEW_IDS.put(2131362153, 18);
        VIEW_IDS.put(2131362130, 19);
        VIEW_IDS.put(2131362154, 20);
        VIEW_IDS.put(2131363454, 21);
        VIEW_IDS.put(2131362520, 22);
    };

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
