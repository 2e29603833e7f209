/*
 * Abstract base for a drawer layout's binding that holds the drawer, a nested binding for the
 * included content and the navigation view, each set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerScreenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    /**
     * This is a nested binding, not a View; the included content's views are reached through it.
     */
    @NonNull
    public final DetailPanelBinding4 main;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;

    /**
     * Parameter root fills drawer and navigationHeader fills main; navigationView keeps its name.
     */
    protected DrawerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout root
        , DetailPanelBinding4 navigationHeader
        , com.google.android.material.navigation.NavigationView navigationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = root;
        this.main = navigationHeader;
        this.navigationView = navigationView;
    }


}
