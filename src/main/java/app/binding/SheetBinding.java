/*
 * Abstract data binding for a sheet layout that holds fourteen views as final fields and declares
 * one StoreSelectionViewModel variable. A subclass passes the views, already located, to the
 * protected constructor. That constructor initializes ViewDataBinding first and then stores each
 * view. The subclass must also implement setViewModel, the declared way to supply a
 * StoreSelectionViewModel to this binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.library.StoreSelectionViewModel;

public abstract class SheetBinding extends ViewDataBinding {

    @NonNull public final ImageButton closeButton;
    @NonNull public final ScrollView scrollView;
    @NonNull public final ImageView logo;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView icon;
    @NonNull public final ConstraintLayout bottomLayout;
    @NonNull public final TextView confirmText;
    @NonNull public final TextView cancelText;
    @NonNull public final Button actionButton;
    @NonNull public final ConstraintLayout leftPanel;
    @NonNull public final ConstraintLayout rightPanel;
    @NonNull public final LinearLayout buttonRow;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding. The subclass supplies it, so it
     * must match the number of observable fields that subclass's layout uses.
     */
    protected SheetBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull ImageButton closeButton,
            @NonNull ScrollView scrollView,
            @NonNull ImageView logo,
            @NonNull ConstraintLayout topLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView icon,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView confirmText,
            @NonNull TextView cancelText,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout leftPanel,
            @NonNull ConstraintLayout rightPanel,
            @NonNull LinearLayout buttonRow) {

        // The superclass call must come first. The view fields are assigned only after
        // ViewDataBinding has been given its root, and each is assigned exactly once because the
        // fields are final.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.logo = logo;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.bottomLayout = bottomLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.buttonRow = buttonRow;
    }

    /** Variabile dati (StoreSelectionViewModel). */
    protected StoreSelectionViewModel data;

    /** Setter della variabile dati. */
    public abstract void setViewModel(@Nullable StoreSelectionViewModel viewModel);
}
