/*
 * Holds final references to the views of one data-binding layout, assigned once by a protected
 * constructor that a subclass calls after mapping the views. It has no inflate or bind factory and
 * no variables. The superclass constructor receives the binding component, root and local field
 * count before any field is set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentContinuePendingVideoBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout actionRow;
    public final RelativeLayout clicked;
    public final TextView password;
    public final ImageView avatarImage;
    public final Button saveButton;
    public final ImageButton closeButton;
    public final TextInputLayout usernameLayout;
    /**
     * An editable text field; the constructor fills it from the usernameInput argument.
     */
    public final TextInputEditText select;
    public final TextView username;
    public final AppCompatButton loginButton;
    public final TextView forgotText;
    /**
     * Typed only as View, so any view type can fill it.
     */
    public final View divider;
    public final LinearLayout socialRow;
    public final ConstraintLayout signupLayout;
    public final AppCompatButton signupButton;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    public final TextView passwordError;
    public final ConstraintLayout validation;
    public final TextView value;

    /**
     * Most parameters go to the field of the same name, but six are renamed: headerLayout is
     * stored in clicked, headerTitle in password, usernameInput in select, usernameError in
     * username, footerLayout in validation and footerText in value. Callers must follow parameter
     * order, not field names, because several parameters share a type and a swap would still
     * compile.
     */
    protected FragmentContinuePendingVideoBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton backButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
            LinearLayout actionRow, RelativeLayout headerLayout, TextView headerTitle, ImageView avatarImage,
            Button saveButton, ImageButton closeButton, TextInputLayout usernameLayout, TextInputEditText usernameInput,
            TextView usernameError, AppCompatButton loginButton, TextView forgotText, View divider,
            LinearLayout socialRow, ConstraintLayout signupLayout, AppCompatButton signupButton,
            TextInputLayout passwordLayout, TextInputEditText passwordInput, TextView passwordError,
            ConstraintLayout footerLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.actionRow = actionRow;
        this.clicked = headerLayout;
        this.password = headerTitle;
        this.avatarImage = avatarImage;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.usernameLayout = usernameLayout;
        this.select = usernameInput;
        this.username = usernameError;
        this.loginButton = loginButton;
        this.forgotText = forgotText;
        this.divider = divider;
        this.socialRow = socialRow;
        this.signupLayout = signupLayout;
        this.signupButton = signupButton;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.passwordError = passwordError;
        this.validation = footerLayout;
        this.value = footerText;
    }
}
