/*
 * Lets a view be pinch-zoomed by lifting a bitmap snapshot of it into the decor view above a
 * darkening backdrop, then animating it back. A first pointer down arms the handler; a second one
 * captures the snapshot at the view's screen position, hides the original and stops its ancestors
 * from taking the gesture. While touching, moves drag the overlay and pinches scale it. Any
 * pointer up or cancel sends it back, and a reset then removes the overlays, shows the view again
 * and returns to idle. Events are ignored while the return animation runs or when more than two
 * pointers are down.
 */
package app.imagezoom;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class ImageZoomTouchHandler implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

  /**
   * Idle, armed after one pointer down, and touching once the second pointer has started the zoom.
   */
  private static final int STATE_IDLE = 0;
  private static final int STATE_LONG_PRESS = 1;
  private static final int STATE_TOUCHING = 2;

  private int touchState = STATE_IDLE;

  /**
   * A confirmed single tap goes to clickCallback with the target view; double taps are consumed
   * and do nothing.
   */
  @NonNull private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
    @Override public boolean onDoubleTap(MotionEvent e) {
      return true;
    }

    @Override public void onLongPress(MotionEvent e) {
      // Long presses are not forwarded anywhere.
    }

    @Override public boolean onSingleTapConfirmed(MotionEvent e) {
      if (clickCallback != null) {
        clickCallback.onView(targetView);
      }
      return true;
    }
  };

  @Nullable private final ViewCallback clickCallback;
  @NonNull private DecorViewProvider decorProvider;
  @NonNull private View targetView;
  @NonNull private ZoomFlags zoomFlags;
  @NonNull private Interpolator interpolator;

  /**
   * Multiplied by each step of a pinch and reset to 1 when the pinch ends.
   */
  private float scale = 1f;
  @NonNull private GestureDetector gestureDetector;
  @NonNull private ScaleGestureDetector scaleDetector;
  @NonNull private PointF dragOffset = new PointF();
  @NonNull private PointF touchOrigin = new PointF();
  @NonNull private Point imageOrigin = new Point();
  @Nullable private View backdrop;
  @Nullable private ImageView overlayImage;
  private boolean animating = false;

  /**
   * Runs when the return animation ends, or at once when zoom is disabled. The backdrop view is
   * kept for reuse by the next zoom.
   */
  @NonNull private Runnable resetRunnable = new Runnable() {
    @Override public void run() {
      removeOverlay(backdrop);
      removeOverlay(overlayImage);
      targetView.setVisibility(View.VISIBLE);
      overlayImage = null;
      dragOffset = new PointF();
      touchOrigin = new PointF();
      animating = false;
      touchState = STATE_IDLE;
      if (zoomFlags.getDismissEnabled()){
        showSystemUi();
      }
    }
  };

  ImageZoomTouchHandler(
      @NonNull DecorViewProvider decorProvider,
      @NonNull View targetView,
      @NonNull ZoomFlags zoomFlags,
      @Nullable Interpolator interpolator,
      @Nullable DoubleTapCallback doubleTapCallback,
      @Nullable ViewCallback clickCallback,
      @Nullable TapCallback tapCallback,
      @Nullable LongPressCallback longPressCallback) {
    this.decorProvider = decorProvider;
    this.targetView = targetView;
    this.zoomFlags = zoomFlags;
    // An accelerate-decelerate curve is used when no interpolator is given.
    this.interpolator = interpolator != null ? interpolator : new AccelerateDecelerateInterpolator();
    scaleDetector = new ScaleGestureDetector(targetView.getContext(), this);
    gestureDetector = new GestureDetector(targetView.getContext(), tapListener);
    this.clickCallback = clickCallback;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (!animating && event.getPointerCount() <= 2) {
      scaleDetector.onTouchEvent(event);
      gestureDetector.onTouchEvent(event);

      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_POINTER_DOWN:
          switch (touchState) {
            // From idle, the first pointer down only arms the handler; a second down while armed
            // records the touch origin and starts the zoom.
            case STATE_IDLE:
              touchState = STATE_LONG_PRESS;
              break;
            case STATE_LONG_PRESS:
              touchState = STATE_TOUCHING;
              TouchPointUtil.recordTouchPoint(touchOrigin, event);
              startZoom(targetView);
              break;
          }
          break;
        case MotionEvent.ACTION_MOVE:
          if (touchState == STATE_TOUCHING) {
            // The overlay follows the finger's displacement from the start of the zoom: if the
            // recorded point moves from (300,500) to (340,480) and the image began at (100,200),
            // the overlay goes to (140,180).
            TouchPointUtil.recordTouchPoint(dragOffset, event);

            dragOffset.x -= touchOrigin.x;
            dragOffset.y -= touchOrigin.y;

            dragOffset.x += imageOrigin.x;
            dragOffset.y += imageOrigin.y;

            overlayImage.setX(dragOffset.x);
            overlayImage.setY(dragOffset.y);
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_CANCEL:
          switch (touchState) {
            // Lifting the only pointer before a second one arrives disarms the handler without
            // zooming.
            case STATE_LONG_PRESS:
              touchState = STATE_IDLE;

              break;
            case STATE_TOUCHING:
              animateBack();

              break;
          }
          break;
      }
    }
    // Always consumes the event, even while ignoring it, so that this view keeps receiving the
    // rest of the gesture.
    return true;
  }

  @Override public boolean onScale(ScaleGestureDetector detector) {
    if (overlayImage != null) {
      // Capped between 1 and 5: a scale of 4 with a factor of 1.5 gives 6, which is clamped to 5.
      scale *= detector.getScaleFactor();
      scale = Math.max(1, Math.min(scale, 5.0f));
      overlayImage.setScaleX(scale);
      overlayImage.setScaleY(scale);

      updateBackgroundAlpha(scale);
      return true;
    }
    return false;
  }

  /**
   * Pinches are tracked only once an overlay exists.
   */
  @Override public boolean onScaleBegin(ScaleGestureDetector detector) {
    return overlayImage != null;
  }

  @Override public void onScaleEnd(ScaleGestureDetector detector) {
    // The next pinch starts counting from 1 again.
    scale = 1;
  }

  private void animateBack() {
    if (zoomFlags.getZoomEnabled()) {
      // Set before the animation starts so that onTouch drops events until the reset runnable
      // clears it.
      animating = true;
      overlayImage.animate()
          .x(imageOrigin.x)
          .y(imageOrigin.y)
          .scaleX(1)
          .scaleY(1)
          .setInterpolator(interpolator)
          .withEndAction(resetRunnable)
          .start();
    } else {
      resetRunnable.run();
    }
  }

  private void addOverlay(@Nullable View view) {
    decorProvider.decorView().addView(view);
  }

  private void removeOverlay(@Nullable View view) {
    decorProvider.decorView().removeView(view);
  }

  private void updateBackgroundAlpha(@FloatRange(from = 1.0f, to = 5.0f) float scale) {
    // The backdrop's black alpha rises with scale and stops at 75%: scale 1 gives 0, scale 2 gives
    // 127, and scale 2.5 or more gives 191.
    int alpha = (int)(Math.min(.75f, (scale - 1) / 4 * 2) * 255);
    int tint = Color.argb(alpha, 0, 0, 0);
    backdrop.setBackgroundColor(tint);
  }

  private void startZoom(@NonNull View target) {
    overlayImage = new ImageView(targetView.getContext());
    overlayImage.setLayoutParams(new ViewGroup.LayoutParams(targetView.getWidth(), targetView.getHeight()));
    overlayImage.setImageBitmap(ViewSnapshot.captureBitmap(target));
    imageOrigin = ViewSnapshot.locateOnScreen(target);
    overlayImage.setX(imageOrigin.x);
    overlayImage.setY(imageOrigin.y);
    // The backdrop is created once and then reused by later zooms.
    if (backdrop == null) {
      backdrop = new View(targetView.getContext());
    }
    // Clears the previous zoom's tint so that the backdrop starts out transparent.
    backdrop.setBackgroundResource(0);
    // The backdrop is added before the overlay so that it sits beneath the image.
    addOverlay(backdrop);
    addOverlay(overlayImage);
    // Keeps scrolling ancestors from taking the gesture while the image is being dragged.
    disallowParentIntercept(targetView.getParent());
    // INVISIBLE keeps the original's layout space, so the views around it do not move while its
    // copy floats above.
    targetView.setVisibility(View.INVISIBLE);
    if (zoomFlags.getDismissEnabled()){
      hideSystemUi();
    }

  }

  private void showSystemUi() {
    decorProvider.decorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
  }

  private void hideSystemUi() {
    // Hides the status and navigation bars and keeps the layout stable while they are hidden.
    decorProvider.decorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN);
  }

  private void disallowParentIntercept(@NonNull ViewParent parent) {
    parent.requestDisallowInterceptTouchEvent(true);
    // Walks up the parent chain until it reaches a parent that has no parent of its own.
    if (parent.getParent() != null) {
      disallowParentIntercept(parent.getParent());
    }
  }
}
