/*
 * Wraps one required, non-null Reply navigation argument. fromBundle is reached through the static
 * shortcut or through the companion. It rejects a missing key, then a Reply class that is neither
 * Parcelable nor Serializable, then a null value, in that order. Otherwise it returns a holder
 * whose equality and hash depend on the Reply alone.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tolu.v2.data.model.response.Reply;

import java.io.Serializable;

/** @noinspection all*/
public final class EditReplyFragmentArgs implements androidx.navigation.NavArgs {

    @NonNull
    public static final Companion companion = new Companion(null);

    @NonNull
    private final Reply reply;

    public EditReplyFragmentArgs(@NonNull Reply reply) {
        // Throws before the field is set when reply is null, so a holder never carries a null
        // Reply.
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.reply = reply;
    }

    @NonNull
    public static final EditReplyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @NonNull
    public final Reply getReply() {
        return this.reply;
    }

    @NonNull
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof EditReplyFragmentArgs) ? false : (Intrinsics.areEqual(this.reply, ((EditReplyFragmentArgs) other).reply) ? true : false);
        }
    }

    @NonNull
    public int hashCode() {
        // Same as the Reply's own hash, matching equals, which compares only the Reply.
        return this.reply.hashCode();
    }

    @NonNull
    public String toString() {
        return "EditReplyFragmentArgs(reply=" + this.reply + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public final EditReplyFragmentArgs fromBundle(@NonNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the loader that bundle.get uses when rebuilding a Parcelable Reply of this app.
            bundle.setClassLoader(EditReplyFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("reply")) {
                throw new IllegalArgumentException("Required argument \"reply\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(Reply.class) && !Serializable.class.isAssignableFrom(Reply.class)) {
                throw new UnsupportedOperationException(Reply.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A non-Reply value under this key makes the cast throw ClassCastException; a key
                // mapped to null passes the presence check and fails just below.
                Reply reply = (Reply) bundle.get("reply");
                if (reply == null) {
                    throw new IllegalArgumentException("Argument \"reply\" is marked as non-null but was passed a null value.");
                }
                return new EditReplyFragmentArgs(reply);
            }
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
