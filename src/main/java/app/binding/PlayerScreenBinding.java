/*
 * Abstract data-binding base for a player screen, holding typed references to twenty-five views,
 * among them a SimpleDraweeView, a PlayerControlView, a ProgressBar, a RecyclerView and a
 * NestedScrollView. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal. A concrete subclass supplies the views through the protected
 * constructor, in the order its parameters list them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Declared abstract; PlayerScreenImplBinding extends it and fills every field.
 */
public abstract class PlayerScreenBinding extends ViewDataBinding {
	public final ImageView coverImage;
	public final LinearLayout controlsLayout;
	public final TextView titleText;
	public final TextView commentText;
	public final SimpleDraweeView avatar;
	public final TextView authorText;
	public final TextView descriptionText;
	public final PlayerControlView playerControls;
	public final ConstraintLayout detailsLayout;
	public final RelativeLayout headerLayout;
	public final ProgressBar progressBar;
	public final AppCompatButton actionButton;
	public final ConstraintLayout commentButton;
	public final RecyclerView playlistItems;
	public final TextView countText;
	public final LinearLayout footerLayout;
	public final TextView viewsText;
	public final TextView shareText;
	public final Guideline guidelineStart;
	public final Guideline guidelineEnd;
	public final RelativeLayout overlayLayout;
	public final NestedScrollView scrollView;
	public final ImageView moreIcon;
	public final LinearLayout infoLayout;
	public final TextView infoText;

	/**
	 * Parameters are stored by position, and six are renamed on the way: subtitleText becomes
	 * commentText, durationText descriptionText, playerLayout detailsLayout, bottomLayout
	 * commentButton, commentList playlistItems and likeText viewsText.
	 */
	protected PlayerScreenBinding(Object component, View root, int localFieldCount, 
			ImageView coverImage, LinearLayout controlsLayout,
			TextView titleText, TextView subtitleText,
			SimpleDraweeView avatar, TextView authorText, 
			TextView durationText, PlayerControlView playerControls, 
			ConstraintLayout playerLayout, RelativeLayout headerLayout,
			ProgressBar progressBar, AppCompatButton actionButton,
			ConstraintLayout bottomLayout, RecyclerView commentList,
			TextView countText, LinearLayout footerLayout,
			TextView likeText, TextView shareText,
			Guideline guidelineStart, Guideline guidelineEnd,
			RelativeLayout overlayLayout, NestedScrollView scrollView,
			ImageView moreIcon, LinearLayout infoLayout, TextView infoText
	)
	{
		super(component, root, localFieldCount);
		this.coverImage = coverImage;
		this.controlsLayout = controlsLayout;
		this.titleText = titleText;
		this.commentText = subtitleText;
		this.avatar = avatar;
		this.authorText = authorText;
		this.descriptionText = durationText;
		this.playerControls = playerControls;
		this.detailsLayout = playerLayout;
		this.headerLayout = headerLayout;
		this.progressBar = progressBar;
		this.actionButton = actionButton;
		this.commentButton = bottomLayout;
		this.playlistItems = commentList;
		this.countText = countText;
		this.footerLayout = footerLayout;
		this.viewsText = likeText;
		this.shareText = shareText;
		this.guidelineStart = guidelineStart;
		this.guidelineEnd = guidelineEnd;
		this.overlayLayout = overlayLayout;
		this.scrollView = scrollView;
		this.moreIcon = moreIcon;
		this.infoLayout = infoLayout;
		this.infoText = infoText;
	}

	/**
	 * Same as the two-argument form with the default component.
	 */
	public static PlayerScreenBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static PlayerScreenBinding inflate(LayoutInflater inflater, Object container) {
		// A null parent and false for attaching leave the new root detached; the second argument
		// is passed through as the binding component.
		return ViewDataBinding.inflateInternal(inflater, 2131558483, null, false, container);
	}
}
