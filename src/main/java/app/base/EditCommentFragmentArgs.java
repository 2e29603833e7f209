/*
 * Holds the one required navigation argument, a non-null Comment, and rebuilds it from a Bundle.
 * fromBundle delegates to the shared ArgsFactory, which checks that the key is present, that
 * Comment can be stored in a Bundle and that the stored value is not null, and throws otherwise.
 * equals, hashCode and toString depend only on the comment.
 */
package app.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.example.tolu.v2.data.model.response.Comment;

import java.io.Serializable;

public final class EditCommentFragmentArgs implements NavArgs {
    public static final ArgsFactory FACTORY = new ArgsFactory((DefaultConstructorMarker) null);
    private final Comment comment;

    public EditCommentFragmentArgs(Comment comment) {
        // Null is rejected at construction, which is why hashCode can call comment.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
    }

    public static final EditCommentFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.fromBundle(bundle);
    }

    public final Comment getComment() {
        return this.comment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditCommentFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise delegates to Comment.equals.
        return Intrinsics.areEqual(this.comment, ((EditCommentFragmentArgs) obj).comment);
    }

    public int hashCode() {
        return this.comment.hashCode();
    }

    public String toString() {
        return "EditCommentFragmentArgs(comment=" + this.comment + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public final EditCommentFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading, so a parcelled or serialized Comment can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(EditCommentFragmentArgs.class.getClassLoader());
            // A missing key and a key mapped to null fail with different messages.
            if (!bundle.containsKey("comment")) {
                throw new IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Comment.class) || Serializable.class.isAssignableFrom(Comment.class)) {
                // The cast throws ClassCastException if the key holds a value of some other type.
                Comment comment = (Comment) bundle.get("comment");
                if (comment != null) {
                    return new EditCommentFragmentArgs(comment);
                }
                throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(Comment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        /**
         * Only used to build FACTORY; the marker argument is ignored.
         */
        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
