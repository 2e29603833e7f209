/*
 * Stores twenty-six views of one layout as fields, filled by FragmentCbtBindingImpl. That subclass
 * runs mapBindings over the root into a 26-slot array and casts each slot into this constructor.
 * Every slot from 0 to 25 lands in exactly one field, so the constructor's parameter order is the
 * only link between a slot and its field. No variables or logic live here beyond the base class
 * setup and the field stores.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the home screen's views as public final fields. Each is set once in the constructor and
 * never reassigned. A subclass decides which view goes into which field.
 */
public abstract class FragmentCbtBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ConstraintLayout drawer;

  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * startGuide and endGuide take slots 5 and 6, and topGuide and bottomGuide take slots 3 and 4.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes slot 1, a CoordinatorLayout inside the root; the binding's root view is the DrawerLayout
   * held in drawerLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline bottomGuide;

  /**
   * Five parameters are named differently from the fields they fill: drawer, headerLayout,
   * contentLayout, itemList and coordinatorLayout. Edits must therefore follow the assignments
   * below, not the names.
   */
  protected FragmentCbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, BottomAppBar bottomAppBar, BottomNavigationView bottomNav,
      Button primaryButton, Button secondaryButton, DrawerLayout drawer,
      TextInputEditText searchInput, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      Guideline startGuide, Guideline endGuide, ImageButton menuButton, ImageView logoImage,
      ImageView avatarImage, ImageButton closeButton, ConstraintLayout toolbarLayout,
      AppCompatButton actionButton, TextInputLayout inputLayout, NavigationView navigationView,
      ProgressBar loadingBar, RecyclerView itemList, CoordinatorLayout coordinatorLayout,
      TextView titleText, TextView subtitleText, Guideline topGuide, Guideline bottomGuide) {
    // The base class is set up before any field is assigned. _localFieldCount is how many observed
    // fields the binding tracks; FragmentCbtBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.bottomAppBar = bottomAppBar;
    this.bottomNav = bottomNav;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    // The drawer parameter, which is slot 0 and the root DrawerLayout, lands in drawerLayout,
    // while the drawer field two lines down takes headerLayout, slot 2.
    this.drawerLayout = drawer;
    this.searchInput = searchInput;
    this.drawer = headerLayout;
    // contentLayout, slot 10, is stored as errorLayout.
    this.errorLayout = contentLayout;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.menuButton = menuButton;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.closeButton = closeButton;
    this.toolbarLayout = toolbarLayout;
    // Slot 20 is cast to AppCompatButton, not Button, so the view in that slot must be one.
    this.actionButton = actionButton;
    this.inputLayout = inputLayout;
    this.navigationView = navigationView;
    this.loadingBar = loadingBar;
    // itemList, slot 21, is stored as recyclerView.
    this.recyclerView = itemList;
    this.rootLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
  }
}
