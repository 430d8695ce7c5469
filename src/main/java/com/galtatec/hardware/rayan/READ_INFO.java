/*
 * Parses a device-information response from a ByteBuffer into fields, then exposes them as
 * strings, a name or a list. setData reads in fixed wire order: a command byte, an identifier
 * character, a hardware type byte, four length-prefixed byte blocks (database version, hardware
 * version, client data, connected ECUs), a short for the active ECU and, if bytes remain, a
 * length-prefixed firmware version. The getters decode what setData stored. The string getters
 * wrap arrays that stay null until setData has filled them, so setData has to run first.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.rayan.Util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class READ_INFO {
    /**
     * First byte of the response, stored as-is and never interpreted here.
     */
    private byte ricmd;
    private byte dbVerLen;
    private byte hardwareVerLen;
    /**
     * Byte count of the connectedEcus block, not a number of ECUs; each ECU takes two bytes in
     * getConnectedEcus.
     */
    private byte connectedEcusLen;
    private byte firmwareVerLen;
    private byte clientDataLen;
    private char charIden;
    private byte hwType;
    private byte[] hardwareCode;
    private byte[] hardwareVer;
    private byte[] dbVer;
    private byte[] connectedEcus;
    private byte[] clientData;
    /**
     * Read by getShort, so its value depends on the byte order the caller set on the buffer.
     */
    private short activeEcu;
    private byte[] firmwareVer;


    /**
     * Each length byte sizes the array read right after it, so a wrong length shifts every later
     * field. Any exception, such as BufferUnderflowException on a short message, is caught and
     * printed, so fields read before the failure keep their new values and the rest keep their old
     * ones. Example: bytes [c, 'A', 7, 2, '1', '0', ...] give charIden 'A', hwType 7 (USI4) and
     * dbVer "10".
     */
    public void setData(ByteBuffer bb) {
        try {


            this.setRicmd(bb.get());
            this.setCharIden(bb.get());
            this.setHwType(bb.get());
            this.setDbVerLen(bb.get());
            // A length byte above 127 is negative as a Java byte, so this allocation throws
            // NegativeArraySizeException, which the catch below absorbs.
            byte[] dbVer = new byte[(int) this.getDbVerLen()];
            bb.get(dbVer);
            this.setDbVer(dbVer);

            this.setHardwareVerLen(bb.get());

            byte[] hardwareVer = new byte[(int) this.getHardwareVerLen()];
            bb.get(hardwareVer);

            this.setHardwareVer(hardwareVer);

            this.setClientDataLen(bb.get());

            byte[] clientData = new byte[(int) this.getclientDataLen()];
            bb.get(clientData);
            this.setClientData(clientData);

            this.setConnectedEcusLen(bb.get());
            byte[] connectedEcus = new byte[(int) this.getConnectedEcusLen()];
            bb.get(connectedEcus);
            this.setConnectedEcus(connectedEcus);

            // Fixed two-byte field sitting between the ECU block and the optional firmware block.
            this.setActiveEcu(bb.getShort());
            // firmware version is only present in newer responses
            if (bb.remaining() > 0) {
                // If fewer bytes remain than this length says, bb.get throws and firmwareVer is
                // left as it was.
                this.setFirmwareVerLen(bb.get());
                byte[] firmwareVer = new byte[(int) this.getFirmwareVerLen()];
                bb.get(firmwareVer);
                this.setFirmwareVer(firmwareVer);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public short getActiveEcu() {
        // (byte) 0xff widens to the short -1, so only a stored 0xFFFF takes this branch, and it
        // returns -1 either way. Example: 0x0003 returns 3.
        if (activeEcu != ((byte) 0xff)) {
            return activeEcu;

        }
        return -1;
    }

    public void setActiveEcu(short activeEcu) {
        this.activeEcu = activeEcu;
    }

    public void setDbVerLen(byte dbVerLen) {
        this.dbVerLen = dbVerLen;
    }

    public byte getDbVerLen() {
        return dbVerLen;
    }

    public void setDbVer(byte[] dbVer) {
        this.dbVer = dbVer;
    }

    public String getDBVers() {
        // Decodes with the platform default charset.
        return new String(this.dbVer);
    }

    public void setHardwareVer(byte[] hardwareVer) {
        this.hardwareVer = hardwareVer;
    }

    public String getHardwareVer() {
        return new String(this.hardwareVer);

    }

    public void setHardwareVerLen(byte hardwareVerLen) {
        this.hardwareVerLen = hardwareVerLen;
    }

    public byte getHardwareVerLen() {
        return hardwareVerLen;
    }

    public void setClientDataLen(byte clientDataLen) {
        this.clientDataLen = clientDataLen;
    }

    public byte getclientDataLen() {
        return clientDataLen;
    }

    public void setClientData(byte[] clientData) {
        this.clientData = clientData;
    }

    public byte[] getClientData() {
        return clientData;
    }

    public void setConnectedEcusLen(byte connectedEcusLen) {
        this.connectedEcusLen = connectedEcusLen;
    }

    public byte getConnectedEcusLen() {
        return connectedEcusLen;
    }

    public byte getFirmwareVerLen() {
        return firmwareVerLen;
    }

    public void setFirmwareVerLen(byte firmwareVerLen) {
        this.firmwareVerLen = firmwareVerLen;
    }

    public byte[] getFirmwareVer() {
        return firmwareVer;
    }

    public void setFirmwareVer(byte[] firmwareVer) {
        this.firmwareVer = firmwareVer;
    }

    public void setConnectedEcus(byte[] connectedEcus) {
        this.connectedEcus = connectedEcus;
    }

    /**
     * Copies the raw block into a little-endian buffer and reads 16-bit ids until none remain. Ids
     * equal to REQUEST_TYPE.Nothing (-1) are dropped. Example: bytes 03 00 FF FF give 3 and then
     * -1, so the result is [3]. An odd byte count leaves one trailing byte, and getShort throws on
     * it.
     */
    public List<Integer> getConnectedEcus() {
        ByteBuffer bb = ByteBuffer.allocate(this.getConnectedEcusLen()).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(this.connectedEcus);
        ((Buffer) bb).position(0);
        List<Integer> connectedEcus = new ArrayList<>();
        while (true) {
            if (!bb.hasRemaining())
                break;

            int ecu = bb.getShort();
            if (ecu != REQUEST_TYPE.Nothing) {
                connectedEcus.add(ecu);
            }

        }
        return connectedEcus;
    }

    public byte getHwType() {
        return hwType;
    }

    private void setHwType(byte hwType) {
        this.hwType = hwType;
    }

    public String getClientDataString() {
        return Util.getClientDataString(this.clientData);
    }

    /**
     * Unmatched codes fall through every case and return the empty string. The cases match by
     * value, so their order does not matter.
     */
    public String getHWTypeString() {
        String HWTypeString = "";
        switch (this.hwType) {
            case HardwareType.None:
                HWTypeString = "NONE";
                break;
            case HardwareType.WWALIGNER:
                HWTypeString = "WWALIGNER";
                break;
            case HardwareType.VWALIGNER:
                HWTypeString = "VWALIGNER";
                break;
            case HardwareType.USI3:
                HWTypeString = "USI3";
                break;
            case HardwareType.RPH_G1:
                HWTypeString = "RPH_G1";
                break;
            case HardwareType.SPD240:
                HWTypeString = "SPD240";
                break;
            case HardwareType.SPD240P:
                HWTypeString = "SPD240P";
                break;
            case HardwareType.SPD270:
                HWTypeString = "SPD270";
                break;
            case HardwareType.USI4:
                HWTypeString = "USI4";
                break;
            case HardwareType.RAD100:
                HWTypeString = "RAD100";
                break;
            case HardwareType.RAD200:
                HWTypeString = "RAD200";
                break;
            case HardwareType.RAD300:
                HWTypeString = "RAD300";
                break;
            case HardwareType.VMS:
                HWTypeString = "VMS";
                break;
            case HardwareType.WA:
                HWTypeString = "WA";
                break;
            case HardwareType.SPD570:
                HWTypeString = "SPD570";
                break;
            case HardwareType.USI5:
                HWTypeString = "USI5";
                break;
            case HardwareType.ECU_Tester:
                HWTypeString = "ECU_Tester";
                break;
            case HardwareType.RTAG100:
                HWTypeString = "RTAG100";
                break;
            case HardwareType.RIC640:
                HWTypeString = "RIC640";
                break;
            case HardwareType.RIC670:
                HWTypeString = "RIC670";
                break;
            case HardwareType.RIC440:
                HWTypeString = "RIC440";
                break;
            case HardwareType.RIC470:
                HWTypeString = "RIC470";
                break;
            case HardwareType.RDM:
                HWTypeString = "RDM";
                break;
            case HardwareType.WashMach:
                HWTypeString = "WashMach";
                break;
            case HardwareType.RPB:
                HWTypeString = "RPB";
                break;
            case HardwareType.RTED:
                HWTypeString = "RTED";
                break;
            case HardwareType.RDIP:
                HWTypeString = "RDIP";
                break;
            case HardwareType.RTAG400:
                HWTypeString = "RTAG400";
                break;

        }
        return HWTypeString;
    }

    public String getDeviceSerialString() {
        return this.getSerial(this.hardwareCode);
    }

    public char getCharIden() {
        return charIden;
    }

    private void setCharIden(byte charIden) {
        this.charIden = (char) charIden;
    }

    public byte getRicmd() {
        return ricmd;
    }

    private void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    /**
     * The codes cover 0 through 27, each used once, though they are not declared in numeric order.
     * They must stay compile-time constants to serve as switch case labels.
     */
    private class HardwareType {
        final static byte None = 0;
        final static byte WWALIGNER = 1;
        final static byte VWALIGNER = 2;
        final static byte USI3 = 3;
        final static byte RPH_G1 = 4;
        final static byte SPD240 = 5;
        final static byte SPD240P = 27;
        final static byte SPD270 = 6;
        final static byte USI4 = 7;
        final static byte RAD100 = 8;
        final static byte RAD200 = 9;
        final static byte RAD300 = 10;
        final static byte VMS = 11;
        final static byte WA = 12;
        final static byte SPD570 = 13;
        final static byte USI5 = 14;
        final static byte ECU_Tester = 15;
        final static byte RTAG100 = 16;
        final static byte RIC640 = 17;
        final static byte RIC670 = 18;
        final static byte RIC440 = 25;
        final static byte RIC470 = 26;
        final static byte RDM = 19;
        final static byte WashMach = 20;
        final static byte RPB = 21;
        final static byte RTAG400 = 22;
        final static byte RDIP = 23;
        final static byte RTED = 24;


    }

    /**
     * Delegates the formatting entirely to Util.getSerialString.
     */
    public String getSerial(byte[] hardwareCode) {
        return Util.getSerialString(hardwareCode);
    }
}
