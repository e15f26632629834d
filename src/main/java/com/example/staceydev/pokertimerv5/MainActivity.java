/*
 * Runs a poker tournament clock in one tabbed activity with five pager pages: blinds, settings,
 * presets, sounds and seating. The pages share state through static view fields, which each page's
 * fragment fills in when its view is created. A Handler posts a runnable every second, and each
 * tick advances a game clock and counts the current blind level down, storing both clocks as
 * TextView text. When a level's clock reaches zero, the tick moves to the next level from twenty
 * pairs of settings fields, plays the chosen sound, or starts a five-minute break. Tab switches
 * save and reload shared preferences, presets copy the settings into named preference slots, and
 * the seating page shuffles players onto tables.
 */
package com.example.staceydev.pokertimerv5;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Hosts every page and acts as their controller. PlaceholderFragment stores each page's views in
 * the static fields below when it inflates them, and the click handlers and the timer here read
 * and write those same fields. The fields are static and hold whichever view of a page was created
 * last. Each handler therefore needs the page it touches to have had its view created before it
 * runs.
 */
public class MainActivity extends ActionBarActivity implements ActionBar.TabListener {

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    ViewPager mViewPager;
    /**
     * Supplies the five pages to mViewPager and the titles for the tabs built in onCreate. Its
     * getCount decides how many tabs exist.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity,
     * which is the UI thread. The runnable is queued here, so onTick can update views directly.
     * stopTimer removes the pending post to end the chain of ticks.
     */
    private Handler handler = new Handler();


    /**
     * Taken by position, 0 and 1, in onCreateOptionsMenu, so they follow the item order in the
     * menu_main resource.
     */
    private MenuItem miAbout;
    private MenuItem miExit;

    /**
     * Built once when the blinds page view is created. Every startTimer call reuses it to load an
     * ad into mAdView.
     */
    public static AdRequest adRequest;
    /**
     * Comes from the blinds page layout. startTimer loads an ad into it and stopTimer destroys it,
     * so both need the blinds page view to exist.
     */
    public static AdView mAdView;

    /**
     * The number of the sound, 1 to 8, that plays when a blind level ends. loadPreferences reads
     * it from preferences when the blinds or sounds page is entered. Until then it holds 0, which
     * playBlindSound's default case turns into sound 1.
     */
    public static int selectedSound;
    /**
     * pauseTimer sets it, and startTimer and stopTimer clear it. While it is true, onTick still
     * advances the game clock, but it stops counting the blind clock and makes the blind digits
     * blink.
     */
    public static boolean boolPaused = false;
    /**
     * The current level, counted from 1. minusLevel keeps it at 1 or above. plusLevel and onTick
     * keep it at or below the max-level spinner value. getSmBlind and getBgBlind map the numbers 1
     * to 20 onto the settings fields.
     */
    public static int blindLevel = 1;
    /**
     * The blind clock values. decBlindTime reloads them from tvBlindMins and tvBlindSecs before
     * every change.
     */
    public static int blindSeconds;
    /**
     * Holds the minutes part of the blind clock between ticks. onTick tests it together with
     * blindSeconds for 0:00 to decide when a level has ended, so both must be written back by
     * decBlindTime before the next tick.
     */
    public static int blindMinutes;
    public static int count;
    /**
     * The parts of the game clock. incGameTime reloads them from tvGameSecs, tvGameMins and
     * tvGameHours, steps them by one second, and padGameSecsMinsHours writes them back. The
     * TextViews are the copy that lasts from tick to tick; these fields only carry a value between
     * those two calls.
     */
    public static int totalSeconds;
    public static int totalMinutes;
    public static int totalHours;

    /**
     * Becomes true on the first startTimer and false again in stopTimer. While it is true,
     * onTabSelected does nothing, and later startTimer calls do not post a second runnable chain.
     */
    public static boolean boolGameStarted =false;
    /**
     * minusLevel and plusLevel set it when the level is changed by hand during a pause or before
     * start. startTimer reads it when resuming from a pause to decide whether to reapply setBlind
     * and compare the duration spinner with the clock.
     */
    public static boolean boolBlindsAdjusted = false;

    //Stores the Blind Timer Duration Spinner
    public static Spinner sprBlindMins;
    /**
     * Shows the blind minutes. Its text is also the input that decBlindTime parses on every tick,
     * so anything written here must parse as an integer.
     */
    public static TextView tvBlindMins;

    /**
     * Its selected item is the last level. onTick, plusLevel and setBlind each parse it as an
     * integer whenever they need the limit, so a change takes effect on the next tick.
     */
    public static Spinner sprBlindMaxLevel;
    /**
     * Shows blindLevel. The blinds page reads its starting text when the page is created, and
     * stopTimer resets it to 1.
     */
    public static TextView tvBlindLevel;

    //Stores the Blind Timer Seconds textview
    public static TextView tvBlindSecs;

    //Stores the game timer textviews
    public static TextView tvGameHours;
    /**
     * tvGameMins and tvGameSecs are parsed back by incGameTime, so they must stay two-digit
     * integer text.
     */
    public static TextView tvGameMins;
    public static TextView tvGameSecs;

    /**
     * The current and next blind labels, which setBlind fills from the settings fields. onTick
     * compares the text of lblNextSmBlind with the breakText resource to learn whether the coming
     * level is a break. setBlind must therefore have run for the current level before that level
     * ends.
     */
    public static TextView lblBgBlind;
    public static TextView lblSmBlind;
    public static TextView lblNextSmBlind;
    public static TextView lblNextBgBlind;

    /**
     * Shown while the clock is stopped or paused and hidden by startTimer, so the level can only
     * be changed by hand when the blind clock is not counting.
     */
    public static TextView lblAdjustLevel;
    public static Button btnMinusLevel;
    public static Button btnPlusLevel;
    public static Button btnResetBlinds;

    /**
     * One play button per sound. playSound1 to playSound8 each play a fixed raw resource when
     * tapped.
     */
    public static Button btnPlaySound1;
    public static Button btnPlaySound2;
    public static Button btnPlaySound3;
    public static Button btnPlaySound4;
    public static Button btnPlaySound5;
    public static Button btnPlaySound6;
    public static Button btnPlaySound7;
    public static Button btnPlaySound8;
    /**
     * The radio buttons that choose the level-end sound. checkRadioButton unchecks all of them and
     * then checks one. savePreferences reads which one is checked when the sounds page is left.
     */
    public static RadioButton rbSound1;
    public static RadioButton rbSound2;
    public static RadioButton rbSound3;
    public static RadioButton rbSound4;
    public static RadioButton rbSound5;
    public static RadioButton rbSound6;
    public static RadioButton rbSound7;
    public static RadioButton rbSound8;


    /**
     * Controls on the seating page. allocateSeats disables Add and Allocate and enables Clear, and
     * clearSeating reverses that. A seated list must therefore be reset before players are added
     * or seated again.
     */
    public static Button btnAddPlayer;
    public static Button btnAllocateSeating;
    public static Button btnClearSeating;
    public static TextView tvPlayerCount;
    /**
     * Shows the number of rows in the player list. It is updated after each add, removal and
     * reset.
     */
    public static TextView tvNumPlayers;

    /**
     * allocateSeats reads its selected position, not its text, to choose the tables and seats per
     * table.
     */
    public static Spinner sprNoOfTables;
    /**
     * Shows playerListAdapter's rows. Tapping a row opens the dialog that removes it.
     */
    public static ListView playerListView;
    /**
     * Wraps the playerList created for the Seating page. Removal edits that list directly and
     * notifies the adapter, while add, clear and allocation go through the adapter.
     */
    public static ArrayAdapter<String> playerListAdapter;

    /**
     * The preset slot names. savePreset and loadPreset compare them with an empty string and with
     * the presetNameDefault resource to reject slots that have no name.
     */
    public static EditText etPreset1Name;
    public static EditText etPreset2Name;
    public static EditText etPreset3Name;
    /**
     * Made into a single choice by preset1Click to preset3Click, each of which unchecks the other
     * two boxes.
     */
    public static CheckBox cbxPreset1;
    public static CheckBox cbxPreset2;
    public static CheckBox cbxPreset3;
    public static Button btnSavePreset;
    public static Button btnLoadPreset;
    public static Button btnClearPreset;

    /**
     * A copy of the player list, taken just before allocateSeats rewrites the list with seat
     * labels; clearSeating puts it back. It stays null until the first allocation, which is why
     * the Clear button starts disabled.
     */
    public static ArrayList<String> resetArrayList;
    
    /**
     * Break toggle buttons, one per level. addBreak reads their text as state: "+" means the level
     * holds blinds and "-" means it holds a break.
     */
    public static Button btnAddBreak1;
    public static Button btnAddBreak2;
    public static Button btnAddBreak3;
    public static Button btnAddBreak4;
    public static Button btnAddBreak5;
    public static Button btnAddBreak6;
    public static Button btnAddBreak7;
    public static Button btnAddBreak8;
    public static Button btnAddBreak9;
    public static Button btnAddBreak10;
    public static Button btnAddBreak11;
    public static Button btnAddBreak12;
    public static Button btnAddBreak13;
    public static Button btnAddBreak14;
    public static Button btnAddBreak15;
    public static Button btnAddBreak16;
    public static Button btnAddBreak17;
    public static Button btnAddBreak18;
    public static Button btnAddBreak19;
    public static Button btnAddBreak20;

    /**
     * Small and big blind text for levels 1 to 20. These fields feed setBlind and the blind
     * labels, are saved into and loaded from presets, and are overwritten by loadDefaults and
     * addBreak.
     */
    public static EditText etSmBlindLevel1;
    public static EditText etBgBlindLevel1;
    public static EditText etSmBlindLevel2;
    public static EditText etBgBlindLevel2;
    public static EditText etSmBlindLevel3;
    public static EditText etBgBlindLevel3;
    public static EditText etSmBlindLevel4;
    public static EditText etBgBlindLevel4;
    public static EditText etSmBlindLevel5;
    public static EditText etBgBlindLevel5;
    public static EditText etSmBlindLevel6;
    public static EditText etBgBlindLevel6;
    public static EditText etSmBlindLevel7;
    public static EditText etBgBlindLevel7;
    public static EditText etSmBlindLevel8;
    public static EditText etBgBlindLevel8;
    public static EditText etSmBlindLevel9;
    public static EditText etBgBlindLevel9;
    public static EditText etSmBlindLevel10;
    public static EditText etBgBlindLevel10;
    public static EditText etSmBlindLevel11;
    public static EditText etBgBlindLevel11;
    public static EditText etSmBlindLevel12;
    public static EditText etBgBlindLevel12;
    public static EditText etSmBlindLevel13;
    public static EditText etBgBlindLevel13;
    public static EditText etSmBlindLevel14;
    public static EditText etBgBlindLevel14;
    public static EditText etSmBlindLevel15;
    public static EditText etBgBlindLevel15;
    public static EditText etSmBlindLevel16;
    public static EditText etBgBlindLevel16;
    public static EditText etSmBlindLevel17;
    public static EditText etBgBlindLevel17;
    public static EditText etSmBlindLevel18;
    public static EditText etBgBlindLevel18;
    public static EditText etSmBlindLevel19;
    public static EditText etBgBlindLevel19;
    public static EditText etSmBlindLevel20;
    public static EditText etBgBlindLevel20;

    /**
     * Builds the tab bar and the pager and links them in both directions. Swiping selects the
     * matching tab, and selecting a tab moves the pager through onTabSelected. The pager creates
     * the page views, and with them the static view fields, after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //Tell the activity which action bar to display
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        //Create adapter to returns sections using fragments
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        //Set up the ViewPager with adapter
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // From here on the adapter decides the page count and the fragment for each position.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        //Listen for page swipe change
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Keeps the tab bar in step with swipes. Selecting the tab calls onTabSelected, which
            // sets the pager to the same position again and, when no game is running, saves and
            // loads preferences around the move.
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });

        //For each of the sections in the app, add a tab to the ActionBar
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++){
            // Adds one tab per page, titled by getPageTitle. This activity is the listener for
            // every tab, so all tab events reach onTabSelected, onTabUnselected and
            // onTabReselected below.
            actionBar.addTab(actionBar.newTab().setText(mSectionsPagerAdapter.getPageTitle(i)).setTabListener(this));
        }

    }//end onCreate


    /**
     * Keeps references to the first two menu items after inflating. Returning true tells the
     * framework to show the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        miAbout = menu.getItem(0);
        miExit = menu.getItem(1);
        return true;
    }

    /**
     * Consumes the appExit id by returning true and passes every other item to the base class,
     * which handles the Home or Up button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.appExit) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the page being left and loads the page being entered. savePreferences runs while
     * getCurrentItem still names the old page, and loadPreferences runs after setCurrentItem names
     * the new one; swapping the two calls would save and load the same page. Once a game has
     * started the method does nothing, so tapping a tab leaves the pager where it is.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

        if(!boolGameStarted) {

            //Save Preferences
            savePreferences(mViewPager.getRootView());

            //When the given tab is selected show correct page of ViewPager
            mViewPager.setCurrentItem(tab.getPosition());

            //Load Preferences
            loadPreferences(mViewPager.getRootView());

        }
    }//end onTabSelected

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }//end onTabUnselected

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }//end onTabReselected

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        /**
         * Positions 0 to 4 become section numbers 1 to 5, which are the values onCreateView
         * switches on.
         */
        @Override
        public Fragment getItem(int position) {

            //getItem is called to instantiate the fragment for the give page.
            //Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount(){

            // The page count. getPageTitle handles positions 0 to 4 and onCreateView handles
            // sections 1 to 5, so raising this number needs new cases in both.
            return 5;
        }//end getCount

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles are upper-cased with the device's default locale, so the case rules follow
            // the user's language setting.
            Locale l = Locale.getDefault();
            // Stays null for a position outside 0 to 4, which would leave that tab without a
            // title.
            String strTitle = null;

