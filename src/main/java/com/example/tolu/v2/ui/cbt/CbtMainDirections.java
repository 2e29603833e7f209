/*
 * Supplies navigation actions that take no arguments, through one shared Companion instance. Each
 * method wraps a single fixed resource id in an ActionOnlyNavDirections, which a NavController can
 * navigate with without a bundle.
 */
package com.example.tolu.v2.ui.cbt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.example.tolu.R;

/**
 * CBT 네비게이션 액션 (인자 없음)
 */
public abstract class CbtMainDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * The constructor is private, so the static companion field is the only instance.
         */
        private Companion() {
        }

        public final NavDirections toCbtIntro() {
            return new ActionOnlyNavDirections(R.id.view9);
        }

        public final NavDirections toCbtBasic() {
            return new ActionOnlyNavDirections(R.id.view10);
        }

        public final NavDirections toCbtAdvanced() {
            return new ActionOnlyNavDirections(R.id.view11);
        }

        public final NavDirections toCbtExpert() {
            return new ActionOnlyNavDirections(R.id.view12);
        }
    }
}
