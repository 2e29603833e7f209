/*
 * Holds direct references to the views of one inflated layout: a RelativeLayout root with two
 * MaterialButtons, a Button and a RecyclerView. inflate creates the layout and hands its root to
 * bind, which looks up each child by view ID and throws naming the first one it cannot find.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding {
	private final RelativeLayout root;
	public final MaterialButton confirmButton;
	public final MaterialButton cancelButton;
	public final Button closeButton;
	public final RecyclerView list;

	private DialogButtonsBinding(RelativeLayout root, MaterialButton confirmButton, 
			MaterialButton cancelButton, Button closeButton,
			RecyclerView list
	)
	{
		this.root = root;
		this.confirmButton = confirmButton;
		this.cancelButton = cancelButton;
		this.closeButton = closeButton;
		this.list = list;
	}
	
	public RelativeLayout getRoot() {
		return root;
	}
	
	public static DialogButtonsBinding bind(View view) {
		int id;
		// No break targets this label; a failed lookup falls out of the nested ifs to the throw
		// below, with id still holding the ID just tried.
		missingId: {
			id = 2131362162;
			MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
			if (confirmButton != null) {
				id = 2131362181;
				MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
				if (cancelButton != null) {
					id = 2131362200;
					Button closeButton = (Button) ViewBindings.findChildViewById(view, id);
					if (closeButton != null) {
						id = 2131363406;
						RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
						if (list != null) {
							// Throws ClassCastException if the given view is not a RelativeLayout.
							return new DialogButtonsBinding((RelativeLayout) view, confirmButton,
								cancelButton, closeButton, list);
						}
					}
				}
			}
		}
		// id is the first lookup that returned null; if the cancel button is absent, for example,
		// id is 2131362181 here.
		String name = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}
	
	public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent)
	{
		// attachToRoot is false so inflate returns the layout's own root, not parent, which bind
		// needs; attaching is done by hand, so parent must be non-null when attachToParent is
		// true.
		View root = inflater.inflate(2131558667, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
