/*
 * Sends each of the notification's two stop actions as a broadcast scoped to the app's package,
 * with a connected RDIP peripheral on the other end. After each one, it checks that exactly one
 * new frame reached the device and pins that frame's first byte. The count is taken again before
 * every broadcast, so the second action is judged only by the frame it adds.
 */
package com.welbevia.client.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welbevia.client.testing.ConnectedRdip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.rdip.RdipPeripheral;

@RunWith(RobolectricTestRunner.class)
public class NotificationActionReceiverTest {

    @Test
    public void bothStopActionsOfTheNotificationStopTheDeviceSchedule() {
        Application app = RuntimeEnvironment.getApplication();
        RdipPeripheral device = ConnectedRdip.connect("00:11:22:33:44:58");
        for (String action : new String[]{"com.welbevia.client.StopDiagSchedule", "com.welbevia.client.StopTrackingSchedule"}) {
            int before = device.received.size();
            // the notification's action button, delivered to the receiver the manifest declares
            app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
            // Broadcasts are delivered on the main looper, so the receiver has not run until the
            // looper is idled and the count would still be the old one.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(action, before + 1, device.received.size());
            // an empty dashboard task: the device's schedule stops
            assertEquals(0x25, device.received.get(before)[0]);
        }
    }
}
