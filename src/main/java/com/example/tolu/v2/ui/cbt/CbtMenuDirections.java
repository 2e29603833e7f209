package com.example.tolu.v2.ui.cbt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * CBT 네비게이션 액션 (인자 없음)
 */
public abstract class CbtMenuDirections {

    /**
     * Only instance of Companion, since its constructor is private.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Argument-free actions; each id must exist in the navigation graph from the current
         * destination, otherwise navigating throws.
         */
        public final NavDirections toCbtStart() {
            return new ActionOnlyNavDirections(2131361934);
        }

        public final NavDirections toCbtPractice() {
            return new ActionOnlyNavDirections(2131361935);
        }

        public final NavDirections toCbtTimed() {
            return new ActionOnlyNavDirections(2131361936);
        }

        public final NavDirections toCbtSummary() {
            return new ActionOnlyNavDirections(2131361937);
        }
    }
}
