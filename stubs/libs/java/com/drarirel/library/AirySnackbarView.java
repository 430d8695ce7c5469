// Stand-in for AirySnackbar's AirySnackbarView (com.drarirel.library): the row that holds a snackbar's icon and message (item_airy_snackbar).
package com.drarirel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AirySnackbarView extends LinearLayout {

    public AirySnackbarView(Context context) {
        super(context);
    }

    public AirySnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AirySnackbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
