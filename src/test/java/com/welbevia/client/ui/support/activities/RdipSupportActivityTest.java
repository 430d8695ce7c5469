/*
 * Runs the RDIP support screen against a stub peripheral and the stub backend: a hardware
 * self-test with one failing part and the upload of its log, a failing memory test, and a device
 * reset. The peripheral is set up before the screen opens, with per-part results and one offline
 * ECU, so each later check can be tied to that setup. Results are read from the bottom sheets'
 * texts, from the backend's error_logs rows, and from the history file in the app's external files
 * directory.
 */
package com.welbevia.client.ui.support.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.log.MemoryTestLoadingBottomSheet;
import com.welbevia.client.log.SendRdipTestLogBottomSheet;
import com.welbevia.client.testing.ConnectedRdip;
import com.welbevia.client.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubs.backend.Backend;
import stubs.rdip.RdipPeripheral;

import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.sheets;
import static com.welbevia.client.testing.Screens.until;

@RunWith(RobolectricTestRunner.class)
public class RdipSupportActivityTest {
    /**
     * Bluetooth address the stub peripheral is connected under; it is used only for the connect
     * call.
     */
    private static final String ADDRESS = "00:11:22:33:44:40";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void failedSelfTestUploadsItsLogAndMemoryTestAndResetReachTheDevice() throws Exception {
        SignedInUser.signIn("09121110040", "راننده آزمون");
        Backend backend = Backend.start();
        // The row count is taken before the test, so the new log is the row at index logs even
        // when earlier rows exist.
        int logs = backend.rows("error_logs").size();
        RdipPeripheral device = ConnectedRdip.connect(ADDRESS);
        device.hwTests.clear();
        // Each entry starts with a flag and then names a part; the only entry starting with 0 is
        // CAN2, the part the upload sheet later reports as CAN_2.
        device.hwTests.addAll(Arrays.asList("1CH1", "1CH2", "1CH3", "1CH4", "1CH5", "1CH6", "1CH7", "1CH8", "1L1", "1L2", "1CAN1", "0CAN2"));
        // An offline ECU entry gives the reset something to clear; the list's emptiness is
        // asserted at the end.
        device.offlineEcus.add(new Object[]{1201, "Samand LX", "1.0.0"});
        // the self-test answers one frame per part, each in its own BLE notification
        device.frameInterval = 20;

        // the vehicle list's support button, with the RDIP connected
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, new Intent(app, SupportActivity.class).putExtra("showrdipll", true)).setup().get();
        // The support screen was launched with the showrdipll extra; this click starts the RDIP
        // screen that next returns.
        support.findViewById(R.id.llRdipSupport).performClick();
        RdipSupportActivity screen = next(RdipSupportActivity.class);

        screen.findViewById(R.id.llTestHW).performClick();
        // Waits on the sheet text, because the self-test result arrives over several notifications
        // spaced frameInterval apart.
        until("the failed part is offered for upload", () -> sheets(screen).contains("CAN_2"));
        // Finds the send sheet among the screen's fragments and clicks rlBtn inside its btnSend.
        screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SendRdipTestLogBottomSheet)
                .findFirst().get().getView().findViewById(R.id.btnSend).findViewById(R.id.rlBtn).performClick();
        until("the log reaches the backend", () -> backend.rows("error_logs").size() > logs);
        // Index logs is the first row added after the count taken at the start.
        JsonObject log = backend.rows("error_logs").get(logs);
        assertEquals("RT00012345 1.5", log.get("hw_name").getAsString());
        // Only CAN_2 failed, so the reason holds just that part followed by a line break.
        assertEquals("CAN_2\n", log.get("error_reason").getAsString());
        assertTrue(log.get("content").getAsString().contains("CAN_2 is not ok!"));
        // After the send, the history file keeps only its HWName line; read returns an empty
        // string for a missing file, so the poll keeps waiting instead of throwing.
        until("the sent log keeps only its hardware line", () -> read(new File(app.getExternalFilesDir(null), "History/history.txt")).equals("HWName: RT00012345 1.5\n"));

        // Makes the stub answer the next memory test with a failure.
        device.memoryOk = false;
        screen.findViewById(R.id.llTestMemory).performClick();
        until("a failed memory test offers the upload", () -> sheets(screen).contains("خطای حافظه"));
        // Once the failure sheet is up, no loading sheet may still be visible.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MemoryTestLoadingBottomSheet && f.isVisible()));

        screen.findViewById(R.id.llRdipclean).performClick();
        until("the reset is confirmed", () -> sheets(screen).contains("با موفقیت ریست شد"));
        // The reset cleared the offline ECU list that the stub held.
        assertTrue(device.offlineEcus.isEmpty());
    }

    private static String read(File file) {
        // Returns the file's content as UTF-8 text, or an empty string on any failure, a missing
        // file included.
        try {
            return new String(Files.readAllBytes(file.toPath()), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
