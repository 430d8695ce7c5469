/*
 * Builds and reshapes byte frames for a device link: most frames are the bytes 'R','K', a two-byte
 * little-endian length counting the bytes between that field and the checksum, the body, then a
 * two-byte little-endian CRC16 over every preceding byte. One group of builders assembles frames
 * in the shared static commandStream and must call startNewPacket, dataLen, the body and crc in
 * that order, since startNewPacket discards earlier contents. Another group writes into a
 * ByteBuffer sized up front through the ByteBuffer overloads of header, body and crc. The
 * makeRemote* and makeMechanic* methods produce an unframed layout (zero byte, four-byte
 * timestamp, type, subtype, data), and makePacketFromRemoteData and makeRemotePacket convert
 * between that layout and the framed one; addTask and addGPSTask queue task records in tasks until
 * makeDashboardTask sends and clears them.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import com.galtatec.hardware.rayan.Util.BitConverter;
import com.galtatec.hardware.rayan.Util.ByteArrayList;
import com.galtatec.hardware.rayan.Util.Convert;
import com.galtatec.hardware.rayan.Util.Time_TD_Struct;
import com.galtatec.hardware.rayan.Util.Util;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.LinkedList;


public class Packet {
    public static byte Count;
    public static byte ServerAllData=0x1;
    /**
     * Shared buffer that the stream-based builders fill; startNewPacket replaces it, so a built
     * array must be taken with getArray before the next builder runs.
     */
    private static ByteArrayList commandStream = new ByteArrayList();

    /**
     * Flattened bytes of queued task records; each record starts with a little-endian short giving
     * the number of bytes that follow it.
     */
    private static LinkedList<Byte> tasks = new LinkedList<>();
    static String TAG = "RdipModule";


    /**
     * The length field is data.length, so make((byte)1,(byte)2) yields 52 4B 02 00 01 02 followed
     * by the two CRC bytes, eight bytes in all.
     */
    public static byte[] make(byte... data) {
        startNewPacket();
        dataLen(data);
        body(data);
        crc();
        return commandStream.getArray();
    }

    /**
     * The length field counts the four fixed bytes plus data; data_len is written as given and is
     * not compared with data.length.
     */
    public static byte[] requestfile(byte mainCmd , byte subCmd, byte index, byte data_len, byte[] data){
        startNewPacket();
        dataLen(data.length+4);
        ByteBuffer bb = ByteBuffer.allocate(4+ data.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(mainCmd);
        bb.put(subCmd);
        bb.put(index);
        bb.put(data_len);
        bb.put(data);
        body(bb.array());
        crc();
        return commandStream.getArray();
    }

    /**
     * The buffer holds exactly 6+dataLen bytes, so data longer than dataLen throws
     * BufferOverflowException and shorter data leaves trailing zero bytes; offsetValue goes out
     * low byte first.
     */
    public static byte[] offlineecu(byte mainCmd , byte subCmd , byte offsetLen, short offsetValue, byte dataLen, byte[] data){
        startNewPacket();
        dataLen(6+dataLen);
        ByteBuffer bb = ByteBuffer.allocate(6+ dataLen).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(mainCmd);
        bb.put(subCmd);
        bb.put(offsetLen);
        bb.putShort(offsetValue);
        bb.put(dataLen);
        bb.put(data);
        body(bb.array());
        crc();
        return commandStream.getArray();
    }

    /**
     * Fixed five-byte body, so the frame is always 11 bytes.
     */
    public static byte[] notofflineecu(byte mainCmd , byte subCmd , byte offsetLen, short offsetValue){
        startNewPacket();
        dataLen(5);
        ByteBuffer bb = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(mainCmd);
        bb.put(subCmd);
        bb.put(offsetLen);
        bb.putShort(offsetValue);
        body(bb.array());
        crc();
        return commandStream.getArray();
    }

    /**
     * The type byte is prepended before sizing, so the length field is data.length + 1.
     */
    public static byte[] make(byte type, byte[] data) {
        ByteBuffer bb = ByteBuffer.allocate(1 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(type);
        bb.put(data);
        startNewPacket();
        dataLen(bb.array());
        body(bb.array());
        crc();
        return commandStream.getArray();
    }

    public static byte[] make(byte type, byte subType , byte[] data) {

        // Six bytes of header plus data plus two CRC bytes; crc(bb) relies on exactly two bytes
        // remaining after the body.
        ByteBuffer bb = ByteBuffer.allocate(6 + data.length+2).order(ByteOrder.LITTLE_ENDIAN);
        header(bb,type,subType,data.length);
        // Logging only: for 300 or more data bytes just the first 299 characters of the hex string
        // are printed.
        if (data.length < 300)
            Log.d(TAG, "data -> " + Convert.byteArrayToHex(data));
            else
            Log.d(TAG, "data -> " + Convert.byteArrayToHex(data).substring(0,300-1) + " ...");
        body(bb,data);
        crc(bb);
        return bb.array();
    }

    /**
     * Eight bytes: header with length 2, type, subtype, CRC; gives the same bytes as
     * makeWithoutBody without touching commandStream.
     */
    public static byte[] makeNoneBody(byte type, byte subType){
        ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        header(bb,type,subType);
        crc(bb);
        return bb.array();
    }

    /**
     * Inverse of makeRemotePacket: reads the unframed layout (needs at least seven bytes or a
     * BufferUnderflowException follows), skips the leading byte and timestamp, and re-wraps type,
     * subtype and the rest as a framed packet with a freshly computed CRC.
     */
    public static byte[] makePacketFromRemoteData(byte[] data) {
        ByteBuffer bb = ByteBuffer.allocate(data.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(data);
        ((Buffer) bb).position(0);

        byte sign = bb.get();
        int localTime = bb.getInt();
        byte irDataType = bb.get();
        byte irSubDataType = bb.get();
        int remainLen = bb.remaining();
        byte[] irData = new byte[]{};
        if (remainLen > 0) {
            irData = new byte[remainLen];
            bb.get(irData);
            Log.d(TAG, "makePacketFromRemoteData data : " + Convert.byteArrayToHex(irData));
        }
        bb = ByteBuffer.allocate(6 + irData.length + 2).order(ByteOrder.LITTLE_ENDIAN);
        header(bb, irDataType, irSubDataType, irData.length);
        body(bb, irData);
        crc(bb);
        return bb.array();
    }

    /**
     * Expects a framed packet of at least eight bytes: type at index 4, subtype at 5, data from 6
     * up to the two CRC bytes, which are dropped along with the header and length.
     */
    public static byte[] makeRemotePacket(byte[] packetData) {

        byte[] irData = Arrays.copyOfRange(packetData, 6, packetData.length - 2);

        byte irDataType = packetData[4];
        byte irSubDataType = packetData[5];
        // One zero byte, four timestamp bytes, type and subtype make the seven-byte prefix.
        ByteBuffer bb = ByteBuffer.allocate(7 + irData.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte)0);
        bb.putInt(Time_TD_Struct.getTimeStamp());
        bb.put(irDataType);
        bb.put(irSubDataType);
        bb.put(irData);
        return bb.array();
    }


    /**
     * Same unframed layout as above, built from separate arguments instead of an existing frame.
     */
    public static byte[] makeRemotePacket(byte mainType,byte subType,byte[] irData) {


        ByteBuffer bb = ByteBuffer.allocate(7 + irData.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte)0);
        bb.putInt(Time_TD_Struct.getTimeStamp());
        bb.put(mainType);
        bb.put(subType);
        bb.put(irData);
        return bb.array();
    }

    public static byte[] makeRemotePacketNonBody(byte mainType,byte subType) {


        ByteBuffer bb = ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte)0);
        bb.putInt(Time_TD_Struct.getTimeStamp());
        bb.put(mainType);
        bb.put(subType);
        return bb.array();
    }

    /**
     * Unframed 12-byte layout with fixed type 0xFE and subtype 0x03; x and y keep only their low
     * 16 bits, mode its low eight.
     */
    public static byte[] makeMechanicExePacket(int x , int y , int mode){
        ByteBuffer bb = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0);
        bb.putInt(Time_TD_Struct.getTimeStamp());
        bb.put((byte)0xFE);
        bb.put((byte)0x03);
        bb.putShort((short) x);
        bb.putShort((short) y);
        bb.put((byte) mode);
        return bb.array();
    }

    /**
     * Unframed eight-byte layout whose type and subtype are both 0x2A, followed by the single
     * message byte.
     */
    public static byte[] makeMechanicResponseShowMessage(byte message){
        ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0);
        bb.putInt(Time_TD_Struct.getTimeStamp());
        bb.put((byte)0x2A);
        bb.put((byte)0x2A);
        bb.put(message);
        return bb.array();
    }

    public static byte[] makeWithoutBody(byte type, byte subType) {

        header(type,subType);
        crc();

        return commandStream.getArray();
    }

    /**
     * Body is 0xFE, dataType, the text bytes from String.getBytes (platform default charset) and a
     * 0x00 terminator, so the length field is text bytes + 3; a three-byte string gives length 6
     * and a 12-byte frame.
     */
    public static byte[] makeRST(byte dataType, String body) {
        Packet.startNewPacket();
        byte[] sign = {(byte) 0xFE};
        byte[] type = {dataType};
        byte[] data = body.getBytes();
        byte[] endByte = {(byte) 0x00};
        Packet.dataLen(body.getBytes().length + 3);
        Packet.commandStream.add(sign);
        Packet.commandStream.add(type);
        Packet.commandStream.add(data);
        Packet.commandStream.add(endByte);
        Packet.crc();
        return Packet.commandStream.getArray();
    }

    /**
     * Each byte becomes two uppercase hex digits followed by ", ", trailing separator included:
     * {0x0A, (byte)0xFF} gives "0A, FF, ".
     */
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for (byte b: a)
            sb.append(String.format("%02X",b)).append(", ");
        return sb.toString();
    }

    /**
     * Concatenates the arrays in argument order into one array of their combined length.
     */
    private static byte[] mergeArrays(byte[]... arrays) {
        int totalLength = 0;
        for (int i = 0; i < arrays.length; i++) {
            totalLength += arrays[i].length;
        }
        ByteBuffer bb = ByteBuffer.allocate(totalLength);
        for (byte[] array : arrays) {
            bb.put(array);
        }
        return bb.array();
    }

    /**
     * Builds a 27-byte body (count: 1+1+4+3+3+2+1+1+2+2+1+4+2) and frames it with length 27; the
     * short 0x0D equals the 13 bytes written after it.
     */
    public static byte[] makeMechanicTask(byte command, long x, long y, int r) {
        ByteBuffer bb = ByteBuffer.allocate(27).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0xFE);
        bb.put((byte) 0x25);
        bb.putInt(Time_TD_Struct.getTimeStamp());
        // Two three-byte fields, both sent as zeros.
        bb.put(new byte[]{0, 0, 0});
        bb.put(new byte[]{0, 0, 0});
        bb.putShort((short) 0x0D);
        bb.put((byte) 0xFE);
        bb.put(command);
        bb.putShort((short) x);
        bb.putShort((short) y);
        bb.put((byte) r);
        bb.putInt(0);
        bb.putShort((short) 1);

        startNewPacket();
        dataLen(bb.array());
        body(bb.array());
        crc();
        return commandStream.getArray();
    }

    private static void initBuffer() {
        commandStream = new ByteArrayList();
    }

    private static void startNewPacket() {
        initBuffer();
        commandStream.add(toBytes(HeaderField));
    }

    // 'R', 'K' in little-endian order
    private static final short HeaderField = (short) '\u4b52';
    /**
     * Little-endian low 16 bits only; 300 gives 2C 01 and anything above 0xFFFF loses its upper
     * bits.
     */
    public static byte[] toBytes(int i) {
        byte[] result = new byte[2];
        result[0] = (byte) (i & 0xFF);
        result[1] = (byte) ((i & 0xFF00) >> 8);
        return result;
    }


    /**
     * The +2 counts the type and subtype bytes written right after the length.
     */
    private static void header(byte type, byte subType, int dataLen) {
        startNewPacket();
        dataLen(dataLen + 2);
        commandStream.add(type);
        commandStream.add(subType);
    }
    /**
     * Length is dataLen + 2 because type and subtype sit inside the counted region; the caller
     * writes the body and CRC afterwards.
     */
    private static void header(ByteBuffer bb,byte type, byte subType, int dataLen) {

        bb.put((byte) 'R');
        bb.put((byte) 'K');
        bb.putShort((short) (dataLen + 2));
        bb.put(type);
        bb.put(subType);

    }

    /**
     * Header for a frame with no body, so the length covers only type and subtype.
     */
    private static void header(ByteBuffer bb,byte type, byte subType) {

        bb.put((byte) 'R');
        bb.put((byte) 'K');
        bb.putShort((short) 2);
        bb.put(type);
        bb.put(subType);

    }

    private static void body(ByteBuffer bb,byte[] data) {
        bb.put(data);
    }

    private static void header(byte type, byte subType) {
        startNewPacket();
        dataLen(0+2);
        commandStream.add(type);
        commandStream.add(subType);
    }

    private static void body(byte... data) {
        commandStream.add(data);
    }

    private static void dataLen(byte[] data) {
        commandStream.add(toBytes(data.length));
    }

    private static void dataLen(int len) {
        commandStream.add(toBytes(len));
    }

    /**
     * Writes the number of arrays passed, not their byte count; a single byte[] argument resolves
     * to dataLen(byte[]) instead, because Java prefers the non-varargs overload.
     */
    private static void dataLen(byte[]... data) {
        commandStream.add(toBytes(data.length));
    }

    /**
     * CRC covers header, length and body already in the stream and is appended low byte first; it
     * is computed twice, once only for the log.
     */
    private static void crc() {
        Log.d("MechTest", "CRC : " + Convert.byteArrayToHex(toBytes(CRC16.crc16(commandStream.getArray()))));
        commandStream.add(toBytes(CRC16.crc16(commandStream.getArray())));
    }

    private static void crc(ByteBuffer bb) {
        int pos = bb.position();
        // The end index works out to pos, so the CRC covers bytes 0 through pos-1, everything
        // written so far.
        bb.putShort((short) CRC16.crc16(Arrays.copyOfRange(bb.array(), 0, pos - 1 + 1)));
    }

    public static int crc(byte[] data) {
        return CRC16.crc16(data);
    }

    /**
     * Reads the six bytes at indices 5 to 10, so data needs at least 11 bytes; these are the bytes
     * removeTimeFromPacket strips.
     */
    public static Time_TD_Struct getTime(byte[] data) {
        byte[] timeStamp = Arrays.copyOfRange(data, 5, 11);
        return new Time_TD_Struct(timeStamp[0], timeStamp[1], timeStamp[2], timeStamp[3], timeStamp[4], timeStamp[5]);
    }

    /**
     * Output is data.length + 11 bytes: header copy, length, 0xFE, data[4], timestamp, two
     * three-byte points, data[5] up to the old CRC, new CRC. A 10-byte input gives 21 bytes with
     * length field 15, which is total minus header, length and CRC.
     */
    public static byte[] addHeaderToPacket(byte[] data, int startPoint, int endPoint) {
        ByteBuffer buffer = ByteBuffer.allocate(data.length + 4 + 3 + 3 + 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(Arrays.copyOfRange(data, 0, 2));
        buffer.putShort((short) (data.length - 2 - 2 - 2 + 11));
        buffer.put((byte) 0xFE);
        buffer.put(data[4]);
        buffer.putInt(Time_TD_Struct.getTimeStamp());
        buffer.put(Convert.intToThreeByteArray(startPoint));
        buffer.put(Convert.intToThreeByteArray(endPoint));
        buffer.put(data, 5, data.length - 7);
        buffer.putShort((short) CRC16.crc16(Arrays.copyOfRange(buffer.array(), 0, buffer.array().length - 2)));

        return buffer.array();
    }

    /**
     * Drops bytes 5 to 10 and the old CRC, then adds a new CRC; a 20-byte input gives 14 bytes
     * with length field 8.
     */
    public static byte[] removeTimeFromPacket(byte[] data) {
        ByteBuffer buffer = ByteBuffer.allocate(data.length - 6).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(data, 0, 2);
        buffer.putShort((short) (data.length - 12));
        buffer.put(data[4]);
        buffer.put(data, 11, data.length - 13);
        buffer.putShort((short) CRC16.crc16(Arrays.copyOfRange(buffer.array(), 0, data.length - 6 - 2)));

        return buffer.array();
    }

    /**
     * Uses the device's native byte order, unlike the little-endian buffers elsewhere, so the byte
     * layout depends on the host.
     */
    public static byte[] IntToBytes(int i) {
        ByteBuffer b = ByteBuffer.allocate(4);
        b.order(ByteOrder.nativeOrder());
        b.putInt(i);
        return b.array();
    }

    public static byte[] trimData(byte[] data) {
        // Cast to short, so a length field above 32767 turns negative and the allocation below
        // fails.
        int dataLength = (short) Util.getShort(new byte[]{data[2], data[3]});
        Log.d("MechTest", "rawData : " + Convert.byteArrayToHex(data));
        Log.d("MechTest", "len : " + dataLength);
        // Header, length field and CRC add six bytes; a length of 10 keeps the first 16 bytes and
        // drops any trailing bytes.
        int totalLength = dataLength + 4 + 2;
        Log.d("MechTest", "len : " + totalLength);
        ByteBuffer augmentedCommand = ByteBuffer.allocate(totalLength).order(ByteOrder.LITTLE_ENDIAN);
        augmentedCommand.put(data, 0, totalLength);
        return augmentedCommand.array();
    }

    public static byte[] make(byte mainCmd , byte cmd, int header, int logNum, int logDateTime, int ack, byte[] body) {
        startNewPacket();
        byte[] mainCMD = {mainCmd};
        byte[] CMD = {cmd};
        byte[] HEADER = toBytes(header);
        byte[] LogNum = BitConverter.getBytes(logNum);
        byte[] LogDateTime = BitConverter.getBytes(logDateTime);
        byte[] Ack = BitConverter.getBytes(ack);
        byte[] BODY = body;
        // The 2 counts the mainCmd and cmd bytes; the other lengths come from the arrays actually
        // produced, so the field matches the body written.
        dataLen(HEADER.length + 2 + LogNum.length + LogDateTime.length + Ack.length + BODY.length);
        commandStream.add(mainCMD);
        commandStream.add(CMD);
        commandStream.add(HEADER);
        commandStream.add(LogNum);
        commandStream.add(LogDateTime);
        commandStream.add(Ack);
        commandStream.add(BODY);
        crc();
        return commandStream.getArray();
    }

    /**
     * deviceID and token keep only their low 16 bits, so the body is always six bytes and the
     * length field 6.
     */
    public static byte[] make(byte mainCmd, long deviceID, long token, int count) {
        startNewPacket();
        byte[] MainCMD = {mainCmd};
        byte[] DeviceID = toBytes((int) deviceID);
        byte[] Token = toBytes((int) token);
        byte[] Count = {(byte) count};
        dataLen(DeviceID.length + Token.length + 2);
        body(MainCMD[0], DeviceID[0], DeviceID[1], Token[0], Token[1], Count[0]);
        crc();
        return commandStream.getArray();
    }


    public static byte[] makeRemoteMessage(String message, byte irDataType) {
        byte[] irData = null;
        try {
            irData = Convert.convertFarsiStringToUtf8Bytes(message);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        // The seven added here plus four gives n + 11 bytes, but the fields below write n + 10, so
        // the body ends with one zero byte; a 4-byte message gives a 15-byte body and 21-byte
        // frame.
        int irMessageLen = (short) (irData.length + 7);
        int irTotalLen = irMessageLen + 4;


        ByteBuffer bb = ByteBuffer.allocate(irTotalLen).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0x2A);
        bb.put((byte) 0x2A);
        bb.put((byte) 0x00);
        bb.put((byte) 0x00);
        bb.put((byte) 0x00);
        bb.put((byte) 0x00);
        bb.put(irDataType);
        bb.put((byte)0);
        bb.putShort((short) irData.length);
        bb.put(irData);

        startNewPacket();
        dataLen(bb.array());
        body(bb.array());
        crc();
        return commandStream.getArray();
    }

    public static byte[] makeGpsPacket(float x, float y, float altitude, short speed, int date, int time) {
        // The fields written total 32 bytes, so the 34-byte body ends with two zero bytes.
        ByteBuffer bb = ByteBuffer.allocate(34).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0x0B);
        bb.put((byte) 0x0B);
        bb.putInt(Time_TD_Struct.getTimeStamp());
        bb.put(Convert.intToThreeByteArray(time));
        bb.put(Convert.intToThreeByteArray(date));

        bb.put((byte) 0x01);
        bb.putFloat(x);
        bb.putFloat(y);
        bb.putFloat(altitude);
        // Speed is scaled by 100 and truncated to 16 bits: 5 becomes 500, while 400 becomes 40000
        // and reads back as a negative short.
        bb.putShort((short) (100 * speed));
        bb.putShort((short) 0x0000);
        bb.putShort((short) 0x0000);

        bb.put((byte) 0x00);


        startNewPacket();
        dataLen(bb.array());
        body(bb.array());
        crc();
        return commandStream.getArray();
    }

    /**
     * Queues a 14-byte record: short 12 (bytes that follow), command, x and y as shorts, r as one
     * byte, timeOrDistance, mode.
     */
    public static void addTask(byte command, long x, long y, int r, int timeOrDistance, short mode) {
        ByteBuffer taskPacket = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN);
        taskPacket.putShort((short) 0x0C);
        taskPacket.put(command);
        taskPacket.putShort((short) x);
        taskPacket.putShort((short) y);
        taskPacket.put((byte) r);

        taskPacket.putInt(timeOrDistance);
        taskPacket.putShort(mode);


        byte[] toByteArray = taskPacket.array();

        for (byte b : toByteArray) {
            tasks.add(b);
        }
    }

    /**
     * Queues a nine-byte record: short 7 (bytes that follow), kind byte 0x04, distance, speed.
     */
    public static void addGPSTask(int distance, short speed) {
        ByteBuffer taskPacket = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN);
        taskPacket.putShort((short) 0x07);
        taskPacket.put((byte) 0x04);
        taskPacket.putInt(distance);
        taskPacket.putShort(speed);


        byte[] toByteArray = taskPacket.array();

        for (byte b : toByteArray) {
            tasks.add(b);
        }
    }


    /**
     * Body is 0x25, six current-time bytes, then every queued task byte; with nothing queued the
     * body is seven bytes, and one addTask plus one addGPSTask give a 30-byte body and a 36-byte
     * frame.
     */
    public static byte[] makeDashboardTask() {
        byte[] rawTasks = new byte[tasks.size() + 1 + 6];
        rawTasks[0] = 0x25;
        for (int i = 1; i <= 6; i++) {
            // getCurrentTime is called once per byte, so the six bytes come from six separate
            // calls.
            rawTasks[i] = Time_TD_Struct.getCurrentTime()[i - 1];
        }

        for (int i = 7; i < rawTasks.length; i++) {
            rawTasks[i] = tasks.get(i - 7);
        }

        startNewPacket();
        dataLen(rawTasks);
        body(rawTasks);
        crc();

        Log.d("MechTest", "Dashboard Mode (Task) - send to Server : " + Convert.byteArrayToHex(commandStream.getArray()));

        // Clearing after framing means each queued record is sent once and the next dashboard
        // packet starts from an empty queue.
        tasks.clear();
        return commandStream.getArray();
    }
}
