/*
 * Each constant holds one attribute id, fixed when the constant is created and read back through
 * getState().
 */
package com.welbevia.client.utils;

import com.welbevia.client.R;

/**
 * The kinds of snackbar UIHelper shows. Each one is the AirySnackbar type of the same name, given
 * as the drawable state attribute that selects its look from the library's selector (the app's R: aapt
 * gives attributes ids of its own, so the library R's fixed attribute ids are not in the table).
 */
public enum SnackBarType {
    ERROR(R.attr.type_error),
    INFO(R.attr.type_info),
    SUCCESS(R.attr.type_success),
    WARNING(R.attr.type_warning);

    private final int state;

    SnackBarType(int state) {
        this.state = state;
    }

    /**
     * Returns an R.attr id, not a drawable or colour resource.
     */
    public int getState() {
        return state;
    }
}
