/*
 * Wraps the single required imageUrl navigation argument and restores it from a Bundle. The
 * factory requires the key to be present and its String value to be non-null, so every instance
 * holds a non-null URL, which hashCode relies on.
 */
package app.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class FullScreenImageFragmentArgs implements NavArgs {
    public static final ArgsFactory FACTORY = new ArgsFactory((DefaultConstructorMarker) null);
    private final String imageUrl;

    public FullScreenImageFragmentArgs(String imageUrl) {
        // Null is refused here, so hashCode can call imageUrl.hashCode() directly.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
    }

    public static final FullScreenImageFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.fromBundle(bundle);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenImageFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, ((FullScreenImageFragmentArgs) obj).imageUrl);
    }

    public int hashCode() {
        return this.imageUrl.hashCode();
    }

    public String toString() {
        return "FullScreenImageFragmentArgs(imageUrl=" + this.imageUrl + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public final FullScreenImageFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read; a String value needs no app class to be loaded.
            bundle.setClassLoader(FullScreenImageFragmentArgs.class.getClassLoader());
            // A missing key and a null value are separate failures: the first means imageUrl was
            // never passed, the second that null was passed.
            if (!bundle.containsKey("imageUrl")) {
                throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
            }
            // getString returns null both for a null entry and for a non-String value under the
            // key, so a wrongly typed value also ends in the null-value error.
            String imageUrl = bundle.getString("imageUrl");
            if (imageUrl != null) {
                return new FullScreenImageFragmentArgs(imageUrl);
            }
            throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
        }

        /**
         * Used only to create FACTORY; the marker is ignored.
         */
        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
