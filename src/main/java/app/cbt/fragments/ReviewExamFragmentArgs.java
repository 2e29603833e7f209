/*
 * Carries the single required examId navigation argument for the review exam screen and rebuilds
 * it from a Bundle. fromBundle delegates to the shared factory, whose createFromBundle rejects a
 * missing key or a null value with IllegalArgumentException. Any built instance therefore holds a
 * non-null examId. Equality and hashing use examId alone.
 */
package app.cbt.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ReviewExamFragmentArgs implements NavArgs {
  /**
   * Shared factory; the null argument only selects the marker constructor.
   */
  public static final ArgsFactory FACTORY = new ArgsFactory(null);

  private final String examId;

  public ReviewExamFragmentArgs(String examId) {
    // Throws on null, which lets hashCode dereference examId without a check.
    Intrinsics.checkNotNullParameter(examId, "examId");
    this.examId = examId;
  }

  public static final ReviewExamFragmentArgs fromBundle(Bundle bundle) {
      return FACTORY.createFromBundle(bundle);
  }

  public final String getExamId() {
    return this.examId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReviewExamFragmentArgs)) {
      return false;
    }
    ReviewExamFragmentArgs that = (ReviewExamFragmentArgs) other;
    if (!Intrinsics.areEqual(this.examId, that.examId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.examId.hashCode();
  }

  @Override
  public String toString() {
    return "ReviewExamFragmentArgs(examId=" + examId + ')';
  }

  public static final class ArgsFactory {
    private ArgsFactory() {
    }

    public final ReviewExamFragmentArgs createFromBundle(Bundle bundle) {
      String examId;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader before reading, so values are unparcelled with this app's classes.
      bundle.setClassLoader(ReviewExamFragmentArgs.class.getClassLoader());
      // A bundle whose examId key holds a string yields that id; a key mapped to null, or no key
      // at all, makes construction fail.
      if (bundle.containsKey("examId")) {
        examId = bundle.getString("examId");
        if (examId == null) {
          throw new IllegalArgumentException("Argument \"examId\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"examId\" is missing and does not have an android:defaultValue");
      }
      return new ReviewExamFragmentArgs(examId);
    }

    public ArgsFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
