// Stand-in for the loading button's CircularProgressButton (com.github.leandroborgesferreira.loadingbutton.customViews): a button that returns from its loading state.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button; revertAnimation puts it back to the look it was inflated with (its text, full size,
 * enabled), whatever was changed on it while it stood for work in progress.
 */
public class CircularProgressButton extends AppCompatButton {

    private CharSequence initialText;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialText = getText();
    }

    /**
     * This resets at once, with no animation, where the library morphs the button back from its
     * loading circle.
     */
    public void revertAnimation() {
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        setText(initialText);
        setEnabled(true);
    }
}
