package com.example.tolu.v2.ui.forum;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Objects;

public abstract class ReplyDetailsFragmentDirections {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /**
     * Action to the full-screen image from the reply details screen. imageUrl is required and
     * passed under the key "imageUrl".
     */
    @NonNull
    public final NavDirections actionReplyDetailsToFullScreenImage(
        @NonNull final String imageUrl) {
      return new ReplyDetailsFragmentDirections.ActionReplyDetailsToFullScreenImage(imageUrl);
    }
  }

  private static final class ActionReplyDetailsToFullScreenImage implements NavDirections {
    /**
     * The navigator resolves this id against the navigation graph, so the graph must contain a
     * matching action.
     */
    private final int actionId = 2131362011;

    private final String imageUrl;

    public ActionReplyDetailsToFullScreenImage(@NonNull final String imageUrl) {
      this.imageUrl = imageUrl;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The receiving screen reads the key "imageUrl", so the name must stay in step with it.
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
      ReplyDetailsFragmentDirections.ActionReplyDetailsToFullScreenImage that = (ReplyDetailsFragmentDirections.ActionReplyDetailsToFullScreenImage) object;
      if (!Objects.equals(this.imageUrl, that.imageUrl)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This throws NullPointerException for a null imageUrl, while equals would accept null.
      // Callers must pass a non-null value.
      return imageUrl.hashCode();
    }

    @Override
    public String toString() {
      return "ActionReplyDetailsFragmentToFullScreenImageFragment2("
          + "imageUrl=" + imageUrl
          + ")";
    }
  }
}
