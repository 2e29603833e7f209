/*
 * Injects by assigning the given ApiService straight to the activity's apiService field.
 */
package app.library;

import api.ApiService;

import com.example.tolu.v2.ui.book.AboutBookPreviewActivity;

public abstract class AboutBookPreviewActivityBinder {
  public static void inject(AboutBookPreviewActivity target, ApiService service) {
    // No null check: a null service is stored as is.
    target.apiService = service;
  }
}
