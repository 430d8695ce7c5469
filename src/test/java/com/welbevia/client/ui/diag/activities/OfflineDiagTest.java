/*
 * Runs offline diagnosis under Robolectric: setUp first uses EcuFileHelper to download the RDIP
 * files and ECU 1201 while the network can be reached, then removes the active network.
 * connectFromSplash then goes from Splash's offline button through the scan to a tap on the
 * device. The tests continue to the ECUs stored on the device and check the frames and tables the
 * RdipPeripheral keeps. The download has to finish before the network is removed, because every
 * later screen depends on those files alone.
 */
package com.welbevia.client.ui.diag.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.sheets;
import static com.welbevia.client.testing.Screens.texts;
import static com.welbevia.client.testing.Screens.until;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welbevia.client.R;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.ui.diag.dialogs.FaultView;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.StandIns;
import stubs.rdip.RdipPeripheral;

@RunWith(RobolectricTestRunner.class)
public class OfflineDiagTest {
    /**
     * The address under which RdipPeripheral.start advertises in this class.
     */
    private static final String ADDRESS = "00:11:22:33:44:52";
    private final Application app = RuntimeEnvironment.getApplication();
    private RdipPeripheral device;

    /** An earlier online diagnosis left the RDIP files and ECU 1201 on the phone; now there is no network. */
    @Before
    public void setUp() throws Exception {
        // Started before the downloads, which need to reach it.
        StandIns.start();
        // An activity that only gives EcuFileHelper a context and a fragment manager.
        FragmentActivity earlier = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EcuFileHelper files = new EcuFileHelper(earlier, earlier.getSupportFragmentManager());
        List<String> ready = new ArrayList<>();
        // Each successful callback adds one entry, so a size of 1 means the RDIP files are ready
        // and a size of 2 means ECU 1201 is ready too.
        files.checkRdipFiles(callback(ready));
        until("RDIP files downloaded", () -> ready.size() == 1);
        // Started only after the RDIP files are ready, so the two downloads never overlap.
        files.checkEcuFile("1201", callback(ready));
        until("ECU 1201 downloaded", () -> ready.size() == 2);

        // Network removed only once both downloads have finished; from here on, only the local
        // files and the device are used.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device = RdipPeripheral.start("RDIP-0052", ADDRESS);
        device.clientData = "RT00012345";
        // Only ECU 1201 is stored offline on the device, so the ECU list after the connect shows
        // just this entry's name.
        device.offlineEcus.add(new Object[]{1201, "Samand LX", "1.0.0"});
        RdipPeripheral.serveAndroidService(app);
    }

    /**
     * Collects successes into the shared list; any error is turned into an AssertionError thrown
     * from the callback.
     */
    private static EcuFileHelper.FileManagerCallback callback(List<String> ready) {
        return new EcuFileHelper.FileManagerCallback() {
            public void onAllFilesReady() {
                ready.add("ready");
            }

            public void onError(String message) {
                throw new AssertionError(message);
            }
        };
    }

