// Stand-in for Mapbox's LocationComponentOptions (com.mapbox.mapboxsdk.location): the look of the location puck, which nothing draws here.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public final class LocationComponentOptions {

    private final float elevation;
    private final float accuracyAlpha;
    private final int accuracyColor;
    private final int bearingTintColor;

    private LocationComponentOptions(Builder builder) {
        elevation = builder.elevation;
        accuracyAlpha = builder.accuracyAlpha;
        accuracyColor = builder.accuracyColor;
        bearingTintColor = builder.bearingTintColor;
    }

    public static Builder builder(Context context) {
        // The context is ignored: every field starts at zero, while Mapbox fills defaults from its
        // location component style.
        return new Builder();
    }

    public static final class Builder {

        private float elevation;
        private float accuracyAlpha;
        private int accuracyColor;
        private int bearingTintColor;

        private Builder() {
        }

        public Builder elevation(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder accuracyAlpha(float accuracyAlpha) {
            this.accuracyAlpha = accuracyAlpha;
            return this;
        }

        public Builder accuracyColor(int accuracyColor) {
            this.accuracyColor = accuracyColor;
            return this;
        }

        public Builder bearingTintColor(int bearingTintColor) {
            this.bearingTintColor = bearingTintColor;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
