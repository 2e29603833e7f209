/*
 * Binds a search layout built on ViewModelScreenBinding and shows the string from the view model's
 * getStore() in a status TextView. The public constructor maps the tree into 15 slots; slot 1
 * stays here as statusText and the others go to the superclass. setViewModel or setVariable store
 * the model and set bit 0x1 of the dirty flags, invalidateAll sets bit 0x2, and executeBindings
 * takes and clears the flags under the instance lock, then writes the text when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.library.StoreSelectionViewModel;

public class SearchBarBinding extends ViewModelScreenBinding {
  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // Numbering starts at 2 because slot 0 is the root and slot 1 is statusText, neither of which
    // is listed here.
    viewIdToIndex.put(2131363702 , 2);
    viewIdToIndex.put(2131362102 , 3);
    viewIdToIndex.put(2131362267 , 4);
    viewIdToIndex.put(2131362266 , 5);
    viewIdToIndex.put(2131362268 , 6);
    viewIdToIndex.put(2131363477 , 7);
    viewIdToIndex.put(2131363546 , 8);
    viewIdToIndex.put(2131362247 , 9);
    viewIdToIndex.put(2131363698 , 10);
    viewIdToIndex.put(2131363933 , 11);
    viewIdToIndex.put(2131363406 , 12);
    viewIdToIndex.put(2131363157 , 13);
    viewIdToIndex.put(2131362836 , 14);
  }

  /**
   * All bits set at start, so the first executeBindings sees both bits of 0x3 and writes the text.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final android.widget.TextView statusText;

  public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so a change that arrives while the text is
    // being written sets them again and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    StoreSelectionViewModel viewModel = this.viewModel;
    java.lang.String androidStringOfStatusTextAndroidStringViewModelGetStoreViewModel = null;
    // 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll: after invalidateAll the
    // flags are 2, and 2 & 3 = 2 is nonzero, so the text is refreshed.
    if((dirtyFlags & 0x3L) != 0) {

      // A null view model leaves the string null, so the status text is set to null.
      if(viewModel != null) {
        // read viewModel.getStore()
        androidStringOfStatusTextAndroidStringViewModelGetStoreViewModel = viewModel.getStore();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, androidStringOfStatusTextAndroidStringViewModelGetStoreViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sets bit 0x1 before requesting a rebind, so the next executeBindings reads getStore() from the
   * new model; notifyPropertyChanged(1) tells listeners of variable id 1.
   */
  @Override
  public void setViewModel(@Nullable StoreSelectionViewModel Value) {
    this.viewModel = Value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes 2 instead of OR-ing it in; either way the 0x3 test in executeBindings passes, so
        // the text is rewritten.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageButton) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.LinearLayout) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.EditText) bindings[8]
      , (android.widget.ImageButton) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[11]
      );
    // statusText lives only in this class, so slot 1 is taken here instead of being passed to the
    // superclass.
    this.statusText = (android.widget.TextView) bindings[1];
    this.statusText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the status text.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (1 == variableId) {
            setViewModel((StoreSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
