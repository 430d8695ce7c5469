// Stand-in for Mapbox's LocationComponent (com.mapbox.mapboxsdk.location): the device's location on a map, and the camera following it.
package com.mapbox.mapboxsdk.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Keeps the last location it was given (by its own engine when activated with the default one,
 * or by forceLocationUpdate). In a tracking camera mode each location moves the map's camera
 * there; TRACKING_GPS also turns it to the location's bearing, TRACKING_GPS_NORTH keeps north up.
 */
public final class LocationComponent {

    private static final String TAG = "LocationComponent";

    private final MapboxMap mapboxMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationComponentActivationOptions options;
    private LocationEngine locationEngine;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastLocation;

    private final LocationEngineCallback<LocationEngineResult> engineCallback = new LocationEngineCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {
            if (enabled) {
                forceLocationUpdate(result.getLastLocation());
            }
        }

        @Override
        public void onFailure(@NonNull Exception exception) {
            Log.w(TAG, "location engine: " + exception);
        }
    };

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
        if (options.useDefaultLocationEngine) {
            locationEngine = LocationEngineProvider.getBestLocationEngine(options.context);
        }
    }

    public boolean isLocationComponentActivated() {
        return options != null;
    }

    /** Enabled, the default engine reports the device's location; disabled, it stops. */
    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (locationEngine == null) {
            return;
        }
        if (enabled) {
            LocationEngineRequest request = options.locationEngineRequest != null
                    ? options.locationEngineRequest : new LocationEngineRequest.Builder(1000).build();
            locationEngine.requestLocationUpdates(request, engineCallback, Looper.getMainLooper());
            locationEngine.getLastLocation(engineCallback);
        } else {
            locationEngine.removeLocationUpdates(engineCallback);
        }
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        // Only stored; no puck is drawn, unlike Mapbox.
        this.renderMode = renderMode;
    }

    public void forceLocationUpdate(Location location) {
        checkActivated();
        if (location == null) {
            return;
        }
        lastLocation = location;
        follow();
    }

    /** The listener hears on the main thread that the camera is in its new mode. */
    public void setCameraMode(@CameraMode.Mode int cameraMode, OnLocationCameraTransitionListener listener) {
        checkActivated();
        this.cameraMode = cameraMode;
        follow();
        if (listener != null) {
            // Always reported as finished; the stub never calls
            // onLocationCameraTransitionCanceled, which Mapbox calls when a transition is
            // interrupted.
            handler.post(() -> listener.onLocationCameraTransitionFinished(cameraMode));
        }
    }

    /** The camera takes the zoom at once; the callback's onFinish runs once the duration has passed. */
    public void zoomWhileTracking(double zoomLevel, long animationDuration, MapboxMap.CancelableCallback callback) {
        checkActivated();
        mapboxMap.moveCamera(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(now.target, zoomLevel, now.tilt, now.bearing);
        });
        if (callback != null) {
            handler.postDelayed(callback::onFinish, animationDuration);
        }
    }

    public void tiltWhileTracking(double tilt) {
        checkActivated();
        // Applied at once, not animated as in Mapbox.
        mapboxMap.moveCamera(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(now.target, now.zoom, tilt, now.bearing);
        });
    }

    private void follow() {
        if (lastLocation == null || (cameraMode != CameraMode.TRACKING_GPS && cameraMode != CameraMode.TRACKING_GPS_NORTH)) {
            return;
        }
        final Location location = lastLocation;
        mapboxMap.moveCamera(map -> {
            CameraPosition now = map.getCameraPosition();
            double bearing = cameraMode == CameraMode.TRACKING_GPS ? location.getBearing() : 0;
            return new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), now.zoom, now.tilt, bearing);
        });
    }

    private void checkActivated() {
        if (options == null) {
            // Mapbox throws its own LocationComponentNotInitializedException here; this stub
            // throws IllegalStateException.
            throw new IllegalStateException("The LocationComponent has to be activated with "
                    + "activateLocationComponent before any other method is called.");
        }
    }
}
