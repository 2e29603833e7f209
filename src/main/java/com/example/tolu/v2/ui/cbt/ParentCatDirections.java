package com.example.tolu.v2.ui.cbt;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Objects;

public abstract class ParentCatDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null title is kept as is and placed in the bundle as null.
         */
        public final NavDirections toParentCat(String title) {
            return new ParentCatAction(title);
        }

        /**
         * Argument-free action under its own id, separate from the titled action above.
         */
        public final NavDirections toSelf() {
            return new ActionOnlyNavDirections(2131361994);
        }
    }

    /**
     * Carries the title as its only argument; the fixed action id leaves equality to the title
     * alone.
     */
    private static final class ParentCatAction implements NavDirections {

        private final String title;
        private final int actionId;

        public ParentCatAction(String title) {
            this.title = title;
            this.actionId = 2131361992;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key "title" must match the argument name the destination reads.
            bundle.putString("title", title);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ParentCatAction)) return false;
            ParentCatAction other = (ParentCatAction) obj;
            if (!Objects.equals(title, other.title)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return title.hashCode();
        }

        @Override
        public String toString() {
            return "ActionParentCatFragmentFragmentSelf(title=" + title + ")";
        }
    }
}
