/*
 * Receives parsed log results as parallel lists of record times, IDs and bytes, plus GPS times and
 * GPS records.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.rayan.Util.Time_TD_Struct;

import java.util.LinkedList;

public interface SERVER_READ_ALL_LOGS_CallBack {
    void getLogs(LinkedList<Time_TD_Struct> logTimes, LinkedList<Short> logIDs, LinkedList<byte[]> logsData, LinkedList<Time_TD_Struct> gpsTimes, LinkedList<byte[]> gpsData);
}
