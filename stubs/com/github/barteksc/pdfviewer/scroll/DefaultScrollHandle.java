// Stand-in for AndroidPdfViewer's default scroll handle (see com.github.barteksc.pdfviewer.PDFView):
// the stand-in viewer does not scroll, so the handle holds nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
