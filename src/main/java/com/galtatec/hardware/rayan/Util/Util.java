/*
 * Static helpers for the device protocol and the app: they read text and bytes from files, decode
 * little-endian numbers from byte arrays, format bytes as hex and build identifier strings from
 * raw device data. A LinkedList<Byte> serves as a consumable stream: setStream loads it, then
 * getByte, getShort, getInteger and the getBytes overloads remove bytes from its front, so fields
 * must be read in the order they appear. Network checks query the active connection.
 */
package com.galtatec.hardware.rayan.Util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

@SuppressWarnings("ALL")
public class Util
{
    /**
     * Replaced by the list passed to setStream1, which then fills it.
     */
    LinkedList<Byte> stream1 = new LinkedList<>();

    /**
     * Returns the extension with its dot, taken from the last dot: "a.tar.gz" gives ".gz", and a
     * name without a dot gives "".
     */
    public static String getFileExtension(File file)
    {
        String name = file.getName();
        int lastIndexOf = name.lastIndexOf(".");
        if (lastIndexOf == -1)
        {
            return "";
        }
        return name.substring(lastIndexOf);
    }

    public static String getString(byte[] bytes)
    {
        try
        {
            // Decodes as windows-1256; returns null only if that charset is unsupported.
            return new String(bytes, "windows-1256");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readContentIntoByteArray(File file)
    {
        // Sized from file.length(); on any exception the array is still returned, with unread
        // bytes left zero.
        byte[] bytesArray = new byte[(int) file.length()];
        try
        {
            FileInputStream fis = new FileInputStream(file);
            fis.read(bytesArray); //read file into bytes[]
            fis.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return bytesArray;
    }

    public static String getAppVersion(Context context)
    {
        PackageInfo pInfo = null;
        String versionName = null;
        try
        {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        // Null when the package lookup fails.
        return versionName;
    }

    public static String getFirmwareVersion(String path)
    {
        try (BufferedReader br = new BufferedReader(new FileReader(path)))
        {
            StringBuilder sb = new StringBuilder();
            String line = br.readLine();

            while (line != null)
            {
                sb.append(line);
                sb.append(System.lineSeparator());
                line = br.readLine();
            }
            String everything = sb.toString();
            // Lines are joined with the line separator, and trim drops the trailing one; any error
            // returns "".
            return everything.trim();
        }
        catch (Exception ignored)
        {

        }
        return "";
    }

    /**
     * Two uppercase hex digits and ", " per byte, trailing separator included: {0x0A, 0xFF} gives
     * "0A, FF, ".
     */
    public static String byteArrayToHex(byte[] a)
    {
        StringBuilder sb = new StringBuilder(a.length * 2);
        for (byte b : a)
        {
            sb.append(String.format("%02X", b));
            sb.append(", ");
        }
        return sb.toString();
    }

    public static String byteArrayToHex(LinkedList<Byte> a)
    {
        StringBuilder sb = new StringBuilder(a.size() * 2);
        for (byte b : a)
        {
            sb.append(String.format("%02X", b));
            sb.append(", ");
        }
        return sb.toString();
    }

    /**
     * Drains the whole list, leaving it empty.
     */
    public static byte[] getBytes(LinkedList<Byte> lsBytes)
    {
        ByteBuffer bb = ByteBuffer.allocate(lsBytes.size());
        for (int i = 0; i < bb.array().length; i++)
        {
            bb.put(lsBytes.removeFirst());
        }
        return bb.array();
    }

    /**
     * Removes exactly size bytes from the front; removeFirst throws NoSuchElementException if
     * fewer remain.
     */
    public static byte[] getBytes(LinkedList<Byte> lsBytes, int size)
    {
        ByteBuffer bb = ByteBuffer.allocate(size);
        for (int i = 0; i < bb.array().length; i++)
        {
            bb.put(lsBytes.removeFirst());
        }
        return bb.array();
    }

    public static byte getByte(LinkedList<Byte> lsBytes)
    {
        return lsBytes.removeFirst();
    }

    public static int getShort(LinkedList<Byte> lsBytes)
    {
        byte[] bytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            bytes = getBytes(lsBytes, 2);
        else
            bytes = getBytes(lsBytes, 2);
        // Unsigned little-endian: 0x34, 0x12 gives 0x1234, which is 4660; 0xFF, 0xFF gives 65535.
        return (((int) bytes[1] & 0xFF) << 8) | ((int) bytes[0] & 0xFF);
    }

    public static int getInteger(LinkedList<Byte> lsBytes)
    {
        byte[] bytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            bytes = getBytes(lsBytes, 4);
        else
            bytes = getBytes(lsBytes, 4);
        // Consumes four bytes as a signed little-endian int.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static int getInteger(byte[] bytes)
    {
        // Reads the first four bytes; a shorter array throws BufferUnderflowException.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static int getInt(byte... bytes)
    {
        ByteBuffer bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(bytes);
        // Two zero bytes are appended, so two input bytes give an unsigned 16-bit value; more than
        // two overflow the four-byte buffer and throw.
        bb.put((byte) 0x00);
        bb.put((byte) 0x00);
        // Rewinds so getInt reads from the start.
        bb.position(0);
        return bb.getInt();
    }

    public static int getShort(byte[] bytes)
    {
        // Signed, unlike getShort on the list: 0xFF, 0xFF gives -1 here.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    public static byte[] setStream(LinkedList<Byte> stream, byte[] bytes)
    {
        // Clears first, so the list then holds exactly these bytes in order; the same array is
        // returned.
        stream.clear();
        for (byte b : bytes)
        {
            stream.add(b);
        }
        return bytes;
    }

    public byte[] setStream1(LinkedList<Byte> stream1, byte[] bytes)
    {
        this.stream1 = stream1;
        this.stream1.clear();
        for (byte aByte : bytes)
        {
            this.stream1.add(aByte);
        }
        return bytes;
    }

    public static byte[] getFromArray(final byte[] data, int offset, int length)
    {
        ByteBuffer bb = ByteBuffer.allocate(length);
        // Throws if offset plus length runs past the end of data.
        bb.put(data, offset, length);
        return bb.array();
    }

    public static String getClientDataString(final byte[] clientData)
    {
        Log.d("MechTest", "data-a 1 : " + byteArrayToHex(clientData));

        Log.d("RGH", "@devuser-> clientDataString : " + byteArrayToHex(clientData));

        ByteBuffer bb = ByteBuffer.allocate(clientData.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(clientData);
        bb.position(0);

        StringBuilder dateStringBuilder = new StringBuilder();
        char clientDataChar = (char) bb.get();
        // Only a leading 'T' or 'D' produces output; any other first byte returns an empty string.
        if (clientDataChar == 'T' || clientDataChar == 'D')
        {
            bb.position(0);
            dateStringBuilder.append('R');
            dateStringBuilder.append((char) bb.get());
            // Bytes 1-4 are read as a little-endian int and zero-padded to eight digits: 'T' then
            // 0x39, 0x30, 0, 0 gives "RT00012345".
            dateStringBuilder.append(padLeftZeros(String.valueOf(bb.getInt()),8));
        }


        Log.d("RdipModule","getClientDataString : "+dateStringBuilder.toString());

        return dateStringBuilder.toString();
    }

    /**
     * Pads on the left up to length; longer input is returned unchanged: ("42", 5) gives "00042".
     */
    public static String padLeftZeros(String inputString, int length) {
        if (inputString.length() >= length) {
            return inputString;
        }
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length - inputString.length()) {
            sb.append('0');
        }
        sb.append(inputString);

        return sb.toString();

    }


    public static String getLocalDbVersion(Context context)
    {
        // Lines are concatenated without separators; an IOException, such as a missing file,
        // returns "".
        String dir = context.getExternalFilesDir(null).getPath() + "/rayanTemp/RDIP/Version.txt";
        File ECUFrameworkVersion = new File(dir);
        StringBuilder stringBuilder = new StringBuilder();
        try
        {
            BufferedReader br = new BufferedReader(new FileReader(ECUFrameworkVersion));
            String line;
            while ((line = br.readLine()) != null)
            {
                stringBuilder.append(line);
            }
            br.close();
        }
        catch (IOException e)
        {
            Log.d("Eagle", "Error for reading frameware version - error : " + e.getMessage());
            return "";
        }
        return stringBuilder.toString();
    }

    public static String getEcuVersion(String path)
    {
        // Same reading as getLocalDbVersion, but for Version.txt in the given directory.
        File ECUFrameworkVersion = new File(path, "Version.txt");
        StringBuilder stringBuilder = new StringBuilder();
        try
        {
            BufferedReader br = new BufferedReader(new FileReader(ECUFrameworkVersion));
            String line;
            while ((line = br.readLine()) != null)
            {
                stringBuilder.append(line);
            }
            br.close();
        }
        catch (IOException e)
        {
            Log.d("Eagle", "Error for reading frameware version - error : " + e.getMessage());
            return "";
        }
        return stringBuilder.toString();
    }

    public static String getSerialString(byte[] seprationKey)
    {
        // Keeps the first 12 bytes; copyOfRange pads a shorter array with zeros.
        seprationKey = Arrays.copyOfRange(seprationKey, 0, 12);
        Log.d("MechTest", "Serial Bytes == " + Util.byteArrayToHex(seprationKey));
        byte[] aa1A = Arrays.copyOfRange(seprationKey, 0, 4);
        byte[] aa1B = Arrays.copyOfRange(seprationKey, 4, 8);
        byte[] aa1C = Arrays.copyOfRange(seprationKey, 8, 12);
        ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

        // Each 4-byte block is read as a little-endian value and XOR-masked
        bb.put(aa1A);
        // The four zero high bytes keep each block an unsigned 32-bit value within the long.
        bb.put(new byte[4]);
        bb.position(0);
        long a1 = bb.getLong();
        a1 = a1 ^ 0xA1268424L;
        bb.clear();
        bb.position(0);

        bb.put(aa1B);
        bb.put(new byte[4]);
        bb.position(0);
        long b1 = bb.getLong();
        b1 = b1 ^ 0x84B2A839L;
        bb.clear();
        bb.position(0);

        bb.put(aa1C);
        bb.put(new byte[4]);
        bb.position(0);
        long c1 = bb.getLong();
        c1 = c1 ^ 0x872DF17BL;

        // The low four bits of the masked third block become the single leading hex digit.
        Byte remainder = (byte) (c1 & 0x0f);
        String s = "R";
        // The result is "R", that digit, then three eight-digit uppercase hex groups joined by
        // "-", 28 characters in all.
        s += String.format("%01X%08X-%08X-%08X", remainder, a1, b1, c1);
        Log.d("MechTest", " s : " + s);
        return s;
    }

    /**
     * Joins the ids with "@", e.g. [3, 7, 9] gives "3@7@9"; an empty list gives "".
     */
    public static String calculateScheduleId(ArrayList<Integer> id)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < id.size(); i++)
        {
            sb.append(id.get(i));
            if (i < id.size() - 1)
                sb.append("@");
        }
        return sb.toString();
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected(Context context)
    {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which reads as not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * True when the active network is connected and available to carry data.
     */
    public static boolean isInternetConnected(Context context)
    {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isAvailable() && info.isConnected();
    }
}
