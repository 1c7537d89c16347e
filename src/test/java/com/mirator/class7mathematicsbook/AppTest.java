/*
 * Drives the chapter menu and the reader activity under Robolectric, using RunApp to start
 * whatever activity an intent the menu fires names. The classes under stubs stand in for the PDF
 * viewer and the ads SDK here. JUnit makes a new instance for each test, so the menu field is
 * built again for every test. Robolectric clears the captured log between tests, so ShadowLog only
 * shows what that test logged, including failures the app reports only through the log.
 */
package com.mirator.class7mathematicsbook;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.shockwave.pdfium.PdfDocument.Bookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final ChapterList menu = Robolectric.buildActivity(ChapterList.class).setup().get();

    private Chapter1 openChapter3() throws Exception {
        // Calls the menu's click handler directly with a null view, then builds the activity it
        // asked to start; the cast relies on chapter handlers opening Chapter1, as the button test
        // checks.
        menu.chapter_3(null);
        return (Chapter1) RunApp.launch(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * True once any tag has logged a message at ERROR level during the current test.
     */
    private static boolean errorLogged() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR);
    }

    @Test
    public void launcherStartsTheMenuWithItsBanner() throws Exception {
        Activity start = RunApp.launchApp();
        assertTrue(start instanceof ChapterList);
        assertEquals("Class 7 Mathematics - Chapters", start.getTitle());
        assertTrue(start.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void everyChapterButtonOpensAnAssetUnderItsTitle() throws Exception {
        List<Button> buttons = RunApp.buttons(menu.getWindow().getDecorView());
        // The menu's view tree must hold exactly 16 buttons, so adding or removing one means
        // changing this count.
        assertEquals(16, buttons.size());
        for (Button button : buttons) {
            button.performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(Chapter1.class.getName(), intent.getComponent().getClassName());
            assertEquals(button.getText(), intent.getStringExtra("maintitle"));
            // Opening the named asset throws if the file is not packaged in assets, which fails
            // the test; closing it right away only proves it exists.
            menu.getAssets().open(intent.getStringExtra("pdfname")).close();
        }
    }

    @Test
    public void chapterOpensItsPdfInASecureWindowAndAMissingOneIsLogged() throws Exception {
        Chapter1 reader = openChapter3();
        assertEquals("3. Data Handling", reader.getTitle());
        // FLAG_SECURE is a single bit in the window flags, so masking it checks that the reader
        // window is marked secure against screenshots.
        assertTrue((reader.getWindow().getAttributes().flags & FLAG_SECURE) != 0);
        assertTrue(reader.findViewById(R.id.adView) instanceof AdView);
        assertTrue(!errorLogged());
        // An asset that is not there makes the PDFView stub catch the failed open and log it at
        // ERROR, which errorLogged then finds.
        Robolectric.buildActivity(Chapter1.class, new Intent().putExtra("pdfname", "none.pdf")).setup();
        assertTrue(errorLogged());
    }

    @Test
    public void outlineIsLoggedWithOneMoreDashPerLevel() {
        // Builds the tree A, A.1, A.1.1 with a sibling B; the expected lines need printOutline to
        // log under tag Chapter1 with one dash at the top and one more per level, so A.1.1 at
        // depth 3 gets three.
        Bookmark a = new Bookmark("A", 0, List.of(new Bookmark("A.1", 1, List.of(new Bookmark("A.1.1", 2, List.of())))));
        new Chapter1().printOutline(List.of(a, new Bookmark("B", 3, List.of())), "-");
        String lines = ShadowLog.getLogsForTag("Chapter1").stream().map(log -> log.msg).collect(Collectors.joining("|"));
        assertEquals("- A, p 0|-- A.1, p 1|--- A.1.1, p 2|- B, p 3", lines);
    }

    @Test
    public void pageChangeIsKept() throws Exception {
        Chapter1 reader = openChapter3();
        // Feeds page 4 of 10 to the listener method as the viewer would; the reader must keep 4 as
        // its current page.
        reader.onPageChanged(4, 10);
        assertEquals(4, (int) reader.currentPage);
    }

    @Test
    public void interstitialFailureIsLoggedUnderAdLog() throws Exception {
        openChapter3();
        // The interstitial stub fails every load at once with this message, so opening a chapter
        // must log that failure as the first AdLog entry.
        assertTrue(ShadowLog.getLogsForTag("AdLog").get(0).msg.startsWith("No ad network here"));
    }
}
