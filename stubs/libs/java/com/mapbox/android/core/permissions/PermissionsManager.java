// Stand-in for Mapbox's PermissionsManager (com.mapbox.android.core.permissions): asks for location permission through the platform.
package com.mapbox.android.core.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {

    private static final int REQUEST_PERMISSIONS_CODE = 0;
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final PermissionsListener listener;

    public PermissionsManager(PermissionsListener listener) {
        this.listener = listener;
    }

    /** True when fine or coarse location is granted. */
    public static boolean areLocationPermissionsGranted(Context context) {
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void requestLocationPermissions(Activity activity) {
        List<String> toExplain = new ArrayList<>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                toExplain.add(permission);
            }
        }
        if (listener != null && !toExplain.isEmpty()) {
            listener.onExplanationNeeded(toExplain);
        }
        ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_PERMISSIONS_CODE);
    }

    /** Passes on the answer to this manager's request: granted when any location permission was. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS_CODE || listener == null) {
            return;
        }
        // Any granted result counts here, where the library looks only at the first result.
        boolean granted = false;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }
        listener.onPermissionResult(granted);
    }
}
