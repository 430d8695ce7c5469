// Stand-in for Mapbox (com.mapbox.mapboxsdk): the SDK's entry point, which keeps the application context.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private final Context context;

    private Mapbox(Context context) {
        this.context = context;
    }

    /** Called once, from the application, before any map is used; the token is not checked here. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            // The token is dropped, unlike in Mapbox, where each call stores it for later
            // requests.
            instance = new Mapbox(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized Context getApplicationContext() {
        if (instance == null) {
            throw new IllegalStateException("Mapbox.getInstance(Context, String) was not called");
        }
        return instance.context;
    }
}
