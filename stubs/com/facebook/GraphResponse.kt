// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't serve.
package com.facebook

import org.json.JSONObject

/** The answer to a Graph request: the JSON object, or null with an error message. */
class GraphResponse(val jsonObject: JSONObject?, val error: String?)
