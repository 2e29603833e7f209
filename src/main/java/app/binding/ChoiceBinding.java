/*
 * Abstract data-binding base that holds twelve public final view references, each set once in the
 * constructor. Subclasses such as ChoiceItemBinding supply them from a bindings array. The static
 * inflate overloads inflate one fixed layout resource through inflateInternal and cast the result;
 * the shorter overload supplies DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ChoiceBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout container;

    public final RadioButton firstRadio;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final ConstraintLayout secondContainer;

    public final RadioButton secondRadio;

    public final TextView secondSubtitle;

    /**
     * Parameter order is the contract with subclasses. Each argument is stored in the field of the
     * same name, so swapping two arguments of one type, such as two TextViews, compiles and binds
     * the wrong views without any exception.
     */
    protected ChoiceBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton primaryButton, MaterialButton secondaryButton, ImageView iconView,
            TextView titleView, TextView subtitleView, ConstraintLayout container,
            RadioButton firstRadio, TextView firstLabel, TextView secondLabel,
            ConstraintLayout secondContainer, RadioButton secondRadio, TextView secondSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.firstRadio = firstRadio;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondContainer = secondContainer;
        this.secondRadio = secondRadio;
        this.secondSubtitle = secondSubtitle;
    }

    /**
     * Passes the default component set in DataBindingUtil.
     */
    public static ChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // The layout resource must map to a ChoiceBinding subclass or the cast throws
        // ClassCastException; attachToParent decides whether the inflated root is added to parent.
        return (ChoiceBinding) inflateInternal(inflater, 2131558692, parent, attachToParent, component);
    }
}
