// Stand-in for Mapbox's LocationEngineProvider (com.mapbox.android.core.location): gives the platform LocationManager's engine.
package com.mapbox.android.core.location;

import android.content.Context;

public final class LocationEngineProvider {

    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) {
        // This always returns the platform engine, where the library prefers a Play services
        // engine when one is available.
        return new AndroidLocationEngine(context.getApplicationContext());
    }
}