            switch (position) {
                case 0:
                    strTitle = getString(R.string.title_Blinds).toUpperCase(l);
                    break;
                case 1:
                    strTitle = getString(R.string.title_Settings).toUpperCase(l);
                    break;
                case 2:
                    strTitle = getString(R.string.title_Presets).toUpperCase(l);
                    break;
                case 3:
                    strTitle = getString(R.string.title_Sounds).toUpperCase(l);
                    break;
                case 4:
                    strTitle = getString(R.string.title_Seating).toUpperCase(l);
                    break;
            }
            return strTitle;
        }//end getPageTitle
    }//end sectionsPagerAdapter class

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Returns a new instance of this fragment for the given section number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {

            // The section number travels in the fragment's argument Bundle rather than a field, so
            // a fragment rebuilt by the framework still knows which page to inflate.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates the layout for this fragment's section and stores its views in the activity's
         * static fields, where the activity's handlers reach them. Creating a section's view again
         * replaces the earlier references for that section. Controls on pages whose views have not
         * been created yet stay null.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

            View rootView = null;
            // The section number, 1 to 5, that newInstance stored.
            int currentView = getArguments().getInt(ARG_SECTION_NUMBER);
            switch (currentView) {

                case 1:
                    // Inflate the main layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_blinds, container, false);

                    btnMinusLevel = (Button) rootView.findViewById(R.id.btnMinusLevel);
                    btnPlusLevel = (Button) rootView.findViewById(R.id.btnPlusLevel);
                    tvBlindLevel = (TextView) rootView.findViewById(R.id.tvBlindLevel);
                    // The starting level comes from the level text in the layout. That text must
                    // be an integer, or parseInt throws NumberFormatException and the page cannot
                    // be created.
                    blindLevel = Integer.parseInt(tvBlindLevel.getText().toString());
                    tvBlindMins = (TextView) rootView.findViewById(R.id.lblBlindMins);
                    tvBlindSecs = (TextView) rootView.findViewById(R.id.lblBlindSecs);
                    lblSmBlind = (TextView) rootView.findViewById(R.id.lblSmBlind);
                    lblBgBlind = (TextView) rootView.findViewById(R.id.lblBgBlind);
                    lblNextSmBlind = (TextView) rootView.findViewById(R.id.lblNextSmBlind);
                    lblNextBgBlind = (TextView) rootView.findViewById(R.id.lblNextBgBlind);
                    tvGameHours = (TextView) rootView.findViewById(R.id.lblGameHours);
                    tvGameMins = (TextView) rootView.findViewById(R.id.lblGameMins);
                    // The game clock views. incGameTime parses their text back on every tick, so
                    // their starting layout text must also parse as integers.
                    tvGameSecs = (TextView) rootView.findViewById(R.id.lblGameSecs);
                    lblAdjustLevel = (TextView) rootView.findViewById(R.id.lblAdjustLevel);

                    //Adds Definition to Adview in Layout
                    mAdView = (AdView) rootView.findViewById(R.id.adView);
                    //Build AdRequest
                    adRequest = new AdRequest.Builder()
                            .build();

                    break;

                case 2:
                    // Inflate the main layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_settings, container, false);

                    //Spinners
                    sprBlindMaxLevel = (Spinner) rootView.findViewById(R.id.sprMaxBlindLevel);
                    sprBlindMins = (Spinner) rootView.findViewById(R.id.sprBlindMins);

                    //Buttons
                    btnResetBlinds = (Button) rootView.findViewById(R.id.btnResetBlinds);
                    
                    etSmBlindLevel1 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel1);
                    etBgBlindLevel1 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel1);
                    etSmBlindLevel2 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel2);
                    etBgBlindLevel2 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel2);
                    etSmBlindLevel3 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel3);
                    etBgBlindLevel3 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel3);
                    etSmBlindLevel4 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel4);
                    etBgBlindLevel4 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel4);
                    etSmBlindLevel5 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel5);
                    etBgBlindLevel5 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel5);
                    etSmBlindLevel6 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel6);
                    etBgBlindLevel6 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel6);
                    etSmBlindLevel7 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel7);
                    etBgBlindLevel7 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel7);
                    etSmBlindLevel8 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel8);
                    etBgBlindLevel8 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel8);
                    etSmBlindLevel9 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel9);
                    etBgBlindLevel9 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel9);
                    etSmBlindLevel10 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel10);
                    etBgBlindLevel10 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel10);
                    etSmBlindLevel11 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel11);
                    etBgBlindLevel11 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel11);
                    etSmBlindLevel12 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel12);
                    etBgBlindLevel12 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel12);
                    etSmBlindLevel13 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel13);
                    etBgBlindLevel13 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel13);
                    etSmBlindLevel14 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel14);
                    etBgBlindLevel14 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel14);
                    etSmBlindLevel15 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel15);
                    etBgBlindLevel15 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel15);
                    etSmBlindLevel16 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel16);
                    etBgBlindLevel16 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel16);
                    etSmBlindLevel17 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel17);
                    etBgBlindLevel17 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel17);
                    etSmBlindLevel18 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel18);
                    etBgBlindLevel18 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel18);
                    etSmBlindLevel19 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel19);
                    etBgBlindLevel19 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel19);
                    etSmBlindLevel20 = (EditText) rootView.findViewById(R.id.edtSmBlindLevel20);
                    etBgBlindLevel20 = (EditText) rootView.findViewById(R.id.edtBgBlindLevel20);

                    // Bound so that addBreak can read and flip each button's "+" or "-" text. The
                    // button ids are the cases that addBreak switches on.
                    btnAddBreak1 = (Button) rootView.findViewById(R.id.btnBreak1);
                    btnAddBreak2 = (Button) rootView.findViewById(R.id.btnBreak2);
                    btnAddBreak3 = (Button) rootView.findViewById(R.id.btnBreak3);
                    btnAddBreak4 = (Button) rootView.findViewById(R.id.btnBreak4);
                    btnAddBreak5 = (Button) rootView.findViewById(R.id.btnBreak5);
                    btnAddBreak6 = (Button) rootView.findViewById(R.id.btnBreak6);
                    btnAddBreak7 = (Button) rootView.findViewById(R.id.btnBreak7);
                    btnAddBreak8 = (Button) rootView.findViewById(R.id.btnBreak8);
                    btnAddBreak9 = (Button) rootView.findViewById(R.id.btnBreak9);
                    btnAddBreak10 = (Button) rootView.findViewById(R.id.btnBreak10);
                    btnAddBreak11 = (Button) rootView.findViewById(R.id.btnBreak11);
                    btnAddBreak12 = (Button) rootView.findViewById(R.id.btnBreak12);
                    btnAddBreak13 = (Button) rootView.findViewById(R.id.btnBreak13);
                    btnAddBreak14 = (Button) rootView.findViewById(R.id.btnBreak14);
                    btnAddBreak15 = (Button) rootView.findViewById(R.id.btnBreak15);
                    btnAddBreak16 = (Button) rootView.findViewById(R.id.btnBreak16);
                    btnAddBreak17 = (Button) rootView.findViewById(R.id.btnBreak17);
                    btnAddBreak18 = (Button) rootView.findViewById(R.id.btnBreak18);
                    btnAddBreak19 = (Button) rootView.findViewById(R.id.btnBreak19);
                    btnAddBreak20 = (Button) rootView.findViewById(R.id.btnBreak20);


                    //Creates array string from array.xml
                    ArrayAdapter<CharSequence> blindTimeSpinnerAdapter =
                            ArrayAdapter.createFromResource(container.getContext(), R.array.blindtime_array, R.layout.number_spinner);

                    //Specify layout to use when the list of choices appear
                    blindTimeSpinnerAdapter.setDropDownViewResource(R.layout.number_spinner_dropdown);

                    //Apply adapter to the Spinner
                    sprBlindMins.setAdapter(blindTimeSpinnerAdapter);

                    //Creates array string from array.xml
                    ArrayAdapter<CharSequence> maxLevelSpinnerAdapter =
                            ArrayAdapter.createFromResource(container.getContext(), R.array.blindlevel_array, R.layout.number_spinner);

                    //Specify layout to use when the list of choices appear
                    maxLevelSpinnerAdapter.setDropDownViewResource(R.layout.number_spinner_dropdown);

                    //Apply adapter to the Spinner
                    sprBlindMaxLevel.setAdapter(maxLevelSpinnerAdapter);

                    //Set the blind duration spinner to 20
                    sprBlindMins.setSelection(19);

                    //Set the blind max level to the end
                    sprBlindMaxLevel.setSelection(sprBlindMaxLevel.getCount()-1);

                    // Both spinners now have adapters built from array resources. The duration
                    // selection of index 19, and the parse-minus-one index in loadPreset1 to
                    // loadPreset3, both rely on item k of each array holding the number k+1. For
                    // example, a saved "20" selects index 19 and reads back as "20".
                    break;

                // The presets page only binds its views here. loadPreferences fills in the saved
                // slot names when this tab is entered.
                case 3:

                    // Inflate the main layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_presets, container, false);

                    //EditText
                    etPreset1Name = (EditText) rootView.findViewById(R.id.edtPreset1Name);
                    etPreset2Name = (EditText) rootView.findViewById(R.id.edtPreset2Name);
                    etPreset3Name = (EditText) rootView.findViewById(R.id.edtPreset3Name);

                    //Buttons
                    btnSavePreset = (Button) rootView.findViewById(R.id.btnSavePreset);
                    btnLoadPreset = (Button) rootView.findViewById(R.id.btnLoadPreset);
                    btnClearPreset = (Button) rootView.findViewById(R.id.btnClearPreset);

                    //CheckBoxes
                    cbxPreset1 = (CheckBox) rootView.findViewById(R.id.cbxPreset1);
                    cbxPreset2 = (CheckBox) rootView.findViewById(R.id.cbxPreset2);
                    cbxPreset3 = (CheckBox) rootView.findViewById(R.id.cbxPreset3);

                    break;

                // The sounds page binds its controls here. loadPreferences checks the radio button
                // for the saved sound number when this tab is selected.
                case 4:

                    // Inflate the main layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_sounds, container, false);

                    //Buttons
                    btnPlaySound1 = (Button) rootView.findViewById(R.id.btnSound1Play);
                    btnPlaySound2 = (Button) rootView.findViewById(R.id.btnSound2Play);
                    btnPlaySound3 = (Button) rootView.findViewById(R.id.btnSound3Play);
                    btnPlaySound4 = (Button) rootView.findViewById(R.id.btnSound4Play);
                    btnPlaySound5 = (Button) rootView.findViewById(R.id.btnSound5Play);
                    btnPlaySound6 = (Button) rootView.findViewById(R.id.btnSound6Play);
                    btnPlaySound7 = (Button) rootView.findViewById(R.id.btnSound7Play);
                    btnPlaySound8 = (Button) rootView.findViewById(R.id.btnSound8Play);

                    //RadioButtons
                    rbSound1 = (RadioButton) rootView.findViewById(R.id.rbSound1);
                    rbSound2 = (RadioButton) rootView.findViewById(R.id.rbSound2);
                    rbSound3 = (RadioButton) rootView.findViewById(R.id.rbSound3);
                    rbSound4 = (RadioButton) rootView.findViewById(R.id.rbSound4);
                    rbSound5 = (RadioButton) rootView.findViewById(R.id.rbSound5);
                    rbSound6 = (RadioButton) rootView.findViewById(R.id.rbSound6);
                    rbSound7 = (RadioButton) rootView.findViewById(R.id.rbSound7);
                    rbSound8 = (RadioButton) rootView.findViewById(R.id.rbSound8);

                    break;

                case 5:
                    // Inflate the main layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_seating, container, false);

                    // allocateSeats reads this spinner's position, so the order of the
                    // tableNo_array items must match the table layouts in its switch.
                    sprNoOfTables = (Spinner) rootView.findViewById(R.id.sprNoTables);
                    playerListView = (ListView) rootView.findViewById(R.id.playerListView);
                    btnAllocateSeating = (Button) rootView.findViewById(R.id.btnAllocateSeats);
                    btnClearSeating = (Button) rootView.findViewById(R.id.btnClearSeating);
                    btnAddPlayer = (Button) rootView.findViewById(R.id.btnAddPlayer);
                    tvPlayerCount = (TextView) rootView.findViewById(R.id.lblPlayerCount);
                    tvNumPlayers = (TextView) rootView.findViewById(R.id.lblNumPlayers);
                    // Clear starts disabled because clearSeating restores resetArrayList, which is
                    // null until an allocation fills it.
                    btnClearSeating.setEnabled(false);

                    //Creates dummy players
                    String[] players = {getString(R.string.player1Name),
                            getString(R.string.player2Name),
                            getString(R.string.player3Name),
                            getString(R.string.player4Name),
                            getString(R.string.player5Name),};

                    //Add dummy players to final array list
                    final ArrayList<String> playerList = new ArrayList<>();
                    // playerList becomes the adapter's backing list, so the removal dialog below
                    // can edit it directly. It is final so the anonymous listener can capture it.
                    playerList.addAll(Arrays.asList(players));

                    //Creates adapter to allow manipulation of the player list
                    playerListAdapter = new ArrayAdapter<>(container.getContext(), R.layout.player_listview_row, playerList);

                    //Add dummy players to the list to display
                    playerListView.setAdapter(playerListAdapter);

                    //Set the count of players in the player list to tvNumPlayers
                    tvNumPlayers.setText(Integer.toString(playerListAdapter.getCount()));

                    //Click listener used to remove players
                    final View seatingView = rootView;
                    // A tap on any row asks for confirmation before the player is removed. The
                    // listener sits on the ListView, so it also applies to the seat-labelled rows
                    // that an allocation produces.
                    playerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                            // The position is captured when the row is tapped. The removal happens
                            // only on Yes, and it acts on the backing list, then tells the adapter.
                            new AlertDialog.Builder(seatingView.getContext())
                                    .setMessage(getString(R.string.removePlayerMessage))
                                    .setCancelable(false)
                                    .setNegativeButton(getString(R.string.dialogNo), null)
                                    .setPositiveButton(getString(R.string.dialogYes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            playerList.remove(position);
                                            // The list was edited behind the adapter, so this call
                                            // is needed for the ListView to stop drawing the
                                            // removed row.
                                            playerListAdapter.notifyDataSetChanged();
                                            // The count is read from the adapter after the
                                            // removal; for example, the five starter names become
                                            // 4.
                                            tvNumPlayers.setText(Integer.toString(playerListAdapter.getCount()));
                                        }
                                    })
                                    .show();
                        }
                    });//end playerListView.setOnItemClickListener

                    //Creates array string from array.xml
                    ArrayAdapter<CharSequence> noOfTablesSpinnerAdapter =
                            ArrayAdapter.createFromResource(container.getContext(), R.array.tableNo_array, R.layout.number_spinner);

                    //Specify layout to use when the list of choices appear
                    noOfTablesSpinnerAdapter.setDropDownViewResource(R.layout.number_spinner_dropdown);

                    //Apply adapter to the Spinner
                    sprNoOfTables.setAdapter(noOfTablesSpinnerAdapter);

                    break;
            }

            // Stays null for a section number outside 1 to 5.
            return rootView;
        }//end onCreateView
    }//end PlaceholderFragment

    //Timer Handler
    private Runnable runnable = new Runnable() {
        // Each run does one tick and then schedules the next one a second later, so the chain
        // continues until stopTimer removes the pending post. The delay starts after onTick
        // finishes, so one cycle lasts one second plus the time the tick itself takes.
        @Override public void run() {

            onTick();
            handler.postDelayed(this, 1000);//1sec
        }
    };//end runnable

    //Stops the Timer
    public void stopTimer(View v){

        // Returns both clocks, the level and the blind labels to their starting state. It first
        // destroys the ad view, then removeCallbacks drops the pending runnable so that no later
        // onTick undoes the reset.
        mAdView.destroy();
        handler.removeCallbacks(runnable);
        // Stop can come during a pause, when the blink in onTick may have left the blind digits
        // hidden, so they are made visible again.
        if(tvBlindMins.getVisibility() == View.INVISIBLE){
            tvBlindMins.setVisibility(View.VISIBLE);
            tvBlindSecs.setVisibility(View.VISIBLE);
        }
        boolPaused=false;
        // Resets both the level text and the field. setBlind then reads blindLevel 1 and refills
        // the current and next blind labels from the settings fields.
        tvBlindLevel.setText("1");
        // The blind clock shows the full spinner duration, for example 20, with the seconds set to
        // the zeros resource.
        tvBlindMins.setText(sprBlindMins.getSelectedItem().toString());
        tvBlindSecs.setText(getString(R.string.zeros));
        tvGameHours.setText(getString(R.string.zero));
        tvGameMins.setText(getString(R.string.zeros));
        tvGameSecs.setText(getString(R.string.zeros));
        // incGameTime reads the game clock TextViews rather than these fields, so the texts set
        // above are the reset that takes effect on the next start.
        totalSeconds=0;
        totalMinutes=0;
        totalHours=0;
        blindLevel = 1;
        setBlind();
        lblAdjustLevel.setVisibility(View.VISIBLE);
        btnMinusLevel.setVisibility(View.VISIBLE);
        btnPlusLevel.setVisibility(View.VISIBLE);
        // Cleared last, so the next startTimer posts a fresh runnable chain.
        boolGameStarted=false;

    }//end stopTimer

    //Pauses the Timer
    public void pauseTimer(View v){

        // Leaves the handler posting. onTick sees the flag and keeps the game clock running while
        // the blind clock stands still and blinks. The level buttons reappear so the level can be
        // changed during the pause.
        boolPaused = true;
        lblAdjustLevel.setVisibility(View.VISIBLE);
        btnMinusLevel.setVisibility(View.VISIBLE);
        btnPlusLevel.setVisibility(View.VISIBLE);
    }

    //Starts the Timer
    public void startTimer(View v){

        // Starting from another page first moves the pager to the blinds page, whose views the
        // timer updates.
        if (mViewPager.getCurrentItem() != 0){
            mViewPager.setCurrentItem(0);
        }
        // Loading uses the request built when the blinds page view was created, so that view must
        // exist before Start is pressed.
        mAdView.loadAd(adRequest);

        //Starts the game timer if it is not already running
        if(!boolGameStarted){
            // Only the first start posts the runnable. A second chain would make both clocks
            // advance twice per second.
            startGameTimer();
            boolGameStarted=true;
        }

        // Three cases follow. When not paused, the blind clock restarts at the full spinner
        // duration. When resuming after a level change by hand, the blinds are reapplied and the
        // clock may shorten. When resuming without a change, the digits are shown again and
        // counting continues.
        if(!boolPaused){
            // Any exception in this block, such as a NumberFormatException from a non-numeric
            // spinner item, is swallowed, and the timer keeps running with the earlier values.
            try {

                //sets the blind duration
                blindMinutes = Integer.parseInt(sprBlindMins.getSelectedItem().toString());
                //sets the blind timer text to equal blind duration
                tvBlindMins.setText(Integer.toString(blindMinutes));
                //Sets blind seconds
                blindSeconds = 0;
                //Adds zeros to blind timer
                tvBlindSecs.setText(getString(R.string.zeros));
                // Writes blindMinutes and blindSeconds back with leading zeros below 10, so the
                // next decBlindTime parses the same values.
                padBlindSecsMins();
                // Refreshes the current and next blind labels for blindLevel, which stopTimer or
                // the level buttons may have changed.
                setBlind();

            }catch(Exception ignored){
            }
        }else if(boolBlindsAdjusted){

            // The pause may have left the digits hidden by the blink in onTick, so they are shown
            // again before counting resumes.
            if(tvBlindMins.getVisibility() == View.INVISIBLE){
                tvBlindMins.setVisibility(View.VISIBLE);
                tvBlindSecs.setVisibility(View.VISIBLE);
            }
            //stores chosen spinner time into blindMinutes
            //compares and if user selects a lower blind duration then resets timer
            if(Integer.parseInt(sprBlindMins.getSelectedItem().toString()) < Integer.parseInt(tvBlindMins.getText().toString())){
                // For example, choosing 15 while the clock shows 18 minutes restarts the level at
                // 15:00, while choosing 25 with 18 showing keeps the running 18 minutes.
                blindMinutes = Integer.parseInt(sprBlindMins.getSelectedItem().toString());
                //sets the blind timer text to equal blind duration
                tvBlindMins.setText(Integer.toString(blindMinutes));
                //Sets blind seconds
                blindSeconds = 0;
                //Adds zeros to blind timer
                tvBlindSecs.setText(getString(R.string.zeros));
            }
            try {
                // Shows the blinds for the level chosen with the plus and minus buttons during the
                // pause.
                setBlind();
            }catch(Exception ignored){
            }

            // Clearing the flag lets the next onTick count the blind clock again.
            boolPaused = false;
        }else if(!boolBlindsAdjusted) {

            if(tvBlindMins.getVisibility() == View.INVISIBLE){
                tvBlindMins.setVisibility(View.VISIBLE);
                tvBlindSecs.setVisibility(View.VISIBLE);
            }

            // Resuming without a level change continues the blind clock from the paused time,
            // since onTick only stopped calling decBlindTime.
            boolPaused = false;
        }

        // The level buttons are hidden in every branch, so the level cannot be changed by hand
        // while the clock counts.
        lblAdjustLevel.setVisibility(View.INVISIBLE);
        btnMinusLevel.setVisibility(View.INVISIBLE);
        btnPlusLevel.setVisibility(View.INVISIBLE);
    }//end startTimer

    //Starts the game timer
    public void startGameTimer(){

        // The first tick comes one second after Start, so the display does not change at the
        // moment of the press.
        handler.postDelayed(runnable, 1000);

    }//end startGameTimer

    //Tick for the Timer
    public void onTick(){

        //At the last blind level the blind timer stays at zero while the game timer keeps running
        if(blindMinutes == 0 && blindSeconds == 0 && blindLevel == Integer.parseInt(sprBlindMaxLevel.getSelectedItem().toString())){
            // At 0:00 on the final level there is no next level, so the blind clock is held at
            // zero while only the game clock advances. setBlind keeps the final level's labels,
            // with the max texts in the next-level labels.
            tvBlindMins.setText(getString(R.string.zeros));
            setBlind();
            incGameTime();
            padGameSecsMinsHours();

        }else if(blindMinutes == 0 && blindSeconds == 0 && blindLevel < Integer.parseInt(sprBlindMaxLevel.getSelectedItem().toString()) && !lblNextSmBlind.getText().toString().equals(getString(R.string.breakText))){
            // A normal level end plays the chosen sound, moves to the next level and restarts the
            // blind clock at the spinner duration. This branch runs when the label for the level
            // about to start does not hold the break text.
            playBlindSound(selectedSound);
            blindLevel++;
            tvBlindLevel.setText(Integer.toString(blindLevel));
            // Each new level restarts at the duration selected now, so changing the spinner during
            // a game affects the next level.
            blindMinutes = Integer.parseInt(sprBlindMins.getSelectedItem().toString());
            // The minutes text gets the zero prefix, and decBlindTime below parses it back. Both
            // the prefix and the zeros string must parse as numbers. With a 20-minute duration,
            // "20" plus the prefix parses back to 20, and this same tick turns the display into
            // 19:59.
            tvBlindMins.setText(getString(R.string.zero) + Integer.toString(blindMinutes));
            blindSeconds = 0;
            tvBlindSecs.setText(getString(R.string.zeros));
            // Runs after blindLevel++, so the labels describe the new level. This includes the
            // next-level label that the break check reads when the new level ends.
            setBlind();
            incGameTime();
            padGameSecsMinsHours();
            // decBlindTime reads the TextViews, not the fields, so it must come after the texts
            // above are set. The new level's first second is spent on this tick.
            decBlindTime();
            padBlindSecsMins();

        }else if(blindMinutes == 0 && blindSeconds == 0 && blindLevel < Integer.parseInt(sprBlindMaxLevel.getSelectedItem().toString()) && lblNextSmBlind.getText().toString().equals(getString(R.string.breakText))){
            // Entering a break: the level about to start has the break text in its small blind
            // field, so it gets a fixed five-minute clock instead of the spinner duration.
            playBlindSound(selectedSound);
            blindLevel++;
            tvBlindLevel.setText(Integer.toString(blindLevel));
            //Breaks last five minutes
            blindMinutes = 5;
            // Uses the same zero-prefixed text as the normal branch, so decBlindTime parses 5 and
            // this tick shows 4:59.
            tvBlindMins.setText(getString(R.string.zero) + Integer.toString(blindMinutes));
            blindSeconds = 0;
            tvBlindSecs.setText(getString(R.string.zeros));
            setBlind();
            incGameTime();
            padGameSecsMinsHours();
            decBlindTime();
            padBlindSecsMins();

        }else{

            // No level changes on this tick. The game clock advances whether or not the timer is
            // paused; the blind clock only counts when it is not.
            incGameTime();
            padGameSecsMinsHours();
            if(!boolPaused) {
                decBlindTime();
                padBlindSecsMins();
            }else{
                // While paused, each tick flips the digits between visible and hidden, so they
                // blink with one second shown and one second hidden.
                if(tvBlindMins.getVisibility() == View.VISIBLE){
                    tvBlindMins.setVisibility(View.INVISIBLE);
                    tvBlindSecs.setVisibility(View.INVISIBLE);
                }else{
                    tvBlindMins.setVisibility(View.VISIBLE);
                    tvBlindSecs.setVisibility(View.VISIBLE);
                }
            }
        }
    }//end onTick

    /**
     * Lowers the level by one, stopping at 1, and marks the change for startTimer. Only the level
     * number changes here; the blind labels and the clock keep their values until the resume path
     * in startTimer calls setBlind.
     */
    public void minusLevel(View v){

        if(blindLevel > 1){
            blindLevel --;
            tvBlindLevel.setText(Integer.toString(blindLevel));
            boolBlindsAdjusted = true;
        }
    }//end minusLevel

    /**
     * Raises the level, stopping at the max-level spinner value; for example, with 12 selected,
     * level 12 stays at 12 and the flag is not set.
     */
    public void plusLevel(View v){
        int maxLevel = Integer.parseInt(sprBlindMaxLevel.getSelectedItem().toString());

        if(blindLevel < maxLevel){
            blindLevel ++;
            tvBlindLevel.setText(Integer.toString(blindLevel));
            boolBlindsAdjusted = true;
        }
    }//end plusLevel

    /**
     * Steps the blind clock down by one second, starting from the text in tvBlindMins and
     * tvBlindSecs. The result is left in the fields for padBlindSecsMins to write back. For
     * example, 05:00 becomes 4:59, 12:34 becomes 12:33, and 00:00 wraps to 59:59.
     */
    public void decBlindTime(){

        blindMinutes = Integer.parseInt(tvBlindMins.getText().toString());
        blindSeconds = Integer.parseInt(tvBlindSecs.getText().toString());

        if(blindSeconds == 0){
            blindSeconds = 59;
            if(blindMinutes == 0){
                blindMinutes = 59;
            }else{
                blindMinutes--;
            }
        }else{
            blindSeconds--;
        }

        // Reaching 0:59 means exactly one minute remains, so the warning sounds once per level, on
        // the tick that leaves 1:00.
        if(blindMinutes == 0 && blindSeconds == 59){
            // Passes the root view only to satisfy the handler's signature; playOneMinWarning does
            // not read it.
            playOneMinWarning(mViewPager.getRootView());
        }

    }//end decBlindTime

    //Increase the game timer
    public void incGameTime(){

        // Advances the game clock by one second from its displayed text, with carries; for
        // example, 0:59:59 becomes 1:00:00 and 2:14:59 becomes 2:15:00. Hours have no upper limit.
        // padGameSecsMinsHours must write the fields back, because the next call reads the
        // TextViews again.
        totalSeconds = Integer.parseInt(tvGameSecs.getText().toString());
        totalMinutes = Integer.parseInt(tvGameMins.getText().toString());
        totalHours = Integer.parseInt(tvGameHours.getText().toString());

        if(totalSeconds == 59){
            totalSeconds = 0;
            if(totalMinutes == 59){
                totalMinutes = 0;
                totalHours++;
            }else{
                totalMinutes++;
            }
        }else{
            totalSeconds++;
        }
    }//end incGameTime

    //Pads the game timer with leading zeros
    public void padGameSecsMinsHours(){

        //the hour timer is shown without padding
        tvGameHours.setText(Integer.toString(totalHours));

        //if the minute timer is less than 10 add a 0 to the front of the number
        if(totalMinutes < 10){
            // Minutes and seconds below 10 get the zero resource as a prefix so they show two
            // digits. The combined text must still parse as an integer when incGameTime reads it
            // back.
            tvGameMins.setText(getString(R.string.zero) + Integer.toString(totalMinutes));
        }else{
            tvGameMins.setText(Integer.toString(totalMinutes));
        }

        //if the second timer is less than 10 add a 0 to the front of the number
        if(totalSeconds < 10){
            tvGameSecs.setText(getString(R.string.zero) + Integer.toString(totalSeconds));
        }else{
            tvGameSecs.setText(Integer.toString(totalSeconds));
        }
    }//end padGameSecsMinsHours

    //Pads the blind timer with leading zeros
    public void padBlindSecsMins(){

        //if the minute timer is less than 10 add a 0 to the front of the number
        if(blindMinutes < 10){
            // The same padding for the blind clock. decBlindTime and onTick parse this text back,
            // so the prefix must keep it numeric.
            tvBlindMins.setText(getString(R.string.zero) + Integer.toString(blindMinutes));
        }else{
            tvBlindMins.setText(Integer.toString(blindMinutes));
        }

        //if the second timer is less than 10 add a 0 to the front of the number
        if(blindSeconds < 10){
            tvBlindSecs.setText(getString(R.string.zero) + Integer.toString(blindSeconds));
        }else{
            tvBlindSecs.setText(Integer.toString(blindSeconds));
        }
    }//end padBlindSecsMins

    //Adjust to Blind levels
    public void setBlind() {

        // Fills the current and next blind labels. At the max level there is no next level, so the
        // next labels show the blindMaxText and blindLevelText resources. Otherwise they show
        // level+1; for example, level 6 of 20 shows fields 6 and 7.
        if (blindLevel == Integer.parseInt(sprBlindMaxLevel.getSelectedItem().toString())) {

            //last blind in the list
            lblSmBlind.setText(getSmBlind(blindLevel));
            lblBgBlind.setText(getBgBlind(blindLevel));
            lblNextSmBlind.setText(getString(R.string.blindMaxText));
            lblNextBgBlind.setText(getString(R.string.blindLevelText));

        } else {
            lblSmBlind.setText(getSmBlind(blindLevel));
            lblBgBlind.setText(getBgBlind(blindLevel));
            lblNextSmBlind.setText(getSmBlind(blindLevel + 1));
            lblNextBgBlind.setText(getBgBlind(blindLevel + 1));
        }
    }//end setBlind

    /**
     * Returns the small blind text typed for the given level, 1 to 20; any other number, including
     * 0 or 21, returns an empty string. The parameter shadows the static blindLevel, so the number
     * passed in is used. This lets setBlind pass blindLevel + 1 to read the next level.
     */
    public String getSmBlind(Integer blindLevel) {
        //create a placeholder for the small blind
        String Blind = "";
        //get the correct settings tab fragment
        if (blindLevel == 1) {
            //find the correct edit text and retrieve the text
            Blind = etSmBlindLevel1.getText().toString();

        } else if (blindLevel == 2) {
            Blind = etSmBlindLevel2.getText().toString();

        } else if (blindLevel == 3) {
            Blind = etSmBlindLevel3.getText().toString();

        } else if (blindLevel == 4) {
            Blind = etSmBlindLevel4.getText().toString();

        } else if (blindLevel == 5) {
            Blind = etSmBlindLevel5.getText().toString();

        } else if (blindLevel == 6) {
            Blind = etSmBlindLevel6.getText().toString();

        } else if (blindLevel == 7) {
            Blind = etSmBlindLevel7.getText().toString();

        } else if (blindLevel == 8) {
            Blind = etSmBlindLevel8.getText().toString();

        } else if (blindLevel == 9) {
            Blind = etSmBlindLevel9.getText().toString();

        } else if (blindLevel == 10) {
            Blind = etSmBlindLevel10.getText().toString();

        } else if (blindLevel == 11) {
            Blind = etSmBlindLevel11.getText().toString();

        } else if (blindLevel == 12) {
            Blind = etSmBlindLevel12.getText().toString();

        } else if (blindLevel == 13) {
            Blind = etSmBlindLevel13.getText().toString();

        } else if (blindLevel == 14) {
            Blind = etSmBlindLevel14.getText().toString();

        } else if (blindLevel == 15) {
            Blind = etSmBlindLevel15.getText().toString();

        } else if (blindLevel == 16) {
            Blind = etSmBlindLevel16.getText().toString();

        } else if (blindLevel == 17) {
            Blind = etSmBlindLevel17.getText().toString();

        } else if (blindLevel == 18) {
            Blind = etSmBlindLevel18.getText().toString();

        } else if (blindLevel == 19) {
            Blind = etSmBlindLevel19.getText().toString();

        } else if (blindLevel == 20) {
            Blind = etSmBlindLevel20.getText().toString();

        }
        //return the small blind string
        return Blind;
    }//end getSmBlind

    /**
     * The same lookup as getSmBlind, reading the big blind fields, with an empty string for
     * numbers outside 1 to 20.
     */
    public String getBgBlind(Integer blindLevel) {
        //create a placeholder for the big blind
        String Blind = "";
        //get the correct settings tab fragment
        if (blindLevel == 1) {
            //find the correct edit text and retrieve the text
            Blind = (etBgBlindLevel1.getText().toString());

        } else if (blindLevel == 2) {
            Blind = (etBgBlindLevel2.getText().toString());

        } else if (blindLevel == 3) {
            Blind = (etBgBlindLevel3.getText().toString());

        } else if (blindLevel == 4) {
            Blind = (etBgBlindLevel4.getText().toString());

        } else if (blindLevel == 5) {
            Blind = (etBgBlindLevel5.getText().toString());

        } else if (blindLevel == 6) {
            Blind = (etBgBlindLevel6.getText().toString());

        } else if (blindLevel == 7) {
            Blind = (etBgBlindLevel7.getText().toString());

        } else if (blindLevel == 8) {
            Blind = (etBgBlindLevel8.getText().toString());

        } else if (blindLevel == 9) {
            Blind = (etBgBlindLevel9.getText().toString());

        } else if (blindLevel == 10) {
            Blind = (etBgBlindLevel10.getText().toString());

        } else if (blindLevel == 11) {
            Blind = (etBgBlindLevel11.getText().toString());

        } else if (blindLevel == 12) {
            Blind = (etBgBlindLevel12.getText().toString());

        } else if (blindLevel == 13) {
            Blind = (etBgBlindLevel13.getText().toString());

        } else if (blindLevel == 14) {
            Blind = (etBgBlindLevel14.getText().toString());

        } else if (blindLevel == 15) {
            Blind = (etBgBlindLevel15.getText().toString());

        } else if (blindLevel == 16) {
            Blind = (etBgBlindLevel16.getText().toString());

        } else if (blindLevel == 17) {
            Blind = (etBgBlindLevel17.getText().toString());

        } else if (blindLevel == 18) {
            Blind = (etBgBlindLevel18.getText().toString());

        } else if (blindLevel == 19) {
            Blind = (etBgBlindLevel19.getText().toString());

        } else if (blindLevel == 20) {
            Blind = (etBgBlindLevel20.getText().toString());

        }
        //return the big blind string
        return Blind;
    }//end getBgBlind

    /**
     * The click handler for the reset button. The View is not read.
     */
    public void resetBlinds(View v){
        loadDefaults();
    }//end resetBlinds

    /**
     * Returns the settings page to the built-in structure: duration index 19, the last max level,
     * and the default blind strings for each level. Level 7 instead gets the break and chip-up
     * texts.
     */
    private void loadDefaults(){
        sprBlindMins.setSelection(19);
        sprBlindMaxLevel.setSelection(sprBlindMaxLevel.getCount()-1);
        etSmBlindLevel1.setText(getString(R.string.defaultSmL1));
        etBgBlindLevel1.setText(getString(R.string.defaultBgL1));
        etSmBlindLevel2.setText(getString(R.string.defaultSmL2));
        etBgBlindLevel2.setText(getString(R.string.defaultBgL2));
        etSmBlindLevel3.setText(getString(R.string.defaultSmL3));
        etBgBlindLevel3.setText(getString(R.string.defaultBgL3));
        etSmBlindLevel4.setText(getString(R.string.defaultSmL4));
        etBgBlindLevel4.setText(getString(R.string.defaultBgL4));
        etSmBlindLevel5.setText(getString(R.string.defaultSmL5));
        etBgBlindLevel5.setText(getString(R.string.defaultBgL5));
        etSmBlindLevel6.setText(getString(R.string.defaultSmL6));
        etBgBlindLevel6.setText(getString(R.string.defaultBgL6));
        // Level 7 holds the break text, which onTick detects so that level runs as a five-minute
        // break.
        etSmBlindLevel7.setText(getString(R.string.breakText));
        etBgBlindLevel7.setText(getString(R.string.chipUpText));
        etSmBlindLevel8.setText(getString(R.string.defaultSmL8));
        etBgBlindLevel8.setText(getString(R.string.defaultBgL8));
        etSmBlindLevel9.setText(getString(R.string.defaultSmL9));
        etBgBlindLevel9.setText(getString(R.string.defaultBgL9));
        etSmBlindLevel10.setText(getString(R.string.defaultSmL10));
        etBgBlindLevel10.setText(getString(R.string.defaultBgL10));
        etSmBlindLevel11.setText(getString(R.string.defaultSmL11));
        etBgBlindLevel11.setText(getString(R.string.defaultBgL11));
        etSmBlindLevel12.setText(getString(R.string.defaultSmL12));
        etBgBlindLevel12.setText(getString(R.string.defaultBgL12));
        etSmBlindLevel13.setText(getString(R.string.defaultSmL13));
        etBgBlindLevel13.setText(getString(R.string.defaultBgL13));
        etSmBlindLevel14.setText(getString(R.string.defaultSmL14));
        etBgBlindLevel14.setText(getString(R.string.defaultBgL14));
        etSmBlindLevel15.setText(getString(R.string.defaultSmL15));
        etBgBlindLevel15.setText(getString(R.string.defaultBgL15));
        etSmBlindLevel16.setText(getString(R.string.defaultSmL16));
        etBgBlindLevel16.setText(getString(R.string.defaultBgL16));
        etSmBlindLevel17.setText(getString(R.string.defaultSmL17));
        etBgBlindLevel17.setText(getString(R.string.defaultBgL17));
        etSmBlindLevel18.setText(getString(R.string.defaultSmL18));
        etBgBlindLevel18.setText(getString(R.string.defaultBgL18));
        etSmBlindLevel19.setText(getString(R.string.defaultSmL19));
        etBgBlindLevel19.setText(getString(R.string.defaultBgL19));
        etSmBlindLevel20.setText(getString(R.string.defaultSmL20));
        etBgBlindLevel20.setText(getString(R.string.defaultBgL20));
    }

    /**
     * Each playSoundN takes a View so it can serve as a click handler, but the View is not read.
     * playBlindSound reuses these methods for the level-end sound.
     */
    public void playSound1(View v){
        playSound(R.raw.magnum357);
    }//end playSound1

    public void playSound2 (View v){
        playSound(R.raw.magnum44);
    }//end playSound2

    public void playSound3 (View v){
        playSound(R.raw.beep10);
    }//end playSound3

    public void playSound4 (View v){
        playSound(R.raw.beep3);
    }//end playSound4

    public void playSound5 (View v){
        playSound(R.raw.beep5);
    }//end playSound5

    public void playSound6 (View v){
        playSound(R.raw.haha);
    }//end playSound6

    public void playSound7 (View v){
        playSound(R.raw.voice14);
    }//end playSound7

    public void playSound8 (View v){
        playSound(R.raw.yo);
    }//end playSound8

    /**
     * decBlindTime calls this when 0:59 remains on the blind clock.
     */
    public void playOneMinWarning (View v) {
        playSound(R.raw.oneminutetogo);
    }//end playOneMinWarning

    /**
     * Creates a new MediaPlayer on every call, so sounds can overlap. Each one is released when
     * its sound ends.
     */
    private void playSound(int Id){

        // create prepares the player from the raw resource id, so start can be called right away.
        MediaPlayer mp = MediaPlayer.create(this, Id);
        mp.setOnCompletionListener(MediaPlayer::release);

        mp.start();
    }//end playSound

    //Check Radio Buttons
    public void sound1Check (View v){
        // Selecting a sound only moves the radio check. The choice reaches selectedSound after
        // savePreferences stores it on leaving this page and loadPreferences reads it on entering
        // the blinds page.
        checkRadioButton(1);
    }//end sound1Check

    //Check Radio Buttons
    public void sound2Check (View v){
        checkRadioButton(2);
    }//end sound2Check

    //Check Radio Buttons
    public void sound3Check (View v){
        checkRadioButton(3);
    }//end sound3Check

    //Check Radio Buttons
    public void sound4Check (View v){
        checkRadioButton(4);
    }//end sound4Check

    //Check Radio Buttons
    public void sound5Check (View v){
        checkRadioButton(5);
    }//end sound5Check

    //Check Radio Buttons
    public void sound6Check (View v){
        checkRadioButton(6);
    }//end sound6Check

    //Check Radio Buttons
    public void sound7Check (View v){
        checkRadioButton(7);
    }//end sound7Check

    //Check Radio Buttons
    public void sound8Check (View v){
        checkRadioButton(8);
    }//end sound8Check

    //Clears and sets radio buttons on sounds fragment
    private void checkRadioButton(int num){

        // Clearing all eight first leaves exactly one button checked after the switch, whatever
        // was checked before.
        rbSound1.setChecked(false);
        rbSound2.setChecked(false);
        rbSound3.setChecked(false);
        rbSound4.setChecked(false);
        rbSound5.setChecked(false);
        rbSound6.setChecked(false);
        rbSound7.setChecked(false);
        rbSound8.setChecked(false);

        switch(num){
            case 1: rbSound1.setChecked(true);
                break;
            case 2: rbSound2.setChecked(true);
                break;
            case 3: rbSound3.setChecked(true);
                break;
            case 4: rbSound4.setChecked(true);
                break;
            case 5: rbSound5.setChecked(true);
                break;
            case 6: rbSound6.setChecked(true);
                break;
            case 7: rbSound7.setChecked(true);
                break;
            case 8: rbSound8.setChecked(true);
                break;
            // A number outside 1 to 8 checks sound 1.
            default:rbSound1.setChecked(true);
                break;
        }

    }//end checkRadioButton

    //Plays Selected Blind Sound
    public void playBlindSound(Integer num) {

        // Maps the sound number to its player. The value 0, which selectedSound holds before
        // preferences are loaded, and any number above 8 both fall to sound 1.
        switch (num) {
            case 1:
                playSound1(mViewPager.getRootView());
                break;
            case 2:
                playSound2(mViewPager.getRootView());
                break;
            case 3:
                playSound3(mViewPager.getRootView());
                break;
            case 4:
                playSound4(mViewPager.getRootView());
                break;
            case 5:
                playSound5(mViewPager.getRootView());
                break;
            case 6:
                playSound6(mViewPager.getRootView());
                break;
            case 7:
                playSound7(mViewPager.getRootView());
                break;
            case 8:
                playSound8(mViewPager.getRootView());
                break;
            default:
                playSound1(mViewPager.getRootView());
        }

    }//end playBlindSound

    //Save Preferences
    private void savePreferences(View rootView){

        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());
        // Writes preferences for the page currently shown. onTabSelected calls this before
        // switching pages, so the page being left is the one saved.
        SharedPreferences.Editor editor = savePreferences.edit();

        //Only the sounds tab has preferences to store
        if(mViewPager.getCurrentItem() == 3){

            //Save the blind sound selected
            if(rbSound1.isChecked()) {
                // The first checked button wins. If none is checked, nothing is stored and the
                // saved sound keeps its earlier value.
                editor.putInt(getString(R.string.blindSound), 1);
            }else if(rbSound2.isChecked()){
                editor.putInt(getString(R.string.blindSound), 2);
            }else if(rbSound3.isChecked()) {
                editor.putInt(getString(R.string.blindSound), 3);
            }else if(rbSound4.isChecked()) {
                editor.putInt(getString(R.string.blindSound), 4);
            }else if(rbSound5.isChecked()) {
                editor.putInt(getString(R.string.blindSound), 5);
            }else if(rbSound6.isChecked()) {
                editor.putInt(getString(R.string.blindSound), 6);
            }else if(rbSound7.isChecked()) {
                editor.putInt(getString(R.string.blindSound), 7);
            }else if(rbSound8.isChecked()) {
                editor.putInt(getString(R.string.blindSound), 8);
            }

        }

        // apply writes the edit to disk in the background, but the in-memory preferences change at
        // once, so loadPreferences right after sees the new value.
        editor.apply();

    }//end savePreferences

    //Load Preference
    private void loadPreferences(View rootView){

        //Get the current settings for editing
        SharedPreferences loadPreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());

        //Loads Preferences based on current displayed tab
        if(mViewPager.getCurrentItem() == 0){

            //Blind timer and game timer do not need to come from preferences but need to be
            //set to the same as the spinner, so when tab is toggled, the timers are displayed with the correct value.
            if(sprBlindMins != null) {

                //Display the blind timer on first tab
                String blindDuration = sprBlindMins.getSelectedItem().toString();
                // Runs only once the settings page view exists, since sprBlindMins is null before
                // that. The blinds page then shows the full duration, for example 20.
                tvBlindMins.setText(blindDuration);
            }

            // etSmBlindLevel1 is null until the settings page is created. Once it exists, the
            // blinds page shows the level 1 and level 2 values from those fields.
            if(etSmBlindLevel1 != null){

                //Displays the blinds on the first tab
                String smBlind = etSmBlindLevel1.getText().toString();
                lblSmBlind.setText(smBlind);
                String bgBlind = etBgBlindLevel1.getText().toString();
                lblBgBlind.setText(bgBlind);
                String smBlindNext = etSmBlindLevel2.getText().toString();
                lblNextSmBlind.setText(smBlindNext);
                String bgBlindNext = etBgBlindLevel2.getText().toString();
                lblNextBgBlind.setText(bgBlindNext);
            }

            // The default of 1 applies when nothing has been saved. The check keeps a stored 0 or
            // negative value from replacing selectedSound.
            if(loadPreferences.getInt(getString(R.string.blindSound), 1) > 0) {
                //Retrieve the value stored in blindSound
                selectedSound = loadPreferences.getInt(getString(R.string.blindSound), 1);
            }

        }else if(mViewPager.getCurrentItem() == 2){

            //Set the name of the preset if a preset is saved
            if (!loadPreferences.getString(getString(R.string.preset1Name), "").equals("")){

                //Retrieve the value stored in entry
                String presetName = loadPreferences.getString(getString(R.string.preset1Name), "");

                //Display the preference data within the correct field
                etPreset1Name.setText(presetName);
            }

            // Each slot name is shown only when one is saved. An empty saved name leaves the field
            // as it is.
            if (!loadPreferences.getString(getString(R.string.preset2Name), "").equals("")){

                //Retrieve the value stored in entry
                String presetName = loadPreferences.getString(getString(R.string.preset2Name), "");

                //Display the preference data within the correct field
                etPreset2Name.setText(presetName);
            }

            if (!loadPreferences.getString(getString(R.string.preset3Name), "").equals("")){

                //Retrieve the value stored in entry
                String presetName = loadPreferences.getString(getString(R.string.preset3Name), "");

                //Display the preference data within the correct field
                etPreset3Name.setText(presetName);
            }

        }else if(mViewPager.getCurrentItem() == 3){

            //Retrieve the value stored in blindSound
            selectedSound = loadPreferences.getInt(getString(R.string.blindSound), 1);

            //Sets the saved selected sound item to be selected in the tab
            switch(selectedSound){
                // Checks the button for the saved sound, and sound 1 for a value outside 1 to 8.
                // The other buttons are not touched here.
                case 1: rbSound1.setChecked(true);
                    break;
                case 2: rbSound2.setChecked(true);
                    break;
                case 3: rbSound3.setChecked(true);
                    break;
                case 4: rbSound4.setChecked(true);
                    break;
                case 5: rbSound5.setChecked(true);
                    break;
                case 6: rbSound6.setChecked(true);
                    break;
                case 7: rbSound7.setChecked(true);
                    break;
                case 8: rbSound8.setChecked(true);
                    break;
                default:rbSound1.setChecked(true);
                    break;
            }

        }

    }//end loadPreferences

    /**
     * Unchecks the other two boxes so the three act as one choice. Clicking a box that is already
     * checked unchecks it, which leaves none checked.
     */
    public void preset1Click (View view){

        cbxPreset2.setChecked(false);
        cbxPreset3.setChecked(false);

    }//end preset1Click

    public void preset2Click (View view){

        cbxPreset1.setChecked(false);
        cbxPreset3.setChecked(false);

    }//end preset2Click

    public void preset3Click (View view){

        cbxPreset1.setChecked(false);
        cbxPreset2.setChecked(false);

    }//end preset3Click

    /**
     * Saves the settings into the first checked slot. A slot accepts a save only when its name
     * field is neither empty nor the presetNameDefault text and no name is stored for it yet. A
     * filled slot must therefore be cleared before reuse. The name goes through this method's
     * editor, while the blind data goes through savePreset1, 2 or 3 with their own editor.
     */
    public void savePreset (View v){

        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(v.getContext());
        SharedPreferences.Editor editor = savePreferences.edit();

        //Checks if a preset is selected and stores value in shared preferences
        if(cbxPreset1.isChecked()) {

            if(etPreset1Name.getText().toString().equals("") || etPreset1Name.getText().toString().equals(getString(R.string.presetNameDefault))){

                //Alert user if blank preset name
                new AlertDialog.Builder(mViewPager.getContext())
                        .setMessage(getString(R.string.blankPresetNameMessage))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
            }else{

                // An empty stored name marks the slot as free. removePreset1 to removePreset3
                // delete the name to free a slot.
                if (savePreferences.getString(getString(R.string.preset1Name), "").equals("")){
                    //Store Preferences
                    editor.putString(getString(R.string.preset1Name), etPreset1Name.getText().toString());
                    savePreset1(v);

                }else{

                    //Alert user if preset slot already in use
                    new AlertDialog.Builder(mViewPager.getContext())
                            .setMessage(getString(R.string.preset1SaveError))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), null)
                            .show();
                }
            }

        }else if(cbxPreset2.isChecked()){

            if(etPreset2Name.getText().toString().equals("") || etPreset2Name.getText().toString().equals(getString(R.string.presetNameDefault))){

                //Alert user if blank preset name
                new AlertDialog.Builder(mViewPager.getContext())
                        .setMessage(getString(R.string.blankPresetNameMessage))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
            }else{

                if (savePreferences.getString(getString(R.string.preset2Name), "").equals("")){
                    //Store Preferences
                    editor.putString(getString(R.string.preset2Name), etPreset2Name.getText().toString());
                    savePreset2(v);

                }else{

                    //Alert user if preset slot already in use
                    new AlertDialog.Builder(mViewPager.getContext())
                            .setMessage(getString(R.string.preset2SaveError))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), null)
                            .show();
                }
            }

        }else if(cbxPreset3.isChecked()){

            if(etPreset3Name.getText().toString().equals("") || etPreset3Name.getText().toString().equals(getString(R.string.presetNameDefault))){

                //Alert user if blank preset name
                new AlertDialog.Builder(mViewPager.getContext())
                        .setMessage(getString(R.string.blankPresetNameMessage))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
            }else{

                if (savePreferences.getString(getString(R.string.preset3Name), "").equals("")){
                    //Store Preferences
                    editor.putString(getString(R.string.preset3Name), etPreset3Name.getText().toString());
                    savePreset3(v);

                }else{

                    //Alert user if preset slot already in use
                    new AlertDialog.Builder(mViewPager.getContext())
                            .setMessage(getString(R.string.preset3SaveError))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), null)
                            .show();
                }
            }

        }else{

            //Alert user to select preset slot to save
            new AlertDialog.Builder(mViewPager.getContext())
                    .setMessage(getString(R.string.presetSaveError))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
        }

        // Applied even when only an alert was shown; with nothing put, the stored values stay
        // unchanged.
        editor.apply();

    }//end savePreset

    /**
     * Loads only when exactly one box is checked, whereas savePreset takes the first checked box;
     * two checked boxes show the load error. The check looks at the name field text, not at the
     * stored data.
     */
    public void loadPreset (View v){

        //Checks if a preset is selected and retrieves the saved value
        if (cbxPreset1.isChecked() && cbxPreset2.isChecked() == false && cbxPreset3.isChecked() == false){

            if(etPreset1Name.getText().toString().equals("") || etPreset1Name.getText().toString().equals(getString(R.string.presetNameDefault))){

                //Alert user to select preset slot to load
                new AlertDialog.Builder(mViewPager.getContext())
                        .setMessage(getString(R.string.presetSelectLoadError))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
            }else{

                // Reached unless the name field is empty or the default text. A slot with no saved
                // data still loads, and every field gets the fallback values in loadPreset1.
                loadPreset1(v);
            }

        }else if(cbxPreset2.isChecked() && cbxPreset1.isChecked() == false && cbxPreset3.isChecked() == false){

            if(etPreset2Name.getText().toString().equals("") || etPreset2Name.getText().toString().equals(getString(R.string.presetNameDefault))){

                //Alert user to select preset slot to load
                new AlertDialog.Builder(mViewPager.getContext())
                        .setMessage(getString(R.string.presetSelectLoadError))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
            }else{

                loadPreset2(v);
            }
        }else if(cbxPreset3.isChecked() && cbxPreset1.isChecked() == false && cbxPreset2.isChecked() == false){

            if(etPreset3Name.getText().toString().equals("") || etPreset3Name.getText().toString().equals(getString(R.string.presetNameDefault))){

                //Alert user to select preset slot to load
                new AlertDialog.Builder(mViewPager.getContext())
                        .setMessage(getString(R.string.presetSelectLoadError))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
            }else{

                loadPreset3(v);
            }
        }else{

            //Alert user to select preset slot to load
            new AlertDialog.Builder(mViewPager.getContext())
                    .setMessage(getString(R.string.presetSelectLoadError))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
        }

    }//end loadPreset

    /**
     * Clears every checked slot, so several can be cleared with one click. The alert appears only
     * when no box is checked.
     */
    public void clearPreset (View v){

        //Checks if a preset is selected
        if (cbxPreset1.isChecked()){
            removePreset1(v);
        }

        if (cbxPreset2.isChecked()){
            removePreset2(v);
        }

        if (cbxPreset3.isChecked()){
            removePreset3(v);
        }

        if(cbxPreset1.isChecked() == false && cbxPreset2.isChecked() == false && cbxPreset3.isChecked() == false){

            //Alert user to select preset to clear
            new AlertDialog.Builder(mViewPager.getContext())
                    .setMessage(getString(R.string.presetSelectClearError))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show();
        }

    }//end clearPreset

    /**
     * Removes the slot's name and its 42 data keys: duration, max level, and the small and big
     * blind of each of the 20 levels. The name field goes back to presetNameDefault, which
     * savePreset and loadPreset treat as unnamed.
     */
    private void removePreset1(View v){

        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(v.getContext());
        SharedPreferences.Editor editor = savePreferences.edit();

        //Removes preset name
        editor.remove(getString(R.string.preset1Name));
        etPreset1Name.setText(getString(R.string.presetNameDefault));

        //Removes preset game data
        editor.remove(getString(R.string.preset1BlindMin));
        editor.remove(getString(R.string.preset1BlindMax));
        editor.remove(getString(R.string.preset1BlindSmL1));
        editor.remove(getString(R.string.preset1BlindBgL1));
        editor.remove(getString(R.string.preset1BlindSmL2));
        editor.remove(getString(R.string.preset1BlindBgL2));
        editor.remove(getString(R.string.preset1BlindSmL3));
        editor.remove(getString(R.string.preset1BlindBgL3));
        editor.remove(getString(R.string.preset1BlindSmL4));
        editor.remove(getString(R.string.preset1BlindBgL4));
        editor.remove(getString(R.string.preset1BlindSmL5));
        editor.remove(getString(R.string.preset1BlindBgL5));
        editor.remove(getString(R.string.preset1BlindSmL6));
        editor.remove(getString(R.string.preset1BlindBgL6));
        editor.remove(getString(R.string.preset1BlindSmL7));
        editor.remove(getString(R.string.preset1BlindBgL7));
        editor.remove(getString(R.string.preset1BlindSmL8));
        editor.remove(getString(R.string.preset1BlindBgL8));
        editor.remove(getString(R.string.preset1BlindSmL9));
        editor.remove(getString(R.string.preset1BlindBgL9));
        editor.remove(getString(R.string.preset1BlindSmL10));
        editor.remove(getString(R.string.preset1BlindBgL10));
        editor.remove(getString(R.string.preset1BlindSmL11));
        editor.remove(getString(R.string.preset1BlindBgL11));
        editor.remove(getString(R.string.preset1BlindSmL12));
        editor.remove(getString(R.string.preset1BlindBgL12));
        editor.remove(getString(R.string.preset1BlindSmL13));
        editor.remove(getString(R.string.preset1BlindBgL13));
        editor.remove(getString(R.string.preset1BlindSmL14));
        editor.remove(getString(R.string.preset1BlindBgL14));
        editor.remove(getString(R.string.preset1BlindSmL15));
        editor.remove(getString(R.string.preset1BlindBgL15));
        editor.remove(getString(R.string.preset1BlindSmL16));
        editor.remove(getString(R.string.preset1BlindBgL16));
        editor.remove(getString(R.string.preset1BlindSmL17));
        editor.remove(getString(R.string.preset1BlindBgL17));
        editor.remove(getString(R.string.preset1BlindSmL18));
        editor.remove(getString(R.string.preset1BlindBgL18));
        editor.remove(getString(R.string.preset1BlindSmL19));
        editor.remove(getString(R.string.preset1BlindBgL19));
        editor.remove(getString(R.string.preset1BlindSmL20));
        editor.remove(getString(R.string.preset1BlindBgL20));

        editor.apply();

    }//end removePreset1

    /**
     * The same removal as removePreset1, for slot 2's keys and name field.
     */
    private void removePreset2(View v){

        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(v.getContext());
        SharedPreferences.Editor editor = savePreferences.edit();

        //Removes preset name
        editor.remove(getString(R.string.preset2Name));
        etPreset2Name.setText(getString(R.string.presetNameDefault));

        //Removes preset game data
        editor.remove(getString(R.string.preset2BlindMin));
        editor.remove(getString(R.string.preset2BlindMax));
        editor.remove(getString(R.string.preset2BlindSmL1));
        editor.remove(getString(R.string.preset2BlindBgL1));
        editor.remove(getString(R.string.preset2BlindSmL2));
        editor.remove(getString(R.string.preset2BlindBgL2));
        editor.remove(getString(R.string.preset2BlindSmL3));
        editor.remove(getString(R.string.preset2BlindBgL3));
        editor.remove(getString(R.string.preset2BlindSmL4));
        editor.remove(getString(R.string.preset2BlindBgL4));
        editor.remove(getString(R.string.preset2BlindSmL5));
        editor.remove(getString(R.string.preset2BlindBgL5));
        editor.remove(getString(R.string.preset2BlindSmL6));
        editor.remove(getString(R.string.preset2BlindBgL6));
        editor.remove(getString(R.string.preset2BlindSmL7));
        editor.remove(getString(R.string.preset2BlindBgL7));
        editor.remove(getString(R.string.preset2BlindSmL8));
        editor.remove(getString(R.string.preset2BlindBgL8));
        editor.remove(getString(R.string.preset2BlindSmL9));
        editor.remove(getString(R.string.preset2BlindBgL9));
        editor.remove(getString(R.string.preset2BlindSmL10));
        editor.remove(getString(R.string.preset2BlindBgL10));
        editor.remove(getString(R.string.preset2BlindSmL11));
        editor.remove(getString(R.string.preset2BlindBgL11));
        editor.remove(getString(R.string.preset2BlindSmL12));
        editor.remove(getString(R.string.preset2BlindBgL12));
        editor.remove(getString(R.string.preset2BlindSmL13));
        editor.remove(getString(R.string.preset2BlindBgL13));
        editor.remove(getString(R.string.preset2BlindSmL14));
        editor.remove(getString(R.string.preset2BlindBgL14));
        editor.remove(getString(R.string.preset2BlindSmL15));
        editor.remove(getString(R.string.preset2BlindBgL15));
        editor.remove(getString(R.string.preset2BlindSmL16));
        editor.remove(getString(R.string.preset2BlindBgL16));
        editor.remove(getString(R.string.preset2BlindSmL17));
        editor.remove(getString(R.string.preset2BlindBgL17));
        editor.remove(getString(R.string.preset2BlindSmL18));
        editor.remove(getString(R.string.preset2BlindBgL18));
        editor.remove(getString(R.string.preset2BlindSmL19));
        editor.remove(getString(R.string.preset2BlindBgL19));
        editor.remove(getString(R.string.preset2BlindSmL20));
        editor.remove(getString(R.string.preset2BlindBgL20));

        editor.apply();

    }//end removePreset2

    /**
     * The same removal as removePreset1, for slot 3's keys and name field.
     */
    private void removePreset3(View v){

        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(v.getContext());
        SharedPreferences.Editor editor = savePreferences.edit();

        //Removes preset name
        editor.remove(getString(R.string.preset3Name));
        etPreset3Name.setText(getString(R.string.presetNameDefault));

        //Removes preset game data
        editor.remove(getString(R.string.preset3BlindMin));
        editor.remove(getString(R.string.preset3BlindMax));
        editor.remove(getString(R.string.preset3BlindSmL1));
        editor.remove(getString(R.string.preset3BlindBgL1));
        editor.remove(getString(R.string.preset3BlindSmL2));
        editor.remove(getString(R.string.preset3BlindBgL2));
        editor.remove(getString(R.string.preset3BlindSmL3));
        editor.remove(getString(R.string.preset3BlindBgL3));
        editor.remove(getString(R.string.preset3BlindSmL4));
        editor.remove(getString(R.string.preset3BlindBgL4));
        editor.remove(getString(R.string.preset3BlindSmL5));
        editor.remove(getString(R.string.preset3BlindBgL5));
        editor.remove(getString(R.string.preset3BlindSmL6));
        editor.remove(getString(R.string.preset3BlindBgL6));
        editor.remove(getString(R.string.preset3BlindSmL7));
        editor.remove(getString(R.string.preset3BlindBgL7));
        editor.remove(getString(R.string.preset3BlindSmL8));
        editor.remove(getString(R.string.preset3BlindBgL8));
        editor.remove(getString(R.string.preset3BlindSmL9));
        editor.remove(getString(R.string.preset3BlindBgL9));
        editor.remove(getString(R.string.preset3BlindSmL10));
        editor.remove(getString(R.string.preset3BlindBgL10));
        editor.remove(getString(R.string.preset3BlindSmL11));
        editor.remove(getString(R.string.preset3BlindBgL11));
        editor.remove(getString(R.string.preset3BlindSmL12));
        editor.remove(getString(R.string.preset3BlindBgL12));
        editor.remove(getString(R.string.preset3BlindSmL13));
        editor.remove(getString(R.string.preset3BlindBgL13));
        editor.remove(getString(R.string.preset3BlindSmL14));
        editor.remove(getString(R.string.preset3BlindBgL14));
        editor.remove(getString(R.string.preset3BlindSmL15));
        editor.remove(getString(R.string.preset3BlindBgL15));
        editor.remove(getString(R.string.preset3BlindSmL16));
        editor.remove(getString(R.string.preset3BlindBgL16));
        editor.remove(getString(R.string.preset3BlindSmL17));
        editor.remove(getString(R.string.preset3BlindBgL17));
        editor.remove(getString(R.string.preset3BlindSmL18));
        editor.remove(getString(R.string.preset3BlindBgL18));
        editor.remove(getString(R.string.preset3BlindSmL19));
        editor.remove(getString(R.string.preset3BlindBgL19));
        editor.remove(getString(R.string.preset3BlindSmL20));
        editor.remove(getString(R.string.preset3BlindBgL20));

        editor.apply();

    }//end removePreset3

    /**
     * Writes slot 1's stored settings into the settings page. Spinner values were stored as item
     * text, so the index is the number minus one; a stored 15 selects index 14. With no stored
     * value, the twenty resource is parsed instead. Missing blind keys fall back to the blank
     * resource.
     */
    private void loadPreset1(View rootView){

        //Get the current settings for editing
        SharedPreferences loadPreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());

        sprBlindMins.setSelection(Integer.parseInt(loadPreferences.getString(getString(R.string.preset1BlindMin), getString(R.string.twenty)))-1);
        sprBlindMaxLevel.setSelection(Integer.parseInt(loadPreferences.getString(getString(R.string.preset1BlindMax), getString(R.string.twenty)))-1);
        etSmBlindLevel1.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL1), getString(R.string.blank))));
        etBgBlindLevel1.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL1), getString(R.string.blank))));
        etSmBlindLevel2.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL2), getString(R.string.blank))));
        etBgBlindLevel2.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL2), getString(R.string.blank))));
        etSmBlindLevel3.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL3), getString(R.string.blank))));
        etBgBlindLevel3.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL3), getString(R.string.blank))));
        etSmBlindLevel4.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL4), getString(R.string.blank))));
        etBgBlindLevel4.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL4), getString(R.string.blank))));
        etSmBlindLevel5.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL5), getString(R.string.blank))));
        etBgBlindLevel5.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL5), getString(R.string.blank))));
        etSmBlindLevel6.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL6), getString(R.string.blank))));
        etBgBlindLevel6.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL6), getString(R.string.blank))));
        etSmBlindLevel7.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL7), getString(R.string.blank))));
        etBgBlindLevel7.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL7), getString(R.string.blank))));
        etSmBlindLevel8.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL8), getString(R.string.blank))));
        etBgBlindLevel8.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL8), getString(R.string.blank))));
        etSmBlindLevel9.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL9), getString(R.string.blank))));
        etBgBlindLevel9.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL9), getString(R.string.blank))));
        etSmBlindLevel10.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL10), getString(R.string.blank))));
        etBgBlindLevel10.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL10), getString(R.string.blank))));
        etSmBlindLevel11.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL11), getString(R.string.blank))));
        etBgBlindLevel11.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL11), getString(R.string.blank))));
        etSmBlindLevel12.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL12), getString(R.string.blank))));
        etBgBlindLevel12.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL12), getString(R.string.blank))));
        etSmBlindLevel13.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL13), getString(R.string.blank))));
        etBgBlindLevel13.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL13), getString(R.string.blank))));
        etSmBlindLevel14.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL14), getString(R.string.blank))));
        etBgBlindLevel14.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL14), getString(R.string.blank))));
        etSmBlindLevel15.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL15), getString(R.string.blank))));
        etBgBlindLevel15.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL15), getString(R.string.blank))));
        etSmBlindLevel16.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL16), getString(R.string.blank))));
        etBgBlindLevel16.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL16), getString(R.string.blank))));
        etSmBlindLevel17.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL17), getString(R.string.blank))));
        etBgBlindLevel17.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL17), getString(R.string.blank))));
        etSmBlindLevel18.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL18), getString(R.string.blank))));
        etBgBlindLevel18.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL18), getString(R.string.blank))));
        etSmBlindLevel19.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL19), getString(R.string.blank))));
        etBgBlindLevel19.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL19), getString(R.string.blank))));
        etSmBlindLevel20.setText((loadPreferences.getString(getString(R.string.preset1BlindSmL20), getString(R.string.blank))));
        etBgBlindLevel20.setText((loadPreferences.getString(getString(R.string.preset1BlindBgL20), getString(R.string.blank))));

    }//end loadPreset1

    /**
     * The same as loadPreset1, reading slot 2's keys.
     */
    private void loadPreset2(View rootView){

        //Get the current settings for editing
        SharedPreferences loadPreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());

        sprBlindMins.setSelection(Integer.parseInt(loadPreferences.getString(getString(R.string.preset2BlindMin), getString(R.string.twenty)))-1);
        sprBlindMaxLevel.setSelection(Integer.parseInt(loadPreferences.getString(getString(R.string.preset2BlindMax), getString(R.string.twenty)))-1);
        etSmBlindLevel1.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL1), getString(R.string.blank))));
        etBgBlindLevel1.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL1), getString(R.string.blank))));
        etSmBlindLevel2.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL2), getString(R.string.blank))));
        etBgBlindLevel2.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL2), getString(R.string.blank))));
        etSmBlindLevel3.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL3), getString(R.string.blank))));
        etBgBlindLevel3.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL3), getString(R.string.blank))));
        etSmBlindLevel4.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL4), getString(R.string.blank))));
        etBgBlindLevel4.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL4), getString(R.string.blank))));
        etSmBlindLevel5.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL5), getString(R.string.blank))));
        etBgBlindLevel5.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL5), getString(R.string.blank))));
        etSmBlindLevel6.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL6), getString(R.string.blank))));
        etBgBlindLevel6.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL6), getString(R.string.blank))));
        etSmBlindLevel7.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL7), getString(R.string.blank))));
        etBgBlindLevel7.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL7), getString(R.string.blank))));
        etSmBlindLevel8.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL8), getString(R.string.blank))));
        etBgBlindLevel8.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL8), getString(R.string.blank))));
        etSmBlindLevel9.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL9), getString(R.string.blank))));
        etBgBlindLevel9.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL9), getString(R.string.blank))));
        etSmBlindLevel10.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL10), getString(R.string.blank))));
        etBgBlindLevel10.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL10), getString(R.string.blank))));
        etSmBlindLevel11.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL11), getString(R.string.blank))));
        etBgBlindLevel11.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL11), getString(R.string.blank))));
        etSmBlindLevel12.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL12), getString(R.string.blank))));
        etBgBlindLevel12.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL12), getString(R.string.blank))));
        etSmBlindLevel13.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL13), getString(R.string.blank))));
        etBgBlindLevel13.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL13), getString(R.string.blank))));
        etSmBlindLevel14.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL14), getString(R.string.blank))));
        etBgBlindLevel14.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL14), getString(R.string.blank))));
        etSmBlindLevel15.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL15), getString(R.string.blank))));
        etBgBlindLevel15.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL15), getString(R.string.blank))));
        etSmBlindLevel16.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL16), getString(R.string.blank))));
        etBgBlindLevel16.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL16), getString(R.string.blank))));
        etSmBlindLevel17.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL17), getString(R.string.blank))));
        etBgBlindLevel17.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL17), getString(R.string.blank))));
        etSmBlindLevel18.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL18), getString(R.string.blank))));
        etBgBlindLevel18.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL18), getString(R.string.blank))));
        etSmBlindLevel19.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL19), getString(R.string.blank))));
        etBgBlindLevel19.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL19), getString(R.string.blank))));
        etSmBlindLevel20.setText((loadPreferences.getString(getString(R.string.preset2BlindSmL20), getString(R.string.blank))));
        etBgBlindLevel20.setText((loadPreferences.getString(getString(R.string.preset2BlindBgL20), getString(R.string.blank))));

    }//end loadPreset2

    /**
     * The same as loadPreset1, reading slot 3's keys.
     */
    private void loadPreset3(View rootView){

        //Get the current settings for editing
        SharedPreferences loadPreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());

        sprBlindMins.setSelection(Integer.parseInt(loadPreferences.getString(getString(R.string.preset3BlindMin), getString(R.string.twenty)))-1);
        sprBlindMaxLevel.setSelection(Integer.parseInt(loadPreferences.getString(getString(R.string.preset3BlindMax), getString(R.string.twenty)))-1);
        etSmBlindLevel1.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL1), getString(R.string.blank))));
        etBgBlindLevel1.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL1), getString(R.string.blank))));
        etSmBlindLevel2.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL2), getString(R.string.blank))));
        etBgBlindLevel2.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL2), getString(R.string.blank))));
        etSmBlindLevel3.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL3), getString(R.string.blank))));
        etBgBlindLevel3.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL3), getString(R.string.blank))));
        etSmBlindLevel4.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL4), getString(R.string.blank))));
        etBgBlindLevel4.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL4), getString(R.string.blank))));
        etSmBlindLevel5.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL5), getString(R.string.blank))));
        etBgBlindLevel5.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL5), getString(R.string.blank))));
        etSmBlindLevel6.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL6), getString(R.string.blank))));
        etBgBlindLevel6.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL6), getString(R.string.blank))));
        etSmBlindLevel7.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL7), getString(R.string.blank))));
        etBgBlindLevel7.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL7), getString(R.string.blank))));
        etSmBlindLevel8.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL8), getString(R.string.blank))));
        etBgBlindLevel8.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL8), getString(R.string.blank))));
        etSmBlindLevel9.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL9), getString(R.string.blank))));
        etBgBlindLevel9.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL9), getString(R.string.blank))));
        etSmBlindLevel10.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL10), getString(R.string.blank))));
        etBgBlindLevel10.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL10), getString(R.string.blank))));
        etSmBlindLevel11.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL11), getString(R.string.blank))));
        etBgBlindLevel11.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL11), getString(R.string.blank))));
        etSmBlindLevel12.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL12), getString(R.string.blank))));
        etBgBlindLevel12.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL12), getString(R.string.blank))));
        etSmBlindLevel13.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL13), getString(R.string.blank))));
        etBgBlindLevel13.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL13), getString(R.string.blank))));
        etSmBlindLevel14.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL14), getString(R.string.blank))));
        etBgBlindLevel14.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL14), getString(R.string.blank))));
        etSmBlindLevel15.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL15), getString(R.string.blank))));
        etBgBlindLevel15.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL15), getString(R.string.blank))));
        etSmBlindLevel16.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL16), getString(R.string.blank))));
        etBgBlindLevel16.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL16), getString(R.string.blank))));
        etSmBlindLevel17.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL17), getString(R.string.blank))));
        etBgBlindLevel17.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL17), getString(R.string.blank))));
        etSmBlindLevel18.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL18), getString(R.string.blank))));
        etBgBlindLevel18.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL18), getString(R.string.blank))));
        etSmBlindLevel19.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL19), getString(R.string.blank))));
        etBgBlindLevel19.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL19), getString(R.string.blank))));
        etSmBlindLevel20.setText((loadPreferences.getString(getString(R.string.preset3BlindSmL20), getString(R.string.blank))));
        etBgBlindLevel20.setText((loadPreferences.getString(getString(R.string.preset3BlindBgL20), getString(R.string.blank))));

    }//end loadPreset3

    /**
     * Stores the spinner selections as their item text and each blind field as text under slot 1's
     * keys. loadPreset1 reads them back in the same form.
     */
    private void savePreset1(View rootView){
        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());
        SharedPreferences.Editor editor = savePreferences.edit();

        //Save blind structure game data
        editor.putString(getString(R.string.preset1BlindMin), sprBlindMins.getSelectedItem().toString());
        editor.putString(getString(R.string.preset1BlindMax), sprBlindMaxLevel.getSelectedItem().toString());
        editor.putString(getString(R.string.preset1BlindSmL1), etSmBlindLevel1.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL1), etBgBlindLevel1.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL2), etSmBlindLevel2.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL2), etBgBlindLevel2.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL3), etSmBlindLevel3.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL3), etBgBlindLevel3.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL4), etSmBlindLevel4.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL4), etBgBlindLevel4.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL5), etSmBlindLevel5.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL5), etBgBlindLevel5.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL6), etSmBlindLevel6.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL6), etBgBlindLevel6.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL7), etSmBlindLevel7.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL7), etBgBlindLevel7.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL8), etSmBlindLevel8.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL8), etBgBlindLevel8.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL9), etSmBlindLevel9.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL9), etBgBlindLevel9.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL10), etSmBlindLevel10.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL10), etBgBlindLevel10.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL11), etSmBlindLevel11.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL11), etBgBlindLevel11.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL12), etSmBlindLevel12.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL12), etBgBlindLevel12.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL13), etSmBlindLevel13.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL13), etBgBlindLevel13.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL14), etSmBlindLevel14.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL14), etBgBlindLevel14.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL15), etSmBlindLevel15.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL15), etBgBlindLevel15.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL16), etSmBlindLevel16.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL16), etBgBlindLevel16.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL17), etSmBlindLevel17.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL17), etBgBlindLevel17.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL18), etSmBlindLevel18.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL18), etBgBlindLevel18.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL19), etSmBlindLevel19.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL19), etBgBlindLevel19.getText().toString());
        editor.putString(getString(R.string.preset1BlindSmL20), etSmBlindLevel20.getText().toString());
        editor.putString(getString(R.string.preset1BlindBgL20), etBgBlindLevel20.getText().toString());

        editor.apply();

    }//end savePreset1

    /**
     * The same as savePreset1, writing under slot 2's keys.
     */
    private void savePreset2(View rootView){
        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());
        SharedPreferences.Editor editor = savePreferences.edit();

        //Save blind structure game data
        editor.putString(getString(R.string.preset2BlindMin), sprBlindMins.getSelectedItem().toString());
        editor.putString(getString(R.string.preset2BlindMax), sprBlindMaxLevel.getSelectedItem().toString());
        editor.putString(getString(R.string.preset2BlindSmL1), etSmBlindLevel1.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL1), etBgBlindLevel1.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL2), etSmBlindLevel2.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL2), etBgBlindLevel2.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL3), etSmBlindLevel3.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL3), etBgBlindLevel3.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL4), etSmBlindLevel4.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL4), etBgBlindLevel4.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL5), etSmBlindLevel5.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL5), etBgBlindLevel5.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL6), etSmBlindLevel6.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL6), etBgBlindLevel6.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL7), etSmBlindLevel7.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL7), etBgBlindLevel7.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL8), etSmBlindLevel8.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL8), etBgBlindLevel8.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL9), etSmBlindLevel9.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL9), etBgBlindLevel9.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL10), etSmBlindLevel10.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL10), etBgBlindLevel10.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL11), etSmBlindLevel11.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL11), etBgBlindLevel11.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL12), etSmBlindLevel12.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL12), etBgBlindLevel12.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL13), etSmBlindLevel13.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL13), etBgBlindLevel13.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL14), etSmBlindLevel14.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL14), etBgBlindLevel14.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL15), etSmBlindLevel15.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL15), etBgBlindLevel15.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL16), etSmBlindLevel16.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL16), etBgBlindLevel16.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL17), etSmBlindLevel17.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL17), etBgBlindLevel17.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL18), etSmBlindLevel18.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL18), etBgBlindLevel18.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL19), etSmBlindLevel19.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL19), etBgBlindLevel19.getText().toString());
        editor.putString(getString(R.string.preset2BlindSmL20), etSmBlindLevel20.getText().toString());
        editor.putString(getString(R.string.preset2BlindBgL20), etBgBlindLevel20.getText().toString());

        editor.apply();

    }//end savePreset2

    /**
     * The same as savePreset1, writing under slot 3's keys.
     */
    private void savePreset3(View rootView){
        //Get the current settings for editing
        SharedPreferences savePreferences = PreferenceManager.getDefaultSharedPreferences(rootView.getContext());
        SharedPreferences.Editor editor = savePreferences.edit();

        //Save blind structure game data
        editor.putString(getString(R.string.preset3BlindMin), sprBlindMins.getSelectedItem().toString());
        editor.putString(getString(R.string.preset3BlindMax), sprBlindMaxLevel.getSelectedItem().toString());
        editor.putString(getString(R.string.preset3BlindSmL1), etSmBlindLevel1.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL1), etBgBlindLevel1.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL2), etSmBlindLevel2.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL2), etBgBlindLevel2.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL3), etSmBlindLevel3.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL3), etBgBlindLevel3.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL4), etSmBlindLevel4.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL4), etBgBlindLevel4.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL5), etSmBlindLevel5.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL5), etBgBlindLevel5.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL6), etSmBlindLevel6.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL6), etBgBlindLevel6.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL7), etSmBlindLevel7.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL7), etBgBlindLevel7.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL8), etSmBlindLevel8.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL8), etBgBlindLevel8.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL9), etSmBlindLevel9.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL9), etBgBlindLevel9.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL10), etSmBlindLevel10.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL10), etBgBlindLevel10.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL11), etSmBlindLevel11.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL11), etBgBlindLevel11.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL12), etSmBlindLevel12.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL12), etBgBlindLevel12.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL13), etSmBlindLevel13.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL13), etBgBlindLevel13.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL14), etSmBlindLevel14.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL14), etBgBlindLevel14.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL15), etSmBlindLevel15.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL15), etBgBlindLevel15.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL16), etSmBlindLevel16.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL16), etBgBlindLevel16.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL17), etSmBlindLevel17.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL17), etBgBlindLevel17.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL18), etSmBlindLevel18.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL18), etBgBlindLevel18.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL19), etSmBlindLevel19.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL19), etBgBlindLevel19.getText().toString());
        editor.putString(getString(R.string.preset3BlindSmL20), etSmBlindLevel20.getText().toString());
        editor.putString(getString(R.string.preset3BlindBgL20), etBgBlindLevel20.getText().toString());

        editor.apply();

    }//end savePreset3

    /**
     * Toggles a break on the level whose button was tapped, chosen by the view id. With "+"
     * showing, the level's two fields get the break and chip-up texts and the button shows "-".
     * Otherwise both fields get the blank resource and the button shows "+", so the blind values
     * typed before the break are not restored.
     */
    public void addBreak (View v) {

        switch (v.getId()) {

            case R.id.btnBreak1:

                // For example, tapping level 4's button with "+" showing turns level 4 into a
                // break, which onTick then times as five minutes when level 3 ends.
                if (btnAddBreak1.getText().toString().equals("+")) {
                    etSmBlindLevel1.setText(getString(R.string.breakText));
                    etBgBlindLevel1.setText(getString(R.string.chipUpText));
                    btnAddBreak1.setText("-");
                } else {
                    etSmBlindLevel1.setText(getString(R.string.blank));
                    etBgBlindLevel1.setText(getString(R.string.blank));
                    btnAddBreak1.setText("+");
                }
                break;

            case R.id.btnBreak2:

                if (btnAddBreak2.getText().toString().equals("+")) {
                    etSmBlindLevel2.setText(getString(R.string.breakText));
                    etBgBlindLevel2.setText(getString(R.string.chipUpText));
                    btnAddBreak2.setText("-");
                } else {
                    etSmBlindLevel2.setText(getString(R.string.blank));
                    etBgBlindLevel2.setText(getString(R.string.blank));
                    btnAddBreak2.setText("+");
                }
                break;

            case R.id.btnBreak3:

                if (btnAddBreak3.getText().toString().equals("+")) {
                    etSmBlindLevel3.setText(getString(R.string.breakText));
                    etBgBlindLevel3.setText(getString(R.string.chipUpText));
                    btnAddBreak3.setText("-");
                } else {
                    etSmBlindLevel3.setText(getString(R.string.blank));
                    etBgBlindLevel3.setText(getString(R.string.blank));
                    btnAddBreak3.setText("+");
                }
                break;

            case R.id.btnBreak4:

                if (btnAddBreak4.getText().toString().equals("+")) {
                    etSmBlindLevel4.setText(getString(R.string.breakText));
                    etBgBlindLevel4.setText(getString(R.string.chipUpText));
                    btnAddBreak4.setText("-");
                } else {
                    etSmBlindLevel4.setText(getString(R.string.blank));
                    etBgBlindLevel4.setText(getString(R.string.blank));
                    btnAddBreak4.setText("+");
                }
                break;

            case R.id.btnBreak5:

                if (btnAddBreak5.getText().toString().equals("+")) {
                    etSmBlindLevel5.setText(getString(R.string.breakText));
                    etBgBlindLevel5.setText(getString(R.string.chipUpText));
                    btnAddBreak5.setText("-");
                } else {
                    etSmBlindLevel5.setText(getString(R.string.blank));
                    etBgBlindLevel5.setText(getString(R.string.blank));
                    btnAddBreak5.setText("+");
                }
                break;

            case R.id.btnBreak6:

                if (btnAddBreak6.getText().toString().equals("+")) {
                    etSmBlindLevel6.setText(getString(R.string.breakText));
                    etBgBlindLevel6.setText(getString(R.string.chipUpText));
                    btnAddBreak6.setText("-");
                } else {
                    etSmBlindLevel6.setText(getString(R.string.blank));
                    etBgBlindLevel6.setText(getString(R.string.blank));
                    btnAddBreak6.setText("+");
                }
                break;

            case R.id.btnBreak7:

                if (btnAddBreak7.getText().toString().equals("+")) {
                    etSmBlindLevel7.setText(getString(R.string.breakText));
                    etBgBlindLevel7.setText(getString(R.string.chipUpText));
                    btnAddBreak7.setText("-");
                } else {
                    etSmBlindLevel7.setText(getString(R.string.blank));
                    etBgBlindLevel7.setText(getString(R.string.blank));
                    btnAddBreak7.setText("+");
                }
                break;

            case R.id.btnBreak8:

                if (btnAddBreak8.getText().toString().equals("+")) {
                    etSmBlindLevel8.setText(getString(R.string.breakText));
                    etBgBlindLevel8.setText(getString(R.string.chipUpText));
                    btnAddBreak8.setText("-");
                } else {
                    etSmBlindLevel8.setText(getString(R.string.blank));
                    etBgBlindLevel8.setText(getString(R.string.blank));
                    btnAddBreak8.setText("+");
                }
                break;

            case R.id.btnBreak9:

                if (btnAddBreak9.getText().toString().equals("+")) {
                    etSmBlindLevel9.setText(getString(R.string.breakText));
                    etBgBlindLevel9.setText(getString(R.string.chipUpText));
                    btnAddBreak9.setText("-");
                } else {
                    etSmBlindLevel9.setText(getString(R.string.blank));
                    etBgBlindLevel9.setText(getString(R.string.blank));
                    btnAddBreak9.setText("+");
                }
                break;

            case R.id.btnBreak10:

                if (btnAddBreak10.getText().toString().equals("+")) {
                    etSmBlindLevel10.setText(getString(R.string.breakText));
                    etBgBlindLevel10.setText(getString(R.string.chipUpText));
                    btnAddBreak10.setText("-");
                } else {
                    etSmBlindLevel10.setText(getString(R.string.blank));
                    etBgBlindLevel10.setText(getString(R.string.blank));
                    btnAddBreak10.setText("+");
                }
                break;

            case R.id.btnBreak11:

                if (btnAddBreak11.getText().toString().equals("+")) {
                    etSmBlindLevel11.setText(getString(R.string.breakText));
                    etBgBlindLevel11.setText(getString(R.string.chipUpText));
                    btnAddBreak11.setText("-");
                } else {
                    etSmBlindLevel11.setText(getString(R.string.blank));
                    etBgBlindLevel11.setText(getString(R.string.blank));
                    btnAddBreak11.setText("+");
                }
                break;

            case R.id.btnBreak12:

                if (btnAddBreak12.getText().toString().equals("+")) {
                    etSmBlindLevel12.setText(getString(R.string.breakText));
                    etBgBlindLevel12.setText(getString(R.string.chipUpText));
                    btnAddBreak12.setText("-");
                } else {
                    etSmBlindLevel12.setText(getString(R.string.blank));
                    etBgBlindLevel12.setText(getString(R.string.blank));
                    btnAddBreak12.setText("+");
                }
                break;

            case R.id.btnBreak13:

                if (btnAddBreak13.getText().toString().equals("+")) {
                    etSmBlindLevel13.setText(getString(R.string.breakText));
                    etBgBlindLevel13.setText(getString(R.string.chipUpText));
                    btnAddBreak13.setText("-");
                } else {
                    etSmBlindLevel13.setText(getString(R.string.blank));
                    etBgBlindLevel13.setText(getString(R.string.blank));
                    btnAddBreak13.setText("+");
                }
                break;

            case R.id.btnBreak14:

                if (btnAddBreak14.getText().toString().equals("+")) {
                    etSmBlindLevel14.setText(getString(R.string.breakText));
                    etBgBlindLevel14.setText(getString(R.string.chipUpText));
                    btnAddBreak14.setText("-");
                } else {
                    etSmBlindLevel14.setText(getString(R.string.blank));
                    etBgBlindLevel14.setText(getString(R.string.blank));
                    btnAddBreak14.setText("+");
                }
                break;

            case R.id.btnBreak15:

                if (btnAddBreak15.getText().toString().equals("+")) {
                    etSmBlindLevel15.setText(getString(R.string.breakText));
                    etBgBlindLevel15.setText(getString(R.string.chipUpText));
                    btnAddBreak15.setText("-");
                } else {
                    etSmBlindLevel15.setText(getString(R.string.blank));
                    etBgBlindLevel15.setText(getString(R.string.blank));
                    btnAddBreak15.setText("+");
                }
                break;

            case R.id.btnBreak16:

                if (btnAddBreak16.getText().toString().equals("+")) {
                    etSmBlindLevel16.setText(getString(R.string.breakText));
                    etBgBlindLevel16.setText(getString(R.string.chipUpText));
                    btnAddBreak16.setText("-");
                } else {
                    etSmBlindLevel16.setText(getString(R.string.blank));
                    etBgBlindLevel16.setText(getString(R.string.blank));
                    btnAddBreak16.setText("+");
                }
                break;

            case R.id.btnBreak17:

                if (btnAddBreak17.getText().toString().equals("+")) {
                    etSmBlindLevel17.setText(getString(R.string.breakText));
                    etBgBlindLevel17.setText(getString(R.string.chipUpText));
                    btnAddBreak17.setText("-");
                } else {
                    etSmBlindLevel17.setText(getString(R.string.blank));
                    etBgBlindLevel17.setText(getString(R.string.blank));
                    btnAddBreak17.setText("+");
                }
                break;

            case R.id.btnBreak18:

                if (btnAddBreak18.getText().toString().equals("+")) {
                    etSmBlindLevel18.setText(getString(R.string.breakText));
                    etBgBlindLevel18.setText(getString(R.string.chipUpText));
                    btnAddBreak18.setText("-");
                } else {
                    etSmBlindLevel18.setText(getString(R.string.blank));
                    etBgBlindLevel18.setText(getString(R.string.blank));
                    btnAddBreak18.setText("+");
                }
                break;

            case R.id.btnBreak19:

                if (btnAddBreak19.getText().toString().equals("+")) {
                    etSmBlindLevel19.setText(getString(R.string.breakText));
                    etBgBlindLevel19.setText(getString(R.string.chipUpText));
                    btnAddBreak19.setText("-");
                } else {
                    etSmBlindLevel19.setText(getString(R.string.blank));
                    etBgBlindLevel19.setText(getString(R.string.blank));
                    btnAddBreak19.setText("+");
                }
                break;

            case R.id.btnBreak20:

                if (btnAddBreak20.getText().toString().equals("+")) {
                    etSmBlindLevel20.setText(getString(R.string.breakText));
                    etBgBlindLevel20.setText(getString(R.string.chipUpText));
                    btnAddBreak20.setText("-");
                } else {
                    etSmBlindLevel20.setText(getString(R.string.blank));
                    etBgBlindLevel20.setText(getString(R.string.blank));
                    btnAddBreak20.setText("+");
                }
                break;

        }

    }//end addBreak

    /**
     * Shows a dialog with a text field and adds its text to the player list on OK. The text is
     * added as typed, even when empty. Cancel closes the dialog without changes.
     */
    public void addPlayer(View v){

        final EditText input = new EditText(mViewPager.getContext());

        new AlertDialog.Builder(mViewPager.getContext())
                .setTitle(getString(R.string.addPlayerDialogTitle))
                .setMessage(getString(R.string.addPlayerDialogMessage))
                .setView(input)
                .setPositiveButton(getString(R.string.dialogOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String value = input.getText().toString();
                        // Adds through the adapter, which updates the shared playerList and
                        // redraws the ListView.
                        playerListAdapter.add(value);
                        // The ListView reports the adapter's item count, so the label includes the
                        // new row.
                        tvNumPlayers.setText(Integer.toString(playerListView.getCount()));
                    }

                })
                .setNegativeButton(getString(R.string.dialogCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();

    }//end addPlayer

    /**
     * Shuffles the players and relabels each row with its table and seat. The original names are
     * kept in resetArrayList so clearSeating can undo the allocation.
     */
    public void allocateSeats(View v){

        ArrayList<String> playerArrayList = new ArrayList<>();
        // A fresh copy on every call, holding the names as they were listed before this
        // allocation.
        resetArrayList = new ArrayList<>();

        for(int i=0; i< playerListAdapter.getCount(); i++){

            playerArrayList.add(playerListAdapter.getItem(i));
            resetArrayList.add(playerListAdapter.getItem(i));//use for reset seating
        }

        int maxTables = 1;
        int maxSeats = 8;
        int maxAllowedPlayers;
        
        // Maps the spinner position to tables and seats per table: 0 gives 1×8, 1 gives 1×10, 2
        // gives 2×8, 3 gives 2×10, 4 gives 3×8, 5 gives 3×10, and any other position 2×10.
        switch(sprNoOfTables.getSelectedItemPosition()){
            
            case 0: maxTables = 1;
                    maxSeats = 8;
                break;
            case 1: maxTables = 1;
                    maxSeats = 10;
                break;
            case 2: maxTables = 2;
                    maxSeats = 8;
                break;
            case 3: maxTables = 2;
                    maxSeats = 10;
                break;
            case 4: maxTables = 3;
                    maxSeats = 8;
                break;
            case 5: maxTables = 3;
                    maxSeats = 10;
                break;
            default: maxTables = 2;
                     maxSeats = 10;
        }
        
        maxAllowedPlayers = maxTables * maxSeats;

        // An empty list shows an error. More players than tables times seats, for example 17 for
        // 2×8 = 16, shows the table size error. Neither case changes the list.
        if(playerArrayList.size() < 1){

            new AlertDialog.Builder(mViewPager.getContext())
                    .setMessage(getString(R.string.noPlayersError))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.dialogOK), null)
                    .show();


        }else if(playerArrayList.size() > maxAllowedPlayers){

            new AlertDialog.Builder(mViewPager.getContext())
                    .setMessage(getString(R.string.tableSizeSelectError))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.dialogOK), null)
                    .show();

        }else{

            int seatNumber = 1;
            int tableCount = 1;
            int playersPerTable = maxSeats;
            // Clearing the adapter empties the shared list, which is why the names were copied
            // first.
            playerListAdapter.clear();
            Collections.shuffle(playerArrayList);

            // When the players fit one table, all of them sit at table 1. Above that they are
            // spread evenly; 13 players on 2×10 gives ceil(13/2) = 7, so table 1 gets seats 1 to 7
            // and table 2 gets seats 1 to 6.
            if(playerArrayList.size() > maxSeats){

                playersPerTable = (int) Math.ceil((double)playerArrayList.size() / maxTables);

            }

            int sizePlayerArrayList = playerArrayList.size();

            for(int i=0; i<sizePlayerArrayList; i++){

                // seatNumber restarts at 1 and tableCount rises once a table holds
                // playersPerTable. Since playersPerTable × maxTables is at least the player count
                // here, every player gets a row.
                if(seatNumber <= playersPerTable && tableCount <= maxTables){

                    playerListAdapter.add(getString(R.string.tableText) + tableCount + getString(R.string.seatText) +
                            seatNumber + ", " + playerArrayList.get(i));
                    seatNumber++;
                }
                if(seatNumber > playersPerTable){

                    seatNumber = 1;
                    tableCount++;

                }
            }

            // The allocation must be undone with Clear before players are added or seated again.
            btnAllocateSeating.setEnabled(false);
            btnClearSeating.setEnabled(true);
            btnAddPlayer.setEnabled(false);
        }

    }//end allocateSeats

    /**
     * Puts back the names that resetArrayList saved before the last allocation. It relies on an
     * allocation having happened first, which the Clear button's enabled state follows.
     */
    public void clearSeating(View v){
        
        playerListAdapter.clear();
        playerListAdapter.addAll(resetArrayList);
        
        //Set the count of players in the player list to tvNumPlayers
        tvNumPlayers.setText(Integer.toString(playerListView.getCount()));
        
        btnClearSeating.setEnabled(false);
        btnAllocateSeating.setEnabled(true);
        btnAddPlayer.setEnabled(true);
        
    }//end clearSeating

    /**
     * Back saves the current page's preferences first. On another page it returns to the blinds
     * page; on the blinds page it asks before stopping the timer and exiting. Moving the pager
     * fires onPageSelected, so the tab and its save and load follow.
     */
    @Override
    public void onBackPressed() {

        //Remember changes when app closes but game has not stopped or been paused
        //Save Preferences
        savePreferences(mViewPager.getRootView());

        if(mViewPager.getCurrentItem() != 0){
            mViewPager.setCurrentItem(0);
        }else{
            new AlertDialog.Builder(mViewPager.getContext())
                    .setMessage(getString(R.string.exitTimerMessage))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.dialogNo), null)
                    .setPositiveButton(getString(R.string.dialogYes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Resets the clocks and removes the tick chain before closeApp ends
                            // the process.
                            stopTimer(mViewPager);
                            closeApp();
                        }
                    })
                    .show();
        }
    }//end onBackPressed

    /**
     * Joins the four message lines with line breaks into one dialog. The MenuItem is not read.
     */
    public void aboutApp (MenuItem item) {

        new AlertDialog.Builder(mViewPager.getContext())
                .setMessage(getString(R.string.aboutMessageLine1) + "\n" + getString(R.string.aboutMessageLine2) + "\n" +
                        getString(R.string.aboutMessageLine3) + "\n" + getString(R.string.aboutMessageLine4))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.dialogClose), null)
                .show();
    }//end aboutApp

    /**
     * Stops and exits at once, without the confirmation that Back asks for on the blinds page.
     */
    public void exitApp (MenuItem item) {

        //Stops timer if playing and clears data
        stopTimer(mViewPager);
        closeApp();
    }//end exitApp

    private void closeApp(){
        // System.exit(0) ends the Java process with status 0 at once, rather than finishing the
        // activity.
        System.exit(0);
    }//end closeApp

}//end MainActivity
