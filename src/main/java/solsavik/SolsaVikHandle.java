/*
 * A RelativeLayout that sits on one edge of a PDFView, shows a page number and can be dragged to
 * scroll. setupLayout must run first, because it stores pdfView, which setScroll, setPosition and
 * touch handling all read. When pdfView.E() is true the handle moves along Y and measures against
 * the PDFView's height; otherwise it moves along X against the width. Scroll updates come in
 * through setScroll as a fraction that is turned into pixels. A drag works the other way: it moves
 * the handle and sends relativePosition, divided by the handle size, back to pdfView.V. A hide
 * posted on hideHandler runs 1000 ms after a touch release unless a scroll or press cancels it.
 */
package solsavik;

import Y3.d_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.f_2;

/**
 * This is a {@link ScrollHandle} for the {@link PDFView},
 * the {@link SolsaVikHandle} appears as a handle on the
 * side of the screen, the handle can be dragged
 * to scroll through the document
 */
public class SolsaVikHandle extends RelativeLayout implements ScrollHandle {

	protected TextView pageNumberView;
	protected Context context;
	private PDFView pdfView;
	/**
	 * Carries an offset between setPosition and updateRelativePosition, scaled to the handle's own
	 * size; it starts at 0.
	 */
	private float relativePosition = 0;
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the handle must be
	 * built on a thread that has one.
	 */
	private Handler hideHandler = new Handler();
	private Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			hide();
		}
	};
	/**
	 * Distance from the raw touch point to the handle's top or left edge at press time, so the
	 * grabbed spot stays under the finger while dragging.
	 */
	private float touchOffset;
	private boolean nightMode;

	public SolsaVikHandle(Context context) {
		this(context, false);
	}

	/**
	 * Scroll Handle
	 * @param context Context
	 * @param nightMode If using night mode
     */
	public SolsaVikHandle(Context context, boolean nightMode) {
		super(context);
		this.context = context;
		this.nightMode = nightMode;
		pageNumberView = new TextView(context);

		// The handle starts hidden; the first setScroll makes it visible.
		setVisibility(INVISIBLE);
		setTextColor(Color.BLACK);
		setTextSize(16);
	}

	@Override
	public void setupLayout(PDFView pdfView) {
		Drawable background;
		LayoutParams lp;
		int align, width, height;

		// The handle is 65 by 40 when E() is true and 40 by 65 otherwise. Night mode picks a
		// different drawable and the opposite edge: left instead of right, or top instead of
		// bottom.
		if (pdfView.E()) {
			width = 65;
			height = 40;
			if (nightMode) {
				background = ContextCompat.getDrawable(context, f_2.b);
				align = RelativeLayout.ALIGN_PARENT_LEFT;
			} else {
				background = ContextCompat.getDrawable(context, f_2.c);
				align = RelativeLayout.ALIGN_PARENT_RIGHT;
			}
		} else {
			width = 40;
			height = 65;
			if (nightMode) {
				background = ContextCompat.getDrawable(context, f_2.d);
				align = RelativeLayout.ALIGN_PARENT_TOP;
			} else {
				background = ContextCompat.getDrawable(context, f_2.a);
				align = RelativeLayout.ALIGN_PARENT_BOTTOM;
			}
		}

		setBackground(background);

		lp = new LayoutParams(d_2.a(context, width), d_2.a(context, height));
		lp.setMargins(0, 0, 0, 0);

		LayoutParams tvlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 equals RelativeLayout.TRUE, so the page number text is centered inside the handle.
		tvlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		addView(pageNumberView, tvlp);

		lp.addRule(align);
		pdfView.addView(this, lp);

		// Stored last; until then isReady is false and touches fall through to super.
		this.pdfView = pdfView;
	}

	@Override
	public void destroyLayout() {
		pdfView.removeView(this);
	}

	@Override
	public void setScroll(float position) {
		// A hidden handle is shown; a visible one has its pending hide cancelled, so it stays up
		// while scrolling continues.
		if (!isHandleVisible()) {
			show();
		} else {
			hideHandler.removeCallbacks(hideRunnable);
		}
		// For example, position 0.5 on a 2000-pixel-high view gives setPosition(1000).
		setPosition((pdfView.E() ? pdfView.getHeight() : pdfView.getWidth()) * position);
	}

	@Override
	public void setPageNum(int pageNum) {
		String text = String.valueOf(pageNum);
		// Skips setText when the number is unchanged, to avoid redundant text updates on every
		// scroll.
		if (!pageNumberView.getText().equals(text)) {
			pageNumberView.setText(text);
		}
	}

	@Override
	public boolean isHandleVisible() {
		return getVisibility() == VISIBLE;
	}

	@Override
	public void show() {
		setVisibility(VISIBLE);
	}

	@Override
	public void hide() {
		setVisibility(INVISIBLE);
	}

	@Override
	public void hideDelayed() {
		// Both setScroll and a touch press remove this callback, so only an idle handle gets
		// hidden.
		hideHandler.postDelayed(hideRunnable, 1000);
	}

	private void setPosition(float pos) {
		// A NaN or infinite position would give the view an invalid coordinate, so the call is
		// ignored.
		if (Float.isInfinite(pos) || Float.isNaN(pos)) {
			return;
		}
		float pdfViewSize;
		if (pdfView.E()) {
			pdfViewSize = pdfView.getHeight();
		} else {
			pdfViewSize = pdfView.getWidth();
		}
		float realPos = pos - relativePosition;
		float min = 0f;
		// Clamps the handle inside the view. For example, with pdfViewSize 1000 and d_2.a(context,
		// 40) giving 100, max is 900, and a realPos of 950 becomes 900.
		float max = pdfViewSize - d_2.a(context, 40);

		if (realPos < min) {
			realPos = min;
		} else if (realPos > max) {
			realPos = max;
		}

		if (pdfView.E()) {
			setY(realPos);
		} else {
			setX(realPos);
		}

		updateRelativePosition();
		invalidate();
	}

	/**
	 * Updates the relative position on the screen
	 */
	private void updateRelativePosition() {
		float pos, viewSize, pdfViewSize;
		if (pdfView.E()) {
			pos = getY();
			viewSize = getHeight();
			pdfViewSize = pdfView.getHeight();
		} else {
			pos = getX();
			viewSize = getWidth();
			pdfViewSize = pdfView.getWidth();
		}
		// For example, pos 450, relativePosition 0, pdfViewSize 1000 and viewSize 100 give 45.
		relativePosition = ((pos + relativePosition) / pdfViewSize) * viewSize;
	}

	/**
	 *
	 * @return true if the handle can react to touches
	 */
	private boolean isReady() {
		// Touches are handled only after setupLayout, once pages exist and while pdfView.u() is
		// false.
		return pdfView != null && pdfView.getPageCount() > 0 && !pdfView.u();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isReady()) {
			return super.onTouchEvent(event);
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// pdfView.X() runs once per press, before the handle starts moving.
				pdfView.X();
				hideHandler.removeCallbacks(hideRunnable);
				if (pdfView.E()) {
					touchOffset = event.getRawY() - getY();
				} else {
					touchOffset = event.getRawX() - getX();
				}
			// There is no break above, so a press falls through to here; the first touch already
			// positions the handle and scrolls the document.
			case MotionEvent.ACTION_MOVE:
				if (pdfView.E()) {
					setPosition(event.getRawY() - touchOffset + relativePosition);
					// relativePosition divided by the handle's height is the value handed to
					// pdfView.V.
					float yPos = relativePosition / (float) getHeight();
					pdfView.V(yPos, false);
				} else {
					setPosition(event.getRawX() - touchOffset + relativePosition);
					float xPos = relativePosition / (float) getWidth();
					pdfView.V(xPos, false);
				}
				return true;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				// Release or cancel schedules the delayed hide instead of hiding at once.
				hideDelayed();
				return true;
		}

		// Other actions, and touches before the handle is ready, go to the default RelativeLayout
		// handling.
		return super.onTouchEvent(event);
	}

	/**
	 * 
	 * @param color text color
	 */
	public void setTextColor(int color) {
		pageNumberView.setTextColor(color);
	}

	/**
	 * @param size text size in dp
     */
	public void setTextSize(int size) {
		pageNumberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}
}
