// Stand-in for Neshan's MapView (org.neshan.mapsdk): the renderer is not available here, so the map area is empty
// and each marker is a small pin view in it, described by its point.
package org.neshan.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {

    private final Map<Marker, View> pins = new HashMap<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each marker becomes a 1-by-1 pixel child view that only carries the point as its
     * description; Neshan's MapView draws the marker on the map.
     */
    public void addMarker(Marker marker) {
        View pin = new View(getContext());
        pin.setContentDescription(marker.getLatLng().toString());
        pins.put(marker, pin);
        addView(pin, new LayoutParams(1, 1));
    }

    public void removeMarker(Marker marker) {
        View pin = pins.remove(marker);
        if (pin != null) {
            removeView(pin);
        }
    }

    /** Centres the map on a point over the given seconds; with no renderer there is no view to move. */
    public void moveCamera(LatLng latLng, float duration) {
    }
}
