/*
 * Abstract data binding base for a large layout containing tabs, a ViewPager2, a Fresco
 * SimpleDraweeView, a CardView, several buttons, text views, linear rows and four guidelines. A
 * generated subclass supplies the views to the protected constructor, which only assigns them to
 * final public fields. The static inflate overloads inflate the layout resource through
 * inflateInternal with no parent and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ProgressAlertDialog extends ViewDataBinding {

    public final ConstraintLayout panelLayout;

    public final TextView titleText;

    public final AppCompatButton secondaryButton;

    public final ImageButton backButton;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * A TabItem held as a view reference alongside tabLayout.
     */
    public final TabItem firstTab;

    public final AppCompatButton tertiaryButton;

    public final AppCompatButton primaryButton;

    public final ViewPager2 contentPager;

    public final ImageView logoImage;

    public final ConstraintLayout footerLayout;

    public final LinearLayout listContainer;

    /**
     * Fresco image view, so images are set on it through Fresco's API.
     */
    public final SimpleDraweeView avatarImage;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final Guideline guidelineStart;

    public final TabItem secondTab;

    public final TextView versionText;

    public final ConstraintLayout summaryLayout;

    public final Guideline guidelineTop;

    public final Guideline guidelineEnd;

    public final TabLayout tabLayout;

    public final TextView nameText;

    public final AppCompatButton closeButton;

    public final TextView captionText;

    public final TextView emailText;

    public final TextView statusText;

    public final CardView infoCard;

    public final TextView footnoteText;

    public final LinearLayout tabContainer;

    public final TextView hintText;

    public final RelativeLayout headerLayout;

    public final Guideline guidelineBottom;

    /**
     * Parameter names and field names do not follow the same order, and several neighbours cross.
     * button2 becomes backButton while button1, passed later, becomes secondaryButton.
     * linearLayout3 and linearLayout4 become rowTwo and rowThree, but linearLayout5 becomes
     * tabContainer. A subclass must match this parameter order exactly.
     */
    protected ProgressAlertDialog(Object bindingComponent, View root, int localFieldCount, TextView textView1, ImageButton button2, ConstraintLayout constraintLayout1, ConstraintLayout layout1,
                                  AppCompatButton button1, ImageView imageView1, LinearLayout linearLayout1, TextView textView2, TabItem tabItem1, LinearLayout linearLayout2, TabItem tabItem2,
                                  Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, SimpleDraweeView draweeView, CardView cardView, TextView textView3, TextView textView4,
                                  RelativeLayout relativeLayout1, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView5, ViewPager2 viewPager1, TextView textView6,
                                  AppCompatButton button3, ConstraintLayout layout2, AppCompatButton button4, ConstraintLayout layout3, TextView textView7, ConstraintLayout layout4, TabLayout tabLayout1,
                                  AppCompatButton button5, TextView textView8) {
        super(bindingComponent, root, localFieldCount);
        this.panelLayout = constraintLayout1;
        this.titleText = textView1;
        this.secondaryButton = button1;
        this.backButton = button2;
        this.topLayout = layout1;
        this.bottomLayout = layout2;
        this.firstTab = tabItem1;
        this.tertiaryButton = button3;
        this.primaryButton = button4;
        this.contentPager = viewPager1;
        this.logoImage = imageView1;
        this.footerLayout = layout3;
        this.listContainer = linearLayout1;
        this.avatarImage = draweeView;
        this.rowOne = linearLayout2;
        this.rowTwo = linearLayout3;
        this.rowThree = linearLayout4;
        this.guidelineStart = guideline1;
        this.secondTab = tabItem2;
        this.versionText = textView2;
        this.summaryLayout = layout4;
        this.guidelineTop = guideline2;
        this.guidelineEnd = guideline3;
        this.tabLayout = tabLayout1;
        this.nameText = textView3;
        this.closeButton = button5;
        this.captionText = textView4;
        this.emailText = textView5;
        this.statusText = textView6;
        this.infoCard = cardView;
        this.footnoteText = textView7;
        this.tabContainer = linearLayout5;
        this.hintText = textView8;
        this.headerLayout = relativeLayout1;
        this.guidelineBottom = guideline4;
    }

    /**
     * Passes the default component to the two-argument overload.
     */
    public static ProgressAlertDialog inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so the caller adds the root to a view
     * hierarchy. The cast holds only if the binding created for this layout resource extends this
     * class.
     */
    public static ProgressAlertDialog inflate(LayoutInflater inflater, Object component) {
        return (ProgressAlertDialog) inflateInternal(inflater, 2131558429, null, false, component);
    }
}
