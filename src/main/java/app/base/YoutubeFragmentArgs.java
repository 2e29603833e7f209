/*
 * Holds one required navigation argument, a non-null YoutubePost, and rebuilds it from a Bundle.
 * The static fromBundle goes through the shared ArgsFactory, which requires the key, requires
 * YoutubePost to be Parcelable or Serializable, and rejects a null value. Equality, hashing and
 * the string form all come from the wrapped post alone.
 */
package app.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.example.tolu.v2.data.model.YoutubePost;

import java.io.Serializable;

public final class YoutubeFragmentArgs implements NavArgs {
    public static final ArgsFactory FACTORY = new ArgsFactory((DefaultConstructorMarker) null);
    private final YoutubePost youtubePost;

    public YoutubeFragmentArgs(YoutubePost youtubePost) {
        // Because null is refused here, hashCode calls youtubePost.hashCode() with no guard.
        Intrinsics.checkNotNullParameter(youtubePost, "youtubePost");
        this.youtubePost = youtubePost;
    }

    public static final YoutubeFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.fromBundle(bundle);
    }

    public final YoutubePost getYoutubePost() {
        return this.youtubePost;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YoutubeFragmentArgs)) {
            return false;
        }
        // Null-safe comparison that otherwise uses YoutubePost.equals.
        return Intrinsics.areEqual(this.youtubePost, ((YoutubeFragmentArgs) obj).youtubePost);
    }

    public int hashCode() {
        return this.youtubePost.hashCode();
    }

    public String toString() {
        return "YoutubeFragmentArgs(youtubePost=" + this.youtubePost + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public final YoutubeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader must be set before bundle.get so the stored YoutubePost can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(YoutubeFragmentArgs.class.getClassLoader());
            // A missing key fails here; a present key holding null fails further down with its own
            // message.
            if (!bundle.containsKey("youtubePost")) {
                throw new IllegalArgumentException("Required argument \"youtubePost\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(YoutubePost.class) || Serializable.class.isAssignableFrom(YoutubePost.class)) {
                // The cast throws ClassCastException if another type is stored under the key.
                YoutubePost youtubePost = (YoutubePost) bundle.get("youtubePost");
                if (youtubePost != null) {
                    return new YoutubeFragmentArgs(youtubePost);
                }
                throw new IllegalArgumentException("Argument \"youtubePost\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(YoutubePost.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        /**
         * Only called to build FACTORY; the marker carries nothing.
         */
        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
