/*
 * Declares twenty-three typed view references for a data-binding layout that includes an ExoPlayer
 * PlayerControlView and a Fresco SimpleDraweeView. The views are set only by the protected
 * constructor. The two static inflate overloads share one path into
 * ViewDataBinding.inflateInternal, differing only in which binding component they pass. Several
 * constructor parameters feed fields with different names, so the field list alone does not show
 * which argument fills which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Abstract, so instances come from the inflate methods or from a subclass passing its located
 * views to the constructor.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView coverImage;
    public final LinearLayout postLayout;
    public final TextView priceText;
    public final SimpleDraweeView posterView;
    public final TextView durationText;
    /**
     * The playerLayout field holds the PlayerControlView. The ConstraintLayout parameter that is
     * also named playerLayout is stored in playerContainer instead.
     */
    public final PlayerControlView playerLayout;
    public final ConstraintLayout playerContainer;
    public final RelativeLayout overlayLayout;
    public final ProgressBar loadingBar;
    public final AppCompatButton playButton;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout chipLayout;
    public final TextView postProgress;
    public final TextView messageText;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final RelativeLayout rightLayout;
    public final ScrollView contentScroll;
    public final TextView hintText;

    /**
     * Views are assigned in parameter order, but five are stored under other names. controlsLayout
     * becomes postLayout, timeText becomes priceText, playerControls becomes playerLayout, the
     * playerLayout parameter becomes playerContainer, and errorText becomes postProgress.
     */
    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView thumbnailView, LinearLayout infoLayout,
            TextView titleText, TextView subtitleText,
            ImageView coverImage, LinearLayout controlsLayout,
            TextView timeText, SimpleDraweeView posterView,
            TextView durationText, PlayerControlView playerControls,
            ConstraintLayout playerLayout, RelativeLayout overlayLayout,
            ProgressBar loadingBar, AppCompatButton playButton,
            ConstraintLayout bottomLayout, LinearLayout chipLayout,
            TextView errorText, TextView messageText,
            Guideline startGuide, Guideline endGuide,
            RelativeLayout rightLayout, ScrollView contentScroll,
            TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = thumbnailView;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        // The postLayout field receives the parameter named controlsLayout.
        this.postLayout = controlsLayout;
        // The priceText field receives the parameter named timeText.
        this.priceText = timeText;
        this.posterView = posterView;
        this.durationText = durationText;
        this.playerLayout = playerControls;
        this.playerContainer = playerLayout;
        this.overlayLayout = overlayLayout;
        this.loadingBar = loadingBar;
        this.playButton = playButton;
        this.bottomLayout = bottomLayout;
        this.chipLayout = chipLayout;
        // The postProgress field is a TextView and receives the parameter named errorText.
        this.postProgress = errorText;
        this.messageText = messageText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.rightLayout = rightLayout;
        this.contentScroll = contentScroll;
        this.hintText = hintText;
    }


    /**
     * Fetches the default component and passes it on as the component.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        // This overload only adds the default component. All inflation happens in the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag return a detached root with no container layout
        // params. The cast requires the layout id to resolve to a binding of this type, otherwise
        // a ClassCastException is thrown.
        return (VideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, 2131558492,
                null, false, bindingComponent);
    }

}
