/*
 * Base class for the app's Robolectric tests. Before each test it resets MainActivity's static
 * flags, installs a media-player shadow that records every player in creation order, and builds
 * the activity through its full startup. Subclasses drive the app only through the helpers here.
 * idle runs what is due on the paused main looper. seconds moves that looper's fake clock on, so
 * the app's one-second timer ticks once per second. The other helpers tap views, read the latest
 * dialog, and read the clocks and blind labels as strings.
 */
package com.example.staceydev.pokertimerv5;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches the app as Android does, in a fresh process state, and drives it as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Replaced on every launch call, so a test that calls launch again to mimic a restart talks to
     * the new activity from then on.
     */
    protected MainActivity activity;
    /**
     * Not cleared by launch, so after a second launch in one test it still holds the players from
     * before the restart.
     */
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void launch() {
        // A new process starts with the statics at their declared values.
        MainActivity.boolGameStarted = false;
        // Statics outlive a single test in the same run, so without these resets a game started or
        // paused in one test would carry into the next.
        MainActivity.boolPaused = false;
        MainActivity.boolBlindsAdjusted = false;
        MainActivity.resetArrayList = null;
        // The host's media info for every sound file, and a note of every player made.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The sounds helper depends on this listener seeing each player the moment it is created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Frames are drawn at once, so a pending frame does not hold a timer tick back.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // setup takes the activity through create, start, resume and becoming visible, and idle
        // then runs whatever those steps posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** The raw resource of every sound started so far, in order. */
    protected List<Integer> sounds() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            // A player still in PREPARED was created but never started. Every other state counts
            // as played, including END after release, so finished sounds stay in the list.
            if (player.getState() != ShadowMediaPlayer.State.PREPARED) {
                ids.add(player.getSourceResId());
            }
        }
        return ids;
    }

    protected static void idle() {
        // Runs only the tasks due now, without moving the fake clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void seconds(int n) {
        // Runs each task as the clock passes its due time, so a repeating one-second task runs n
        // times.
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

    /** Taps the button of the current pages that reads exactly this text. */
    protected void tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case. That is
        // why the loop keeps only a Button whose text is exactly equal to the label.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
                tap(view);
                return;
            }
        }
        // Fails the test when no attached page shows such a button, rather than letting it pass
        // silently.
        throw new AssertionError("no button " + label);
    }

    /** The latest dialog shown, or null. */
    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The latest dialog's message, or null when none was shown. */
    protected static String message() {
        return dialog() == null ? null : shadowOf(dialog()).getMessage().toString();
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    protected static String blindClock() {
        // For example, "19:59" after one tick from the default 20 minutes. Any padding comes from
        // the views themselves, not from this helper.
        return text(MainActivity.tvBlindMins) + ":" + text(MainActivity.tvBlindSecs);
    }

    protected static String gameClock() {
        return text(MainActivity.tvGameHours) + ":" + text(MainActivity.tvGameMins) + ":" + text(MainActivity.tvGameSecs);
    }

    /**
     * For example, "25/50 next 50/100" at level 1 of the default structure.
     */
    protected static String blinds() {
        return text(MainActivity.lblSmBlind) + "/" + text(MainActivity.lblBgBlind)
                + " next " + text(MainActivity.lblNextSmBlind) + "/" + text(MainActivity.lblNextBgBlind);
    }
}
