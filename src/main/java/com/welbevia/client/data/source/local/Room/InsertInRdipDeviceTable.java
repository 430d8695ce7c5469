/*
 * Saves one RdipDevice on a background thread: it inserts the device when its deviceAddress is
 * new, and otherwise updates the stored row in place.
 */
package com.welbevia.client.data.source.local.Room;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class InsertInRdipDeviceTable extends AsyncTask< RdipDevice, Void, Void>
{
  private DbDao dao;

  public InsertInRdipDeviceTable( DbDao dao)
  {
    this.dao = dao;
  }

  @Override
  protected Void doInBackground(RdipDevice... rdipDevices) {
    // Only the first argument is used; calling execute() with no device throws
    // ArrayIndexOutOfBoundsException.
    int rowCount = dao.getRowCount(rdipDevices[0].getDeviceAddress());
    if ( rowCount == 0)
    {
      dao.insertRdipDevice(rdipDevices[0]);
    }
    else
    {
      // Adds the device's activeEcuId to the stored list only if it is absent: a stored [3, 5]
      // with active 7 becomes [3, 5, 7], while active 5 leaves the list unchanged.
      List<Integer> ecuIds = dao.getRecordByDeviceAddress(rdipDevices[0].getDeviceAddress()).getEcuIds();
      if (ecuIds == null)
      {
        ecuIds = new ArrayList<Integer>();
        ecuIds.add(rdipDevices[0].getActiveEcuId());
      }
      else if (!ecuIds.contains(rdipDevices[0].getActiveEcuId()))
      {ecuIds.add(rdipDevices[0].getActiveEcuId());}

      dao.update(rdipDevices[0].getTimeStamp(), rdipDevices[0].getDeviceAddress(), ecuIds,rdipDevices[0].getActiveEcuId());
    }
    Log.d("MechTest", "rowCount of  : " + rdipDevices[0].getDeviceAddress() + " is : " + rowCount);
    return null;
  }


}
