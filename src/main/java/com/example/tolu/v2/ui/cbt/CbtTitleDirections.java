package com.example.tolu.v2.ui.cbt;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.Objects;

/**
 * CBT 화면에서의 이동 및 ParentCat 화면으로 제목 전달
 */
public abstract class CbtTitleDirections {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections toCbtStart() {
            return new ActionOnlyNavDirections(2131361943);
        }

        /**
         * A null title is kept as is and ends up as a null value in the bundle.
         */
        public final NavDirections toCbtWithTitle(String title) {
            return new ActionWithTitle(title);
        }

        public final NavDirections toCbtEnd() {
            return new ActionOnlyNavDirections(2131361946);
        }
    }

    /**
     * Action with a single string argument; the action id never changes, so equality and hashing
     * depend on the title alone.
     */
    private static final class ActionWithTitle implements NavDirections {

        private final String title;
        private final int actionId;

        public ActionWithTitle(String title) {
            this.title = title;
            this.actionId = 2131361945;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key "title" must match the argument name the destination reads, or the value is
            // not found there.
            bundle.putString("title", title);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ActionWithTitle)) return false;
            ActionWithTitle other = (ActionWithTitle) obj;
            if (!Objects.equals(title, other.title)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return title.hashCode();
        }

        @Override
        public String toString() {
            return "ActionCbtFragmentToParentCatFragmentFragment(title=" + title + ")";
        }
    }
}
