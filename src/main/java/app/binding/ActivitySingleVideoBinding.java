/*
 * Holds the views of a screen built around an ExoPlayer PlayerView as public final fields, and
 * inflates that layout through the data binding library. inflate supplies DataBindingUtil's
 * default component and delegates to inflateWith. inflateWith calls inflateInternal with no parent
 * and no attachment, then casts the result to this type. A concrete subclass such as
 * ActivitySingleVideoBindingImpl supplies the views, picking each from its bindings array and
 * passing them to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivitySingleVideoBinding extends ViewDataBinding {
   public final ImageView commentIcon;
   public final LinearLayout authorRow;
   public final TextView videoTitle;
   public final TextView vetLabel;
   public final ImageView downloadIcon;
   public final LinearLayout buyBtn;
   public final TextView authorName;
   public final TextView videoViews;
   public final PlayerView exoPlayerView;
   public final RelativeLayout cartBtn;
   public final ProgressBar loading;
   public final AppCompatButton viewButton;
   public final ConstraintLayout detailsLayout;
   public final LinearLayout commentsLayout;
   public final TextView commentBtn;
   public final TextView downloadBtn;
   public final RelativeLayout videoViewProgressBar;
   public final ScrollView viewButtonBtn;
   public final TextView videoDescription;

   /**
    * Each field takes the parameter in the same position, whatever its name. For example,
    * ActivitySingleVideoBindingImpl passes views[1] as the ninth view, playerView, which lands in
    * exoPlayerView. It passes views[19] as likeButton, which lands in viewButton.
    */
   protected ActivitySingleVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnailImage, LinearLayout controlsLayout, TextView titleText, TextView durationText, ImageView coverImage, LinearLayout infoLayout, TextView authorText, TextView viewsText, PlayerView playerView, RelativeLayout playerContainer, ProgressBar loadingBar, AppCompatButton likeButton, ConstraintLayout detailsLayout, LinearLayout commentsLayout, TextView commentCount, TextView dateText, RelativeLayout overlayLayout, ScrollView scrollView, TextView descriptionText) {
      // localFieldCount tells ViewDataBinding how many observable fields to track;
      // ActivitySingleVideoBindingImpl passes 0.
      super(bindingComponent, root, localFieldCount);
      this.commentIcon = thumbnailImage;
      this.authorRow = controlsLayout;
      this.videoTitle = titleText;
      this.vetLabel = durationText;
      this.downloadIcon = coverImage;
      this.buyBtn = infoLayout;
      this.authorName = authorText;
      this.videoViews = viewsText;
      this.exoPlayerView = playerView;
      this.cartBtn = playerContainer;
      this.loading = loadingBar;
      this.viewButton = likeButton;
      this.detailsLayout = detailsLayout;
      this.commentsLayout = commentsLayout;
      this.commentBtn = commentCount;
      this.downloadBtn = dateText;
      this.videoViewProgressBar = overlayLayout;
      this.viewButtonBtn = scrollView;
      this.videoDescription = descriptionText;
   }

   /**
    * Inflates with the default binding component.
    */
   public static ActivitySingleVideoBinding inflate(LayoutInflater inflater) {
      return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivitySingleVideoBinding inflateWith(LayoutInflater inflater, Object bindingComponent) {
      // The parent is null and attachToParent is false, so the inflated view is not added to any
      // hierarchy; the caller must place the root itself.
      return (ActivitySingleVideoBinding)inflateInternal(inflater, 2131558493, null, false, bindingComponent);
   }
}
