// Stand-in for Mapbox's CameraUpdate (com.mapbox.mapboxsdk.camera): a change of the camera, worked out from the current one.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
