package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.z_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class LiveDataUtils {
    /**
     * Registers action as a plain observer, so it runs for every value delivered.
     */
    public static final void observeAction(@NotNull z_2 $this$observeAction, @NotNull LifecycleOwner owner, @NotNull Function1 action) {
        Intrinsics.checkNotNullParameter($this$observeAction, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(action, "action");
        $this$observeAction.i(owner, (Object it) -> observeAction$lambda$0(action, it));
    }

    /**
     * Goes through SingleLiveEvent's override, so action is wrapped by the pending-value check and
     * runs at most once per value set.
     */
    public static final void observeSingleAction(@NotNull SingleLiveEvent $this$observeSingleAction, @NotNull LifecycleOwner owner, @NotNull Function1 action) {
        Intrinsics.checkNotNullParameter($this$observeSingleAction, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(action, "action");
        $this$observeSingleAction.i(owner, (Object it) -> observeSingleAction$lambda$1(action, it));
    }

    private static final void observeSingleAction$lambda$1(Function1 $action, Object it) {
        Intrinsics.checkNotNullParameter($action, "$action");
        $action.invoke(it);
    }

    private static final void observeAction$lambda$0(Function1 $action, Object it) {
        Intrinsics.checkNotNullParameter($action, "$action");
        $action.invoke(it);
    }
}
