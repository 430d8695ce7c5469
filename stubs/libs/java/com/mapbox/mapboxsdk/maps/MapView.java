// Stand-in for Mapbox's MapView (com.mapbox.mapboxsdk.maps): a plain map area (no tiles) that pans its map's camera under a finger.
package com.mapbox.mapboxsdk.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.MoveGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * The map becomes ready once the view has been laid out; getMapAsync callbacks then run on the
 * main thread, in the order they were given. A one-finger drag pans the camera and is reported to
 * the map's move listeners.
 */
public class MapView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapboxMap map = new MapboxMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final MoveGestureDetector moveGestureDetector = new MoveGestureDetector();
    private final int touchSlop;
    private boolean ready;
    private boolean destroyed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moving;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getBackground() == null) {
            // Only a flat background shows; no tiles are loaded or drawn, unlike Mapbox.
            setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xDF));
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) {
            return;
        }
        if (ready) {
            handler.post(() -> {
                if (!destroyed) {
                    callback.onMapReady(map);
                }
            });
        } else {
            pending.add(callback);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!ready && !destroyed) {
            ready = true;
            handler.post(() -> {
                List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
                pending.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    if (!destroyed) {
                        callback.onMapReady(map);
                    }
                }
            });
        }
    }

    /**
     * The lifecycle calls are no-ops here; Mapbox's MapView starts, pauses and frees its renderer
     * in them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
        handler.removeCallbacksAndMessages(null);
        map.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready || destroyed) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        // Only one-finger panning: no pinch or double-tap zoom, rotation, tilt or fling, which
        // Mapbox's MapView handles.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moving && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moving = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    map.onMoveBegin(moveGestureDetector);
                }
                if (moving) {
                    map.panBy(x - lastX, y - lastY, getResources().getDisplayMetrics().density);
                    lastX = x;
                    lastY = y;
                    map.onMove(moveGestureDetector);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moving) {
                    moving = false;
                    map.onMoveEnd(moveGestureDetector);
                }
                return true;
            default:
                return true;
        }
    }
}
