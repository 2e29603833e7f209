/*
 * Declares one void method that takes a BookUploadGroup2Fragment instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.BookUploadGroup2Fragment;

public interface BookUploadGroup2Injector {
  void injectBookUploadGroup2Fragment(BookUploadGroup2Fragment bookUploadGroup2Fragment);
}
