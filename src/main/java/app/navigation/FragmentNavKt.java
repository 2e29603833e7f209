package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import g0.n_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentNavKt {
    /**
     * Resolves the controller through NavHostFragment for this fragment. A null receiver throws.
     */
    public static final n_2 findNavController(Fragment $this$findNavController) {
        Intrinsics.checkNotNullParameter($this$findNavController, "<this>");
        n_2 navController = NavHostFragment.q0.a($this$findNavController);
        return navController;
    }
}
