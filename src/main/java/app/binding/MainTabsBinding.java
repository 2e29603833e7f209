/*
 * Abstract data-binding base for a screen with an app bar, toolbar, back button, three tab items,
 * a TabLayout and a ViewPager2 inside a RelativeLayout. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and the constructor only stores the views a
 * subclass passes in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final ImageButton backButton;
	public final TabItem tabOne;
	public final TabItem tabTwo;
	public final TabItem tabThree;
	public final ViewPager2 viewPager;
	public final RelativeLayout container;
	public final Toolbar toolbar;
	public final TabLayout tabLayout;

	protected MainTabsBinding(Object component, View root, int localFieldCount, 
			AppBarLayout appBar, ImageButton backButton,
			TabItem tabOne, TabItem tabTwo, TabItem tabThree, 
			ViewPager2 viewPager, RelativeLayout container,
			Toolbar toolbar, TabLayout tabLayout
	)
	{
		super(component, root, localFieldCount);
		this.appBar = appBar;
		this.backButton = backButton;
		this.tabOne = tabOne;
		this.tabTwo = tabTwo;
		this.tabThree = tabThree;
		this.viewPager = viewPager;
		this.container = container;
		this.toolbar = toolbar;
		this.tabLayout = tabLayout;
	}

	public static MainTabsBinding inflate(LayoutInflater inflater) {
		// Delegates with the default component held by DataBindingUtil.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static MainTabsBinding inflate(LayoutInflater inflater, Object container) {
		// Passes null as parent and false for attaching, so the returned binding's root is not in
		// any view hierarchy; the caller must add it.
		return ViewDataBinding.inflateInternal(inflater, 2131558448, null, false, container);
	}
}
