/*
 * Extras container whose entries can be added after creation, starting from a copy of another
 * extras object.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends ViewModelExtras {
    public MutableExtras() {
        // Mask 1 selects EmptyExtras.instance as the source, so a no-argument instance starts with
        // whatever that map holds, copied in.
        this(null, 1, null);
    }

    public MutableExtras(ViewModelExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries once; later puts here leave the source's map untouched, though values
        // are shared by reference.
        getExtras().putAll(initialExtras.getExtras());
    }

    public MutableExtras(ViewModelExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ViewModelExtras.EmptyExtras.instance : initialExtras);
    }

    @Override
    public Object get(ViewModelExtras.ExtrasKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null for an absent key, the same as for a key mapped to null.
        return getExtras().get(key);
    }

    public final void put(ViewModelExtras.ExtrasKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getExtras().put(key, value);
    }
}
