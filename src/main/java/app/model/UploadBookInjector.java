/*
 * Declares one void method that takes an UploadBookActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.UploadBookActivity;

public interface UploadBookInjector {
  void injectUploadBookActivity(UploadBookActivity uploadBookActivity);
}
