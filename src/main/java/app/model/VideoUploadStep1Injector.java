/*
 * Declares one void method that takes a VideoUploadStep1Fragment instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.VideoUploadStep1Fragment;

public interface VideoUploadStep1Injector {
  void injectVideoUploadStep1Fragment(VideoUploadStep1Fragment videoUploadStep1Fragment);
}
