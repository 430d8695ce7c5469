// Stand-in for Mapbox's OnMapReadyCallback (com.mapbox.mapboxsdk.maps): told when a MapView's map can be used.
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull MapboxMap mapboxMap);
}
