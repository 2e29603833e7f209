// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't
// serve. A tap logs in through LoginManager (after any click listener the app set) and reports to
// the registered callback.
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var permissions: List<String> = emptyList()
    private var fragment: Fragment? = null
    private var callback: FacebookCallback<LoginResult>? = null
    private var externalListener: OnClickListener? = null

    init {
        if (text.isNullOrEmpty()) text = "Continue with Facebook"
        // A tap signs in at once through LoginManager, unlike the SDK's button, which opens
        // Facebook login and reports through the CallbackManager after the activity result.
        super.setOnClickListener { view ->
            externalListener?.onClick(view)
            callback?.let { LoginManager.getInstance().logIn(permissions, it) }
        }
    }

    fun setReadPermissions(permissions: List<String>) {
        this.permissions = permissions
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        externalListener = listener
    }
}
