// Stand-in for Mapbox's OnLocationCameraTransitionListener (com.mapbox.mapboxsdk.location): the end of a change of camera mode.
package com.mapbox.mapboxsdk.location;

public interface OnLocationCameraTransitionListener {
    void onLocationCameraTransitionFinished(int cameraMode);

    void onLocationCameraTransitionCanceled(int cameraMode);
}
