// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't serve.
package com.facebook

open class FacebookException(message: String? = null) : RuntimeException(message)
