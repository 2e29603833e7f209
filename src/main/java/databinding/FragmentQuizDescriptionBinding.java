/*
 * Holds fourteen typed child views of a fragment_quiz_description tree plus its ConstraintLayout
 * root: back and start buttons, five text views, one LinearLayout and six image views. Creation
 * always passes through bind, whether from one of the two inflate overloads or from a caller
 * holding an inflated view, and bind returns nothing unless all fourteen ids resolve. The fields
 * are public and final, so the set of views is fixed for the binding's life while the views
 * themselves stay mutable.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of a fan quiz description (fragment_quiz_description): prize, questions, duration, sponsor and the start button or countdown.
 */
public final class FragmentQuizDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack is an ImageButton and btnStart a plain Button, so code changing them uses image and
   * text APIs respectively.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtPrize;

  @NonNull
  public final TextView txtQuestions;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDescription;

  /**
   * layoutSocial is looked up on its own; the six image views after it are found by searching from
   * rootView, so bind does not check that any of them sits inside this layout.
   */
  @NonNull
  public final LinearLayout layoutSocial;

  @NonNull
  public final ImageView imgTikTok;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgLinkedin;

  @NonNull
  public final ImageView imgIg;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final ImageView imgSponsor;

  /**
   * Fifteen parameters in the order the fields are declared; bind passes them in the same order,
   * so adding a view means changing the field, this signature and bind together.
   */
  private FragmentQuizDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnStart, @NonNull TextView txtStatus, @NonNull TextView txtPrize, @NonNull TextView txtQuestions, @NonNull TextView txtDuration, @NonNull TextView txtDescription, @NonNull LinearLayout layoutSocial, @NonNull ImageView imgTikTok, @NonNull ImageView imgFacebook, @NonNull ImageView imgLinkedin, @NonNull ImageView imgIg, @NonNull ImageView imgX, @NonNull ImageView imgSponsor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.txtStatus = txtStatus;
    this.txtPrize = txtPrize;
    this.txtQuestions = txtQuestions;
    this.txtDuration = txtDuration;
    this.txtDescription = txtDescription;
    this.layoutSocial = layoutSocial;
    this.imgTikTok = imgTikTok;
    this.imgFacebook = imgFacebook;
    this.imgLinkedin = imgLinkedin;
    this.imgIg = imgIg;
    this.imgX = imgX;
    this.imgSponsor = imgSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added next, otherwise it stays
    // detached until the caller adds it.
    View root = inflater.inflate(R.layout.fragment_quiz_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentQuizDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run top to bottom; the first null ends them, so later views are not
    // searched at all once one is missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnStart;
      Button btnStart = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.txtStatus;
      TextView txtStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }
      id = R.id.txtPrize;
      TextView txtPrize = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPrize == null) {
        break missingId;
      }
      id = R.id.txtQuestions;
      TextView txtQuestions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }
      id = R.id.txtDuration;
      TextView txtDuration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }
      id = R.id.txtDescription;
      TextView txtDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }
      id = R.id.layoutSocial;
      LinearLayout layoutSocial = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutSocial == null) {
        break missingId;
      }
      // Each image view is cast to ImageView; an ImageButton with the same id would pass, since
      // ImageButton extends ImageView, but a TextView would throw ClassCastException.
      id = R.id.imgTikTok;
      ImageView imgTikTok = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgTikTok == null) {
        break missingId;
      }
      id = R.id.imgFacebook;
      ImageView imgFacebook = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }
      id = R.id.imgLinkedin;
      ImageView imgLinkedin = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgLinkedin == null) {
        break missingId;
      }
      id = R.id.imgIg;
      ImageView imgIg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgIg == null) {
        break missingId;
      }
      id = R.id.imgX;
      ImageView imgX = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }
      id = R.id.imgSponsor;
      ImageView imgSponsor = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }
      // All fourteen views have been found, so the constructor receives no null; the
      // ConstraintLayout cast of rootView is the one check still left.
      return new FragmentQuizDescriptionBinding((ConstraintLayout) rootView, btnBack, btnStart, txtStatus, txtPrize, txtQuestions, txtDuration, txtDescription, layoutSocial, imgTikTok, imgFacebook, imgLinkedin, imgIg, imgX, imgSponsor);
    }
    // Example: with every view present except imgSponsor, id is R.id.imgSponsor here and the
    // message names that entry, even though thirteen earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
