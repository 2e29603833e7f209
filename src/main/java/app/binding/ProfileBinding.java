/*
 * View binding for a layout whose root is a ConstraintLayout. inflate builds the tree, and bind
 * resolves thirteen required children by id plus the root itself as bodyLayout, throwing with the
 * missing id's resource name on the first miss. The holder exposes each view as a final field and
 * returns the root from getRoot, so bodyLayout and getRoot give the same object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.flexbox.FlexboxLayout;

public final class ProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FlexboxLayout chipsLayout;

  /**
   * Arguments are positional. Two Guidelines, two AppCompatButtons, two FlexboxLayouts, two
   * TextViews and four ConstraintLayouts share types, so a swap compiles but crosses the fields.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull FlexboxLayout tagsLayout, @NonNull AppCompatButton actionButton,
      @NonNull LinearLayout sectionLayout, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull ImageView avatarView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull AppCompatButton submitButton, @NonNull TextView nameView,
      @NonNull TextView emailView, @NonNull ConstraintLayout footerLayout,
      @NonNull FlexboxLayout chipsLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tagsLayout = tagsLayout;
    this.actionButton = actionButton;
    this.sectionLayout = sectionLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.avatarView = avatarView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.submitButton = submitButton;
    this.nameView = nameView;
    this.emailView = emailView;
    this.footerLayout = footerLayout;
    this.chipsLayout = chipsLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException, and bind runs only after the
    // add.
    View root = inflater.inflate(2131558637, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the failing value for
    // the message after the block.
    missingId: {
      id = 2131362102;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362468;
      FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = 2131362524;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362525;
      LinearLayout sectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = 2131362685;
      // Guidelines are looked up like any other child, so bind fails if either one is missing from
      // the layout.
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = 2131362686;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = 2131362830;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362949;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // There is no lookup here, and id keeps its previous value. The root is cast directly, so a
      // root that is not a ConstraintLayout throws ClassCastException at this point, after eight
      // lookups have already succeeded.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      id = 2131363576;
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131363636;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131363695;
      TextView emailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = 2131363702;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363886;
      FlexboxLayout chipsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipsLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again here for the private
      // root field.
      return new ProfileBinding((ConstraintLayout) rootView, closeButton, tagsLayout, actionButton,
          sectionLayout, guidelineStart, guidelineEnd, avatarView, headerLayout, bodyLayout,
          submitButton, nameView, emailView, footerLayout, chipsLayout);
    }
    // Converts the failing integer id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no ProfileBinding is ever built with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
