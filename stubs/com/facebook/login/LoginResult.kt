// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't serve.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken, val recentlyGrantedPermissions: Set<String>)
