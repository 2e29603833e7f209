/*
 * Declares typed handles to twelve views of a comment layout, plus one layout variable holding a
 * VCommentFragment. A subclass passes the cast views to the protected constructor, which forwards
 * the binding component, root and local field count to ViewDataBinding. Setting the variable is
 * left to the subclass through setVCommentFragment, while getVCommentFragment reads the stored
 * field directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentVCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextInputEditText searchField;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters arrive in the same order as the fields; the subclass passes 0 for localFieldCount
     * because it watches no observable fields.
     */
    protected FragmentVCommentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull ImageButton closeButton, @NonNull RelativeLayout contentLayout, @NonNull View divider,
            @NonNull LinearLayout headerLayout, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull LinearLayout footerLayout, @NonNull Button actionButton,
            @NonNull TextInputEditText searchField, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.searchField = searchField;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    /**
     * The layout's vCommentFragment variable; set with setVCommentFragment.
     */
    @androidx.annotation.Nullable
    protected com.example.tolu.v2.ui.video.VCommentFragment mVCommentFragment;

    /**
     * FragmentVCommentBindingImpl implements this by storing the value, marking the binding dirty
     * and requesting a rebind.
     */
    public abstract void setVCommentFragment(@androidx.annotation.Nullable com.example.tolu.v2.ui.video.VCommentFragment vCommentFragment);

    /**
     * Returns whatever was last set, or null before any call to setVCommentFragment.
     */
    @androidx.annotation.Nullable
    public com.example.tolu.v2.ui.video.VCommentFragment getVCommentFragment() {
        return mVCommentFragment;
    }
}
