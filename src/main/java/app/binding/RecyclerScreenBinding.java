/*
 * Abstract data binding base holding eight final view references plus two layout variables: a
 * StoreSelectionViewModel in itemAdapter and a handler in mHandler. Subclasses must implement both
 * setters. Only the handler has a getter, and it returns whatever value mHandler currently holds.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.library.StoreSelectionViewModel;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    // variables
    protected StoreSelectionViewModel itemAdapter;

    /**
     * Forwards localFieldCount to ViewDataBinding and stores each view as given, without null
     * checks.
     */
    protected RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, ImageView iconImage, ImageButton menuButton, RecyclerView recyclerView, RelativeLayout headerLayout, EditText searchField, ConstraintLayout contentLayout, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.searchField = searchField;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Abstract, so where the value is stored and how it is applied are left to the subclass; no
     * getter for it exists here.
     */
    public abstract void setItemAdapter(@Nullable StoreSelectionViewModel itemAdapter);

    /**
     * The layout's handler variable; set with setHandler.
     */
    @androidx.annotation.Nullable
    protected com.example.tolu.v2.ui.book.SubjectFragment mHandler;

    public abstract void setHandler(@androidx.annotation.Nullable com.example.tolu.v2.ui.book.SubjectFragment handler);

    @androidx.annotation.Nullable
    public com.example.tolu.v2.ui.book.SubjectFragment getHandler() {
        // Returns null until a subclass assigns mHandler, since a field with no initializer starts
        // as null.
        return mHandler;
    }
}
