package com.example.tolu.v2.ui.cbt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * CBT 네비게이션 액션 (인자 없음)
 */
public abstract class CbtMainDirections {

    /**
     * Only instance of Companion, since its constructor is private.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Argument-free actions; each id must be reachable from the current destination in the
         * navigation graph, otherwise navigating throws.
         */
        public final NavDirections toCbtIntro() {
            return new ActionOnlyNavDirections(2131362025);
        }

        public final NavDirections toCbtBasic() {
            return new ActionOnlyNavDirections(2131362026);
        }

        public final NavDirections toCbtAdvanced() {
            return new ActionOnlyNavDirections(2131362027);
        }

        public final NavDirections toCbtExpert() {
            return new ActionOnlyNavDirections(2131362028);
        }
    }
}
