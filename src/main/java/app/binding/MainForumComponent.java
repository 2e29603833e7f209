/*
 * Abstract data binding base for a layout with a title, a close button, an icon, a RecyclerView,
 * an empty-state view and three guidelines. A generated subclass finds the views and passes them
 * to the protected constructor, which only stores them in final public fields. The static inflate
 * overloads inflate the layout resource through inflateInternal with no parent and no attachment.
 * They then cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainForumComponent extends ViewDataBinding {

    public final TextView titleText;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public final ConstraintLayout emptyView;

    public final ImageButton closeButton;

    public final RecyclerView itemList;

    public final TextView emptyText;

    public final RelativeLayout toolbarLayout;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final Guideline guidelineEnd;

    /**
     * Parameter order differs from the order the fields are declared in. For example, guideline2
     * is stored as guidelineTop and layout3 as emptyView, so a subclass must pass views in exactly
     * this parameter order.
     */
    protected MainForumComponent(Object bindingComponent, View root, int localFieldCount, ImageButton button1, Guideline guideline1, Guideline guideline2, Guideline guideline3,
                                 ImageView imageView1, ConstraintLayout layout1, RecyclerView recyclerView1, ConstraintLayout layout2, TextView textView1, RelativeLayout relativeLayout1, ConstraintLayout layout3, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = button1;
        this.guidelineStart = guideline1;
        this.guidelineTop = guideline2;
        this.guidelineEnd = guideline3;
        this.iconImage = imageView1;
        this.contentLayout = layout1;
        this.itemList = recyclerView1;
        this.bottomLayout = layout2;
        this.emptyText = textView1;
        this.toolbarLayout = relativeLayout1;
        this.emptyView = layout3;
        this.titleText = textView2;
    }

    /**
     * Passes the default component on to the two-argument overload.
     */
    public static MainForumComponent inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and attachToParent false, so the returned root has no parent and the
     * caller must attach it. The cast succeeds only if the binding created for this layout
     * resource extends this class.
     */
    public static MainForumComponent inflate(LayoutInflater inflater, Object component) {
        return (MainForumComponent) inflateInternal(inflater, 2131558491, null, false, component);
    }
}
