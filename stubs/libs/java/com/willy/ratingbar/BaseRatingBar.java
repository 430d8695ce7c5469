// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar): a star rating bar that reports each change.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Extends the platform RatingBar here, while the library's BaseRatingBar is a LinearLayout of its
 * own star views.
 */
public class BaseRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        if (listener == null) {
            setOnRatingBarChangeListener(null);
        } else {
            setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
        }
    }
}
