/*
 * Fills a fragment's text views from a BindingViewModel in the Android data binding style.
 * setViewModel or invalidateAll sets a bit in dirtyFlags and requests a rebind. The framework
 * later calls executeBindings, which takes and clears the flags under the object lock, reads five
 * strings from the model and pushes them into five TextViews. The constructor maps the inflated
 * layout's views into an array once and passes them to the superclass fields.
 */
package app.binding;

import androidx.annotation.Nullable;
import app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BindingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentApprovedInfoBindingImpl extends FragmentApprovedInfoBinding {

    private final TextView mboundView1;

    /**
     * Maps layout IDs of views that have no bound text to fixed slots in the array built by
     * mapBindings; slots 0 to 5 hold the views the constructor later untags.
     */
    private static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static
    {
        VIEW_INDICES.put(R.id.detaildrc, 6);
        VIEW_INDICES.put(R.id.Drsince, 7);
        VIEW_INDICES.put(R.id.Drspec, 8);
        VIEW_INDICES.put(R.id.OneslotPlacerlayout, 9);
        VIEW_INDICES.put(R.id.Platform, 10);
        VIEW_INDICES.put(R.id.ProductReview, 11);
        VIEW_INDICES.put(R.id.Productname, 12);
        VIEW_INDICES.put(R.id.UserCompany, 13);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public FragmentApprovedInfoBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // 14 is the size of the view array, covering slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_INDICES));
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets bits for the next pass instead of having them wiped.
        final long dirtyFlaglocal;
        synchronized(this) {
            dirtyFlaglocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String SubtitleString = null;
        String PostString = null;
        String SellerString = null;
        String PriceString = null;
        String PrevouslyPaidTotalStringJava = null;
        String TefSentQueryTerString = null;

        BindingViewModel viewModellocal = viewModel;

        // 0x3 covers both bits, so either a new model or invalidateAll leads to a full reread.
        if (((dirtyFlaglocal & 0x3L) != 0)) {


            // With a null model the five locals read from it stay null and are passed on as null.
            if (viewModellocal != null) {
                // read viewModel.getCategory()
                SubtitleString = viewModellocal.getCategory();
                // read viewModel.getPrice()
                PostString = viewModellocal.getPrice();
                // read viewModel.getTitle()
                TefSentQueryTerString = viewModellocal.getTitle();
                // read viewModel.getDescription()
                PrevouslyPaidTotalStringJava = viewModellocal.getDescription();
                // read viewModel.getSubcategory()
                SellerString = viewModellocal.getSubcategory();
            }


            // For example, a price of "2500" is shown as "NGN 2500".
            PriceString = "NGN"+" "+PostString;
        }
        if ((dirtyFlaglocal & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, SubtitleString);
            TextViewBindingAdapter.setText(this.firstText, SellerString);
            // mboundView1 is the view at slot 1, held in this class because the superclass has no
            // field for it.
            TextViewBindingAdapter.setText(this.mboundView1, TefSentQueryTerString);
            TextViewBindingAdapter.setText(this.thirdText, PriceString);
            TextViewBindingAdapter.setText(this.fifthText, PrevouslyPaidTotalStringJava);
        }





    }
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }




    @Override
    public void setViewModel(BindingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private FragmentApprovedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast in the order the superclass constructor takes its views; the 0 is
        // the count of observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.subtitleText.setTag(null);
        this.firstText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.thirdText.setTag(null);
        this.container.setTag(null);
        this.fifthText.setTag(null);

        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);

        // Marks the bindings dirty so the first rebind fills the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BindingViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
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
