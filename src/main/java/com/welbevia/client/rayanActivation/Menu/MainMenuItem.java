/*
 * Eleven constants, one for each selectable main menu entry.
 */
package com.welbevia.client.rayanActivation.Menu;

public enum MainMenuItem {
    BLUETOOTH,
    SR,
    SETTING,
    BARCODE,
    PROFILE,
    FAVORITE,
    INFO,
    REPORT,
    MAP,
    UPDATE,
    SET_ID,
}
