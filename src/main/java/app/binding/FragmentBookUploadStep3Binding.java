/*
 * Keeps twenty-nine views of one layout as public final fields for the code that works with that
 * screen. FragmentBookUploadStep3BindingImpl runs mapBindings over the root to fill a 29-slot
 * array, casts each slot and passes them here in parameter order. This constructor hands the first
 * three arguments to ViewDataBinding and then stores each view in its field. No variables or
 * observable state live here, so nothing changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for twenty-nine views. It has no inflate helper, so instances come only from
 * subclasses.
 */
public abstract class FragmentBookUploadStep3Binding extends ViewDataBinding {

   /**
    * Takes slot 2 in FragmentBookUploadStep3BindingImpl, the view with id close_button.
    */
   public final ImageButton backButton;

   public final ConstraintLayout toolbarLayout;

   public final ConstraintLayout bodyLayout;

   public final LinearLayout actionRow;

   public final RelativeLayout overlayLayout;

   public final TextView titleText;

   public final TextView subtitleText;

   public final ImageView thumbnailView;

   public final Button playButton;

   public final Button shareButton;

   public final ImageView badgeIcon;

   public final ImageButton likeButton;

   public final ImageButton moreButton;

   public final TextView ratingText;

   /**
    * Takes slot 16, the view with id lineHorizontal; the subclass cast throws ClassCastException
    * if that view is not a Guideline.
    */
   public final Guideline topGuide;

   public final Guideline bottomGuide;

   public final ConstraintLayout infoLayout;

   public final ConstraintLayout mediaLayout;

   public final LinearLayout tagRow;

   public final RelativeLayout bannerLayout;

   public final ImageView coverImage;

   /**
    * Typed as a plain View, so the compiler accepts any view here.
    */
   public final View topDivider;

   /**
    * Takes slot 18, the markerLayout view; as with topDivider, any view type is accepted.
    */
   public final View bottomDivider;

   /**
    * Takes slot 0, the layout root, which the subclass passes both as root and here, and whose tag
    * it clears.
    */
   public final ConstraintLayout commentLayout;

   public final Button commentButton;

   public final ConstraintLayout footerLayout;

   public final TextView footerText;

   public final Guideline startGuide;

   public final Guideline endGuide;

   /**
    * Order matters for the repeated types: six ConstraintLayouts, four Guidelines, three Buttons,
    * three ImageButtons and two plain Views. The two View parameters accept any view, so even a
    * wrong type is not caught.
    */
   protected FragmentBookUploadStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageButton backButton, ConstraintLayout toolbarLayout, ConstraintLayout bodyLayout,
         LinearLayout actionRow, RelativeLayout overlayLayout, TextView titleText,
         TextView subtitleText, ImageView thumbnailView, Button playButton, Button shareButton,
         ImageView badgeIcon, ImageButton likeButton, ImageButton moreButton, TextView ratingText,
         Guideline topGuide, Guideline bottomGuide, ConstraintLayout infoLayout,
         ConstraintLayout mediaLayout, LinearLayout tagRow, RelativeLayout bannerLayout,
         ImageView coverImage, View topDivider, View bottomDivider, ConstraintLayout commentLayout,
         Button commentButton, ConstraintLayout footerLayout, TextView footerText,
         Guideline startGuide, Guideline endGuide) {
      // Java requires this call first; the subclass passes 0 as _localFieldCount, so the base
      // class tracks no observable fields for this layout.
      super(_bindingComponent, _root, _localFieldCount);
      // Each field is assigned exactly once, in parameter order, and there is no null check, so a
      // null argument is stored as is.
      this.backButton = backButton;
      this.toolbarLayout = toolbarLayout;
      this.bodyLayout = bodyLayout;
      this.actionRow = actionRow;
      this.overlayLayout = overlayLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.thumbnailView = thumbnailView;
      this.playButton = playButton;
      this.shareButton = shareButton;
      this.badgeIcon = badgeIcon;
      this.likeButton = likeButton;
      this.moreButton = moreButton;
      this.ratingText = ratingText;
      this.topGuide = topGuide;
      this.bottomGuide = bottomGuide;
      this.infoLayout = infoLayout;
      this.mediaLayout = mediaLayout;
      this.tagRow = tagRow;
      this.bannerLayout = bannerLayout;
      this.coverImage = coverImage;
      // Takes slot 5, the counterLayout view.
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.commentLayout = commentLayout;
      this.commentButton = commentButton;
      this.footerLayout = footerLayout;
      this.footerText = footerText;
      this.startGuide = startGuide;
      this.endGuide = endGuide;
   }
}
