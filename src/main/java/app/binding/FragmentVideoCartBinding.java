/*
 * Abstract data-binding base that keeps eleven view references for a layout with a RecyclerView,
 * three buttons and two guidelines. Each reference is set once by the constructor from arguments
 * that a subclass passes in a fixed order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoCartBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    // Not named root: Kotlin's binding.root would read such a field instead of getRoot().
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Parameters are renamed as stored: button to actionButton, buttonList to primaryButton, click
     * to secondaryButton, iconImage to icon, layout to bottomLayout, layoutList to content,
     * longInfo to title and root to rootLayout; list, start and top keep their names. Swapping two
     * arguments of the same type compiles but exchanges the views.
     */
    protected FragmentVideoCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatButton buttonList
        , android.widget.ImageView iconImage, android.widget.LinearLayout layout
        , android.widget.LinearLayout layoutList, android.widget.TextView longInfo
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.constraintlayout.widget.Guideline start
        , androidx.constraintlayout.widget.Guideline top
        , androidx.appcompat.widget.AppCompatButton click
        , androidx.constraintlayout.widget.ConstraintLayout root
        ) {
        // localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
        this.primaryButton = buttonList;
        this.icon = iconImage;
        this.bottomLayout = layout;
        this.content = layoutList;
        this.title = longInfo;
        this.list = list;
        this.start = start;
        this.top = top;
        this.secondaryButton = click;
        this.rootLayout = root;
    }

}
