// Stand-in for AndroidPdfViewer's scroll handle type (see com.github.barteksc.pdfviewer.PDFView).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
