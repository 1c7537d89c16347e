// Stand-in for the PDF viewer library's view, which renders with native pdfium: it reads the PDF
// with Apache PDFBox, keeps its outline, calls the listeners and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Builder fromAsset(String assetName) {
        Builder builder = new Builder();
        builder.assetName = assetName;
        return builder;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    public PdfDocument.Meta getDocumentMeta() {
        return new PdfDocument.Meta();
    }

    private static List<PdfDocument.Bookmark> outline(PDDocument document, PDOutlineNode node)
            throws IOException {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        for (PDOutlineItem item : node == null ? List.<PDOutlineItem>of() : node.children()) {
            PDPage page = item.findDestinationPage(document);
            int pageIdx = page == null ? 0 : document.getPages().indexOf(page);
            bookmarks.add(new PdfDocument.Bookmark(item.getTitle(), pageIdx, outline(document, item)));
        }
        return bookmarks;
    }

    public class Builder {
        private String assetName;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;

        public Builder defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Builder onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Builder onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        /**
         * These options are accepted and ignored here, while the library applies swiping,
         * orientation, annotation rendering, spacing and the scroll handle to what it draws.
         */
        public Builder enableSwipe(boolean enabled) { return this; }
        public Builder swipeHorizontal(boolean enabled) { return this; }
        public Builder enableAnnotationRendering(boolean enabled) { return this; }
        public Builder spacing(int spacing) { return this; }
        public Builder scrollHandle(DefaultScrollHandle handle) { return this; }

        /** Loads the asset; one that can't be read is logged, and no listener is called. */
        public void load() {
            // The PDF is read on the calling thread, so loadComplete and onPageChanged run before
            // load returns; the library decodes in a background task and reports back later.
            int pageCount;
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(in.readAllBytes())) {
                pageCount = document.getNumberOfPages();
                tableOfContents = outline(document, document.getDocumentCatalog().getDocumentOutline());
            } catch (IOException e) {
                Log.e("PDFView", "Cannot load " + assetName, e);
                return;
            }
            onLoad.loadComplete(pageCount);
            onPageChange.onPageChanged(defaultPage, pageCount);
        }
    }
}
