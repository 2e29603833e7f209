/*
 * Two switches, both on by default: zoomEnabled selects the animated return, and dismissEnabled
 * hides the system bars during a zoom.
 */
package app.imagezoom;

public class ZoomFlags {
  private boolean zoomEnabled = true;
  private boolean dismissEnabled = true;

  public boolean getDismissEnabled() {
    return dismissEnabled;
  }

  public boolean getZoomEnabled() {
    return zoomEnabled;
  }
}
