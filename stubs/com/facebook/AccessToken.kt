// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't
// serve. Sign-in only: the account comes from LoginManager.getInstance().account, set by a test or
// the start; nothing talks to Facebook.
package com.facebook

/** The token of a signed-in Facebook user. */
class AccessToken(val token: String, val userId: String) {
    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}
