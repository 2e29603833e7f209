/*
 * Holds the four views of a bottom navigation layout as final fields and offers static inflate
 * methods that go through the data binding library. Subclasses look the views up and pass them to
 * the constructor, which forwards the component, root and local field count to ViewDataBinding
 * before storing each view. The inflate overloads differ only in where the binding component comes
 * from. Both inflate the same layout resource with no parent and without attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BottomNavBinding extends ViewDataBinding {

  public final FloatingActionButton fab;
  public final BottomAppBar bottomAppBar;
  public final BottomNavigationView bottomNavigation;
  public final CoordinatorLayout rootLayout;

  /**
   * Argument order matters: the last view is stored in rootLayout, and the first three go to fab,
   * bottomAppBar and bottomNavigation in that order.
   */
  protected BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab,
      BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation, CoordinatorLayout coordinator
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = coordinator;
  }

  public static BottomNavBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the parent with attach set to false means the caller must add getRoot() to a
   * view hierarchy itself. The result is whatever binding the library builds for this layout, cast
   * to BottomNavBinding.
   */
  public static BottomNavBinding inflate(LayoutInflater inflater, Object bindingComponent
      ) {
    // The two-argument form skips DataBindingUtil.getDefaultComponent() and forwards the caller's component as it is.
    return ViewDataBinding.<BottomNavBinding>inflateInternal(inflater, 2131558506,
      null, false, bindingComponent);
  }
}
