/*
 * Abstract data binding base that holds 13 views of one detail layout as public final fields, plus
 * a protected view model. A subclass passes the views in through the constructor and implements
 * setViewModel. FragmentApprovedInfoBindingImpl's setViewModel stores the model, sets a dirty bit
 * and requests a rebind, and its executeBindings reads the field to fill the texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.BindingViewModel;

/**
 * Declares the views of one data-bound detail layout, plus the view model it shows.
 */
public abstract class FragmentApprovedInfoBinding extends ViewDataBinding {
    /**
     * Like every field here, it is final and set only in the constructor, so the view cannot be
     * swapped after construction.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Null until a subclass stores one. setViewModel accepts null, so readers must handle it.
     */
    protected BindingViewModel viewModel;

    /**
     * Parameter order differs from field order. Subclasses pass views positionally, so keep both
     * in step when adding a view.
     */
    protected FragmentApprovedInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull ImageButton closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView detailText, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull ConstraintLayout container,
            @NonNull TextView fourthText, @NonNull TextView fifthText,
            @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView sixthText) {
        // The base must be built first; localFieldCount tells it how many observable slots to
        // track.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.container = container;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.sixthText = sixthText;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. It then calls
     * notifyPropertyChanged with the id that its setVariable also routes here.
     */
    public abstract void setViewModel(@Nullable BindingViewModel bindingViewModel);
}
