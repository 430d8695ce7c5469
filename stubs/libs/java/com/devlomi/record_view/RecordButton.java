// Stand-in for RecordView's RecordButton (com.devlomi.record_view): the hold-to-record button that drives a RecordView.
package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {

    private RecordView recordView;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.ic_btn_speak_now);
        }
        setClickable(true);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordView.onActionDown(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                recordView.onActionMove(this, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recordView.onActionUp(this);
                break;
            default:
                break;
        }
        return true;
    }

    void grow(boolean grow) {
        float scale = grow ? 1.5f : 1f;
        animate().scaleX(scale).scaleY(scale).setDuration(150).start();
    }

    void reset() {
        animate().cancel();
        setTranslationX(0f);
        setScaleX(1f);
        setScaleY(1f);
    }
}
