/*
 * Binds a fragment layout's views to a BookUploadViewModel and keeps one TextView's message in
 * step with it. The public constructor maps the root into a 31-slot array. The private one passes
 * most slots to the superclass, keeps slot 1 as messageView and calls invalidateAll. bindState and
 * setVariable store the model and set dirty bit 0x1, while invalidateAll sets bit 0x2; both
 * request a rebind. executeBindings then takes and clears the flags under the lock and, if either
 * bit was set, builds the message from the model's school and writes it through
 * TextViewBindingAdapter.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.BookUploadViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding holder for generated layout components. Provides type-safe access to the layout's
 * views.
 */
public class FragmentBookUploadGroup3BindingImpl extends FragmentBookUploadGroup3Binding {

  /**
   * Lists slots 2 to 30 by view id. Slots 0 and 1 are absent because mapBindings fills them from
   * binding tags: the root and messageView.
   */
  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(2131363702, 2);
    VIEW_ID_MAP.put(2131362102, 3);
    VIEW_ID_MAP.put(2131363727, 4);
    VIEW_ID_MAP.put(2131362131, 5);
    VIEW_ID_MAP.put(2131363468, 6);
    VIEW_ID_MAP.put(2131363466, 7);
    VIEW_ID_MAP.put(2131363467, 8);
    VIEW_ID_MAP.put(2131363465, 9);
    VIEW_ID_MAP.put(2131362592, 10);
    VIEW_ID_MAP.put(2131362590, 11);
    VIEW_ID_MAP.put(2131362591, 12);
    VIEW_ID_MAP.put(2131362589, 13);
    VIEW_ID_MAP.put(2131362431, 14);
    VIEW_ID_MAP.put(2131362429, 15);
    VIEW_ID_MAP.put(2131362430, 16);
    VIEW_ID_MAP.put(2131362428, 17);
    VIEW_ID_MAP.put(2131363695, 18);
    VIEW_ID_MAP.put(2131363693, 19);
    VIEW_ID_MAP.put(2131363694, 20);
    VIEW_ID_MAP.put(2131363364, 21);
    VIEW_ID_MAP.put(2131363362, 22);
    VIEW_ID_MAP.put(2131363363, 23);
    VIEW_ID_MAP.put(2131362272, 24);
    VIEW_ID_MAP.put(2131362437, 25);
    VIEW_ID_MAP.put(2131362435, 26);
    VIEW_ID_MAP.put(2131362436, 27);
    VIEW_ID_MAP.put(2131362311, 28);
    VIEW_ID_MAP.put(2131363367, 29);
    VIEW_ID_MAP.put(2131363157, 30);
  }

  /**
   * -1 sets every bit, so a pass is pending from the start.
   */
  private long dirtyFlags = -1;

  /**
   * This is the only view whose content this class writes. It comes from slot 1 and is not passed
   * to the superclass.
   */
  private final TextView messageView;

  public FragmentBookUploadGroup3BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 31 must be above the highest slot in VIEW_ID_MAP, which is 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31,
        null, VIEW_ID_MAP));

  }
  private FragmentBookUploadGroup3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (ScrollView) bindings[5]
        , (ImageView) bindings[24]
        , (CheckBox) bindings[28]
        , (ImageView) bindings[17]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextInputLayout) bindings[26]
        , (TextInputEditText) bindings[27]
        , (TextView) bindings[25]
        , (ImageView) bindings[13]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[30]
        , (ConstraintLayout) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (Button) bindings[29]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextInputLayout) bindings[19]
        , (TextInputEditText) bindings[20]
        , (TextView) bindings[18]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        );
    // Both views were found through their binding tags. Clearing the tags leaves them free for
    // other uses once mapping is done.
    this.messageView = (TextView) bindings[1];
    this.messageView.setTag(null);
    this.sectionContainer.setTag(null);

    setRootTag(root);
    // Invalidate to trigger initial binding pass through ViewDataBinding.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a bindState or invalidateAll that
    // lands during this pass sets new bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Local references to avoid repeated loads and allow null-safe checks.
    BookUploadViewModel state = this.state;
    // Compose readable strings and compute the final text once.
    String stateJoin = null;
    String messageJoin = null;

    // 0x3 covers the state bit 0x1 and the invalidateAll bit 0x2. Right after construction the
    // flags are 0x2, and 0x2 & 0x3 = 2, so the message is built even before any model is bound.
    if ((dirtyFlags & 0x3L) != 0) {



        if ((dirtyFlags & 0x3L) != 0) {
            // A null model gives a null school instead of an exception.
            stateJoin = (state) != null ? state.getSchool() : null;

                // Java concatenation renders a null stateJoin as the text "null", so the sentence
                // is always produced. For example, a school of X yields the fixed wording with X
                // in the middle.
                messageJoin = (("Oops! We do not have a school for " + stateJoin )) + " yet. Please check back later";
        }
    }
    // Bind collected strings to UI inside BindingAdapters.
    if ((dirtyFlags & 0x3L) != 0) {
        // Uses the same mask, so a pass with neither bit set leaves the current text alone.
        TextViewBindingAdapter.setText(this.messageView, messageJoin);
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
  public void bindState(BookUploadViewModel state) {
    // The field is written first, then 0x1 is ORed in, so a pending 0x2 from invalidateAll is
    // kept.
    this.state = state;
    synchronized (this) {
        dirtyFlags |= 0x1;
    }
    // Reports the change under id 1, the same id setVariable accepts, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Plain assignment drops a pending 0x1. That bit is not needed, because 0x2 alone passes
        // the 0x3 test and the message is rebuilt from the current state field.
        dirtyFlags = 0x2;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and a value of another type makes the cast throw.
        // For any other id nothing is stored and false is returned.
        if (1 == variableId) {
            bindState((BookUploadViewModel) variable);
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
