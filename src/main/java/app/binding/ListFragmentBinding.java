/*
 * Holds the views of a list screen found through view binding, with no data-binding cycle behind
 * it. inflate builds the layout detached, optionally adds it to parent, and passes it to bind.
 * bind looks up nine required children in turn and constructs the binding only once all of them
 * are found. A missing child ends the lookups and raises an exception carrying that child's
 * resource name, so callers never receive a binding with a null field.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class ListFragmentBinding {

    /**
     * Private field; getRoot() returns it typed as RelativeLayout, the class bind casts the given
     * view to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private ListFragmentBinding(
            @NonNull RelativeLayout rootView, @NonNull Button button,
            @NonNull ConstraintLayout container, @NonNull ImageView icon,
            @NonNull ImageView image, @NonNull ConstraintLayout panel,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView title, @NonNull TextView subtitle
    ) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.panel = panel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when parent is given, so the returned view is the layout's
        // root. parent only supplies its layout params.
        final View view = inflater.inflate(2131558662, parent, false);
        // A non-null parent is required whenever attachToParent is true.
        if(attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListFragmentBinding bind(@NonNull View view) {

        // Example: if button, container and icon are found but the image lookup fails, id is
        // 2131362840 when the block is left, and that id is what the exception names.
        int id = 2131362193;
        // Leaving this block through a break is the only way to reach the throw below.
        missingId: {
            final Button button = (Button) ViewBindings.findChildViewById(view, id);

            if(button == null) {
                break missingId;
            }

            id = 2131362368;
            final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

            if(container == null) {
                break missingId;
            }

            id = 2131362836;
            final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);

            if(icon == null) {
                break missingId;
            }

            id = 2131362840;
            final ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);

            if(image == null) {
                break missingId;
            }

            id = 2131363157;
            final ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

            if(panel == null) {
                break missingId;
            }

            id = 2131363370;
            // Each cast assumes the layout gives this id the named type. A different type throws
            // ClassCastException rather than the missing-view exception.
            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);

            if(progressBar == null) {
                break missingId;
            }

            id = 2131363406;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);

            if(recyclerView == null) {
                break missingId;
            }

            id = 2131363626;
            final TextView title = (TextView) ViewBindings.findChildViewById(view, id);

            if(title == null) {
                break missingId;
            }

            id = 2131363670;
            final TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);

            if(subtitle == null) {
                break missingId;
            }

            // view must be the layout's own RelativeLayout root; a parent or child view makes this
            // cast throw.
            return new ListFragmentBinding((RelativeLayout) view, button, container, icon, image, panel,
                    progressBar, recyclerView, title, subtitle);
        }

        // An id unknown to the resources makes this call throw Resources.NotFoundException before
        // the message is built.
        final String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
