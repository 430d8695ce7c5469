/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class EcuActivationStep {
    public final String message;
    public EcuActivationStep(String message) {
        this.message = message;
    }
}
