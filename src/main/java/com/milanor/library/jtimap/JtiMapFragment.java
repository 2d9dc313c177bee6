/*
 * Shows transit stops on a Google map and, for a chosen stop, an info bar with up to three
 * upcoming journeys. Each onResume calls loadData, which replaces the JourneyLoader, shows a
 * progress dialog and resets the map through setupMap. The loader's result returns through
 * ResultHandler, which dismisses the dialog and calls onLoadResult, and that call either adds one
 * marker per location with journeys or shows the error card. A marker tap goes through markerIndex
 * to showStop, and a map tap hides the bar. The first location fix while the camera still sits at
 * the default point centres the map on the nearest stop and opens it. onCreateView must run first,
 * since it sets the map, the info bar and the error views that the other methods use.
 */
package com.milanor.library.jtimap;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.milanor.network.ServiceLocator;
import com.milanor.library.resources.AnimRes;
import com.milanor.library.resources.ColorRes;
import com.milanor.library.resources.DimenResources;
import com.milanor.library.resources.DrawableResources;
import com.milanor.library.resources.Ids;
import com.milanor.library.resources.Layouts;
import com.milanor.library.resources.Menus;
import com.milanor.library.resources.ProgressDialogFragment;
import com.milanor.library.resources.Strings;
import com.milanor.library.journey.JourneyLoader;
import com.milanor.library.journey.JtiItem;
import com.milanor.library.journey.LocationData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * Encapsulates the JTI map view
 *
 */
public class JtiMapFragment extends Fragment implements LocationListener, LocationSource {
    /**
     * Serves as the starting camera target in setupMap and as the reference point in
     * onLocationChanged, where a camera still at this point means the map has not been moved yet.
     */
    private final LatLng defaultLocation = new LatLng(22.327965, 114.11328);
    /**
     * These listeners are built once per fragment and keep a back-reference to it; setupMap
     * registers the map-click and marker-click ones again on every call.
     */
    private final GoogleMap.OnMarkerClickListener markerClickListener = new MarkerClickListener(this);
    private final GoogleMap.OnCameraChangeListener cameraMoveListener = new CameraListener(this);
    private final GoogleMap.OnMapClickListener mapClickListener = new MapClickListener(this);
    /**
     * Replaced by a new loader on each loadData call; findNearestStop treats null as no data, and
     * onStop cancels whichever loader is current.
     */
    protected JourneyLoader jtiData;
    protected boolean debug = false;
    /**
     * Maps each marker added by addMarkers to its index in the LocationData coordinate arrays; it
     * is rebuilt on every successful load, and MarkerClickListener reads it.
     */
    HashMap<Marker, Integer> markerIndex;
    /**
     * Package-visible so MapClickListener can check whether the bar is showing before hiding it.
     */
    LinearLayout infoBar;
    private View rootView;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes to the map's
     * my-location layer only while it is set.
     */
    private OnLocationChangedListener locationListener;
    private MapView mapView;
    private GoogleMap googleMap;
    private LocationManager locationManager;
    private RelativeLayout errorPanel;
    private LinearLayout errorCard;
    private Button reloadButton, settingsButton;
    private TextView errorHeader, errorText;
    /**
     * Pixel height read in onCreateView and used as the map's bottom padding while the info bar is
     * shown, so the map's usable area ends above the bar.
     */
    private float bottomPadding;
    /**
     * Rebuilt on each showStop call from the current localized pattern.
     */
    private DateFormat timeFormat;
    private boolean paused = false;

    public JtiMapFragment() {
    }

    /**
     * Hides the info bar (if shown) and resets the map padding
     */
    final void hideInfoBar() {
        // The visibility check keeps the slide-out animation from playing when the bar is already
        // hidden.
        if (this.infoBar.getVisibility() == View.VISIBLE) {
            this.infoBar.setVisibility(View.GONE);
            Animation slideOut = AnimationUtils.loadAnimation(getActivity(), AnimRes.abc_slide_out_bottom);
            this.infoBar.startAnimation(slideOut);
        }
        // Padding is reset even when the bar was already hidden.
        this.googleMap.setPadding(0, 0, 0, 0);
    }

    /**
     * Setup google map
     * Requests location updates and configures the map controls and listeners
     */
    private final void setupMap() {
        // Called from onCreateView and again from every loadData, so location updates removed in
        // onPause are requested again when the fragment resumes.
        this.locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);

