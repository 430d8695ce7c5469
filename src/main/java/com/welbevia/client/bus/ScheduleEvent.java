/*
 * Mutable event holding one running flag. It has no constructor argument, so the flag reads false
 * until setScheduleRunning is called.
 */
package com.welbevia.client.bus;

public class ScheduleEvent {

    private boolean isScheduleRunning;

    public boolean isScheduleRunning() {
        return isScheduleRunning;
    }

    public void setScheduleRunning(boolean scheduleRunning) {
        isScheduleRunning = scheduleRunning;
    }

}
