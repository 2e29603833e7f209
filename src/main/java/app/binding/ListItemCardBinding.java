/*
 * View binding for R.layout.list_item_card. inflate creates the view tree, and bind locates
 * eighteen required children under a MaterialCardView root. If one is missing, bind throws a
 * NullPointerException that names the first id it can't find. The result only holds references; it
 * sets no text, listeners or state. Most fields have names that differ from the ids they were
 * found by, so check the constructor to see which view a field really holds.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind. Every field is
 * final and set once.
 */
public final class ListItemCardBinding {
    /**
     * Returned by getRoot; it is the view that bind received, cast to MaterialCardView.
     */
    private final MaterialCardView rootView;

    public final ConstraintLayout bottomLayout;

    public final AppCompatButton btnQuestion;

    public final AppCompatButton btnYear;

    public final ImageView image;

    /**
     * checkBox holds the select_check_box view. check and uncheck are ImageViews, not checkable
     * widgets.
     */
    public final CheckBox checkBox;

    public final TextView title;

    public final TextView txtViews;

    public final ImageView check;

    public final ImageView uncheck;

    public final ConstraintLayout questionLayout;

    public final RelativeLayout selectLayout;

    public final TextView txtYear;

    public final ConstraintLayout topLayout;

    public final TextView edtQuestion;

    public final TextView edtYear;

    public final TextView statusText;

    public final ImageView arrowImage;

    public final ConstraintLayout extraLayout;

    /**
     * Each parameter is named after the id bind found it by, and most are stored in a field with a
     * different name. content_layout goes to bottomLayout, primary_button to btnQuestion and
     * secondary_button to btnYear. icon_image goes to check, badge_image to uncheck, info_layout
     * to questionLayout and action_layout to selectLayout. duration_text goes to txtYear,
     * footer_layout to topLayout, value_text to edtQuestion and label_text to edtYear.
     */
    private ListItemCardBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton, @NonNull ImageView thumbnailImage,
            @NonNull CheckBox selectCheckBox, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ImageView iconImage,
            @NonNull ImageView badgeImage, @NonNull ConstraintLayout infoLayout,
            @NonNull RelativeLayout actionLayout, @NonNull TextView durationText,
            @NonNull ConstraintLayout footerLayout, @NonNull TextView valueText,
            @NonNull TextView labelText, @NonNull TextView statusText, @NonNull ImageView arrowImage,
            @NonNull ConstraintLayout extraLayout) {
        this.rootView = rootView;
        this.bottomLayout = contentLayout;
        this.btnQuestion = primaryButton;
        this.btnYear = secondaryButton;
        this.image = thumbnailImage;
        this.checkBox = selectCheckBox;
        this.title = titleText;
        this.txtViews = subtitleText;
        this.check = iconImage;
        this.uncheck = badgeImage;
        this.questionLayout = infoLayout;
        this.selectLayout = actionLayout;
        this.txtYear = durationText;
        this.topLayout = footerLayout;
        this.edtQuestion = valueText;
        this.edtYear = labelText;
        this.statusText = statusText;
        this.arrowImage = arrowImage;
        this.extraLayout = extraLayout;
    }

    @NonNull
    public MaterialCardView getRoot() {
        // Use this root, not one of its children, when placing the item in a parent.
        return rootView;
    }

    @NonNull
    public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams for it;
        // attaching happens separately, after inflation.
        View root = inflater.inflate(R.layout.list_item_card, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        // bind can still throw for this tree after the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ListItemCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id kept for the error message.
        int id;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // for an absent id. Example: if title_text is absent, the five lookups before it succeed,
        // the sixth breaks out, and the message ends with that id's resource name.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.primary_button;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.select_check_box;
            CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.action_layout;
            RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.extra_layout;
            ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root isn't a MaterialCardView, even when
            // every child was found.
            return new ListItemCardBinding((MaterialCardView) rootView, contentLayout,
                    primaryButton, secondaryButton, thumbnailImage, selectCheckBox, titleText,
                    subtitleText, iconImage, badgeImage, infoLayout, actionLayout, durationText,
                    footerLayout, valueText, labelText, statusText, arrowImage, extraLayout);
        }
        // getResourceName returns a package:type/entry name, so the message ends with a name such
        // as one ending in id/title_text. If the id can't be resolved, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
