/*
 * Holds the two navigation arguments of the question-post screen and converts them to and from a
 * Bundle. toBundle writes examId as a String and liveExam as a Serializable. fromBundle, through
 * Companion, checks that each key is present and non-null, throwing IllegalArgumentException
 * otherwise, and then builds an instance. equals, hashCode and toString are based on both fields.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tolu.v2.data.model.LiveExam;

import java.io.Serializable;

/**
 * Arguments of the question-post screen, as SolutionFragmentDirections.actionToReview puts them:
 * the exam id under "examId" and the question under "liveExam".
 * @noinspection all
 */
public final class CbtPostFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * There is one shared Companion, and the static fromBundle delegates to it.
     */
    @NonNull
    public static final Companion companion = new Companion(null);

    @NonNull
    private final String examId;

    @NonNull
    private final LiveExam liveExam;

    /**
     * Each argument is null-checked at runtime, so a Java caller that passes null gets a
     * NullPointerException naming the parameter.
     */
    public CbtPostFragmentArgs(@NonNull String examId, @NonNull LiveExam liveExam) {
        Intrinsics.checkNotNullParameter(examId, "examId");
        Intrinsics.checkNotNullParameter(liveExam, "liveExam");
        this.examId = examId;
        this.liveExam = liveExam;
    }

    @NonNull
    public static final CbtPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @NonNull
    public final String getExamId() {
        return this.examId;
    }

    @NonNull
    public final LiveExam getLiveExam() {
        return this.liveExam;
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("examId", this.examId);
        // If the stored LiveExam is not Serializable, this cast throws ClassCastException.
        result.putSerializable("liveExam", (Serializable) this.liveExam);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CbtPostFragmentArgs)) {
            return false;
        }
        CbtPostFragmentArgs that = (CbtPostFragmentArgs) other;
        return Intrinsics.areEqual(this.examId, that.examId) && Intrinsics.areEqual(this.liveExam, that.liveExam);
    }

    public int hashCode() {
        // Combines the two field hashes with the multiplier 31; for example, hashes 2 and 5 give
        // 2*31+5 = 67. Because equals compares the same two fields, equal arguments hash equally.
        return this.examId.hashCode() * 31 + this.liveExam.hashCode();
    }

    @NonNull
    public String toString() {
        return "CbtPostFragmentArgs(examId=" + this.examId + ", liveExam=" + this.liveExam + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public final CbtPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader so the Bundle can unmarshal this app's LiveExam class when it
            // is read.
            bundle.setClassLoader(CbtPostFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("examId")) {
                throw new IllegalArgumentException("Required argument \"examId\" is missing and does not have an android:defaultValue");
            }
            String examId = bundle.getString("examId");
            if (examId == null) {
                throw new IllegalArgumentException("Argument \"examId\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("liveExam")) {
                throw new IllegalArgumentException("Required argument \"liveExam\" is missing and does not have an android:defaultValue");
            }
            // Guards the untyped get below: a type that is neither Parcelable nor Serializable
            // could not have been stored in a Bundle.
            if (!Parcelable.class.isAssignableFrom(LiveExam.class) && !Serializable.class.isAssignableFrom(LiveExam.class)) {
                throw new UnsupportedOperationException(LiveExam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if the key holds an object of another type.
            LiveExam liveExam = (LiveExam) bundle.get("liveExam");
            if (liveExam == null) {
                throw new IllegalArgumentException("Argument \"liveExam\" is marked as non-null but was passed a null value.");
            }
            return new CbtPostFragmentArgs(examId, liveExam);
        }

        /**
         * The static field initialiser calls this with null; it only forwards to the private
         * constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
