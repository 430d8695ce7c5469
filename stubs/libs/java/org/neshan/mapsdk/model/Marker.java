// Stand-in for Neshan's Marker (org.neshan.mapsdk.model): a pin at a point of the map.
package org.neshan.mapsdk.model;

import org.neshan.common.model.LatLng;

public class Marker {

    private final LatLng latLng;

    /**
     * Takes only a point here; Neshan's Marker is built with a point and a MarkerStyle.
     */
    public Marker(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
