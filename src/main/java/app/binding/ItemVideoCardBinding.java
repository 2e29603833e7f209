/*
 * Holds direct references to the 34 child views of the item_video_card layout, whose root is a
 * MaterialCardView. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only when every lookup succeeds does bind call the private constructor, which stores the
 * views in public fields whose names often differ from the ids they were read from.
 */
package app.binding;

import app.R;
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

import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;


public final class ItemVideoCardBinding {
  /**
   * The layout's root, returned by getRoot(). bind casts the view it receives to MaterialCardView,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Read from R.id.container.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  /**
   * Read from R.id.primaryButton.
   */
  @NonNull
  public final Button btnLike;

  /**
   * Read from R.id.secondaryButton.
   */
  @NonNull
  public final Button btnMessage;

  /**
   * Holds an ImageView read from R.id.iconImage; its type, not its prefix, decides how it can be
   * used.
   */
  @NonNull
  public final ImageView btnOption;

  /**
   * Read from R.id.tertiaryButton.
   */
  @NonNull
  public final Button btnYoutube;

  /**
   * Read from R.id.cardPrimary; cardStatus below comes from R.id.cardSecondary.
   */
  @NonNull
  public final MaterialCardView cardCat;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * Read from R.id.imageThumbnail.
   */
  @NonNull
  public final ImageView imgDisLike;

  /**
   * Read from R.id.imageLogo.
   */
  @NonNull
  public final ImageView imgLike;

  /**
   * Read from R.id.imagePlay.
   */
  @NonNull
  public final ImageView imgPost;

  /**
   * Read from R.id.layoutHeader; layoutStatus below comes from R.id.layoutFooter.
   */
  @NonNull
  public final ConstraintLayout layoutCat;

  @NonNull
  public final ConstraintLayout layoutStatus;

  /**
   * Read from R.id.titleText.
   */
  @NonNull
  public final TextView txtAvatar;

  /**
   * Read from R.id.subtitleText.
   */
  @NonNull
  public final TextView txtCat;

  /**
   * Read from R.id.durationText.
   */
  @NonNull
  public final TextView txtComment;

  /**
   * Read from R.id.viewsText.
   */
  @NonNull
  public final TextView txtContent;

  /**
   * Read from R.id.dateText.
   */
  @NonNull
  public final TextView txtDisLike;

  /**
   * Read from R.id.channelText.
   */
  @NonNull
  public final TextView txtEdited;

  /**
   * Read from R.id.likesText.
   */
  @NonNull
  public final TextView txtLike;

  /**
   * Read from R.id.commentsText.
   */
  @NonNull
  public final TextView txtName;

  /**
   * Read from R.id.descriptionText.
   */
  @NonNull
  public final TextView txtStatus;

  /**
   * Read from R.id.categoryText.
   */
  @NonNull
  public final TextView txtTime;

  /**
   * Read from R.id.tagText.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so the lookup of R.id.dividerOne accepts a view of any class.
   */
  @NonNull
  public final View dividerOne;

  /**
   * Read from R.id.authorText; txtYoutube below comes from R.id.summaryText.
   */
  @NonNull
  public final TextView txtViews;

  @NonNull
  public final TextView txtYoutube;

  /**
   * Read from R.id.dividerTwo.
   */
  @NonNull
  public final ImageView viewDisLike;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * Read from R.id.overlayView.
   */
  @NonNull
  public final ImageView viewLike;

  /**
   * Read from R.id.layoutPlayer; youtubePlayerView below comes from R.id.youTubePlayer.
   */
  @NonNull
  public final ConstraintLayout youtubeLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Assigns parameters to fields strictly by position, so the argument order in bind must match
   * this parameter list. For example, the eleventh argument, imageThumbnail, lands in imgDisLike.
   * Many parameters share a type, so swapping two of them would still compile but would bind the
   * wrong views.
   */
  private ItemVideoCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull ImageView iconImage,
      @NonNull Button tertiaryButton, @NonNull MaterialCardView cardPrimary,
      @NonNull MaterialCardView cardSecondary, @NonNull ImageView imageBadge,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageThumbnail,
      @NonNull ImageView imageLogo, @NonNull ImageView imagePlay,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutFooter,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView durationText,
      @NonNull TextView viewsText, @NonNull TextView dateText, @NonNull TextView channelText,
      @NonNull TextView likesText, @NonNull TextView commentsText,
      @NonNull TextView descriptionText, @NonNull TextView categoryText, @NonNull TextView tagText,
      @NonNull View dividerOne, @NonNull TextView authorText, @NonNull TextView summaryText,
      @NonNull ImageView dividerTwo, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull ImageView overlayView, @NonNull ConstraintLayout layoutPlayer,
      @NonNull YouTubePlayerView youTubePlayer) {
    this.rootView = rootView;
    this.avatarLayout = container;
    this.btnLike = primaryButton;
    this.btnMessage = secondaryButton;
    this.btnOption = iconImage;
    this.btnYoutube = tertiaryButton;
    this.cardCat = cardPrimary;
    this.cardStatus = cardSecondary;
    this.imageBadge = imageBadge;
    this.imageAvatar = imageAvatar;
    this.imgDisLike = imageThumbnail;
    this.imgLike = imageLogo;
    this.imgPost = imagePlay;
    this.layoutCat = layoutHeader;
    this.layoutStatus = layoutFooter;
    this.txtAvatar = titleText;
    this.txtCat = subtitleText;
    this.txtComment = durationText;
    this.txtContent = viewsText;
    this.txtDisLike = dateText;
    this.txtEdited = channelText;
    this.txtLike = likesText;
    this.txtName = commentsText;
    this.txtStatus = descriptionText;
    this.txtTime = categoryText;
    this.txtTitle = tagText;
    this.dividerOne = dividerOne;
    this.txtViews = authorText;
    this.txtYoutube = summaryText;
    this.viewDisLike = dividerTwo;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.viewLike = overlayView;
    this.youtubeLayout = layoutPlayer;
    this.youtubePlayerView = youTubePlayer;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the layout's own root. Passing parent still lets it supply LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.item_video_card, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path below.
    // Reaching the end of the block means all 34 views were found.
    missingId: {
      // Lookups run in constructor order. When several views are absent, the one reported is the
      // earliest in this sequence.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.cardPrimary;
      MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.cardSecondary;
      MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.viewsText;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.channelText;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.likesText;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      ImageView dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.overlayView;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.layoutPlayer;
      ConstraintLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.youTubePlayer;
      YouTubePlayerView youTubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayer == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters one for one.
      return new ItemVideoCardBinding((MaterialCardView) rootView, container, primaryButton,
          secondaryButton, iconImage, tertiaryButton, cardPrimary, cardSecondary, imageBadge,
          imageAvatar, imageThumbnail, imageLogo, imagePlay, layoutHeader, layoutFooter, titleText,
          subtitleText, durationText, viewsText, dateText, channelText, likesText, commentsText,
          descriptionText, categoryText, tagText, dividerOne, authorText, summaryText, dividerTwo,
          iconLeft, iconRight, overlayView, layoutPlayer, youTubePlayer);
    }
    // getResourceName gives the package-qualified name, of the form package:id/entry, so the
    // message identifies the view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
