/*
 * Declares the five views shared by list-screen bindings, plus static inflate entry points. The
 * one-argument inflate supplies DataBindingUtil's default component. Both forms end in
 * ViewDataBinding.inflateInternal with no parent and no attach, so the caller has to add the
 * returned root to a view tree itself. The data binding library picks the concrete subclass to
 * create from the layout ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. ActivityAnnouncementBindingImpl passes 0.
     */
    protected FragmentListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                                  @NonNull ImageButton closeButton, @NonNull RecyclerView itemList,
                                  @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
                                  @NonNull TextView titleView) {
        // Runs first, so the base class holds root before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the layout root gets no parent layout params at inflation time, and
        // false means it is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, 2131558433,
                null, false, bindingComponent);
    }

}
