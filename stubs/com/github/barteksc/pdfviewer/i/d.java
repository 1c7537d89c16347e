// PDF viewer stand-in: the listener told when a document has loaded.
package com.github.barteksc.pdfviewer.i;

public interface d {
    void b(int nbPages);
}
