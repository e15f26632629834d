/*
 * Tests the Settings page (blind structure, reset, break toggles) and the Presets page (three
 * slots, each with a checkbox and a name). The widgets are static fields of MainActivity, so tests
 * edit them without opening their page. They open a page only where entering or leaving it has an
 * effect. Spinner positions are zero-based, and position n shows n+1. Dialog messages are read
 * through dialogMessage, which forgets each dialog once it has been read, so null means the last
 * action showed none.
 */
package com.example.staceydev.pokertimerv5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Settings page (blind structure, reset, breaks) and the Presets page (three slots). */
public class SettingsPresetsTest extends AppTest {

    private static String selected(Spinner spinner) {
        return spinner.getSelectedItem().toString();
    }

    private static String level(EditText small, EditText big) {
        return text(small) + "/" + text(big);
    }

    /** Duration 15, max level 12, level 3 changed: the example structure. */
    private static void changeStructure() {
        // Positions 14 and 11 show "15" and "12", which the load test checks.
        MainActivity.sprBlindMins.setSelection(14);
        MainActivity.sprBlindMaxLevel.setSelection(11);
        MainActivity.etSmBlindLevel3.setText("80");
        MainActivity.etBgBlindLevel3.setText("160");
    }

    private static void assertDefaults() {
        assertEquals("20", selected(MainActivity.sprBlindMins));
        assertEquals("20", selected(MainActivity.sprBlindMaxLevel));
        assertEquals("75/150", level(MainActivity.etSmBlindLevel3, MainActivity.etBgBlindLevel3));
        assertEquals("BREAK/CHIP UP", level(MainActivity.etSmBlindLevel7, MainActivity.etBgBlindLevel7));
        assertEquals("8000/16000", level(MainActivity.etSmBlindLevel20, MainActivity.etBgBlindLevel20));
    }

    private static String dialogMessage() {
        String message = message();
        // Clears the latest dialog, so the next check sees only a dialog raised after this point.
        ShadowAlertDialog.reset();
        return message;
    }

    private void presets(String name1) {
        tab(2);
        // The name is typed after entering the page, because entering it puts any saved names back
        // into the fields and would overwrite it.
        MainActivity.etPreset1Name.setText(name1);
    }

    @Test
    public void settingsStartWithTheDefaultStructureAndEditsReachTheBlindsPage() {
        tab(1);
        assertDefaults();
        assertEquals(20, MainActivity.sprBlindMins.getCount());
        assertEquals("1", MainActivity.sprBlindMins.getItemAtPosition(0).toString());
        assertEquals(20, MainActivity.sprBlindMaxLevel.getCount());
        MainActivity.etSmBlindLevel2.setText("60");
        MainActivity.sprBlindMins.setSelection(0);
        tab(0);
        // Duration position 0 gives one minute. Before a start the blind clock shows it as "1:00".
        assertEquals("1:00", blindClock());
        tap("Start");
        seconds(61);
        // The edited small blind of level 2 pairs with its untouched big blind.
        assertEquals("60/100 next 75/150", blinds());
    }

    @Test
    public void resetRestoresTheDefaultStructure() {
        tab(1);
        changeStructure();
        // Level 7 is a break in the defaults, so this tap empties it. Reset has to bring the break
        // back.
        tap(MainActivity.btnAddBreak7);
        tap(MainActivity.btnResetBlinds);
        assertDefaults();
    }

    @Test
    public void breakButtonTurnsALevelIntoABreakAndBack() {
        tab(1);
        tap(MainActivity.btnAddBreak3);
        // The first tap fills both fields with the break text, and the button then reads "-".
        assertEquals("BREAK/CHIP UP", level(MainActivity.etSmBlindLevel3, MainActivity.etBgBlindLevel3));
        assertEquals("-", text(MainActivity.btnAddBreak3));
        tap(MainActivity.btnAddBreak3);
        // The second tap leaves both fields empty rather than restoring 75/150.
        assertEquals("/", level(MainActivity.etSmBlindLevel3, MainActivity.etBgBlindLevel3));
        assertEquals("+", text(MainActivity.btnAddBreak3));
    }

    @Test
    public void presetCheckBoxesAreExclusive() {
        tab(2);
        // Each tap on another slot unticks the slot ticked before.
        tap(MainActivity.cbxPreset1);
        tap(MainActivity.cbxPreset2);
        assertFalse(MainActivity.cbxPreset1.isChecked());
        assertTrue(MainActivity.cbxPreset2.isChecked());
        tap(MainActivity.cbxPreset3);
        assertFalse(MainActivity.cbxPreset2.isChecked());
        assertTrue(MainActivity.cbxPreset3.isChecked());
    }

