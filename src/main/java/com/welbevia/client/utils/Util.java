/*
 * Static helpers for an Android client, grouped roughly into byte decoding, serial and client-data
 * text, file and version reads, and date, number and plate formatting. The LinkedList-based
 * readers consume bytes from the head of the list, so callers must read fields in the same order
 * they appear in the stream. Several methods read little-endian values with ByteBuffer. Shamsi
 * date output is built by passing Calendar fields to PersianCalendar. The only shared mutable
 * state is the static time formatter, whose time zone is reset to UTC on every call that uses it.
 */
package com.welbevia.client.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.welbevia.client.rayanActivation.Util.Convert;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public class Util {
    /**
     * Shared by every call of ConvertSecondToHHMMString, which sets its time zone to UTC before
     * each format.
     */
    private static DateFormat DataFormat = new SimpleDateFormat("HH:mm:ss");

    public static String getFileExtension(File f) {
        String extension = "";
        // The extension keeps its leading dot and comes from the last dot only, so "a.tar.gz"
        // gives ".gz" and a name with no dot gives "".
        int i = f.getName().lastIndexOf(".");

        if (i == -1) {
            extension = "";
        } else {
            extension = f.getName().substring(i);
        }
        return extension;
    }

    public static String getString(byte[] str) {
        try {
            // Decodes with the Windows Arabic code page, and returns null only if the platform
            // lacks that charset.
            return new String(str, "windows-1256");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readContentIntoByteArray(File file) {
        FileInputStream fileInputStream = null;
        // The array is sized from the file length up front, so a missing or unreadable file yields
        // a zero-filled array rather than an exception.
        byte[] bFile = new byte[(int) file.length()];
        try {
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bFile);
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bFile;
    }

    public static String getAppVersion(Context context) {
        String versionName = null;
        try {
            // Returns null when the package lookup fails.
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getFirmwareVersion(String path) {
        StringBuilder text;
        try (BufferedReader br = new BufferedReader(new FileReader(path))) {
            text = new StringBuilder();
            String line = br.readLine();

            // Lines are joined with the platform separator and only the outer whitespace is
            // trimmed, so a multi-line file keeps its inner line breaks. Any failure, including a
            // missing file, yields "".
            while (line != null) {
                text.append(line);
                text.append(System.lineSeparator());
                line = br.readLine();
            }
            text = new StringBuilder(text.toString().trim());


        } catch (Exception e) {
            text = new StringBuilder("");

        }

        return text.toString();
    }

    public static int getInt(byte... bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(4).order(
                ByteOrder.LITTLE_ENDIAN);
        // The bytes are read little-endian and zero-padded to four, so at most two bytes fit. For
        // example {0x34, 0x12} gives 0x1234 = 4660. A third byte would overflow the buffer.
        buffer.put(bytes);
        buffer.put((byte) 0);
        buffer.put((byte) 0);
        buffer.position(0);
        return buffer.getInt();
    }

    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder(a.length * 2);
        // Every byte, the last included, is followed by ", ", so {0x0A, 0xFF} gives "0A, FF, ".
        for (byte b : a)
            sb.append(String.format("%02X", b)).append(", ");
        return sb.toString();
    }

    public static String byteArrayToHex(LinkedList<Byte> a) {
        StringBuilder sb = new StringBuilder(a.size() * 2);
        for (byte b : a)
            sb.append(String.format("%02X", b)).append(", ");
        return sb.toString();
    }

    public static byte[] getBytes(LinkedList<Byte> stream) {
        ByteBuffer buffer = ByteBuffer.allocate(stream.size());
        // Drains the whole list, leaving it empty, and returns its bytes in order.
        for (int i = 0; i < buffer.array().length; i++) {
            buffer.put((byte) stream.removeFirst());
        }
        return buffer.array();
    }

    public static byte[] getBytes(LinkedList<Byte> stream, int LEN) {
        ByteBuffer buffer = ByteBuffer.allocate(LEN);
        // Removes exactly LEN bytes from the head of the list. It throws NoSuchElementException if
        // fewer remain, and any bytes already taken stay consumed.
        for (int i = 0; i < buffer.array().length; i++) {
            buffer.put(stream.removeFirst());
        }
        return buffer.array();
    }

    public static byte getByte(LinkedList<Byte> stream) {
        return stream.removeFirst();
    }

    public static int getShort(LinkedList<Byte> stream) {
        int data = 0;
        byte[] bytes = new byte[2];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bytes = Util.getBytes(stream, 2);
        } else {
            bytes = Util.getBytes(stream, 2);
        }
        // Unsigned little-endian, so bytes FF FF give 65535. The array overload below returns -1
        // for the same bytes because it goes through a signed short.
        data |= (bytes[1] & 0xFF) << 8;
        data |= bytes[0] & 0xFF;
        return data;
    }

    public static int getInteger(LinkedList<Byte> stream) {
        byte[] bytes = new byte[4];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bytes = Util.getBytes(stream, 4);
        } else {
            bytes = Util.getBytes(stream, 4);
        }
        // Consumes four bytes and reads them as a signed little-endian int.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static int getInteger(byte[] bytes) {
        // Reads only the first four bytes and throws BufferUnderflowException on a shorter array.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static int getShort(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    public static byte[] setStream(LinkedList<Byte> stream, byte[] bytes) {
        // Replaces the list contents with the array and returns the same array unchanged.
        stream.clear();
        for (byte b : bytes) {
            stream.add(b);
        }
        return bytes;
    }

    public static byte[] getFromArray(byte[] bytes, int index, int len) {
        ByteBuffer buffer = ByteBuffer.allocate(len);
        // Copies len bytes starting at index and throws IndexOutOfBoundsException if that range
        // runs past the source.
        buffer.put(bytes, index, len);
        return buffer.array();
    }

    public static String getSerialString(byte[] response) {
        String s = null;
        // Needs at least 12 response bytes. They are split into three 4-byte groups.
        byte[] bytes = Arrays.copyOfRange(response, 0, 12);
        Log.d("Eagle","Serial Bytes == " + Convert.byteArrayToHex(bytes));
        byte[] long1, long2, long3;
        long1 = Arrays.copyOfRange(bytes, 0, 4);
        long2 = Arrays.copyOfRange(bytes, 4, 8);
        long3 = Arrays.copyOfRange(bytes, 8, 12);
        ByteBuffer buffer = ByteBuffer.allocate(8).order(
                ByteOrder.LITTLE_ENDIAN);
        //region part1
        buffer.put(long1);
        // Padding with four zero bytes after the group makes the little-endian long equal to the
        // group as an unsigned 32-bit value, before the XOR with a fixed constant.
        buffer.put(new byte[]{0, 0, 0, 0});
        buffer.position(0);
        long part1 = buffer.getLong() ^ 0xa1268424L;
        // clear() resets the position so the next group is written from offset 0 again.
        buffer.clear();
        buffer.position(0);
        //endregion

        //region part2
        buffer.put(long2);
        buffer.put(new byte[]{0, 0, 0, 0});
        buffer.position(0);
        long part2 = buffer.getLong() ^ 0x84b2a839L;
        buffer.clear();
        buffer.position(0);
        //endregion

        //region part3
        buffer.put(long3);
        buffer.put(new byte[]{0, 0, 0, 0});
        buffer.position(0);
        long part3 = buffer.getLong() ^ 0x872df17bL;
        buffer.clear();
        buffer.position(0);
        //endregion

        s = String.format("%01X%08X-%08X-%08X",
                (byte) (part3 & 0xf), part1, part2, part3);

        Log.d("Eagle", " s : " + s);
        return s;
    }

    public static byte[] getSerialByteArray(String serial) {
        // Fields are taken by fixed offsets: characters 2 to 9, characters 11 to 18, and
        // everything from character 20 on. Each is parsed as hex, so a shorter or non-hex string
        // throws.
        long part1 = Long.parseLong(serial.substring(2, 2 + 8), 16);
        long part2 = Long.parseLong(serial.substring(2 + 8 + 1, 2 + 8 + 1 + 8), 16);
        long part3 = Long.parseLong(serial.substring(2 + 8 + 1 + 8 + 1), 16);

        Log.d("Eagle", " part1 : " + part1);

        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        // Each value is masked to 32 bits and written as a little-endian long. Writing the next
        // long at offset 4 and then 8 overwrites the previous long's zero high half, so the first
        // 12 bytes end up as three 4-byte little-endian values.
        buffer.putLong((part1 ^ 0xa1268424L) & 0xFFFFFFFFL);
        buffer.position(4);
        buffer.putLong((part2 ^ 0x84b2a839L) & 0xFFFFFFFFL);
        buffer.position(8);
        buffer.putLong((part3 ^ 0x872df17bL) & 0xFFFFFFFFL);
        buffer.position(0);
        Log.d("Eagle", " sb2 bytes : " + Convert.byteArrayToHex(buffer.array()));
        byte[] serialbytes = new byte[12];
        buffer.get(serialbytes, 0, 12);
        Log.d("Eagle", " serial bytes : " + Convert.byteArrayToHex(serialbytes));

        return serialbytes;
    }

    public static String intToBinary(int number) {
        String binary = "";
        // Only positive values produce digits, so 0 and any negative number return "". 6 gives
        // "110".
        while (number > 0) {
            binary = (number % 2 == 0 ? "0" : "1") + binary;
            number = number / 2;
        }
        return binary;
    }

    public static String getClientDataString(byte[] clientData) {
        Log.d("MechTest", "data-a 1 : " + byteArrayToHex(clientData));
        Log.d("RGH", "@mardasi-> clientDataString : " + Util.byteArrayToHex(clientData));
        ByteBuffer buffer = ByteBuffer.allocate(clientData.length).order(
                ByteOrder.LITTLE_ENDIAN);
        buffer.put(clientData);
        buffer.position(0);
        StringBuilder clientDataString = new StringBuilder();
        // The string is built only when the first byte is 0x54. It is then "R", that byte as a
        // char, and the next eight bytes as chars, so at least nine bytes are needed. Any other
        // first byte gives "".
        if (buffer.get() == 0x54) {
            // Rewinds so the marker byte itself is appended after the 'R'.
            buffer.position(0);
            clientDataString.append('R');
            clientDataString.append((char) buffer.get());
            byte[] serialBytes = new byte[8];
            buffer.get(serialBytes);
            for (int i = 0; i < 8; i++) {
                clientDataString.append((char) serialBytes[i]);
            }
        }

        return clientDataString.toString();
    }

    public static String ConvertSecondToHHMMString(long secondtTime) {
        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
        DataFormat.setTimeZone(utcTimeZone);
        // The input is taken as seconds of a single day in UTC. For example 3725 gives "01:02:05",
        // and values of a day or more wrap, so 90000 gives "01:00:00".
        return DataFormat.format(new Date(secondtTime * 1000L));
    }

    public static String padLeftZeros(String inputString, int length) {
        // Strings already at or above the target length are returned as is. Otherwise ("42", 5)
        // gives "00042".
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

    private static byte calculateCrc8(byte[] block_data, int nBytes, byte poly,
                                      byte init, byte final_xor) {
        byte crc = init;

        for (int i = 0; i < nBytes; ++i) {
            byte current_byte = block_data[i];

            crc ^= current_byte;

            for (int j = 0; j < 8; ++j) {
                // Shifts one bit at a time from the most significant bit, XORing in the polynomial
                // whenever the top bit was set before the shift. The final XOR is applied once,
                // after all nBytes bytes.
                crc = ((crc & 0x80) != 0) ? (byte) (((crc << 1) ^ poly))
                        : (byte) (crc << 1);

            }
        }
        crc ^= final_xor;

        return crc;
    }

    public static float convertHexStringToFloat(String hexString) {
        // Parses through long so values above 7FFFFFFF, such as "BF800000", are accepted before
        // narrowing to the raw int bits. "3F800000" gives 1.0f.
        int intBits = (int) Long.parseLong(hexString, 16);
        return Float.intBitsToFloat(intBits);
    }

    public static byte[] reverse(byte[] a) {
        // Reverses in place and returns the same array. The index j stays below length/2, so i and
        // j never meet and the XOR swap never zeroes an element. The middle element of an
        // odd-length array is left as is.
        for (int i = a.length - 1, j = 0; j < a.length / 2; i--, j++) {
            a[j] ^= a[i];
            a[i] ^= a[j];

            a[j] ^= a[i];

        }

        return a;
    }

    public static int charArrayLen(char[] inputString) {
        int count = 0;
        for (char ch : inputString) {
            // Counts every non-zero char in the array, including those after a zero, rather than
            // stopping at the first zero.
            if (ch != 0) {
                count++;
            }
        }
        return count;
    }

    public static String getLocalDbVersion(Context context) {
        // Reads rayanTemp/Version.txt under the app's external files directory.
        File file = new File(context.getExternalFilesDir(null).getPath() + File.separator + "rayanTemp" + File.separator + "Version.txt");
        StringBuilder text = null;
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            text = new StringBuilder();
            String line;
            // Lines are concatenated with no separator, and an IOException returns "".
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            br.close();
        } catch (IOException e) {
            Log.d("Eagle", "Error for reading frameware version - error : " + e.getMessage());
            return "";
        }
        return text.toString();
    }

    public static String formatCurrency(String amountStr) {
        try {
            // Commas are removed before parsing, so "1,250,000" and "1250000" both give the same
            // grouped amount plus a fixed suffix. Decimals or other non-digit text return the
            // fixed error string instead. The grouping separator follows the default locale.
            String clean = amountStr.replaceAll(",", "").trim();
            long amount = Long.parseLong(clean);
            DecimalFormat formatter = new DecimalFormat("#,###");
            return formatter.format(amount) + " تومان";
        } catch (NumberFormatException e) {
            return "مقدار نامعتبر است";
        }
    }

    public static String getDateFromTimestamp(Long dateStr) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The timestamp is in seconds and is read in the device's default time zone.
        calendar.setTimeInMillis(dateStr * 1000);
        // Calendar.MONTH is zero-based and is passed to PersianCalendar as is. The result's month
        // and day are not zero-padded.
        PersianCalendar pc = new PersianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        return pc.getIranianYear() + "/" + pc.getIranianMonth() + "/" + pc.getIranianDay();
    }

    public static String getTimeFromTimestamp(Long timestamp) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(timestamp * 1000);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Zero-padded 24-hour time in the device time zone, for example "09:05".
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    public static int getPxFromDp(Context context, float dp) {
        // Scales by the display density and truncates toward zero, so 1.5 px becomes 1.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    public static String getHourAndMinuteFromTimeStamp(Long dateStr) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(dateStr * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The PersianCalendar value is only logged. The returned "hour:minute" is not padded, so
        // 9:05 gives "9:5".
        PersianCalendar pc = new PersianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        Log.d("TAG", "getTimeStamp : " + pc.getIranianDate());
        return hour + ":" + minute;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        // Height in pixels of the default display as reported by its metrics.
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static String formatWithCommas(int value) {
        return new DecimalFormat("#,###").format(value);
    }

    //قهبزینو
    public static String formatGhabzinoPlate(String plateInput) {
        // Persian digits are converted first so the \d groups in the pattern can match them.
        String normalizedDigits = convertPersianDigitsToEnglish(plateInput);

        // الگوی بدون فضای زائد و انعطاف‌پذیر
        String pattern = "ایران (\\d+) - (\\d{3})\\s+([\\p{IsArabic}&&[^\\d]])\\s+(\\d{2})";

        // The pattern needs the fixed Persian prefix, then a number, then " - ", three digits, one
        // Arabic-script non-digit letter and two digits.
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(normalizedDigits);

        // For example "<prefix> ۱۲ - ۳۴۵ ب ۶۷" becomes "67@ب@345@12", with the parts in reverse
        // order. Input that does not match gives null.
        if (matcher.find()) {
            String iranCode = matcher.group(1);
            String part3 = matcher.group(2);
            String letter = matcher.group(3);
            String part4 = matcher.group(4);

            return part4 + "@" + letter + "@" + part3 + "@" + iranCode;
        } else {
            return null;
        }
    }


    private static String convertPersianDigitsToEnglish(String str) {
        // Maps each Persian digit to its ASCII digit. Other characters, including Arabic-Indic
        // digits, pass through unchanged.
        return str.replaceAll("۰", "0")
                .replaceAll("۱", "1")
                .replaceAll("۲", "2")
                .replaceAll("۳", "3")
                .replaceAll("۴", "4")
                .replaceAll("۵", "5")
                .replaceAll("۶", "6")
                .replaceAll("۷", "7")
                .replaceAll("۸", "8")
                .replaceAll("۹", "9");
    }

    public static String convertToShamsiWithTime(String dateTimeMiladi) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            // Parsed in the device time zone, and any parse failure returns "".
            Date date = input.parse(dateTimeMiladi);

            // استخراج ساعت و دقیقه
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // تبدیل تاریخ میلادی به شمسی
            PersianCalendar pc = new PersianCalendar(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE)
            );
            // Unlike getDateFromTimestamp, this zero-pads the month and day.
            String shamsiDate = pc.getIranianYear() + "/" +
                    String.format("%02d", pc.getIranianMonth()) + "/" +
                    String.format("%02d", pc.getIranianDay());

            return shamsiDate + " - " + String.format("%02d:%02d", hour, minute);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getShamsiDateIsoFormat(String dateTimeMiladi) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US);
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Trims the fraction to three digits, so ".123456Z" becomes ".123Z". Otherwise
            // SimpleDateFormat would read all six digits as milliseconds and shift the time by up
            // to about 17 minutes.
            Date date = input.parse(dateTimeMiladi.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));

            // استخراج روز، ماه و سال
            Calendar calendar = Calendar.getInstance();
            // The instant is parsed as UTC but its day is taken in the device time zone, so the
            // date can differ from the UTC date near midnight.
            calendar.setTime(date);

            PersianCalendar pc = new PersianCalendar(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE)
            );

            return pc.getIranianYear() + "/" +
                    String.format("%02d", pc.getIranianMonth()) + "/" +
                    String.format("%02d", pc.getIranianDay());

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getShamsiDateTimeIsoFormat(String dateTimeInput) {
        try {
            // 🔹 ورودی ISO UTC
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US);
            input.setTimeZone(TimeZone.getTimeZone("UTC"));

            // تبدیل رشته ورودی به Date (UTC)
            Date date = input.parse(dateTimeInput.replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));

            // 🔹 تبدیل به تاریخ شمسی (با Calendar محلی)
            Calendar calendar = Calendar.getInstance(); // محلی
            // Date and time both come from this local Calendar, so the output reflects the device
            // time zone, not UTC.
            calendar.setTime(date);

            PersianCalendar pc = new PersianCalendar(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),  // که این ماه میلادیه (از صفر شروع میشه)
                    calendar.get(Calendar.DATE)    // روز ماه
            );

            // قالب تاریخ شمسی
            String shamsiDate = pc.getIranianYear() + "/" +
                    String.format("%02d", pc.getIranianMonth()) + "/" +
                    String.format("%02d", pc.getIranianDay());

            // ساعت به وقت محلی موبایل
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // قالب زمان
            String time = String.format("%02d:%02d", hour, minute);

            // ترکیب تاریخ شمسی و زمان
            return shamsiDate + " " + time;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getShamsiDate(String miladiDate) {
        // فرمت ورودی: yyyy-MM-dd
        String[] parts = miladiDate.split("-");

        Calendar calendar = Calendar.getInstance();
        // The month is converted to zero-based. Missing parts throw ArrayIndexOutOfBoundsException
        // and non-numeric parts throw NumberFormatException, and neither is caught here.
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));

        PersianCalendar pc = new PersianCalendar(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)
        );

        return pc.getIranianYear() + "/" +
                pc.getIranianMonth() + "/" +
                pc.getIranianDay();
    }

    public static int bitExtracted(byte number, int k, int p) {
        // Returns k bits starting at bit p. For 0xB4 with k=3 and p=2 the result is 0b101 = 5. The
        // shift sign-extends the byte, which matters only when p + k passes bit 7.
        return ((1 << k) - 1) & (number >> p);
    }

    public static byte clearBit(byte number, int k) {
        // k is a bit index from 0 to 7. The result is narrowed back to a byte.
        return (byte) (number & ~(1 << k));

    }

    public static byte setBit(byte number, int k) {
        return (byte) (number | (1 << k));
    }

    /**
     * The menu database under rayanTemp/sys, opened for reading.
     */
    public static DatabaseAccess getDatabaseAccess(Context context) {
        // The shared instance is opened before it is returned, so callers receive it ready to
        // query.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context);
        databaseAccess.open();
        return databaseAccess;
    }
}
