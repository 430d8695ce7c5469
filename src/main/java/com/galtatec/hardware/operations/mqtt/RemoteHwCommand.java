/*
 * Builds raw byte packets for remote hardware commands by delegating to DiagCommand and Packet;
 * nothing is sent from here.
 */
package com.galtatec.hardware.operations.mqtt;

import com.galtatec.hardware.DiagCommand;
import com.galtatec.hardware.rayan.Packet;

public class RemoteHwCommand {
    public byte[] remoteExePacket (int code, int subCode, int value) {
        return DiagCommand.mechanicExeCommand(code, subCode, value);
    }

    public byte[] remoteEscapePacket () {
        return Packet.makeRemotePacket((byte) 0xfe, (byte) 0x10,
                new byte[]{0x1f});
    }

    public byte[] remoteEcuDisconnectPacket () {
        return Packet.makeRemotePacketNonBody((byte) 0xfe, (byte) 0x02);
    }

    /**
     * The fault code is cast to a byte, so only its low 8 bits are kept: 300 becomes 44.
     */
    public byte[] remoteShowFaultDetails (int faultCode) {
        return Packet.makeRemotePacket((byte) 0x2d, (byte) 0x2d,
                new byte[]{(byte) faultCode});
    }
}
