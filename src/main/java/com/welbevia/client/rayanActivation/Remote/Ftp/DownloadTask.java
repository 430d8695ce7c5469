/*
 * Downloads one file from the FTP server to a local path in the background, reporting percent
 * progress and a final success or error to a listener on the UI thread. doInBackground checks the
 * network, logs in, calls configFtpDownload and then disconnects. configFtpDownload reads the
 * remote size first, streams the file in 4096-byte chunks while publishing progress, and then
 * completes the transfer with ftpFinishDownload. Every false result reaches onDownloadError,
 * whether it comes from no network, a failed login, a zero size, a null stream or an I/O error.
 */
package com.welbevia.client.rayanActivation.Remote.Ftp;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welbevia.client.rayanActivation.Constants;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
    private Context context;
    private String localPath;
    private String remotePath;
    OnDownloadListener onDownloadListener;
    FtpClient ftpClient;

    public DownloadTask(Context context, String localPath, String remotePath, OnDownloadListener onDownloadListener) {
        this.context = context;
        this.localPath = localPath;
        Log.d("DownloadTask", "DownloadTask BuildConfig : false");

        this.remotePath = "/Stage/" + remotePath;
        this.remotePath = remotePath;
        Log.e("DownloadTask", "DownloadTask remotePath -> : " + this.remotePath);
        this.onDownloadListener = onDownloadListener;
        ftpClient =  new  com.welbevia.client.rayanActivation.Remote.Ftp.FtpClient();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The listener sees 0 on the UI thread before any network work starts.
        onDownloadListener.onDownloadProgress(0);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

        if (!com.galtatec.hardware.rayan.Util.Util.isInternetConnected(context)) {
            return false;
        }

        boolean res = false;
        // ftpDisconnect is called only on the branch where this login succeeded.
        boolean ftpConnectionStatus = ftpClient.ftpConnect(com.welbevia.client.utils.UrlList.HOST, Constants.FTP_SERVER_PORT, "ftp_user", "FTP_PASSWORD");
        Log.d("Eagle", "downloadTask@ftpConnectionStatus : " + ftpConnectionStatus);

        if (ftpConnectionStatus) {

            // Resets the listener's progress to 0 once the login has succeeded, before the
            // transfer begins.
            publishProgress(0);
            res = configFtpDownload(remotePath, localPath);
            ftpClient.ftpDisconnect();
            Log.d("Eagle", "download status : " + res);

            return res;
        }
        return res;
    }

    public boolean configFtpDownload(String remotePath, String localPath) {
        BufferedOutputStream outputStream = null;
        InputStream inputStream = null;
        boolean result = false;

        try {
            File item = new File(localPath);

            Log.d("Ftp", "configFtpDownload remotePath -> " + remotePath);

            // The size is fetched before the local file is opened. A size of 0 returns early, so
            // no empty local file is created, and it also keeps the division in the progress
            // calculation below from dividing by zero.
            long fileSize = ftpClient.getFileSize4(remotePath);
            if (fileSize == 0) {
                return false;
            }

            // Open output stream for local file
            outputStream = new BufferedOutputStream(new FileOutputStream(item));

            // Download file from FTP server
            inputStream = ftpClient.ftpDownload(remotePath);

            if (inputStream != null) {
                byte[] buffer = new byte[4096];
                long totalBytesDownloaded = 0;
                int bytesRead;

                // Log size of file
                Log.d("FTP", "Starting FTP download... File size: " + fileSize + " bytes");
                // Integer division by 1000 gives decimal kilobytes rounded down, for example 2,500
                // bytes logs as 2.
                Log.d("FTP", "file size in kb : " + fileSize / 1000);

                // Read input stream and write to output stream
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    totalBytesDownloaded += bytesRead;

                    // Calculate and report download progress
                    int progress = (int) ((totalBytesDownloaded * 100) / fileSize);
                    publishProgress(progress);
                }

                // Finish FTP file transfer
                inputStream.close();
                inputStream = null;
                result = ftpClient.ftpFinishDownload();
                if (result) {
                    Log.d("Eagle", "File downloaded successfully.");
                } else {
                    Log.d("Eagle", "FTP download failed during completion.");
                }

            } else {
                Log.d("Eagle", "FTP download failed: input stream is null.");
            }

        } catch (FileNotFoundException fnfe) {
            Log.e("Eagle", "File not found: " + fnfe.getMessage());
            result = false;
        } catch (IOException e) {
            Log.e("Eagle", "I/O error during FTP download: " + e.getMessage());
            result = false;
        } finally {
            // Closes whatever is still open after success, failure or the early zero-size return.
            // In that early return both streams are still null, so nothing is closed.
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                Log.e("Eagle", "Error closing streams: " + e.getMessage());
            }
        }

        return result;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Progress values published from the background thread arrive here on the UI thread. Both
        // branches forward the same value to the listener.
        if (values[0] == 0) {
            onDownloadListener.onDownloadProgress(0);
        } else {
            onDownloadListener.onDownloadProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // aBoolean is never null, because doInBackground always returns a boxed primitive.
        if (aBoolean) {
            onDownloadListener.onDownloadSuccess();
        } else {
            onDownloadListener.onDownloadError();
        }
    }
}
