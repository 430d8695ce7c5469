package com.welbevia.client.rayanActivation.Remote.Ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galtatec.hardware.db.EcuDatabaseAccess;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.rayanActivation.wzip.EcuUnZipFile;
import com.welbevia.client.rayanActivation.wzip.EcuWZipCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import stubs.ftp.FtpHost;

@RunWith(RobolectricTestRunner.class)
public class DiagFilesDownloadTest {

    @Test
    public void menuAndEcuFilesDownloadUnzipWithTheDerivedPasswordAndAnswerTheMenuAndCommandQueries() throws Exception {
        FtpHost.start();
        Context context = RuntimeEnvironment.getApplication();
        String temp = context.getExternalFilesDir(null).getPath() + "/rayanTemp";
        new File(temp + "/RDIP").mkdirs();
        new File(temp + "/sys/RDM/1201").mkdirs();
        assertEquals("success", download(context, "Version.txt", temp + "/RDIP/Version.txt"));
        assertEquals("success", download(context, "sys_RDM/RayanMenuDB.db", temp + "/sys/RayanMenuDB.db"));
        assertEquals("success", download(context, "sys_RDM/1201.zip", temp + "/sys/RDM/1201.zip"));
        assertEquals("error", download(context, "sys_RDM/9999.zip", temp + "/sys/RDM/9999.zip"));

        AtomicReference<String> unzip = new AtomicReference<>();
        assertTrue(new EcuUnZipFile(temp + "/sys/RDM/1201.zip", temp + "/sys/RDM/1201", new EcuWZipCallback() {
            @Override
            public void onEcuFileZipCompleted(File zipFile, String identifier) {
            }

            @Override
            public void onEcuFileUnzipCompleted(int ecuId) {
                unzip.set("done " + ecuId);
            }

            @Override
            public void onEcuFileZipError(Throwable t, int ecuId) {
                unzip.set("error " + t);
            }

            @Override
            public void onStartEcuFileUnZip() {
            }
        }).unPackEcuZipFile(context, 1201));
        assertEquals("done 1201", unzip.get());

        DatabaseAccess menu = DatabaseAccess.getInstance(context);
        menu.open();
        assertEquals("ای سی یو موتور", menu.getECUString(1201, 1L).getString());
        assertEquals(6, menu.getEcuType(1202));
        EcuDatabaseAccess ecu = EcuDatabaseAccess.getInstance();
        ecu.open(context, temp + "/sys/RDM/1201");
        assertEquals(103, ecu.getCommandId(5));
        assertEquals("Cylinder 1 misfire detected", ecu.getFaultString(102, 1, 2).getString());
    }

    private static String download(Context context, String remote, String local) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        new DownloadTask(context, local, remote, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                result.set("success");
            }

            @Override
            public void onDownloadError() {
                result.set("error");
            }

            @Override
            public void onDownloadProgress(int progress) {
            }
        }).execute();
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return result.get();
    }
}
