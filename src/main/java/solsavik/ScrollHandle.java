package solsavik;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Use this interface to create custom ScrollHandle
 */
public interface ScrollHandle {

	/**
	 * Adds the handle to the given {@link com.github.barteksc.pdfviewer.PDFView}
	 *
	 * @param pdfView {@link com.github.barteksc.pdfviewer.PDFView} to attach to
	 */
	public void setupLayout(PDFView pdfView);

	/**
	 * Called when you need to move ScrollHandle
	 * @param position current scroll position in document
     */
	public void setScroll(float position);

	/**
	 * You need to remove handle
     */
	public void destroyLayout();

	/**
	 * Set page number
	 * @param pageNumber page number
	 */
	public void setPageNum(int pageNumber);

	/**
	 * @return true if handle is visible
     */
	public boolean isHandleVisible();

	/**
	 * You need to show handle
     */
	public void show();

	/**
	 * You need to hide handle
     */
	public void hide();

	/**
	 * You need to hide handle in some time
     */
	public void hideDelayed();
}
