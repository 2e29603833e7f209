/*
 * Binds a screen holding a RecyclerView list with view binding, without the data binding runtime.
 * bind finds eight child views by id under the root and takes the root itself as both rootView and
 * footerLayout. It builds the binding only when every lookup succeeds. inflate inflates the layout
 * unattached, optionally adds it to the parent, and then calls bind. Every field is final and set
 * once in the private constructor, so a binding never changes after creation.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


public final class FragmentMyRepliesBinding {
   public final Button submitButton;
   public final ConstraintLayout contentLayout;
   public final ImageView avatarImage;
   public final ProgressBar loadingBar;
   public final RecyclerView itemList;
   /**
    * Holds the same object as rootView, the root passed to bind, not a separate child view.
    */
   public final ConstraintLayout footerLayout;
   public final Guideline midGuideline;
   public final TextView headerText;
   public final TextView subtitleText;
   private final ConstraintLayout rootView;

   private FragmentMyRepliesBinding(ConstraintLayout rootView, Button submitButton, ConstraintLayout contentLayout, ImageView avatarImage, ProgressBar loadingBar, RecyclerView itemList, ConstraintLayout footerLayout, Guideline midGuideline, TextView headerText, TextView subtitleText) {
      this.rootView = rootView;
      this.submitButton = submitButton;
      this.contentLayout = contentLayout;
      this.avatarImage = avatarImage;
      this.loadingBar = loadingBar;
      this.itemList = itemList;
      this.footerLayout = footerLayout;
      this.midGuideline = midGuideline;
      this.headerText = headerText;
      this.subtitleText = subtitleText;
   }

   /**
    * Each nested step sets missingId before its lookup, so on failure missingId names the first
    * view that came back null, and later lookups are skipped. For example, if the ProgressBar is
    * absent, missingId stays at the id set just before that lookup and the message reports that
    * resource's name.
    */
   public static FragmentMyRepliesBinding bind(View root) {
      int missingId = 2131362193;
      Button submitButton = (Button)ViewBindings.findChildViewById(root, 2131362193);
      if (submitButton != null) {
         missingId = 2131362368;
         ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, 2131362368);
         if (contentLayout != null) {
            missingId = 2131362840;
            ImageView avatarImage = (ImageView)ViewBindings.findChildViewById(root, 2131362840);
            if (avatarImage != null) {
               missingId = 2131363370;
               ProgressBar loadingBar = (ProgressBar)ViewBindings.findChildViewById(root, 2131363370);
               if (loadingBar != null) {
                  missingId = 2131363406;
                  RecyclerView itemList = (RecyclerView)ViewBindings.findChildViewById(root, 2131363406);
                  if (itemList != null) {
                     // No lookup happens here: the root is cast and reused, so missingId is
                     // unchanged. A root that is not a ConstraintLayout throws ClassCastException
                     // instead of the missing-view error.
                     ConstraintLayout footerLayout = (ConstraintLayout)root;
                     missingId = 2131363524;
                     Guideline midGuideline = (Guideline)ViewBindings.findChildViewById(root, 2131363524);
                     if (midGuideline != null) {
                        missingId = 2131363670;
                        TextView headerText = (TextView)ViewBindings.findChildViewById(root, 2131363670);
                        if (headerText != null) {
                           missingId = 2131363758;
                           TextView subtitleText = (TextView)ViewBindings.findChildViewById(root, 2131363758);
                           if (subtitleText != null) {
                              return new FragmentMyRepliesBinding((ConstraintLayout)root, submitButton, contentLayout, avatarImage, loadingBar, itemList, footerLayout, midGuideline, headerText, subtitleText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its package:type/name form for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentMyRepliesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent is applied after inflation, so the returned view is the layout root that
      // bind expects. With attachToParent true, parent must not be null.
      View root = inflater.inflate(2131558684, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      // Returns the root given to bind, which is also footerLayout.
      return this.rootView;
   }
}
