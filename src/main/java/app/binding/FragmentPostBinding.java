/*
 * Holds typed references to a form layout with a close button, header and footer containers, and
 * title, subtitle, hint and error texts. It also holds a RecyclerView, a text input with its
 * layout, and an action button. Besides the public final view fields, it carries one layout
 * variable, the fragment, which a subclass stores through setFragment and callers read back
 * through getFragment.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Generic form with title, subtitle, list, edit field and button.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final LinearLayout headerContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout footerContainer;
    public final Button actionButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final TextView hintText;
    public final TextView errorText;
    public final ConstraintLayout bottomLayout;

    /**
     * Stores thirteen views in parameter order. The four TextView parameters and the two
     * ConstraintLayout parameters depend on that order alone to land in the right fields.
     */
    protected FragmentPostBinding(Object bindingComponent, View root, int localFieldCount,
                          ImageButton closeButton, LinearLayout headerContainer,
                          TextView titleText, TextView subtitleText, LinearLayout footerContainer,
                          Button actionButton, TextInputEditText inputField,
                          TextInputLayout inputLayout, RecyclerView recyclerView,
                          ConstraintLayout contentLayout, TextView hintText,
                          TextView errorText, ConstraintLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The fragment whose handlers the layout calls; set with setFragment.
     */
    @androidx.annotation.Nullable
    protected com.example.tolu.v2.ui.book.PostFragment mFragment;

    /**
     * getFragment reads mFragment, so it returns the argument given here only if the subclass
     * stores it in that field. Null is allowed.
     */
    public abstract void setFragment(@androidx.annotation.Nullable com.example.tolu.v2.ui.book.PostFragment fragment);

    @androidx.annotation.Nullable
    public com.example.tolu.v2.ui.book.PostFragment getFragment() {
        return mFragment;
    }
}
