// Stand-in for AndroidPdfViewer's listener (see com.github.barteksc.pdfviewer.PDFView).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
