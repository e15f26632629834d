/*
 * Drives the Blinds page with the default 20-minute, 25/50 structure that launch leaves in place.
 * Each test taps labelled buttons, advances the fake clock, and compares the clocks, the blind
 * labels and the list of sounds played. Some tests first choose a level length or a max level
 * through the settings spinners. Position n on those spinners means n+1, so position 1 gives a
 * 2-minute level.
 */
package com.example.staceydev.pokertimerv5;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The Blinds page: start, pause and resume, stop, level change and level - / +. */
public class BlindsTest extends AppTest {

    /**
     * The blinking of a paused clock shows up as the visibility of the minutes view.
     */
    private static int visibility() {
        return MainActivity.tvBlindMins.getVisibility();
    }

    private static void assertLevelButtons(int visibility) {
        assertEquals(visibility, MainActivity.lblAdjustLevel.getVisibility());
        assertEquals(visibility, MainActivity.btnMinusLevel.getVisibility());
        assertEquals(visibility, MainActivity.btnPlusLevel.getVisibility());
    }

    @Test
    public void startCountsTheBlindClockDownAndTheGameClockUp() {
        tap("Start");
        // The level - and + controls are hidden while the clocks run.
        assertLevelButtons(View.INVISIBLE);
        seconds(1);
        assertEquals("19:59", blindClock());
        assertEquals("0:00:01", gameClock());
        seconds(59);
        assertEquals("19:00", blindClock());
        assertEquals("0:01:00", gameClock());
    }

    @Test
    public void pauseFreezesAndBlinksTheBlindClockWhileTheGameClockRuns() {
        tap("Start");
        seconds(3);
        tap("Pause");
        assertLevelButtons(View.VISIBLE);
        seconds(1);
        assertEquals("19:57", blindClock());
        assertEquals("0:00:04", gameClock());
        // Blinking toggles once a tick: the clock is hidden one second after the pause and shown
        // again on the next.
        assertEquals(View.INVISIBLE, visibility());
        seconds(1);
        assertEquals(View.VISIBLE, visibility());
        seconds(1);
        tap("Start");
        // Start must show the clock at once, whatever phase the blink is in.
        assertEquals(View.VISIBLE, visibility());
        assertLevelButtons(View.INVISIBLE);
        seconds(1);
        assertEquals("19:56", blindClock());
        // The blind clock lost no time while paused (19:57 becomes 19:56), but the game clock kept
        // counting: 3 running + 3 paused + 1 = 7 seconds.
        assertEquals("0:00:07", gameClock());
    }

    @Test
    public void stopResetsEverythingAndANewStartTicksOnceASecond() {
        tap("Start");
        seconds(5);
        tap("Pause");
        tap(MainActivity.btnPlusLevel);
        seconds(1);
        tap("Stop");
        assertEquals("1", text(MainActivity.tvBlindLevel));
        assertEquals("20:00", blindClock());
        assertEquals(View.VISIBLE, visibility());
        assertEquals("0:00:00", gameClock());
        // Stop undoes the + tap, so the level and blinds go back to level 1.
        assertEquals("25/50 next 50/100", blinds());
        assertLevelButtons(View.VISIBLE);
        // Tab changes work again once the game is stopped.
        tab(1);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        tab(0);

        tap("Start");
        // Two seconds give exactly 19:58. A timer left over from the first game would tick as well
        // and pull the clock lower.
        seconds(2);
        assertEquals("19:58", blindClock());
        assertEquals("0:00:02", gameClock());
    }

    @Test
    public void tabsDoNotMoveThePagerWhileAGameRuns() {
        tap("Start");
        tab(2);
        assertEquals(0, activity.mViewPager.getCurrentItem());
        tap("Pause");
        tab(3);
        assertEquals(0, activity.mViewPager.getCurrentItem());
    }

