/*
 * Navigation argument holder for one int, index. toBundle stores it under the key "index" and
 * fromBundle reads the same key back, so an instance survives the round trip. For example, index 3
 * becomes a Bundle with index=3, which reads back as an equal instance.
 */
package app.cbt.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MultipleLiveExamFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final int index;

    public MultipleLiveExamFragmentArgs(int index) {
        this.index = index;
    }

    public static final MultipleLiveExamFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final int getIndex() {
        return index;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultipleLiveExamFragmentArgs)) {
            return false;
        }
        MultipleLiveExamFragmentArgs other = (MultipleLiveExamFragmentArgs) o;
        return index == other.index;
    }

    @Override
    public int hashCode() {
        // The index itself is the hash, so equal arguments hash equally; index 3 hashes to 3.
        return index;
    }

    public String toString() {
        return "MultipleLiveExamFragmentArgs(index=" + index + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final MultipleLiveExamFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading, because Bundle unmarshalling needs it for
            // class-based values.
            bundle.setClassLoader(MultipleLiveExamFragmentArgs.class.getClassLoader());
            // There is no default: a Bundle without "index" throws rather than yielding the 0 that
            // getInt would otherwise return.
            if (!bundle.containsKey("index")) {
                throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
            }
            int index = bundle.getInt("index");
            return new MultipleLiveExamFragmentArgs(index);
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
