/*
 * Holds the edit-post screen's single required Post argument and rebuilds it from a navigation
 * Bundle. The static fromBundle forwards to Companion.fromBundle, which checks for the key, the
 * Post type and a non-null value before building the holder. Equality, hashing and toString depend
 * only on that post.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.example.tolu.v2.data.model.response.Post;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class EditPostFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final Post post;

  public EditPostFragmentArgs(Post post) {
    Intrinsics.checkNotNullParameter(post, "post");
    this.post = post;
  }

  public final Post getPost() {
    return this.post;
  }

  public static final EditPostFragmentArgs fromBundle(final Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EditPostFragmentArgs)) {
      return false;
    }
    EditPostFragmentArgs other = (EditPostFragmentArgs) obj;
    if (!Intrinsics.areEqual(this.post, other.post)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.post.hashCode();
  }

  @Override
  public String toString() {
    return "EditPostFragmentArgs(post=" + this.post + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public final EditPostFragmentArgs fromBundle(final Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader first, so the stored Post can be unpacked as this app's class.
      bundle.setClassLoader(EditPostFragmentArgs.class.getClassLoader());
      final boolean containsKey = bundle.containsKey("post");
      if (containsKey) {
        final Post value;
        // A Post that is neither Parcelable nor Serializable gets UnsupportedOperationException
        // before any read is tried.
        if (!Parcelable.class.isAssignableFrom(Post.class) && !Serializable.class.isAssignableFrom(Post.class)) {
          throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        value = (Post) bundle.get("post");
        // A present key holding null fails with IllegalArgumentException, as does a missing key
        // below; no default value exists.
        if (value == null) {
          throw new IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.");
        }
        return new EditPostFragmentArgs(value);
      }
      throw new IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue");
    }

    /**
     * Accepts only a marker so the static Companion field can be built despite the private
     * constructor.
     */
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
