/*
 * Declares one void method that takes a BookUploadGroup3Fragment instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.BookUploadGroup3Fragment;

public interface BookUploadGroup3Injector {
  void injectBookUploadGroup3Fragment(BookUploadGroup3Fragment bookUploadGroup3Fragment);
}
