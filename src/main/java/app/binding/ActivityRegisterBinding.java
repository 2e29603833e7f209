/*
 * Abstract data-binding class for the registration form: it exposes twenty-four child views as
 * public final fields and forwards the binding component, root view and local field count to
 * ViewDataBinding. A subclass finds the views and passes them in through the protected
 * constructor, so each field is set once during construction and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Whatever view the subclass passes, null included, stays in the field for the binding's
     * lifetime, since every field is final.
     */
    public final ImageView image;
    public final CheckBox checkBox;
    public final Button button;
    public final TextView title;
    public final ProgressBar progressBar;
    /**
     * Each input A to E has a TextInputLayout field and a TextInputEditText field filled from
     * separate constructor parameters, so nothing here checks that an edit view sits inside its
     * layout.
     */
    public final TextInputLayout inputLayoutA;
    public final TextInputEditText inputEditA;
    public final TextInputLayout inputLayoutB;
    public final TextInputEditText inputEditB;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final TextInputLayout inputLayoutC;
    public final TextInputEditText inputEditC;
    public final TextView label;
    public final TextInputLayout inputLayoutD;
    public final TextInputEditText inputEditD;
    public final TextInputLayout inputLayoutE;
    public final TextInputEditText inputEditE;
    public final ConstraintLayout container;
    public final TextView caption;
    public final TextView subtitle;
    public final TextView helper;
    public final LinearLayout linearLayout;
    public final FlexboxLayout flexLayout;

    /**
     * Views after localFieldCount are matched only by position. Several share a type
     * (TextInputLayout, TextInputEditText, TextView, Guideline), so two swapped arguments of one
     * type still compile but land in the wrong fields.
     */
    protected ActivityRegisterBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final ImageView image, final CheckBox checkBox,
            final Button button, final TextView title,
            final ProgressBar progressBar, final TextInputLayout inputLayoutA,
            final TextInputEditText inputEditA, final TextInputLayout inputLayoutB,
            final TextInputEditText inputEditB, final Guideline guidelineStart,
            final Guideline guidelineEnd, final TextInputLayout inputLayoutC,
            final TextInputEditText inputEditC, final TextView label,
            final TextInputLayout inputLayoutD, final TextInputEditText inputEditD,
            final TextInputLayout inputLayoutE, final TextInputEditText inputEditE,
            final ConstraintLayout container, final TextView caption, final TextView subtitle,
            final TextView helper, final LinearLayout linearLayout, final FlexboxLayout flexLayout) {
        // ViewDataBinding receives the component, root and observable field count before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.checkBox = checkBox;
        this.button = button;
        this.title = title;
        this.progressBar = progressBar;
        this.inputLayoutA = inputLayoutA;
        this.inputEditA = inputEditA;
        this.inputLayoutB = inputLayoutB;
        this.inputEditB = inputEditB;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.inputLayoutC = inputLayoutC;
        this.inputEditC = inputEditC;
        this.label = label;
        this.inputLayoutD = inputLayoutD;
        this.inputEditD = inputEditD;
        this.inputLayoutE = inputLayoutE;
        this.inputEditE = inputEditE;
        this.container = container;
        this.caption = caption;
        this.subtitle = subtitle;
        this.helper = helper;
        this.linearLayout = linearLayout;
        this.flexLayout = flexLayout;
    }
}