    @Test
    public void aSavedPresetLoadsBackAndItsNameShowsOnEnteringThePage() {
        changeStructure();
        presets("Home game");
        tap(MainActivity.cbxPreset1);
        // null means the save raised no dialog, so it succeeded.
        tap(MainActivity.btnSavePreset);
        assertEquals(null, dialogMessage());
        tap(MainActivity.btnResetBlinds);
        assertDefaults();

        tap(MainActivity.btnLoadPreset);
        // Loading brings back the changed duration, max level and level 3, and also the levels
        // that were not touched.
        assertEquals("15", selected(MainActivity.sprBlindMins));
        assertEquals("12", selected(MainActivity.sprBlindMaxLevel));
        assertEquals("80/160", level(MainActivity.etSmBlindLevel3, MainActivity.etBgBlindLevel3));
        assertEquals("BREAK/CHIP UP", level(MainActivity.etSmBlindLevel7, MainActivity.etBgBlindLevel7));
        assertEquals("8000/16000", level(MainActivity.etSmBlindLevel20, MainActivity.etBgBlindLevel20));

        MainActivity.etPreset1Name.setText("something else");
        tab(0);
        tab(2);
        // Entering the page replaces the edited field with the saved name.
        assertEquals("Home game", text(MainActivity.etPreset1Name));
    }

    @Test
    public void saveRefusesABlankOrDefaultNameAUsedSlotAndNoSlot() {
        presets("");
        tap(MainActivity.btnSavePreset);
        // Checks come in this order: a ticked slot, then a usable name (neither blank nor the
        // default "Preset name"), then a free slot.
        assertEquals("Tick a preset slot to save into.", dialogMessage());
        tap(MainActivity.cbxPreset1);
        tap(MainActivity.btnSavePreset);
        assertEquals("Enter a name for the preset.", dialogMessage());
        MainActivity.etPreset1Name.setText("Preset name");
        tap(MainActivity.btnSavePreset);
        assertEquals("Enter a name for the preset.", dialogMessage());

        MainActivity.etPreset1Name.setText("A");
        MainActivity.etPreset2Name.setText("B");
        MainActivity.etPreset3Name.setText("C");
        String[] expected = {"Preset 1 is in use: clear it first.", "Preset 2 is in use: clear it first.",
                "Preset 3 is in use: clear it first."};
        // Slot 1 is still ticked from above. Each later pass ticks the next slot, which unticks
        // the one before. In each pass the first save succeeds and a second save into the same
        // slot is refused.
        for (int slot = 0; slot < 3; slot++) {
            if (slot > 0) {
                tap(slot == 1 ? MainActivity.cbxPreset2 : MainActivity.cbxPreset3);
            }
            tap(MainActivity.btnSavePreset);
            assertEquals(null, dialogMessage());
            tap(MainActivity.btnSavePreset);
            assertEquals(expected[slot], dialogMessage());
        }
    }

    @Test
    public void loadNeedsExactlyOneCheckedSlotWithAName() {
        presets("");
        tap(MainActivity.btnLoadPreset);
        assertEquals("Tick one saved preset to load.", dialogMessage());
        tap(MainActivity.cbxPreset1);
        tap(MainActivity.btnLoadPreset);
        assertEquals("Tick one saved preset to load.", dialogMessage());
        MainActivity.etPreset1Name.setText("Preset name");
        tap(MainActivity.btnLoadPreset);
        assertEquals("Tick one saved preset to load.", dialogMessage());
        // The refused loads changed nothing on the Settings page.
        assertDefaults();
        MainActivity.cbxPreset2.setChecked(true);
        MainActivity.etPreset1Name.setText("A");
        tap(MainActivity.btnLoadPreset);
        // Load is still refused with slots 1 and 2 both ticked.
        assertEquals("Tick one saved preset to load.", dialogMessage());
    }

    @Test
    public void clearRemovesEveryCheckedSlotSoItCanBeSavedAgain() {
        presets("A");
        tap(MainActivity.btnClearPreset);
        // Clear with no slot ticked is refused.
        assertEquals("Tick a preset to clear.", dialogMessage());
        tap(MainActivity.cbxPreset1);
        tap(MainActivity.btnSavePreset);
        MainActivity.etPreset2Name.setText("B");
        tap(MainActivity.cbxPreset2);
        tap(MainActivity.btnSavePreset);

        // Slot 2 is still ticked from its save, so both slots are now ticked.
        MainActivity.cbxPreset1.setChecked(true);
        tap(MainActivity.btnClearPreset);
        assertEquals(null, dialogMessage());
        assertEquals("Preset name", text(MainActivity.etPreset1Name));
        // Clearing removes every ticked slot and puts both name fields back to the default.
        assertEquals("Preset name", text(MainActivity.etPreset2Name));
        tab(0);
        tab(2);
        // Re-entering the page finds nothing saved for slot 2.
        assertEquals("Preset name", text(MainActivity.etPreset2Name));

        MainActivity.etPreset2Name.setText("C");
        tap(MainActivity.cbxPreset1);
        tap(MainActivity.cbxPreset2);
        tap(MainActivity.btnSavePreset);
        // Saving into the cleared slot 2 now succeeds.
        assertEquals(null, dialogMessage());
    }
}
