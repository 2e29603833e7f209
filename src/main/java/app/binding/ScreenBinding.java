/*
 * Binds a screen layout of fourteen child views by ID lookup, rooted at a ConstraintLayout.
 * inflate builds the layout detached, optionally adds it to parent, and passes the root to bind.
 * bind finds each child in ascending ID order. It either returns a holder of final references or
 * throws naming the first missing ID, and no data binding, observation or rebind is involved.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class ScreenBinding {
    /**
     * Private and reached through getRoot; it is the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * Filled from the imageView2 argument, which bind takes from ID 2131362836.
     */
    @NonNull
    public final ImageView avatarView;

    /**
     * Filled from the imageView3 argument, which bind looks up by ID 2131362839.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled from the itemList argument, found by ID 2131363406, the same ID that
     * ActivityAnnouncementBindingImpl maps to its RecyclerView slot 4.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView messageView;

    /**
     * Parameters are positional. avatarView and iconView are both ImageViews, and titleView,
     * subtitleView and messageView are all TextViews, so reordering the arguments in bind would
     * still compile and bind the wrong views.
     */
    private ScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton closeButton,
                          @NonNull Button actionButton, @NonNull TextInputEditText input,
                          @NonNull ConstraintLayout formLayout, @NonNull ImageView imageView2,
                          @NonNull ImageView imageView3, @NonNull TextInputLayout inputLayout,
                          @NonNull LinearLayout buttonBar, @NonNull ProgressBar progressBar,
                          @NonNull RecyclerView itemList, @NonNull TextView titleView,
                          @NonNull ConstraintLayout footerLayout, @NonNull TextView subtitleView,
                          @NonNull TextView messageView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.inputField = input;
        this.formLayout = formLayout;
        this.avatarView = imageView2;
        this.iconView = imageView3;
        this.inputLayout = inputLayout;
        this.buttonBar = buttonBar;
        this.progressBar = progressBar;
        this.recyclerView = itemList;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root and not parent.
        View root = inflater.inflate(2131558687, parent, false);
        // parent is touched only when attachToParent is true, and must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {

        // Tracks the ID currently being looked up; only the failure path after the block reads it.
        int id;
        // The block either returns the finished binding or breaks out on the first null lookup; it
        // has no other exit.
        missingId: {
            id = 2131362102;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, 2131362102);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131362193;
            // The lookup's type comes from the assignment, so a view with this ID but of another
            // type fails with ClassCastException rather than the missing-view error.
            Button actionButton = ViewBindings.findChildViewById(rootView, 2131362193);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362507;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, 2131362507);
            if (inputField == null) {
                break missingId;
            }

            id = 2131362540;
            ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, 2131362540);
            if (formLayout == null) {
                break missingId;
            }

            id = 2131362836;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, 2131362836);
            if (avatarView == null) {
                break missingId;
            }

            id = 2131362839;
            ImageView iconView = ViewBindings.findChildViewById(rootView, 2131362839);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362948;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, 2131362948);
            if (inputLayout == null) {
                break missingId;
            }

            id = 2131363157;
            LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, 2131363157);
            if (buttonBar == null) {
                break missingId;
            }

            id = 2131363374;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131363374);
            if (progressBar == null) {
                break missingId;
            }

            // Named itemList here but stored in the recyclerView field.
            id = 2131363406;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, 2131363406);
            if (itemList == null) {
                break missingId;
            }

            id = 2131363669;
            TextView titleView = ViewBindings.findChildViewById(rootView, 2131363669);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363702;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131363702);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131363760;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, 2131363760);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131363784;
            TextView messageView = ViewBindings.findChildViewById(rootView, 2131363784);
            if (messageView == null) {
                break missingId;
            }

            // The argument order matches the constructor. The root is cast rather than looked up,
            // so a root that is not a ConstraintLayout throws ClassCastException.
            return new ScreenBinding((ConstraintLayout) rootView, closeButton, actionButton, inputField,
                    formLayout, avatarView, iconView, inputLayout, buttonBar, progressBar, itemList, titleView,
                    footerLayout, subtitleView, messageView);
        }
        // For example, if progressBar is missing, every earlier lookup has succeeded, id holds
        // 2131363374, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
