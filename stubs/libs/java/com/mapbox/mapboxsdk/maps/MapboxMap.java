// Stand-in for Mapbox's MapboxMap (com.mapbox.mapboxsdk.maps): the map's camera, markers, style and location component, kept as state; nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.modes.CameraMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {

    /** Size of the world, in dp, at zoom 0 (one 512-dp tile). */
    private static final double WORLD_SIZE = 512;
    private static final double MAX_LATITUDE = 85.051128779806;

    public interface OnMoveListener {
        void onMoveBegin(@NonNull MoveGestureDetector detector);

        void onMove(@NonNull MoveGestureDetector detector);

        void onMoveEnd(@NonNull MoveGestureDetector detector);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent(this);
    private final List<OnMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private boolean destroyed;

    MapboxMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The style "loads" at once: the listener hears of it on the main thread. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        final Style newStyle = builder.build();
        handler.post(() -> {
            if (!destroyed) {
                if (callback != null) {
                    callback.onStyleLoaded(newStyle);
                }
            }
        });
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** With no renderer to animate, the camera takes its final position at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Also instant, where Mapbox eases the camera over a duration.
     */
    public void easeCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        setCameraPosition(update.getCameraPosition(this));
    }

    void setCameraPosition(CameraPosition position) {
        // The limits are fixed here; in Mapbox they can be set with setMinZoomPreference and
        // setMaxZoomPreference.
        double zoom = Math.max(0, Math.min(25.5, position.zoom));
        double tilt = Math.max(0, Math.min(60, position.tilt));
        cameraPosition = new CameraPosition(position.target, zoom, tilt, position.bearing);
    }

    /** A pan of the view by (dx, dy) pixels: the content follows the finger, so the target moves the other way. */
    void panBy(float dx, float dy, float density) {
        double size = WORLD_SIZE * Math.pow(2, cameraPosition.zoom);
        LatLng target = cameraPosition.target;
        double x = (target.getLongitude() + 180) / 360 * size;
        double sinLat = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, target.getLatitude()))));
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * size;
        x -= dx / density;
        y = Math.max(0, Math.min(size, y - dy / density));
        double longitude = (x / size * 360) - 180;
        longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        setCameraPosition(new CameraPosition(new LatLng(latitude, longitude), cameraPosition.zoom,
                cameraPosition.tilt, cameraPosition.bearing));
    }

    void onMoveBegin(MoveGestureDetector detector) {
        // A pan by hand ends camera tracking, as the user now chooses where the camera looks.
        if (locationComponent.isLocationComponentActivated()) {
            locationComponent.setCameraMode(CameraMode.NONE, null);
        }
        for (OnMoveListener listener : moveListeners) {
            listener.onMoveBegin(detector);
        }
    }

    void onMove(MoveGestureDetector detector) {
        for (OnMoveListener listener : moveListeners) {
            listener.onMove(detector);
        }
    }

    void onMoveEnd(MoveGestureDetector detector) {
        for (OnMoveListener listener : moveListeners) {
            listener.onMoveEnd(detector);
        }
    }

    void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (locationComponent.isLocationComponentActivated()) {
            locationComponent.setLocationComponentEnabled(false);
        }
    }
}
