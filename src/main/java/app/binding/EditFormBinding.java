/*
 * Declares the typed view fields of a data-binding layout and the static factories that inflate
 * it. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * activity_video_payment layout, no parent and no attachment, and cast the result to this type.
 * The one-argument form only adds the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Abstract, so instances are whatever inflateInternal returns for the layout; the seventeen view
 * fields are fixed once construction ends.
 */
public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout rootPanel;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView passwordLabel;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final ConstraintLayout formPanel;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout footerPanel;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchLabel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its slots for observed-field listeners
     * by it; the view arguments are stored exactly as given.
     */
    protected EditFormBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton closeButton, ConstraintLayout rootPanel, EditText emailInput,
            TextView emailLabel, EditText passwordInput, TextView passwordLabel, TextView helperText,
            ImageView statusIcon, EditText phoneInput, TextView phoneLabel,
            AppCompatButton submitButton, ConstraintLayout formPanel, TextView footerText,
            ConstraintLayout footerPanel, ImageView clearIcon, EditText searchInput,
            TextView searchLabel) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.rootPanel = rootPanel;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.helperText = helperText;
        this.statusIcon = statusIcon;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.submitButton = submitButton;
        this.formPanel = formPanel;
        this.footerText = footerText;
        this.footerPanel = footerPanel;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.searchLabel = searchLabel;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns the component last set with
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        Object component = DataBindingUtil.getDefaultComponent();
        // Passes the default component to the overload below.
        return inflate(inflater, component);
    }

    /**
     * With a null parent the root gets no layout params from a parent and is attached nowhere, so
     * the caller must add the binding's root to a view tree itself. The cast throws
     * ClassCastException if the binding created for the layout is not an EditFormBinding.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EditFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_payment, null, false, component);
    }
}
