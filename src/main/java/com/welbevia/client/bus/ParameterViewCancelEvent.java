/*
 * Event carrying a canceled flag; the field is public and not final, so receivers can change it.
 */
package com.welbevia.client.bus;

public class ParameterViewCancelEvent {
    public boolean isCanceled;

    public ParameterViewCancelEvent(boolean isCanceled) {
        this.isCanceled = isCanceled;
    }
}
