// Stand-in for Mapbox's OnCameraTrackingChangedListener (com.mapbox.mapboxsdk.location): changes of the camera's tracking.
package com.mapbox.mapboxsdk.location;

public interface OnCameraTrackingChangedListener {
    void onCameraTrackingDismissed();

    void onCameraTrackingChanged(int currentMode);
}
