/*
 * Chapter menu screen. Every chapterN handler builds an explicit Intent to Chapter1 carrying two
 * extras: the asset file name under "pdfname" and the display title under "maintitle". The
 * handlers then start that activity, and they differ only in those two strings. onCreate sets the
 * layout and a fixed title, initializes the ads SDK and loads the banner.
 */
package com.mirator.class7mathematicsbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ChapterList extends AppCompatActivity {

    private AdView adView;

    /**
     * Takes a View parameter, the signature of a click handler. The extra keys must match exactly
     * what Chapter1.onCreate reads, or it receives null.
     */
    public void chapter_1( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        // The name must match an asset file exactly, spaces included, because Chapter1 passes it
        // unchanged to PDFView.fromAsset.
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 1.pdf");
        I.putExtra("maintitle","1. Integers");
        startActivity( I );
    }

    public void chapter_2( View view )
    {
        // Chapter1 renders every chapter; only the extras change between handlers.
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 2.pdf");
        I.putExtra("maintitle","2. Fractions and Decimals");
        startActivity( I );
    }

    public void chapter_3( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        // Chapters 1 through 15 share one file-name pattern, differing only in the trailing
        // number.
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 3.pdf");
        I.putExtra("maintitle","3. Data Handling");
        startActivity( I );
    }

    public void chapter_4( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 4.pdf");
        I.putExtra("maintitle","4. Simple Equations");
        startActivity( I );
    }

    public void chapter_5( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 5.pdf");
        I.putExtra("maintitle","5. Lines and Angles");
        startActivity( I );
    }

    public void chapter_6( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 6.pdf");
        // This string becomes the viewer's title through setTitle in Chapter1.
        I.putExtra("maintitle","6. The Triangles and Its Properties");
        startActivity( I );
    }

    public void chapter_7( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 7.pdf");
        I.putExtra("maintitle","7. Congruence of Triangles");
        startActivity( I );
    }

    public void chapter_8( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 8.pdf");
        I.putExtra("maintitle","8. Comparing Quantities");
        startActivity( I );
    }

    public void chapter_9( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 9.pdf");
        I.putExtra("maintitle","9. Rational Numbers");
        startActivity( I );
    }

    public void chapter_10( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        // Two-digit chapters keep the same pattern, so the file name ends in "Chapter 10.pdf".
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 10.pdf");
        I.putExtra("maintitle","10. Practical Geometry");
        startActivity( I );
    }

    public void chapter_11( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 11.pdf");
        I.putExtra("maintitle","11. Perimeter and Area");
        startActivity( I );
    }

    public void chapter_12( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 12.pdf");
        I.putExtra("maintitle","12. Algebraic Expressions");
        startActivity( I );
    }

    public void chapter_13( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 13.pdf");
        I.putExtra("maintitle","13. Exponents and Powers");
        startActivity( I );
    }

    public void chapter_14( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 14.pdf");
        I.putExtra("maintitle","14. Symmetry");
        startActivity( I );
    }

    public void chapter_15( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        I.putExtra("pdfname","NCERT-Books-for-class 7-Maths-Chapter 15.pdf");
        // Last numbered chapter; the following handler opens a file that does not follow the
        // pattern.
        I.putExtra("maintitle","15. Visualising Solid Shapes");
        startActivity( I );
    }

    public void chapter_16( View view )
    {
        Intent I = new Intent( ChapterList.this, Chapter1.class );
        // This file name breaks the chapter pattern and must match its asset spelling exactly.
        I.putExtra("pdfname","Anwers.pdf");
        I.putExtra("maintitle","Answers");
        startActivity( I );
    }


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.chapter_list );

        // Fixed menu title, unlike Chapter1, which takes its title from the Intent.
        setTitle( "Class 7 Mathematics - Chapters" );

        // The SDK is initialized before the banner request. Chapter1 also initializes it on its
        // own startup.
        MobileAds.initialize( this );
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd( adRequest );
    }
}
