/*
 * Holds typed, final references to the views of a screen with a back-button header, a
 * ConstraintLayout body split by three Guidelines, a RecyclerView list, and price and count text.
 * The concrete subclass maps the inflated views into the protected constructor. The inflate
 * overloads build an instance through ViewDataBinding.inflateInternal with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoPaymentHistoryBinding extends ViewDataBinding {

   public final ImageButton backButton;

   public final Guideline startGuide;

   public final Guideline middleGuide;

   public final Guideline endGuide;

   public final ImageView coverImage;

   public final View divider;

   public final ConstraintLayout contentLayout;

   public final TextView titleText;

   public final RecyclerView itemList;

   public final ConstraintLayout footerLayout;

   public final TextView subtitleText;

   public final RelativeLayout headerLayout;

   public final ConstraintLayout actionLayout;

   public final TextView priceText;

   public final TextView countText;

   /**
    * ActivityVideoPaymentHistoryBindingImpl fills this field from bindings[4], not from the root
    * slot.
    */
   public final ConstraintLayout rootLayout;

   /**
    * There are four ConstraintLayout, three Guideline and four TextView parameters, so the
    * subclass's argument order alone decides which view lands in which field.
    */
   protected ActivityVideoPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageButton backButton, Guideline startGuide, Guideline middleGuide, Guideline endGuide,
         ImageView coverImage, View divider, ConstraintLayout contentLayout, TextView titleText,
         RecyclerView itemList, ConstraintLayout footerLayout, TextView subtitleText,
         RelativeLayout headerLayout, ConstraintLayout actionLayout, TextView priceText,
         TextView countText, ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backButton = backButton;
      this.startGuide = startGuide;
      this.middleGuide = middleGuide;
      this.endGuide = endGuide;
      this.coverImage = coverImage;
      this.divider = divider;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.itemList = itemList;
      this.footerLayout = footerLayout;
      this.subtitleText = subtitleText;
      this.headerLayout = headerLayout;
      this.actionLayout = actionLayout;
      this.priceText = priceText;
      this.countText = countText;
      this.rootLayout = rootLayout;
   }

   /**
    * Does the same as the two-argument overload with
    * DataBindingUtil.getDefaultComponent() as the component.
    */
   public static ActivityVideoPaymentHistoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityVideoPaymentHistoryBinding inflate(LayoutInflater inflater, Object component) {
      // The view is inflated unattached (null parent, false), so the caller must attach the root.
      // A component producing another binding type for this layout would make the cast throw
      // ClassCastException.
      return (ActivityVideoPaymentHistoryBinding)inflateInternal(inflater, 2131558510, null, false, component);
   }
}
