/*
 * Declares forty public views and the static inflate calls that build this binding. The views are
 * six CardViews, eight ImageViews, eight TextViews, fourteen Guidelines, two ConstraintLayouts,
 * one LinearLayout and one ImageButton. A subclass passes views to the protected constructor in
 * its parameter order, and the constructor stores each in a final field, many under a different
 * name. inflate(inflater) supplies the default component and delegates to inflate(inflater,
 * component), which has ViewDataBinding.inflateInternal create the views unattached and casts the
 * result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final Guideline guideRedoBot;
    public final Guideline guideRedoTop;
    public final ImageView imageView3;
    public final CardView cardView;
    public final TextView textView2;
    public final ImageButton imageButton;
    public final Guideline guideUndoBot;
    public final Guideline guideUndoTop;
    public final ImageView imageView4;
    public final CardView cardView2;
    public final TextView textView3;
    public final Guideline guideRedoBot3;
    public final Guideline guideRedoTop3;
    public final ImageView imageView5;
    public final CardView cardView3;
    public final TextView textView4;
    public final Guideline guideRedoBot2;
    public final Guideline guideRedoTop2;
    public final ImageView imageView6;
    public final CardView cardView4;
    public final TextView textView5;
    public final Guideline guideUndoBot2;
    public final Guideline guideUndoTop2;
    public final ImageView imageView7;
    public final CardView cardView5;
    public final TextView textView6;
    public final ConstraintLayout gridLayout1;
    public final ConstraintLayout gridLayout2;
    public final TextView textView8;
    public final Guideline guideLeftBot;
    public final Guideline guideLeftTop;
    public final ImageView imageView8;
    public final CardView cardView6;
    public final TextView price02;
    public final Guideline guideUndoBot3;
    public final Guideline guideUndoTop3;

    /**
     * Every argument is stored by position, so a subclass must cast its slots in exactly this
     * parameter order. Many Guideline, ImageView, CardView and TextView parameters sit next to
     * others of the same type, so a misplaced slot compiles and only shows when the wrong view is
     * used.
     */
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView labelCodeLeft1
                              , ImageView labelCodeLeft2
                              , LinearLayout leftLayout1
                              , TextView name11
                              , Guideline guideRedoBot
                              , Guideline guideRedoTop
                              , ImageView labelCodeRight3
                              , CardView item13
                              , TextView price12
                              , ImageButton buttonTest
                              , Guideline guideUndoBot
                              , Guideline guideUndoTop
                              , ImageView labelCodeLeft3
                              , CardView item12
                              , TextView price11
                              , Guideline guideRedoBot3
                              , Guideline guideRedoTop3
                              , ImageView labelCodeRight1
                              , CardView item10
                              , TextView name13
                              , Guideline guideRedoBot2
                              , Guideline guideRedoTop2
                              , ImageView labelCodeRight2
                              , CardView item11
                              , TextView name12
                              , Guideline guideUndoBot2
                              , Guideline guideUndoTop2
                              , ImageView labelCodeRight
                              , CardView item02
                              , TextView name10
                              , ConstraintLayout gridLayout1
                              , ConstraintLayout gridLayout2
                              , TextView price10
                              , Guideline guideLeftBot
                              , Guideline guideLeftTop
                              , ImageView labelCodeLeft
                              , CardView item03
                              , TextView price02
                              , Guideline guideUndoBot3
                              , Guideline guideUndoTop3
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The ImageView parameters are renamed by position: labelCodeLeft1 to imageView,
        // labelCodeLeft2 to imageView2, labelCodeRight3 to imageView3, labelCodeLeft3 to
        // imageView4, labelCodeRight1 to imageView5, labelCodeRight2 to imageView6, labelCodeRight
        // to imageView7 and labelCodeLeft to imageView8.
        this.imageView = labelCodeLeft1;
        this.imageView2 = labelCodeLeft2;
        // leftLayout1 becomes linearLayout. The TextViews are renamed too: name11 to textView,
        // price12 to textView2, price11 to textView3, name13 to textView4, name12 to textView5,
        // name10 to textView6 and price10 to textView8.
        this.linearLayout = leftLayout1;
        this.textView = name11;
        this.guideRedoBot = guideRedoBot;
        this.guideRedoTop = guideRedoTop;
        this.imageView3 = labelCodeRight3;
        // The CardViews are numbered by parameter position, not by item name: item13 to cardView,
        // item12 to cardView2, item10 to cardView3, item11 to cardView4, item02 to cardView5 and
        // item03 to cardView6.
        this.cardView = item13;
        this.textView2 = price12;
        // buttonTest becomes imageButton.
        this.imageButton = buttonTest;
        this.guideUndoBot = guideUndoBot;
        this.guideUndoTop = guideUndoTop;
        this.imageView4 = labelCodeLeft3;
        this.cardView2 = item12;
        this.textView3 = price11;
        this.guideRedoBot3 = guideRedoBot3;
        this.guideRedoTop3 = guideRedoTop3;
        this.imageView5 = labelCodeRight1;
        this.cardView3 = item10;
        this.textView4 = name13;
        this.guideRedoBot2 = guideRedoBot2;
        this.guideRedoTop2 = guideRedoTop2;
        this.imageView6 = labelCodeRight2;
        this.cardView4 = item11;
        this.textView5 = name12;
        this.guideUndoBot2 = guideUndoBot2;
        this.guideUndoTop2 = guideUndoTop2;
        this.imageView7 = labelCodeRight;
        this.cardView5 = item02;
        this.textView6 = name10;
        this.gridLayout1 = gridLayout1;
        this.gridLayout2 = gridLayout2;
        this.textView8 = price10;
        this.guideLeftBot = guideLeftBot;
        this.guideLeftTop = guideLeftTop;
        this.imageView8 = labelCodeLeft;
        this.cardView6 = item03;
        this.price02 = price02;
        this.guideUndoBot3 = guideUndoBot3;
        this.guideUndoTop3 = guideUndoTop3;
    }

    /**
     * Passes the default component to the two-argument form.
     */
    public static CardGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardGridBinding inflate(LayoutInflater inflater, Object component) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // hierarchy. The cast throws ClassCastException if the layout produces another binding
        // class.
        return (CardGridBinding) ViewDataBinding.inflateInternal(inflater, 2131558475, null, false, component);
    }
}
