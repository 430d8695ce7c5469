/*
 * Loads every RdipDevice row on a background thread, then passes the list to the callback in
 * onPostExecute on the main thread; an empty table gives an empty list.
 */
package com.welbevia.client.data.source.local.Room;

import android.os.AsyncTask;

import java.util.List;

public class ReadRdipDeviceTable extends AsyncTask<Void, Void, List<RdipDevice>>
{
  private DbDao dao;
  private RoomDbCallback<List<RdipDevice>> callback;

  public ReadRdipDeviceTable(DbDao dao, RoomDbCallback<List<RdipDevice>> callback)
  {
    this.dao = dao;
    this.callback = callback;
  }

  @Override
  protected List<RdipDevice> doInBackground(Void... voids) {
    return dao.getRdipDevices();
  }

  @Override
  protected void onPostExecute(List<RdipDevice> rdipDevices)
  {
    callback.onRead(rdipDevices);
  }
}
