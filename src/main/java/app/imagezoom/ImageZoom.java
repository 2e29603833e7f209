package app.imagezoom;

import android.app.Activity;
import android.view.View;

/**
 * Pinch-to-zoom for any view: ImageZoom.Builder(activity).target(view).register() lets the user
 * pinch the view into an enlarged copy drawn over the whole window; on release the copy returns to
 * place. setOnClickListener receives the view on a single tap.
 */
public final class ImageZoom {
  private ImageZoom() {
  }

  public static final class Builder {
    private final Activity activity;
    private View target;
    private ViewCallback clickCallback;

    public Builder(Activity activity) {
      this.activity = activity;
    }

    public Builder target(View target) {
      this.target = target;
      return this;
    }

    public Builder setTarget(View target) {
      return target(target);
    }

    public Builder setOnClickListener(ViewCallback callback) {
      this.clickCallback = callback;
      return this;
    }

    /** Attaches the zoom handler to the target as its touch listener. */
    public void register() {
      target.setOnTouchListener(new ImageZoomTouchHandler(new ActivityDecorProvider(activity), target,
          new ZoomFlags(), null, null, clickCallback, null, null));
    }

    public void build() {
      register();
    }
  }
}
