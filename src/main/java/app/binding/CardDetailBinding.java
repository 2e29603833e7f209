/*
 * Looks up a fixed set of child views under a ConstraintLayout root and keeps them as public final
 * fields, in the view binding style without data binding. inflate creates the detail_panel layout
 * and hands its root to bind. bind finds each required view by id in a fixed order and stops at
 * the first one missing. If every view is found, the constructor stores them. Otherwise it throws
 * with the resource name of the id it stopped on. The binding holds no state beyond these
 * references.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

public final class CardDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView imgDisLike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView txtDisLike;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerText;

  /**
   * Some parameters are stored under other field names. headerLayout goes into avatarLayout, and
   * iconImage, badgeImage and logoImage go into imgDisLike, imgLike and imgPost. ratingText,
   * countText and statusText go into txtDisLike, txtLike and txtTime.
   */
  private CardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageButton closeButton,
      @NonNull Button actionButton, @NonNull ImageView avatarImage, @NonNull ImageView coverImage,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout detailsLayout, @NonNull TextView nameText,
      @NonNull TextView dateText, @NonNull TextView priceText, @NonNull TextView ratingText,
      @NonNull TextView countText, @NonNull TextView labelText, @NonNull TextView statusText,
      @NonNull View dividerView, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.avatarLayout = headerLayout;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.imgDisLike = iconImage;
    this.imgLike = badgeImage;
    this.imgPost = logoImage;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.txtDisLike = ratingText;
    this.txtLike = countText;
    this.labelText = labelText;
    this.txtTime = statusText;
    this.dividerView = dividerView;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false so the root can still be passed to
    // bind. It is added to the parent by hand afterwards. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Each step assigns
    // id before searching, so after a break id holds the first missing view. For example, if
    // name_text is absent, the nine lookups before it succeed and the exception names name_text.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This point is reached only when all 18 lookups returned non-null, so every field passed to
      // the constructor is set.
      return new CardDetailBinding((ConstraintLayout) rootView, headerLayout, closeButton,
          actionButton, avatarImage, coverImage, iconImage, badgeImage, logoImage, detailsLayout,
          nameText, dateText, priceText, ratingText, countText, labelText, statusText, dividerView,
          footerText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the message
    // identifies the view. The failure is reported as a NullPointerException, not an
    // IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