    /** Splash's offline button, the scan and a tap on the RDIP. */
    private OfflineDiagBluetoothActivity connectFromSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View offline = splash.findViewById(R.id.btnOfflineDiag);
        // Polls until Splash shows the offline button.
        until("Splash offers offline diagnosis", () -> offline.getVisibility() == View.VISIBLE);
        offline.performClick();
        OfflineDiagBluetoothActivity bluetooth = next(OfflineDiagBluetoothActivity.class);
        ShadowBluetoothAdapter adapter = shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter());
        // The advertisement has to come after a scan callback is registered, or the scan would
        // never see it.
        until("the scan runs", () -> !adapter.getLeScanCallbacks().isEmpty());
        device.advertise();
        click(bluetooth.findViewById(R.id.rcDevices), 0);
        return bluetooth;
    }

    @Test
    public void faultsOfAnEcuStoredOnTheDeviceAreReadAndErasedWithoutNetwork() throws Exception {
        // Seeds one fault for the count of "1", a part number for the identification step, and 103
        // in the erase set.
        device.ecu(1201).fault(102, 1, 2001, "P0301").value(101, 0, "PN-4521").erase.add(103);
        connectFromSplash();
        until("the device's ECUs are listed", () -> shadowOf(app).peekNextStartedActivity() != null);
        OfflineDiagInstallEcusActivity ecus = next(OfflineDiagInstallEcusActivity.class);
        assertTrue(texts(ecus.findViewById(R.id.rcEcus)), texts(ecus.findViewById(R.id.rcEcus)).contains("Samand LX"));
        click(ecus.findViewById(R.id.rcEcus), 0);

        until("the ECU connects", () -> shadowOf(app).peekNextStartedActivity() != null);
        OfflineDiagMainMenuActivity menu = next(OfflineDiagMainMenuActivity.class);
        until("the fault count is read", () -> menu.findViewById(R.id.tvFaultCounts).getVisibility() == View.VISIBLE);
        assertEquals("1", ((android.widget.TextView) menu.findViewById(R.id.tvFaultCounts)).getText().toString());

        menu.findViewById(R.id.llFault).performClick();
        until("the faults are shown", () -> faultView() != null);
        assertTrue(texts(faultView().getWindow().getDecorView()).contains("P0301"));
        faultView().findViewById(R.id.llEraseFaults).performClick();
        // The erase frame has 0xFE at index 0, 3 at index 1 and 103 at index 4, the code put in
        // the erase set above.
        until("the erase command reaches the device", () -> device.received.stream().anyMatch(b -> b[0] == (byte) 0xFE && b[1] == 3 && b[4] == 103));
        menu.findViewById(R.id.llFault).performClick();
        // The fault dialog is opened again to read the faults anew, and P0301 must no longer be
        // listed.
        until("the faults are read again: none is left", () -> faultView() != null && !texts(faultView().getWindow().getDecorView()).contains("P0301"));

        menu.findViewById(R.id.llIdentification).performClick();
        DiagEcuParametersMenuActivity identification = next(DiagEcuParametersMenuActivity.class);
        // Reads isOnline with true as the default, so the assertion fails unless the extra was
        // actually set to false.
        assertFalse(identification.getIntent().getBooleanExtra("isOnline", true));
        click(identification.findViewById(R.id.rvItems), 0);
        // Looks in any dialog still showing, since the value comes from the part number seeded
        // under key 101.
        until("the ECU's part number is shown", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("PN-4521")));
    }

    @Test
    public void anEraseTheDeviceDoesNotAnswerIsReported() throws Exception {
        device.ecu(1201).fault(102, 1, 2001, "P0301").erase.add(103);
        connectFromSplash();
        until("the device's ECUs are listed", () -> shadowOf(app).peekNextStartedActivity() != null);
        click(next(OfflineDiagInstallEcusActivity.class).findViewById(R.id.rcEcus), 0);
        until("the ECU connects", () -> shadowOf(app).peekNextStartedActivity() != null);
        OfflineDiagMainMenuActivity menu = next(OfflineDiagMainMenuActivity.class);
        until("the fault count is read", () -> menu.findViewById(R.id.tvFaultCounts).getVisibility() == View.VISIBLE);
        menu.findViewById(R.id.llFault).performClick();
        until("the faults are shown", () -> faultView() != null);

        // Answers are turned off only after the faults were read, so only the erase goes
        // unanswered; 21 seconds of looper time then let the report appear.
        device.answers = false;
        faultView().findViewById(R.id.llEraseFaults).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(sheets(menu), sheets(menu).contains("پاسخی از ماژول عیب یاب آردیپ دریافت نشد"));
    }

    @Test
    public void aDeviceWithoutClientDataIsNotTakenOffline() throws Exception {
        // Clears the device's clientData; the connect then has to end on the Bluetooth screen with
        // a sheet shown and no activity started.
        device.clientData = "";
        OfflineDiagBluetoothActivity bluetooth = connectFromSplash();
        until("the screen says so", () -> sheets(bluetooth).contains("فعال نشده"));
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    /**
     * Returns the first FaultView that is still showing, not the last one as DiagTest.shown does.
     */
    private static FaultView faultView() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof FaultView && dialog.isShowing()) {
                return (FaultView) dialog;
            }
        }
        return null;
    }
}
