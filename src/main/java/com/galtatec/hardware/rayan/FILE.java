/*
 * Decodes the payloads of file commands (open, seek, read, close, unlink) and defines the
 * open-flag and result-code constants used with them. Each nested class parses through a static
 * setData or Data and keeps its results in static fields. Every call therefore overwrites the
 * previous command's values, and readers see only the latest one. READ and CLOSE read multi-byte
 * values in the ByteBuffer's current byte order, while the FILE helpers assemble little-endian
 * values from a shared LinkedList that SEEK loads. Nothing checks lengths, so short input throws
 * from the buffer or the list.
 */
package com.galtatec.hardware.rayan;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

public class FILE {

    /**
     * Shared by the outer helpers and by OPEN's helpers, which refer to it as FILE.stream.
     */
    private static LinkedList<Byte> stream = new LinkedList<>();

    /**
     * Clearing first keeps bytes left over from a previous payload from being read ahead of the
     * new ones.
     */
    private static void setStream(byte[] buffer) {
        stream.clear();
        for (byte b : buffer) {
            stream.add(b);
        }
    }

    /**
     * Little-endian: the bytes 01 00 00 00 give 1.
     */
    private static int getInteger() {
        return ByteBuffer.wrap(getBytes(4)).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /**
     * Low byte first and masked, so the result always lies in 0 to 65535; the bytes 34 12 give
     * 0x1234 = 4660.
     */
    private static int getShort() {
        byte[] value = getBytes(2);
        return ((value[1] & 0xFF) << 8) | ((value[0] & 0xFF));
    }

    /**
     * LinkedList.removeFirst throws NoSuchElementException when the stream is empty.
     */
    private static byte getByte() {
        return stream.removeFirst();
    }

    /**
     * Consumes exactly bytesLength bytes in order; if fewer remain, it throws partway through and
     * leaves the stream partly consumed.
     */
    private static byte[] getBytes(int bytesLength) {
        ByteBuffer input = ByteBuffer.allocate(bytesLength);
        for (int i = 0; i < bytesLength; i++) {
            input.put(stream.removeFirst());
        }
        return input.array();
    }

    /**
     * The flags are bits combined with OR; for example, read-write with create-always is 1 | 2 | 8
     * = 0x0B.
     */
    public static class Mode {
        public static final byte FA_READ = 1;        /* Specifies read access to the object. Data can be read from the file. Combine with FA_WRITE for read-write access */
        public static final byte FA_WRITE = 2;        /* Specifies write access to the object. Data can be written to the file. Combine with FA_READ for read-write access.  */
        public static final byte FA_OPEN_EXISTING = 0;
        public static final byte FA_CREATE_NEW = 0x04;    /* Creates a new file. The function fails if the file is already existing. */
        public static final byte FA_CREATE_ALWAYS = 0x08; /* Creates a new file. If the file is existing, it will be truncated and overwritten. */
        public static final byte FA_OPEN_ALWAYS = 0x10;   /* Opens the file if it is existing. If not, a new file will be created. To append data to the file, use FA_WRITE  */
        public static final byte FA__WRITTEN = 0x20;
        public static final byte FA__DIRTY = (byte) 0x40;
    }

    /**
     * FR_OK (0) is the only success value; codes 1 to 19 each name a distinct failure.
     */
    public static class fResult {

        public static final byte FR_OK = 0;                /* 0: Succeeded */
        public static final byte FR_DISK_ERR = 1;        /* 1: A hard error occurred in the low level disk I/O layer */
        public static final byte FR_INT_ERR = 2;        /* 2: Assertion failed */
        public static final byte FR_NOT_READY = 3;        /* 3: The physical drive cannot work */
        public static final byte FR_NO_FILE = 4;        /* 4: Could not find the file */
        public static final byte FR_NO_PATH = 5;        /* 5: Could not find the path */
        public static final byte FR_INVALID_NAME = 6;    /* 6: The path name format is invalid */
        public static final byte FR_DENIED = 7;        /* 7: Access denied due to prohibited access or directory full */
        public static final byte FR_EXIST = 8;        /* 8: Access denied due to prohibited access */
        public static final byte FR_INVALID_OBJECT = 9;    /* 9: The file/directory object is invalid */
        public static final byte FR_WRITE_PROTECTED = 10;    /* 10: The physical drive is write protected */
        public static final byte FR_INVALID_DRIVE = 11;    /* 11: The logical drive number is invalid */
        public static final byte FR_NOT_ENABLED = 12;        /* 12: The volume has no work area */
        public static final byte FR_NO_FILESYSTEM = 13;    /* 13: There is no valid FAT volume */
        public static final byte FR_MKFS_ABORTED = 14;    /* 14: The f_mkfs() aborted due to any parameter error */
        public static final byte FR_TIMEOUT = 15;        /* 15: Could not get a grant to access the volume within defined period */
        public static final byte FR_LOCKED = 16;        /* 16: The operation is rejected according to the file sharing policy */
        public static final byte FR_NOT_ENOUGH_CORE = 17;    /* 17: LFN working buffer could not be allocated */
        public static final byte FR_TOO_MANY_OPEN_FILES = 18;    /* 18: Number of open files > _FS_SHARE */
        public static final byte FR_INVALID_PARAMETER = 19;    /* 19: Given parameter is invalid */
    }

    public static class OPEN {

        private static byte PthLen;
        private static byte Mode;
        private static String Path;

        /**
         * The mode byte precedes the path-length byte, the reverse of the field order, and the
         * path bytes follow.
         */
        public static void setData(ByteBuffer input) {
            setMode(input.get());
            // The length is a signed byte, so 0x80 and above become negative and the array
            // allocation throws NegativeArraySizeException; paths are limited to 127 bytes.
            setPathLen(input.get());

            byte[] reply = new byte[getPthLen()];
            input.get(reply);
            setPath(reply);
        }

        private static void setPathLen(byte data) {
            PthLen =  data;
        }

        public static byte getMode() {
            return Mode;
        }

        private static void setMode(byte data) {
            Mode = data;
        }

        public static byte getPthLen() {
            return PthLen;
        }

        public static String getPath() {
            return Path;
        }

        private static void setPath(byte[] data) {
            Path = new String(data, StandardCharsets.UTF_8);
            // Backslashes become forward slashes, so "dir\\a.txt" becomes "dir/a.txt".
            Path = Path.replace('\\', '/');
            Log.d("MechTest", "@mardasiiiiiiiiiiiiiiiiiiiiiiiiiii path of file in openFile command : " + Path);
        }

        private static void setStream(byte[] buffer) {
            FILE.stream.clear();
            for (byte b : buffer) {
                FILE.stream.add(b);
            }
        }

        private static int getShort() {
            byte[] value = getBytes(2);
            return ((value[1] & 0xFF) << 8) | ((value[0] & 0xFF));
        }

        private static byte getByte() {

            return FILE.stream.removeFirst();
        }

        private static byte[] getBytes(int bytesLength) {
            ByteBuffer input = ByteBuffer.allocate(bytesLength);
            for (int i = 0; i < bytesLength; i++) {
                input.put(FILE.stream.removeFirst());
            }
            return input.array();
        }

    }

    public static class SEEK {
        /**
         * Loads the input into the shared stream and consumes only its first byte, storing
         * nothing; empty input throws.
         */
        public static void Data(byte[] input) {
            setStream(input);
            getByte();
        }

    }

    public static class READ {

        private static int BTR;
        private static int FID;
        private static int FPTR;
        private static int FSIZE;

        /**
         * Expects 14 bytes: an int count, a short ID, an int pointer and an int size.
         */
        public static void setData(ByteBuffer input) {

            setBTR(input.getInt());
            // getShort sign-extends, so an ID of 0xFFFF becomes -1 here, whereas FILE.getShort
            // would give 65535.
            setFID(input.getShort());
            setFPTR(input.getInt());
            setFSIZE(input.getInt());
        }

        private static void setFID(int data) {
            FID = data;
        }

        private static void setFPTR(int data) {
            FPTR = data;
        }

        private static void setFSIZE(int data) {
            FSIZE = data;
        }

        public static int getBTR() {
            return BTR;
        }

        private static void setBTR(int data) {
            BTR = data;
        }

        public static int getFid() {
            return FID;
        }

        public static int getFptr() {
            return FPTR;
        }

        public static int getFsize() {
            return FSIZE;
        }

    }

    public static class CLOSE {

        private static int FilePTR;
        private static int FileID;
        private static int FileSize;

        /**
         * Expects 10 bytes in the order ID (short), pointer (int), size (int), which differs from
         * the field declaration order.
         */
        public static void setData(ByteBuffer input) {
            setFileID(input.getShort());
            setFilePTR(input.getInt());
            setFileSize(input.getInt());
        }

        public static int getFID() {
            return FileID;
        }

        public static int getFptr() {
            return FilePTR;
        }

        public static int getFSize() {
            return FileSize;
        }

        private static void setFileID(int data) {
            FileID = data;
        }

        private static void setFilePTR(int data) {
            FilePTR = data;
        }

        private static void setFileSize(int data) {
            FileSize = data;
        }

    }

    public static class UNLINK {
        private static byte LEN;
        private static String PATH;

        public static void setData(ByteBuffer input) {
            setLEN(input.get());

            // As in OPEN, a length byte of 0x80 or above is negative and the allocation throws.
            byte[] buffer = new byte[getLEN()];
            input.get(buffer);
            setPATH(buffer);
        }

        public static byte getLEN() {
            return LEN;
        }

        private static void setLEN(byte len) {
            LEN = len;
        }

        public static String getPATH() {
            return PATH;
        }

        private static void setPATH(byte[] buffer) {
            // Decodes with the platform default charset and keeps backslashes, unlike OPEN's UTF-8
            // decoding with slash conversion.
            PATH = new String(buffer);
        }

    }
}
