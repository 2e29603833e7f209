/*
 * Gives typed fields for fourteen views of fragment_edit_phone. inflate builds the layout and
 * passes the root to bind. bind runs every lookup, records the first missing name, and throws
 * before reaching the constructor if a name was recorded, so the constructor only ever receives
 * found views. Unlike the other bindings in this package, it uses findViewById and reports a fixed
 * name string rather than a resolved resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the phone number screen (fragment_edit_phone): the number, then the code sent to it.
 */
public final class EditPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind passes the root for both rootView and this field, so mainLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpInfoText;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final Button changeNumberButton;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final Button resendButton;

  /**
   * Parameters are positional and many share a type: four Buttons and four LinearLayouts, plus
   * pairs of EditTexts and TextViews. bind's argument order must match this list exactly, because
   * a swap still compiles but wires the wrong view to a field.
   */
  private EditPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout, @NonNull ImageButton backButton, @NonNull LinearLayout phoneLayout, @NonNull EditText phoneEditText, @NonNull Button continueButton, @NonNull LinearLayout otpLayout, @NonNull TextView otpInfoText, @NonNull EditText otpEditText, @NonNull Button verifyButton, @NonNull Button changeNumberButton, @NonNull LinearLayout timerLayout, @NonNull TextView timerText, @NonNull LinearLayout resendLayout, @NonNull Button resendButton) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.backButton = backButton;
    this.phoneLayout = phoneLayout;
    this.phoneEditText = phoneEditText;
    this.continueButton = continueButton;
    this.otpLayout = otpLayout;
    this.otpInfoText = otpInfoText;
    this.otpEditText = otpEditText;
    this.verifyButton = verifyButton;
    this.changeNumberButton = changeNumberButton;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
    this.resendLayout = resendLayout;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attaching is requested it goes through addView, so the root, not the
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each child by id; a missing one is named in the exception. */
  @NonNull
  public static EditPhoneBinding bind(@NonNull View rootView) {
    // Stays null until the first lookup that returns null; later misses do not overwrite it.
    String missing = null;
    // All thirteen lookups run, even after a miss. findViewById's generic return is cast to the
    // declared type on assignment, so a view of the wrong class throws ClassCastException instead
    // of being reported as missing.
    ImageButton backButton = rootView.findViewById(R.id.back_button);
    if (backButton == null && missing == null) missing = "back_button";
    LinearLayout phoneLayout = rootView.findViewById(R.id.phone_layout);
    if (phoneLayout == null && missing == null) missing = "phone_layout";
    EditText phoneEditText = rootView.findViewById(R.id.phone_edit_text);
    if (phoneEditText == null && missing == null) missing = "phone_edit_text";
    Button continueButton = rootView.findViewById(R.id.continue_button);
    if (continueButton == null && missing == null) missing = "continue_button";
    // Example: if otp_layout and timer_layout are both absent, missing becomes otp_layout here,
    // and the check at timer_layout leaves it unchanged because missing is no longer null.
    LinearLayout otpLayout = rootView.findViewById(R.id.otp_layout);
    if (otpLayout == null && missing == null) missing = "otp_layout";
    TextView otpInfoText = rootView.findViewById(R.id.otp_info_text);
    if (otpInfoText == null && missing == null) missing = "otp_info_text";
    EditText otpEditText = rootView.findViewById(R.id.otp_edit_text);
    if (otpEditText == null && missing == null) missing = "otp_edit_text";
    Button verifyButton = rootView.findViewById(R.id.verify_button);
    if (verifyButton == null && missing == null) missing = "verify_button";
    Button changeNumberButton = rootView.findViewById(R.id.change_number_button);
    if (changeNumberButton == null && missing == null) missing = "change_number_button";
    LinearLayout timerLayout = rootView.findViewById(R.id.timer_layout);
    if (timerLayout == null && missing == null) missing = "timer_layout";
    TextView timerText = rootView.findViewById(R.id.timer_text);
    if (timerText == null && missing == null) missing = "timer_text";
    LinearLayout resendLayout = rootView.findViewById(R.id.resend_layout);
    if (resendLayout == null && missing == null) missing = "resend_layout";
    Button resendButton = rootView.findViewById(R.id.resend_button);
    if (resendButton == null && missing == null) missing = "resend_button";
    // The message uses the hard-coded name, giving for example Missing required view with ID:
    // otp_layout, not a package-qualified resource name.
    if (missing != null) {
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The same root is passed twice: once as rootView and once as mainLayout.
    return new EditPhoneBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, backButton, phoneLayout, phoneEditText, continueButton, otpLayout, otpInfoText, otpEditText, verifyButton, changeNumberButton, timerLayout, timerText, resendLayout, resendButton);
  }
}
