/*
 * Base for key-value extras handed to view model initializers, backed by a map that keeps
 * insertion order.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModelExtras {
    private final Map extras = new LinkedHashMap<>();

    public abstract Object get(ExtrasKey key);

    /**
     * Returns the live map itself, so callers and subclasses write to it in place.
     */
    public final Map getExtras() {
        return extras;
    }

    public static final class EmptyExtras extends ViewModelExtras {
        public static final EmptyExtras instance = new EmptyExtras();

        private EmptyExtras() {
        }

        @Override
        public Object get(ExtrasKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Null for every key, whatever its map holds.
            return null;
        }
    }

    /**
     * Marker type for keys; lookups rely on each key's equals and hashCode.
     */
    public interface ExtrasKey {
    }
}
