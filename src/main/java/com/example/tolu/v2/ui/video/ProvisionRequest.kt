/*
 * Posts a form-encoded request through Volley, sending the buyer email fixed at construction
 * together with two values read from the owning activity. Volley calls getHeaders and getParams
 * when it builds the request.
 */
package com.example.tolu.v2.ui.video

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class ProvisionRequest(
    val email:String,
    val activity: VidProvisionUserActivity,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(Request.Method.POST, url, listener, errorListener){

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        return headers
    }

    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String> {
        val params = HashMap<String,String>()
        params["buyerEmail"] = email
        // These are read from the activity when Volley asks for parameters, so cx and newEmail
        // must be set before the request is queued.
        params["table"] = activity.cx
        params["nemail"] = activity.newEmail
        return params
    }
}
