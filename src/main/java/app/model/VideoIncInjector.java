/*
 * Declares one void method that takes a VideoIncActivity instance.
 */
package app.model;

import com.example.tolu.v2.ui.nav.VideoIncActivity;

public interface VideoIncInjector {
  void injectVideoIncActivity(VideoIncActivity videoIncActivity);
}
