/*
 * Holds a single login button view, which a subclass passes in through the protected constructor
 * along with the component, root and observable field count for ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

/**
 * Login button.
 */
public abstract class FragmentFacebookAuthBinding extends ViewDataBinding {

    public final LoginButton loginButton;

    protected FragmentFacebookAuthBinding(Object bindingComponent, View root, int localFieldCount, LoginButton loginButton) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
    }

}
