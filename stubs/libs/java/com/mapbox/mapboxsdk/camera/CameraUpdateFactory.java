// Stand-in for Mapbox's CameraUpdateFactory (com.mapbox.mapboxsdk.camera): the camera changes the code makes.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, now.tilt, now.bearing);
        };
    }

    public static CameraUpdate tiltTo(double tilt) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(now.target, now.zoom, tilt, now.bearing);
        };
    }
}
