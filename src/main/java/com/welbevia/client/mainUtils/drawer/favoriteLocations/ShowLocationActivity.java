/*
 * Shows one saved place on a Mapbox map with a custom marker and the user's live position, and
 * offers a button that hands the place to an external navigation app. onCreate binds the views,
 * then loads the map at once if location permission is already granted, or asks for it first and
 * closes the screen if it is refused. When the map is ready, onMapReady sets the style. Only after
 * the style loads does it read the place from the launching intent's extras, place the marker,
 * activate the LocationComponent and start a separate LocationEngine. The engine's callback writes
 * each fix into the activity's current-coordinate fields, which the locate button reads to move
 * the camera, and the activity's start, stop, resume, pause, destroy and low-memory callbacks are
 * forwarded to the MapView.
 */
package com.welbevia.client.mainUtils.drawer.favoriteLocations;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener;
import com.mapbox.mapboxsdk.location.OnLocationCameraTransitionListener;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShowLocationActivity extends MyActivity implements OnMapReadyCallback, OnCameraTrackingChangedListener {

    /**
     * Only created on the path where location permissions were not yet granted in onCreate;
     * onRequestPermissionsResult hands the system result to it.
     */
    private PermissionsManager permissionsManager;
    /**
     * Null until onMapReady runs; focusOnUserLocation and the location callback both check it
     * before touching the map.
     */
    private MapboxMap mbMap;
    private Location lastLocation;
    private MapView mapView;
    /**
     * Assigned only after the style loads; setCameraTrackingMode dereferences it without a check,
     * so it must not run before then.
     */
    private LocationComponent locationComponent;
    private SharedPreferences setting;
    /**
     * The LocationEngine asks for a fix every 1000 ms, and the max wait of 5 × 1000 = 5000 ms lets
     * it batch up to about five fixes into one delivery.
     */
    private static final long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    private static final long DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5;


    FloatingActionButton fab_curr_loc;
    private TextView tv_page_title;
    private RelativeLayout rl_routing;

    private String location_name = "";
    final int REQUEST_CODE = 123;
    private LocationEngine locationEngine;
    private static final String SAVED_STATE_LOCATION = "saved_state_location";
    /**
     * The callback holds the activity through a WeakReference, so a pending engine delivery does
     * not keep a finished activity alive; onDestroy also unregisters it from the engine.
     */
    private LocationChangeListeningActivityLocationCallback callback = new LocationChangeListeningActivityLocationCallback(this);
    private static final String TAG = ShowLocationActivity.class.getName();

    /**
     * Written by the location callback on every non-null fix. They start at 0.0, so pressing the
     * locate button before any fix arrives animates the camera to latitude 0, longitude 0.
     */
    private double latlang_current_lat = 0.0;
    private double latlang_current_long = 0.0;
    private double latlang_current_speed = 0.0;
    private Location previous_location;
    private ImageView img_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_location);
        // init must run after setContentView, because findViewById needs the inflated layout, and
        // before mapView.onCreate, because mapView is looked up there.
        init();
        mapView.onCreate(savedInstanceState);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fab_curr_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnUserLocation();
            }
        });

        // The map is requested only once permission is held, because onMapReady activates the
        // LocationComponent and starts location updates.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            mapView.getMapAsync(this);
            Log.e("ajsakjncajcn", "5");

        } else {
            Log.e("ajsakjncajcn", "6");
            permissionsManager = new PermissionsManager(new PermissionsListener() {
                @Override
                public void onExplanationNeeded(List<String> permissionsToExplain) {
                    Log.e("ajsakjncajcn", "7");
                    Toast.makeText(ShowLocationActivity.this, R.string.user_location_permission_explanation, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onPermissionResult(boolean granted) {
                    Log.e("ajsakjncajcn", "8");
                    if (granted) {
                        Log.e("ajsakjncajcn", "9");
                        // The same getMapAsync path as the granted case, reached once the user
                        // accepts the system dialog.
                        mapView.getMapAsync(ShowLocationActivity.this);
                    } else {
                        Log.e("ajsakjncajcn", "10");

                        // Without location permission there is nothing to show, so the screen
                        // closes.
                        finish();
                    }
                }
            });
            // Shows the system permission dialog; the answer comes back through
            // onRequestPermissionsResult, which forwards it to this manager and so to the listener
            // above.
            permissionsManager.requestLocationPermissions(ShowLocationActivity.this);
        }
    }

    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        fab_curr_loc = findViewById(R.id.fab_curr_loc);
        img_close = findViewById(R.id.img_close);

        tv_page_title = findViewById(R.id.tv_page_title);

        mapView = findViewById(R.id.mapView);
        rl_routing = findViewById(R.id.rl_routing);

    }


    @Override
    public void onStart() {
        // The MapView is started before the activity's own onStart and paused after its onPause,
        // so the map is live for the whole visible period.
        mapView.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine exists only if the style finished loading, so it stays null when permission
        // was refused or the screen closed early.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(callback);
        }
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onCameraTrackingChanged(int currentMode) {

    }

    @Override
    public void onCameraTrackingDismissed() {
        // Called when a user gesture breaks camera tracking; switching to NONE makes
        // setCameraTrackingMode ease the tilt back to 0.
        setCameraTrackingMode(CameraMode.NONE);
    }

    /**
     * Centres on the coordinates stored by the location callback, not on the LocationComponent's
     * own position, at zoom 15; does nothing before the map is ready.
     */
    public void focusOnUserLocation() {
        if (mbMap == null) {
            return;
        }
        mbMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latlang_current_lat, latlang_current_long), 15));

    }

    /**
     * Sets the camera mode of the LocationComponent. When the transition finishes the camera
     * zooms in and tilts while tracking, or resets the tilt when tracking is off.
     */
    private void setCameraTrackingMode(int mode) {
        // The zoom to level 17 over 200 ms waits until the camera transition finishes. Tracking
        // modes then tilt to 20 degrees, while NONE eases the map's own camera to tilt 0, since no
        // tracking is active to apply it.
        locationComponent.setCameraMode(mode, new OnLocationCameraTransitionListener() {
            @Override
            public void onLocationCameraTransitionFinished(int cameraMode) {
                if (mode != CameraMode.NONE) {
                    locationComponent.zoomWhileTracking(17, 200, new MapboxMap.CancelableCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish() {
                            Log.e("finishtitl", "yes");
                            locationComponent.tiltWhileTracking(20);

                        }
                    });

                } else {
                    locationComponent.zoomWhileTracking(17, 200, new MapboxMap.CancelableCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish() {
                            mbMap.easeCamera(CameraUpdateFactory.tiltTo(0));

                        }
                    });
                }
            }

            @Override
            public void onLocationCameraTransitionCanceled(int cameraMode) {

            }
        });

    }

    /**
     * Initialize the Maps SDK's LocationEngine
     */
    private void initLocationEngine() {
        Log.e("ajsakjncajcn", "4");
        // Picks a location engine available on this device; it is separate from the engine the
        // LocationComponent runs internally.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build();

        // Updates are delivered on the main looper, so the callback can touch the map and the
        // activity's fields without switching threads.
        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        // Also asks for the cached fix through the same callback, so a position can be known
        // before the first periodic update arrives.
        locationEngine.getLastLocation(callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onMapReady(final MapboxMap mapboxMap) {
        Log.e("ajsakjncajcn", "1");
        // Stored before the style loads so the location callback and the locate button can reach
        // the map.
        mbMap = mapboxMap;
        mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
        // Style loading is asynchronous; the marker, title and LocationComponent all need the
        // loaded style, so they are set up inside its callback.
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example-user/example-style"),
                new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(Style style) {

                        Bundle extras = getIntent().getExtras();
                        MarkerOptions options;
                        // Without extras no title, marker or routing click is set, but the
                        // LocationComponent and engine below still start.
                        if (extras != null) {
                            String locName = extras.getString("loc_name", "");
                            tv_page_title.setText(locName);
                            // Missing coordinates default to 0.0, so the marker would sit at
                            // latitude 0, longitude 0.
                            double finalLoc_lat = extras.getDouble("loc_lat", 0.0);
                            double finalLoc_long = extras.getDouble("loc_long", 0.0);

                            // This icon supplies only its id; recreate builds a new Icon with that
                            // id but with the bitmap from ic_customer_loc_meduim, which getBitmap
                            // may rasterize from a vector.
                            Icon icon = IconFactory.getInstance(getApplicationContext()).fromResource(R.drawable.ic_dest_marker);


                            Bitmap b = getBitmap(getApplicationContext(), R.drawable.ic_customer_loc_meduim);
                            Icon ic = IconFactory.recreate(icon.getId(), b);
                            options = new MarkerOptions();

                            options.position(new LatLng(finalLoc_lat, finalLoc_long));
                            options.title(locName);
                            options.icon(ic);

                            if (mbMap != null) {
                                // Any earlier destination marker is removed first, so a second
                                // style load does not leave two markers on the map.
                                if (marker2 != null) {
                                    mbMap.removeMarker(marker2);
                                }
                                marker2 = mbMap.addMarker(options);
                                mbMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(finalLoc_lat, finalLoc_long), 15));

                            }

                            rl_routing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // create a Uri from an intent string. Use the result to create an Intent.
                                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + finalLoc_lat + "," + finalLoc_long);
// Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
// Attempt to start an activity that can handle the Intent
                                    startActivity(mapIntent);

                                }
                            });


                        }
                        Log.e("ajsakjncajcn", "2");

                        // Elevation 5 casts a shadow under the puck, and the accuracy circle is
                        // drawn blue at 10% opacity.
                        LocationComponentOptions options2 = LocationComponentOptions.builder(ShowLocationActivity.this)
                                .elevation(5)
                                .accuracyAlpha(.1f)
                                .accuracyColor(Color.BLUE)
                                .bearingTintColor(R.color.float_transparent)
                                .build();
                        locationComponent = mapboxMap.getLocationComponent();
                        // The component runs its own default engine with a 2000 ms request,
                        // independent of the 1000 ms engine started below; both end up moving the
                        // same puck, since the callback forwards its fixes with
                        // forceLocationUpdate.
                        locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(ShowLocationActivity.this, style)
                                .useDefaultLocationEngine(true)
                                .locationComponentOptions(options2)
                                .locationEngineRequest(new LocationEngineRequest.Builder(2000)
                                        .setFastestInterval(2000)
                                        .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                                        .build())
                                .build());
                        locationComponent.setLocationComponentEnabled(true);
                        // NORMAL draws the puck without taking the bearing into account.
                        locationComponent.setRenderMode(RenderMode.NORMAL);

                        locationComponent.forceLocationUpdate(lastLocation);
                        // Started only after the component is activated, because the callback
                        // pushes each fix into the map's LocationComponent.
                        initLocationEngine();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 200);
                    }
                });


    }


    /**
     * Rasterizes the vector at its intrinsic size into an ARGB_8888 bitmap; a 48×48 drawable gives
     * a 48×48 bitmap, with bounds set to the full canvas so it fills it.
     */
    private Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        Log.e(TAG, "getBitmap: 1");
        return bitmap;
    }

    /**
     * Bitmap resources are decoded straight from the resource id, and vector resources are drawn
     * onto a bitmap; any other drawable type throws IllegalArgumentException, which would surface
     * inside onStyleLoaded.
     */
    private Bitmap getBitmap(Context context, int drawableId) {
        Log.e(TAG, "getBitmap: 2");
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable instanceof BitmapDrawable) {
            return BitmapFactory.decodeResource(context.getResources(), drawableId);
        } else if (drawable instanceof VectorDrawable) {
            return getBitmap((VectorDrawable) drawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    /**
     * The destination marker currently on the map, kept so it can be replaced rather than added
     * twice.
     */
    private Marker marker2 = null;

    /**
     * A static nested class, so it holds no implicit reference to the activity; it reaches the
     * activity only through the weak reference.
     */
    private static class LocationChangeListeningActivityLocationCallback
            implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<ShowLocationActivity> activityWeakReference;

        LocationChangeListeningActivityLocationCallback(ShowLocationActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            // Null once the activity has been collected, in which case the result is ignored.
            ShowLocationActivity activity = activityWeakReference.get();
            Log.e("ajsakjncajcn", "10");

            if (activity != null) {
                Location location = result.getLastLocation();
                Log.e("ajsakjncajcn", "11" + location);

                // The engine can report a result without a fix; such results are dropped.
                if (location == null) {
                    return;
                }
                // Pass the new location to the Maps SDK's LocationComponent
                if (activity.mbMap != null && result.getLastLocation() != null) {

                    // Moves the puck to this fix and stores its latitude, longitude and speed (in
                    // m/s) for focusOnUserLocation.
                    activity.mbMap.getLocationComponent().forceLocationUpdate(result.getLastLocation());

                    activity.latlang_current_lat = result.getLastLocation().getLatitude();
                    activity.latlang_current_long = result.getLastLocation().getLongitude();
                    activity.latlang_current_speed = result.getLastLocation().getSpeed();
                    Log.e("location_info_real", activity.latlang_current_lat + ":" + activity.latlang_current_long + ":" + result.getLastLocation().getBearing() + ":" + result.getLastLocation().getSpeed());
                    // The comparison is by object identity, so any newly delivered Location object
                    // replaces the stored one, even at the same coordinates.
                    if (activity.previous_location != result.getLastLocation()) {
                        activity.previous_location = result.getLastLocation();

                    }

                }
            }
        }

        @Override
        public void onFailure(Exception exception) {
            // Failures are shown as a short toast only while the activity is still reachable; the
            // location fields keep their last values.
            ShowLocationActivity activity = activityWeakReference.get();
            if (activity != null) {
                Toast.makeText(activity,
                        exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


}
