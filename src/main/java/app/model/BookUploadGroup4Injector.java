/*
 * Declares one void method that takes a BookUploadGroup4Fragment instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.BookUploadGroup4Fragment;

public interface BookUploadGroup4Injector {
  void injectBookUploadGroup4Fragment(BookUploadGroup4Fragment bookUploadGroup4Fragment);
}
