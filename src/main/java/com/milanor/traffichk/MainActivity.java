/*
 * Hosts the app's traffic screens in one container, swapping in a library fragment at a time from
 * the navigation drawer or the action bar. It also ties an ad banner, analytics and text-to-speech
 * to its lifecycle. Preferences are reloaded before views are built on create and on every resume,
 * which applies the stored locale and analytics opt-out. Each screen fragment is added under a
 * fixed tag that back handling and read-aloud look up later. Leaving the app goes through an
 * in-layout confirm card.
 */
package com.milanor.traffichk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.milanor.library.journey.JtiTabsFragment;
import com.milanor.library.jtimap.JtiMapFragment;
import com.milanor.library.traffic.TrafficFragment;
import com.milanor.library.b.ntspeed.PagerFragment;
import com.milanor.library.trafficsnapshot.SnapshotFragment;
import com.milanor.library.uikit.ads.AdHelper;
import com.milanor.library.uikit.ads.DebugAdListener;
import com.milanor.library.unifiedabout.activities.SupportUsActivity;
import com.milanor.library.unifiedpref.UnifiedPreferences;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so all instances share it; replaced by initPreferences on every create and resume.
     */
    static UnifiedPreferences prefs;
    private Toolbar toolbar;

    /**
     * Package-visible; created in each onResume and shut down in each onPause, so it works only
     * between those calls.
     */
    TextToSpeech tts;

    private TrafficFragment stnFragment;
    private PagerFragment ntsFragment;
    private JtiTabsFragment jtisFragment;
    private JtiMapFragment jtisMapFragment;
    private SnapshotFragment tssFragment;

    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private LinearLayout leftDrawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerAdapter drawerAdapter;
    private RelativeLayout exitConfirmView;
    private LinearLayout exitDialogCard;
    private TextView exitDialogHeader;
    private TextView exitDialogText;
    private Button okButton;
    private Button cancelButton;

    private AdView adView;

    // Constants
    private final String prefTag = "psi-hktraffic";

    // Flags
    boolean debug = false;
    private boolean analyticsEnabled = false;
    /**
     * Reset to false whenever the confirm card is shown or hidden; when true, the next back press
     * ends the app.
     */
    boolean exitPending = false;


    /**
     * True when the layout has no DrawerLayout; onOptionsItemSelected then uses its branch without
     * the drawer toggle.
     */
    private boolean drawerUnavailable = false;

    // Analytics
    private HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();


    /**
     * Maps a drawer row to an action by the row's string resource id rather than its position, so
     * reordering rows in DrawerAdapter needs no change here. Tracked choices record a named screen
     * view and dispatch it at once when analytics are on; the TTS settings row is not tracked. The
     * drawer closes after every choice, including ids that match no case.
     */
    final void selectDrawerItem(int position) {
        int itemId = drawerAdapter.getItemResId(position);
        if (itemId == R.string.drawer_config_language) {
            if (analyticsEnabled) {
                AnalyticsHelper.trackScreen(trackers, getApplicationContext(), TrackerId.APP_TRACKER, "Change Language");
                AnalyticsHelper.dispatchAnalytics(getApplicationContext());
            }
            startActivity(new Intent(this, LanguageActivity.class));
        } else if (itemId == R.string.stn) {
            if (analyticsEnabled) {
                AnalyticsHelper.trackScreen(trackers, getApplicationContext(), TrackerId.APP_TRACKER, "showSTNF");
                AnalyticsHelper.dispatchAnalytics(getApplicationContext());
            }
            showStnFragment();

        } else if (itemId == R.string.ntspeed) {
            if (analyticsEnabled) {
                AnalyticsHelper.trackScreen(trackers, getApplicationContext(), TrackerId.APP_TRACKER, "showNTSMPF");
                AnalyticsHelper.dispatchAnalytics(getApplicationContext());
            }
            showNtsSpeed();

        } else if (itemId == R.string.jti) {
            if (analyticsEnabled) {
                AnalyticsHelper.trackScreen(trackers, getApplicationContext(), TrackerId.APP_TRACKER, "showJTIS");
                AnalyticsHelper.dispatchAnalytics(getApplicationContext());
            }
            showJtiList();

        } else if (itemId == R.string.tss) {
            if (analyticsEnabled) {
                AnalyticsHelper.trackScreen(trackers, getApplicationContext(), TrackerId.APP_TRACKER, "showTSS");
                AnalyticsHelper.dispatchAnalytics(getApplicationContext());
            }
            showTssFragment();

        } else if (itemId == R.string.drawer_config_about) {
            if (analyticsEnabled) {
                AnalyticsHelper.trackScreen(trackers, getApplicationContext(), TrackerId.APP_TRACKER, "showUnifiedAboutHD");
                AnalyticsHelper.dispatchAnalytics(getApplicationContext());
            }
            openAboutActivity();

        } else if (itemId == R.string.drawer_config_tts) {
            // Opens the system text-to-speech settings screen by its action string.
            Intent installTTSIntent = new Intent();
            installTTSIntent.setAction("com.android.settings.TTS_SETTINGS");
            startActivity(installTTSIntent);
        } else if (itemId == R.string.menu_donate) {
            if (analyticsEnabled) {
                AnalyticsHelper.trackScreen(trackers, getApplicationContext(), TrackerId.APP_TRACKER, "showCoffee");
                AnalyticsHelper.dispatchAnalytics(getApplicationContext());
            }
            // SupportUsActivity is set up entirely by these extras; the button background and the
            // version name are passed as resource ids (ints), not resolved strings.
            Intent intent = new Intent(getApplicationContext(), SupportUsActivity.class);
            intent.putExtra("debug", debug);
            intent.putExtra("prefTag", "psi-hktraffic");
            intent.putExtra("appfullname", getString(R.string.app_name));
            intent.putExtra("whitebuttonbg", R.drawable.flatbutton_bluegrey);
            intent.putExtra("apppackagename", "com.milanor.traffichk");
            intent.putExtra("appversionname", R.string.versionCode);
            intent.putExtra("interadid", getString(R.string.interad_unit_id));
            intent.putExtra("banneradid", getString(R.string.ad_unit_id));
            intent.putExtra("paiduser", false);

            // If no activity handles the intent, the exception is swallowed and the drawer still
            // closes.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {

            }
        }
        closeDrawer();
    }


    /**
     * Looks up the exit card and drawer views and wires their listeners. It runs from onCreate and
     * again from every onResume, so each resume builds a new drawer toggle and adapter.
     */
    private final void initViews() {

        exitConfirmView = (RelativeLayout) findViewById(R.id.exit_confirm);
        exitDialogCard = (LinearLayout) findViewById(R.id.dialog_yesno_error_card);
        exitDialogHeader = (TextView) findViewById(R.id.dialog_yesno_emptyheader);
        exitDialogText = (TextView) findViewById(R.id.dialog_yesno_emptytext);
        okButton = (Button) findViewById(R.id.dialog_yesno_ok);
        cancelButton = (Button) findViewById(R.id.dialog_yesno_cancel);

        // The card starts hidden; showExitConfirm reveals it.
        exitConfirmView.setVisibility(RelativeLayout.GONE);

        okButton.setOnClickListener(new ExitClickListener(this));
        cancelButton.setOnClickListener(new ActionClickListener(this));


        leftDrawerLayout = (LinearLayout) findViewById(R.id.left_drawer2);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // A null DrawerLayout marks the drawer unavailable; closeDrawer and onPostCreate then skip
        // their drawer work.
        if (drawerLayout != null) {
            drawerUnavailable = false;
            drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

            // toolbar must already be set, which onCreate does before calling initViews; the
            // toggle drives the toolbar's home icon.
            drawerToggle = new ActionBarDrawerToggle(
                    this,                  /* host Activity */
                    drawerLayout,         /* DrawerLayout object */
                    toolbar,                  /* Toolbar used as the action bar */
                    R.string.drawer_open,  /* "open drawer" description for accessibility */
                    R.string.drawer_close  /* "close drawer" description for accessibility */
            );
            drawerLayout.setDrawerListener(drawerToggle);
            // Matches the toggle icon to the drawer's current open or closed state.
            drawerToggle.syncState();

        } else {
            drawerUnavailable = true;
        }
        // The drawer list is set up whether or not a DrawerLayout exists, so every layout variant
        // needs R.id.left_drawer.
        drawerAdapter = new DrawerAdapter(this, debug);
        drawerList = (ListView) findViewById(R.id.left_drawer);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
    }


    /**
     * Reads the debug flag from resources and opens the preferences for prefTag. It applies the
     * stored locale to the application context and copies the stored analytics choice into the
     * Google Analytics opt-out. onCreate calls it before super.onCreate so the layout inflates in
     * the chosen locale.
     */
    private final void initPreferences() {

        debug = getResources().getBoolean(R.bool.debug);
        prefs = new UnifiedPreferences(getApplicationContext(), prefTag);
        prefs.applyLocale(getApplicationContext());
        analyticsEnabled = prefs.isUxepEnabled();
        // Opt-out is written both ways, so switching analytics back on in preferences takes effect
        // at the next resume.
        if (analyticsEnabled) {
            GoogleAnalytics.getInstance(this).setAppOptOut(false);
        } else {
            GoogleAnalytics.getInstance(this).setAppOptOut(true);
            GoogleAnalytics.getInstance(this).getLogger().setLogLevel(3);
        }

    }


    private final void showNtsSpeed() {

        ntsFragment = new PagerFragment();
        // Each screen fragment gets the same two arguments: the debug flag, and the analytics
        // choice under key "uxep".
        Bundle args = new Bundle();
        args.putBoolean("debug", debug);
        args.putBoolean("uxep", analyticsEnabled);
        ntsFragment.setArguments(args);
        // commitAllowingStateLoss lets the swap run even after state was saved, and
        // executePendingTransactions applies it at once, so a findFragmentByTag call right after
        // sees the new fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ntsFragment, "mNTSMPF").commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();

    }


    /**
     * Same pattern under tag "mJTISF", the first tag the read-aloud action looks up.
     */
    private final void showJtiList() {

        jtisFragment = new JtiTabsFragment();
        Bundle args = new Bundle();
        args.putBoolean("debug", debug);
        args.putBoolean("uxep", analyticsEnabled);
        jtisFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, jtisFragment, "mJTISF").commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }


    /**
     * Snapshot screen under tag "mTSSF", reached only from the drawer.
     */
    private final void showTssFragment() {

        tssFragment = new SnapshotFragment();
        Bundle args = new Bundle();
        args.putBoolean("debug", debug);
        args.putBoolean("uxep", analyticsEnabled);
        tssFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, tssFragment, "mTSSF").commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();

    }


    /**
     * Reached only from the action bar. No lookup in this class uses its tag, and the list and
     * default screens have been replaced, so neither read-aloud lookup finds a fragment while it
     * is shown.
     */
    private final void showJtiMap() {

        jtisMapFragment = new JtiMapFragment();
        Bundle args = new Bundle();
        args.putBoolean("debug", debug);
        args.putBoolean("uxep", analyticsEnabled);
        jtisMapFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, jtisMapFragment, "MJTISMF").commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }


    private final void openAboutActivity() {

        startActivity(new Intent(this, AboutActivity.class));
    }


    /**
     * Shows the full-screen confirm layer with yes and no labels and slides the card in from the
     * bottom; the header is hidden and only the message shows. exitPending stays false, so the
     * next back press takes the card-visible branch of onBackPressed.
     */
    private final void showExitConfirm() {

        exitPending = false;
        exitConfirmView.setVisibility(RelativeLayout.VISIBLE);
        okButton.setText(android.R.string.yes);
        cancelButton.setText(android.R.string.no);
        exitDialogHeader.setVisibility(TextView.GONE);
        exitDialogText.setText(R.string.confirmExit);
        exitDialogCard.setVisibility(RelativeLayout.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
        exitDialogCard.startAnimation(anim);
    }


    /**
     * Hides the card with a slide-out to the right and the layer with a fade-out, and clears
     * exitPending; package-visible.
     */
    final void hideExitConfirm() {

        exitPending = false;
        exitDialogCard.setVisibility(RelativeLayout.GONE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        exitDialogCard.startAnimation(anim);
        exitConfirmView.setVisibility(RelativeLayout.GONE);
        anim = AnimationUtils.loadAnimation(this, R.anim.abc_fade_out);
        exitConfirmView.startAnimation(anim);

    }


    /**
     * Shows the default screen under tag "mSTNF"; onBackPressed treats this tag being present as
     * already being on the home screen.
     */
    public final void showStnFragment() {
        stnFragment = new TrafficFragment();
        Bundle args = new Bundle();
        args.putBoolean("debug", debug);
        args.putBoolean("uxep", analyticsEnabled);
        stnFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, stnFragment, "mSTNF").commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }


    /**
     * Speaks in the stored preference locale, not the device locale. If that locale lacks voice
     * data or is unsupported, a toast reports it and nothing is spoken. QUEUE_FLUSH drops anything
     * still being read, so a second request restarts speech rather than queueing.
     */
    public final void speak(String textToSpeak) {

        int isOk = tts.isLanguageAvailable(prefs.getLocale());
        if (isOk == TextToSpeech.LANG_MISSING_DATA || isOk == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(getApplicationContext(), getString(R.string.ttserror), Toast.LENGTH_SHORT).show();

        } else {

            if (debug) {
                Toast.makeText(getApplicationContext(), textToSpeak, Toast.LENGTH_SHORT).show();
            }
            tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null);
        }

    }


    /**
     * Does nothing when either drawer view is absent, so every path may call it.
     */
    public final void closeDrawer() {

        if (drawerLayout != null && leftDrawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }


    /**
     * Back moves through three states. From any other screen it returns to the "mSTNF" screen; on
     * that screen it opens the exit card. With the card visible, or exitPending set, it ends the
     * activity and the process. Example: on the snapshot screen, the first back shows the default
     * screen, the second opens the card and the third exits.
     */
    @Override
    public final void onBackPressed() {

        closeDrawer();
        if (exitPending) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
            finish();
            onStop();
        } else if (exitConfirmView.getVisibility() == RelativeLayout.VISIBLE) {
            hideExitConfirm();
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
            finish();
            onStop();
        } else {
            if (getSupportFragmentManager().findFragmentByTag("mSTNF") == null) {
                showStnFragment();
            } else {
                showExitConfirm();
            }
        }
    }



    //////////////////////////
    // Life-cycle methods   //
    //////////////////////////


    @Override
    protected final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the layout inflated below already uses the stored locale.
        initPreferences();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar is set before initViews, which hands it to the drawer toggle.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        supportInvalidateOptionsMenu();

        initViews();

        // Only on a fresh start; after recreation the fragment manager restores the last shown
        // screen.
        if (savedInstanceState == null) {
            showStnFragment();
        }

        // Look up the AdView as a resource and load a request.
        adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest;
        // Debug builds log ad events and request test ads for the emulator and one listed device.
        if (debug) {
            adView.setAdListener(new DebugAdListener(this));
            adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("ACBD9571A5EB1766E37187FE76E46FD0")
                    .build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        adView.loadAd(adRequest);


    }


    @Override
    protected final void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }


    /**
     * Both branches handle the same three items: map, list and read-aloud. With a drawer, the
     * toggle sees each item first. Map and list selections return true; other items go on to the
     * superclass. Read-aloud prefers the journey list's share text and falls back to the default
     * screen's summary, and says nothing when neither fragment is shown.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (debug) {
            Log.d(getClass().getName(), String.format("onOptionsItemSelected. item = %s", item.getTitle()));
        }

        if (drawerUnavailable) {

            if (item.getItemId() == R.id.action_jtimap) {
                showJtiMap();
            } else if (item.getItemId() == R.id.action_jtilist) {
                showJtiList();
            } else {
                if (item.getItemId() == R.id.action_tts)  {
                    // The item selected is the TTS option.
                    // Retrieve the relevant data
                    JtiTabsFragment jFrag = (JtiTabsFragment) getSupportFragmentManager()
                            .findFragmentByTag("mJTISF");
                    if (jFrag != null) {
                        speak(jFrag.buildShareText());
                    } else {
                        TrafficFragment sFrag = (TrafficFragment) getSupportFragmentManager()
                                .findFragmentByTag("mSTNF");
                        if (sFrag != null) {
                            speak(sFrag.buildSummary());
                        }
                    }

                }
                return super.onOptionsItemSelected(item);
            }
        } else {
            // True when the toggle handled the home icon by opening or closing the drawer.
            if (drawerToggle.onOptionsItemSelected(item)) {
                return true;
            }

            if (item.getItemId() == R.id.action_jtimap) {
                showJtiMap();
            } else if (item.getItemId() == R.id.action_jtilist) {
                showJtiList();
            } else {
                if (item.getItemId() == R.id.action_tts) {
                    // The item selected is the TTS option.
                    // Retrieve the relevant data
                    JtiTabsFragment jFrag = (JtiTabsFragment) getSupportFragmentManager()
                            .findFragmentByTag("mJTISF");
                    if (jFrag != null) {
                        speak(jFrag.buildShareText());
                    } else {
                        TrafficFragment sFrag = (TrafficFragment) getSupportFragmentManager()
                                .findFragmentByTag("mSTNF");
                        if (sFrag != null) {
                            speak(sFrag.buildSummary());
                        }

                    }

                }
                return super.onOptionsItemSelected(item);
            }
        }
        return true;
    }


    /**
     * The speech engine is stopped and shut down on every pause and rebuilt in onResume, so speech
     * ends when the screen leaves the foreground.
     */
    @Override
    protected final void onPause() {

        adView.pause();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onPause();

    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Null when the layout has no DrawerLayout.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }


    @Override
    protected final void onResume() {

        // Reloads preferences on each resume, so a language or analytics change made on another
        // screen applies on return; initViews then rebuilds the drawer adapter.
        initPreferences();
        initViews();
        super.onResume();

        // The banner resumes only when AdHelper allows ads, while onPause pauses it in every case.
        if (AdHelper.canShowAds(this)) {
            adView.resume();
        }

        // A new engine is built each resume; its initialization result arrives asynchronously
        // through TtsInitListener.
        tts = new TextToSpeech(getApplicationContext(), new TtsInitListener(this));

    }

}
