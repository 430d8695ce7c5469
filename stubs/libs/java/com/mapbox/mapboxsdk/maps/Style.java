// Stand-in for Mapbox's Style (com.mapbox.mapboxsdk.maps): the map style named by a URI; nothing is downloaded or drawn.
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public class Style {

    private final String uri;

    Style(String uri) {
        this.uri = uri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }

    public static class Builder {

        private String uri;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        Style build() {
            return new Style(uri);
        }
    }
}
