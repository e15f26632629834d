/*
 * Launches the app, prints the tab titles and the first page to standard output, and checks both
 * against what a user sees first. It also checks that picking a tab moves the pager when no game
 * is running.
 */
package com.example.staceydev.pokertimerv5;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.ActionBar;

import org.junit.Test;

/** The start: launches the app and prints what a user sees first. */
public class LaunchTest extends AppTest {

    @Test
    public void showsFiveTabsAndTheBlindsPage() {
        ActionBar bar = activity.getSupportActionBar();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < bar.getTabCount(); i++) {
            tabs.append(bar.getTabAt(i).getText()).append(' ');
        }
        String page = "level " + text(MainActivity.tvBlindLevel) + " | blind " + blindClock()
                + " | game " + gameClock() + " | blinds " + blinds();
        System.out.println(tabs.toString().trim());
        System.out.println(page);
        // The loop appends a space after every title, so the expected text ends with one, while
        // the printed line is trimmed.
        assertEquals("BLINDS SETTINGS PRESETS SOUNDS SEATING ", tabs.toString());
        assertEquals("level 1 | blind 20:00 | game 0:00:00 | blinds 25/50 next 50/100", page);

        tab(1);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        tab(0);
        assertEquals(0, activity.mViewPager.getCurrentItem());
    }
}
