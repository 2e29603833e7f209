/*
 * Holds typed references to the list_panel layout's views: two material buttons, a plain button,
 * an icon and a RecyclerView under a RelativeLayout root. inflate builds the tree and passes its
 * root to bind, which finds each child by id in turn and either constructs the binding or throws,
 * naming the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ListPanelBinding2 {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    private ListPanelBinding2(@NonNull RelativeLayout rootLayout,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull Button tertiaryButton, @NonNull ImageView iconView,
            @NonNull RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.listView = listView;
    }

    /**
     * The accessor is named getRootLayout here, while the other view-binding classes in this
     * package use getRoot.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so breaking out of the labeled block leaves the
     * missing view's id for the error. The root must be a RelativeLayout, or the cast in the
     * return throws ClassCastException; a child of the wrong type fails its own cast the same way.
     */
    @NonNull
    public static ListPanelBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.primary;
            MaterialButton primary = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.primary);
            if (primary == null) {
                break missingId;
            }

            id = R.id.secondary;
            MaterialButton secondary = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondary);
            if (secondary == null) {
                break missingId;
            }

            id = R.id.tertiary;
            Button tertiary = (Button) ViewBindings.findChildViewById(rootView, R.id.tertiary);
            if (tertiary == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_view);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            return new ListPanelBinding2((RelativeLayout) rootView, primary, secondary,
                    tertiary, iconView, recycler);
        }
        // The message names the resource rather than the number; an id with no resource name makes
        // getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
