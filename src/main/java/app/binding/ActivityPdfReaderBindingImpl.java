/*
 * Binds the views of a PDF reader layout for PdfViewerBinding. The static table tells mapBindings
 * which view id belongs in which slot of a six-entry array, and the private constructor casts
 * those slots into the superclass fields. The layout has no variables or observable fields, so the
 * dirty flag is the only state kept here. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it without updating any view.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPdfReaderBindingImpl extends PdfViewerBinding {
  // view ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids go to slots 1 to 5 and slot 0 is left for the root, which is why the array size passed
    // to mapBindings is 6. A slot number changed here must also change in the matching cast in the
    // private constructor.
    sViewsWithIds.put(2131362142, 1);
    sViewsWithIds.put(2131363296, 2);
    sViewsWithIds.put(2131363353, 3);
    sViewsWithIds.put(2131363249, 4);
    sViewsWithIds.put(2131363153, 5);
  }

  /**
   * Starts with all bits set, so the flag is nonzero even before invalidateAll overwrites it with
   * 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPdfReaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the array that the private constructor
    // reads. A slot whose view is not found stays null and reaches the superclass as null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds 
        ));
  }
  private ActivityPdfReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        , (android.widget.ImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The tag is cleared before setRootTag(root), and markDirty runs only once every field is set.
    this.toolbarLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the rebind requested through requestRebind is scheduled only after every field
    // is assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work, so after the first pass hasPendingBindings returns
        // false until invalidateAll is called again.
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
