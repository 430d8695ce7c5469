// Stand-in for Mapbox's LocationEngine (com.mapbox.android.core.location): a source of the device's location.
package com.mapbox.android.core.location;

import android.os.Looper;

public interface LocationEngine {

    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) throws SecurityException;

    void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback,
                                Looper looper) throws SecurityException;

    void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback);
}
