/*
 * Declares seventeen public views and the static inflate calls that create this binding. A
 * subclass such as ActivityVidCartPaymentBindingImpl passes views to the protected constructor,
 * which stores each one by position in a final field. inflate(inflater) supplies the default
 * component and defers to inflate(inflater, component), which has ViewDataBinding.inflateInternal
 * build the views and the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVidCartPaymentBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final ConstraintLayout constraintLayout2;
    public final EditText cvcEdit;
    public final TextView monthText;
    public final EditText editCode;
    public final TextView yearText;
    public final TextView cardNumberText;
    public final ImageView imageProduct;
    public final EditText editName;
    public final TextView labelName;
    public final AppCompatButton button;
    public final ConstraintLayout constraintLayout;
    public final TextView labelId;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imageBarcode;
    public final EditText editPrice;
    public final TextView labelPrice;

    /**
     * Fields are filled by position, and several get a different name from their parameter:
     * buttonRemove goes to imageButton, editStatus to cvcEdit, labelStatus to monthText, labelCode
     * to yearText, Quantity to cardNumberText and buttonAdd to button. When changing a subclass's
     * casts, match them to this parameter order, not to the field names.
     */
    protected ActivityVidCartPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , ImageButton buttonRemove
                                , ConstraintLayout constraintLayout2
                                , EditText editStatus
                                , TextView labelStatus
                                , EditText editCode
                                , TextView labelCode
                                , TextView Quantity
                                , ImageView imageProduct
                                , EditText editName
                                , TextView labelName
                                , AppCompatButton buttonAdd
                                , ConstraintLayout constraintLayout
                                , TextView labelId
                                , ConstraintLayout constraintLayout3
                                , ImageView imageBarcode
                                , EditText editPrice
                                , TextView labelPrice
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        // ActivityVidCartPaymentBindingImpl passes 0, because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = buttonRemove;
        this.constraintLayout2 = constraintLayout2;
        this.cvcEdit = editStatus;
        this.monthText = labelStatus;
        this.editCode = editCode;
        this.yearText = labelCode;
        this.cardNumberText = Quantity;
        this.imageProduct = imageProduct;
        this.editName = editName;
        this.labelName = labelName;
        this.button = buttonAdd;
        this.constraintLayout = constraintLayout;
        this.labelId = labelId;
        this.constraintLayout3 = constraintLayout3;
        this.imageBarcode = imageBarcode;
        this.editPrice = editPrice;
        this.labelPrice = labelPrice;
    }

    /**
     * Delegates with the default component.
     */
    public static ActivityVidCartPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVidCartPaymentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself. The cast throws ClassCastException if the layout's binding is not
        // an ActivityVidCartPaymentBinding.
        return (ActivityVidCartPaymentBinding) ViewDataBinding.inflateInternal(inflater, 2131558502, null, false, component);
    }
}
