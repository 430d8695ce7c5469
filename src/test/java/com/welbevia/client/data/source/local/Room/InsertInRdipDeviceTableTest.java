package com.welbevia.client.data.source.local.Room;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Executors;

/** The task the connect screens run to record the RDIP and its active ECU in Room. */
@RunWith(RobolectricTestRunner.class)
public class InsertInRdipDeviceTableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DbDao dao = AppDatabase.getInstance(app).dao();

    @Test
    public void aStoredAddressThatArrivesWithoutItsSerialGetsTheNewEcu() throws Exception {
        record("00:11:22:33:44:58", "RT00012345", 56);
        record("00:11:22:33:44:58", "", 543);

        RdipDevice stored = Executors.newSingleThreadExecutor().submit(() -> dao.getRecordByDeviceAddress("00:11:22:33:44:58")).get();
        assertEquals("RT00012345", stored.getDeviceSerial());
        assertEquals(Collections.singletonList(543), stored.getEcuIds());
        assertEquals(543, stored.getActiveEcuId());
    }

    /** What the connect screens hand the task: a timestamp, the address, the serial and the active ECU. */
    private void record(String address, String serial, int activeEcuId) throws Exception {
        RdipDevice device = new RdipDevice();
        device.setTimeStamp(1700000000);
        device.setDeviceAddress(address);
        device.setDeviceSerial(serial);
        device.setActiveEcuId(activeEcuId);
        new InsertInRdipDeviceTable(dao).execute(device).get();
    }
}
