package app.common;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A lifecycle-aware observable that delivers each value set through {@link #o(Object)} at most once.
 */
public final class SingleLiveEvent extends z_2 {
    public static final SingleLiveEventCompanion companion = new SingleLiveEventCompanion();
    private static final String TAG;
    /**
     * One flag is shared by every wrapped observer, so with several observers only the first one
     * to run receives each value.
     */
    private final AtomicBoolean hasPendingValue = new AtomicBoolean(false);

    private static final void observe$lambda$1(SingleLiveEvent this$0, Observer $observer, Object it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($observer, "$observer");
        // Only notify if a value is pending since the last delivery
        if (this$0.hasPendingValue.compareAndSet(true, false)) {
            $observer.onChanged(it);
        }
    }

    @Override
    public void i(@NotNull LifecycleOwner owner, @NotNull Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (g()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Wrap the observer so each pending value is delivered once
        super.i(owner, (Object it) -> observe$lambda$1(this, observer, it));
    }

    @Override
    public void o(@Nullable Object value) {
        // The flag is raised before super.o, so any wrapper that runs during that call finds the
        // value pending.
        this.hasPendingValue.set(true);
        super.o(value);
    }

    static {
        TAG = "SingleLiveEvent";
    }

    public static final class SingleLiveEventCompanion {
        private SingleLiveEventCompanion() {
        }
    }
}
