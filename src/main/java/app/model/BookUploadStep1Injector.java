/*
 * Declares one void method that takes a BookUploadStep1Fragment instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.BookUploadStep1Fragment;

public interface BookUploadStep1Injector {
  void injectBookUploadStep1Fragment(BookUploadStep1Fragment bookUploadStep1Fragment);
}
