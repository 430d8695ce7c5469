/*
 * Implements a fixed-size circular byte buffer for incoming packet bytes. Separate read and write
 * positions each wrap back to index 0 at capacity. Writers call add with single bytes or arrays,
 * while readers pull single bytes with get, blocks with get(len), and two-byte little-endian
 * length and CRC fields with getlen and getCRC. bytesInBuffer works out the unread count from the
 * two positions, and movePointerBack or movePointerToLast rewind or skip unread data. Both
 * positions are shared plain fields with no synchronization, and equal positions mean nothing is
 * unread.
 */
package com.galtatec.hardware.DataModels;

import android.util.Log;

import com.galtatec.hardware.rayan.Util.Convert;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class RDIPByteBuffer {
    public enum PacketState {FullPacket, PartOfPacket};

    /**
     * Starts with DEFAULT_CAPACITY bytes, 10240, and both positions at 0, which means empty.
     */
    public RDIPByteBuffer() {
        isDone = true;
        capacity = DEFAULT_CAPACITY;
        buffer = new byte[capacity];
        writePointer = 0;
        readPointer = 0;
    }

    public RDIPByteBuffer(int capacity) {
        isDone = true;
        // A capacity below 1 falls back to the default, so 0 or -5 gives 10240 bytes.
        if (capacity < 1)
            capacity = DEFAULT_CAPACITY;

        this.capacity = capacity;
        buffer = new byte[capacity];
        writePointer = 0;
        readPointer = 0;
    }

    /**
     * Once writePointer reaches capacity, the byte goes to index 0 and writing continues from 1.
     * Neither add method looks at readPointer, so writing past the unread space overwrites unread
     * bytes.
     */
    public void add(byte data) {
        if (writePointer < capacity) {
            buffer[writePointer] = data;
            writePointer++;
        } else {
            buffer[0] = data;
            writePointer = 0 + 1;
        }
    }

    public void add(byte[] data) {
        Log.d("MechTest", "data size Buffer : " + data.length);
        // The strict less-than sends an exact fit to the split branch. There the second copy is
        // empty and writePointer lands on 0.
        if ((writePointer + data.length) < capacity) {
            System.arraycopy(data, 0, buffer, writePointer, data.length);
            writePointer += data.length;
        } else {
            // Extra hex dumps run only when writePointer is above 10200.
            if (writePointer> 10200 )
                Log.d("MechTest","writePointer 1 : " + writePointer + "   || -- buffer 1 : " + Convert.byteArrayToHex(Arrays.copyOfRange(buffer,writePointer,buffer.length)));

            // wrap around: fill to the end, then continue from the start
            System.arraycopy(data, 0, buffer, writePointer, capacity - writePointer);
            // The remainder goes to the start of the array. For example, with capacity 10240,
            // writePointer 10230 and 30 bytes, 10 bytes go to 10230..10239 and 20 go to 0..19. The
            // remainder must fit within capacity, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(data, capacity - writePointer, buffer, 0, data.length - capacity + writePointer);

            if (writePointer> 10200 ){
                Log.d("MechTest","writePointer 2 : " + writePointer + "   || -- buffer 2 : " + Convert.byteArrayToHex(Arrays.copyOfRange(buffer,writePointer,buffer.length)));
                Log.d("MechTest","writePointer 2 : " + writePointer + "   || -- buffer 2 : " + Convert.byteArrayToHex(Arrays.copyOfRange(buffer,0,data.length - capacity + writePointer)));
            }

            // The new write position is the count of bytes placed at the start, which is 20 in
            // that example.
            writePointer = data.length - capacity + writePointer;

        }
        Log.d("MechTest","writePointer add : " + writePointer + "   readpointer add : " + readPointer);
    }

    /**
     * Wraps readPointer before reading rather than after, so it can sit at capacity between calls.
     * No unread check is made, so callers must confirm isEmpty is false or bytesInBuffer is
     * positive first.
     */
    public byte get() {
        if (readPointer == capacity) {
            readPointer = 0;
        }
        return buffer[readPointer++];
    }

    /**
     * Returns len bytes when that many are unread, and otherwise every unread byte. The result can
     * therefore be shorter than len, or even empty, so callers must check its length.
     */
    public byte[] get(int len) {
        Log.d("MechTest", "length : " + len);
        Log.d("MechTest", "write : " + writePointer +"   /   read : " + readPointer +   "   /   bytesInBuffer() : " + bytesInBuffer());
        byte[] b;

        if (len <= bytesInBuffer()) {
            b = new byte[len];

            Log.d("MechTest", "write +2 : " + writePointer +"   /   read +2 : " + readPointer +   "   /   bytesInBuffer() +2 : " + bytesInBuffer());

            // Contiguous case. A read that reaches exactly to capacity takes the split branch
            // instead, where the second copy is empty and readPointer becomes 0.
            if (readPointer + len < capacity) {
                Log.d("MechTest", "wtrite 3  : ");
                System.arraycopy(buffer, readPointer, b, 0, len);
                readPointer += len;
            } else {
                Log.d("MechTest", "wtrite 4  : ");
                System.arraycopy(buffer, readPointer, b, 0, capacity - readPointer);
                System.arraycopy(buffer, 0, b, capacity - readPointer, len - (capacity - readPointer));
                // For example, with capacity 10240, readPointer 10230 and len 20, 10 bytes come
                // from the end and 10 from the start, and readPointer becomes 10.
                readPointer = readPointer + len - capacity;
            }
        } else {
            // Short read: drains everything, leaving readPointer equal to writePointer.
            int availableLen = bytesInBuffer();
            Log.d("MechTest", "available len : " + availableLen );
            b = new byte[availableLen];
            if (readPointer + availableLen < capacity) {
                Log.d("MechTest", "available len 2 : " + availableLen);
                System.arraycopy(buffer, readPointer, b, 0, availableLen);
                readPointer += availableLen;
            } else {
                Log.d("MechTest", "available len 3 : " + availableLen );

                System.arraycopy(buffer, readPointer, b, 0, capacity - readPointer);

                Log.d("MechTest", "readPointer 111 : " + readPointer + "   || -- buffer 3 - buffer length : " + buffer.length + " ..../// capacity : " + capacity);

                Log.d("MechTest", "readPointer 111 : " + readPointer + "   || -- buffer 3 : " + Convert.byteArrayToHex(Arrays.copyOfRange(buffer,readPointer,buffer.length)));
                Log.d("MechTest", "readPointer 111 : " + readPointer + "   || -- b 11 : " + Convert.byteArrayToHex(b));

                System.arraycopy(buffer, 0, b, capacity - readPointer, availableLen - (capacity - readPointer));

                Log.d("MechTest", "readPointer 222 : " + readPointer + "   || -- buffer 2 : " + Convert.byteArrayToHex(Arrays.copyOfRange(buffer,0,availableLen - capacity+readPointer)));
                Log.d("MechTest", "readPointer 111 : " + readPointer + "   || -- b 22 : " + Convert.byteArrayToHex(b));

                readPointer = readPointer + availableLen - capacity;
                Log.d("MechTest", "readPointer 333 : " + readPointer);

            }

            isDone = true;
        }
        return b;
    }

    /**
     * Reads a two-byte little-endian length and zero-extends it, so the result is 0..65535. Bytes
     * 0x34 then 0x12 give 0x1234, which is 4660.
     */
    public int getlen() {
        Log.d("MechTest","read a2 - readpointer : " + readPointer + "  // writePointer : " + writePointer);
        ByteBuffer b = ByteBuffer.allocate(Integer.SIZE / 8).order(ByteOrder.LITTLE_ENDIAN);

        b.put(get());
        b.put(get());
        b.put((byte) 0x0);
        b.put((byte) 0x0);
        ((Buffer) b).position(0);
        // Reads the four bytes from position 0 in little-endian order, with the zero padding
        // forming the high half.
        return b.getInt();
    }

    /**
     * Decodes the next two bytes the same way as getlen, so 0xFF then 0x00 give 255.
     */
    public int getCRC() {
        ByteBuffer b = ByteBuffer.allocate(Integer.SIZE / 8).order(ByteOrder.LITTLE_ENDIAN);

        b.put(get());
        b.put(get());
        b.put((byte) 0x0);
        b.put((byte) 0x0);
        ((Buffer) b).position(0);
        return b.getInt();
    }

    /**
     * With a wrap, capacity 10240, readPointer 10000 and writePointer 100 give 240 + 100 = 340.
     * Equal positions always count as 0 unread bytes.
     */
    public int bytesInBuffer() {
        Log.d("MechTest","write 2 : " + writePointer +"   /   read 2 : " + readPointer);
        if (writePointer >= readPointer)
            return writePointer - readPointer;

        return (capacity - readPointer) + writePointer;
    }

    /**
     * Same result as bytesInBuffer() == 0.
     */
    public boolean isEmpty() {
        if (readPointer == writePointer)
            return true;

        return false;
    }

    /**
     * Discards all unread bytes by moving the read position up to the write position.
     */
    public void movePointerToLast() {
        readPointer = writePointer;
    }

    /**
     * Un-reads len bytes and wraps below 0 once, so readPointer 1 and len 3 give -2 + 10240 =
     * 10238. Because capacity is added only once, len must be at most capacity.
     */
    public void movePointerBack(int len) {
        readPointer -= len;
        if (readPointer < 0) {
            readPointer += capacity;
        }
    }

    /**
     * A compile-time constant, so it is already set when the constructors read it.
     */
    final int DEFAULT_CAPACITY = 10240;

    byte[] buffer;
    /**
     * Next index get reads from. It may equal capacity until the next get wraps it.
     */
    int readPointer;
    /**
     * Next index add writes to. add(byte) can leave it at capacity until the next add wraps it.
     */
    int writePointer;
    int capacity;

    /**
     * Set on construction and on short reads, and nothing in this class lowers it.
     */
    boolean isDone = true;
}
