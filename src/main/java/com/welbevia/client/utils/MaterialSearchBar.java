/*
 * A horizontal LinearLayout holding one single-line EditText, built in code rather than inflated,
 * with text watchers forwarded to it.
 */
package com.welbevia.client.utils;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A search box: one line of text whose changes go to the watchers added to it.
 */
public class MaterialSearchBar extends LinearLayout {

    private final EditText searchEdit;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setHint("جستجو");
        // A width of 0 with a weight of 1 makes the edit text fill the bar's whole width.
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Watchers are added, not replaced; each one receives every change.
     */
    public void addTextChangeListener(TextWatcher textWatcher) {
        searchEdit.addTextChangedListener(textWatcher);
    }
}