    @Test
    public void theBlindClockReachingZeroPlaysTheSoundAndMovesToTheNextLevel() {
        MainActivity.sprBlindMins.setSelection(1);
        tap("Start");
        // Position 1 means 2 minutes. After 120 ticks the clock reads 00:00 and the level is still
        // 1. The 121st tick moves to level 2 and already shows 01:59.
        seconds(120);
        assertEquals("00:00", blindClock());
        assertEquals("1", text(MainActivity.tvBlindLevel));
        seconds(1);
        assertEquals("2", text(MainActivity.tvBlindLevel));
        assertEquals("50/100 next 75/150", blinds());
        assertEquals("01:59", blindClock());
        // The warning at one minute left, then the default level-change sound.
        assertEquals(Arrays.asList(R.raw.oneminutetogo, R.raw.magnum357), sounds());
    }

    @Test
    public void theOneMinuteWarningPlaysOnceOnTheTickFromOneMinuteTo59() {
        MainActivity.sprBlindMins.setSelection(1);
        tap("Start");
        // After 60 ticks of a 2-minute level the clock shows 01:00 and nothing has played yet. The
        // tick to 00:59 plays the warning, and the next 58 ticks do not repeat it.
        seconds(60);
        assertEquals("01:00", blindClock());
        assertEquals(Collections.emptyList(), sounds());
        seconds(1);
        assertEquals(Collections.singletonList(R.raw.oneminutetogo), sounds());
        seconds(58);
        assertEquals(Collections.singletonList(R.raw.oneminutetogo), sounds());
    }

    @Test
    public void aBreakLevelRunsFiveMinutesWhateverTheDuration() {
        MainActivity.sprBlindMins.setSelection(0);
        for (int i = 0; i < 5; i++) {
            // Five taps from level 1 reach level 6, whose next level is the break at level 7.
            tap(MainActivity.btnPlusLevel);
        }
        tap("Start");
        assertEquals("200/400 next BREAK/CHIP UP", blinds());
        seconds(61);
        assertEquals("7", text(MainActivity.tvBlindLevel));
        assertEquals("BREAK/CHIP UP next 300/600", blinds());
        // With 1-minute levels, the 61st second lands on the break, which starts at 5:00 and shows
        // 04:59.
        assertEquals("04:59", blindClock());
        seconds(300);
        assertEquals("8", text(MainActivity.tvBlindLevel));
        // The break's 300th tick (seconds 62 to 361) moves to level 8, which is back to a 1-minute
        // level showing 00:59.
        assertEquals("00:59", blindClock());
    }

    @Test
    public void atTheLastLevelTheBlindClockStaysAtZero() {
        MainActivity.sprBlindMins.setSelection(0);
        // Position 1 allows only two levels, so level 2 shows MAX/LEVEL as its next level.
        MainActivity.sprBlindMaxLevel.setSelection(1);
        tap("Start");
        seconds(61);
        assertEquals("2", text(MainActivity.tvBlindLevel));
        assertEquals("50/100 next MAX/LEVEL", blinds());
        seconds(59);
        int played = sounds().size();
        seconds(10);
        assertEquals("2", text(MainActivity.tvBlindLevel));
        assertEquals("00:00", blindClock());
        assertEquals("0:02:10", gameClock());
        // Once the last level hits 00:00 at 120 seconds, ten more ticks change nothing and play
        // nothing, while the game clock keeps counting.
        assertEquals(played, sounds().size());
    }

    @Test
    public void levelButtonsStayWithinOneAndTheMaxLevelAndResumeShowsTheChosenLevel() {
        // Minus at level 1 stays at 1.
        tap(MainActivity.btnMinusLevel);
        assertEquals("1", text(MainActivity.tvBlindLevel));
        MainActivity.sprBlindMaxLevel.setSelection(2);
        for (int i = 0; i < 4; i++) {
            // With a max of 3, the fourth + tap has no effect.
            tap(MainActivity.btnPlusLevel);
        }
        assertEquals("3", text(MainActivity.tvBlindLevel));

        tap("Start");
        assertEquals("75/150 next MAX/LEVEL", blinds());
        seconds(1);
        tap("Pause");
        tap(MainActivity.btnMinusLevel);
        tap(MainActivity.btnMinusLevel);
        assertEquals("1", text(MainActivity.tvBlindLevel));
        tap("Start");
        // Resuming after a level change while paused shows the chosen level's blinds.
        assertEquals("25/50 next 50/100", blinds());
    }
}
