/*
 * Mutable event pairing a barcode string with a start, error or success state; both fields are
 * public and start out null.
 */
package com.welbevia.client.bus;

public class barcodeEvent {
    public String BarcodeString;

    public enum barcode {
        start, error, success
    }

    public barcode event;
}
