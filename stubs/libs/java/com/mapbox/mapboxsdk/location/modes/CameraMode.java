// Stand-in for Mapbox's CameraMode (com.mapbox.mapboxsdk.location.modes): how the camera follows the device's location.
package com.mapbox.mapboxsdk.location.modes;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CameraMode {

    /** The camera does not follow the location. */
    public static final int NONE = 8;
    /** The camera follows the location and turns with its bearing. */
    public static final int TRACKING_GPS = 34;
    /** The camera follows the location, north up. */
    public static final int TRACKING_GPS_NORTH = 36;

    /**
     * Only three of Mapbox's camera modes; TRACKING, TRACKING_COMPASS and the other NONE modes are
     * absent.
     */
    @IntDef({NONE, TRACKING_GPS, TRACKING_GPS_NORTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }

    private CameraMode() {
    }
}
