/*
 * View-binding holder for one layout. inflate inflates the layout and passes the resulting view to
 * bind. bind looks up every required child by id and hands them all to a private constructor that
 * stores them in final public fields. The lookups run in a single nested chain, and the
 * constructor is reached only when every lookup returned a view, so a built instance holds no null
 * field. If a child is missing, bind throws a NullPointerException naming the id it failed on.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;


/**
 * Final, and built only through inflate or bind, because the constructor is private.
 */
public final class DetailContentBinding {
	/**
	 * The view passed to bind, cast to ConstraintLayout at the constructor call. A view of another
	 * class fails with ClassCastException there, and only after every child lookup has succeeded.
	 */
	private final ConstraintLayout rootView;

	/**
	 * Each public field is final and set once from the constructor argument at the same position.
	 * Because bind builds the object only after all lookups succeed, none of these fields is null.
	 */
	public final ConstraintLayout actionLayout;
	public final ImageButton imageView;
	public final ImageView iconFirst;
	public final Button backButton;
	public final Button listRetryButton;
	public final Button removeImageButton;
	public final ImageView iconSecond;
	public final MaterialButton tertiaryButton;
	public final MaterialButton secondMaterialButton;
	public final ImageView imgActiveMessage;
	public final ImageView imgDisLike;
	public final ConstraintLayout avatarLayout;
	public final ConstraintLayout contentLayout;
	public final ProgressBar captionProgressBar;
	public final EditText edtCaption;
	public final EditText edtConversation;
	public final ConstraintLayout errorLayout;
	public final ConstraintLayout footerLayout;
	public final ImageView imgLike;
	public final ImageView imgMessage;
	public final ImageView imgPost;
	public final ImageView iconTenth;
	public final ImageView avatarImage;
	public final ImageView tenthImage;
	public final ImageView eleventhImage;
	public final ImageView twelfthImage;
	public final ImageView thirteenthImage;
	public final ImageView fourteenthImage;
	/**
	 * Declared as a plain View because bind looks this id up without a cast, so a view of any
	 * class at that id is accepted.
	 */
	public final View loadingProgress;
	public final ConstraintLayout listErrorLayout;
	public final ConstraintLayout parentLayout;
	public final ProgressBar progressBar;
	public final RecyclerView itemList;
	public final NestedScrollView scrollContainer;
	public final Guideline guideline;
	public final MaterialCardView cardView;
	public final TextView captionText;
	public final TextView errorText;
	public final ConstraintLayout statusLayout;
	public final TextView listErrorText;
	public final TextView noteText;
	public final TextView txtActiveMessage;
	public final TextView txtDisLike;
	public final TextView txtLike;
	public final TextView txtMessage;
	public final TextView txtName;
	public final TextView txtTime;
	public final TextView txtViews;
	public final TextView txtAvatar;
	/**
	 * Like loadingProgress, a plain View with no type check in bind.
	 */
	public final View pageProgress;
	public final TextView thirteenthText;

