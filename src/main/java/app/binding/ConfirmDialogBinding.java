/*
 * Binds fourteen required children of a ConstraintLayout root into final fields through a
 * fail-fast bind method, with inflate as the usual entry point. Lookups run in a fixed order, and
 * the first missing id stops the search and is reported by resource name in a
 * NullPointerException. The constructor's parameter names differ from most field names, so the
 * mapping from a looked-up view to its public field has to be read from the constructor
 * assignments.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConfirmDialogBinding {
    /**
     * The root is private and returned by getRoot. Every other field is one located child view.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout avatarLayout;
    public final Button confirmButton;
    public final ImageView imgDisLike;
    public final ImageView imgLike;
    public final ImageView imgPost;
    public final ImageView btnLike;
    public final TextView txtContent;
    public final TextView messageText;
    public final TextView txtEdited;
    public final TextView txtLike;
    public final TextView txtName;
    public final TextView txtTime;
    /**
     * The two divider fields are typed as plain View, since their lookups are not cast.
     */
    public final View topDivider;
    public final View bottomDivider;

    /**
     * Most parameters are stored under different field names. contentLayout goes to avatarLayout,
     * iconOne to iconFour go in order to imgDisLike, imgLike, imgPost and btnLike, and titleText
     * goes to txtContent. Likewise leftLabel goes to txtEdited, rightLabel to txtLike, cancelText
     * to txtName and okText to txtTime.
     */
    private ConfirmDialogBinding(ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, Button confirmButton, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, ImageView iconFour, TextView titleText,
            TextView messageText, TextView leftLabel, TextView rightLabel, TextView cancelText,
            TextView okText, View topDivider, View bottomDivider) {
        this.rootLayout = rootLayout;
        this.avatarLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.imgDisLike = iconOne;
        this.imgLike = iconTwo;
        this.imgPost = iconThree;
        this.btnLike = iconFour;
        this.txtContent = titleText;
        this.messageText = messageText;
        this.txtEdited = leftLabel;
        this.txtLike = rightLabel;
        this.txtName = cancelText;
        this.txtTime = okText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the root itself is returned. A null parent with
        // attachToParent set to true fails at addView.
        View root = inflater.inflate(2131558540, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmDialogBinding bind(View rootView) {
        int id;
        // The first thirteen ids checked here also appear, in the same order, in
        // ConstraintItemBinding.bind, and only the last one is unique to this class. Some of those
        // ids feed fields with different names in the two classes.
        missingId: {
            id = 2131362096;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;

            id = 2131362183;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;

            id = 2131362188;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) break missingId;

            id = 2131362859;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) break missingId;

            id = 2131362860;
            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) break missingId;

            id = 2131362864;
            ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) break missingId;

            id = 2131363730;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = 2131363736;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) break missingId;

            id = 2131363744;
            TextView leftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftLabel == null) break missingId;

            id = 2131363754;
            TextView rightLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightLabel == null) break missingId;

            id = 2131363757;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) break missingId;

            id = 2131363782;
            TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (okText == null) break missingId;

            id = 2131363787;
            // No cast is applied, so the view at this id may be of any View type.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) break missingId;

            id = 2131363887;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) break missingId;

            // Reached only after all fourteen lookups return non-null. A root that is not a
            // ConstraintLayout fails this cast.
            return new ConfirmDialogBinding((ConstraintLayout) rootView, contentLayout, confirmButton,
                    iconOne, iconTwo, iconThree, iconFour, titleText, messageText, leftLabel,
                    rightLabel, cancelText, okText, topDivider, bottomDivider);
        }
        // The id still holds the first lookup that returned null, so the message reports that
        // view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
