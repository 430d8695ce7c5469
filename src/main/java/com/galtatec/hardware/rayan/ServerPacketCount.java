/*
 * Listener given the current packet length and a packet count together.
 */
package com.galtatec.hardware.rayan;

public interface ServerPacketCount {
    void getPacketCount(int currentPacketLen, int packetCount);
}
