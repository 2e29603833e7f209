// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't
// serve. The stand-in LoginButton answers at once, so no activity result ever belongs to it.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
        }
    }
}
