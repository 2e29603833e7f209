/*
 * Sets the status bar color and turns system bar insets into margins on a root view, for a light
 * or a dark screen. It also restyles a Snackbar for either mode. Each status bar function sets
 * window flags and color first. It then installs an insets listener on the view, which sets its
 * margins and consumes the insets.
 */
package app.ui.snackbar

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.example.tolu.R
import com.google.android.material.snackbar.Snackbar

fun applyLightStatusBar(activity: Activity, view: View) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
    // With true, the window keeps content clear of the system bars itself, and the listener below
    // adds margins on top of that.
    WindowCompat.setDecorFitsSystemWindows(activity.window, true)

    // Example: a 63px status bar and a 126px navigation bar give topMargin 63 and bottomMargin
    // 126. Returning CONSUMED stops the insets from reaching the view's children.
    ViewCompat.setOnApplyWindowInsetsListener(view) { root, windowInset ->
        val all = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())
        val rawTop = windowInset.getInsets(WindowInsetsCompat.Type.statusBars()).top

        // The view's layout params must be MarginLayoutParams, or the cast inside
        // updateLayoutParams throws.
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = all.left
            bottomMargin = all.bottom
            topMargin = rawTop
            rightMargin = all.right
        }
        WindowInsetsCompat.CONSUMED
    }
}

fun applyDarkStatusBar(activity: Activity, view: View) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.black_110) //dark
    // With false, content draws behind the system bars, so only the margins below keep it off the
    // side and bottom bars.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)

    ViewCompat.setOnApplyWindowInsetsListener(view) { root, windowInset ->
        val all = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())
        //no top inset
        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = all.left
            bottomMargin = all.bottom
            rightMargin = all.right
            // Left at zero so content extends under the dark status bar.
            topMargin = 0
          }
        WindowInsetsCompat.CONSUMED
      }
}

//snackbar for dark/light mode
fun Snackbar.styleSnackbar(context: Context, light: Boolean = true) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        // Values are raw pixels (72 each side, 12 on top, none at the bottom), so the on-screen
        // size changes with screen density.
        setMargins(72, 12, 72, 0)
        // Assigning the params back makes the view apply the new margins.
        view.layoutParams = this
    }

    if (light) {
        view.background = context.getDrawable(R.drawable.snackbar_background_light)
    } else {
        view.background = context.getDrawable(R.drawable.snackbar_background_dark)
    }

    ViewCompat.setElevation(view, 6f)
}
