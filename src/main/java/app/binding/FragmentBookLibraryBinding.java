/*
 * Abstract holder for a screen's views, including a RecyclerView, an empty panel, a title, side
 * panels and three Guidelines. A concrete binding resolves ten views and passes them to the
 * constructor, which stores each in a public final field. The class declares no inflate method, so
 * instances can only come from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBookLibraryBinding extends ViewDataBinding {

    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final ImageView icon;

    public final ConstraintLayout container;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final RelativeLayout emptyPanel;

    public final TextView titleText;

    public final RelativeLayout leftPanel;

    public final RelativeLayout rightPanel;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then keeps each view
     * reference as received. A subclass must therefore pass views in exactly this parameter order.
     */
    protected FragmentBookLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline, ImageView icon,
            ConstraintLayout container, androidx.recyclerview.widget.RecyclerView recyclerView,
            RelativeLayout emptyPanel, TextView titleText, RelativeLayout leftPanel, RelativeLayout rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyPanel = emptyPanel;
        this.titleText = titleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
