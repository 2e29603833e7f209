/*
 * Gives Java callers a static findNavController(Fragment) that rejects null and delegates to
 * NavHostFragment.findNavController, which finds the enclosing navigation host's controller.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentNavKt {
    public static final NavController findNavController(Fragment $this$findNavController) {
        Intrinsics.checkNotNullParameter($this$findNavController, "<this>");
        NavController navController = NavHostFragment.findNavController($this$findNavController);
        return navController;
    }
}
