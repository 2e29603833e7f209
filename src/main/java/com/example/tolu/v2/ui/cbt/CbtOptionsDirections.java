package com.example.tolu.v2.ui.cbt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class CbtOptionsDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Argument-free actions; each id must be reachable from the current destination, or
         * navigating throws.
         */
        public final NavDirections toCbtFirst() {
            return new ActionOnlyNavDirections(2131362003);
        }

        public final NavDirections toCbtSecond() {
            return new ActionOnlyNavDirections(2131362004);
        }
    }
}
