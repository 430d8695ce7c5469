/*
 * Background upsert keyed on device address: inserts the whole record when no row has that
 * address, and otherwise passes the timestamp, ECU id list and active ECU id to the DAO update.
 */
package com.welbevia.client.rayanActivation.db.Room;

import android.os.AsyncTask;
import android.util.Log;

public class InsertInRdipDeviceTable extends AsyncTask<RdipDevice, Void, Void> {
    private DbDao dao;

    public InsertInRdipDeviceTable(DbDao dao) {
        this.dao = dao;
    }

    @Override
    protected Void doInBackground(RdipDevice... rdipDevices) {
        int rowCount = dao.getRowCount(rdipDevices[0].getDeviceAddress());
        if (rowCount == 0)
            dao.insertRdipDevice(rdipDevices[0]);
        else
            dao.update(rdipDevices[0].getTimeStamp(), rdipDevices[0].getDeviceAddress(), rdipDevices[0].getEcuIds(), rdipDevices[0].getActiveEcuId());
        // Logs the count read before the write, so a new device logs 0.
        Log.d("MechTest", "rowCount of  : " + rdipDevices[0].getDeviceAddress() + " is : " + rowCount);
        return null;
    }
}
