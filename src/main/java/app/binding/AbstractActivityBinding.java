/*
 * Abstract data-binding base for an activity layout; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractActivityBinding extends ViewDataBinding {
	protected AbstractActivityBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
