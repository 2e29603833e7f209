// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which the registry doesn't serve.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}
