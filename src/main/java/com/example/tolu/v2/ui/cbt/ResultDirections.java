package com.example.tolu.v2.ui.cbt;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

public abstract class ResultDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null examId is stored as is and placed in the bundle as null.
         */
        public final NavDirections toReviewResult(String examId) {
            return new ResultToReviewAction(examId);
        }
    }

    /**
     * Carries the exam id; the action id is fixed, so equality depends only on examId.
     */
    private static final class ResultToReviewAction implements NavDirections {

        private final String examId;
        private final int actionId;

        public ResultToReviewAction(String examId) {
            this.examId = examId;
            this.actionId = 2131362013;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key "examId" must match the argument name the review destination reads.
            bundle.putString("examId", examId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ResultToReviewAction)) return false;
            ResultToReviewAction other = (ResultToReviewAction) obj;
            if (!Objects.equals(examId, other.examId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return examId.hashCode();
        }

        @Override
        public String toString() {
            return "ActionResultFragmentToReviewExamFragment(examId=" + examId + ")";
        }
    }
}
