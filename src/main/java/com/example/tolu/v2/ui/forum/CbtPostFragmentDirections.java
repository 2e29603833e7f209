package com.example.tolu.v2.ui.forum;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Objects;

/**
 * Navigation actions leaving the CbtPost screen. Callers reach them only through Companion, whose
 * private constructor makes the static field its only instance.
 */
public abstract class CbtPostFragmentDirections {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    @NonNull
    public final NavDirections actionCbtPostToFullScreenImage(@NonNull final String imageUrl) {
      return new CbtPostFragmentDirections.ActionCbtPostToFullScreenImage(imageUrl);
    }
  }

  private static final class ActionCbtPostToFullScreenImage implements NavDirections {
    /**
     * The navigator looks up this id in the navigation graph, so it must match an action entry
     * there.
     */
    private final int actionId = 2131361948;

    private final String imageUrl;

    public ActionCbtPostToFullScreenImage(@NonNull final String imageUrl) {
      this.imageUrl = imageUrl;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The destination reads this value back by the key "imageUrl", so the key must be changed on
      // both sides together.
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
      CbtPostFragmentDirections.ActionCbtPostToFullScreenImage that = (CbtPostFragmentDirections.ActionCbtPostToFullScreenImage) object;
      if (!Objects.equals(this.imageUrl, that.imageUrl)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // imageUrl must not be null. equals tolerates null through Objects.equals, but this call
      // would throw NullPointerException.
      return imageUrl.hashCode();
    }

    @Override
    public String toString() {
      return "ActionCbtPostFragmentToFullScreenImageFragment("
          + "imageUrl=" + imageUrl
          + ")";
    }
  }
}
