package com.example.tolu.v2.ui.cbt;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * CBT Loader 화면에서 Exam으로 이동
 */
public abstract class CbtLoaderDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections toLoaderExam(boolean isSample) {
            return new ActionWithLoaderSample(isSample);
        }
    }

    /**
     * Carries the sample flag; the action id is fixed, so two instances are equal exactly when
     * their flags match.
     */
    private static final class ActionWithLoaderSample implements NavDirections {

        private final boolean isSample;
        private final int actionId;

        public ActionWithLoaderSample(boolean isSample) {
            this.isSample = isSample;
            this.actionId = 2131361962;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key "isSample" must match the argument name the exam destination reads.
            bundle.putBoolean("isSample", isSample);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ActionWithLoaderSample)) return false;
            ActionWithLoaderSample other = (ActionWithLoaderSample) obj;
            return isSample == other.isSample;
        }

        @Override
        public int hashCode() {
            int hash;
            // true hashes to 1 and false to 0, matching equals on the flag.
            int sampleFlag = isSample ? 1 : 0;
            hash = sampleFlag != 0 ? 1 : 0;
            return hash;
        }

        @Override
        public String toString() {
            return "ActionExamLoaderFragmentToExamFragment(isSample=" + isSample + ")";
        }
    }
}
