/*
 * Abstract data-binding base that exposes thirteen view references, including three Guidelines, a
 * RecyclerView and a Toolbar, all set once in the constructor. It also declares one layout
 * variable, an ApprovedVideoFragment handler: the value is held in mHandler, getHandler reads it,
 * and setHandler is left abstract for the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentApprovedVideoBinding extends ViewDataBinding {
    public final ImageButton backButton;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Guideline topGuideline;

    public final ImageView avatarView;

    public final ConstraintLayout headerContainer;

    public final RecyclerView recyclerView;

    public final ConstraintLayout footerContainer;

    public final TextView titleView;

    public final RelativeLayout searchContainer;

    public final Toolbar toolbar;

    public final ConstraintLayout bottomContainer;

    public final TextView countView;

    /**
     * Arguments map to fields by position, so a subclass must pass the views in exactly this
     * order. The three Guidelines share a type, so mixing them up still compiles and runs with the
     * wrong references.
     */
    protected FragmentApprovedVideoBinding(Object bindingComponent, View view, int localFieldCount,
            ImageButton backButton, Guideline startGuideline, Guideline endGuideline,
            Guideline topGuideline, ImageView avatarView, ConstraintLayout headerContainer,
            RecyclerView recyclerView, ConstraintLayout footerContainer, TextView titleView,
            RelativeLayout searchContainer, Toolbar toolbar, ConstraintLayout bottomContainer,
            TextView countView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.avatarView = avatarView;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
        this.footerContainer = footerContainer;
        this.titleView = titleView;
        this.searchContainer = searchContainer;
        this.toolbar = toolbar;
        this.bottomContainer = bottomContainer;
        this.countView = countView;
    }

    /**
     * The layout's handler variable; set with setHandler.
     */
    @androidx.annotation.Nullable
    protected com.example.tolu.v2.ui.video.ApprovedVideoFragment mHandler;

    /**
     * Abstract, so each concrete subclass must supply the setter; nothing in this class writes
     * mHandler.
     */
    public abstract void setHandler(@androidx.annotation.Nullable com.example.tolu.v2.ui.video.ApprovedVideoFragment handler);

    /**
     * Returns whatever a subclass's setHandler last stored, and null before that.
     */
    @androidx.annotation.Nullable
    public com.example.tolu.v2.ui.video.ApprovedVideoFragment getHandler() {
        return mHandler;
    }
}
