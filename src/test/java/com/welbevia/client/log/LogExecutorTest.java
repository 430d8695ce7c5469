/*
 * Exercises LogExecutor's history file under the app's external files. Entries written in an
 * offline session are uploaded by the next SplashActivity start, together with the device name, an
 * offline reason and the offline tag, and the file is then removed. The file is kept under a size
 * cap by dropping its oldest entries. Packets are logged with a direction label, and long ones are
 * cut.
 */
package com.welbevia.client.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.welbevia.client.testing.Screens.opened;
import static com.welbevia.client.testing.Screens.until;

import android.Manifest;
import android.app.Application;

import com.google.gson.JsonObject;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.StandIns;
import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LogExecutorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every test reads this file; the upload test expects it to be gone afterwards.
     */
    private final File log = new File(app.getExternalFilesDir(null), "History/history.txt");

    @Test
    public void theLogOfAnOfflineSessionIsUploadedAtTheNextOnlineStart() throws Exception {
        SignedInUser.signIn("09121110057", "راننده آزمون");
        StandIns.start();
        Backend backend = Backend.start();
        // Counting the existing rows first makes index logs the first upload of this test.
        int logs = backend.rows("error_logs").size();
        // what the offline screens leave behind: the device's name, an error and the offline tag
        LogExecutor.writeHWName(app, "RT00012345 1.0");
        LogExecutor.writeError(app, "خطا در برقراری ارتباط با ایسیو", "OfflineDiagInstallEcusActivity");
        LogExecutor.addofflinetag(app);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        until("the log reaches the backend", () -> backend.rows("error_logs").size() > logs);
        JsonObject upload = backend.rows("error_logs").get(logs);
        assertEquals("RT00012345 1.0", upload.get("hw_name").getAsString());
        assertEquals("Offline Diag Error", upload.get("error_reason").getAsString());
        // The offline tag was added after the error, yet it leads the uploaded content.
        assertTrue(upload.get("content").getAsString().startsWith("offline\n"));
        assertTrue(upload.get("content").getAsString().contains("خطا در برقراری ارتباط با ایسیو"));
        opened(MiniDashboardActivity.class);
        assertFalse(log.exists());
    }

    @Test
    public void theLogStaysUnderItsCapAndKeepsTheNewestEntries() throws Exception {
        String line = new String(new char[999]).replace('\0', 'x');
        // 2100 entries of 999 characters already make 2,097,900 characters of text, past the
        // 1994752-byte cap, so the file must be trimmed.
        for (int i = 0; i < 2100; i++) {
            LogExecutor.writeError(app, line, "Test");
        }
        LogExecutor.writeError(app, "last", "Test");
        assertTrue(log.length() <= 1994752);
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // An entry is a "! Error !" line followed by its text line. The newest entry still ends
        // the file, so trimming removed older entries only.
        assertTrue(text.endsWith("! Error !\nlast\n"));
    }

    @Test
    public void shortPacketsAreLoggedWholeAndLongTransferPacketsCut() throws Exception {
        // true is labelled Sent and false Receive, with both labels padded to the same width. The
        // 4-byte and 10-byte packets stay whole, while the 17-byte one is written as its first 10
        // bytes followed by " ...".
        LogExecutor.writePackets(app, "FE0401A5", true);
        LogExecutor.writePackets(app, "FE08010000000000340A", false);
        LogExecutor.writePackets(app, "FE1001000000000034003401020304050607", true);
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("\nSent:    FE0401A5\n"));
        assertTrue(text.contains("\nReceive: FE08010000000000340A\n"));
        assertTrue(text.endsWith("\nSent:    FE10010000000000340034 ...\n"));
    }
}
