@file:JvmName("ActivityUtilsKt")

package app.ui.snackbar

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Activity.enableSecureScreen() {
    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * Clearing the same flag undoes enableSecureScreen.
 */
fun Activity.disableSecureScreen() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

@JvmName("enableSecureScreenOf")
fun enableSecureScreen(activity: Activity) = activity.enableSecureScreen()

@JvmName("disableSecureScreenOf")
fun disableSecureScreen(activity: Activity) = activity.disableSecureScreen()

/**
 * If there is no context, nothing happens. A null view still calls the hide method, passing a
 * null token.
 */
fun Fragment.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}
