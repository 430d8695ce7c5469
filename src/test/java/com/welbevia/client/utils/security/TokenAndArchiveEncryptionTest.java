/*
 * Robolectric tests that Prefs writes tokens to the "pref" shared preferences file in a form that
 * does not contain the plain token yet reads them back unchanged, and that EcuUnZipFile opens an
 * AES zip only when its password comes from AESCrypt for the same ECU id and the same version as
 * the one in Version.txt. The archive test builds its own encrypted zips with zip4j and passes a
 * callback whose methods do nothing, so only the boolean that unPackEcuZipFile returns is checked.
 */
package com.welbevia.client.utils.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Utility.AESCrypt;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TokenAndArchiveEncryptionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tokensAreKeptEncryptedAndReadBackThroughPrefs() {
        // Prefs keeps the first context it is given; this test's application must be that one.
        ReflectionHelpers.setStaticField(Prefs.class, "prefs", null);
        Prefs.init(app);
        // A fresh store gives an empty refresh token rather than null.
        assertEquals("", Prefs.getRefreshToken());

        Prefs.setAccessToken("eyJhbGciOi.access.token");
        String stored = app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("accessToken", "");
        assertFalse(stored.isEmpty());
        // Checks only that the readable tail of the token is absent from the stored value, not
        // which cipher is used.
        assertFalse(stored.contains("access.token"));
        assertEquals("eyJhbGciOi.access.token", Prefs.getAccessToken());
    }

    @Test
    public void anEcuArchiveOpensOnlyWithThePasswordOfItsEcuAndDbVersion() throws IOException {
        // The version written here, 2.5, is the one the matching password is generated with; the
        // archive built for 2.4 below must then fail.
        File rdip = new File(app.getExternalFilesDir(null), "rayanTemp/RDIP");
        // mkdirs returns false when the folder already exists, so isDirectory lets the test run
        // again on a leftover folder.
        assertTrue(rdip.mkdirs() || rdip.isDirectory());
        write(new File(rdip, "Version.txt"), "2.5");
        File ecuDb = new File(app.getCacheDir(), "ECU.db");
        write(ecuDb, "ecu 543 data");

        File dest = new File(app.getCacheDir(), "RDM/543");
        // The ecuId 543 given to unzip is the same id the password was generated for.
        assertTrue(unzip(archive("543.zip", ecuDb, AESCrypt.generateEcuZipFilePassword("543", "2.5")), dest, 543));
        assertTrue(new File(dest, "ECU.db").isFile());

        // A password for another ECU id (1654) and one for an older version (2.4) must both make
        // unPackEcuZipFile return false.
        assertFalse(unzip(archive("543-other.zip", ecuDb, AESCrypt.generateEcuZipFilePassword("1654", "2.5")), dest, 543));
        assertFalse(unzip(archive("543-old.zip", ecuDb, AESCrypt.generateEcuZipFilePassword("543", "2.4")), dest, 543));
    }

    private File archive(String name, File content, String password) throws IOException {
        File zip = new File(app.getCacheDir(), name);
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        // The password belongs to the ZipFile and the parameters ask for AES on each added file;
        // try-with-resources closes the archive before unzip opens it.
        try (ZipFile zipFile = new ZipFile(zip, password.toCharArray())) {
            zipFile.addFile(content, parameters);
        }
        return zip;
    }

    private boolean unzip(File zip, File dest, int ecuId) {
        return new EcuUnZipFile(zip.getPath(), dest.getPath(), new EcuWZipCallback() {
            @Override
            public void onStartEcuFileUnZip() {
            }

            @Override
            public void onEcuFileUnzipCompleted(int ecuId) {
            }

            @Override
            public void onEcuFileZipCompleted(File destinationFolder, String workerIdentifier) {
            }

            @Override
            public void onEcuFileZipError(Throwable exception, int ecuId) {
            }
        }).unPackEcuZipFile(app, ecuId);
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }
}
