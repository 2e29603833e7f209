/*
 * Declares typed references to the views of a screen layout for data binding, plus the static
 * methods that inflate it. inflateDefault forwards to inflateWithOwner with the default component.
 * inflateWithOwner has ViewDataBinding.inflateInternal inflate the layout and return its binding.
 * A concrete subclass runs the protected constructor, which hands component, root and variable to
 * ViewDataBinding and then stores each view in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout sidePanel;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Several parameters are stored under other names: container goes to rootContainer,
     * containerTwo to footerContainer, page to sidePanel, panel to bottomContainer and
     * containerThree to contentContainer. Subclasses must pass views in this parameter order, not
     * field order.
     */
    protected MainLayoutBinding(
            @NonNull Object component, @NonNull View root, int variable,
            @NonNull ImageButton backButton, @NonNull Guideline startGuideline,
            @NonNull Guideline topGuideline, @NonNull Guideline endGuideline, @NonNull ImageView imageView, @NonNull View divider,
            @NonNull ConstraintLayout container, @NonNull TextView titleText, @NonNull RecyclerView listView,
            @NonNull ConstraintLayout containerTwo, @NonNull TextView subtitleText, @NonNull RelativeLayout page,
            @NonNull ConstraintLayout panel, @NonNull TextView labelText, @NonNull TextView valueText,
            @NonNull ConstraintLayout containerThree
    ) {
        super(component, root, variable);

        this.backButton = backButton;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.divider = divider;
        this.rootContainer = container;
        this.titleText = titleText;
        this.listView = listView;
        this.footerContainer = containerTwo;
        this.subtitleText = subtitleText;
        this.sidePanel = page;
        this.bottomContainer = panel;
        this.labelText = labelText;
        this.valueText = valueText;
        this.contentContainer = containerThree;
    }

    @NonNull
    public static MainLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Passes the default component as the owner to inflateWithOwner.
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainLayoutBinding inflateWithOwner(@NonNull LayoutInflater inflater, @Nullable Object owner) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
        // owner becomes the binding's component.
        return ViewDataBinding.inflateInternal(inflater, 2131558446, null, false, owner);
    }

}
