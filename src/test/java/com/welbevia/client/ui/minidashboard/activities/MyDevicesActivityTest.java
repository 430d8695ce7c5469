/*
 * Drives the device screens under Robolectric against the stub backend and a simulated RDIP
 * peripheral. The first test seeds two devices for a signed-in user, lists them, removes one
 * through the ownership dialog's negative button, and then checks the backend rows. The other two
 * tests go through addDevice. It opens the add screen from My devices and waits for an LE scan
 * before the peripheral advertises, so the found device can be tapped. Every result is then polled
 * with until, on the screen's sheets and in the backend.
 */
package com.welbevia.client.ui.minidashboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.sheets;
import static com.welbevia.client.testing.Screens.until;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.hardware.Rdip;
import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

import stubs.StandIns;
import stubs.backend.Backend;
import stubs.rdip.RdipPeripheral;

@RunWith(RobolectricTestRunner.class)
public class MyDevicesActivityTest {
    /**
     * The Robolectric application. In addDevice, its shadow receives the granted permissions, the
     * Bluetooth feature and the location provider setting.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void myDevicesListsTheOwnedDevicesAndRemovesOne() throws Exception {
        // Signing in comes first so that user.mobile and user.userId exist for the device rows
        // seeded next.
        SignedInUser user = SignedInUser.signIn("09121110055", "راننده آزمون");
        Backend backend = Backend.start();
        // Two devices for the same owner, so the list must reach exactly two rows before any
        // click.
        backend.addDevice(user.mobile, "RT00012345", "RDIP");
        backend.addDevice(user.mobile, "RT00067890", "RTED");

        // setup() takes the activity through create, start and resume, so the list load starts
        // here; its result arrives later, hence the until below.
        MyDevicesActivity screen = Robolectric.buildActivity(MyDevicesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcDevices);
        until("both devices are listed", () -> items(list) == 2);
        // Tapping the first row opens the ownership dialog, which is read back as the latest
        // dialog shown.
        click(list, 0);
        AlertDialog ownership = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button removes the tapped device; the final assertion requires the removed
        // one to be RT00012345.
        ownership.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        until("the list is fetched again without it", () -> items(list) == 1);
        // Concatenating the serials of every row still owned by the user equals one serial only
        // when exactly one row is left: two rows would give both serials joined, and none would
        // give an empty string.
        assertEquals("RT00067890", backend.rows("devices").stream().filter(d -> d.get("user_id").getAsInt() == user.userId)
                .map(d -> d.get("sn").getAsString()).reduce("", String::concat));
    }

    /** My devices' add button, the RDIP files, the scan and a tap on the RDIP. */
    private AddDeviceActivity addDevice(RdipPeripheral device) throws Exception {
        // These are set before either activity is built, so any check the add screen makes finds
        // them already in place.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Makes the RDIP service available to the application before any screen starts.
        RdipPeripheral.serveAndroidService(app);
        MyDevicesActivity devices = Robolectric.buildActivity(MyDevicesActivity.class).setup().get();
        devices.findViewById(R.id.btnAddDevice).performClick();
        // next returns the activity that the add button started.
        AddDeviceActivity screen = next(AddDeviceActivity.class);
        ShadowBluetoothAdapter adapter = shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter());
        // The peripheral advertises only once the shadow adapter holds an LE scan callback, so its
        // advertisement reaches a running scan.
        until("the RDIP files are ready and the scan runs", () -> !adapter.getLeScanCallbacks().isEmpty());
        device.advertise();
        // The advertised device is expected as the first row of the found list; the tap starts the
        // connection that the calling tests then observe.
        click(screen.findViewById(R.id.rcDevices), 0);
        return screen;
    }

    @Test
    public void addingADeviceReadsItsChipSerialAndTheLicenceServerRefusesIt() throws Exception {
        SignedInUser.signIn("09121110056", "راننده آزمون");
        StandIns.start();
        Backend backend = Backend.start();
        RdipPeripheral device = RdipPeripheral.start("RDIP-0056", "00:11:22:33:44:56");
        // Only the first and last of the 128 chip serial bytes are set. 0xC2 must arrive as 194,
        // so hardwareCode carries the bytes as unsigned values, and the size check confirms that
        // all 128 are sent.
        device.chipSerial[0] = (byte) 0xC2;
        device.chipSerial[127] = 0x24;
        AddDeviceActivity screen = addDevice(device);

        // The refusal appears on a sheet of the add screen, and the test waits on its text rather
        // than on a fixed delay.
        until("the refusal is shown", () -> sheets(screen).contains("کد 7"));
        // The last request to the Client endpoint is the one carrying the chip serial as
        // hardwareCode.
        JsonObject request = backend.lastRequest("Client");
        assertEquals(194, request.getAsJsonArray("hardwareCode").get(0).getAsInt());
        assertEquals(128, request.getAsJsonArray("hardwareCode").size());
        // nothing was written to the device, and the link was dropped
        assertTrue(device.received.stream().noneMatch(b -> b[0] == (byte) 0xFE && b[1] == 0x1E));
        assertEquals("", device.clientData);
        // This is polled rather than asserted once, so a disconnect that lands after the checks
        // above still passes.
        until("the link is dropped", () -> !Rdip.isBleConnect());
    }

    @Test
    public void aDeviceThatDoesNotAnswerIsReportedWithTheLog() throws Exception {
        SignedInUser.signIn("09121110156", "راننده آزمون");
        StandIns.start();
        Backend backend = Backend.start();
        // Counting the error logs first lets the new log be found at index logs, whatever rows the
        // backend already held.
        int logs = backend.rows("error_logs").size();
        RdipPeripheral device = RdipPeripheral.start("RDIP-0156", "00:11:22:33:45:56");
        // With answers false the peripheral stays silent, which must lead the add screen to its
        // retry message.
        device.answers = false;
        AddDeviceActivity screen = addDevice(device);

        until("the error is shown", () -> sheets(screen).contains("لطفا دوباره تلاش کنید"));
        // The test only waits here and takes no action, so the screen has to upload the log by
        // itself after the failure.
        until("its log reaches the backend unasked", () -> backend.rows("error_logs").size() > logs);
        // The new row's content must include its own error_reason text.
        assertTrue(backend.rows("error_logs").get(logs).get("content").getAsString().contains(backend.rows("error_logs").get(logs).get("error_reason").getAsString()));
    }
}
