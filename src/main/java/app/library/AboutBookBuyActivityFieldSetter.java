/*
 * Assigns the given ApiService to the activity's apiService field from outside the activity.
 */
package app.library;

import api.ApiService;

import com.example.tolu.v2.ui.book.AboutBookBuyActivity;

public abstract class AboutBookBuyActivityFieldSetter {
    public static void setFactory(AboutBookBuyActivity instance, ApiService factory) {
        instance.apiService = factory;
    }
}
