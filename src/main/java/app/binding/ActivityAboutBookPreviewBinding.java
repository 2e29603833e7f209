/*
 * Declares the typed view references for one data-binding layout and gives two static entry points
 * that inflate that layout into a binding of this type. Both inflate overloads end in the same
 * ViewDataBinding.inflateInternal call, one supplying the default binding component and the other
 * a caller-provided one. The protected constructor is the only place the thirty-four public view
 * fields are set, so the concrete binding that calls it decides which inflated view lands in which
 * field. All fields are final, so they keep the same views for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

/**
 * Abstract, so instances come either from the inflate methods below or from a subclass calling the
 * protected constructor with the views it has located.
 */
public abstract class ActivityAboutBookPreviewBinding extends ViewDataBinding {
    /**
     * Each public field is assigned exactly once in the constructor, from the parameter at the
     * same position in the argument list.
     */
    public final TextView titleText;
    public final ImageButton closeButton;
    public final ConstraintLayout toolbarLayout;
    public final RelativeLayout drawerLayout;
    public final AppCompatButton loginButton;
    public final ImageView avatarView;
    public final LinearLayout menuLayout;
    public final TextView headerText;
    public final TabItem homeTab;
    public final LinearLayout bottomBarLayout;
    public final TabItem profileTab;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final SimpleDraweeView bannerImage;
    public final CardView cardView;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final RelativeLayout overlayLayout;
    public final LinearLayout leftColumn;
    public final LinearLayout centerColumn;
    public final LinearLayout rightColumn;
    public final TextView userNameText;
    public final ViewPager2 pager;
    public final ConstraintLayout pageLayout;
    public final AppCompatButton nextButton;
    public final TextView pageCountText;
    public final AppCompatButton previousButton;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout rootLayout;
    public final TextView badgeText;
    public final ConstraintLayout settingsLayout;
    public final TabLayout tabLayout;
    public final Button retryButton;
    public final TextView statusText;

    /**
     * The first three arguments go straight to ViewDataBinding, and the rest are copied to fields
     * in declaration order. Several neighbouring parameters share a type, such as the two
     * Guidelines or the three LinearLayout columns. Swapping two of them would still compile but
     * would bind the wrong view, so a caller must keep the exact order.
     */
    protected ActivityAboutBookPreviewBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ImageButton closeButton,
            ConstraintLayout toolbarLayout, RelativeLayout drawerLayout,
            AppCompatButton loginButton, ImageView avatarView,
            LinearLayout menuLayout, TextView headerText,
            TabItem homeTab, LinearLayout bottomBarLayout,
            TabItem profileTab, Guideline startGuide,
            Guideline endGuide, SimpleDraweeView bannerImage,
            CardView cardView, TextView subtitleText,
            TextView descriptionText, RelativeLayout overlayLayout,
            LinearLayout leftColumn, LinearLayout centerColumn,
            LinearLayout rightColumn, TextView captionText,
            ViewPager2 pager, ConstraintLayout pageLayout,
            AppCompatButton nextButton, TextView pageCountText,
            AppCompatButton previousButton, ConstraintLayout footerLayout,
            ConstraintLayout sidebarLayout, TextView badgeText,
            ConstraintLayout settingsLayout, TabLayout tabLayout,
            Button retryButton, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.toolbarLayout = toolbarLayout;
        this.drawerLayout = drawerLayout;
        this.loginButton = loginButton;
        this.avatarView = avatarView;
        this.menuLayout = menuLayout;
        this.headerText = headerText;
        this.homeTab = homeTab;
        this.bottomBarLayout = bottomBarLayout;
        this.profileTab = profileTab;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.bannerImage = bannerImage;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.overlayLayout = overlayLayout;
        this.leftColumn = leftColumn;
        this.centerColumn = centerColumn;
        this.rightColumn = rightColumn;
        // The userNameText field receives the parameter named captionText. Look up this view by
        // the field name, not the parameter name.
        this.userNameText = captionText;
        this.pager = pager;
        this.pageLayout = pageLayout;
        this.nextButton = nextButton;
        this.pageCountText = pageCountText;
        this.previousButton = previousButton;
        this.footerLayout = footerLayout;
        // The rootLayout field receives the sidebarLayout argument. It is a separate view from the
        // root passed to super.
        this.rootLayout = sidebarLayout;
        this.badgeText = badgeText;
        this.settingsLayout = settingsLayout;
        this.tabLayout = tabLayout;
        this.retryButton = retryButton;
        this.statusText = statusText;
    }


    /**
     * The default component is fetched and passed on as the component.
     */
    public static ActivityAboutBookPreviewBinding inflate(LayoutInflater inflater) {
        // Delegating here means both overloads share one inflation path and differ only in the
        // component they supply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBookPreviewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned layout is detached and
        // gets no layout params from a container. The caller must set it as content or add it to a
        // parent. The result is cast, so the layout id must resolve to a binding of this type,
        // otherwise a ClassCastException is thrown.
        return (ActivityAboutBookPreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558430,
                null, false, bindingComponent);
    }

}
