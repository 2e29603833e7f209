/*
 * View-binding holder for a layout with two required image children. inflate inflates the view and
 * optionally attaches it, then bind finds both children by id and builds the holder. If a child is
 * missing, bind throws a NullPointerException naming the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class IconPairBinding {
	private final ConstraintLayout rootView;
	public final ImageView firstIcon;
	public final ImageView secondIcon;

	private IconPairBinding(ConstraintLayout rootView, ImageView firstIcon, ImageView secondIcon) {
		this.rootView = rootView;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
	}

	public ConstraintLayout getRoot() {
		return rootView;
	}


	public static IconPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates with false and attaches separately, so parent must be non-null only when
		// attachToParent is true.
		var view = inflater.inflate(2131558665, parent, false);

		if (attachToParent) {
			parent.addView(view);
		}

		return bind(view);
	}

	public static IconPairBinding bind(View view) {
		var firstIcon = (ImageView)ViewBindings.findChildViewById(view, 2131362170);

		if (firstIcon != null) {
			var secondIcon = (ImageView)ViewBindings.findChildViewById(view, 2131362836);

			if (secondIcon != null) {
				return new IconPairBinding((ConstraintLayout)view, firstIcon, secondIcon);
			}
		}

		var resources = view.getResources();

		// If firstIcon is null, the second lookup never ran, so firstIcon's id is reported;
		// otherwise secondIcon was the null one.
		throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(firstIcon == null ? 2131362170 : 2131362836)));
	}
}
