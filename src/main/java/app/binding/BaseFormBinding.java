/*
 * Declares a data-binding base that holds 24 view references for one form layout and a
 * StoreSelectionViewModel slot. A subclass passes the binding component, root view and observable
 * field count straight to ViewDataBinding, followed by every view in a fixed parameter order. The
 * constructor copies each view into a public final field. The base never writes dataItem, so
 * filling it and pushing its values into the views is left to each subclass through bindData.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.library.StoreSelectionViewModel;

public abstract class BaseFormBinding extends ViewDataBinding {

    /**
     * Never assigned in this class, so it stays null until a subclass writes it.
     */
    protected StoreSelectionViewModel dataItem;

    /**
     * Views are final and set once by the constructor; each is only as non-null as the argument
     * the subclass passed for it.
     */
    public final ImageButton      closeButton;
    public final ScrollView       scrollView;
    public final ImageView        iconImage;
    public final ConstraintLayout headerLayout;
    public final TextView         titleLabel;
    public final TextView         subtitleLabel;
    public final ImageView        avatarImage;
    public final ConstraintLayout contentLayout;
    public final TextView         nameLabel;
    public final TextView         roleLabel;
    public final ImageView        badgeImage;
    public final ImageView        flagImage;
    public final ConstraintLayout actionLayout;
    public final TextView         actionLabel;
    public final TextView         detailLabel;
    public final LinearLayout     buttonRow;
    public final Button           confirmButton;
    public final ConstraintLayout cardLayout;
    public final ImageView        thumbnailImage;
    public final ConstraintLayout panelLayout;
    public final TextView         hintLabel;
    public final TextView         footerLabel;
    public final ConstraintLayout footerLayout;
    public final LinearLayout     bottomRow;

    /**
     * Argument order must match the field order exactly. Runs of neighbours share a type
     * (titleLabel and subtitleLabel are both TextView), so swapping two of them still compiles but
     * wires the wrong view.
     */
    protected BaseFormBinding(
            Object bindingComponent, View root, int fieldCount,
            ImageButton closeButton, ScrollView scrollView,
            ImageView iconImage, ConstraintLayout headerLayout,
            TextView titleLabel, TextView subtitleLabel,
            ImageView avatarImage, ConstraintLayout contentLayout,
            TextView nameLabel, TextView roleLabel,
            ImageView badgeImage, ImageView flagImage,
            ConstraintLayout actionLayout, TextView actionLabel,
            TextView detailLabel, LinearLayout buttonRow,
            Button confirmButton, ConstraintLayout cardLayout,
            ImageView thumbnailImage, ConstraintLayout panelLayout,
            TextView hintLabel, TextView footerLabel,
            ConstraintLayout footerLayout, LinearLayout bottomRow) {
        // The ViewDataBinding constructor must run first, as Java requires; fieldCount tells it
        // how many observable local fields the subclass will track.
        super(bindingComponent, root, fieldCount);
        this.closeButton        = closeButton;
        this.scrollView         = scrollView;
        this.iconImage          = iconImage;
        this.headerLayout       = headerLayout;
        this.titleLabel         = titleLabel;
        this.subtitleLabel      = subtitleLabel;
        this.avatarImage        = avatarImage;
        this.contentLayout      = contentLayout;
        this.nameLabel          = nameLabel;
        this.roleLabel          = roleLabel;
        this.badgeImage         = badgeImage;
        this.flagImage          = flagImage;
        this.actionLayout       = actionLayout;
        this.actionLabel        = actionLabel;
        this.detailLabel        = detailLabel;
        this.buttonRow          = buttonRow;
        this.confirmButton      = confirmButton;
        this.cardLayout         = cardLayout;
        this.thumbnailImage     = thumbnailImage;
        this.panelLayout        = panelLayout;
        this.hintLabel          = hintLabel;
        this.footerLabel        = footerLabel;
        this.footerLayout       = footerLayout;
        this.bottomRow          = bottomRow;
    }

    /**
     * The base gives no default, so every concrete binding must implement how the model reaches
     * the views before it can be instantiated.
     */
    public abstract void bindData(StoreSelectionViewModel dataItem);
}
