// Stand-in for Mapbox's MoveGestureDetector (com.mapbox.android.gestures): the one-finger pan a MapView reports to its move listeners.
package com.mapbox.android.gestures;

/**
 * Empty, unlike the library's detector, which reports the gesture's distances.
 */
public class MoveGestureDetector {
}
