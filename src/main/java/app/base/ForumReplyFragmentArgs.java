/*
 * Carries a forum reply screen's arguments, a comment id, an optional Comment and a showKeyPad
 * flag, and rebuilds them from a navigation Bundle. Only the comment_id key is required, yet its
 * value and the comment may both end up null; showKeyPad falls back to false. equals compares all
 * three fields, and hashCode folds them with the multiply-by-31 scheme, so equal args hash alike.
 */
package app.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.example.tolu.v2.data.model.response.Comment;

import java.io.Serializable;

public final class ForumReplyFragmentArgs implements NavArgs {
    public static final ArgsFactory FACTORY = new ArgsFactory((DefaultConstructorMarker) null);
    private final String commentId;
    private final Comment comment;
    private final boolean showKeyPad;

    /**
     * Neither reference is checked, so either field may be null and equals, hashCode and toString
     * handle that.
     */
    public ForumReplyFragmentArgs(String commentId, Comment comment, boolean showKeyPad) {
        this.commentId = commentId;
        this.comment = comment;
        this.showKeyPad = showKeyPad;
    }

    public static final ForumReplyFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.fromBundle(bundle);
    }

    public final Comment getComment() {
        return this.comment;
    }

    public final String getCommentId() {
        return this.commentId;
    }

    public final boolean getShowKeyPad() {
        return this.showKeyPad;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForumReplyFragmentArgs)) {
            return false;
        }
        ForumReplyFragmentArgs forumReplyFragmentArgs = (ForumReplyFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.commentId, forumReplyFragmentArgs.commentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, forumReplyFragmentArgs.comment)) {
            return false;
        }
        return this.showKeyPad == forumReplyFragmentArgs.showKeyPad;
    }

    public int hashCode() {
        String id = this.commentId;
        int commentHash = 0;
        // Null fields hash as 0. Example: commentId null, comment null and showKeyPad true give (0
        // * 31 + 0) * 31 + 1 = 1.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        Comment currentComment = this.comment;
        if (currentComment != null) {
            commentHash = currentComment.hashCode();
        }
        int combined = (result + commentHash) * 31;
        boolean keyPad = this.showKeyPad;
        if (keyPad) {
            keyPad = true;
        }
        return combined + (keyPad ? 1 : 0);
    }

    public String toString() {
        return "ForumReplyFragmentArgs(commentId=" + this.commentId + ", comment=" + this.comment + ", showKeyPad=" + this.showKeyPad + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public final ForumReplyFragmentArgs fromBundle(Bundle bundle) {
            Comment comment;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ForumReplyFragmentArgs.class.getClassLoader());
            // An absent comment key yields null rather than an error; the Parcelable or
            // Serializable type check runs only when the key exists.
            if (bundle.containsKey("comment")) {
                if (Parcelable.class.isAssignableFrom(Comment.class) || Serializable.class.isAssignableFrom(Comment.class)) {
                    // A key that is present but mapped to null also leaves comment null.
                    comment = (Comment) bundle.get("comment");
                } else {
                    throw new UnsupportedOperationException(Comment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                comment = null;
            }
            // comment_id is the only required key; its value may still be null, because getString
            // returns null for a null entry.
            if (bundle.containsKey("comment_id")) {
                String string = bundle.getString("comment_id");
                // A missing showKeyPad key means false.
                boolean showKeyPad = bundle.containsKey("showKeyPad") ? bundle.getBoolean("showKeyPad") : false;
                return new ForumReplyFragmentArgs(string, comment, showKeyPad);
            }
            // Reached only when comment_id is absent, after the comment has already been read.
            throw new IllegalArgumentException("Required argument \"comment_id\" is missing and does not have an android:defaultValue");
        }

        /**
         * Exists only so FACTORY can be built; the marker is ignored.
         */
        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
