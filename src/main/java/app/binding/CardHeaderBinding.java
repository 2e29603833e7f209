/*
 * View binding for one layout. inflate creates the view tree, and bind resolves eighteen required
 * children by id, then either returns a holder whose final fields point at them or throws if any
 * is missing. The root stays private and is reached through getRoot. The constructor's generic
 * parameter names are assigned to differently named public fields, so the pairing in the
 * constructor is what links each lookup to its field.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final Button btnLike;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final ImageView imgDisLike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtEdited;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Parameters map to fields by position, for example container to avatarLayout, primaryButton to
   * btnLike, titleView to txtAvatar and footerView to txtTime. Swapping two same-typed arguments
   * in bind's call would compile but cross the fields.
   */
  private CardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button primaryButton,
      @NonNull ImageView iconView, @NonNull Button secondaryButton, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView labelView,
      @NonNull TextView valueView, @NonNull TextView captionView,
      @NonNull TextView descriptionView, @NonNull TextView footerView, @NonNull View dividerView,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.avatarLayout = container;
    this.btnLike = primaryButton;
    this.btnOption = iconView;
    this.btnReply = secondaryButton;
    this.imgDisLike = imageFirst;
    this.imgLike = imageSecond;
    this.imgPost = imageThird;
    this.imgReply = imageFourth;
    this.txtAvatar = titleView;
    this.txtContent = subtitleView;
    this.txtEdited = labelView;
    this.txtLike = valueView;
    this.txtName = captionView;
    this.txtReply = descriptionView;
    this.txtTime = footerView;
    this.dividerView = dividerView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the parent only supplies layout params, and the
    // view is added by hand below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131558538, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception is thrown after the root
    // has already been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // id is reassigned before every lookup. When a lookup returns null and breaks out, id still
    // holds the failing value, and the code after the block reports it.
    missingId: {
      id = 2131362096;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362183;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362188;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362195;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362859;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362860;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131362864;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131362866;
      ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = 2131363730;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363736;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131363744;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131363754;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131363757;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = 2131363771;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = 2131363782;
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131363787;
      // The three dividers are taken as plain View, so a view of any class carrying these ids is
      // accepted without a cast.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363887;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131363889;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CardHeaderBinding((ConstraintLayout) rootView, container, primaryButton, iconView,
          secondaryButton, imageFirst, imageSecond, imageThird, imageFourth, titleView,
          subtitleView, labelView, valueView, captionView, descriptionView, footerView, dividerView,
          dividerTop, dividerBottom);
    }
    // Turns the failing integer id into its resource name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