        // With every provider disabled there is no best provider, and no updates are requested.
        String provider = this.locationManager.getBestProvider(criteria, true);
        if (provider != null)
            this.locationManager.requestLocationUpdates(provider, 1, 2, this);

        UiSettings uiSettings = this.googleMap.getUiSettings();
        uiSettings.i(true);
        uiSettings.b(true);
        uiSettings.d(true);
        uiSettings.a(true);
        uiSettings.c(true);
        uiSettings.e(true);
        uiSettings.g(true);
        uiSettings.h(true);
        uiSettings.f(true);
        // With this fragment set as the map's LocationSource in onCreateView, enabling the layer
        // leads the map to call activate with its listener.
        this.googleMap.setMyLocationEnabled(true);

        this.googleMap.setTrafficEnabled(true);
        this.googleMap.setIndoorEnabled(true);
        this.googleMap.setOnMapClickListener(this.mapClickListener);
        this.googleMap.setOnMarkerClickListener(this.markerClickListener);

        this.googleMap.setBuildingsEnabled(true);
        // Resetting the camera here also re-arms the auto-centring in onLocationChanged, which
        // acts only while the camera target matches defaultLocation.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.defaultLocation, // sets the center of the map to Hong Kong
                11));                          // sets the zoom level

    }

    private final void addMarkers() {
        // Clearing the map drops every old marker, and the index map is replaced to match, so no
        // stale marker keeps an entry.
        this.googleMap.clear();
        this.markerIndex = new HashMap<Marker, Integer>();
        // Only locations with at least one journey get a marker; its title comes from the first
        // journey's location name.
        for (int iCount = 0; iCount < LocationData.getLocationCount(); iCount++) {
            JtiItem[] jArr = jtiData.getJourneysByLocation(iCount);
            if (this.debug)
                Log.d("initMarkers", String.format("iCount = %d, length= %d"
                        , iCount, jArr.length));
            if (jArr.length > 0) {
                MarkerOptions mo = new MarkerOptions()
                        .title(jArr[0].getLocationName(getResources()))
                        .position((new LatLng(LocationData.latitudes[iCount], LocationData.longitudes[iCount])))
                        .icon(BitmapDescriptorFactory.fromResource(DrawableResources.ic_stoplight));
                // The key is the Marker object returned by addMarker, the same object the map
                // passes back to MarkerClickListener on a tap.
                this.markerIndex.put(this.googleMap.addMarker(mo), iCount);
            }
        }
    }

    /**
     * Returns the LocationData index of the closest location that has journeys, measured by
     * Location.distanceBetween in metres. It returns -1 when there is no loader, when the loader
     * counts fewer than 15 items, or when no location has journeys.
     */
    private final int findNearestStop(Location loc) {
        double s_lat = loc.getLatitude();
        double s_lng = loc.getLongitude();
        int iNearest = -1;

        if (this.jtiData != null
                && this.jtiData.count() >= 15) {
            // Starts at 1E08 metres (100,000 km), longer than any distance on Earth, so the first
            // candidate always replaces it.
            float fNearest = 1E08F;
            // The coordinates of the nearest stop are tracked only for the debug log below.
            double dNearest_lat = s_lat;
            double dNearest_lng = s_lng;
            for (int iCount = 0; iCount < LocationData.getLocationCount(); iCount++) {
                if (jtiData.getJourneysByLocation(iCount).length > 0) {
                    float[] res = new float[3];
                    Location.distanceBetween(s_lat, s_lng, LocationData.latitudes[iCount],
                            LocationData.longitudes[iCount], res);
                    // The strict comparison keeps the earlier index on ties. For example, with 500
                    // m to index 2 and 300 m to index 5, the loop ends with iNearest = 5.
                    if (res != null && res[0] < fNearest) {
                        fNearest = res[0];
                        dNearest_lat = LocationData.latitudes[iCount];
                        dNearest_lng = LocationData.longitudes[iCount];
                        iNearest = iCount;
                    }
                }
            }
            if (this.debug)
                Log.d("getNearestPOI",
                        String.format("given lat=%.4f, lng=%.4f; nearest lat=%.4f lng=%.4f",
                                s_lat, s_lng,
                                dNearest_lat, dNearest_lng));
        } else {
            if (this.debug)
                Log.e("getNearestPOI", String.format("mJTIS is null or mJTIS count is <15"));
        }
        return iNearest;
    }

    /**
     * Fills one arrival row. For kind 1, getColorLevel picks the indicator colour (1 red, 2
     * yellow, 3 green, anything else grey), and the text colour is set to white or black to
     * contrast with it; getJdLevel is shown as a number with the minutes label. For any other
     * kind, the indicator is blue-grey and getJdLevel picks one of four level strings.
     */
    private final void bindArrivalRow(JtiItem jItem, TextView dest, TextView mins,
                                      TextView minText, LinearLayout indicator) {
        dest.setText(jItem.getDestinationName(getResources()));

        if (jItem.getKind() == 1) {
            switch (jItem.getColorLevel()) {
                case 1:
                    indicator.setBackgroundColor(getResources().getColor(
                            ColorRes.material_red_500w));
                    minText.setTextColor(getResources().getColor(ColorRes.material_white_text));
                    mins.setTextColor(getResources().getColor(ColorRes.material_white_text));
                    break;
                case 2:
                    indicator.setBackgroundColor(getResources().getColor(
                            ColorRes.material_yellow_500b));
                    minText.setTextColor(getResources().getColor(ColorRes.material_black_text));
                    mins.setTextColor(getResources().getColor(ColorRes.material_black_text));
                    break;
                case 3:
                    indicator.setBackgroundColor(getResources().getColor(
                            ColorRes.material_green_500w));
                    minText.setTextColor(getResources().getColor(ColorRes.material_white_text));
                    mins.setTextColor(getResources().getColor(ColorRes.material_white_text));
                    break;
                default:
                    indicator.setBackgroundColor(getResources().getColor(
                            ColorRes.material_grey_500b));
                    minText.setTextColor(getResources().getColor(ColorRes.material_black_text));
                    mins.setTextColor(getResources().getColor(ColorRes.material_black_text));
                    break;
            }
            mins.setText(Integer.toString(jItem.getJdLevel()));
            // Rows are reused across stops, so each branch must set the label's visibility; the
            // other branch hides it.
            minText.setVisibility(View.VISIBLE);
            minText.setText(Strings.jti_mins);
        } else {
            indicator.setBackgroundColor(getResources().getColor(
                    ColorRes.material_bluegrey_500w));
            mins.setTextColor(getResources().getColor(ColorRes.material_white_text));
            minText.setVisibility(View.GONE);
            switch (jItem.getJdLevel()) {
                case 1:
                    mins.setText(Strings.jti_jd1);
                    break;
                case 2:
                    mins.setText(Strings.jti_jd2);
                    break;
                case 3:
                    mins.setText(Strings.jti_jd3);
                    break;
                // Any level outside 1 to 3, including 0 or negative values, falls back to the
                // fourth string.
                default:
                    mins.setText(Strings.jti_jd4);
                    break;
            }
        }
    }

    /**
     * Expects the location at index to have at least one journey, since jArr[0] is read
     * unconditionally; markers and findNearestStop only produce such indices.
     */
    final void showStop(int index) {
        JtiItem[] jArr = jtiData.getJourneysByLocation(index);

        // Hiding first also resets the padding, so the slide-in below replays for the newly chosen
        // stop.
        if (this.infoBar.getVisibility() == View.VISIBLE) {
            hideInfoBar();
        }

        TextView txtLocation = (TextView) this.rootView.findViewById(
                Ids.jti_mapview_location);
        txtLocation.setText(jArr[0].getLocationName(getResources()));

        // The US locale keeps the AM/PM markers in English, so the string replacement below can
        // find them.
        this.timeFormat = new SimpleDateFormat(getString(Strings.timestamp_time),
                Locale.US);
        // The first journey's time is shown as the timestamp for the whole stop.
        String sTime = timeFormat.format(jArr[0].getTime());
        // Localise the AM/PM markers for Chinese locales
        if (getResources().getString(Strings.locale).startsWith("zh")) {
            sTime = sTime.replace("AM", "上午");
            sTime = sTime.replace("PM", "下午");
        }
        TextView txtTime = (TextView) this.rootView.findViewById(Ids.jti_mapview_date);
        txtTime.setText(sTime);

        int count = jArr.length;

        RelativeLayout rl1 = (RelativeLayout) this.rootView.findViewById(
                Ids.jti_mapview_panel1), rl2 = (RelativeLayout) this.rootView.findViewById(
                Ids.jti_mapview_panel2),
                rl3 = (RelativeLayout) this.rootView.findViewById(Ids.jti_mapview_panel3);
        // Panel choice by count: 1 shows only the top panel; 2 shows the top and bottom panels
        // with the middle one hidden; 3 or more shows all three. Journeys past the third are not
        // shown, and a count of 0 hides everything.
        switch (Math.min(count, 3)) {
            case 1:
                this.rootView.findViewById(Ids.jti_mapview_divider2).setVisibility(View.GONE);
                this.rootView.findViewById(Ids.jti_mapview_divider3).setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);
                rl3.setVisibility(View.GONE);
                break;
            case 2:
                this.rootView.findViewById(Ids.jti_mapview_divider2).setVisibility(View.VISIBLE);
                this.rootView.findViewById(Ids.jti_mapview_divider3).setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.GONE);
                rl3.setVisibility(View.VISIBLE);
                break;
            case 3:
                this.rootView.findViewById(Ids.jti_mapview_divider2).setVisibility(View.VISIBLE);
                this.rootView.findViewById(Ids.jti_mapview_divider3).setVisibility(View.VISIBLE);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.VISIBLE);
                break;
            default:
                this.rootView.findViewById(Ids.jti_mapview_divider2).setVisibility(View.GONE);
                this.rootView.findViewById(Ids.jti_mapview_divider3).setVisibility(View.GONE);
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.GONE);
                rl3.setVisibility(View.GONE);
                break;
        }
        if (count >= 1) {
            bindArrivalRow(jArr[0],
                    (TextView) rl1.findViewById(Ids.jti_mapview_destination),
                    (TextView) rl1.findViewById(Ids.jti_mapview_minutes),
                    (TextView) rl1.findViewById(Ids.jti_mapview_mintext),
                    (LinearLayout) rl1.findViewById(Ids.jti_mapview_indicator));
        }
        // With exactly two arrivals, the second goes into the bottom panel, matching the panels
        // left visible above.
        if (count == 2) {
            bindArrivalRow(jArr[1],
                    (TextView) rl3.findViewById(Ids.jti_mapview_destination),
                    (TextView) rl3.findViewById(Ids.jti_mapview_minutes),
                    (TextView) rl3.findViewById(Ids.jti_mapview_mintext),
                    (LinearLayout) rl3.findViewById(Ids.jti_mapview_indicator));
        } else if (count >= 3) {
            bindArrivalRow(jArr[1],
                    (TextView) rl2.findViewById(Ids.jti_mapview_destination),
                    (TextView) rl2.findViewById(Ids.jti_mapview_minutes),
                    (TextView) rl2.findViewById(Ids.jti_mapview_mintext),
                    (LinearLayout) rl2.findViewById(Ids.jti_mapview_indicator));
            bindArrivalRow(jArr[2],
                    (TextView) rl3.findViewById(Ids.jti_mapview_destination),
                    (TextView) rl3.findViewById(Ids.jti_mapview_minutes),
                    (TextView) rl3.findViewById(Ids.jti_mapview_mintext),
                    (LinearLayout) rl3.findViewById(Ids.jti_mapview_indicator));
        }
        // The bar is revealed only after every visible row has been bound.
        this.infoBar.setVisibility(View.VISIBLE);

        Animation slideIn = AnimationUtils.loadAnimation(getActivity(), AnimRes.abc_slide_in_bottom);
        this.infoBar.startAnimation(slideIn);

        // Bottom padding keeps the map's controls and centre clear of the bar.
        this.googleMap.setPadding(0, 0, 0, (int) this.bottomPadding);
    }

    /**
     * Hides any error or info panels, starts loading new data
     * and sets up the map again. The results arrive in onLoadResult
     * through the ResultHandler.
     */
    public final void loadData() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Strings.jti);

        // The null checks cover calls made before onCreateView has looked up the error views.
        if (this.errorCard != null && this.errorCard.getVisibility() == View.VISIBLE) {
            this.errorCard.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
            this.errorCard.startAnimation(anim);
        }

        if (this.errorPanel != null && this.errorPanel.getVisibility() == View.VISIBLE) {
            this.errorPanel.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
            this.errorPanel.startAnimation(anim);
        }
        // remove map padding as well
        if (this.infoBar.getVisibility() == View.VISIBLE) {
            this.infoBar.setVisibility(View.GONE);
            Animation slideOut = AnimationUtils.loadAnimation(getActivity(),
                    AnimRes.abc_slide_out_bottom);
            this.infoBar.startAnimation(slideOut);
            this.googleMap.setPadding(0, 0, 0, 0);
        }


        // A new loader replaces the previous one on each call, and onStop() cancels only the current
        // one. Its result comes back through ResultHandler, which calls onLoadResult.
        this.jtiData = new JourneyLoader(this.debug, true,
                ServiceLocator.getInstance(getActivity().getApplicationContext()).getRequestQueue(),
                new ResultHandler(this));
        // ResultHandler dismisses this dialog when the loader reports back, on success or failure.
        showProgressDialog();
        this.jtiData.load(getActivity().getApplicationContext());

        // Re-requests the location updates removed in onPause and moves the camera back to the
        // default location.
        this.setupMap();
    }

    /**
     * If there is already a progress dialog in the
     * activity then that progress dialog is dismissed
     * before a new one is shown
     */
    public final void showProgressDialog() {

        // The old dialog's removal runs synchronously, so it is gone before the new one is shown
        // under the same tag.
        Fragment oldFrag = getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (oldFrag != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(oldFrag);
            ft.commit();
            getChildFragmentManager().executePendingTransactions();
        }

        // Create a new Fragment and add it to the transaction with
        // tag = progress_dialog
        ProgressDialogFragment.newInstance(this.debug, getResources().getString(Strings.loading))
                .show(getChildFragmentManager(), "progress_dialog");
        // The new dialog is added at once, so a dismissProgressDialog that follows soon after
        // finds it by tag.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Does nothing when no fragment is tagged "progress_dialog".
     */
    public final void dismissProgressDialog() {
        Fragment oldFrag = getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (oldFrag != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(oldFrag);
            ft.commit();
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /* --------------------------------------------------------------------------------------------
     * BASIC FRAGMENT METHODS
	------------------------------------------------------------------------------------------ */

    @Override
    public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        debug = getArguments().getBoolean("debug");
        // The root view is kept for the later findViewById calls in showStop.
        this.rootView = inflater.inflate(Layouts.fragment_jti_map,
                container, false);

        //MAP INITIALIZATIONS
        this.mapView = (MapView) this.rootView.findViewById(Ids.jti_mapview);

        // MapView needs its host's lifecycle calls forwarded; onResume, onPause, onLowMemory and
        // onStop below pass on the rest.
        this.mapView.onCreate(savedInstanceState);

        this.googleMap = this.mapView.getMap();

        // Makes the map's my-location layer take fixes from this fragment through activate and
        // onLocationChanged, instead of its own provider.
        this.googleMap.setLocationSource(this);

        // Initialisation comes before setupMap, which builds a CameraUpdate through
        // CameraUpdateFactory.
        MapsInitializer.initialize(getActivity());
        setupMap();
        this.infoBar = (LinearLayout) this.rootView.findViewById(
                Ids.jti_mapview_infobar);
        // getDimension returns the dimension already converted to pixels.
        this.bottomPadding = getResources().getDimension(DimenResources.material_metric_increment_2x);

        this.errorPanel = (RelativeLayout) this.rootView.findViewById(Ids.jti_mapview_error);
        this.errorCard = (LinearLayout) this.rootView.findViewById(Ids.dialog_noconn_error_card);
        this.errorHeader = (TextView) this.rootView.findViewById(Ids.dialog_noconn_emptyheader);
        this.errorText = (TextView) this.rootView.findViewById(Ids.dialog_noconn_emptytext);
        this.reloadButton = (Button) this.rootView.findViewById(Ids.dialog_noconn_emptyreload);
        this.settingsButton = (Button) this.rootView.findViewById(Ids.dialog_noconn_emptyconfig);
        // Both error views start hidden; showError reveals them and loadData hides them again.
        this.errorPanel.setVisibility(View.GONE);
        this.errorCard.setVisibility(View.GONE);
        this.reloadButton.setOnClickListener(new ReloadClickListener(this));
        this.settingsButton.setOnClickListener(new SettingsClickListener(this));

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        this.setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Called by the map when its my-location layer no longer wants fixes.
     */
    @Override
    public void deactivate() {
        this.locationListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.fragment_menu_stn_list, menu);
    }

    /**
     * Called by the map when its my-location layer starts; the listener receives fixes forwarded
     * by onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        this.locationListener = listener;
    }

    /**
     * The header is always the connection-error string, and errmsg fills only the body text. The
     * panel fades in behind the card, which slides up from the bottom.
     */
    public final void showError(String errmsg) {
        if (this.errorPanel != null
                && this.errorCard != null) {
            this.errorPanel.setVisibility(View.VISIBLE);
            Animation fadeIn = AnimationUtils.loadAnimation(getActivity(),
                    android.R.anim.fade_in);
            this.errorPanel.startAnimation(fadeIn);
            this.errorHeader.setText(Strings.connerr);
            this.errorText.setText(errmsg);

            this.reloadButton.setVisibility(View.VISIBLE);
            this.settingsButton.setVisibility(View.VISIBLE);
            this.reloadButton.setText(Strings.refresh);
            this.settingsButton.setText(Strings.settings);

            this.errorCard.setVisibility(View.VISIBLE);

            Animation slideIn = AnimationUtils.loadAnimation(getActivity(),
                    AnimRes.abc_slide_in_bottom);
            this.errorCard.startAnimation(slideIn);

        }
    }

    /**
     * Runs after ResultHandler has dismissed the progress dialog. The info bar is closed first
     * because it may show data from the previous loader.
     */
    public final void onLoadResult(boolean success) {

        hideInfoBar();
        if (success) {
            addMarkers();
        } else {
            // On failure the map is cleared as well, so no markers from the previous load remain
            // next to the error card.
            this.googleMap.clear();
            showError(getString(Strings.httpErrorIO));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (this.debug) {
            Log.d(getClass().getName(), String.format("onOptionsItemSelected. item = %s",
                    item.getTitle()));
        }
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == Ids.action_desc) {
            // The description dialog shows two strings in a WebView, separated by a blank line.
            WebView wv = new WebView(getActivity());
            String html = String.format("%s<br/><br/>%s",
                    getString(Strings.jti_desc),
                    getString(Strings.jti_intro)
            );
            wv.loadData(html, "text/html; charset=UTF-8", null);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(wv);
            builder.setTitle(Strings.action_desc);
            builder.setPositiveButton(android.R.string.ok, new DismissDialogListener(this));
            builder.show();
        } else if (id == Ids.action_refresh) {
            loadData();
        } else {
            // Items not handled here return whatever the superclass reports.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onLocationChanged(Location loc) {

        // Fixes are ignored until the map has called activate.
        if (locationListener != null) {
            LatLng centre = this.googleMap.getCameraPosition().target;
            // tLng holds the sum of the latitude and longitude offsets from defaultLocation in
            // degrees. A camera left at the default point gives 0, below the 0.001 threshold,
            // while a camera centred on a stop about 0.01 degrees away gives about 0.01 and skips
            // the block.
            double tLat = Math.abs(centre.latitude - this.defaultLocation.latitude),
                    tLng = Math.abs(centre.longitude - this.defaultLocation.longitude) + tLat;
            // auto-center on the nearest stop while the map is still at the default location
            if (tLng < 0.001) {
                // The fix reaches the map's my-location layer only inside this check, so it
                // updates only while the camera is still at the default point.
                locationListener.onLocationChanged(loc);

                int iNearest = findNearestStop(loc);
                if (iNearest >= 0) {
                    CameraUpdate cameraUpdate =
                            CameraUpdateFactory.newLatLng(
                                    new LatLng(LocationData.latitudes[iNearest],
                                            LocationData.longitudes[iNearest])
                            );
                    // The camera jumps to the stop first, then the zoom to level 14 is animated
                    // from there.
                    this.googleMap.moveCamera(cameraUpdate);

                    cameraUpdate = CameraUpdateFactory.zoomTo(14);
                    this.googleMap.animateCamera(cameraUpdate);

                    // Opening the stop also pads the map, so the zoomed view sits above the info
                    // bar.
                    showStop(iNearest);
                }
            }
        }
        if (this.debug)
            Toast.makeText(getActivity(), String.format("MapCenter= %.4f, %.4f",
                    this.googleMap.getCameraPosition().target.latitude,
                    this.googleMap.getCameraPosition().target.longitude),
                    Toast.LENGTH_LONG).show();
    }


    /**
     * Forwarded because MapView does not receive this callback by itself.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }

    /**
     * LocationListener requires this callback; provider changes are not acted on.
     */
    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider,
                                int status, Bundle extras) {

    }

    /**
     * The map view resumes before the superclass, and loadData runs on every resume, so returning
     * to the fragment always reloads the data and resets the camera.
     */
    @Override
    public void onResume() {
        this.mapView.onResume();
        super.onResume();
        // locationManager is non-null only after setupMap has run, which happens in onCreateView.
        if (this.locationManager != null)
            this.googleMap.setMyLocationEnabled(true);

        this.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
        // Updates stop while paused; the setupMap call inside the next loadData requests them
        // again.
        if (this.locationManager != null)
            this.locationManager.removeUpdates(this);
        this.paused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the loader from the latest loadData is cancelled, and the MapView gets its destroy
        // call here, at stop time.
        this.jtiData.cancel();
        this.mapView.onDestroy();
    }
}
