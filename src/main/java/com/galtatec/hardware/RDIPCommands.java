/*
 * Builds the byte packets sent to the device: each method assembles a body from its arguments,
 * either with a little-endian ByteBuffer or by concatenating converted fields, and passes it to a
 * Packet factory with fixed header bytes. setTimeCmd and getHwPasswordCmd also embed the current
 * GMT time from Time_TD_Struct and encrypt the body with AES2 in ECB mode before framing. The
 * methods keep no state, so one instance can build any number of packets in any order.
 */
package com.galtatec.hardware;

import android.util.Log;

import com.galtatec.hardware.rayan.CRC16;
import com.galtatec.hardware.rayan.Packet;
import com.galtatec.hardware.rayan.READ_WRITE_FILE_SUB;
import com.galtatec.hardware.rayan.REQUESTS;
import com.galtatec.hardware.rayan.Util.AES2;
import com.galtatec.hardware.rayan.Util.BitConverter;
import com.galtatec.hardware.rayan.Util.Convert;
import com.galtatec.hardware.rayan.Util.Time_TD_Struct;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RDIPCommands {

    /**
     * Restart is sent as a text command through Packet.makeRST rather than as a binary body.
     */
    public byte[] resetCmd() {
        return Packet.makeRST((byte) 255, "CMD:Restart");
    }

    public byte[] responseShowMessage(byte type) {
        return Packet.make((byte) 0x2A, (byte) 0x2A, new byte[]{type});
    }

    public byte[] responseGeneralObd(byte ecuId) {
        return Packet.make((byte) 0xFE, (byte) 0x2F, new byte[]{ecuId});
    }

    /**
     * ecuId is truncated to 16 bits and written little-endian, so 0x0102 goes out as bytes 02 01.
     */
    public byte[] responseCreateMenuGeneralObd(int ecuId) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putShort((short) ecuId);
        return Packet.make((byte) 0x30, (byte) 0x30, byteBuffer.array());
    }

    public byte[] updateCmd() {
        return Packet.makeRST((byte) 255, "CMD:Update");
    }

    public byte[] readInfoCmd() {
        return Packet.makeNoneBody((byte) 0xFE, (byte) 0x1F);
    }

    /**
     * Plain body before encryption: two CRC bytes, the byte 37, the time bytes, then the text
     * settime; the buffer is 9 + 7 = 16 bytes, which leaves six bytes for the time (2 + 1 + 6 +
     * 7).
     */
    public byte[] setTimeCmd() {

        byte[] password = {};
        ByteBuffer byteBuffer = ByteBuffer.allocate(9 + "settime".getBytes().length).order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) byteBuffer).position(2);
        // The cast to Buffer binds position to the Buffer signature, which runtimes without the
        // ByteBuffer override also have; position 2 leaves the first two bytes free for the CRC.
        byteBuffer.put((byte) 37);
        Log.d(Rdip.TAG, "*MT* setTimeCmd 0: " + Convert.byteArrayToHex(byteBuffer.array()));
        byteBuffer.put(Time_TD_Struct.getCurrentGMTTime());
        Log.d(Rdip.TAG, "*MT* setTimeCmd 1: " + Convert.byteArrayToHex(byteBuffer.array()));
        byteBuffer.put("settime".getBytes());
        Log.d(Rdip.TAG, "*MT* setTimeCmd 2: " + Convert.byteArrayToHex(byteBuffer.array()));
        ((Buffer) byteBuffer).position(0);
        // CRC over everything after the two leading bytes, written into those bytes
        int crcValue = (CRC16.crc16(Arrays.copyOfRange(byteBuffer.array(), 2, byteBuffer.array().length)));
        // Works only because position was reset to 0 just above; left at 16, putShort would throw
        // BufferOverflowException. Only the low 16 bits of crcValue are kept, stored
        // little-endian.
        byteBuffer.putShort((short) crcValue);
        // If encryption throws, the exception is only printed and encryptedData stays null, and
        // that null is what Packet.make receives.
        byte[] encryptedData = null;
        try {
            encryptedData = AES2.encryptECB(password, byteBuffer.array());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return Packet.make((byte) 0xFE, (byte) 0x08, encryptedData);
    }

    public byte[] getHwPasswordCmd(byte[] serialId, byte verInt) {
        int remain = 0;
        byte[] password = {};
        ByteBuffer byteBuffer = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.put(password, 0, 12);
        byteBuffer.put(serialId);
        // remain marks where the second copy from password starts: 12 bytes plus verInt, e.g.
        // verInt 8 gives 20 and copies 32 - 20 = 12 more bytes.
        remain = 12 + verInt;
        byteBuffer.put(password, remain, 32 - (remain));


        // Body is 16 bytes: the two fixed bytes 0x8e and 23, the mask byte, six masked time bytes
        // and the text gettime (2 + 1 + 6 + 7).
        ByteBuffer byteBuffer1 = ByteBuffer.allocate(9 + "gettime".getBytes().length).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer1.put((byte) (0x8e));
        byteBuffer1.put((byte) 23);
        // random mask in 1..254, XORed over each time byte
        int rand = 1 + new SecureRandom().nextInt(254 - 1 + 1);
        // The mask is written ahead of the masked bytes, so XORing each one with it again restores
        // the time: 0x15 ^ 0x2A = 0x3F, and 0x3F ^ 0x2A = 0x15.
        byteBuffer1.put((byte) (rand));
        byte[] time = Time_TD_Struct.getCurrentGMTTime();
        byteBuffer1.put((byte) ((time[0] ^ (byte) rand)));
        byteBuffer1.put((byte) (time[1] ^ (byte) rand));
        byteBuffer1.put((byte) (time[2] ^ (byte) rand));
        byteBuffer1.put((byte) (time[3] ^ (byte) rand));
        // The operands are swapped here, but XOR is commutative, so the result matches the four
        // lines above.
        byteBuffer1.put((byte) ((byte) rand ^ time[4]));
        byteBuffer1.put((byte) ((byte) rand ^ time[5]));
        byteBuffer1.put("gettime".getBytes());
        // As in setTimeCmd, a failed encryption leaves encryptedData null and still reaches
        // Packet.make.
        byte[] encryptedData = null;
        try {
            encryptedData = AES2.encryptECB(byteBuffer.array(), byteBuffer1.array());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // Uses the same header bytes as getPasswordCmd, which sends the serial unencrypted.
        return Packet.make((byte) 0xFE, (byte) 0x1D, encryptedData);
    }

    /**
     * Body layout: status byte, ecuId from Convert.toBytes, then offset, blockSize and readSize
     * from BitConverter.getBytes, then data. Each field starts at the sum of the lengths before
     * it, so the layout follows whatever widths the converters return; data must be non-null
     * because its length is read.
     */
    public byte[] responseFileReadCmd(byte status, int ecuId, int offset, int blockSize, int readSize, byte[] data) {
        byte[] arrayStatus = new byte[]{status};
        byte[] arrayEcuId = Convert.toBytes(ecuId);
        byte[] arrayOffset = BitConverter.getBytes(offset);
        byte[] arrayBlockSize = BitConverter.getBytes(blockSize);
        byte[] arrayReadSize = BitConverter.getBytes(readSize);
        byte[] output = new byte[arrayStatus.length + arrayEcuId.length + arrayOffset.length + arrayBlockSize.length + arrayReadSize.length + data.length];
        System.arraycopy(arrayStatus, 0, output, 0, arrayStatus.length);
        System.arraycopy(arrayEcuId, 0, output, arrayStatus.length, arrayEcuId.length);
        System.arraycopy(arrayOffset, 0, output, arrayStatus.length + arrayEcuId.length, arrayOffset.length);
        System.arraycopy(arrayBlockSize, 0, output, arrayStatus.length + arrayEcuId.length + arrayOffset.length, arrayBlockSize.length);
        System.arraycopy(arrayReadSize, 0, output, arrayStatus.length + arrayEcuId.length + arrayOffset.length + arrayBlockSize.length, arrayReadSize.length);
        System.arraycopy(data, 0, output, arrayStatus.length + arrayEcuId.length + arrayOffset.length + arrayBlockSize.length + arrayReadSize.length, data.length);
        return Packet.make((byte) 0x34, (byte) 0x34, output);
    }

    /**
     * Same concatenation pattern: a zero status byte, ecuId, a zero flag from
     * BitConverter.getBytes(0), then seek.
     */
    public byte[] responseFileOpenCmd(int ecuId, int seek) {
        byte[] status = {0x00};
        byte[] arrayEcuId = Convert.toBytes(ecuId);
        byte[] arrayFlag = BitConverter.getBytes(0);
        byte[] arraySeek = BitConverter.getBytes(seek);
        byte[] output = new byte[status.length + arrayEcuId.length + arrayFlag.length + arraySeek.length];
        System.arraycopy(status, 0, output, 0, status.length);
        System.arraycopy(arrayEcuId, 0, output, status.length, arrayEcuId.length);
        System.arraycopy(arrayFlag, 0, output, status.length + arrayEcuId.length, arrayFlag.length);
        System.arraycopy(arraySeek, 0, output, status.length + arrayEcuId.length + arrayFlag.length, arraySeek.length);

        return Packet.make((byte) 0x32, (byte) 0x32, output);
    }

    /**
     * Empty body; as with the open and read responses, both header bytes hold the same value.
     */
    public byte[] closeFileCmd() {
        return Packet.make((byte) 0x36, (byte) 0x36, new byte[]{});
    }

        /**
         * The serial bytes form the body as given, without the encryption getHwPasswordCmd applies
         * under the same header bytes.
         */
        public byte[] getPasswordCmd(byte[] serialId) {
        return Packet.make((byte) 0xFE, (byte) 0x1D, serialId);
    }

    public byte[] readChipSerialCmd() {
        return Packet.makeNoneBody((byte) 0xFE, (byte) 0x20);

    }

    public byte[] setClientDataCmd(byte[] clientData) {
        return Packet.make((byte) 0xFE, (byte) 0x1E, clientData);

    }

    public byte[] sendRemoteData(byte[] remoteData) {
        return Packet.makePacketFromRemoteData(remoteData);
    }

    public byte[] requestfile(byte[] fileName) {
        // The length travels as one byte, so only lengths up to 255 keep their value; 300 becomes
        // 44.
        return Packet.requestfile((byte) (0xFE), (byte) (0xB7), (byte) (0x11), (byte) fileName.length, fileName);
    }

    public byte[] readofflineecus() {
        // Header is a three-byte array whose request and sub-request codes come from REQUESTS and
        // READ_WRITE_FILE_SUB.
        return Packet.make(new byte[]{(byte) 0xFE, REQUESTS.Read_Write_File, READ_WRITE_FILE_SUB.Offline_Ecu_List});
    }

    public byte[] setecuoffline(int ecuid, String vehicle) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        short ecuidoffline = (short) ecuid;
        byteBuffer.putShort(ecuidoffline);
        Log.d("OfflineDebug", "Convert.byteArrayToHex(Arrays.toString(vehicle.getBytes())): " + Convert.byteArrayToHex(vehicle.getBytes(StandardCharsets.UTF_8)));
        // ecuid goes as a 16-bit value; the vehicle name goes as UTF-8 bytes preceded by a
        // one-byte length.
        return Packet.offlineecu((byte) 0xFE, (byte) 0xB7, (byte) 0x14, ecuidoffline, (byte) vehicle.getBytes().length, vehicle.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] setnotecuoffline(int ecuid) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        short ecuidoffline = (short) ecuid;
        byteBuffer.putShort(ecuidoffline);
        // Like setecuoffline with sub-code 0x15 and no vehicle name.
        return Packet.notofflineecu((byte) 0xFE, (byte) 0xB7, (byte) 0x15, ecuidoffline);
    }

    public byte[] cleanRdipMemory() {
        // Same three-byte header form as readofflineecus, differing only in the sub-request code.
        return Packet.make(new byte[]{(byte) 0xFE, REQUESTS.Read_Write_File, READ_WRITE_FILE_SUB.Delete_Info_SD});
    }

    public byte[] testHW() {
        // Two-byte header with no sub-request code.
        return Packet.make(new byte[]{(byte) 0xFE, REQUESTS.HW_Test});
    }

    public byte[] testMemory() {
        return Packet.make(new byte[]{(byte) 0xFE, REQUESTS.Read_Write_File, READ_WRITE_FILE_SUB.Memory_Test});
    }
}
