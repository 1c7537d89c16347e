/*
 * Launches activities under Robolectric from real intents and prints each title, so the app can be
 * stepped through from the console; AppTest reuses the static helpers. launchApp asks the package
 * manager for the launcher intent, launch builds the activity any explicit intent names and runs
 * it through setup, and buttons gathers every Button in a view tree.
 */
package com.mirator.class7mathematicsbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does; -Dchapter=N taps chapter N. mvn test skips it. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        Activity menu = launchApp();
        List<Button> buttons = buttons(menu.getWindow().getDecorView());
        buttons.forEach(button -> System.out.println("[" + button.getText() + "]"));
        String chapter = System.getProperty("chapter");
        if (chapter != null) {
            // Chapters count from 1, so N taps the (N-1)th button in tree order; a value outside 1
            // to the button count throws IndexOutOfBoundsException, and a non-number throws
            // NumberFormatException.
            buttons.get(Integer.parseInt(chapter) - 1).performClick();
            launch(shadowOf(menu).getNextStartedActivity());
        }
    }

    static Activity launchApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, or getComponent gives null and this throws;
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the layout is inflated and
        // findViewById works on what is returned.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + activity.getTitle());
        return activity;
    }

    static List<Button> buttons(View view) {
        List<Button> buttons = new ArrayList<>();
        if (view instanceof Button) {
            buttons.add((Button) view);
        }
        // Walks depth first, a parent before its children in child order; a Button that is also a
        // ViewGroup is both kept and searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            buttons.addAll(buttons(((ViewGroup) view).getChildAt(i)));
        }
        return buttons;
    }
}
