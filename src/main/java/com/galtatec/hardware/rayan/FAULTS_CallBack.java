/*
 * Receives a batch of fault items with their command bytes, connection mode and freeze flag.
 */
package com.galtatec.hardware.rayan;

import java.util.List;

public interface FAULTS_CallBack {
    void getEcuFaults(int type, byte[] commandFaults, byte[] omegaCommand, List<FAULTS.Items> items, ConnectionMode connectionMode, boolean hasFreezData);
}
