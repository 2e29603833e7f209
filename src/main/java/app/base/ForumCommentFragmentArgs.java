/*
 * Carries five navigation arguments: nullable type, postId, commentId and Post values, plus a
 * showKeypad flag. It converts both ways. toBundle writes every key, using post_id and comment_id
 * for the two ids, and fromBundle reads those same keys back. Unlike the other argument holders
 * here, no value has to be non-null. The four object keys must be present, and showKeypad falls
 * back to false when its key is absent. equals and hashCode cover all five fields.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tolu.v2.data.model.response.Post;

import java.io.Serializable;

public final class ForumCommentFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Shared instance behind the static fromBundle.
     */
    @NonNull
    public static final Companion companion = new Companion(null);

    @Nullable
    private final String type;

    @Nullable
    private final String postId;

    @Nullable
    private final String commentId;

    @Nullable
    private final Post post;

    /**
     * Defaults to false when the bundle has no showKeypad key.
     */
    private final boolean showKeypad;

    /**
     * Accepts null for every object argument; nothing is checked here.
     */
    public ForumCommentFragmentArgs(@Nullable String type, @Nullable String postId, @Nullable String commentId, @Nullable Post post, boolean showKeypad) {
        this.type = type;
        this.postId = postId;
        this.commentId = commentId;
        this.post = post;
        this.showKeypad = showKeypad;
    }

    @NonNull
    public static final ForumCommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Nullable
    public final String getCommentId() {
        return this.commentId;
    }

    @Nullable
    public final Post getPost() {
        return this.post;
    }

    @Nullable
    public final String getPostId() {
        return this.postId;
    }

    public final boolean getShowKeypad() {
        return this.showKeypad;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @NonNull
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForumCommentFragmentArgs)) {
            return false;
        } else if (!Intrinsics.areEqual(this.type, ((ForumCommentFragmentArgs) other).type)) {
            return false;
        } else if (!Intrinsics.areEqual(this.postId, ((ForumCommentFragmentArgs) other).postId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.commentId, ((ForumCommentFragmentArgs) other).commentId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.post, ((ForumCommentFragmentArgs) other).post)) {
            return false;
        } else {
            // Fields are compared in declaration order, and the first mismatch returns false;
            // showKeypad is a primitive, so it is compared with ==.
            return this.showKeypad == ((ForumCommentFragmentArgs) other).showKeypad;
        }
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // Every key is written even when its value is null, so a bundle returned from here always
        // passes the presence checks in fromBundle.
        result.putString("type", this.type);
        result.putString("post_id", this.postId);
        result.putString("comment_id", this.commentId);
        // The put method is chosen from Post's class, not from the value, so a null post is stored
        // on the Parcelable or Serializable path just the same.
        if (Parcelable.class.isAssignableFrom(Post.class)) {
            result.putParcelable("post", (Parcelable) (Object) this.post);
        } else {
            if (!Serializable.class.isAssignableFrom(Post.class)) {
                // This is the same condition that fromBundle rejects, so an unsupported Post type
                // fails on writing rather than producing a bundle that cannot be read back.
                throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.putSerializable("post", this.post);
        }

        result.putBoolean("showKeypad", this.showKeypad);
        return result;
    }

    @NonNull
    public int hashCode() {
        // Uses the usual 31-multiplier chain, with 0 for null and 1 for true; for example, all
        // four objects null with showKeypad true gives 1, and with showKeypad false gives 0.
        int result = this.type == null ? 0 : this.type.hashCode();
        result = (result * 31 + (this.postId == null ? 0 : this.postId.hashCode())) * 31;
        return ((result + (this.commentId == null ? 0 : this.commentId.hashCode())) * 31 + (this.post == null ? 0 : this.post.hashCode())) * 31 + (this.showKeypad ? 1 : 0);
    }

    @NonNull
    public String toString() {
        return "ForumCommentFragmentArgs(type=" + this.type + ", postId=" + this.postId + ", commentId=" + this.commentId + ", post=" + this.post + ", showKeypad=" + this.showKeypad + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public final ForumCommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ForumCommentFragmentArgs.class.getClassLoader());
            String type;
            // A key present with a null value is accepted and yields null; only a missing key
            // throws.
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            } else {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }

            String postId;
            if (bundle.containsKey("post_id")) {
                postId = bundle.getString("post_id");
            } else {
                throw new IllegalArgumentException("Required argument \"post_id\" is missing and does not have an android:defaultValue");
            }

            String commentId;
            if (bundle.containsKey("comment_id")) {
                commentId = bundle.getString("comment_id");
            } else {
                throw new IllegalArgumentException("Required argument \"comment_id\" is missing and does not have an android:defaultValue");
            }

            Post post;
            // post must be present but may be null, because the value is not checked after it is
            // read.
            if (!bundle.containsKey("post")) {
                throw new IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(Post.class) && !Serializable.class.isAssignableFrom(Post.class)) {
                throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                post = (Post) bundle.get("post");
                // Reached only once all four required keys have passed; showKeypad is the only
                // argument with a default.
                return new ForumCommentFragmentArgs(type, postId, commentId, post, bundle.containsKey("showKeypad") ? bundle.getBoolean("showKeypad") : false);
            }
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
