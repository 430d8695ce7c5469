/*
 * Compares a firmware version stored locally with the version the FTP server reports, and tells a
 * listener on the UI thread which of three outcomes applies. doInBackground returns
 * "no_connection" when there is no network and "update" when both versions parse and differ.
 * Otherwise it returns an empty string, including when the FTP login fails, the local file is
 * missing or does not parse, or the remote version is empty. onPostExecute maps these strings to
 * the listener's three methods.
 */
package com.welbevia.client.rayanActivation.Remote.Ftp;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welbevia.client.rayanActivation.Constants;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CheckVersionTask extends AsyncTask<Void, Void, String> {
    private Context context;
    com.welbevia.client.rayanActivation.Remote.Ftp.FtpClient ftpClient;
    OnCheckVersionListener onCheckVersionListener;

    public CheckVersionTask(Context context, OnCheckVersionListener onCheckVersionListener) {
        this.context = context;
        ftpClient = new com.welbevia.client.rayanActivation.Remote.Ftp.FtpClient();
        this.onCheckVersionListener = onCheckVersionListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... voids) {

        if (!com.galtatec.hardware.rayan.Util.Util.isInternetConnected(context))
            return "no_connection";


        String result = "";

        Boolean res = ftpClient.ftpConnect(com.welbevia.client.utils.UrlList.HOST, Constants.FTP_SERVER_PORT, "ftp_user", "FTP_PASSWORD");

        Log.d("Eagle", "ftp connect status : " + res);

        if (res) {

            // The local version is read from rayanTemp/RDIP/Version.txt under the app's external
            // files directory.
            File versionFile = new File(context.getExternalFilesDir(null).getPath() + "/rayanTemp/RDIP/Version.txt");

            StringBuilder tmp = new StringBuilder();
            float local_version;
            try {
                BufferedReader br = new BufferedReader(new FileReader(versionFile));
                String line;
                while ((line = br.readLine()) != null) {
                    tmp.append(line).append('\n');
                }
                br.close();

                // Lines are joined with '\n', and parseFloat trims surrounding whitespace, so a
                // one-line file "1.5" parses as 1.5. A file with two non-empty lines throws
                // NumberFormatException and ends with an empty result.
                local_version = Float.parseFloat(tmp.toString());


                String remote_version_string = ftpClient.getVersion();


                Log.d("Eagle", "remote version string : " + remote_version_string);

                if (remote_version_string != null && !remote_version_string.equals("")) {
                    float remote_version = Float.parseFloat(remote_version_string);

                    // Any difference counts as an update, whether the remote version is older or
                    // newer. Because the values are compared as floats, "1.10" and "1.1" are
                    // treated as equal.
                    if (remote_version != local_version) {
                        result = "update";

                    } else {
                        result = "";
                    }
                }


            } catch (IOException | NumberFormatException e) {
                Log.d("Eagle", "Error for reading frameware version - error : " + e.getMessage());
            }


        }


        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // result is never null here, since doInBackground starts from "" and only replaces it with
        // non-null strings.
        if (result.equals("update")) {
            onCheckVersionListener.onUpdateExist();
        } else if (result.equals("no_connection")) {
            onCheckVersionListener.noInternetConnection();
        } else {
            onCheckVersionListener.onUpdateNotExist();
        }
    }
}
