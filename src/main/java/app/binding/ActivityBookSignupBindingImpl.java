/*
 * Connects the activity_book_signup layout to the fields of ActivityBookSignupBinding. The public
 * constructor has mapBindings walk the inflated tree and fill a 24-slot array, with the root in
 * slot 0 and one slot per registered ID. The private constructor casts the slots into the
 * superclass, keeps the root, tags it and marks the binding dirty. No variables or expressions are
 * bound, so a rebind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import app.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_book_signup: the seller sign-up form.
 */
public class ActivityBookSignupBindingImpl extends ActivityBookSignupBinding {
    /**
     * IDs map to slots 1 to 23 in the order the superclass constructor takes its views, so slot n
     * feeds the nth view parameter.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelButton, 1);
        sViewsWithIds.put(R.id.termsCheckBox, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.firstNameLayout, 6);
        sViewsWithIds.put(R.id.firstNameInput, 7);
        sViewsWithIds.put(R.id.passwordLayout, 8);
        sViewsWithIds.put(R.id.passwordInput, 9);
        sViewsWithIds.put(R.id.startGuideline, 10);
        sViewsWithIds.put(R.id.endGuideline, 11);
        sViewsWithIds.put(R.id.emailLayout, 12);
        sViewsWithIds.put(R.id.emailInput, 13);
        sViewsWithIds.put(R.id.phoneLayout, 14);
        sViewsWithIds.put(R.id.phoneInput, 15);
        sViewsWithIds.put(R.id.lastNameLayout, 16);
        sViewsWithIds.put(R.id.lastNameInput, 17);
        sViewsWithIds.put(R.id.snackbarAnchor, 18);
        sViewsWithIds.put(R.id.policyLink, 19);
        sViewsWithIds.put(R.id.termsBanner, 20);
        sViewsWithIds.put(R.id.termsLink, 21);
        sViewsWithIds.put(R.id.tagsLayout, 22);
        // The highest slot is 23, and the 24 passed to mapBindings must stay one above it.
        sViewsWithIds.put(R.id.flexboxTags, 23);
    }

    /**
     * The ScrollView from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final ScrollView mboundView0;

    /**
     * All bits are set before the first pass, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindingComponent may be null, and it is handed unchanged to mapBindings and then to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityBookSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckBox) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[9]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[16]
            , (TextInputEditText) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[22]
            , (FlexboxLayout) bindings[23]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears any tag left on the ScrollView before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs at the next scheduled
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending, and 1 is the only bit this class
            // sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so it sees each write from invalidateAll
            // or executeBindings in full.
            return mDirtyFlags != 0;
        }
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

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
