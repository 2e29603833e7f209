/*
 * Declares one void method that takes a BookUploadGroup1Fragment instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.BookUploadGroup1Fragment;

public interface BookUploadGroup1Injector {
  void injectBookUploadGroup1Fragment(BookUploadGroup1Fragment bookUploadGroup1Fragment);
}
