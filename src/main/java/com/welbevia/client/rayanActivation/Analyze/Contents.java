/*
 * Holds the static packet-assembly state that Resolution.RayanData reads and writes. This is a
 * 2048-byte receive buffer, its fill count, and the decoded start marker and length.
 */
package com.welbevia.client.rayanActivation.Analyze;

public class Contents {

    public static class DataType {
        public static final int RAYAN_SOP = (0x4B52);
    }

    public static class RAYAN_Buffer_Packet {
        public static final byte Buffer[] = new byte[2048];
        public static int ReceivedByteCounter = 0;
        public static int PacketLength;
        public static int MaxSize = 0;
        public static int StartOfPaket;
        public static int Counter;
        public static int DataType;
        public static int CommunicationPass;
    }
}
