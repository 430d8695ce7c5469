/*
 * Wraps an inflated layout of an edit field, an optional label, an optional icon and a required
 * marker into one LinearLayout, configured from XML attributes. Constructors that receive
 * attributes inflate the binding first and then call initAttrs, which reads each styleable value
 * and pushes it onto the inner views. After that, callers work with the inner field only through
 * the delegating methods here. Click callbacks are stored in two fields and are only reached
 * through listeners that initAttrs attaches when an icon attribute is present.
 */
package com.welbevia.client.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welbevia.client.R;
import com.welbevia.client.databinding.CustomEditTextBinding;

public class CustomEditText extends LinearLayout {

    private CustomEditTextBinding binding;
    /**
     * Both callbacks are null until their setters run; the listeners check for null, so a click
     * before registration does nothing.
     */
    private OnEditTextClicked onEditTextClicked;
    private OnDrawableClicked onDrawableClicked;
    public interface OnEditTextClicked{
        void onClickListener();
    }
    public interface OnDrawableClicked{
        void onDrawableClick();
    }
    /**
     * Code-built instances only inflate the layout: no attributes are read, so the icon, label and
     * required marker keep whatever the layout itself declares and no click listeners are
     * attached.
     */
    public CustomEditText(Context context) {
        super(context);

        binding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before initAttrs, because initAttrs writes into the views held by
        // the binding.
        binding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true);

        initAttrs(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true);

        initAttrs(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true);

        initAttrs(context, attrs);
    }


    /**
     * Reads values by position in the CustomEditText styleable array, then applies them one by
     * one; -1 and 0 act as "not set" markers, so those values leave the layout's defaults
     * untouched.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
        String mText = typedArray.getString(2);
        String mHint = typedArray.getString(3);
        // Without an input type attribute, the field falls back to plain text input.
        int mInputType = typedArray.getInt(8, InputType.TYPE_CLASS_TEXT);
        int mTextColor = typedArray.getInt(7, 0);
        String mig_text = typedArray.getString(13);
        String ig_maxLength = typedArray.getString(5);
        int mGravity = typedArray.getInt(0, 0);
        int mHeight = typedArray.getDimensionPixelSize(11, -1);

        boolean mFocusable = typedArray.getBoolean(1, true);
        boolean mIsSelectable = typedArray.getBoolean(10, false);
        boolean mCursorVisible = typedArray.getBoolean(4, true);
        boolean mig_icon_required = typedArray.getBoolean(9, false);

        Drawable ig_icon = typedArray.getDrawable(6);
        int ig_iconPadding = typedArray.getDimensionPixelSize(12, 0);

        binding.edt.setText(mText);
        binding.edt.setHint(mHint);
        binding.edt.setInputType(mInputType);
        binding.edt.setFocusable(mFocusable);
        binding.edt.setTextIsSelectable(mIsSelectable);
        binding.edt.setCursorVisible(mCursorVisible);

        // The max length arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException during inflation; setFilters replaces any filters the field
        // already had.
        if (ig_maxLength != null) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(ig_maxLength));
            binding.edt.setFilters(FilterArray);
        }

        // A color of 0 counts as unset, so a fully transparent color (also 0) cannot be applied
        // through this attribute.
        if (mTextColor != 0) {
            binding.edt.setTextColor(mTextColor);
        }

        // Without label text the label is removed from layout with GONE rather than left as an
        // empty gap.
        if (mig_text != null) {
            binding.txt.setText(mig_text);
        } else {
            binding.txt.setVisibility(GONE);
        }

        if (mGravity != 0) {
            binding.edt.setGravity(mGravity);
        }

        if (mHeight != -1) {
            // The cast requires the field's layout params to be LinearLayout.LayoutParams; for
            // example, a height of 120px replaces only the height and keeps the width and margins.
            LayoutParams mLayoutParams = (LayoutParams) binding.edt.getLayoutParams();
            mLayoutParams.height = mHeight;
            binding.edt.setLayoutParams(mLayoutParams);
        }

        // Click listeners are attached only in this branch, so without an icon attribute neither
        // callback ever fires.
        if (ig_icon != null) {
            binding.icon.setVisibility(VISIBLE);
            binding.icon.setImageDrawable(ig_icon);
            binding.edt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onEditTextClicked!=null){
                        onEditTextClicked.onClickListener();
                    }
                }
            });
            // An icon tap fires the edit-text callback first and the drawable callback second,
            // each only if set.
            binding.icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onEditTextClicked!=null){
                        onEditTextClicked.onClickListener();
                    }
                    if (onDrawableClicked!=null){
                        onDrawableClicked.onDrawableClick();
                    }
                }
            });
        } else {
            binding.icon.setVisibility(GONE);
        }
        if (mig_icon_required) {
            binding.tvRequired.setVisibility(VISIBLE);
        } else {
            binding.tvRequired.setVisibility(GONE);
        }

        // One padding value is applied to all four sides; 0 leaves the icon's existing padding.
        if (ig_iconPadding != 0) {
            binding.icon.setPadding(ig_iconPadding, ig_iconPadding, ig_iconPadding, ig_iconPadding);
        }
    }

    public void setText(String text) {
        binding.edt.setText(text);
    }
    /**
     * Redirects focusability to the inner field, so the container's own focusable flag is left
     * unchanged.
     */
    @Override
    public void setFocusable(boolean b) {
        binding.edt.setFocusable(b);
    }

    /**
     * Converts the Editable to a String, which is a snapshot that later typing does not change.
     */
    public String getText() {
        return binding.edt.getText().toString();
    }

    public void setOnEditTextClick(OnEditTextClicked onEditTextClick){
        this.onEditTextClicked = onEditTextClick;
    }
    public void setOnDrawableClicked(OnDrawableClicked onDrawableClicked){
        this.onDrawableClicked = onDrawableClicked;
    }
    public void addTextChangedListener(TextWatcher watcher) {
        binding.edt.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        binding.edt.removeTextChangedListener(watcher);
    }

    public void setSelection(int index) {
        binding.edt.setSelection(index);
    }

    public void setSelection(int start, int stop) {
        binding.edt.setSelection(start, stop);
    }

    public int getSelectionStart() {
        return binding.edt.getSelectionStart();
    }

    public int getSelectionEnd() {
        return binding.edt.getSelectionEnd();
    }

    public void setError(String err){
        binding.edt.setError(err);
    }

}
