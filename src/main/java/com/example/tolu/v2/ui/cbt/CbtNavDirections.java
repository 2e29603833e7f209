package com.example.tolu.v2.ui.cbt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * CBT 네비게이션 액션 (인자 없음)
 */
public abstract class CbtNavDirections {

    /**
     * Only instance of Companion, since its constructor is private.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * These actions carry no arguments; each id must be an action reachable from the current
         * destination, or navigation throws.
         */
        public final NavDirections toCbtLesson() {
            return new ActionOnlyNavDirections(2131361889);
        }

        public final NavDirections toCbtReview() {
            return new ActionOnlyNavDirections(2131361890);
        }

        public final NavDirections toCbtResult() {
            return new ActionOnlyNavDirections(2131361891);
        }
    }
}
