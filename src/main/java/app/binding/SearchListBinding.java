/*
 * Abstract data binding base holding four views: an ImageButton, a RecyclerView, an EditText and a
 * TextView. The constructor stores each once, and subclasses and callers reach them directly. No
 * inflate methods or variables are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView emptyText;

    /**
     * Arguments go to the same-named fields, in this order.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, RecyclerView recyclerView, EditText searchInput,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
    }
}
