// Stand-in for PdfiumAndroid's document outline types (com.shockwave.pdfium), which the registry
// doesn't serve; the stand-in PDFView builds one Bookmark per outline entry.
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();
        private String title;
        private long pageIdx;

        public Bookmark(String title, long pageIdx) {
            this.title = title;
            this.pageIdx = pageIdx;
        }

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }
}
