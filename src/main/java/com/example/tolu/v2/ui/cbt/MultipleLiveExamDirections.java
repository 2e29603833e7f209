package com.example.tolu.v2.ui.cbt;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Next and previous actions, each carrying an int index to the destination under the key "index".
 */
public abstract class MultipleLiveExamDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The index is not range-checked; any int, negatives included, is passed into the bundle
         * as is.
         */
        public final NavDirections toNextExam(int index) {
            return new SelfNextAction(index);
        }

        public final NavDirections toPrevExam(int index) {
            return new SelfPrevAction(index);
        }
    }

    /**
     * Action id is fixed, so equality and hashing depend on the index only.
     */
    private static final class SelfNextAction implements NavDirections {

        private final int index;
        private final int actionId;

        public SelfNextAction(int index) {
            this.index = index;
            this.actionId = 2131361988;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key "index" must match the argument name the destination reads.
            bundle.putInt("index", index);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SelfNextAction)) return false;
            SelfNextAction other = (SelfNextAction) obj;
            return index == other.index;
        }

        @Override
        public int hashCode() {
            // The hash is the index itself, e.g. index 3 hashes to 3, consistent with equals.
            return index;
        }

        @Override
        public String toString() {
            return "ActionMultipleLiveExamFragmentSelfNext(index=" + index + ")";
        }
    }

    /**
     * Same shape as SelfNextAction but with its own class and action id, so a next and a prev
     * action with the same index are never equal.
     */
    private static final class SelfPrevAction implements NavDirections {

        private final int index;
        private final int actionId;

        public SelfPrevAction(int index) {
            this.index = index;
            this.actionId = 2131361989;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SelfPrevAction)) return false;
            SelfPrevAction other = (SelfPrevAction) obj;
            return index == other.index;
        }

        @Override
        public int hashCode() {
            return index;
        }

        @Override
        public String toString() {
            return "ActionMultipleLiveExamFragmentSelfPrev(index=" + index + ")";
        }
    }
}
