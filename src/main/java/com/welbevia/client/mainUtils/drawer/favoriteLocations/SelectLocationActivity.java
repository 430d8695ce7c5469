/*
 * Lets the user pick a point on a Mapbox map by panning it, give the point a name, and post it to
 * the server as a favourite location. Map setup waits for location permission; onMapReady then
 * loads the style, turns on the location component, starts a location engine and watches camera
 * moves. Each pan copies the camera target into the latitude and longitude fields. Submitting
 * needs both a picked point and a name, and the name may arrive later through an EventBus event.
 * submitFavoriteLocation sends those shared fields, then closes the activity if the server reports
 * success.
 */
package com.welbevia.client.mainUtils.drawer.favoriteLocations;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.android.gestures.MoveGestureDetector;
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
import com.welbevia.client.bus.SelectLocationNameBus;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own OnMapReadyCallback, so both getMapAsync calls deliver the map to
 * onMapReady below.
 */
public class SelectLocationActivity extends MyActivity implements OnMapReadyCallback, OnCameraTrackingChangedListener {
    private final static String TAG = SelectLocationActivity.class.getName();
    /**
     * Passed to the location request as its max wait time in milliseconds, so fixes may be batched
     * for up to five seconds.
     */
    private static final long DEFAULT_MAX_WAIT_TIME=5000L;
    /**
     * Passed to the location request as its desired interval in milliseconds, so updates are asked
     * for about once a second.
     */
    private static final long DEFAULT_INTERVAL_IN_MILLISECONDS=1000L;
    private static final String SAVED_STATE_LOCATION="saved_state_location";
    private Button btn_submit_location;
    private ImageView ic_customer_loc_meduim, img_close;
    FloatingActionButton fab_curr_loc;
    /**
     * Latitude and longitude are overwritten from the camera target on every pan. A latitude of 0
     * means no pan has happened yet; a submit then asks the user to pick the point on the map.
     */
    private double latlang_current_lat=0,latlang_current_long=0,latlang_current_speed=0;
    /**
     * Removed from the map on every pan if it is set.
     */
    private Marker marker2;
    private float previous_bearing =0f;
    final int REQUEST_CODE = 123;
    /**
     * previous_location is compared by reference in the location callback, so any new Location
     * object counts as a change.
     */
    private Location previous_location,lastLocation,userLocation;
    private LocationEngine locationEngine;
    /**
     * Created with the field initialisers and holding only a weak reference to this activity; the
     * same instance is passed to requestLocationUpdates and getLastLocation, and onDestroy uses it
     * again to stop updates.
     */
    private LocationChangeListeningActivityLocationCallback callback =
            new LocationChangeListeningActivityLocationCallback(this);
    private MapView mapView;
    private MapboxMap mbMap;
    private PermissionsManager permissionsManager;
    private LocationComponent locationComponent;
    private SharedPreferences setting;
    private String location_name = "";
    /**
     * Shown in onPreExecute of submitFavoriteLocation and dismissed in its onPostExecute.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set to true once the GPS dialog is shown; only the dialog's cancel button sets it back to
     * false.
     */
    private boolean gps_dialog_showing = false;

