/*
 * Binds a layout whose root is the login button itself and that declares no variables. The public
 * constructor maps a one-slot array, and the private constructor stores slot 0 as loginButton and
 * tags the root. The dirty flag only tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

public class FragmentFacebookAuthBindingImpl extends FragmentFacebookAuthBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public FragmentFacebookAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table, so only the root is collected, into slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentFacebookAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LoginButton) bindings[0]);
        // loginButton is the root, so this clears the root's own tag before setRootTag stores this
        // binding on it.
        loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = null;
        sViewsWithIds = sparseIntArray;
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
