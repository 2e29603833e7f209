/*
 * Binds a layout that declares no variables and observes no fields. The public constructor has
 * ViewDataBinding.mapBindings sort the root's views into a six-slot array using the id table. The
 * private constructor casts those slots and hands them to PdfViewerBinding. The dirty-flag methods
 * only record whether a rebind is pending, because executeBindings writes nothing to any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public class ActivityPreviewReaderBindingImpl extends PdfViewerBinding {
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is not in
     * the table; the private constructor casts it to RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362142, 1);
        sViewsWithIds.put(2131363296, 2);
        sViewsWithIds.put(2131363353, 3);
        sViewsWithIds.put(2131363249, 4);
        sViewsWithIds.put(2131363153, 5);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityPreviewReaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPreviewReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type doesn't match the cast for its slot, a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageButton) bindings[5], (AppCompatButton) bindings[4], (PDFView) bindings[2], (ImageButton) bindings[3], (RelativeLayout) bindings[0]);
        toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
