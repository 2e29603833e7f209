/*
 * Declares one void method that takes an UploadVideoActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.UploadVideoActivity;

public interface UploadVideoInjector {
  void injectUploadVideoActivity(UploadVideoActivity uploadVideoActivity);
}
