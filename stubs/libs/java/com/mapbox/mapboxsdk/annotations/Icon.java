// Stand-in for Mapbox's Icon (com.mapbox.mapboxsdk.annotations): a marker image and its id.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {

    private final String id;
    /**
     * Kept but never exposed, whereas Mapbox's Icon offers getBitmap.
     */
    private final Bitmap bitmap;

    Icon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }
}
