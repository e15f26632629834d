/*
 * Tests the Sounds and Seating pages, the menu and the Back key. Dialogs are answered by tapping
 * their buttons. The player list is read back from MainActivity's adapter, whose rows become
 * "Table t, Seat s, name" after seating is allocated. Exits are caught by installing a
 * SecurityManager that turns System.exit into an exception, and it is removed after every test.
 */
package com.example.staceydev.pokertimerv5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RadioButton;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Sounds and Seating pages, the menu and the Back key. */
public class SoundsSeatingMenuTest extends AppTest {

    private static void answer(int button) {
        // Takes an AlertDialog button constant such as BUTTON_POSITIVE and taps that button of the
        // latest dialog.
        tap(dialog().getButton(button));
    }

    private static List<String> players() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < MainActivity.playerListAdapter.getCount(); i++) {
            names.add(MainActivity.playerListAdapter.getItem(i));
        }
        return names;
    }

    private static void addPlayer(String name) {
        tap(MainActivity.btnAddPlayer);
        ((EditText) shadowOf(dialog()).getView()).setText(name);
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    private static void tapRow(int position) {
        // Fires the list's item click listener for that row, as a user's tap would.
        shadowOf(MainActivity.playerListView).performItemClick(position);
        idle();
    }

    /** Runs an action that should end the process, and checks that it tried to. */
    private static void assertExits(Runnable action) {
        // checkPermission allows everything else, so the tests keep running and allowExit can
        // remove this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            // fail throws an AssertionError, which is not a RuntimeException, so the catch below
            // does not swallow it.
            action.run();
            fail("the app did not exit");
        } catch (RuntimeException thrown) {
            Throwable cause = thrown;
            // The exit can arrive wrapped in other exceptions on its way through the code that ran
            // the action, so the loop walks the causes down to the SecurityException.
            while (!(cause instanceof SecurityException)) {
                cause = cause.getCause();
            }
            assertEquals("exit 0", cause.getMessage());
        }
    }

    @After
    public void allowExit() {
        // Removes the manager after every test, so later tests and the test runner can exit
        // normally.
        System.setSecurityManager(null);
    }

    @Test
    public void eachPlayButtonPlaysItsOwnSound() {
        tab(3);
        tap(MainActivity.btnPlaySound1);
        tap(MainActivity.btnPlaySound2);
        tap(MainActivity.btnPlaySound3);
        tap(MainActivity.btnPlaySound4);
        tap(MainActivity.btnPlaySound5);
        tap(MainActivity.btnPlaySound6);
        tap(MainActivity.btnPlaySound7);
        tap(MainActivity.btnPlaySound8);
        // Buttons 1 to 8 in order, each with a different sound.
        assertEquals(Arrays.asList(R.raw.magnum357, R.raw.magnum44, R.raw.beep10, R.raw.beep3, R.raw.beep5,
                R.raw.haha, R.raw.voice14, R.raw.yo), sounds());
        seconds(1);
        for (ShadowMediaPlayer player : players) {
            // Every player reaches END, the state after release, once its 300 ms sound is over.
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void theChosenSoundIsSavedOnLeavingTheSoundsPageAndPlaysAtTheNextLevel() {
        tab(3);
        tap(MainActivity.rbSound3);
        tap(MainActivity.rbSound6);
        RadioButton[] buttons = {MainActivity.rbSound1, MainActivity.rbSound2, MainActivity.rbSound3,
                MainActivity.rbSound4, MainActivity.rbSound5, MainActivity.rbSound6, MainActivity.rbSound7,
                MainActivity.rbSound8};
        for (int i = 0; i < buttons.length; i++) {
            // Only the last choice (index 5, the sixth button) stays ticked.
            assertEquals(i == 5, buttons[i].isChecked());
        }
        // Leaving the Sounds page is what stores the choice.
        tab(0);
        MainActivity.sprBlindMins.setSelection(0);
        tap("Start");
        seconds(61);
        // With 1-minute levels: the warning plays on the first tick, the chosen sound plays on the
        // level change at 61 seconds, and the warning plays again as the new level's clock shows
        // 00:59.
        assertEquals(Arrays.asList(R.raw.oneminutetogo, R.raw.haha, R.raw.oneminutetogo), sounds());
        tap("Stop");

        // A second launch stands in for a restart, and the choice is still there.
        launch();
        tab(3);
        assertTrue(MainActivity.rbSound6.isChecked());
        assertFalse(MainActivity.rbSound1.isChecked());
    }

    @Test
    public void addPlayerAddsTheNameOnOkAndNothingOnCancel() {
        tab(4);
        // The page starts with five default players.
        assertEquals(Arrays.asList("Player 1", "Player 2", "Player 3", "Player 4", "Player 5"), players());
        assertEquals("5", text(MainActivity.tvNumPlayers));
        addPlayer("Zoe");
        assertEquals("Zoe", players().get(5));
        assertEquals("6", text(MainActivity.tvNumPlayers));
        tap(MainActivity.btnAddPlayer);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(6, players().size());
    }

    @Test
    public void tappingARowRemovesThatPlayerOnlyOnYes() {
        tab(4);
        tapRow(1);
        assertEquals("Remove this player?", message());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(5, players().size());
        tapRow(1);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs only the first queued task, showing that the list view has four rows right after it
        // and before the rest is idled.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(4, MainActivity.playerListView.getCount());
        idle();
        assertEquals(Arrays.asList("Player 1", "Player 3", "Player 4", "Player 5"), players());
        assertEquals("4", text(MainActivity.tvNumPlayers));
    }

    @Test
    public void allocateSpreadsThePlayersOverTheTablesAndClearPutsTheNamesBack() {
        tab(4);
        for (int i = 6; i <= 17; i++) {
            addPlayer("Player " + i);
        }
        List<String> before = players();
        // The result below shows that this position means three tables.
        MainActivity.sprNoOfTables.setSelection(4);
        tap(MainActivity.btnAllocateSeating);

        int[] perTable = new int[4];
        List<String> seated = new ArrayList<>();
        for (String row : players()) {
            String[] parts = row.split(", ");
            int table = Integer.parseInt(parts[0].substring("Table ".length()));
            // Tables are counted by their number, so index 0 stays unused.
            perTable[table]++;
            // Seats are numbered from 1 within each table, in row order.
            assertEquals("Seat " + perTable[table], parts[1]);
            seated.add(parts[2]);
        }
        // The 17 players are spread over tables 1 to 3 as 6, 6 and 5.
        assertEquals("[0, 6, 6, 5]", Arrays.toString(perTable));
        Collections.sort(seated);
        List<String> sortedBefore = new ArrayList<>(before);
        Collections.sort(sortedBefore);
        // Everyone is seated exactly once.
        assertEquals(sortedBefore, seated);
        assertFalse(MainActivity.btnAllocateSeating.isEnabled());
        assertFalse(MainActivity.btnAddPlayer.isEnabled());
        assertTrue(MainActivity.btnClearSeating.isEnabled());

        tap(MainActivity.btnClearSeating);
        // Clear brings back the original names in their original order.
        assertEquals(before, players());
        assertEquals("17", text(MainActivity.tvNumPlayers));
        assertTrue(MainActivity.btnAllocateSeating.isEnabled());
        assertTrue(MainActivity.btnAddPlayer.isEnabled());
        assertFalse(MainActivity.btnClearSeating.isEnabled());
    }

    @Test
    public void allocateRefusesNoPlayersAndMorePlayersThanTheTablesHold() {
        tab(4);
        for (int i = 6; i <= 9; i++) {
            addPlayer("Player " + i);
        }
        List<String> nine = players();
        tap(MainActivity.btnAllocateSeating);
        // Nine players are too many for the default table count, and the list is left unchanged.
        assertEquals("Too many players for the tables chosen.", message());
        assertEquals(nine, players());
        assertTrue(MainActivity.btnAllocateSeating.isEnabled());

        for (int i = 0; i < 9; i++) {
            // Removes all nine players, always through the top row.
            tapRow(0);
            answer(AlertDialog.BUTTON_POSITIVE);
        }
        tap(MainActivity.btnAllocateSeating);
        assertEquals("Add players first.", message());
        assertFalse(MainActivity.btnClearSeating.isEnabled());
    }

    @Test
    public void aboutShowsTheFourAboutLines() {
        Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        MenuBuilder menu = (MenuBuilder) bar.getMenu();
        // Item 0 is About. This opens it as a menu tap would.
        menu.performItemAction(menu.getItem(0), 0);
        idle();
        assertEquals("Poker Timer\nA blind timer for home games.\nBlinds, presets, sounds and seating.\nVersion 1.0",
                message());
    }

    @Test
    public void exitStopsTheTimerAndEndsTheProcess() {
        tap("Start");
        seconds(5);
        Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // The exit has to stop the game before the process ends: both clocks reset and the started
        // flag is false afterwards.
        assertExits(() -> bar.getMenu().performIdentifierAction(R.id.appExit, 0));
        assertEquals("20:00", blindClock());
        assertEquals("0:00:00", gameClock());
        assertFalse(MainActivity.boolGameStarted);
    }

    @Test
    public void backGoesToBlindsThenAsksAndExitsOnlyOnYes() {
        tab(2);
        activity.onBackPressed();
        idle();
        // From any page other than Blinds, Back only returns to Blinds, with no dialog.
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertEquals(null, dialog());

        tap("Start");
        seconds(3);
        activity.onBackPressed();
        idle();
        assertEquals("Stop the timer and exit?", message());
        answer(AlertDialog.BUTTON_NEGATIVE);
        seconds(1);
        // Answering No keeps the game running: 3 seconds + 1 second = 0:00:04.
        assertEquals("0:00:04", gameClock());

        activity.onBackPressed();
        idle();
        assertExits(() -> answer(AlertDialog.BUTTON_POSITIVE));
        // Answering Yes resets the game clock before the exit.
        assertEquals("0:00:00", gameClock());
    }
}
