/*
 * Event carrying one started flag, set in the constructor and read through isStarted; nothing can
 * change it afterward.
 */
package com.welbevia.client.bus;

public class RemoteDiagServiceStartEvent {
    private boolean isStarted;

    public boolean isStarted() {
        return isStarted;
    }

    public RemoteDiagServiceStartEvent(boolean isStarted){
        this.isStarted = isStarted;
    }
}
