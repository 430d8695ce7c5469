/*
 * Checks how ReadInfo turns a 16-byte little-endian answer into a hardware type and a serial
 * string.
 */
package com.galtatec.hardware.rayan;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadInfoTest {

    @Test
    public void serialOfAReadInfoAnswerIsPrefixTypeNibbleAndThreeUnmaskedGroups() {
        ByteBuffer bb = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0).put((byte) 0).put((byte) 'R').put((byte) 2);
        // Each group is written XORed with its own constant; the expected serial shows 1, 2 and
        // 0x1B, so ReadInfo must XOR them back and print each one as eight hex digits.
        bb.putInt(1 ^ 0xA1268424).putInt(2 ^ 0x84b2a839).putInt(0x1B ^ 0x872df17b);
        ReadInfo info = new ReadInfo(bb.array());
        assertEquals("RB00000001-00000002-0000001B", info.getSerial());
        assertEquals(2, info.getHWType());
    }
}
