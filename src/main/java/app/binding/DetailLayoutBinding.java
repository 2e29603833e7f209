/*
 * Abstract data binding base that keeps fourteen view references, each assigned once in the
 * constructor. Its static inflate methods build the concrete binding for
 * R.layout.activity_video_transfer_payment. The one-argument inflate passes the default component
 * to the two-argument form. That form inflates with no parent and without attaching, so the caller
 * must add the root to a container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * Each argument is stored in the field of the same name, with one exception: the bottomLayout
     * argument is stored in imageLayout. Code that needs the bottom layout must therefore read
     * imageLayout.
     */
    protected DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, ImageButton backButton,
            TextView captionText, ImageView imageView, ConstraintLayout contentLayout,
            ImageView iconView, ScrollView scrollView, TextView messageText,
            ConstraintLayout footerLayout, AppCompatButton actionButton, TextView infoText,
            ConstraintLayout bottomLayout, AppCompatButton cancelButton) {
        // The local field count tells ViewDataBinding how many observable slots the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.captionText = captionText;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.imageLayout = bottomLayout;
        this.cancelButton = cancelButton;
    }

    /**
     * Inflates with the default binding component through the overload below.
     */
    @NonNull
    public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout_ attributes get no LayoutParams from a container
        // until the caller attaches it. The generic result is assigned as DetailLayoutBinding, so
        // the call only succeeds if the binding built for this layout is of that type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_transfer_payment, null, false, component);
    }
}
