/*
 * Runs the app's real start once and prints what each screen shows, for reading by eye rather than
 * for assertions. SplashActivity is built and set up, and the main looper's clock is advanced so
 * its delayed work can run. The activity it started is then built from that same intent. Both
 * screens are printed as a flat list of their visible views that have ids, with text and hint for
 * text views.
 */
package com.wellelin.moneytracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellelin.moneytracker.Activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start in its host, Robolectric: MyApplication and SplashActivity from the manifest,
 * against the server replacement. Not part of the test run: README names the command that runs it.
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        System.out.println("server replacement at " + server.baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // Moves the looper's clock 1.5 seconds so that posted delayed work runs; if the splash
        // waits longer, next below is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The component's class name is loaded and narrowed to Activity so Robolectric can build
        // the screen the app asked for, with the intent's extras.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        show(Robolectric.buildActivity(screen, next).setup().get());
    }

    private static void show(Activity activity) {
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view without an id or not visible is not printed itself, but its children are still
        // walked.
        if (view.getId() != View.NO_ID && view.getVisibility() == View.VISIBLE) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText()
                    + "\" hint \"" + ((TextView) view).getHint() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " "
                    + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The same indent is passed down, so the output is flat rather than nested.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
