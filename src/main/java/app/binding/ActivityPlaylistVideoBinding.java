/*
 * Holds typed, final references to the views of one inflated screen, including a poster and text
 * column, a video PlayerView with its container, loading bar and play button, an episode list, and
 * cast and footer rows, so callers need no findViewById. A subclass supplies the views through the
 * protected constructor. The static inflate overloads create an instance through
 * ViewDataBinding.inflateInternal. The fields are set once in the constructor and never
 * reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityPlaylistVideoBinding extends ViewDataBinding {

   public final ImageView posterImage;

   public final LinearLayout infoColumn;

   public final TextView nameText;

   public final TextView ratingText;

   public final TextView genreText;

   public final TextView yearText;

   public final PlayerView playerView;

   public final RelativeLayout playerContainer;

   public final ProgressBar loadingBar;

   public final AppCompatButton playButton;

   public final ConstraintLayout controlsLayout;

   public final RecyclerView episodeList;

   public final TextView episodeCount;

   public final LinearLayout castRow;

   public final TextView castName;

   public final TextView castRole;

   public final RelativeLayout overlayLayout;

   public final NestedScrollView scrollView;

   /**
    * This field is filled from the constructor's shareIcon argument, so the parameter name and the
    * field name differ for this view.
    */
   public final ImageView viewsImage;

   public final LinearLayout footerRow;

   public final TextView footerText;

   /**
    * Arguments are assigned to fields in parameter order. Eight parameters are TextViews, so a
    * subclass passing two of them in swapped order would still compile but wire the wrong view
    * into each field.
    */
   protected ActivityPlaylistVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView posterImage, LinearLayout infoColumn, TextView nameText, TextView ratingText,
         TextView genreText, TextView yearText, PlayerView playerView, RelativeLayout playerContainer,
         ProgressBar loadingBar, AppCompatButton playButton, ConstraintLayout controlsLayout,
         RecyclerView episodeList, TextView episodeCount, LinearLayout castRow, TextView castName,
         TextView castRole, RelativeLayout overlayLayout, NestedScrollView scrollView,
         ImageView shareIcon, LinearLayout footerRow, TextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.posterImage = posterImage;
      this.infoColumn = infoColumn;
      this.nameText = nameText;
      this.ratingText = ratingText;
      this.genreText = genreText;
      this.yearText = yearText;
      this.playerView = playerView;
      this.playerContainer = playerContainer;
      this.loadingBar = loadingBar;
      this.playButton = playButton;
      this.controlsLayout = controlsLayout;
      this.episodeList = episodeList;
      this.episodeCount = episodeCount;
      this.castRow = castRow;
      this.castName = castName;
      this.castRole = castRole;
      this.overlayLayout = overlayLayout;
      this.scrollView = scrollView;
      this.viewsImage = shareIcon;
      this.footerRow = footerRow;
      this.footerText = footerText;
   }

   /**
    * Does the same as the two-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    */
   public static ActivityPlaylistVideoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityPlaylistVideoBinding inflate(LayoutInflater inflater, Object component) {
      // The layout is inflated with a null parent and attachToRoot false, so the returned root
      // stays detached until the caller attaches it, for example as an activity's content view.
      // The cast requires that the component yields a binding of this type for the layout.
      return (ActivityPlaylistVideoBinding)inflateInternal(inflater, 2131558484, null, false, component);
   }
}
