package com.example.tolu.v2.ui.cbt;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Sample 모의고사 이동: sample 여부 전달
 */
public abstract class CbtSampleDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections toExamWithSample(boolean isSample) {
            return new ActionWithSample(isSample);
        }

        /**
         * Same target without arguments, under a different action id from the flag variant.
         */
        public final NavDirections toExamDefault() {
            return new ActionOnlyNavDirections(2131361954);
        }
    }

    /**
     * Passes the sample flag to the destination; the action id is fixed, so only the flag decides
     * equality.
     */
    private static final class ActionWithSample implements NavDirections {

        private final boolean isSample;
        private final int actionId;

        public ActionWithSample(boolean isSample) {
            this.isSample = isSample;
            this.actionId = 2131361953;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key "isSample" must match the argument name the destination reads.
            bundle.putBoolean("isSample", isSample);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ActionWithSample)) return false;
            ActionWithSample other = (ActionWithSample) obj;
            return isSample == other.isSample;
        }

        @Override
        public int hashCode() {
            int hash;
            // true hashes to 1 and false to 0, which stays consistent with equals comparing the
            // flag alone.
            int sampleFlag = isSample ? 1 : 0;
            hash = sampleFlag != 0 ? 1 : 0;
            return hash;
        }

        @Override
        public String toString() {
            return "ActionExamDescriptionFragmentToExamFragment(isSample=" + isSample + ")";
        }
    }
}
