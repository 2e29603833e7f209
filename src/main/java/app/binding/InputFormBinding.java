/*
 * Holds direct references to the views of one inflated layout with a RelativeLayout root: a
 * TextInputEditText with its TextInputLayout, a RecyclerView and two TextViews. inflate creates
 * the layout and passes its root to bind, which looks up the five children by view ID in a fixed
 * order and throws on the first one missing.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {
	private final RelativeLayout root;
	public final TextInputEditText input;
	public final TextInputLayout inputLayout;
	public final RecyclerView list;
	public final TextView titleView;
	public final TextView subtitleView;

	private InputFormBinding(RelativeLayout root, TextInputEditText input, 
			TextInputLayout inputLayout, RecyclerView list, 
			TextView titleView, TextView subtitleView
	)
	{
		this.root = root;
		this.input = input;
		this.inputLayout = inputLayout;
		this.list = list;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	public RelativeLayout getRoot() {
		return root;
	}
	
	public static InputFormBinding bind(View view) {
		int id;
		// No break targets this label; any null lookup falls through to the throw with id left at
		// the ID that failed.
		missingId: {
			id = 2131362507;
			TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if (input != null) {
				id = 2131362948;
				TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
				if (inputLayout != null) {
					id = 2131363406;
					RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
					if (list != null) {
						id = 2131363760;
						TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
						if (titleView != null) {
							id = 2131363780;
							TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
							if (subtitleView != null) {
								// The root cast throws ClassCastException if the view is not a
								// RelativeLayout.
								return new InputFormBinding((RelativeLayout) view, input, inputLayout,
									list, titleView, subtitleView);
							}
						}
					}
				}
			}
		}
		// With the input present but the input layout missing, for example, id is 2131362948 when
		// the message is built.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent)
	{
		// attachToRoot is false so inflate returns the layout root rather than parent; parent must
		// be non-null when attachToParent is true.
		View root = inflater.inflate(2131558708, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
