/*
 * Wraps one required, non-null ForumParent navigation argument. fromBundle is reached through the
 * static shortcut or through the companion. It checks in turn that the forumParent key exists,
 * that ForumParent is Parcelable or Serializable, and that the stored value is non-null, and it
 * throws on the first failure. Equality, hash and text all follow the single ForumParent.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tolu.v2.data.model.ForumParent;

import java.io.Serializable;

/** @noinspection all*/
public final class ParentForumFragmentArgs implements androidx.navigation.NavArgs {

    @NonNull
    public static final Companion companion = new Companion(null);

    @NonNull
    private final ForumParent forumParent;

    public ParentForumFragmentArgs(@NonNull ForumParent forumParent) {
        // Null is rejected before the field is set, so a holder never carries a null parent.
        Intrinsics.checkNotNullParameter(forumParent, "forumParent");
        this.forumParent = forumParent;
    }

    @NonNull
    public static final ParentForumFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @NonNull
    public final ForumParent getForumParent() {
        return this.forumParent;
    }

    @NonNull
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            // Any other kind of object, including null, is unequal; otherwise the result is just
            // whether the two parents are equal.
            return !(other instanceof ParentForumFragmentArgs) ? false : (Intrinsics.areEqual(this.forumParent, ((ParentForumFragmentArgs) other).forumParent) ? true : false);
        }
    }

    @NonNull
    public int hashCode() {
        return this.forumParent.hashCode();
    }

    @NonNull
    public String toString() {
        return "ParentForumFragmentArgs(forumParent=" + this.forumParent + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public final ParentForumFragmentArgs fromBundle(@NonNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the loader that bundle.get uses to rebuild a Parcelable ForumParent from this
            // app's classes.
            bundle.setClassLoader(ParentForumFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("forumParent")) {
                throw new IllegalArgumentException("Required argument \"forumParent\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(ForumParent.class) && !Serializable.class.isAssignableFrom(ForumParent.class)) {
                throw new UnsupportedOperationException(ForumParent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A value of another class stored under this key throws ClassCastException at the
                // cast.
                ForumParent parent = (ForumParent) bundle.get("forumParent");
                if (parent == null) {
                    throw new IllegalArgumentException("Argument \"forumParent\" is marked as non-null but was passed a null value.");
                }
                return new ParentForumFragmentArgs(parent);
            }
        }

        /**
         * Public route to the private constructor; the static field passes null, and the marker is
         * ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
