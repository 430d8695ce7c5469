// Stand-in for Mapbox's LocationComponentActivationOptions (com.mapbox.mapboxsdk.location): how a LocationComponent gets its locations.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponentActivationOptions {

    final Context context;
    final boolean useDefaultLocationEngine;
    final LocationComponentOptions locationComponentOptions;
    final LocationEngineRequest locationEngineRequest;

    private LocationComponentActivationOptions(Builder builder) {
        context = builder.context;
        useDefaultLocationEngine = builder.useDefaultLocationEngine;
        locationComponentOptions = builder.locationComponentOptions;
        locationEngineRequest = builder.locationEngineRequest;
    }

    public static Builder builder(Context context, Style style) {
        // The style is ignored; Mapbox keeps it, and its build throws if that style isn't fully
        // loaded.
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private boolean useDefaultLocationEngine = true;
        private LocationComponentOptions locationComponentOptions;
        private LocationEngineRequest locationEngineRequest;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder useDefaultLocationEngine(boolean useDefaultLocationEngine) {
            this.useDefaultLocationEngine = useDefaultLocationEngine;
            return this;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            this.locationComponentOptions = options;
            return this;
        }

        public Builder locationEngineRequest(LocationEngineRequest request) {
            this.locationEngineRequest = request;
            return this;
        }

        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(this);
        }
    }
}
