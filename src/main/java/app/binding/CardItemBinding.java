/*
 * View-binding holder for a MaterialCardView root that contains one required TextView. inflate
 * builds the view and delegates to bind, which looks up the child and throws at once if it is
 * absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;


public final class CardItemBinding {
   private final MaterialCardView rootCard;

   public final MaterialCardView rootLayout;

   public final TextView txtItem;

   private CardItemBinding(MaterialCardView rootCard, MaterialCardView cardView,
         TextView labelText) {
      this.rootCard = rootCard;
      this.rootLayout = cardView;
      this.txtItem = labelText;
   }

   public MaterialCardView getRoot() {
      return rootCard;
   }

   public static CardItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached and added to parent by hand only when attachToParent is
      // true, so in that case parent must not be null.
      View root = inflater.inflate(2131558739, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   public static CardItemBinding bind(View rootView) {
      MaterialCardView cardView1 = (MaterialCardView) rootView;

      int id = 2131363751;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The same root cast is passed twice, so getRoot() and rootLayout return the same card.
      return new CardItemBinding((MaterialCardView) rootView, cardView1, labelText);
    }
}
