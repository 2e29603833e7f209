/*
 * Holds direct references to the views of a detail layout with a ConstraintLayout root, including
 * two buttons, several images and text views, three dividers and a YouTubePlayerView. inflate
 * creates the layout with its root detached and hands it to bind, which looks up twenty-four
 * children by view ID in a fixed order. bind returns only when all are found; a missing view stops
 * the chain, and the method throws an exception naming the resource of the ID that failed. The
 * root view is exposed twice, through getRoot and through the rootLayout field.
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


import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoDetailBinding {
	private final ConstraintLayout root;
	public final ConstraintLayout avatarLayout;
	public final Button buttonOne;
	public final Button commentButton;
	public final ImageView viewDisLike;
	public final ImageView viewLike;
	public final ImageView imgDisLike;
	public final ImageView imgLike;
	public final ConstraintLayout likeButton;
	// Same view as the root layout.
	public final ConstraintLayout rootLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView txtContent;
	public final TextView txtDisLike;
	public final TextView txtEdited;
	public final TextView txtLike;
	public final TextView commentsText;
	public final TextView txtTime;
	public final TextView txtTitle;
	/**
	 * The three dividers are typed as plain View, so bind does no cast for them and accepts any
	 * view type with those IDs.
	 */
	public final View dividerOne;
	public final TextView countText;
	public final View dividerTwo;
	public final ImageView iconOne;
	public final ImageView iconTwo;
	public final View dividerThree;
	public final YouTubePlayerView youtubePlayerView;

	/**
	 * Parameters are assigned by position, and many land in fields with other names: contentLayout
	 * in avatarLayout, buttonTwo in commentButton, imageOne to imageFour in viewDisLike, viewLike,
	 * imgDisLike and imgLike, and playerContainer in likeButton. infoLayout goes to rootLayout,
	 * descriptionText to txtContent, dateText to txtDisLike, viewsText to txtEdited, likesText to
	 * txtLike, authorText to txtTime, durationText to txtTitle and youtubePlayer to
	 * youtubePlayerView.
	 */
	private VideoDetailBinding(ConstraintLayout root, ConstraintLayout contentLayout, 
			Button buttonOne, Button buttonTwo, 
			ImageView imageOne, ImageView imageTwo, 
			ImageView imageThree, ImageView imageFour,
			ConstraintLayout playerContainer, ConstraintLayout infoLayout,
			TextView titleText, TextView subtitleText,
			TextView descriptionText, TextView dateText,
			TextView viewsText, TextView likesText,
			TextView commentsText, TextView authorText,
			TextView durationText, View dividerOne,
			TextView countText, View dividerTwo,
			ImageView iconOne, ImageView iconTwo, View dividerThree,
			YouTubePlayerView youtubePlayer
	)
	{
		this.root = root;
		this.avatarLayout = contentLayout;
		this.buttonOne = buttonOne;
		this.commentButton = buttonTwo;
		this.viewDisLike = imageOne;
		this.viewLike = imageTwo;
		this.imgDisLike = imageThree;
		this.imgLike = imageFour;
		this.likeButton = playerContainer;
		this.rootLayout = infoLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.txtContent = descriptionText;
		this.txtDisLike = dateText;
		this.txtEdited = viewsText;
		this.txtLike = likesText;
		this.commentsText = commentsText;
		this.txtTime = authorText;
		this.txtTitle = durationText;
		this.dividerOne = dividerOne;
		this.countText = countText;
		this.dividerTwo = dividerTwo;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.dividerThree = dividerThree;
		this.youtubePlayerView = youtubePlayer;
	}

	public ConstraintLayout getRoot() {
		return root;
	}

	public static VideoDetailBinding bind(View view) {
		int id;
		// Each step sets id before its lookup and nests the next step inside its null check, so a
		// null anywhere skips all later steps and leaves id at the ID that was not found.
		missingId: {
			id = 2131362096;
			ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
			if (contentLayout != null) {
				id = 2131362183;
				Button buttonOne = (Button) ViewBindings.findChildViewById(view, id);
				if (buttonOne != null) {
					id = 2131362184;
					Button buttonTwo = (Button) ViewBindings.findChildViewById(view, id);
					if (buttonTwo != null) {
						id = 2131362855;
						ImageView imageOne = (ImageView) ViewBindings.findChildViewById(view, id);
						if (imageOne != null) {
							id = 2131362859;
							ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, id);
							if (imageTwo != null) {
								id = 2131362860;
								ImageView imageThree = (ImageView) ViewBindings.findChildViewById(view, id);
								if (imageThree != null) {
									id = 2131362870;
									ImageView imageFour = (ImageView) ViewBindings.findChildViewById(view, id);
									if (imageFour != null) {
										id = 2131363340;
										ConstraintLayout playerContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
										if (playerContainer != null) {
											// The cast runs only after the first eight lookups
											// succeed, so a view missing one of those children
											// reports the missing ID rather than a
											// ClassCastException; a view of the wrong type that
											// has them all fails here.
											ConstraintLayout root = (ConstraintLayout) view;
											id = 2131363730;
											TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
											if (titleText != null) {
												id = 2131363735;
												TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
												if (subtitleText != null) {
													id = 2131363736;
													TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
													if (descriptionText != null) {
														id = 2131363742;
														TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
														if (dateText != null) {
															id = 2131363744;
															TextView viewsText = (TextView) ViewBindings.findChildViewById(view, id);
															if (viewsText != null) {
																id = 2131363754;
																TextView likesText = (TextView) ViewBindings.findChildViewById(view, id);
																if (likesText != null) {
																	id = 2131363757;
																	TextView commentsText = (TextView) ViewBindings.findChildViewById(view, id);
																	if (commentsText != null) {
																		id = 2131363782;
																		TextView authorText = (TextView) ViewBindings.findChildViewById(view, id);
																		if (authorText != null) {
																			id = 2131363784;
																			TextView durationText = (TextView) ViewBindings.findChildViewById(view, id);
																			if (durationText != null) {
																				id = 2131363787;
																				View dividerOne = ViewBindings.findChildViewById(view, id);
																				if (dividerOne != null) {
																					id = 2131363789;
																					TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
																					if (countText != null) {
																						id = 2131363883;
																						View dividerTwo = ViewBindings.findChildViewById(view, id);
																						if (dividerTwo != null) {
																							id = 2131363885;
																							ImageView iconOne = (ImageView) ViewBindings.findChildViewById(view, id);
																							if (iconOne != null) {
																								id = 2131363887;
																								ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(view, id);
																								if (iconTwo != null) {
																									id = 2131363890;
																									View dividerThree = ViewBindings.findChildViewById(view, id);
																									if (dividerThree != null) {
																										id = 2131363936;
																										// Last lookup; the binding is built only if this one
																										// also succeeds.
																										YouTubePlayerView youtubePlayer = (YouTubePlayerView) ViewBindings.findChildViewById(view, id);
																										if (youtubePlayer != null) {
																											// root appears twice in the argument list; the
																											// second copy, at the infoLayout position, is what
																											// fills rootLayout.
																											return new VideoDetailBinding(root,
																												contentLayout,
																												buttonOne,
																												buttonTwo,
																												imageOne,
																												imageTwo,
																												imageThree,
																												imageFour,
																												playerContainer,
																												root,
																												titleText,
																												subtitleText,
																												descriptionText,
																												dateText,
																												viewsText,
																												likesText,
																												commentsText,
																												authorText,
																												durationText,
																												dividerOne,
																												countText,
																												dividerTwo,
																												iconOne,
																												iconTwo,
																												dividerThree,
																												youtubePlayer);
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
									}
								}
							}
						}
					}
				}
			}
		}
		// If every lookup up to the title text succeeds but 2131363735 is absent, for example, id
		// is 2131363735 and its resource name goes into the message.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	public static VideoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent)
	{
		// attachToRoot is false so inflate returns the layout's own root, which bind must receive;
		// when attachToParent is true the root is added by hand, so parent must then be non-null.
		View root = inflater.inflate(2131558738, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
