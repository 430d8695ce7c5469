/*
 * Reassembles packets from a byte stream that arrives in chunks of any size. All progress lives in
 * the static fields of Contents.RAYAN_Buffer_Packet, so one packet can span several RayanData
 * calls. Each byte is appended and then checked against the header rule for its position. A bad
 * header drops the partial packet, and a complete one is cloned into out and logged as hex.
 */
package com.welbevia.client.rayanActivation.Analyze;

import android.util.Log;

public class Resolution {
    private static String TAG = "Resolution -> ";
    static byte[] out;
    private static boolean resetEnable = true, resetRx = true, resetRx1 = true;

    /**
     * Returns the latest completed packet, which stays in out across calls. A call that completes
     * nothing returns the previous packet, or null before the first one. The clone holds all 2048
     * bytes, so only the first PacketLength + 6 belong to this packet.
     */
    public static byte[] RayanData(byte[] data) {
        try {
            for (int INDEX = 0; INDEX < data.length; INDEX++) {

                if (Contents.RAYAN_Buffer_Packet.ReceivedByteCounter >= Contents.RAYAN_Buffer_Packet.Buffer.length) {
                    resetEnable = true;
                }
                // A reset flagged while handling one byte only takes effect here, on the next
                // byte, which then overwrites position 0.
                if (resetEnable) {
                    Contents.RAYAN_Buffer_Packet.ReceivedByteCounter = 0;
                    resetEnable = false;
                }

                Contents.RAYAN_Buffer_Packet.Buffer[Contents.RAYAN_Buffer_Packet.ReceivedByteCounter] = data[INDEX];
                Contents.RAYAN_Buffer_Packet.ReceivedByteCounter++;

                int byteIndex = 0;
                byteIndex = Contents.RAYAN_Buffer_Packet.ReceivedByteCounter;

                switch (byteIndex) {
                    case 0:
                        break;
                    case 1:
                        if (Contents.RAYAN_Buffer_Packet.Buffer[0] != 'R')
                            resetEnable = true;
                        break;
                    case 2:
                        // Bytes 0 and 1 form the start marker, with byte 0 as the low byte.
                        Contents.RAYAN_Buffer_Packet.StartOfPaket = ByteToInteger(Contents.RAYAN_Buffer_Packet.Buffer[0] & 0xFF, Contents.RAYAN_Buffer_Packet.Buffer[1] & 0xFF);
                        if (Contents.RAYAN_Buffer_Packet.StartOfPaket != Contents.DataType.RAYAN_SOP)
                            if (Contents.RAYAN_Buffer_Packet.Buffer[1] == 'R') {
                                Contents.RAYAN_Buffer_Packet.ReceivedByteCounter = 1;
                                Contents.RAYAN_Buffer_Packet.Buffer[0] = Contents.RAYAN_Buffer_Packet.Buffer[1];
                            } else
                                resetEnable = true;
                        break;
                    case 3:
                        break;
                    case 4:
                        Contents.RAYAN_Buffer_Packet.PacketLength = ByteToInteger(Contents.RAYAN_Buffer_Packet.Buffer[2] & 0xFF, Contents.RAYAN_Buffer_Packet.Buffer[3] & 0xFF);
                        // Buffer.length - 6 is 2042, so a larger declared length could not fit
                        // with its 6 extra bytes.
                        if (Contents.RAYAN_Buffer_Packet.PacketLength > Contents.RAYAN_Buffer_Packet.Buffer.length - 6)
                            resetEnable = true;
                        break;
                    default:
                        // A packet is complete at 6 bytes beyond PacketLength; for PacketLength 10
                        // that is the 16th byte.
                        if (Contents.RAYAN_Buffer_Packet.ReceivedByteCounter >= Contents.RAYAN_Buffer_Packet.PacketLength + 6) {
                            // Stores a copy of the buffer, so later bytes do not overwrite what
                            // the caller holds.
                            out=Contents.RAYAN_Buffer_Packet.Buffer.clone();
                            Log.i("DATAAAAAAAAAAA",byteArrayToHex(Contents.RAYAN_Buffer_Packet.Buffer));
                            resetEnable=true;
                        }
                }
            }
        } catch (Exception e) {
            System.out.println(TAG + " RayanData " + e.toString());
        }
        return out;
    }
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for (byte b : a)
            sb.append(String.format("%02X", b)+" ");
        return sb.toString();
    }
    /**
     * The first argument becomes the low byte and the second the high byte: (0x34, 0x12) gives
     * 0x1234.
     */
    public static int ByteToInteger(int hi, int low) {
        int value = 0;
        value = hi&0xFF;
        value |= ((low & 0xFF) << 8);
        return value & 0xFFFF;
    }

}
