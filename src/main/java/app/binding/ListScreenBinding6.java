package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout with eleven views and no model variable.
 */
public abstract class ListScreenBinding6 extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonList;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout layoutList;
    @NonNull
    public final android.widget.TextView longInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton click;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Views are matched by position. Three parameters are AppCompatButtons and two are
     * LinearLayouts, so a reorder among same-typed ones compiles but swaps fields.
     */
    protected ListScreenBinding6(Object _bindingComponent, View _root, int _localFieldCount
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
        // The subclass shown passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonList = buttonList;
        this.iconImage = iconImage;
        this.layout = layout;
        this.layoutList = layoutList;
        this.longInfo = longInfo;
        this.list = list;
        this.start = start;
        this.top = top;
        this.click = click;
        this.root = root;
    }

}
