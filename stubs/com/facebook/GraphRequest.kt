// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't
// serve. The "me" request answers from the account LoginManager holds, with the fields asked for.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.login.LoginManager
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val callback: GraphJSONObjectCallback?
) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    /**
     * Builds the answer from the account LoginManager holds, with no network request, unlike the
     * Facebook SDK, which sends the request to the Graph API.
     */
    fun executeAsync() {
        Handler(Looper.getMainLooper()).post {
            val account = LoginManager.getInstance().account
            val signedIn = accessToken != null && account != null &&
                accessToken.userId == LoginManager.userIdOf(account)
            if (!signedIn) {
                callback?.onCompleted(null, GraphResponse(null, "No signed-in user"))
                return@post
            }
            val fields = parameters.getString("fields")?.split(',')?.map { it.trim() }
            val me = JSONObject()
            val keys = account!!.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (fields == null || key in fields || key == "id") me.put(key, account.get(key))
            }
            callback?.onCompleted(me, GraphResponse(me, null))
        }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}
