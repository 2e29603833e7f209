/*
 * Stores the five views of the activity_vid_provision_user layout as final fields and offers
 * static inflate methods. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * default DataBindingUtil component, which inflates the layout and returns its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Base binding of activity_vid_provision_user: the form that gives a buyer access to a video, with
 * the buyer's and the reseller's emails and a list of matching emails. NotesEditorBinding fills it.
 */
public abstract class NotesEditorBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final ListView emailListView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button submitButton;

    /**
     * The two EditText parameters share a type, so swapping them in a subclass call still compiles
     * but points each field at the other view.
     */
    protected NotesEditorBaseBinding(Object bindingComponent, View root, int localFieldCount,
            EditText nameEditText, EditText emailEditText, ListView emailListView, RelativeLayout rootLayout,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameEditText = nameEditText;
        this.emailEditText = emailEditText;
        this.emailListView = emailListView;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
    }

    @NonNull
    public static NotesEditorBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the inflated root gets no layout params from a parent and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotesEditorBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<NotesEditorBaseBinding>inflateInternal(inflater,
                R.layout.activity_vid_provision_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
