/*
 * Exposes the fifteen views of the home layout as final fields and offers static factories that
 * inflate that layout into a HomeBinding. inflate delegates to inflateWithOwner with the library's
 * default binding component. inflateWithOwner asks ViewDataBinding to inflate
 * R.layout.activity_video_inc with no parent and casts the result, so the concrete binding
 * produced for that layout must extend this class. The protected constructor, called from that
 * subclass, sets up ViewDataBinding and then stores each view once.
 */
package app.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** DataBinding per il layout home. */
public abstract class HomeBinding extends ViewDataBinding {

    @NonNull public final ImageButton backButton;
    @NonNull public final TextView titleText;
    @NonNull public final Guideline startGuide;
    @NonNull public final Guideline endGuide;
    @NonNull public final Guideline centerGuide;
    @NonNull public final ImageView icon;
    @NonNull public final ConstraintLayout emptyLayout;
    @NonNull public final TextView emptyText;
    @NonNull public final RecyclerView itemList;
    @NonNull public final ConstraintLayout listLayout;
    @NonNull public final TextView countText;
    @NonNull public final RelativeLayout overlay;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final TextView footerText;
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Superclass setup runs before any field is assigned; each view parameter is then copied into
     * the field of the same name exactly once.
     */
    protected HomeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            @NonNull ImageButton backButton,
            @NonNull TextView titleText,
            @NonNull Guideline startGuide,
            @NonNull Guideline endGuide,
            @NonNull Guideline centerGuide,
            @NonNull ImageView icon,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull TextView emptyText,
            @NonNull RecyclerView itemList,
            @NonNull ConstraintLayout listLayout,
            @NonNull TextView countText,
            @NonNull RelativeLayout overlay,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout rootLayout) {

        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.centerGuide = centerGuide;
        this.icon = icon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.listLayout = listLayout;
        this.countText = countText;
        this.overlay = overlay;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with the default binding component as the owner.
     */
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns null when no default component has been
        // set, which is why inflateWithOwner accepts a null owner.
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBinding inflateWithOwner(@NonNull LayoutInflater inflater,
                                               @Nullable Object owner) {
        // With a null parent and attachToRoot false, the returned view tree is detached, so the
        // caller must add getRoot() to a container itself. The cast throws ClassCastException if
        // the binding created for this layout is not a HomeBinding.
        return (HomeBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.activity_video_inc,
                null,
                false,
                owner);
    }
}
