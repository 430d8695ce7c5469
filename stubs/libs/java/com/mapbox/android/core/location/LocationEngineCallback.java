// Stand-in for Mapbox's LocationEngineCallback (com.mapbox.android.core.location): the result of a location request.
package com.mapbox.android.core.location;

import androidx.annotation.NonNull;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(@NonNull Exception exception);
}