    /**
     * Order matters here: init must run before mapView.onCreate because it is init that finds
     * mapView. The map is requested only once location permission is known to be granted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        loadingDialog= new LoadingDialog(this);

        init();
        mapView.onCreate(savedInstanceState);

        // With permission already granted, the map is requested straight away and no
        // PermissionsManager is created.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            mapView.getMapAsync(this);
            Log.e("ajsakjncajcn","5");
        } else {
            Log.e("ajsakjncajcn","6");
            // The listener either requests the map when permission is granted or closes the
            // activity when it is denied.
            permissionsManager = new PermissionsManager(new PermissionsListener() {
                @Override
                public void onExplanationNeeded(List<String> permissionsToExplain) {
                    Log.e("ajsakjncajcn","7");
                    Toast.makeText(SelectLocationActivity.this, R.string.user_location_permission_explanation, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onPermissionResult(boolean granted) {
                    Log.e("ajsakjncajcn","8");
                    if (granted) {
                        Log.e("ajsakjncajcn","9");
                        mapView.getMapAsync(SelectLocationActivity.this);
                    } else {
                        Log.e("ajsakjncajcn","10");
                        finish();
                    }
                }
            });
            // The answer returns through onRequestPermissionsResult, which hands it to this
            // manager and so to the listener above.
            permissionsManager.requestLocationPermissions(this);
        }

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without a name, tapping this opens the name sheet. The chosen name comes back through
        // onMessageEvent, which does the submit. With a name set, a latitude of 0 asks the user to
        // pick the point first, and a missing user_id ("-1") silently does nothing.
        btn_submit_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("sdsssqw",location_name+":"+latlang_current_lat+":"+setting.getString("user_id", "-1"));

                if (location_name.length() > 0) {
                    if (latlang_current_lat != 0 && location_name.length() > 0 && !setting.getString("user_id", "-1").equals("-1")) {
                        new submitFavoriteLocation().execute();
                    } else if (latlang_current_lat == 0) {
                        Toast.makeText(SelectLocationActivity.this, "ابتدا موقعیت آدرس را روی نقشه انتخاب کنید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    BottomSheetLocationName bottomSheet = BottomSheetLocationName.newInstance("");
                    bottomSheet.show(getSupportFragmentManager(), "nameBottomSheet");
                }
            }
        });
        // The GPS check comes first; with GPS off, the alert appears instead and the camera is
        // left alone.
        fab_curr_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkGPSStatus(SelectLocationActivity.this)) {
                    // After 200 ms the camera snaps to the user with TRACKING_GPS. Two seconds
                    // later it switches to NONE, which releases the camera so a pan can pick a
                    // point again.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCameraTrackingMode(CameraMode.TRACKING_GPS);
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setCameraTrackingMode(CameraMode.NONE);
                                }
                            }, 2000);

                        }
                    }, 200);

                } else {
                    showGPSDisabledAlertToUser();
                }

            }
        });
        // The marker icon does the same thing as the submit button: it submits, asks for a point,
        // or opens the name sheet, in that order of checks.
        ic_customer_loc_meduim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location_name.length() > 0) {
                    if (latlang_current_lat != 0 && location_name.length() > 0 && !setting.getString("user_id", "-1").equals("-1")) {
                        new submitFavoriteLocation().execute();
                    } else if (latlang_current_lat == 0) {
                        Toast.makeText(SelectLocationActivity.this, "ابتدا موقعیت آدرس را روی نقشه انتخاب کنید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    BottomSheetLocationName bottomSheet = BottomSheetLocationName.newInstance("");
                    bottomSheet.show(getSupportFragmentManager(), "nameBottomSheet");
                }
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The positive button opens the system
     * location settings, and the negative button shows a toast and clears gps_dialog_showing.
     */
    private void showGPSDisabledAlertToUser(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("برای دسترسی به موقعیت شما، GPS را روشن کنید")
                .setCancelable(false)
                .setPositiveButton("روشن کردن",
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int id){
                                dialog.cancel();
                                Intent callGPSSettingIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Toast.makeText(SelectLocationActivity.this, "امکان دسترسی به موقعیت شما و ارائه سرویس فراهم نشد.", Toast.LENGTH_SHORT).show();
                gps_dialog_showing = false;
                dialog.cancel();
            }
        });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        gps_dialog_showing = true;
    }
    /**
     * This is delivered on the main thread, and only while the activity is registered, which is
     * between onStart and onStop. It stores the name first, so a later tap on either submit
     * control goes straight to sending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectLocationNameBus data){
        location_name = data.message;

        // With a point and a name set but user_id still at its "-1" default, neither branch runs
        // and nothing happens.
        if (latlang_current_lat != 0 && location_name.length() > 0 && !setting.getString("user_id", "-1").equals("-1")) {
            new submitFavoriteLocation().execute();
        } else if (latlang_current_lat == 0) {
            Toast.makeText(SelectLocationActivity.this, "ابتدا موقعیت آدرس را روی نقشه انتخاب کنید", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Checks only the GPS provider, so a device that has only network location on still counts as
     * off.
     */
    public static boolean checkGPSStatus(Context context){
        LocationManager locationManager = (LocationManager)context
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

    }
    /**
     * Also loads the default SharedPreferences, which supply user_id for both the submit checks
     * and the request.
     */
    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mapView = findViewById(R.id.mapView);
        fab_curr_loc = findViewById(R.id.fab_curr_loc);
        img_close = findViewById(R.id.img_close);
        ic_customer_loc_meduim = findViewById(R.id.ic_customer_loc_meduim);
        btn_submit_location = findViewById(R.id.btn_submit_location);
    }

    /**
     * Registers for EventBus before the map starts, so a name chosen in the bottom sheet can reach
     * onMessageEvent.
     */
    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        mapView.onStart();
        super.onStart();
    }

    /**
     * Unregisters here, matching the register in onStart, so events posted while the activity is
     * stopped are not delivered.
     */
    @Override
    public void onStop() {
        mapView.onStop();
        EventBus.getDefault().unregister(this);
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

    /**
     * Location updates are removed only when the engine exists, and it exists only once the style
     * has loaded and initLocationEngine has run.
     */
    @Override

    protected void onDestroy() {
        super.onDestroy();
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

    /**
     * Passes the result to permissionsManager, whose listener either requests the map or closes
     * the activity, and then also requests the map here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mapView.getMapAsync(this);
    }

    /**
     * Rotation is turned off, the style loads asynchronously, and the location component is set up
     * only inside the style callback. The move listener is added at once, so a pan can set the
     * point even before the style finishes.
     */
    @Override
    public void onMapReady(final MapboxMap mapboxMap) {
        Log.e("ajsakjncajcn","1");

        mbMap = mapboxMap;
        mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example_user/YOUR_STYLE_ID"), new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                Log.e("ajsakjncajcn","2");

                // The accuracy circle is drawn blue at 0.1 alpha, and the bearing tint uses a
                // colour resource.
                LocationComponentOptions customLocationComponentOptions = LocationComponentOptions.builder(SelectLocationActivity.this)
                        .elevation(5)
                        .accuracyAlpha(0.1f)
                        .accuracyColor(Color.BLUE)
                        .bearingTintColor(R.color.float_transparent)
                        .build();
                locationComponent = mapboxMap.getLocationComponent();

                // The component uses its own default engine with 2000 ms requests at high
                // accuracy. This is separate from the engine that initLocationEngine starts.
                locationComponent.activateLocationComponent(LocationComponentActivationOptions
                        .builder(SelectLocationActivity.this, style)
                        .useDefaultLocationEngine(true)
                        .locationComponentOptions(customLocationComponentOptions)
                        .locationEngineRequest(new LocationEngineRequest.Builder(2000)
                                .setFastestInterval(2000)
                                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                                .build())
                        .build());
                locationComponent.setLocationComponentEnabled(true);
                locationComponent.setRenderMode(RenderMode.NORMAL);
                locationComponent.forceLocationUpdate(lastLocation);
                // Starts the second engine, whose callback forces each fix into the component and
                // sets the camera mode from the speed.
                initLocationEngine();
                // locationComponent is assigned only inside this callback. setCameraTrackingMode
                // needs it, so the first tracking call is posted 200 ms later from here.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCameraTrackingMode(CameraMode.TRACKING_GPS_NORTH);

                    }
                }, 200);

            }
        });

        mbMap.addOnMoveListener(new MapboxMap.OnMoveListener() {
            @Override
            public void onMoveBegin(@NonNull MoveGestureDetector detector) {

            }

            // During a drag, the camera target is copied into latlang_current_lat and
            // latlang_current_long. This is what makes the latitude non-zero and so allows a
            // submit.
            @Override
            public void onMove(@NonNull MoveGestureDetector detector) {
                Icon icon = IconFactory.getInstance(SelectLocationActivity.this).fromResource(R.drawable.ic_dest_marker);
                Icon icon2 = IconFactory.recreate(icon.getId(), getBitmap(SelectLocationActivity.this, R.drawable.ic_customer_inmove));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(mapboxMap.getCameraPosition().target.getLatitude(), mapboxMap.getCameraPosition().target.getLongitude()));
                markerOptions.title("آدرس شما");
                markerOptions.icon(icon2);

                if (mbMap != null) {
                    if (marker2 != null) {
                        mbMap.removeMarker(marker2);
                    }
                    latlang_current_lat = mapboxMap.getCameraPosition().target.getLatitude();
                    latlang_current_long = mapboxMap.getCameraPosition().target.getLongitude();
                }
            }

            // Stores the final camera target when the pan ends, the same way onMove does during
            // it.
            @Override
            public void onMoveEnd(MoveGestureDetector detector) {
                Icon icon = IconFactory.getInstance(SelectLocationActivity.this).fromResource(R.drawable.ic_dest_marker);
                Icon icon2 = IconFactory.recreate(icon.getId(), getBitmap(SelectLocationActivity.this, R.drawable.ic_customer_loc_meduim));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(mapboxMap.getCameraPosition().target.getLatitude(), mapboxMap.getCameraPosition().target.getLongitude()));
                markerOptions.title("آدرس شما");
                markerOptions.icon(icon2);

                if (mbMap != null) {
                    if (marker2 != null) {
                        mbMap.removeMarker(marker2);
                    }
                    latlang_current_lat = mapboxMap.getCameraPosition().target.getLatitude();
                    latlang_current_long = mapboxMap.getCameraPosition().target.getLongitude();
                }
            }
        });
    }
    /**
     * After the camera transition finishes, any mode other than NONE zooms to 17 over 200 ms and
     * then tilts to 20. NONE also zooms to 17 over 200 ms but then eases the tilt back to 0.
     */
    private void setCameraTrackingMode(@CameraMode.Mode int mode) {
        locationComponent.setCameraMode(mode, new OnLocationCameraTransitionListener() {
            @Override
            public void onLocationCameraTransitionFinished(int cameraMode) {
                if(mode!=CameraMode.NONE) {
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
                }else{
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
     * Resets the mode to NONE, which runs the zoom-and-untilt branch of setCameraTrackingMode.
     */
    @Override
    public void onCameraTrackingDismissed() {
        setCameraTrackingMode(CameraMode.NONE);
    }
    @Override
    public void onCameraTrackingChanged(int currentMode) {
    }
    /**
     * Asks for the best available engine, with fixes every 1000 ms at high accuracy and batching
     * of up to 5000 ms. Updates are delivered on the main looper, and the last known location goes
     * to the same callback once at the start.
     */
    @SuppressWarnings({"MissingPermission"})
    private void initLocationEngine() {
        Log.e("ajsakjncajcn","4");

        locationEngine = LocationEngineProvider.getBestLocationEngine(this);

        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build();

        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        locationEngine.getLastLocation(callback);
    }
    /**
     * A static class with a weak reference, so the engine holding this callback does not keep the
     * activity alive. Each callback first checks that the activity still exists.
     */
    private static class LocationChangeListeningActivityLocationCallback
            implements LocationEngineCallback<LocationEngineResult> {

        private final WeakReference<SelectLocationActivity> activityWeakReference;

        LocationChangeListeningActivityLocationCallback(SelectLocationActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }
        /**
         * Ignores results with no location. Otherwise it stores the speed and, once the map
         * exists, forces the fix into the location component and picks a camera mode from the
         * speed.
         */
        @Override
        public void onSuccess(LocationEngineResult result) {
            SelectLocationActivity activity = activityWeakReference.get();
            Log.e("ajsakjncajcn","10");

            if (activity != null) {
                Location location = result.getLastLocation();
                Log.e("ajsakjncajcn","11"+location);

                if (location == null) {
                    return;
                }
                // Location.getSpeed gives metres per second.
                activity.latlang_current_speed = location.getSpeed();
                if (activity.mbMap != null && result.getLastLocation() != null) {
                    activity.mbMap.getLocationComponent().forceLocationUpdate(result.getLastLocation());

                    Log.e("location_info_real",activity.latlang_current_lat+":"+activity.latlang_current_long+":"+result.getLastLocation().getBearing()+":"+result.getLastLocation().getSpeed());
                    if (activity.previous_location != result.getLastLocation()) {
                        // Camera mode follows the current speed
                        if (activity.latlang_current_speed > 2) {
                            activity.setCameraTrackingMode(34);
                        } else {
                            // Worked through: a speed of 3 gives 34; 1.5 gives 36, and so does
                            // exactly 2; 0.5 gives 8, and so does exactly 1. The mode is set again
                            // for each new fix, not only when the band changes.
                            if (activity.latlang_current_speed <= 2 && activity.latlang_current_speed > 1) {
                                activity.setCameraTrackingMode(36);
                            } else {
                                activity.setCameraTrackingMode(8);
                            }
                        }
                        activity.previous_location = result.getLastLocation();

                    }
                }
            }
        }

        /**
         * Shows the engine's error message as a toast, provided the activity still exists.
         */
        @Override
        public void onFailure(@NonNull Exception exception) {
            SelectLocationActivity activity = activityWeakReference.get();
            if (activity != null) {
                Toast.makeText(activity, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Draws the vector at its intrinsic width and height into a new ARGB_8888 bitmap whose bounds
     * fill the whole canvas.
     */
    private Bitmap getBitmap(VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        Log.e(TAG, "getBitmap: 1");
        return bitmap;
    }

    /**
     * Bitmap resources are decoded from the resource id again. Vector resources are drawn through
     * the overload above, and any other drawable type throws IllegalArgumentException, so marker
     * icons must be bitmap or vector drawables.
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
     * Runs on the main thread before and after the request and off it during the request. It reads
     * the activity's fields directly: mbMap, the coordinates, location_name and setting.
     */
    private final class submitFavoriteLocation extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Skips the loading dialog when the activity is already finishing.
            if (!isFinishing()) {
                loadingDialog.showLoading();
            }
            // The camera target is read again before sending, so the coordinates sent match the
            // current centre even if no move event has fired since the last pan.
            latlang_current_lat = mbMap.getCameraPosition().target.getLatitude();
            latlang_current_long = mbMap.getCameraPosition().target.getLongitude();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            // Returns null only when there is no application context. Otherwise it always returns
            // a JSONObject, which stays empty if the request throws.
            if(getApplicationContext()!=null) {
                JSONObject resData = new JSONObject();
                String getBannerUrl;
                ApiAccess apiAccess = new ApiAccess(getApplicationContext());
                getBannerUrl = getResources().getString(R.string.base_url);
                HashMap<String, String> params = new HashMap<>();
                // The POST body holds the command name, lat and long as decimal strings, the
                // chosen name, and user_id, which defaults to "-1".
                params.put("command", "submit_favorite_location");
                params.put("lat", String.valueOf(latlang_current_lat));
                params.put("long", String.valueOf(latlang_current_long));
                params.put("loc_name", location_name);
                params.put("user_id", setting.getString("user_id", "-1"));
                try {
                    resData = apiAccess.makeHttpRequest(getBannerUrl, "POST", params);
                    Log.e("submit_favorite_loc", String.valueOf(resData));

                } catch (Exception e) {
                    Log.e("submit_favorite_loc_err", String.valueOf(e));

                }
                // After a caught failure this is still the empty object created above.
                return resData;
            }
            else{
                return null;
            }
        }

        /**
         * The dialog is dismissed first, whatever the result.
         */
        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            loadingDialog.dismiss();
            if (getApplicationContext() != null) {
                try {
                    // A "success" value of "1" closes the activity, and any other value shows an
                    // error toast. An object without "success", such as the empty one returned
                    // after a failed request, throws JSONException here; it is only printed and
                    // the activity stays open.
                    if (jsonObject.getString("success").equals("1")) {
                        finish();
                    } else {
                        Toast.makeText(SelectLocationActivity.this, "خطایی رخ داد!", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
