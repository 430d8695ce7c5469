// Stand-in for Mapbox's UiSettings (com.mapbox.mapboxsdk.maps): which gestures the map takes.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean rotateGesturesEnabled) {
        // Stored only; this stub's map never rotates.
        this.rotateGesturesEnabled = rotateGesturesEnabled;
    }
}
