/*
 * Abstract base that holds a DrawerLayout, a NavigationView and the binding of an included layout,
 * each assigned once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;

    /**
     * Holds a child binding rather than a view; NavDrawerBinding passes null here when slot 1 of
     * its bindings array is empty.
     */
    public final ListScreenBinding main;

    public final NavigationView navigationView;

    protected DrawerBinding(Object bindingComponent, View root, int localFieldCount,
            DrawerLayout drawerLayout, ListScreenBinding headerBinding,
            NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.main = headerBinding;
        this.navigationView = navigationView;
    }
}
