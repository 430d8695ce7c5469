package com.welbevia.client.log;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * All methods are static and share one text log. New entries go at the end, and trimming removes
 * text from the start. Whatever sits at the top, such as the "offline" tag or an early HWName
 * line, is therefore the first thing lost once the size cap is reached.
 */
public class LogExecutor {

    /**
     * Every reader and writer resolves History/<FileName> under the app's external files
     * directory. Changing this value moves the whole log for all methods at once.
     */
    static String FileName = "history.txt";

    // Method to get the current time in HH:MM:SS format
    private static String getTime() {
        // This uses local time in the default time zone on a 24-hour clock, with no date. For
        // example, 9:05:03 pm becomes "21:05:03".
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    // Method to write log entry into the file located in Android/data/<package>/files/History/history.txt with size limit
    public static void writeError(Context context, String history, String ActivityName) {

        // Message to be logged
        String logEntry = getTime() + " " + ActivityName + "\n" + "! Error !" + "\n" + history;

        // Create a folder inside externalFilesDir (Android/data/<package>/files)
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if not exists
        if (!logFolder.exists()) {
            // If the folder cannot be created, the entry is dropped after logging and nothing
            // reaches the caller.
            if (!logFolder.mkdirs()) {

                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        // File pointer for the log file
        File file = new File(logFolder, FileName);

        // Check file size and drop the oldest content if it would exceed 1994752 bytes
        int logEntryByteSize = (logEntry + "\n").getBytes(StandardCharsets.UTF_8).length;
        try {
            // file.length() counts bytes, just like the UTF-8 size of the entry. The file is
            // rewritten only when appending would take it past 1994752 bytes; otherwise the plain
            // append below runs.
            if (file.exists() && file.length() + logEntryByteSize > 1994752) {
                // Read the file content into a string
                StringBuilder fileContent = new StringBuilder();
                // Reading line by line and re-adding "\n" turns any "\r\n" into "\n" and always
                // ends the text with "\n". The rewritten file can therefore differ slightly in
                // size from file.length().
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        fileContent.append(line).append("\n");
                    }
                }

                // Get the content as a string
                String content = fileContent.toString();

                // Find the index where the byte size of the content reaches or exceeds the size of the new logEntry
                byte[] byteContent = content.getBytes(StandardCharsets.UTF_8);
                // Only as many leading characters are dropped as the new entry needs in UTF-8
                // bytes, so the file stays near the cap rather than shrinking. Example: a 40-byte
                // entry on ASCII content walks 40 characters, the 40th brings the total to 40,
                // startIndex becomes 40, and those 40 characters are cut. The cut ignores line
                // boundaries, so the oldest kept line can start partway through.
                int bytesToRemove = logEntryByteSize;
                int startIndex = 0;
                int accumulatedBytes = 0;

                // Loop through the characters and accumulate their bytes to remove
                for (int i = 0; i < content.length(); i++) {
                    // Bytes are summed one char at a time because the cut below works on char
                    // indexes while the cap is measured in bytes. A multi-byte character can carry
                    // the total past the target, which removes a byte or two more than the entry
                    // needs.
                    accumulatedBytes += String.valueOf(content.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
                    if (accumulatedBytes >= bytesToRemove) {
                        // Using i + 1 drops the character that reached the target as well. If the
                        // content never reaches the target, the loop ends without a match,
                        // startIndex stays 0 and nothing is removed.
                        startIndex = i + 1;  // This is the index where we cut the string
                        break;
                    }
                }

                // Cut the string from the starting point to remove the old bytes
                String truncatedContent = content.substring(startIndex);

                // Now write the modified content back to the file
                try (FileWriter fileWriter = new FileWriter(file, false)) {
                    // Write the truncated content (without the old logs)
                    fileWriter.write(truncatedContent);
                    // Writing in this order keeps the file in time order: the remaining old text
                    // comes first and the new entry last.
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            } else {

                // This opens the file in append mode, which also creates the file on the first
                // write.
                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            }
            // This line is reached after either branch. I/O errors skip it, and they are only
            // logged, never rethrown.
            Log.d("FileWrite", "به فایل اضافه شد: " + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e("FileWrite", "خطا در نوشتن فایل", e);
        }
    }


    /**
     * This method uses the same size-capped write as writeError. Each entry spans five or more
     * lines: time and activity, the event in angle brackets, history, Ecu ID, then Ecu Name.
     */
    public static void writeEvent(Context context, String Event,String ecuId, String ecuName , String history ,String Activity) {

        // Message to be logged
        String logEntry =
        getTime() + " " + Activity + "\n" + "< " + Event+ " >"+ "\n"
                + history + "\n"+"Ecu ID: "+ ecuId+"\n"+"Ecu Name: "+ ecuName;


        // Create a folder inside externalFilesDir (Android/data/<package>/files)
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if not exists
        if (!logFolder.exists()) {
            if (!logFolder.mkdirs()) {

                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        // File pointer for the log file
        File file = new File(logFolder, FileName);

        // Check file size and drop the oldest content if it would exceed 1994752 bytes
        int logEntryByteSize = (logEntry + "\n").getBytes(StandardCharsets.UTF_8).length;
        try {
            // The cap and the head trimming here work exactly as in writeError.
            if (file.exists() && file.length() + logEntryByteSize > 1994752) {
                // Read the file content into a string
                StringBuilder fileContent = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        fileContent.append(line).append("\n");
                    }
                }

                // Get the content as a string
                String content = fileContent.toString();

                // Find the index where the byte size of the content reaches or exceeds the size of the new logEntry
                byte[] byteContent = content.getBytes(StandardCharsets.UTF_8);
                int bytesToRemove = logEntryByteSize;
                int startIndex = 0;
                int accumulatedBytes = 0;

                // Loop through the characters and accumulate their bytes to remove
                for (int i = 0; i < content.length(); i++) {
                    accumulatedBytes += String.valueOf(content.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
                    if (accumulatedBytes >= bytesToRemove) {
                        startIndex = i + 1;  // This is the index where we cut the string
                        break;
                    }
                }

                // Cut the string from the starting point to remove the old bytes
                String truncatedContent = content.substring(startIndex);

                // Now write the modified content back to the file
                try (FileWriter fileWriter = new FileWriter(file, false)) {
                    // Write the truncated content (without the old logs)
                    fileWriter.write(truncatedContent);
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            } else {

                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            }
            Log.d("FileWrite", "به فایل اضافه شد: " + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e("FileWrite", "خطا در نوشتن فایل", e);
        }
    }


    /**
     * This method uses the same size-capped write path as writeError. Its header line holds only
     * the time, with no activity name.
     */
    public static void writeFualtUndefined(Context context, String FaultName, String FaultDetails,String FaultUnit) {

        // Message to be logged
        String logEntry =
                getTime() + "\n"+ "< " + "Undefined Fault"+ " >"+ "\n"
                + "FaultName: "+ FaultName+"\n" +"FaultDetails: "+ FaultDetails+"\n" +"FaultUnit: "+ FaultUnit;


        // Create a folder inside externalFilesDir (Android/data/<package>/files)
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if not exists
        if (!logFolder.exists()) {
            if (!logFolder.mkdirs()) {
                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        // File pointer for the log file
        File file = new File(logFolder, FileName);

        int logEntryByteSize = (logEntry + "\n").getBytes(StandardCharsets.UTF_8).length;
        try {
            if (file.exists() && file.length() + logEntryByteSize > 1994752) {
                StringBuilder fileContent = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        fileContent.append(line).append("\n");
                    }
                }

                String content = fileContent.toString();

                byte[] byteContent = content.getBytes(StandardCharsets.UTF_8);
                int bytesToRemove = logEntryByteSize;
                int startIndex = 0;
                int accumulatedBytes = 0;


                for (int i = 0; i < content.length(); i++) {
                    accumulatedBytes += String.valueOf(content.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
                    if (accumulatedBytes >= bytesToRemove) {
                        startIndex = i + 1;
                        break;
                    }
                }

                String truncatedContent = content.substring(startIndex);

                try (FileWriter fileWriter = new FileWriter(file, false)) {
                    fileWriter.write(truncatedContent);
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            } else {

                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            }
            Log.d("FileWrite", "به فایل اضافه شد: " + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e("FileWrite", "خطا در نوشتن فایل", e);
        }
    }


    /**
     * The entry starts with "\n", so every connection marker is preceded by a blank line.
     */
    public static void writeBleConnection(Context context ,boolean connected) {
        String logEntry = "\n"+getTime() ;

        if (connected)logEntry+="\n"+"<------------------- BLUETOOTH CONNECTED ------------------->";
        else logEntry+="\n"+"<------------------- BLUETOOTH DISCONNECTED ------------------->";

        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if not exists
        if (!logFolder.exists()) {
            if (!logFolder.mkdirs()) {

                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        // File pointer for the log file
        File file = new File(logFolder, FileName);

        // Check file size and drop the oldest content if it would exceed 1994752 bytes
        int logEntryByteSize = (logEntry + "\n").getBytes(StandardCharsets.UTF_8).length;
        try {
            if (file.exists() && file.length() + logEntryByteSize > 1994752) {
                // Read the file content into a string
                StringBuilder fileContent = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        fileContent.append(line).append("\n");
                    }
                }

                // Get the content as a string
                String content = fileContent.toString();

                // Find the index where the byte size of the content reaches or exceeds the size of the new logEntry
                byte[] byteContent = content.getBytes(StandardCharsets.UTF_8);
                int bytesToRemove = logEntryByteSize;
                int startIndex = 0;
                int accumulatedBytes = 0;

                // Loop through the characters and accumulate their bytes to remove
                for (int i = 0; i < content.length(); i++) {
                    accumulatedBytes += String.valueOf(content.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
                    if (accumulatedBytes >= bytesToRemove) {
                        startIndex = i + 1;  // This is the index where we cut the string
                        break;
                    }
                }

                // Cut the string from the starting point to remove the old bytes
                String truncatedContent = content.substring(startIndex);

                // Now write the modified content back to the file
                try (FileWriter fileWriter = new FileWriter(file, false)) {
                    // Write the truncated content (without the old logs)
                    fileWriter.write(truncatedContent);
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            } else {
                // If file size is under the limit, just append the new log entry
                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            }
            Log.d("FileWrite", "به فایل اضافه شد: " + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e("FileWrite", "خطا در نوشتن فایل", e);
        }
    }

    /**
     * This method uses the same size-capped write as writeError. The entry is the time on one line
     * and the direction plus packet text on the next.
     */
    public static void writePackets(Context context, String history, boolean sent) {
        String logEntry;

        // When chars 16-17 and 20-21 both read "34", only indexes 0-21 are kept and " ..." is added,
        // so a 60-character packet is logged as 22 characters plus " ...". A history too short to
        // hold those chars is logged whole.
        if (history.length()>17&&history.charAt(16)=='3'&&history.charAt(17)=='4'){
            if (history.length()>21&&history.charAt(20)=='3'&&history.charAt(21)=='4'){
                history = history.substring(0, 22)+" ...";
            }
        }
        // "Sent:" and "Receive:" are padded to the same width, so the packet text lines up in the
        // log.
        if(sent) logEntry = getTime() + "\n"+ "Sent:    "+  history;
        else logEntry = getTime() + "\n"+ "Receive: "+  history;


        // Create a folder inside externalFilesDir (Android/data/<package>/files)
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        if (!logFolder.exists()) {
            if (!logFolder.mkdirs()) {
                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        File file = new File(logFolder, FileName);

        // Check file size and drop the oldest content if it would exceed 1994752 bytes
        int logEntryByteSize = (logEntry + "\n").getBytes(StandardCharsets.UTF_8).length;
        try {
            if (file.exists() && file.length() + logEntryByteSize > 1994752) {
                // Read the file content into a string
                StringBuilder fileContent = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        fileContent.append(line).append("\n");
                    }
                }

                // Get the content as a string
                String content = fileContent.toString();

                // Find the index where the byte size of the content reaches or exceeds the size of the new logEntry
                byte[] byteContent = content.getBytes(StandardCharsets.UTF_8);
                int bytesToRemove = logEntryByteSize;
                int startIndex = 0;
                int accumulatedBytes = 0;

                // Loop through the characters and accumulate their bytes to remove
                for (int i = 0; i < content.length(); i++) {
                    accumulatedBytes += String.valueOf(content.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
                    if (accumulatedBytes >= bytesToRemove) {
                        startIndex = i + 1;  // This is the index where we cut the string
                        break;
                    }
                }

                // Cut the string from the starting point to remove the old bytes
                String truncatedContent = content.substring(startIndex);

                // Now write the modified content back to the file
                try (FileWriter fileWriter = new FileWriter(file, false)) {
                    // Write the truncated content (without the old logs)
                    fileWriter.write(truncatedContent);
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            } else {

                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            }
            Log.d("FileWrite", "به فایل اضافه شد: " + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e("FileWrite", "خطا در نوشتن فایل", e);
        }
    }


    /**
     * The leading "\n" puts a blank line before this line. getHWName and keepOnlyHWNameLine look
     * for the "HWName: " text written here.
     */
    public static void writeHWName(Context context, String name) {
        // Message to be logged
        String logEntry = "\nHWName: "+ name;

        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if not exists
        if (!logFolder.exists()) {
            if (!logFolder.mkdirs()) {

                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        // File pointer for the log file
        File file = new File(logFolder, FileName);

        // Check file size and drop the oldest content if it would exceed 1994752 bytes
        int logEntryByteSize = (logEntry + "\n").getBytes(StandardCharsets.UTF_8).length;
        try {
            if (file.exists() && file.length() + logEntryByteSize > 1994752) {
                // Read the file content into a string
                StringBuilder fileContent = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        fileContent.append(line).append("\n");
                    }
                }

                // Get the content as a string
                String content = fileContent.toString();


                int bytesToRemove = logEntryByteSize;
                int startIndex = 0;
                int accumulatedBytes = 0;

                // Loop through the characters and accumulate their bytes to remove
                for (int i = 0; i < content.length(); i++) {
                    accumulatedBytes += String.valueOf(content.charAt(i)).getBytes(StandardCharsets.UTF_8).length;
                    if (accumulatedBytes >= bytesToRemove) {
                        startIndex = i + 1;  // This is the index where we cut the string
                        break;
                    }
                }

                // Cut the string from the starting point to remove the old bytes
                String truncatedContent = content.substring(startIndex);

                // Now write the modified content back to the file
                try (FileWriter fileWriter = new FileWriter(file, false)) {
                    // Write the truncated content (without the old logs)
                    fileWriter.write(truncatedContent);
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            } else {

                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.write(logEntry + "\n");
                    fileWriter.flush();
                }
            }
            Log.d("FileWrite", "به فایل اضافه شد: " + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e("FileWrite", "خطا در نوشتن فایل", e);
        }
    }

    /**
     * This returns the copy made by getLogFileCopy, never the live log file, or null whenever that
     * method returns null.
     */
    public static File getLogFile(Context context){
        return getLogFileCopy( context);
    }

    /**
     * Copies the log byte for byte to History/log_copy.txt, overwriting the previous copy on every
     * call. Returns null when the log does not exist or the copy fails.
     */
    public static File getLogFileCopy(Context context) {
        // Create a folder inside externalFilesDir (Android/data/<package>/files)
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if it doesn't exist
        if (!logFolder.exists()) {
            // Unlike the writers, this method does not return when mkdirs fails. The existence
            // check below then returns null.
            if (!logFolder.mkdirs()) {
                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
            }
        }

        // File for the original log
        File originalFile = new File(logFolder, FileName);

        // If the file doesn't exist, return null
        if (!originalFile.exists()) {
            return null;
        }

        // Create a copy of the original log file
        File copyFile = new File(logFolder, "log_copy.txt");

        try (InputStream inputStream = new FileInputStream(originalFile);
             OutputStream outputStream = new FileOutputStream(copyFile)) {

            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // bytes actually read.
            byte[] buffer = new byte[1024];
            int length;

            // Copy the original file content to the new file
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();

        } catch (IOException e) {
            e.printStackTrace();
            return null; // Return null if there was an error copying the file
        }

        // Return the copied file
        return copyFile;
    }




    /**
     * This removes only history.txt and leaves log_copy.txt in place. A missing log is not treated
     * as an error.
     */
    public static void DeleteLog(Context context) {
        // Define the same log folder path
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create the folder if it doesn't exist
        if (!logFolder.exists()) {
            // The folder is created here even though only a deletion follows. If it cannot be
            // created, the method returns without deleting anything.
            if (!logFolder.mkdirs()) {
                Log.e("FileWrite", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        // Get the log file
        File file = new File(logFolder, FileName);

        // Delete the log file if it exists
        if (file.exists()) {
            boolean deleted = file.delete();
            if (deleted) {
                Log.d("FileWrite", "فایل حذف شد: " + file.getAbsolutePath());
            } else {
                Log.e("FileWrite", "خطا در حذف فایل");
            }
        }
    }


    /**
     * Returns the trimmed text after the first "HWName: " found anywhere in a line. The + 8 below
     * is the length of "HWName: ". Returns "--" when the file or the marker is missing, or when
     * reading fails. Unlike the writers, this method does not create the folder.
     */
    public static String getHWName(Context context) {
        // Define the log folder path
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Get the log file
        File file = new File(logFolder, FileName);

        // Check if the log file exists
        if (file.exists()) {
            // Read the file content line by line
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                // Loop through each line of the file
                while ((line = reader.readLine()) != null) {
                    // Find the line that contains "HWName: "
                    if (line.contains("HWName: ")) {
                        // Extract and return the item after "HWName: "
                        return line.substring(line.indexOf("HWName: ") + 8).trim();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Return "--" if HWName was not found or file does not exist
        return "--";
    }


    /**
     * Rewrites the log so that it holds only the first line containing "HWName: ". If no such line
     * exists, the file is left as it is. An "offline" first line is removed by this rewrite.
     */
    public static void keepOnlyHWNameLine(Context context) {
        // Define the log folder path
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Get the log file
        File file = new File(logFolder, FileName);

        // Check if the log file exists
        if (file.exists()) {
            String hwNameLine = null;

            try {
                // Read the file content line by line
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    // Loop through each line of the file
                    while ((line = reader.readLine()) != null) {
                        // Find the line that contains "HWName: "
                        if (line.contains("HWName: ")) {
                            hwNameLine = line; // Save the first line that contains "HWName: "
                            break; // Stop after finding the first line containing "HWName: "
                        }
                    }
                }

                // If a HWName line was found, rewrite the file with only that line
                if (hwNameLine != null) {
                    try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, false))) {
                        writer.write(hwNameLine); // Write only the line containing "HWName: "
                        writer.newLine(); // Add a newline after writing the line
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns true only when the first line contains "offline" anywhere in it. A missing file, an
     * empty file, a read error or a folder that cannot be created all give false.
     */
    public static boolean checkoffline(Context context) {
        // Create a folder inside externalFilesDir (Android/data/<package>/files)
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if it doesn't exist
        if (!logFolder.exists()) {
            if (!logFolder.mkdirs()) {
                Log.e("FileRead", "نتونستم پوشه رو بسازم.");
                return false;
            }
        }

        // File pointer for the log file
        File file = new File(logFolder, FileName);

        // If the file does not exist, return false
        if (!file.exists()) {
            Log.e("FileRead", "فایل وجود نداره.");
            return false;
        }

        // Check if the first line contains "offline"
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String firstLine = reader.readLine(); // Read the first line

            if (firstLine != null && firstLine.contains("offline")) {
                return true; // "offline" exists in the first line
            }
        } catch (IOException e) {
            Log.e("FileRead", "خطا در خواندن فایل", e);
        }

        return false; // "offline" does not exist in the first line
    }

    /**
     * Prepends an "offline" line by rewriting the whole file. It does not check for an existing
     * tag, so two calls leave two "offline" lines. An empty file yields no lines, so it gets no
     * tag.
     */
    public static void addofflinetag(Context context) {
        // Create a folder inside externalFilesDir (Android/data/<package>/files)
        File logFolder = new File(context.getExternalFilesDir(null), "History");

        // Create folder if it doesn't exist
        if (!logFolder.exists()) {
            if (!logFolder.mkdirs()) {
                Log.e("FileRead", "نتونستم پوشه رو بسازم.");
                return;
            }
        }

        // File pointer for the log file
        File file = new File(logFolder, FileName);

        // If the file does not exist, return
        if (!file.exists()) {
            Log.e("FileRead", "فایل وجود نداره.");
            return;
        }

        try {
            // Read the file content into a list of strings
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                boolean isFirstLine = true;
                while ((line = reader.readLine()) != null) {
                    // Check if it's the first line and add "offline" before it
                    if (isFirstLine) {
                        // The "\n" inside this single list item makes the tag its own line once
                        // written, which is the line checkoffline reads first.
                        line = "offline" + "\n" + line;
                        isFirstLine = false;
                    }
                    lines.add(line);
                }
            }

            // Now write the modified content back to the file
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, false))) {
                for (String line : lines) {
                    writer.write(line);
                    writer.newLine();
                }
            }

            Log.d("FileUpdate", "offline به خط اول فایل اضافه شد.");
        } catch (IOException e) {
            Log.e("FileUpdate", "خطا در ویرایش فایل", e);
        }
    }
}
