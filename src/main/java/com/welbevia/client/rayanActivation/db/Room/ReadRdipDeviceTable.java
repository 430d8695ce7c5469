/*
 * Reads all device rows through getRdipDevices on a background thread, then passes the list to the
 * callback from onPostExecute on the main thread.
 */
package com.welbevia.client.rayanActivation.db.Room;

import android.os.AsyncTask;

import java.util.List;

public class ReadRdipDeviceTable extends AsyncTask<Void, Void, List<RdipDevice>> {
    private DbDao dao;
    private RoomDbCallback<List<RdipDevice>> callback;

    public ReadRdipDeviceTable(DbDao dao, RoomDbCallback<List<RdipDevice>> callback) {
        this.dao = dao;
        this.callback = callback;
    }

    @Override
    protected List<RdipDevice> doInBackground(Void... voids) {
        return dao.getRdipDevices();
    }

    @Override
    protected void onPostExecute(List<RdipDevice> rdipDeviceList) {
        // A null callback would throw here.
        callback.onRead(rdipDeviceList);
    }
}
