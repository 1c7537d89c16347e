/*
 * Shows one PDF bundled in the app's assets, chosen by the "pdfname" Intent extra, with the
 * activity title taken from "maintitle", plus a banner ad and an interstitial ad. onCreate blocks
 * screen capture, starts the banner, reads both extras, and then calls loadPdf, which registers
 * this activity as the viewer's load and page-change listener. When loading finishes, loadComplete
 * writes the document outline to the log. Each page change stores the page index in currentPage.
 * loadInterstitialAd shows the interstitial as soon as it arrives.
 */
package com.mirator.class7mathematicsbook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Chapter1 extends AppCompatActivity
        implements OnLoadCompleteListener, OnPageChangeListener {

    /**
     * Log tag used by printOutline; it resolves to "Chapter1".
     */
    private static final String TAG = Chapter1.class.getSimpleName();
    PDFView pdfView;
    /**
     * Stays 0 until onPageChanged() stores a page, and loadPdf hands this value to the builder.
     */
    Integer currentPage = 0;
    String pdfName;
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Needs pdfView already bound. The builder gives vertical scrolling with swipe enabled, 50
     * units of spacing between pages and a draggable scroll handle. Its load and page-change
     * callbacks come back to loadComplete and onPageChanged.
     */
    private void loadPdf(String name) {
        this.pdfName = name;
        pdfView.fromAsset(name)
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .spacing(50)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    public void loadInterstitialAd() {
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        AdRequest adRequest = new AdRequest.Builder().build();

        // The result arrives through the callback rather than as a return value, so the
        // interstitialAd field is set only inside it.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                Log.d("AdLog", adError.getMessage());
                // Clearing the field leaves no earlier ad object behind after a failed request.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.d("AdLog", "onAdLoaded");
                // show needs the hosting Activity; inside the anonymous callback, plain "this"
                // would be the callback, so the outer instance is named.
                interstitialAd.show(Chapter1.this);
            }

        });
    }

    // Logs the document outline, one more "-" per nesting level
    public void printOutline(List<PdfDocument.Bookmark> bookmarks, String title) {
        // Depth-first walk. For a top-level bookmark "Intro" on page 0 with child "Part" on page
        // 2, it logs "- Intro, p 0" and then "-- Part, p 2". An empty list logs nothing.
        for (PdfDocument.Bookmark bookmark : bookmarks) {
            Log.e(
                    TAG,
                    String.format("%s %s, p %d", title, bookmark.getTitle(), bookmark.getPageIdx()));
            if (bookmark.hasChildren()) {
                printOutline(bookmark.getChildren(), title + "-");
            }
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        // Starts the recursion with a one-dash prefix for top-level entries.
        printOutline(pdfView.getTableOfContents(), "-");
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

        // Only the index is kept; loadPdf passes it to defaultPage.
        currentPage = page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter1);

        // Passing FLAG_SECURE as both value and mask changes only that bit. The window content is
        // treated as secure, so it cannot be captured in screenshots.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Initializes the ads SDK before the banner request below.
        MobileAds.initialize(this);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing. Both keys must match the ones
        // ChapterList writes.
        String pdfName = intent.getStringExtra("pdfname");
        String mainTitle = intent.getStringExtra("maintitle");

        // Must be bound before loadPdf, which dereferences pdfView.
        pdfView = findViewById(R.id.pdfView);

        loadPdf(pdfName);
        setTitle(mainTitle);
        // The interstitial is requested after the PDF load has been started, so it appears over
        // the document once it loads.
        loadInterstitialAd();
    }
}
