/*
 * Builds a button from an inflated layout in which a text label and a progress indicator sit
 * inside a clickable container called rlBtn. Constructors that receive attributes inflate the
 * binding and then call initAttrs, which applies the text, color, background, height, animation
 * and text size. startLoading and stopLoading swap the label and the indicator and toggle whether
 * rlBtn is clickable, and click listeners are routed to rlBtn so that toggle governs them.
 */
package com.welbevia.client.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.welbevia.client.R;
import com.welbevia.client.databinding.CustomLoadingButtonBinding;

public class CustomLoadingButton extends LinearLayout {

    private CustomLoadingButtonBinding binding;

    public CustomLoadingButton(Context context) {
        super(context);
        binding = CustomLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CustomLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must follow inflation, since initAttrs writes into the binding's views.
        binding = CustomLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
        initAttrs(context, attrs);
    }

    public CustomLoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CustomLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
        initAttrs(context, attrs);
    }

    public CustomLoadingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = CustomLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLoadingButton, 0, 0);
        String mText = typedArray.getString(2);
        // Text color defaults to the app's white color resource when the attribute is absent.
        int mTextColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.white));
        int mBackgroundResId = typedArray.getResourceId(1, 0);
        // -1 marks "no height given"; any other pixel value replaces only the container's height.
        int mHeight = typedArray.getDimensionPixelSize(4, -1);
        int progressAnimation = typedArray.getResourceId(5, 0);
        // The pixel size is an int widened to float and applied with COMPLEX_UNIT_PX, so it is not
        // scaled a second time; 0 keeps the layout's size.
        float mTextSize = typedArray.getDimensionPixelSize(0, 0);
        // Set initial properties
        binding.tvBtn.setText(mText);
        binding.tvBtn.setTextColor(mTextColor);

        // Set custom background drawable if provided
        if (mBackgroundResId != 0) {
            binding.rlBtn.setBackgroundResource(mBackgroundResId);
        } else {
            // Set the default background to shape_bg_button1
            binding.rlBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_button1));
        }

        if (mHeight != -1) {
            LayoutParams mLayoutParams = (LayoutParams) binding.rlBtn.getLayoutParams();
            mLayoutParams.height = mHeight;
            binding.rlBtn.setLayoutParams(mLayoutParams);
        }

        if (progressAnimation != 0) {
            // The indicator receives a resource id, and only when one was given; 0 keeps its
            // default animation.
            binding.progressIndicator.setAnimation(progressAnimation);
        }
        if (mTextSize != 0) {
            binding.tvBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }


    public void setText(String text) {
        binding.tvBtn.setText(text);
    }

    // Method to set custom background drawable
    public void setCustomBackground(int backgroundResId) {
        binding.rlBtn.setBackgroundResource(backgroundResId);
    }

    // Method to set custom background using a Drawable object
    public void setCustomBackground(Drawable drawable) {
        binding.rlBtn.setBackground(drawable);
    }


    /**
     * While loading, rlBtn is not clickable, so its listener does not run; setting a new click
     * listener on a View marks it clickable again, which would re-enable it mid-load.
     */
    public void startLoading() {
        binding.tvBtn.setVisibility(GONE);
        binding.progressIndicator.setVisibility(View.VISIBLE);
        binding.rlBtn.setClickable(false); // Disable the button when loading is in progress
    }

    /**
     * Clickability is restored to true unconditionally, overriding any earlier
     * setButtonClickable(false).
     */
    public void stopLoading() {
        binding.tvBtn.setVisibility(View.VISIBLE);
        binding.progressIndicator.setVisibility(GONE);
        Log.d("TAG", "stopLoading clickable : "+binding.rlBtn.isClickable());
        binding.rlBtn.setClickable(true); // Enable the button when loading is finished
        Log.d("TAG", "stopLoading clickable : "+binding.rlBtn.isClickable());
    }

    // Method to change clickability of the button programmatically
    public void setButtonClickable(boolean clickable) {
        binding.rlBtn.setClickable(clickable);
    }
    /**
     * Walks the tree depth-first, setting the enabled flag on the view and on every descendant.
     */
    private void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                enableDisableView(viewGroup.getChildAt(idx), enabled);
            }
        }
    }
    @Override
    public void setOnClickListener(OnClickListener l) {
        binding.rlBtn.setOnClickListener(l);
    }
}
