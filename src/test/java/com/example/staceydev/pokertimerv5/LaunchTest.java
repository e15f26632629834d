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
        String blinds = "Level " + text(MainActivity.tvBlindLevel)
                + " | blind " + text(MainActivity.tvBlindMins) + ":" + text(MainActivity.tvBlindSecs)
                + " | game " + text(MainActivity.tvGameHours) + ":" + text(MainActivity.tvGameMins) + ":" + text(MainActivity.tvGameSecs)
                + " | blinds " + text(MainActivity.lblSmBlind) + "/" + text(MainActivity.lblBgBlind)
                + " | next " + text(MainActivity.lblNextSmBlind) + "/" + text(MainActivity.lblNextBgBlind);
        System.out.println(tabs.toString().trim());
        System.out.println(blinds);
        assertEquals("BLINDS SETTINGS PRESETS SOUNDS SEATING ", tabs.toString());
        assertEquals("Level 1 | blind 20:00 | game 0:00:00 | blinds 25/50 | next 50/100", blinds);

        tab(1);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        tab(0);
        assertEquals(0, activity.mViewPager.getCurrentItem());
    }
}
