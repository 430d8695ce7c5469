// Stand-in for Mapbox's LatLng (com.mapbox.mapboxsdk.geometry): a latitude and longitude in degrees.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        // Unchecked; Mapbox's LatLng throws on NaN or latitude beyond ±90.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
