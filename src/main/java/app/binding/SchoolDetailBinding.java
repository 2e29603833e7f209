/*
 * Data binding for a school-detail layout that fills one TextView from a BookUploadViewModel and
 * passes 34 other views into AbstractEditFormBinding. setViewModel, or setVariable with id 1,
 * stores the model in the superclass field mViewModel, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, builds a message from the model's school and writes it to schoolNameText.
 * Construction ends with invalidateAll, so the text is written on the first pass even with no
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.R;
import app.model.BookUploadViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SchoolDetailBinding extends AbstractEditFormBinding {

    /**
     * Ids map to slots 2 to 34; slot 0 is the root and slot 1 has no id entry, being the TextView
     * the constructor keeps as schoolNameText, which makes 35 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.icon_grid, 3);
        sViewsWithIds.put(R.id.titleBottom, 4);
        sViewsWithIds.put(R.id.top_guide, 5);
        sViewsWithIds.put(R.id.centerLayout, 6);
        sViewsWithIds.put(R.id.centerHorizontallLayout, 7);
        sViewsWithIds.put(R.id.centerHorizontallText, 8);
        sViewsWithIds.put(R.id.centerHorizontallSbn, 9);
        sViewsWithIds.put(R.id.centerVerticalLayout, 10);
        sViewsWithIds.put(R.id.centerVerticalLayoutText, 11);
        sViewsWithIds.put(R.id.centerVerticalLayoutSbn, 12);
        sViewsWithIds.put(R.id.verticalLayout, 13);
        sViewsWithIds.put(R.id.verticalLayoutText, 14);
        sViewsWithIds.put(R.id.verticalLayoutSbn, 15);
        sViewsWithIds.put(R.id.centerTitleText, 16);
        sViewsWithIds.put(R.id.centerSbn, 17);
        sViewsWithIds.put(R.id.rightPanel, 18);
        sViewsWithIds.put(R.id.rightPanelText, 19);
        sViewsWithIds.put(R.id.rightPanelSbn, 20);
        sViewsWithIds.put(R.id.horizontalLayout, 21);
        sViewsWithIds.put(R.id.horizontalLayoutText, 22);
        sViewsWithIds.put(R.id.horizontalCheckBox, 23);
        sViewsWithIds.put(R.id.top_guide_line, 24);
        sViewsWithIds.put(R.id.left_guide_line, 25);
        sViewsWithIds.put(R.id.fillContentGuide, 26);
        sViewsWithIds.put(R.id.fillContentLayout, 27);
        sViewsWithIds.put(R.id.fillContentText, 28);
        sViewsWithIds.put(R.id.fillContentSpinner, 29);
        sViewsWithIds.put(R.id.spacing_layout, 30);
        sViewsWithIds.put(R.id.fillSpacingLayout, 31);
        sViewsWithIds.put(R.id.button_container, 32);
        sViewsWithIds.put(R.id.fillSpacingSpinner, 33);
        sViewsWithIds.put(R.id.fillGravityLayout, 34);
    }

    /**
     * The only view whose content this class sets; executeBindings writes the school message into
     * it.
     */
    private final TextView schoolNameText;

    /**
     * Bit value 1 marks a new view model and bit value 2 a full invalidation; the -1 start is
     * replaced with 2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SchoolDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setViewModel arriving during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        long localDirtyFlags;

        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // mViewModel is read once into a local, so the whole pass uses one model even if another
        // is set meanwhile.
        BookUploadViewModel viewModel = mViewModel;
        String textViewSchoolName = null;

        // Mask 3 covers both bits: after construction the flags are 2, and 2 & 3 = 2, so the text
        // is built; after setViewModel bit 1 is set, and 1 & 3 = 1.
        if ((localDirtyFlags & 3) != 0) {
            if (viewModel != null) {
                textViewSchoolName = viewModel.getSchool();
            }
            // With a model whose getSchool() returns North Ridge, the text reads: Oops! We do not
            // have a school for North Ridge yet. Please check back later.
            textViewSchoolName = "Oops! We do not have a school for " + textViewSchoolName
                    + " yet. Please check back later";
        }

        if ((localDirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(schoolNameText, textViewSchoolName);
        }
    }

    /**
     * Nonzero flags, such as the 1 left by setViewModel before its scheduled pass runs, mean
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The model is stored before the flag is set and the rebind is requested, so the scheduled
     * pass reads the new model; notifyPropertyChanged(1) tells observers of this binding that
     * property 1 changed.
     */
    @Override
    public void setViewModel(@Nullable BookUploadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Assigning 2 drops a pending bit 1, but the mask 3 in executeBindings treats either value the
     * same, so the text is still rebuilt.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private SchoolDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[3],
                (ScrollView) bindings[5],
                (ImageView) bindings[28],
                (CheckBox) bindings[32],
                (ImageView) bindings[17],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (TextInputLayout) bindings[30],
                (TextInputEditText) bindings[31],
                (TextView) bindings[29],
                (ImageView) bindings[13],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (ImageView) bindings[21],
                (ConstraintLayout) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[18],
                (LinearLayout) bindings[34],
                (ConstraintLayout) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[25],
                (Button) bindings[33],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[9],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextInputLayout) bindings[23],
                (TextInputEditText) bindings[24],
                (TextView) bindings[22],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[4]);
        this.schoolNameText = (TextView) bindings[1];
        this.schoolNameText.setTag(null);
        // submitLayout is a superclass field; its tag and schoolNameText's are cleared after
        // mapping, then setRootTag stores this binding on the root.
        submitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; its value is cast to BookUploadViewModel, so another type throws
        // ClassCastException, and every other id returns false.
        if (1 == variableId) {
            setViewModel((BookUploadViewModel) variable);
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
