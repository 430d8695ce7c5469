// Stand-in for Mapbox's RenderMode (com.mapbox.mapboxsdk.location.modes): how the location puck would be drawn.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    /**
     * Only NORMAL; Mapbox also has COMPASS and GPS.
     */
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
