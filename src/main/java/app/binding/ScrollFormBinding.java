/*
 * Binds seventeen child views of a scrollable form: four EditText inputs each next to a TextView,
 * several layouts, a close button, an icon, an avatar, a status label and a submit button. inflate
 * creates the tree and hands it to bind, which runs one lookup per view in a fixed order. bind
 * creates the binding only when all seventeen views are present. On the first absent view it stops
 * and throws with that view's resource name, so a constructed binding never holds a null view.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * View binding for a form layout whose root is a ScrollView.
 */
public final class ScrollFormBinding {

    /**
     * The view passed to bind, cast to ScrollView; getRoot() hands it out, and the caller attaches
     * it when inflate was not asked to.
     */
    private final ScrollView root;

    /**
     * Public views are final and never null, because bind reaches the constructor only after every
     * lookup has returned a view.
     */
    public final ImageButton      closeButton;
    public final ConstraintLayout bodyLayout;
    public final EditText         titleInput;
    public final TextView         titleLabel;
    public final EditText         subtitleInput;
    public final TextView         subtitleLabel;
    public final TextView         statusLabel;
    public final ImageView        iconImage;
    public final EditText         emailInput;
    public final TextView         emailLabel;
    public final AppCompatButton  submitButton;
    public final ConstraintLayout footerLayout;
    public final TextView         footerLabel;
    public final ConstraintLayout headerLayout;
    public final ImageView        avatarImage;
    public final EditText         noteInput;
    public final TextView         noteLabel;

    /**
     * Private so that bind is the only way to create an instance. The argument order follows the
     * lookup order in bind, and several adjacent parameters share EditText or TextView types, so a
     * swap compiles but crosses the wiring.
     */
    private ScrollFormBinding(
            @NonNull ScrollView root,
            @NonNull ImageButton closeButton,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull EditText titleInput,
            @NonNull TextView titleLabel,
            @NonNull EditText subtitleInput,
            @NonNull TextView subtitleLabel,
            @NonNull TextView statusLabel,
            @NonNull ImageView iconImage,
            @NonNull EditText emailInput,
            @NonNull TextView emailLabel,
            @NonNull AppCompatButton submitButton,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView footerLabel,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView avatarImage,
            @NonNull EditText noteInput,
            @NonNull TextView noteLabel) {
        this.root          = root;
        this.closeButton   = closeButton;
        this.bodyLayout    = bodyLayout;
        this.titleInput    = titleInput;
        this.titleLabel    = titleLabel;
        this.subtitleInput = subtitleInput;
        this.subtitleLabel = subtitleLabel;
        this.statusLabel   = statusLabel;
        this.iconImage     = iconImage;
        this.emailInput    = emailInput;
        this.emailLabel    = emailLabel;
        this.submitButton  = submitButton;
        this.footerLayout  = footerLayout;
        this.footerLabel   = footerLabel;
        this.headerLayout  = headerLayout;
        this.avatarImage   = avatarImage;
        this.noteInput     = noteInput;
        this.noteLabel     = noteLabel;
    }

    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView on every call; no new view is created.
        return root;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent provide layout params. Attaching
        // separately keeps bind working on the inflated root, because an inflate call that
        // attaches returns parent instead.
        View root = inflater.inflate(2131558630, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The view is added before
            // bind runs, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at the throw it names the view whose lookup just
        // failed; views later in the chain are never looked up.
        int id = 2131362102;
        // findChildViewById searches the descendants of view, not view itself, so a required id
        // set on the root would count as absent.
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = 2131362256;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bodyLayout != null) {
                id = 2131362257;
                EditText titleInput = (EditText) ViewBindings.findChildViewById(view, id);
                if (titleInput != null) {
                    id = 2131362258;
                    TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleLabel != null) {
                        id = 2131362407;
                        EditText subtitleInput = (EditText) ViewBindings.findChildViewById(view, id);
                        if (subtitleInput != null) {
                            id = 2131362408;
                            TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subtitleLabel != null) {
                                id = 2131362443;
                                TextView statusLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (statusLabel != null) {
                                    id = 2131363007;
                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (iconImage != null) {
                                        id = 2131363051;
                                        EditText emailInput = (EditText) ViewBindings.findChildViewById(view, id);
                                        if (emailInput != null) {
                                            id = 2131363052;
                                            TextView emailLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (emailLabel != null) {
                                                id = 2131363275;
                                                AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                                if (submitButton != null) {
                                                    // This id has the same value as slot 3 in
                                                    // LinearFormBinding's table; each lookup searches
                                                    // only under the view it is given, so forms inflated
                                                    // from different layouts do not interfere.
                                                    id = 2131363439;
                                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (footerLayout != null) {
                                                        id = 2131363695;
                                                        TextView footerLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (footerLabel != null) {
                                                            id = 2131363702;
                                                            // If a view is found under this id but has another
                                                            // type, the cast throws ClassCastException rather
                                                            // than the missing-view error.
                                                            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (headerLayout != null) {
                                                                id = 2131363903;
                                                                ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (avatarImage != null) {
                                                                    id = 2131363930;
                                                                    EditText noteInput = (EditText) ViewBindings.findChildViewById(view, id);
                                                                    if (noteInput != null) {
                                                                        id = 2131363932;
                                                                        TextView noteLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (noteLabel != null) {
                                                                            // The root cast happens only here, after all
                                                                            // seventeen children are found, so a root that is
                                                                            // not a ScrollView is reported last.
                                                                            return new ScrollFormBinding(
                                                                                    (ScrollView) view,
                                                                                    closeButton, bodyLayout, titleInput, titleLabel,
                                                                                    subtitleInput, subtitleLabel, statusLabel, iconImage,
                                                                                    emailInput, emailLabel, submitButton, footerLayout,
                                                                                    footerLabel, headerLayout, avatarImage, noteInput,
                                                                                    noteLabel);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: the first ten lookups succeed and the submitButton lookup returns null. id
        // still holds the value set just before that lookup, and getResourceName turns it into the
        // reported name.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id)
        );
    }
}
