// PDF viewer stand-in: the pdfium types that PDFView hands out.
package com.shockwave.pdfium;

import java.util.List;

public class PdfDocument {

    public static class Bookmark {
        private final String title;
        private final int pageIdx;
        private final List<Bookmark> children;

        public Bookmark(String title, int pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        public int getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }

    /**
     * Meta has no fields here, unlike pdfium's, which carries the title, author and other
     * metadata.
     */
    public static class Meta {
    }
}
