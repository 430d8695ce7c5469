// Stand-in for OtpView (com.mukesh): a digit field of app:itemCount characters that reports the code when it is full.
package com.mukesh;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    private static final int DEFAULT_ITEM_COUNT = 4;

    private final int itemCount;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemCount = readItemCount(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // A single centred, letter-spaced field, where the library's OtpView draws a box or line
        // for each digit.
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        setMaxLines(1);
    }

    /** app:itemCount (declared in stubs/libs/res), looked up by name since this package has no R of its own. */
    private static int readItemCount(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("itemCount", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return DEFAULT_ITEM_COUNT;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getInt(0, DEFAULT_ITEM_COUNT);
        } finally {
            a.recycle();
        }
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.otpCompletionListener = otpCompletionListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (otpCompletionListener != null && text.length() == itemCount && lengthAfter > 0) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }
}
