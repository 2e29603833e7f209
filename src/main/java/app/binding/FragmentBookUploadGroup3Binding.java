/*
 * Declares typed references to the views of a form layout, plus the state variable that the
 * layout's expressions read. A concrete subclass gathers the views and passes them to the
 * protected constructor. It must also implement bindState, the setter through which a
 * BookUploadViewModel reaches the binding. The view fields are final, so state is the only field
 * here that can change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.BookUploadViewModel;

public abstract class FragmentBookUploadGroup3Binding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextInputLayout emailInput;

    @NonNull
    public final TextInputEditText emailField;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final LinearLayout optionsList;

    @NonNull
    public final ConstraintLayout optionsContainer;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView actionLabel;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final ConstraintLayout sectionContainer;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footnoteText;

    @NonNull
    public final TextInputLayout passwordInput;

    @NonNull
    public final TextInputEditText passwordField;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout tailContainer;

    @NonNull
    public final TextView trailingText;

    @Bindable
    protected BookUploadViewModel state;

    /**
     * Each parameter is stored in the field of the same name. Subclasses choose which mapped view
     * goes to which parameter, so the parameter order is the contract between this class and its
     * subclasses.
     */
    protected FragmentBookUploadGroup3Binding(
            @NonNull Object component, @NonNull View root, int variable,
            @NonNull ImageButton backButton, @NonNull ScrollView scrollView,
            @NonNull ImageView avatarImage, @NonNull CheckBox checkBox, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout headerContainer, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextInputLayout emailInput, @NonNull TextInputEditText emailField, @NonNull TextView errorText,
            @NonNull ImageView logoImage, @NonNull ConstraintLayout footerContainer, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull LinearLayout optionsList, @NonNull ConstraintLayout optionsContainer,
            @NonNull TextView helpText, @NonNull TextView actionLabel, @NonNull Button saveButton,
            @NonNull ConstraintLayout sectionContainer, @NonNull ImageView thumbnail, @NonNull ConstraintLayout bottomPanel,
            @NonNull TextView captionText, @NonNull TextView footnoteText, @NonNull TextInputLayout passwordInput,
            @NonNull TextInputEditText passwordField, @NonNull TextView hintText, @NonNull ConstraintLayout tailContainer,
            @NonNull TextView trailingText
    ) {
        // Passes component, root and variable unchanged to ViewDataBinding. That call must finish
        // before any view field below is assigned.
        super(component, root, variable);

        this.backButton = backButton;
        this.scrollView = scrollView;
        this.avatarImage = avatarImage;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailInput = emailInput;
        this.emailField = emailField;
        this.errorText = errorText;
        this.logoImage = logoImage;
        this.footerContainer = footerContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.optionsList = optionsList;
        this.optionsContainer = optionsContainer;
        this.helpText = helpText;
        this.actionLabel = actionLabel;
        this.saveButton = saveButton;
        this.sectionContainer = sectionContainer;
        this.thumbnail = thumbnail;
        this.bottomPanel = bottomPanel;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
        this.passwordInput = passwordInput;
        this.passwordField = passwordField;
        this.hintText = hintText;
        this.tailContainer = tailContainer;
        this.trailingText = trailingText;
    }

    /**
     * Each subclass decides how a new view model is stored and when the views are refreshed. The
     * annotation allows null.
     */
    public abstract void bindState(@Nullable BookUploadViewModel state);

}
