/*
 * Navigation argument holder carrying one boolean, isSample. fromBundle reads it back from a
 * Bundle and refuses a Bundle that lacks the key. equals, hashCode and toString depend only on
 * that flag.
 */
package app.cbt.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ExamFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final boolean isSample;

    public ExamFragmentArgs(boolean isSample) {
        this.isSample = isSample;
    }

    public static final ExamFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean getIsSample() {
        return isSample;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExamFragmentArgs)) {
            return false;
        }
        ExamFragmentArgs other = (ExamFragmentArgs) o;
        return isSample == other.isSample;
    }

    public int hashCode() {
        int value = isSample ? 1 : 0;
        // Gives 1 for true and 0 for false, so the two possible values hash differently and equal
        // instances hash alike.
        return value != 0 ? 1 : value;
    }

    public String toString() {
        return "ExamFragmentArgs(isSample=" + isSample + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final ExamFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ExamFragmentArgs.class.getClassLoader());
            // The key must be present, even though getBoolean would read a missing key as false. A
            // missing key throws IllegalArgumentException instead of defaulting.
            if (!bundle.containsKey("isSample")) {
                throw new IllegalArgumentException("Required argument \"isSample\" is missing and does not have an android:defaultValue");
            }
            boolean isSample = bundle.getBoolean("isSample");
            return new ExamFragmentArgs(isSample);
        }

        /**
         * The static Companion field is built through this marker-taking constructor, passing
         * null. It only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
