package com.example.staceydev.pokertimerv5;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches the app as Android does, in a fresh process state, and drives it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MainActivity activity;

    @Before
    public void launch() {
        // A new process starts with the statics at their declared values.
        MainActivity.boolGameStarted = false;
        MainActivity.boolPaused = false;
        MainActivity.boolBlindsAdjusted = false;
        MainActivity.resetArrayList = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    protected void tab(int position) {
        activity.getSupportActionBar().getTabAt(position).select();
        idle();
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }
}
