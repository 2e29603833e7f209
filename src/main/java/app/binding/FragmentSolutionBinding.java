/*
 * View-binding holder for a layout whose ConstraintLayout root contains thirteen required views,
 * among them two MaterialButtons, a close Button, image views and a RecyclerView. inflate creates
 * the view tree and hands it to bind. bind looks up each child by id in a fixed sequence and
 * either builds the binding from all of them or throws, naming the first id it did not find. The
 * instance holds only final references, so it is created once per inflated view.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;


public final class FragmentSolutionBinding {
   private final ConstraintLayout rootLayout;

   public final LinearLayout buttonRow;

   public final MaterialButton primaryButton;

   public final MaterialButton secondaryButton;

   public final Button closeButton;

   public final ImageView iconView;

   public final LinearLayout explanationLayout;

   public final ImageView imgExplanation;

   public final ConstraintLayout mediaLayout;

   public final ConstraintLayout bodyLayout;

   public final RecyclerView recyclerView;

   public final TextView titleText;

   public final TextView subtitleText;

   public final TextView txtExplanation;

   /**
    * Several parameters are stored under other names: infoRow becomes explanationLayout, badgeView
    * becomes imgExplanation, tagList becomes recyclerView and descriptionText becomes
    * txtExplanation.
    */
   private FragmentSolutionBinding(ConstraintLayout rootLayout, LinearLayout buttonRow,
         MaterialButton primaryButton, MaterialButton secondaryButton,
         Button closeButton, ImageView iconView, LinearLayout infoRow,
         ImageView badgeView, ConstraintLayout mediaLayout,
         ConstraintLayout bodyLayout, RecyclerView tagList,
         TextView titleText, TextView subtitleText,
         TextView descriptionText) {
      this.rootLayout = rootLayout;
      this.buttonRow = buttonRow;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.closeButton = closeButton;
      this.iconView = iconView;
      this.explanationLayout = infoRow;
      this.imgExplanation = badgeView;
      this.mediaLayout = mediaLayout;
      this.bodyLayout = bodyLayout;
      this.recyclerView = tagList;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.txtExplanation = descriptionText;
   }

   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   public static FragmentSolutionBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false so that bind receives the root itself. When
      // attachToParent is true, the root is added to parent afterwards, which needs a non-null
      // parent.
      View root = inflater.inflate(2131558709, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentSolutionBinding bind(View rootView) {
      // id is declared outside the labeled block so that, after any break, it still holds the id
      // of the lookup that just failed and can be turned into a resource name for the error.
      int id;
      // Each lookup assigns id first and breaks out on null, so the checks run in order and stop
      // at the first missing view. For example, if the button row is found but the second lookup
      // returns null, id holds that second constant and the later views are never searched.
      missingId: {
        id = 2131361885;
        LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonRow == null) {
          break missingId;
        }

        id = 2131362163;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
          break missingId;
        }

        id = 2131362176;
        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
          break missingId;
        }

        id = 2131362184;
        Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = 2131362322;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
          break missingId;
        }

        id = 2131362586;
        LinearLayout infoRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (infoRow == null) {
          break missingId;
        }

        id = 2131362894;
        ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (badgeView == null) {
          break missingId;
        }

        id = 2131363045;
        ConstraintLayout mediaLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (mediaLayout == null) {
          break missingId;
        }

        id = 2131363046;
        ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bodyLayout == null) {
          break missingId;
        }

        id = 2131363406;
        RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (tagList == null) {
          break missingId;
        }

        id = 2131363738;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = 2131363739;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
          break missingId;
        }

        id = 2131363746;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
          break missingId;
        }

        // Reached only when all thirteen lookups succeed. The root itself is cast to
        // ConstraintLayout without a check, so a root of another type fails here with
        // ClassCastException.
        return new FragmentSolutionBinding((ConstraintLayout) rootView, buttonRow, primaryButton,
            secondaryButton, closeButton, iconView, infoRow, badgeView, mediaLayout, bodyLayout,
            tagList, titleText, subtitleText, descriptionText);
      }
      // Reached only through a break, so the message names exactly one missing view even when
      // several are absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
