package com.example.tolu.v2.ui.book;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.tolu.v2.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BookScreens {

    /**
     * Single shared instance, reached as BookScreens.Companion.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final NavDirections createItemDecoration() {
            // Carries no arguments. Navigating with it only fires the book-store-to-cart action.
            int actionId = R.id.action_bookStoreFragment_to_cartActivity;
            return new ActionOnlyNavDirections(actionId);
        }

       private Companion() {
        }

        /**
         * The marker is ignored. This constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
