package com.example.tolu.v2.ui.cbt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * CBT 단일 이동 액션
 */
public abstract class CbtSimpleDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Argument-free action; its id must be reachable from the current destination, or
         * navigating throws.
         */
        public final NavDirections toCbtOverview() {
            return new ActionOnlyNavDirections(2131361949);
        }
    }
}
