/*
 * Abstract data-binding base that holds typed references to thirteen views of a dialog layout,
 * supplied by a subclass through the protected constructor. The constructor only forwards the
 * component, root and observable-field count to ViewDataBinding and stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogBinding extends ViewDataBinding {
	public final ImageButton closeButton;
	public final ImageView iconImage;
	public final ConstraintLayout headerLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final Button confirmButton;
	public final ConstraintLayout bodyLayout;
	public final ImageView imageView;
	public final ConstraintLayout footerLayout;
	public final TextView leftText;
	public final TextView rightText;
	/**
	 * Filled from the constructor's buttonLayout parameter.
	 */
	public final ConstraintLayout snackbarContainer;
	public final TextView messageText;

	/**
	 * Arguments are stored by position, so a subclass must pass views in exactly this order; each
	 * one goes to the field declared at the same place.
	 */
	protected ItemDialogBinding(Object component, View root, int localFieldCount, 
			ImageButton closeButton, ImageView iconImage,
			ConstraintLayout headerLayout, TextView titleText,
			TextView subtitleText, Button confirmButton,
			ConstraintLayout bodyLayout, ImageView imageView,
			ConstraintLayout footerLayout, TextView leftText,
			TextView rightText, ConstraintLayout buttonLayout,
			TextView messageText
	)
	{
		super(component, root, localFieldCount);
		this.closeButton = closeButton;
		this.iconImage = iconImage;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.confirmButton = confirmButton;
		this.bodyLayout = bodyLayout;
		this.imageView = imageView;
		this.footerLayout = footerLayout;
		this.leftText = leftText;
		this.rightText = rightText;
		this.snackbarContainer = buttonLayout;
		this.messageText = messageText;
	}
}
