// Stand-in for Mapbox's LocationEngineResult (com.mapbox.android.core.location): a location a LocationEngine delivers.
package com.mapbox.android.core.location;

import android.location.Location;

public final class LocationEngineResult {

    private final Location location;

    private LocationEngineResult(Location location) {
        this.location = location;
    }

    static LocationEngineResult create(Location location) {
        return new LocationEngineResult(location);
    }

    /** The location, or null when none is known. */
    public Location getLastLocation() {
        return location;
    }
}
