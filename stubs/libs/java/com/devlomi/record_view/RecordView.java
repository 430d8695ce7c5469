// Stand-in for RecordView (com.devlomi.record_view): the timer and slide-to-cancel strip of a hold-to-record gesture.
package com.devlomi.record_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows a small mic, the elapsed time and a slide-to-cancel label while a RecordButton is held.
 * Releasing the button finishes the recording, sliding it towards the label cancels it, and the
 * time limit finishes it on its own. The recording itself is left to the listener.
 */
public class RecordView extends LinearLayout {

    private static final String TAG = "RecordView";
    private static final long ONE_SECOND = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View smallMic;
    private final TextView counter;
    private final TextView slideToCancel;

    private OnRecordListener recordListener;
    private OnBasketAnimationEnd basketAnimationEndListener;
    private RecordPermissionHandler permissionHandler;

    private float cancelBounds = 8;
    private boolean lessThanSecondAllowed = false;
    private long timeLimit = -1;
    private boolean growingAnimationEnabled = true;
    private int startSound = 0;
    private int finishSound = 0;
    private int errorSound = 0;

    private boolean recording = false;
    private long startTime;
    private float downRawX;
    private float cancelDistance;
    private int slideDirection;
    private RecordButton activeButton;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                showTime(SystemClock.elapsedRealtime() - startTime);
                handler.postDelayed(this, ONE_SECOND);
            }
        }
    };

    private final Runnable limitReached = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                finish(true);
            }
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        int micSize = dp(10);
        // The mic is a plain red dot that stays lit while recording, where the library shows a mic
        // icon that blinks.
        smallMic = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        smallMic.setBackground(dot);
        LayoutParams micParams = new LayoutParams(micSize, micSize);
        micParams.setMarginStart(dp(8));
        micParams.setMarginEnd(dp(8));
        addView(smallMic, micParams);

        counter = new TextView(context);
        counter.setText(formatTime(0));
        addView(counter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        slideToCancel = new TextView(context);
        slideToCancel.setText("Slide To Cancel");
        slideToCancel.setGravity(Gravity.CENTER);
        addView(slideToCancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        showParts(false);
    }

    public void setCancelBounds(float cancelBounds) {
        this.cancelBounds = cancelBounds;
    }

    public void setSmallMicColor(int color) {
        ((GradientDrawable) smallMic.getBackground()).setColor(color);
    }

    public void setLessThanSecondAllowed(boolean allowed) {
        this.lessThanSecondAllowed = allowed;
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setRecordButtonGrowingAnimationEnabled(boolean enabled) {
        this.growingAnimationEnabled = enabled;
    }

    public void setSlideToCancelText(String text) {
        slideToCancel.setText(text);
    }

    /** Raw resource ids played on start, on finish and on a cancelled or too short press; 0 plays nothing. */
    public void setCustomSounds(int startSound, int finishSound, int errorSound) {
        this.startSound = startSound;
        this.finishSound = finishSound;
        this.errorSound = errorSound;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.recordListener = listener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd listener) {
        this.basketAnimationEndListener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler handler) {
        this.permissionHandler = handler;
    }

    void onActionDown(RecordButton button, MotionEvent event) {
        if (recording) {
            return;
        }
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) {
            return;
        }
        recording = true;
        activeButton = button;
        startTime = SystemClock.elapsedRealtime();
        downRawX = event.getRawX();
        // The press is cancelled once the finger has slid to the label, less the cancel bounds.
        float labelCenter = labelCenterOnScreen(downRawX);
        slideDirection = labelCenter < downRawX ? -1 : 1;
        cancelDistance = Math.abs(labelCenter - downRawX) - cancelBounds * getResources().getDisplayMetrics().density;
        if (cancelDistance < dp(24)) {
            cancelDistance = dp(24);
        }
        smallMic.animate().cancel();
        smallMic.setTranslationY(0f);
        smallMic.setAlpha(1f);
        showTime(0);
        showParts(true);
        if (growingAnimationEnabled) {
            button.grow(true);
        }
        playSound(startSound);
        if (recordListener != null) {
            recordListener.onStart();
        }
        handler.postDelayed(tick, ONE_SECOND);
        if (timeLimit > 0) {
            handler.postDelayed(limitReached, timeLimit);
        }
    }

    void onActionMove(RecordButton button, MotionEvent event) {
        if (!recording) {
            return;
        }
        float dx = event.getRawX() - downRawX;
        float towardsLabel = slideDirection * dx;
        if (towardsLabel > 0) {
            button.setTranslationX(dx);
        }
        if (towardsLabel >= cancelDistance) {
            cancel();
        }
    }

    void onActionUp(RecordButton button) {
        if (recording) {
            finish(false);
        }
    }

    private void finish(boolean limit) {
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        stop();
        if (!limit && recordTime < ONE_SECOND && !lessThanSecondAllowed) {
            playSound(errorSound);
            if (recordListener != null) {
                recordListener.onLessThanSecond();
            }
            return;
        }
        playSound(finishSound);
        if (recordListener != null) {
            recordListener.onFinish(recordTime, limit);
        }
    }

    private void cancel() {
        stop();
        playSound(errorSound);
        if (recordListener != null) {
            recordListener.onCancel();
        }
        // The basket animation: the mic drops out of sight, then the listener hears of it.
        smallMic.setVisibility(VISIBLE);
        // The mic only drops and fades here, where the library moves it into a basket image that
        // it animates.
        smallMic.animate().translationY(dp(40)).alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                smallMic.setVisibility(INVISIBLE);
                smallMic.setTranslationY(0f);
                smallMic.setAlpha(1f);
                if (basketAnimationEndListener != null) {
                    basketAnimationEndListener.onAnimationEnd();
                }
            }
        }).start();
    }

    private void stop() {
        recording = false;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(limitReached);
        if (activeButton != null) {
            activeButton.reset();
            activeButton = null;
        }
        showParts(false);
    }

    private void showParts(boolean show) {
        // Hidden parts stay laid out, so the label's place is known when a press starts.
        int visibility = show ? VISIBLE : INVISIBLE;
        smallMic.setVisibility(visibility);
        counter.setVisibility(visibility);
        slideToCancel.setVisibility(visibility);
    }

    private void showTime(long millis) {
        counter.setText(formatTime(millis));
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Where, on the screen, the middle of the slide-to-cancel label is. */
    private float labelCenterOnScreen(float rawX) {
        int[] location = new int[2];
        if (slideToCancel.getWidth() > 0) {
            slideToCancel.getLocationOnScreen(location);
            return location[0] + slideToCancel.getWidth() / 2f;
        }
        // Not laid out: a third of this view away, towards its middle.
        getLocationOnScreen(location);
        float middle = location[0] + getWidth() / 2f;
        float third = getWidth() > 0 ? getWidth() / 3f : dp(120);
        return middle <= rawX ? rawX - third : rawX + third;
    }

    private void playSound(int soundRes) {
        if (soundRes == 0) {
            return;
        }
        try {
            MediaPlayer player = MediaPlayer.create(getContext(), soundRes);
            if (player == null) {
                return;
            }
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (RuntimeException e) {
            Log.w(TAG, "sound " + soundRes + " not played: " + e);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(limitReached);
        super.onDetachedFromWindow();
    }
}
