/*
 * Abstract data-binding base for a form layout: it holds final references to the form's views,
 * plus a BookUploadViewModel. Subclasses hand every view to the constructor once and implement
 * setViewModel. getViewModel reads mViewModel, so a subclass must store the model in that field
 * for the getter to return it. No view field can be reassigned after construction, because all of
 * them are final.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.BookUploadViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractEditFormBinding extends ViewDataBinding {
	public final ImageButton closeButton;
	public final ScrollView scrollView;
	public final ImageView logoImage;
	public final CheckBox rememberCheckBox;
	public final ImageView iconImage;
	public final ConstraintLayout formLayout;
	public final TextView nameLabel;
	public final TextView emailLabel;
	public final TextInputLayout emailLayout;
	public final TextInputEditText emailInput;
	public final TextView passwordLabel;
	public final ImageView visibilityIcon;
	public final ConstraintLayout passwordLayout;
	public final TextView forgotLabel;
	public final TextView signUpLabel;
	public final ImageView helpIcon;
	public final ConstraintLayout bottomLayout;
	public final TextView termsLabel;
	public final TextView privacyLabel;
	public final LinearLayout socialLayout;
	public final ConstraintLayout dividerLayout;
	public final TextView noticeLabel;
	public final TextView resendLabel;
	public final Button submitButton;
	public final ConstraintLayout submitLayout;
	public final ImageView statusIcon;
	public final ConstraintLayout progressLayout;
	public final TextView errorLabel;
	public final TextView hintLabel;
	public final TextInputLayout passwordInputLayout;
	public final TextInputEditText passwordInput;
	public final TextView confirmLabel;
	public final ConstraintLayout confirmLayout;
	/**
	 * Filled from the constructor's last argument, finalLabel, not from an argument of the same
	 * name.
	 */
	public final TextView priceInput;
	/**
	 * Separate from mViewModel below; neither getViewModel nor any other code shown here reads or
	 * writes this field.
	 */
	protected BookUploadViewModel viewModel;

	/**
	 * Each argument lands in the field at the matching position, and bindingComponent, root and
	 * localFieldCount go to ViewDataBinding unchanged. Many parameters share a type, so passing
	 * two of them in swapped order still compiles but binds the wrong view to a field.
	 */
	protected AbstractEditFormBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, ScrollView scrollView, ImageView logoImage, CheckBox rememberCheckBox, ImageView iconImage, ConstraintLayout formLayout, TextView nameLabel, TextView emailLabel, TextInputLayout emailLayout, TextInputEditText emailInput, TextView passwordLabel, ImageView visibilityIcon, ConstraintLayout passwordLayout, TextView forgotLabel, TextView signUpLabel, ImageView helpIcon, ConstraintLayout bottomLayout, TextView termsLabel, TextView privacyLabel, LinearLayout socialLayout, ConstraintLayout dividerLayout, TextView noticeLabel, TextView resendLabel, Button submitButton, ConstraintLayout submitLayout, ImageView statusIcon, ConstraintLayout progressLayout, TextView errorLabel, TextView hintLabel, TextInputLayout passwordInputLayout, TextInputEditText passwordInput, TextView confirmLabel, ConstraintLayout confirmLayout, TextView finalLabel) {
		super(bindingComponent, root, localFieldCount);
		this.closeButton = closeButton;
		this.scrollView = scrollView;
		this.logoImage = logoImage;
		this.rememberCheckBox = rememberCheckBox;
		this.iconImage = iconImage;
		this.formLayout = formLayout;
		this.nameLabel = nameLabel;
		this.emailLabel = emailLabel;
		this.emailLayout = emailLayout;
		this.emailInput = emailInput;
		this.passwordLabel = passwordLabel;
		this.visibilityIcon = visibilityIcon;
		this.passwordLayout = passwordLayout;
		this.forgotLabel = forgotLabel;
		this.signUpLabel = signUpLabel;
		this.helpIcon = helpIcon;
		this.bottomLayout = bottomLayout;
		this.termsLabel = termsLabel;
		this.privacyLabel = privacyLabel;
		this.socialLayout = socialLayout;
		this.dividerLayout = dividerLayout;
		this.noticeLabel = noticeLabel;
		this.resendLabel = resendLabel;
		this.submitButton = submitButton;
		this.submitLayout = submitLayout;
		this.statusIcon = statusIcon;
		this.progressLayout = progressLayout;
		this.errorLabel = errorLabel;
		this.hintLabel = hintLabel;
		this.passwordInputLayout = passwordInputLayout;
		this.passwordInput = passwordInput;
		this.confirmLabel = confirmLabel;
		this.confirmLayout = confirmLayout;
		// The last argument, finalLabel, is stored in priceInput.
		this.priceInput = finalLabel;
	}

	/**
	 * The bound view model; subclasses store it in setViewModel and read it when binding.
	 */
	protected BookUploadViewModel mViewModel;

	/**
	 * Implementations receive the model to bind; getViewModel only returns it if the
	 * implementation assigns mViewModel.
	 */
	public abstract void setViewModel(BookUploadViewModel viewModel);

	/**
	 * Returns null until a subclass assigns mViewModel, since the field has no initializer.
	 */
	public BookUploadViewModel getViewModel() {
		return mViewModel;
	}
}
