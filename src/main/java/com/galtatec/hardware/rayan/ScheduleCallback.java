/*
 * Listener handed a single count of scheduled ECU items.
 */
package com.galtatec.hardware.rayan;

public interface ScheduleCallback {
    void onGetScheduleEcuItems(int scheduledEcuCount);
}
