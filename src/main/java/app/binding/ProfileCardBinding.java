/*
 * Binds the profile_card layout: a RelativeLayout root holding two buttons, an image, two columns,
 * a divider, a text panel and four text views. inflate creates the tree and delegates to bind,
 * which looks up the eleven children in a fixed order and builds the binding only when all are
 * present. On the first miss it throws NullPointerException with that view's resource name, so a
 * partly found set of views never reaches the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.R;

/**
 * All fields are final and set once; the layout ids differ from the field names, for example
 * button_first becomes firstButton and separator_view becomes divider.
 */
public final class ProfileCardBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final LinearLayout rightColumn;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    /**
     * Private, so instances come only from bind, which has already rejected any null view.
     */
    private ProfileCardBinding(@NonNull RelativeLayout rootLayout,
            @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
            @NonNull ImageView avatarImage, @NonNull LinearLayout leftColumn,
            @NonNull LinearLayout rightColumn, @NonNull View divider,
            @NonNull ConstraintLayout contentPanel, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.avatarImage = avatarImage;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.divider = divider;
        this.contentPanel = contentPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * attachToParent true needs a non-null parent because addView is called on it; with false the
     * root comes back unattached but with layout params resolved against parent.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order listed and each records its id before searching. If text_layout is
     * missing, for example, id still holds that value at the break and the error names it, while
     * the six views already found are discarded.
     */
    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_first;
            MaterialButton buttonFirst = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_first);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.button_second;
            MaterialButton buttonSecond = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_second);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.left_view;
            LinearLayout leftView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.left_view);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.right_view;
            LinearLayout rightView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.right_view);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.separator_view;
            // separator_view is taken as a plain View with no cast, so a view of any type with
            // that id passes.
            View separatorView = ViewBindings.findChildViewById(rootView, R.id.separator_view);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.text_layout;
            ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.text_layout);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_subtitle);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_value;
            TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_value);
            if (textValue == null) {
                break missingId;
            }

            id = R.id.text_caption;
            TextView textCaption = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_caption);
            if (textCaption == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ProfileCardBinding((RelativeLayout) rootView, buttonFirst, buttonSecond, image,
                    leftView, rightView, separatorView, textLayout, textTitle, textSubtitle, textValue,
                    textCaption);
        }
        // getResourceName gives the package:type/entry name for the message and throws
        // Resources.NotFoundException for an id with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
