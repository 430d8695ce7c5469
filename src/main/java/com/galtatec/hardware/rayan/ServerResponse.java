/*
 * Wraps a response packet and reads fixed offsets: a little-endian packet count in bytes 2 to 5
 * and a state byte at 6.
 */
package com.galtatec.hardware.rayan;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ServerResponse {
    private byte[] data;

    public ServerResponse(byte[] data) {
        this.data = data;
    }

    /**
     * Copies size bytes from pos; a range past the source end makes ByteBuffer.put throw
     * IndexOutOfBoundsException.
     */
    public static byte[] getFromArray(byte[] source, int pos, int size) {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.put(source, pos, size);
        return buffer.array();
    }

    public int getPacketCount() {
        ByteBuffer byteBuffer = ByteBuffer.wrap(getFromArray(data, 2, 4)).order(ByteOrder.LITTLE_ENDIAN);
        return byteBuffer.getInt();
    }

    public int getState() {
        return data[6];
    }
}
