/*
 * Navigation argument holder for a LiveExam and its examId, both required to be non-null. The
 * constructor rejects nulls through Kotlin Intrinsics checks. fromBundle validates a Bundle in a
 * fixed order: the liveExam key is present, LiveExam is Parcelable or Serializable, the value is
 * non-null, then the examId key is present and its value non-null. Equality and hashing cover both
 * fields.
 */
package app.cbt.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.example.tolu.v2.data.model.LiveExam;

import java.io.Serializable;

public final class ExplanationFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final LiveExam liveExam;
    private final String examId;

    public ExplanationFragmentArgs(LiveExam liveExam, String examId) {
        Intrinsics.checkNotNullParameter(liveExam, "liveExam");
        Intrinsics.checkNotNullParameter(examId, "examId");
        this.liveExam = liveExam;
        this.examId = examId;
    }

    public static final ExplanationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getExamId() {
        return examId;
    }

    public final LiveExam getLiveExam() {
        return liveExam;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExplanationFragmentArgs)) {
            return false;
        }
        ExplanationFragmentArgs other = (ExplanationFragmentArgs) o;
        if (!Intrinsics.areEqual(liveExam, other.liveExam)) {
            return false;
        }
        if (!Intrinsics.areEqual(examId, other.examId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes with a factor of 31. A LiveExam hashing to 2 and an examId
        // hashing to 5 give 2*31+5 = 67.
        return liveExam.hashCode() * 31 + examId.hashCode();
    }

    public String toString() {
        LiveExam liveExam = this.liveExam;
        String examId = this.examId;
        return "ExplanationFragmentArgs(liveExam=" + liveExam + ", examId=" + examId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final ExplanationFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ExplanationFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("liveExam")) {
                throw new IllegalArgumentException("Required argument \"liveExam\" is missing and does not have an android:defaultValue");
            }
            // This check depends only on LiveExam's type, not on the Bundle's contents, so for a
            // given LiveExam class it either always passes or always throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(LiveExam.class) && !Serializable.class.isAssignableFrom(LiveExam.class)) {
                throw new UnsupportedOperationException(LiveExam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // An untyped get followed by a cast. A value of another type stored under liveExam
            // throws ClassCastException here.
            LiveExam liveExam = (LiveExam) bundle.get("liveExam");
            if (liveExam == null) {
                throw new IllegalArgumentException("Argument \"liveExam\" is marked as non-null but was passed a null value.");
            }
            // examId is checked only after liveExam has passed, so a Bundle missing both keys
            // reports liveExam first.
            if (!bundle.containsKey("examId")) {
                throw new IllegalArgumentException("Required argument \"examId\" is missing and does not have an android:defaultValue");
            }
            String examId = bundle.getString("examId");
            // getString yields null both for a stored null and for a value that is not a String,
            // and both cases are rejected here.
            if (examId == null) {
                throw new IllegalArgumentException("Argument \"examId\" is marked as non-null but was passed a null value.");
            }
            return new ExplanationFragmentArgs(liveExam, examId);
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
