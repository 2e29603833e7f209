/*
 * Holds the four views of a main screen layout: a floating action button, a bottom app bar, a
 * bottom navigation view and a coordinator root. The constructor sets each one once in a public
 * final field. The static inflate methods delegate to the library's inflateInternal, which creates
 * the concrete binding for the layout id and returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final BottomAppBar bottomAppBar;

    public final BottomNavigationView bottomNavigation;

    public final CoordinatorLayout rootLayout;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fab, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation,
            CoordinatorLayout rootLayout) {
        // The library receives the component, root and local field count before the view fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the DataBindingUtil default component, so both entry points share one
        // code path.
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToParent is false, so the returned binding's root stays
        // detached until the caller adds it.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, 2131558442, null, false, component);
    }
}
