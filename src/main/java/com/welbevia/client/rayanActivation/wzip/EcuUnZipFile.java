/*
 * Extracts a password-protected ECU archive with zip4j on the calling thread. The password is
 * derived from the ECU id and the local database version. The callback first gets
 * onStartEcuFileUnZip, then either onEcuFileUnzipCompleted or onEcuFileZipError with the same
 * ecuId, and the boolean return matches the one that fired.
 */
package com.welbevia.client.rayanActivation.wzip;

import android.content.Context;

import com.welbevia.client.rayanActivation.Utility.AESCrypt;
import com.galtatec.hardware.rayan.Util.Util;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class EcuUnZipFile {
    protected final String mZipFile;
    protected final String mDestinationFolder;
    private EcuWZipCallback ecuWZipCallback;

    public EcuUnZipFile(String sourceFile, String destinationFolder, EcuWZipCallback ecuWZipCallback) {
        this.mZipFile = sourceFile;
        this.mDestinationFolder = destinationFolder;
        this.ecuWZipCallback = ecuWZipCallback;

    }

    public boolean unPackEcuZipFile(Context c, int ecuId) {
        ecuWZipCallback.onStartEcuFileUnZip();
        try {
            // The password depends on both inputs, so the same ecuId under a different local
            // database version yields a different password.
            String password = AESCrypt.generateEcuZipFilePassword(String.valueOf(ecuId), Util.getLocalDbVersion(c));
            ZipFile zipFile = new ZipFile(mZipFile, password.toCharArray());
            zipFile.extractAll(mDestinationFolder);
            ecuWZipCallback.onEcuFileUnzipCompleted(ecuId);
            return true;
        } catch (ZipException e) {
            e.printStackTrace();
            ecuWZipCallback.onEcuFileZipError(e, ecuId);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            ecuWZipCallback.onEcuFileZipError(e, ecuId);
            return false;
        }
    }

}
