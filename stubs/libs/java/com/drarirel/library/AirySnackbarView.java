// Stand-in for AirySnackbar's AirySnackbarView (com.drarirel.library): an icon and a message on a background coloured by the snackbar's type.
package com.drarirel.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drarirel.library.databinding.ItemAirySnackbarBinding;

/**
 * The root of layout_airy_snackbar. It holds item_airy_snackbar (the icon, then the message) and
 * adds its type (R.attr.type_default, type_error, type_info, type_success or type_warning) to its
 * drawable state, which selector_snackbar_type turns into the background colour. The type comes
 * from the layout (app:type_error="true" ...) or from setType.
 */
public class AirySnackbarView extends LinearLayout {

    private static final int[] TYPES = {R.attr.type_default, R.attr.type_error, R.attr.type_info,
            R.attr.type_success, R.attr.type_warning};

    private final ItemAirySnackbarBinding binding;
    private int type = R.attr.type_default;

    public AirySnackbarView(Context context) {
        this(context, null);
    }

    public AirySnackbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirySnackbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AirySnackbarTypes, defStyleAttr, 0);
            for (int i = 0; i < TYPES.length; i++) {
                if (a.getBoolean(i, false)) {
                    type = TYPES[i];
                }
            }
            a.recycle();
        }
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.selector_snackbar_type);
        }
        binding = ItemAirySnackbarBinding.inflate(LayoutInflater.from(context), this, true);
        refreshDrawableState();
    }

    /** One of R.attr.type_default, type_error, type_info, type_success, type_warning. */
    public void setType(int type) {
        this.type = type;
        refreshDrawableState();
    }

    public void setMessage(CharSequence message) {
        binding.textViewMessage.setText(message);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Runs from the super constructor too, before the type is set.
        if (type == 0) {
            return super.onCreateDrawableState(extraSpace);
        }
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return mergeDrawableStates(state, new int[]{type});
    }
}
