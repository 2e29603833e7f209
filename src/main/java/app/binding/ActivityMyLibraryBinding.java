/*
 * Exposes the views of a screen layout as public final fields: a floating action button, an app
 * bar with toolbar and menu button, a tab layout with three tab items, a ViewPager2 pager, a
 * bottom app bar with bottom navigation, and an overlay. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal and cast the result to this type. The caller gets
 * back a concrete subclass whose constructor has filled these fields. The one-argument form only
 * supplies the default binding component to the two-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Main screen with toolbar, fab, tabs, pager and bottom navigation.
 */
public abstract class ActivityMyLibraryBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final AppBarLayout appBarLayout;
    public final ImageButton menuButton;
    public final TabItem homeTab;
    public final BottomAppBar bottomAppBar;
    public final BottomNavigationView bottomNavigation;
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final ViewPager2 pager;
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout overlayLayout;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;

    /**
     * Stores thirteen views in the order given. A subclass must pass the three TabItem parameters
     * in exactly this order, because swapping them compiles but binds the wrong tab to homeTab,
     * firstTab or secondTab.
     */
    protected ActivityMyLibraryBinding(Object bindingComponent, View root, int localFieldCount,
                                FloatingActionButton fab, AppBarLayout appBarLayout,
                                ImageButton menuButton, TabItem homeTab, BottomAppBar bottomAppBar,
                                BottomNavigationView bottomNavigation, TabItem firstTab,
                                TabItem secondTab, ViewPager2 pager, CoordinatorLayout coordinatorLayout,
                                RelativeLayout overlayLayout, Toolbar toolbar, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.appBarLayout = appBarLayout;
        this.menuButton = menuButton;
        this.homeTab = homeTab;
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.pager = pager;
        // The coordinatorLayout parameter is stored as rootLayout, so this field holds whatever
        // coordinator layout the subclass passed here, which is not necessarily the view passed as
        // root.
        this.rootLayout = coordinatorLayout;
        this.overlayLayout = overlayLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
    }

    public static ActivityMyLibraryBinding inflate(LayoutInflater layoutInflater) {
        // This overload binds with the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyLibraryBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The layout is inflated with no parent and attach false, so the caller must attach the
        // root. The cast holds only while this layout is mapped to an ActivityMyLibraryBinding subclass.
        return (ActivityMyLibraryBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558474, null, false, bindingComponent);
    }

}
