package com.example.tolu.v2.ui.forum;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.example.tolu.v2.data.model.response.Comment;

import java.io.Serializable;
import java.util.Objects;

/**
 * Navigation actions leaving the ForumComment screen. The two reply actions carry the same three
 * arguments under the same keys and differ only in their action id.
 */
public abstract class ForumCommentFragmentDirections {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    // Bit 2 of mask replaces comment with null, bit 4 replaces showKeyPad with false.
    public static NavDirections actionForumCommentToForumReplyWithDefaults(Companion companion,
        String commentId, Comment comment, boolean showKeyPad, int mask, Object unused) {
      // commentId always passes through unchanged, and mask bit 1 and the trailing argument are
      // ignored. For example, mask 6 gives (commentId, null, false), and mask 0 gives the
      // arguments as passed.
      return companion.actionForumCommentToForumReply(commentId, (mask & 2) != 0 ? null : comment,
          (mask & 4) != 0 ? false : showKeyPad);
    }

    @NonNull
    public final NavDirections actionForumCommentToForumReply(@Nullable final String commentId,
        @Nullable final Comment comment, final boolean showKeyPad) {
      return new ForumCommentFragmentDirections.ActionForumCommentToForumReply(commentId, comment, showKeyPad);
    }

    @NonNull
    public final NavDirections actionForumCommentToForumReplyNoPop(@Nullable final String commentId,
        @Nullable final Comment comment, final boolean showKeyPad) {
      return new ForumCommentFragmentDirections.ActionForumCommentToForumReplyNoPop(commentId, comment, showKeyPad);
    }

    @NonNull
    public final NavDirections actionForumCommentToFullScreenImage(@NonNull final String imageUrl) {
      return new ForumCommentFragmentDirections.ActionForumCommentToFullScreenImage(imageUrl);
    }
  }

  /**
   * Argument holder for the reply action. All three arguments may be null or false, and equals and
   * hashCode cover all of them.
   */
  private static final class ActionForumCommentToForumReply implements NavDirections {
    private final int actionId = 2131361965;

    private final String commentId;

    private final Comment comment;

    private final boolean showKeyPad;

    public ActionForumCommentToForumReply(@Nullable final String commentId,
        @Nullable final Comment comment, final boolean showKeyPad) {
      this.commentId = commentId;
      this.comment = comment;
      this.showKeyPad = showKeyPad;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Comment's type is checked at run time. If it is neither Parcelable nor Serializable, no
      // "comment" key is written at all, so the destination finds the key missing rather than set
      // to null.
      if (Parcelable.class.isAssignableFrom(Comment.class)) {
        __result.putParcelable("comment", (Parcelable) (Object) this.comment);
      } else if (Serializable.class.isAssignableFrom(Comment.class)) {
        __result.putSerializable("comment", (Serializable) this.comment);
      }
      // The destination reads these keys back by name. "comment_id" is spelled differently from
      // the field, so a rename here must be matched on the reading side.
      __result.putString("comment_id", this.commentId);
      __result.putBoolean("showKeyPad", this.showKeyPad);
      return __result;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The class must match exactly, so a reply action and a NoPop action with identical
      // arguments are never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ForumCommentFragmentDirections.ActionForumCommentToForumReply that = (ForumCommentFragmentDirections.ActionForumCommentToForumReply) object;
      if (!Objects.equals(this.commentId, that.commentId)) {
        return false;
      }
      if (!Objects.equals(this.comment, that.comment)) {
        return false;
      }
      if (this.showKeyPad != that.showKeyPad) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A null commentId or comment counts as 0 and showKeyPad counts as 1 or 0. For example,
      // (null, null, true) gives 31 * (31 * 0 + 0) + 1 = 1.
      int result = commentId == null ? 0 : commentId.hashCode();
      result = 31 * result + (comment == null ? 0 : comment.hashCode());
      result = 31 * result + (showKeyPad ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionForumCommentFragmentToForumReplyFragment("
          + "commentId=" + commentId
          + ", comment=" + comment
          + ", showKeyPad=" + showKeyPad
          + ")";
    }
  }

  /**
   * Same arguments and keys as ActionForumCommentToForumReply, paired with a different action id.
   * Equality never crosses between the two classes.
   */
  private static final class ActionForumCommentToForumReplyNoPop implements NavDirections {
    private final int actionId = 2131361966;

    private final String commentId;

    private final Comment comment;

    private final boolean showKeyPad;

    public ActionForumCommentToForumReplyNoPop(@Nullable final String commentId,
        @Nullable final Comment comment, final boolean showKeyPad) {
      this.commentId = commentId;
      this.comment = comment;
      this.showKeyPad = showKeyPad;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The same run-time type choice applies here. If Comment implements neither interface, the
      // "comment" key is left out of the bundle.
      if (Parcelable.class.isAssignableFrom(Comment.class)) {
        __result.putParcelable("comment", (Parcelable) (Object) this.comment);
      } else if (Serializable.class.isAssignableFrom(Comment.class)) {
        __result.putSerializable("comment", (Serializable) this.comment);
      }
      __result.putString("comment_id", this.commentId);
      __result.putBoolean("showKeyPad", this.showKeyPad);
      return __result;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ForumCommentFragmentDirections.ActionForumCommentToForumReplyNoPop that = (ForumCommentFragmentDirections.ActionForumCommentToForumReplyNoPop) object;
      if (!Objects.equals(this.commentId, that.commentId)) {
        return false;
      }
      if (!Objects.equals(this.comment, that.comment)) {
        return false;
      }
      if (this.showKeyPad != that.showKeyPad) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = commentId == null ? 0 : commentId.hashCode();
      // The fields are combined in the same order as in the reply action, so equal arguments
      // produce equal hashes in either class.
      result = 31 * result + (comment == null ? 0 : comment.hashCode());
      result = 31 * result + (showKeyPad ? 1 : 0);
      return result;
    }

    @Override
    public String toString() {
      return "ActionForumCommentFragmentToForumReplyFragmentNoPop("
          + "commentId=" + commentId
          + ", comment=" + comment
          + ", showKeyPad=" + showKeyPad
          + ")";
    }
  }

  private static final class ActionForumCommentToFullScreenImage implements NavDirections {
    private final int actionId = 2131361967;

    private final String imageUrl;

    public ActionForumCommentToFullScreenImage(@NonNull final String imageUrl) {
      this.imageUrl = imageUrl;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("imageUrl", this.imageUrl);
      return __result;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ForumCommentFragmentDirections.ActionForumCommentToFullScreenImage that = (ForumCommentFragmentDirections.ActionForumCommentToFullScreenImage) object;
      if (!Objects.equals(this.imageUrl, that.imageUrl)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // imageUrl must not be null here, or this throws NullPointerException, even though equals
      // accepts null.
      return imageUrl.hashCode();
    }

    @Override
    public String toString() {
      return "ActionForumCommentFragmentToFullScreenImageFragment2("
          + "imageUrl=" + imageUrl
          + ")";
    }
  }
}
