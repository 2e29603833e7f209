/*
 * Holds two required, non-null navigation arguments, a ForumParent and a ForumCategory. The usual
 * entry is the static fromBundle, which forwards to the shared companion. For the parent and then
 * the category, it checks that the key is present, that the class is Parcelable or Serializable,
 * and that the value is non-null, and it throws on the first failure. equals, hashCode and
 * toString all cover both values, so holders built from equal arguments compare and hash alike.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tolu.v2.data.model.ForumCategory;
import com.example.tolu.v2.data.model.ForumParent;

import java.io.Serializable;

/** @noinspection all*/
public final class CategoryForumFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Single shared instance that the static fromBundle forwards to; passing null just selects the
     * public Companion constructor.
     */
    @NonNull
    public static final Companion companion = new Companion(null);

    @NonNull
    private final ForumParent forumParent;

    @NonNull
    private final ForumCategory forumCategory;

    /**
     * Rejects null for either argument through the Kotlin intrinsics check, which throws before
     * any field is set.
     */
    public CategoryForumFragmentArgs(@NonNull ForumParent forumParent, @NonNull ForumCategory forumCategory) {
        Intrinsics.checkNotNullParameter(forumParent, "forumParent");
        Intrinsics.checkNotNullParameter(forumCategory, "forumCategory");
        this.forumParent = forumParent;
        this.forumCategory = forumCategory;
    }

    @NonNull
    public static final CategoryForumFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @NonNull
    public final ForumCategory getForumCategory() {
        return this.forumCategory;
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
            // Equal only to another holder whose parent and category are both equal; the parent is
            // compared first, so the category is compared only when the parents match.
            return !(other instanceof CategoryForumFragmentArgs) ? false : (!Intrinsics.areEqual(this.forumParent, ((CategoryForumFragmentArgs) other).forumParent) ? false : Intrinsics.areEqual(this.forumCategory, ((CategoryForumFragmentArgs) other).forumCategory));
        }
    }

    @NonNull
    public int hashCode() {
        // Built from the same fields as equals, so equal holders hash equally; for example, parent
        // hash 2 and category hash 5 give 31 * 2 + 5 = 67.
        return 31 * this.forumParent.hashCode() + this.forumCategory.hashCode();
    }

    @NonNull
    public String toString() {
        return "CategoryForumFragmentArgs(forumParent=" + this.forumParent + ", forumCategory=" + this.forumCategory + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public final CategoryForumFragmentArgs fromBundle(@NonNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the loader that bundle.get uses to rebuild stored Parcelable values of this
            // app's model classes.
            bundle.setClassLoader(CategoryForumFragmentArgs.class.getClassLoader());
            ForumParent parent;
            // Presence is checked before the type and null checks, so a missing key always gives
            // the missing-argument error.
            if (!bundle.containsKey("forumParent")) {
                throw new IllegalArgumentException("Required argument \"forumParent\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(ForumParent.class) && !Serializable.class.isAssignableFrom(ForumParent.class)) {
                throw new UnsupportedOperationException(ForumParent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A value of another class stored under this key makes the cast throw
                // ClassCastException.
                parent = (ForumParent) bundle.get("forumParent");
                if (parent == null) {
                    throw new IllegalArgumentException("Argument \"forumParent\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("forumCategory")) {
                    throw new IllegalArgumentException("Required argument \"forumCategory\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(ForumCategory.class) && !Serializable.class.isAssignableFrom(ForumCategory.class)) {
                    throw new UnsupportedOperationException(ForumCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    ForumCategory category = (ForumCategory) bundle.get("forumCategory");
                    if (category == null) {
                        throw new IllegalArgumentException("Argument \"forumCategory\" is marked as non-null but was passed a null value.");
                    }
                    return new CategoryForumFragmentArgs(parent, category);
                }
            }
        }

        /**
         * Public route to the private constructor; the marker argument is ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
