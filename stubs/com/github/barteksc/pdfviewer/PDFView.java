// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which the
// registry doesn't serve. It renders nothing: it counts the document's pages, keeps the current
// page and calls the load, page-change and page-error listeners, so that reader screens run.
// The outline (table of contents) is read from the document's /Outlines entries.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern OBJECT = Pattern.compile("(\\d+) 0 obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern TITLE = Pattern.compile("/Title\\s*\\((.*?)\\)");

    private int pageCount;
    private int currentPage;
    private List<PdfDocument.Bookmark> outline = new ArrayList<>();
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return outline;
    }

    /** Moves to page (clamped to the document) and tells the page-change listener. */
    public void jumpTo(int page, boolean withAnimation) {
        // withAnimation is ignored and nothing scrolls; the library scrolls to the page, animated
        // when it is true.
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    private int countPages(Uri uri) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) throw new IOException("Not a PDF document");
            int count = 0;
            // Pages are counted by matching "/Type /Page" in the raw bytes; the library gets the
            // count from Pdfium parsing the document.
            Matcher m = PAGE.matcher(text);
            while (m.find()) count++;
            if (count == 0) throw new IOException("No pages found");
            outline = readOutline(text);
            return count;
        }
    }

    /** The outline: from the catalog's /Outlines, each entry down its /First and /Next links, at the page its /Dest names. */
    private static List<PdfDocument.Bookmark> readOutline(String text) {
        Map<String, String> objects = new HashMap<>();
        List<String> pages = new ArrayList<>();
        String root = null;
        for (Matcher m = OBJECT.matcher(text); m.find(); ) {
            objects.put(m.group(1), m.group(2));
            if (PAGE.matcher(m.group(2)).find()) pages.add(m.group(1));
            String outlines = ref(m.group(2), "/Outlines");
            if (outlines != null) root = outlines;
        }
        return root == null || !objects.containsKey(root) ? new ArrayList<>() : entries(ref(objects.get(root), "/First"), objects, pages);
    }

    private static List<PdfDocument.Bookmark> entries(String at, Map<String, String> objects, List<String> pages) {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        for (; at != null && objects.containsKey(at); at = ref(objects.get(at), "/Next")) {
            String entry = objects.get(at);
            Matcher title = TITLE.matcher(entry);
            PdfDocument.Bookmark b = new PdfDocument.Bookmark(title.find() ? title.group(1) : "", pages.indexOf(ref(entry, "/Dest\\s*\\[")));
            b.getChildren().addAll(entries(ref(entry, "/First"), objects, pages));
            list.add(b);
        }
        return list;
    }

    /** The object number that [key] refers to in a dictionary, or null. */
    private static String ref(String dictionary, String key) {
        Matcher m = Pattern.compile(key + "\\s*(\\d+) 0 R").matcher(dictionary);
        return m.find() ? m.group(1) : null;
    }

    public class Configurator {
        private final Uri uri;
        private OnPageChangeListener pageChange;
        private OnLoadCompleteListener loadComplete;
        private OnPageErrorListener pageError;
        private int defaultPage;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageChange = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.loadComplete = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.pageError = listener;
            return this;
        }

        /**
         * Ignored here; the library uses this flag to draw annotations.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * Ignored here; the library attaches this handle to the view.
         */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /**
         * Ignored here; the library puts this many dp between pages.
         */
        public Configurator spacing(int spacingDp) {
            return this;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        /** Reads the document now; the listeners hear about it on the main thread. */
        public void load() {
            int pages;
            IOException failure = null;
            try {
                // Reads the whole document on the calling thread, unlike the library, which
                // decodes it in a background task.
                pages = countPages(uri);
            } catch (IOException e) {
                pages = 0;
                failure = e;
            }
            final int count = pages;
            final IOException error = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                pageCount = count;
                currentPage = 0;
                onPageChangeListener = pageChange;
                if (error != null) {
                    // Load failures reach the page-error listener as page 0; the library sends
                    // them to its onError listener instead.
                    if (pageError != null) pageError.onPageError(0, error);
                    return;
                }
                if (loadComplete != null) loadComplete.loadComplete(count);
                jumpTo(defaultPage, false);
            });
        }
    }
}