	/**
	 * Argument positions must match the call in bind exactly. Many parameters share a type, so
	 * swapping two of the same type still compiles but silently stores the wrong view in a field.
	 */
	private DetailContentBinding(ConstraintLayout rootView, ConstraintLayout firstLayout, ImageButton imageButton, ImageView firstImage, Button firstButton, Button secondButton, Button thirdButton, ImageView secondImage, MaterialButton firstMaterialButton, MaterialButton secondMaterialButton, ImageView thirdImage, ImageView fourthImage, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ProgressBar firstProgressBar, EditText firstInput, EditText secondInput, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, ImageView ninthImage, ImageView tenthImage, ImageView eleventhImage, ImageView twelfthImage, ImageView thirteenthImage, ImageView fourteenthImage, View firstDivider, ConstraintLayout sixthLayout, ConstraintLayout seventhLayout, ProgressBar secondProgressBar, RecyclerView recyclerView, NestedScrollView scrollView, Guideline guideline, MaterialCardView cardView, TextView firstText, TextView secondText, ConstraintLayout eighthLayout, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, View secondDivider, TextView thirteenthText) {
		this.rootView = rootView;
		this.actionLayout = firstLayout;
		this.imageView = imageButton;
		this.iconFirst = firstImage;
		this.backButton = firstButton;
		this.listRetryButton = secondButton;
		this.removeImageButton = thirdButton;
		this.iconSecond = secondImage;
		this.tertiaryButton = firstMaterialButton;
		this.secondMaterialButton = secondMaterialButton;
		this.imgActiveMessage = thirdImage;
		this.imgDisLike = fourthImage;
		this.avatarLayout = secondLayout;
		this.contentLayout = thirdLayout;
		this.captionProgressBar = firstProgressBar;
		this.edtCaption = firstInput;
		this.edtConversation = secondInput;
		this.errorLayout = fourthLayout;
		this.footerLayout = fifthLayout;
		this.imgLike = fifthImage;
		this.imgMessage = sixthImage;
		this.imgPost = seventhImage;
		this.iconTenth = eighthImage;
		this.avatarImage = ninthImage;
		this.tenthImage = tenthImage;
		this.eleventhImage = eleventhImage;
		this.twelfthImage = twelfthImage;
		this.thirteenthImage = thirteenthImage;
		this.fourteenthImage = fourteenthImage;
		this.loadingProgress = firstDivider;
		this.listErrorLayout = sixthLayout;
		this.parentLayout = seventhLayout;
		this.progressBar = secondProgressBar;
		this.itemList = recyclerView;
		this.scrollContainer = scrollView;
		this.guideline = guideline;
		this.cardView = cardView;
		this.captionText = firstText;
		this.errorText = secondText;
		this.statusLayout = eighthLayout;
		this.listErrorText = thirdText;
		this.noteText = fourthText;
		this.txtActiveMessage = fifthText;
		this.txtDisLike = sixthText;
		this.txtLike = seventhText;
		this.txtMessage = eighthText;
		this.txtName = ninthText;
		this.txtTime = tenthText;
		this.txtViews = eleventhText;
		this.txtAvatar = twelfthText;
		this.pageProgress = secondDivider;
		this.thirteenthText = thirteenthText;
	}

	/**
	 * Returns the view that was passed to bind, not a child. After inflate, this is the freshly
	 * inflated view whether or not it was attached to parent.
	 */
	public ConstraintLayout getRoot() {
		return rootView;
	}


	/**
	 * parent must be non-null when attachToParent is true, or the addView call below throws
	 * NullPointerException.
	 */
	public static DetailContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Always inflates with false, so the inflater uses parent only to build layout parameters;
		// attaching is done separately below, only when asked.
		var view = inflater.inflate(2131558664, parent, false);

		// When requested, the inflated view is appended as the last child of parent.
		if (attachToParent) {
			parent.addView(view);
		}

