/*
 * Holds typed references to a toolbar layout with a close button, a linear container, a
 * RecyclerView and a RelativeLayout. It also holds a VideoListViewModel layout variable.
 * Subclasses fill the views through the constructor and implement the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.login.VideoListViewModel;

/**
 * Base binding for a toolbar and list layout bound to a view model.
 */
public abstract class ToolbarViewModelBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;
    public final Toolbar toolbar;

    /**
     * Assigned by subclasses in setViewModel, and null until then.
     */
    protected VideoListViewModel viewModel;

    protected ToolbarViewModelBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageButton closeButton, LinearLayout listContainer,
                                     RecyclerView recyclerView, RelativeLayout emptyLayout,
                                     Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(VideoListViewModel viewModel);

}
