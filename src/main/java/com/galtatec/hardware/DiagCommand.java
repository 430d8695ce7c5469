/*
 * Static builders for diagnostic command packets: each packs its arguments into a body,
 * little-endian where ByteBuffer is used, and hands it to Packet with fixed header bytes,
 * returning the framed bytes.
 */
package com.galtatec.hardware;

import com.galtatec.hardware.rayan.Packet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DiagCommand {

    /**
     * Body is five bytes: brand and model as 16-bit little-endian values, then the low byte of
     * year; the casts drop higher bits, so brand 0x1234 becomes bytes 34 12.
     */
    public static byte[] connect(int brand, int model, int year) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putShort((short) brand);
        byteBuffer.putShort((short) model);
        byteBuffer.put((byte) year);
        return Packet.make((byte) 0xFE, (byte) 0x03, byteBuffer.array());
    }

    public static byte[] ecuDisconnect() {
        return Packet.makeNoneBody((byte) 0xFE, (byte) 0x02);
    }

    public static byte[] escape() {
        return Packet.make((byte) 0xFE, (byte) 0x10, new byte[]{0x1F});
    }

    /**
     * Same five-byte layout and header bytes as connect, with exeId, type and group in place of
     * brand, model and year.
     */
    public static byte[] exe(int exeId, int type, int group) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putShort((short) exeId);
        byteBuffer.putShort((short) type);
        byteBuffer.put((byte) group);
        return Packet.make((byte) 0xFE, (byte) 0x03, byteBuffer.array());
    }

    public static byte[] exe_start(int exeId, String str, int value1, int value2) {
        // Size is 2 + string bytes + 3; str.getBytes() uses the platform default charset, so both
        // the length and the content depend on it.
        ByteBuffer byteBuffer = ByteBuffer.allocate(5 + str.getBytes().length).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putShort((short) exeId);
        byteBuffer.put(str.getBytes());
        byteBuffer.putShort((short) value1);
        byteBuffer.put((byte) value2);
        return Packet.make((byte) 0xFE, (byte) 0x03, byteBuffer.array());
    }

    public static byte[] mechanicExeCommand(int exeId, int type, int group) {
        return Packet.makeMechanicExePacket(exeId, type, group);
    }

    /**
     * Only the low byte of number is sent.
     */
    public static byte[] responseShowFaults(int number) {
        return Packet.make((byte) 0x2D, (byte) 0x2D, new byte[]{(byte) number});
    }
}