		// bind runs after any addView, so a missing child throws while the view may already be
		// attached to parent.
		return bind(view);
	}

	/**
	 * Accepts any already-inflated view, not only one from inflate. Each id is searched for
	 * beneath view with ViewBindings.findChildViewById, and a null result for any id aborts the
	 * whole bind.
	 */
	public static DetailContentBinding bind(View view) {
		// id of the last looked-up view, reported when that view is missing
		int missingId = 2131362096;
		var firstLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362096);

		// Each level tests one lookup and, before the next lookup, overwrites missingId with that
		// lookup's id. On the first null the remaining levels are skipped, and control falls to
		// the throw with missingId still naming the failed id. Example: if firstLayout and
		// imageButton are found but firstImage is null, missingId holds 2131362169 at the throw.
		if (firstLayout != null) {
			// Assigning missingId before the lookup rather than after it is what ties the reported
			// id to the lookup that returned null.
			missingId = 2131362102;
			var imageButton = (ImageButton)ViewBindings.findChildViewById(view, 2131362102);

			// The chain stops at the first missing child, so when several children are missing
			// only the earliest one in this order is reported.
			if (imageButton != null) {
				missingId = 2131362169;
				var firstImage = (ImageView)ViewBindings.findChildViewById(view, 2131362169);

				if (firstImage != null) {
					missingId = 2131362183;
					var firstButton = (Button)ViewBindings.findChildViewById(view, 2131362183);

					if (firstButton != null) {
						missingId = 2131362193;
						var secondButton = (Button)ViewBindings.findChildViewById(view, 2131362193);

						if (secondButton != null) {
							missingId = 2131362194;
							var thirdButton = (Button)ViewBindings.findChildViewById(view, 2131362194);

							if (thirdButton != null) {
								missingId = 2131362201;
								var secondImage = (ImageView)ViewBindings.findChildViewById(view, 2131362201);

								if (secondImage != null) {
									missingId = 2131362202;
									// The typed lookups cast before the null test. A view of the
									// wrong class at an id therefore throws ClassCastException
									// here, instead of the NullPointerException below.
									var firstMaterialButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131362202);

									if (firstMaterialButton != null) {
										missingId = 2131362203;
										var secondMaterialButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131362203);

										if (secondMaterialButton != null) {
											missingId = 2131362204;
											var thirdImage = (ImageView)ViewBindings.findChildViewById(view, 2131362204);

											if (thirdImage != null) {
												missingId = 2131362324;
												var fourthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362324);

												if (fourthImage != null) {
													missingId = 2131362368;
													var secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362368);

													if (secondLayout != null) {
														missingId = 2131362369;
														var thirdLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362369);

														if (thirdLayout != null) {
															missingId = 2131362371;
															var firstProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131362371);

															if (firstProgressBar != null) {
																missingId = 2131362504;
																var firstInput = (EditText)ViewBindings.findChildViewById(view, 2131362504);

																if (firstInput != null) {
																	missingId = 2131362505;
																	var secondInput = (EditText)ViewBindings.findChildViewById(view, 2131362505);

																	if (secondInput != null) {
																		missingId = 2131362540;
																		var fourthLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362540);

																		if (fourthLayout != null) {
																			missingId = 2131362835;
																			var fifthLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362835);

																			if (fifthLayout != null) {
																				missingId = 2131362839;
																				var fifthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362839);

																				if (fifthImage != null) {
																					missingId = 2131362840;
																					var sixthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362840);

																					if (sixthImage != null) {
																						missingId = 2131362848;
																						var seventhImage = (ImageView)ViewBindings.findChildViewById(view, 2131362848);

																						if (seventhImage != null) {
																							missingId = 2131362849;
																							var eighthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362849);

																							if (eighthImage != null) {
																								missingId = 2131362853;
																								var ninthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362853);

																								if (ninthImage != null) {
																									missingId = 2131362859;
																									var tenthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362859);

																									if (tenthImage != null) {
																										missingId = 2131362860;
																										var eleventhImage = (ImageView)ViewBindings.findChildViewById(view, 2131362860);

																										if (eleventhImage != null) {
																											missingId = 2131362862;
																											var twelfthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362862);

																											if (twelfthImage != null) {
																												missingId = 2131362864;
																												var thirteenthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362864);

																												if (thirteenthImage != null) {
																													missingId = 2131362870;
																													var fourteenthImage = (ImageView)ViewBindings.findChildViewById(view, 2131362870);

																													if (fourteenthImage != null) {
																														missingId = 2131362971;
																														// No cast on this lookup, so it can only fail by
																														// returning null; the view is kept as a plain View.
																														var firstDivider = ViewBindings.findChildViewById(view, 2131362971);

																														if (firstDivider != null) {
																															missingId = 2131363337;
																															var sixthLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363337);

																															if (sixthLayout != null) {
																																missingId = 2131363340;
																																var seventhLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363340);

																																if (seventhLayout != null) {
																																	missingId = 2131363370;
																																	var secondProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131363370);

																																	if (secondProgressBar != null) {
																																		missingId = 2131363406;
																																		var recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131363406);

																																		if (recyclerView != null) {
																																			missingId = 2131363473;
																																			var scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, 2131363473);

																																			if (scrollView != null) {
																																				missingId = 2131363524;
																																				var guideline = (Guideline)ViewBindings.findChildViewById(view, 2131363524);

																																				if (guideline != null) {
																																					missingId = 2131363630;
																																					var cardView = (MaterialCardView)ViewBindings.findChildViewById(view, 2131363630);

																																					if (cardView != null) {
																																						missingId = 2131363669;
																																						var firstText = (TextView)ViewBindings.findChildViewById(view, 2131363669);

																																						if (firstText != null) {
																																							missingId = 2131363670;
																																							var secondText = (TextView)ViewBindings.findChildViewById(view, 2131363670);

																																							if (secondText != null) {
																																								missingId = 2131363702;
																																								var eighthLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363702);

																																								if (eighthLayout != null) {
																																									missingId = 2131363728;
																																									var thirdText = (TextView)ViewBindings.findChildViewById(view, 2131363728);

																																									if (thirdText != null) {
																																										missingId = 2131363729;
																																										var fourthText = (TextView)ViewBindings.findChildViewById(view, 2131363729);

																																										if (fourthText != null) {
																																											missingId = 2131363730;
																																											var fifthText = (TextView)ViewBindings.findChildViewById(view, 2131363730);

																																											if (fifthText != null) {
																																												missingId = 2131363736;
																																												var sixthText = (TextView)ViewBindings.findChildViewById(view, 2131363736);

																																												if (sixthText != null) {
																																													missingId = 2131363740;
																																													var seventhText = (TextView)ViewBindings.findChildViewById(view, 2131363740);

																																													if (seventhText != null) {
																																														missingId = 2131363742;
																																														var eighthText = (TextView)ViewBindings.findChildViewById(view, 2131363742);

																																														if (eighthText != null) {
																																															missingId = 2131363754;
																																															var ninthText = (TextView)ViewBindings.findChildViewById(view, 2131363754);

																																															if (ninthText != null) {
																																																missingId = 2131363756;
																																																var tenthText = (TextView)ViewBindings.findChildViewById(view, 2131363756);

																																																if (tenthText != null) {
																																																	missingId = 2131363757;
																																																	var eleventhText = (TextView)ViewBindings.findChildViewById(view, 2131363757);

																																																	if (eleventhText != null) {
																																																		missingId = 2131363782;
																																																		var twelfthText = (TextView)ViewBindings.findChildViewById(view, 2131363782);

																																																		if (twelfthText != null) {
																																																			missingId = 2131363787;
																																																			// Untyped like firstDivider; only its presence is
																																																			// checked.
																																																			var secondDivider = ViewBindings.findChildViewById(view, 2131363787);

																																																			if (secondDivider != null) {
																																																				missingId = 2131363789;
																																																				var thirteenthText = (TextView)ViewBindings.findChildViewById(view, 2131363789);

																																																				// Innermost check: reaching the constructor means
																																																				// all 51 children were found.
																																																				if (thirteenthText != null) {
																																																					// Arguments follow the constructor's parameter
																																																					// order. The root view itself is cast here, after
																																																					// all the child lookups.
																																																					return new DetailContentBinding((ConstraintLayout)view, firstLayout, imageButton, firstImage, firstButton, secondButton, thirdButton, secondImage, firstMaterialButton, secondMaterialButton, thirdImage, fourthImage, secondLayout, thirdLayout, firstProgressBar, firstInput, secondInput, fourthLayout, fifthLayout, fifthImage, sixthImage, seventhImage, eighthImage, ninthImage, tenthImage, eleventhImage, twelfthImage, thirteenthImage, fourteenthImage, firstDivider, sixthLayout, seventhLayout, secondProgressBar, recyclerView, scrollView, guideline, cardView, firstText, secondText, eighthLayout, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, secondDivider, thirteenthText);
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
		}

		// Reached only when some lookup returned null; missingId then holds exactly that lookup's
		// id.
		var resources = view.getResources();

		// getResourceName turns the numeric id into its resource name for the message. The
		// exception type is the same whichever child is missing, so only the message tells which
		// one failed.
		throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(missingId)));
	}
}
