/*
 * Wraps one Apache Commons Net FTPClient, kept in mFTPClient, for connecting, uploading, deleting,
 * reading file sizes and downloading. ftpConnect creates that client, and every other method uses
 * it, so ftpConnect must run first. A streamed download follows a fixed order: ftpStartDownload or
 * ftpDownload returns the raw data stream, the caller reads and closes it, and then
 * ftpFinishDownload reads the server's closing reply before the connection can be used again.
 * configFtpDownload runs that whole cycle by itself, taking the total size from getFileSize5 so it
 * can report progress. readFile and getVersion instead buffer a whole remote file in memory.
 */
package com.welbevia.client.rayanActivation.Remote.Ftp;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.welbevia.client.rayanActivation.Util.Convert;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpClient {
    /**
     * Null until ftpConnect runs; each call of ftpConnect replaces it with a new client object.
     */
    public FTPClient mFTPClient = null;

    public FtpClient() {
    }

    // ////////////////////////////////////////////////////////////////////
    // FTP CLIENT OPERATIONS
    // ////////////////////////////////////////////////////////////////////

    /**
     * Connect to a FTP server and log in with the supplied credentials.
     */
    public boolean ftpConnect(String host, int port, String username, String password) {
        boolean isFtpConnected = false;
        try {
            mFTPClient = new FTPClient();
            // Milliseconds allowed for opening the control socket: with 5000, connect throws after
            // five seconds without an answer, and that exception is caught below so the method
            // returns false.
            mFTPClient.setConnectTimeout(5000);
            mFTPClient.connect(host, port);

            // The reply code read here is the server's greeting; when the greeting is not a 2xx
            // reply, login is skipped and the method returns false.
            if (FTPReply.isPositiveCompletion(mFTPClient.getReplyCode())) {
                boolean statusOk = mFTPClient.login(username, password);
                // Binary type and passive mode are set whatever login returned; binary keeps file
                // bytes unchanged in transfer, and passive mode has the server open the data port
                // for each transfer.
                mFTPClient.setFileType(FTP.BINARY_FILE_TYPE);
                mFTPClient.enterLocalPassiveMode();
                return statusOk;
            }
        } catch (Exception e) {
            Log.d("ftpConnect", "Error: could not connect to host " + host);
            Log.d("ftpConnect", "Error: " + e);
        }
        // Reached only when the greeting was not positive or an exception was thrown, so it is
        // always false here.
        return isFtpConnected;
    }

    /**
     * Log out and disconnect from the FTP server
     */
    public boolean ftpDisconnect() {
        boolean statusOk = false;
        try {
            // Any exception from logout or disconnect, including a null client when ftpConnect
            // never ran, makes the method return false.
            mFTPClient.logout();
            mFTPClient.disconnect();
            statusOk = true;
        } catch (Exception e) {
            Log.d("ftpDiisconnect", "Error occurred while disconnecting from ftp server.");
        }
        return statusOk;
    }

    public byte[] readFile(String fileN) {
        ByteArrayOutputStream outputStream;
        try {
            outputStream = new ByteArrayOutputStream();
            // The boolean returned by retrieveFile is ignored, so a refused file yields an empty
            // array; null is returned only when an IOException is thrown.
            mFTPClient.retrieveFile(fileN, outputStream);
            return outputStream.toByteArray();
        } catch (IOException e) {

            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the open data stream, or null if the server refuses; the caller must close it and
     * then call ftpFinishDownload before sending any other command on this connection.
     */
    public InputStream ftpDownload(String fileName) {

        try {

            return mFTPClient.retrieveFileStream(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Upload a local file from the app's files directory to the FTP server.
     *
     * @param desFileName Name under which the file is stored on the server.
     * @param srcFilePath Directory of the local file, relative to the app's files directory.
     * @param srcFileName Name of the local file.
     * @return true if upload was successful.
     */
    public boolean ftpUpload(Context context, String desFileName, String srcFilePath, String srcFileName) {

        boolean status = false;

        try {
            // Local path is filesDir/srcFilePath/srcFileName; a missing file throws
            // FileNotFoundException, which is caught below, so the method returns false.
            FileInputStream srcFileStream = new FileInputStream(context.getFilesDir() + "/" + srcFilePath + "/" + srcFileName);
            // True only when the server confirms the store completed.
            status = mFTPClient.storeFile(desFileName, srcFileStream);

            srcFileStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ftpUpload", "upload failed: " + e);
        }
        return status;
    }

    /**
     * Delete a file from the FTP server.
     *
     * @param filePath Path to the file which should be deleted.
     * @return true if deletion was successful.
     */
    public boolean ftpDelete(String filePath) {
        try {
            // True only when the server sends a positive reply to the delete.
            return mFTPClient.deleteFile(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public InputStream ftpStartDownload(String path) {
        {
            InputStream inputStream = null;
            try {
                // Same contract as ftpDownload: FileNotFoundException and other IOExceptions are
                // both logged, and null is returned.
                inputStream = mFTPClient.retrieveFileStream(path);


            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return inputStream;
        }

    }

    public boolean ftpFinishDownload() {
        try {
            // Reads the final reply of a transfer started with ftpStartDownload or ftpDownload; it
            // belongs after the stream is fully read and closed, or the next command would read
            // this pending reply instead of its own.
            return mFTPClient.completePendingCommand();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Downloads urlFile to desPath and reports progress on a 0..1000 scale. The local file is
     * created or truncated before the remote stream opens. Returns false if the stream is null or
     * IO fails.
     */
    public boolean configFtpDownload(String urlFile, String desPath, ProgressDialog pd) {

        OutputStream output = null;
        InputStream inputStream = null;
        File filePath = new File(desPath);
        byte[] data;
        int dataSize;
        long size = 0;
        try {
            output = new BufferedOutputStream(new FileOutputStream(filePath));
            // The size is fetched before retrieveFileStream because no other command can be sent
            // while the data transfer is open.
            long remoteSize = getFileSize5(urlFile);
            inputStream = mFTPClient.retrieveFileStream(urlFile);
            if (inputStream != null) {
                Log.d("Eagle", "input stream available1 : " + inputStream.available());

                int inputStreamGetSize = 0;
                try {
                    // Waits one second so bytes have arrived before available() is used as the
                    // buffer size.
                    Thread.sleep(1000);
                    inputStreamGetSize = inputStream.available();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Log.d("Eagle", "input stream availabe2 : " + inputStreamGetSize);
                // Stays 0 when getFileSize5 could not learn the size, and then progress is never
                // updated.
                long ftpFileSize = remoteSize;
                Log.d("Eagle", "ftp file size : " + ftpFileSize);

                Log.d("Eagle", "inputStrem available : " + inputStream.available());
                // With zero bytes available a default buffer size is used instead.
                data = new byte[inputStreamGetSize > 0 ? inputStreamGetSize : 8192];

                while ((dataSize = inputStream.read(data)) != -1) {
                    output.write(data, 0, dataSize);
                    size += dataSize;
                    // Progress is on a 0..1000 scale and computed in long: for 2,500 of 10,000
                    // bytes, 2500*1000/10000 = 250; an int product would overflow for files above
                    // about 2.1 MB.
                    if (ftpFileSize > 0) pd.setProgress((int) (size * 1000 / ftpFileSize));
                }

                // True when the server confirms the transfer finished; this value becomes the
                // method's result.
                boolean b = mFTPClient.completePendingCommand();
                if (b) System.out.println("File #2 has been downloaded successfully.");
                output.close();
                inputStream.close();
                return b;

            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the MLST listing of a single path; returns 0 when the server returns no entry or on
     * IOException, and otherwise whatever getSize reports.
     */
    public long getFileSize(String filePath) {
        {
            long fileSize = 0;
            FTPFile file = null;
            try {
                file = mFTPClient.mlistFile(filePath);
                if (file == null) {
                    return 0;
                }
                fileSize = file.getSize();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return fileSize;
        }
    }

    /**
     * Sends SIZE and parses the reply only when the code is 150; any other code yields 0, and a
     * non-numeric second token throws NumberFormatException to the caller.
     */
    public long getFileSize3(String filePath) {
        long fileSize = 0;
        try {
            int replyCode = mFTPClient.sendCommand("SIZE " + filePath);
            if (replyCode == 150) {
                String response = mFTPClient.getReplyString();
                Log.d("FTP", "Reply: " + response); // Log the full reply
                String[] parts = response.split(" ");
                if (parts.length >= 2) {
                    fileSize = Long.parseLong(parts[1].trim());
                }
            } else {
                Log.e("FTP", "Failed to retrieve file size. Reply code: " + replyCode);
            }
        } catch (IOException e) {
            Log.e("FTP", "Error retrieving file size: " + e.getMessage());
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * Parses a SIZE reply such as "213 1048576" followed by CRLF: split on spaces gives two parts,
     * and trim removes the line ending, giving 1048576; any other reply code or shape gives 0.
     */
    public long getFileSize4(String filePath) {
        long fileSize = 0;
        try {
            int replyCode = mFTPClient.sendCommand("SIZE " + filePath);
            if (replyCode == 213) { // 213 indicates a successful SIZE response
                String response = mFTPClient.getReplyString();
                Log.d("FTP", "Reply: " + response); // Log the full reply for debugging
                String[] parts = response.split(" ");
                if (parts.length == 2) { // Standard SIZE reply has two parts: replyCode (213) and fileSize
                    fileSize = Long.parseLong(parts[1].trim());
                } else {
                    Log.e("FTP", "Unexpected reply format: " + response);
                }
            } else {
                Log.e("FTP", "Failed to retrieve file size. Reply code: " + replyCode);
            }
        } catch (IOException e) {
            Log.e("FTP", "Error retrieving file size: " + e.getMessage());
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * Tries MLST first and accepts only a size above 0; otherwise it falls back to the SIZE
     * command, and it returns 0 when both fail.
     */
    public long getFileSize5(String filePath) {
        long fileSize = 0;

        try {
            FTPFile file = mFTPClient.mlistFile(filePath);
            if (file != null) {
                long listedSize = file.getSize();
                if (listedSize > 0) {
                    Log.d("FTP", "File size retrieved via mlistFile: " + listedSize + " bytes");
                    // This early return skips the SIZE fallback.
                    return listedSize;
                } else {
                    Log.e("FTP", "File size is zero or could not be retrieved via mlistFile.");
                }
            } else {
                Log.e("FTP", "mlistFile returned null for path: " + filePath);
            }
        } catch (IOException e) {
            Log.e("FTP", "Error retrieving file size via mlistFile: " + e.getMessage());
            e.printStackTrace();
        }

        // Fallback to the older SIZE command if mlistFile fails
        try {
            int replyCode = mFTPClient.sendCommand("SIZE " + filePath);
            if (replyCode == 213) { // 213 indicates a successful SIZE response
                String response = mFTPClient.getReplyString();
                Log.d("FTP", "Reply from SIZE command: " + response);
                String[] parts = response.split(" ");
                if (parts.length == 2) { // Standard SIZE reply has two parts: replyCode (213) and fileSize
                    fileSize = Long.parseLong(parts[1].trim());
                } else {
                    Log.e("FTP", "Unexpected SIZE command reply format: " + response);
                }
            } else {
                Log.e("FTP", "Failed to retrieve file size. Reply code: " + replyCode);
            }
        } catch (IOException e) {
            Log.e("FTP", "Error retrieving file size using SIZE command: " + e.getMessage());
            e.printStackTrace();
        }

        return fileSize;
    }

    /**
     * Uses LIST and lets any exception propagate; a size is taken only when exactly one entry
     * comes back and it is a regular file, so a directory or a path that matches several entries
     * gives 0.
     */
    public long getFileSize2(String filePath) throws Exception {
        long fileSize = 0;
        FTPFile[] files = mFTPClient.listFiles(filePath);

        if (files.length == 1 && files[0].isFile()) {
            fileSize = files[0].getSize();
        }
        Log.i("Eagle", "File size = " + fileSize);
        return fileSize;
    }

    /**
     * Reads Version.txt from the server's current directory into memory; returns an empty string
     * on IOException.
     */
    public String getVersion() {
        ByteArrayOutputStream outputStream;
        try {
            outputStream = new ByteArrayOutputStream();
            mFTPClient.retrieveFile("Version.txt", outputStream);
            return Convert.byteArrayToString(outputStream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

}
