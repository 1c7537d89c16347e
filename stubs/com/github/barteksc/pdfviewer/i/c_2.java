// PDF viewer stand-in: the listener told when the shown page changes.
package com.github.barteksc.pdfviewer.i;

public interface c_2 {
    void i(int page, int pageCount);
}
