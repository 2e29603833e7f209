/*
 * Abstract data-binding type for a header-style layout, with twenty public final view fields set
 * once by the protected constructor. Its static inflate methods build a binding from
 * R.layout.activity_contact_us through ViewDataBinding.inflateInternal. The one-argument form
 * supplies the default binding component, and the two-argument form takes the component from the
 * caller.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView titleA;
    public final ImageView iconA;
    public final ConstraintLayout containerA;
    public final TextView titleB;
    public final ImageButton button;
    public final TextView label;
    public final ImageView iconB;
    public final ImageButton button2;
    public final ConstraintLayout containerB;
    public final ConstraintLayout containerC;
    public final ImageButton button3;
    public final TextView label2;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final ImageView iconC;
    public final ConstraintLayout containerD;
    public final TextView label3;

    /**
     * Arguments bind by position, and the view types repeat: five TextViews, four each of
     * ImageButton, ConstraintLayout and Guideline, and three ImageViews. A reordered call
     * therefore still compiles but fills the wrong fields.
     */
    protected HeaderBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final ImageButton backButton, final TextView titleA,
            final ImageView iconA, final ConstraintLayout containerA, final TextView titleB,
            final ImageButton button, final TextView label, final ImageView iconB,
            final ImageButton button2, final ConstraintLayout containerB,
            final ConstraintLayout containerC, final ImageButton button3, final TextView label2,
            final Guideline guideline1, final Guideline guideline2, final Guideline guideline3,
            final Guideline guideline4, final ImageView iconC, final ConstraintLayout containerD,
            final TextView label3) {
        // Only the component, root and local field count go to ViewDataBinding, and this class
        // alone stores the view references.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleA = titleA;
        this.iconA = iconA;
        this.containerA = containerA;
        this.titleB = titleB;
        this.button = button;
        this.label = label;
        this.iconB = iconB;
        this.button2 = button2;
        this.containerB = containerB;
        this.containerC = containerC;
        this.button3 = button3;
        this.label2 = label2;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.iconC = iconC;
        this.containerD = containerD;
        this.label3 = label3;
    }

    public static HeaderBinding inflate(
            final LayoutInflater inflater) {
      // This static call runs only in the one-argument overload. Callers of the two-argument
      // overload skip it.
      // Delegates with the default binding component.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
      // Inflates with a null parent and attachToRoot false, so the returned root is detached and
      // has no parent layout parameters. The cast throws ClassCastException if the binding
      // produced for this layout is not a HeaderBinding.
      return (HeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, null, false, bindingComponent);
    }
}
