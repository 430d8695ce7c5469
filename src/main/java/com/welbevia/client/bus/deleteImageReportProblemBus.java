/*
 * Event carrying one message string that is fixed at construction, with no other state.
 */
package com.welbevia.client.bus;

public class deleteImageReportProblemBus {
    public final String message;
    public deleteImageReportProblemBus(String message) {
        this.message = message;
    }
}
