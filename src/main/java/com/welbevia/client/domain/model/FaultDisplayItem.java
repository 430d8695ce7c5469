/*
 * One row in a fault list display: type uses the two constants to mark it as a title row or an
 * item row, and all fields are public and mutable.
 */
package com.welbevia.client.domain.model;

import com.galtatec.hardware.rayan.FAULTS;

public class FaultDisplayItem {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    public int type;
    public String title;

    public FAULTS.Items faultItem;

    public FaultDisplayItem(int type, String title, FAULTS.Items faultItem) {
        this.type = type;
        this.title = title;
        this.faultItem = faultItem;
    }
}
