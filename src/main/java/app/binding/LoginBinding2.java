package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

/**
 * Login button.
 */
public abstract class LoginBinding2 extends ViewDataBinding {

    /**
     * This is the layout root itself. The implementation takes it from slot 0.
     */
    public final LoginButton loginButton;

    protected LoginBinding2(Object bindingComponent, View root, int localFieldCount, LoginButton loginButton) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
    }

}
