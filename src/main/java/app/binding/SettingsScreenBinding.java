/*
 * Holds twenty-four typed view references for a data-binding layout, all set once through the
 * protected constructor. The class has no inflate or bind method of its own, so a subclass must
 * locate the views and pass them in. The base ViewDataBinding receives the component, root and
 * field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract and without factory methods, so the only way to obtain an instance is through a
 * subclass constructor.
 */
public abstract class SettingsScreenBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    /**
     * Typed as plain View, so no view-specific methods are available on it without a cast.
     */
    public final View divider;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView countText;
    public final TextView timeText;
    public final LinearLayout actionLayout;
    public final Button submitButton;
    /**
     * The only input field is typed as the Material TextInputEditText rather than the base
     * EditText.
     */
    public final TextInputEditText inputField;
    public final TextView hintText;
    public final TextView errorText;
    public final ConstraintLayout formLayout;
    /**
     * Only the reference is stored here. No adapter or layout manager is attached in this class.
     */
    public final RecyclerView listView;
    public final TextView emptyText;
    public final ConstraintLayout bottomLayout;
    public final TextView summaryText;
    public final TextView totalText;
    public final ConstraintLayout mainLayout;

    /**
     * Each view parameter is stored in the field of the same name, in declaration order. A
     * subclass must pass its views in exactly this order, because adjacent parameters such as the
     * many TextViews share a type and a swap would still compile.
     */
    protected SettingsScreenBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton backButton, ImageButton nextButton,
            TextView titleText, RelativeLayout headerLayout,
            TextView subtitleText, TextView detailText,
            TextView footerText, View divider,
            LinearLayout leftPanel, LinearLayout rightPanel,
            TextView countText, TextView timeText,
            LinearLayout actionLayout, Button submitButton,
            TextInputEditText inputField, TextView hintText,
            TextView errorText, ConstraintLayout formLayout,
            RecyclerView listView, TextView emptyText,
            ConstraintLayout bottomLayout, TextView summaryText,
            TextView totalText, ConstraintLayout mainLayout) {
        // The first three arguments belong to ViewDataBinding. The view fields are assigned only
        // after it is constructed.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.divider = divider;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.countText = countText;
        this.timeText = timeText;
        this.actionLayout = actionLayout;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.hintText = hintText;
        this.errorText = errorText;
        this.formLayout = formLayout;
        this.listView = listView;
        this.emptyText = emptyText;
        this.bottomLayout = bottomLayout;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.mainLayout = mainLayout;
    }

}
