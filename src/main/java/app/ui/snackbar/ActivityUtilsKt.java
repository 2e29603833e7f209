package app.ui.snackbar;

import B8.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public abstract class ActivityUtilsKt {
    // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
    public static final void enableSecureScreen(Activity activity) {
        Intrinsics.f(activity, "<this>");
        activity.getWindow().setFlags(8192, 8192);
    }

    /**
     * Clearing the same flag undoes enableSecureScreen.
     */
    public static final void disableSecureScreen(Activity activity) {
        Intrinsics.f(activity, "<this>");
        activity.getWindow().clearFlags(8192);
    }

    /**
     * If there is no context, nothing happens. A null view still calls the hide method, passing a
     * null token.
     */
    public static final void hideKeyboard(Fragment fragment) {
        Intrinsics.f(fragment, "<this>");
        Context context = fragment.H();
        InputMethodManager imm = (InputMethodManager) (context != null ? context.getSystemService("input_method") : null);
        if (imm != null) {
            View view = fragment.q0();
            imm.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
        }
    }
}
