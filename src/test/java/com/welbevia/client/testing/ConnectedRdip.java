/*
 * Starts a simulated RdipPeripheral named after the last octets of the address and serves the
 * Android-side service. When the service connects, it asks RdipRepositoryImpl to connect over BLE,
 * and the response's client data and database version are written to the log. Binding, connecting
 * and the callback all run on the main looper, so a single idle completes them before the
 * connection is asserted.
 */
package com.welbevia.client.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.InitCallback;
import com.galtatec.hardware.error.Error;
import com.galtatec.hardware.operations.ble.ConnectResponse;
import com.welbevia.client.data.repository.RdipRepositoryImpl;
import com.welbevia.client.data.source.bluetooth.RdipRepositoryCallback;
import com.welbevia.client.log.LogExecutor;

import org.robolectric.RuntimeEnvironment;

import stubs.rdip.RdipPeripheral;

/** An activated RDIP that the diagnosis connect screen has connected: service bound, link up, its name in the log. */
public final class ConnectedRdip {

    private ConnectedRdip() {
    }

    public static RdipPeripheral connect(String address) {
        Application app = RuntimeEnvironment.getApplication();
        // substring(12) keeps the last two octets of a colon-separated address. For example,
        // AA:BB:CC:DD:EE:FF gives EE:FF, and the device is named RDIP-EEFF.
        RdipPeripheral device = RdipPeripheral.start("RDIP-" + address.substring(12).replace(":", ""), address);
        device.clientData = "RT00012345";
        RdipPeripheral.serveAndroidService(app);
        Rdip.init(app, new InitCallback() {
            public void onServiceConnect() {
                new RdipRepositoryImpl().bleConnect(address, 1.0f, app.getExternalFilesDir(null) + "/rayanTemp", new RdipRepositoryCallback<ConnectResponse>() {
                    public void onResponse(ConnectResponse data) {
                        LogExecutor.writeHWName(app, data.getDeviceInfo().getClientDataString() + " " + data.getDeviceInfo().getDBVer());
                    }

                    public void onError(Error error) {
                    }

                    public void onShowMessage(int btn, int type, int progress, String time, int format, int length, String message) {
                    }
                });
            }

            public void onServiceDisconnect() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Fails at once if the callbacks above did not bring the link up during the idle.
        assertTrue(Rdip.isBleConnect());
        return device;
    }
}
