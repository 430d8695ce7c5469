/*
 * Loads every ECU assignment row on a background thread through DbDao.getAllEcus and hands the
 * list to the callback on the main thread in onPostExecute.
 */
package com.welbevia.client.rayanActivation.db.Room;

import android.os.AsyncTask;

import java.util.List;

public class ReadFromDb extends AsyncTask<Void, Void, List<EcuAssignmentFlow>>
{
    private DbDao dao;
    private RoomDbCallback<List<EcuAssignmentFlow>> callback;

    public ReadFromDb(DbDao dao, RoomDbCallback<List<EcuAssignmentFlow>> callback)
    {
        this.dao = dao;
        this.callback = callback;
    }


    @Override
    protected List<EcuAssignmentFlow> doInBackground(Void... voids)
    {
        return dao.getAllEcus();
    }

    @Override
    protected void onPostExecute(List<EcuAssignmentFlow> ecuList) {
        // The callback must be non-null, or delivery throws here.
        callback.onRead(ecuList);
    }
}
