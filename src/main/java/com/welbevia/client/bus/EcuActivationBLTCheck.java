/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class EcuActivationBLTCheck {
    public final String message;
    public EcuActivationBLTCheck(String message) {
        this.message = message;
    }
}
