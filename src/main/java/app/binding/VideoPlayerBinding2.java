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

/**
 * Base for the video player layout bindings, including an ExoPlayer PlayerView. Each field is
 * public final and set once in the constructor.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {
   public final ImageView thumbnailImage;
   public final LinearLayout controlsLayout;
   public final TextView titleText;
   public final TextView durationText;
   public final ImageView coverImage;
   public final LinearLayout infoLayout;
   public final TextView authorText;
   public final TextView viewsText;
   public final PlayerView playerView;
   public final RelativeLayout playerContainer;
   public final ProgressBar loadingBar;
   public final AppCompatButton likeButton;
   public final ConstraintLayout detailsLayout;
   public final LinearLayout commentsLayout;
   public final TextView commentCount;
   public final TextView dateText;
   public final RelativeLayout overlayLayout;
   public final ScrollView scrollView;
   public final TextView descriptionText;

   /**
    * Nineteen positional views. Several share a type (seven TextViews, three LinearLayouts, two
    * ImageViews, two RelativeLayouts), so a subclass that swaps two of them still compiles but
    * binds the wrong views.
    */
   protected VideoPlayerBinding2(Object bindingComponent, View root, int localFieldCount, ImageView thumbnailImage, LinearLayout controlsLayout, TextView titleText, TextView durationText, ImageView coverImage, LinearLayout infoLayout, TextView authorText, TextView viewsText, PlayerView playerView, RelativeLayout playerContainer, ProgressBar loadingBar, AppCompatButton likeButton, ConstraintLayout detailsLayout, LinearLayout commentsLayout, TextView commentCount, TextView dateText, RelativeLayout overlayLayout, ScrollView scrollView, TextView descriptionText) {
      super(bindingComponent, root, localFieldCount);
      this.thumbnailImage = thumbnailImage;
      this.controlsLayout = controlsLayout;
      this.titleText = titleText;
      this.durationText = durationText;
      this.coverImage = coverImage;
      this.infoLayout = infoLayout;
      this.authorText = authorText;
      this.viewsText = viewsText;
      this.playerView = playerView;
      this.playerContainer = playerContainer;
      this.loadingBar = loadingBar;
      this.likeButton = likeButton;
      this.detailsLayout = detailsLayout;
      this.commentsLayout = commentsLayout;
      this.commentCount = commentCount;
      this.dateText = dateText;
      this.overlayLayout = overlayLayout;
      this.scrollView = scrollView;
      this.descriptionText = descriptionText;
   }

   /**
    * Inflates with no binding component.
    */
   public static VideoPlayerBinding2 inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflateWith(inflater, null);
   }

   public static VideoPlayerBinding2 inflateWith(LayoutInflater inflater, Object bindingComponent) {
      // Inflated with no parent and not attached, so the caller must place the returned root. With
      // a null parent, the root's layout_ attributes get no LayoutParams.
      return (VideoPlayerBinding2)inflateInternal(inflater, 2131558493, null, false, bindingComponent);
   }
}
