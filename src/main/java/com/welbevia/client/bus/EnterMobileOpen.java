/*
 * Event with no fields or state, so posting an instance is the whole signal.
 */
package com.welbevia.client.bus;

public class EnterMobileOpen {
    public EnterMobileOpen() {
    }
}
