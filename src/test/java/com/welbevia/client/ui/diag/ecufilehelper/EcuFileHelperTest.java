/*
 * Tests the ECU file helper against a local FTP host. One test downloads and unzips the RDIP files
 * and one ECU archive, then reads the menu and ECU databases those files hold. Two others ask for
 * an archive the host does not serve, or serves corrupt, and decline the retry dialog. Every check
 * goes through run, which hands the helper a callback, turns the main looper and any user step
 * until the callback reports, and returns "ready" or the error message.
 */
package com.welbevia.client.ui.diag.ecufilehelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.galtatec.hardware.db.EcuDatabaseAccess;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import stubs.ftp.FtpHost;

@RunWith(RobolectricTestRunner.class)
public class EcuFileHelperTest {

    @Test
    public void rdipAndEcuFilesDownloadUnzipAndAnswerTheMenuAndCommandQueries() throws Exception {
        // FtpHost.start serves the archives the helper fetches; the corrupt-archive test uses its
        // return value as the folder it writes into.
        FtpHost.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EcuFileHelper helper = new EcuFileHelper(activity, activity.getSupportFragmentManager());
        // The RDIP check runs first here; its files land under rayanTemp in the app's external
        // files directory, as the asserts that follow show.
        assertEquals("ready", run(callback -> helper.checkRdipFiles(callback)));
        String temp = activity.getExternalFilesDir(null).getPath() + "/rayanTemp";
        assertTrue(new File(temp + "/RDIP/RDIP.bin").isFile());
        assertTrue(new File(temp + "/sys/RDM/56/ECU.db").isFile());
        // ECU 1201 unpacks into sys/RDM/1201, and the Version.txt there must read exactly 1.0.
        assertEquals("ready", run(callback -> helper.checkEcuFile("1201", callback)));
        assertEquals("1.0", Files.readString(new File(temp + "/sys/RDM/1201/Version.txt").toPath()));

        // The menu database is opened before the ECU name for 1201 is asked. The ECU database is
        // opened on the unpacked folder, where command 5 maps to id 103 and fault (102, 1, 2) to
        // its text.
        DatabaseAccess menu = DatabaseAccess.getInstance(activity);
        menu.open();
        assertEquals("ای سی یو موتور", menu.getECUString(1201, 1L).getString());
        EcuDatabaseAccess ecu = EcuDatabaseAccess.getInstance();
        ecu.open(activity, temp + "/sys/RDM/1201");
        assertEquals(103, ecu.getCommandId(5));
        assertEquals("Cylinder 1 misfire detected", ecu.getFaultString(102, 1, 2).getString());
    }

    @Test
    public void anArchiveTheHostLacksOffersARetryAndCancellingReportsCancel() throws Exception {
        FtpHost.start();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup because the androidx AlertDialog the helper shows needs an
        // AppCompat theme to inflate.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        EcuFileHelper helper = new EcuFileHelper(activity, activity.getSupportFragmentManager());
        // On every polling round the user step clicks the negative button of the latest
        // AlertDialog if it is showing. This declines the retry for the missing archive, and the
        // helper then reports "cancel" through onError.
        String outcome = run(callback -> helper.checkEcuFile("9999", callback), () -> {
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
        });
        assertEquals("cancel", outcome);
    }

    @Test
    public void aCorruptEcuArchiveOffersARetryAndCancellingReportsCancel() throws Exception {
        File served = FtpHost.start();
        // Plain text saved as 7777.zip in the served sys_RDM folder downloads fine but cannot be
        // unzipped.
        Files.write(new File(served, "sys_RDM/7777.zip").toPath(), "not a zip archive".getBytes());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        EcuFileHelper helper = new EcuFileHelper(activity, activity.getSupportFragmentManager());
        String outcome = run(callback -> helper.checkEcuFile("7777", callback), () -> {
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
        });
        assertEquals("cancel", outcome);
    }

    /**
     * Lets each test pass run the helper call to make, while run supplies the callback.
     */
    private interface Check {
        void start(EcuFileHelper.FileManagerCallback callback);
    }

    private static String run(Check check) throws InterruptedException {
        return run(check, () -> { });
    }

    /**
     * Polls at most 400 rounds. Each round advances the main looper 100 ms so posted dialogs and
     * callbacks run, lets the user step act, then sleeps 50 ms for background work. That bounds a
     * test at 40 s of looper time and 20 s of real sleep. The result is null if nothing was
     * reported by then.
     */
    private static String run(Check check, Runnable user) throws InterruptedException {
        // An AtomicReference makes a result set on another thread visible to this loop; a later
        // report overwrites an earlier one.
        AtomicReference<String> result = new AtomicReference<>();
        check.start(new EcuFileHelper.FileManagerCallback() {
            @Override
            public void onAllFilesReady() {
                result.set("ready");
            }

            @Override
            public void onError(String message) {
                result.set(message);
            }
        });
        for (int i = 0; i < 400 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            user.run();
            Thread.sleep(50);
        }
        return result.get();
    }
}
