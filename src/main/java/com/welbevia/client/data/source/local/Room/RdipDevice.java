package com.welbevia.client.data.source.local.Room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Both indices are unique, so no two rows can share an address or a serial; inserting a duplicate
 * makes DbDao.insertRdipDevice fail.
 */
@Entity  (tableName = "RdipDevice", indices = {@Index(value = {"deviceAddress"},
  unique = true), @Index(value = { "deviceSerial" }, unique = true)} )
public class RdipDevice
{
  @PrimaryKey (autoGenerate = true)
  public int id;

  @ColumnInfo (name = "deviceAddress")
  public String deviceAddress;

  @ColumnInfo (name = "deviceSerial")
  public String deviceSerial;

  @ColumnInfo (name ="timeStamp")
  public int timeStamp;

  // Stored as text through a type converter. InsertInRdipDeviceTable appends each new activeEcuId
  // here without repeats, and it also copes with a null list.
  @ColumnInfo (name ="ecuIds")
  public List<Integer> ecuIds;

  // The field is private, so Room reads and writes it through getActiveEcuId and setActiveEcuId.
  @ColumnInfo (name = "activeEcuId")
  private int activeEcuId;

  public int getActiveEcuId() {
    return activeEcuId;
  }

  public void setActiveEcuId(int activeEcuId) {
    this.activeEcuId = activeEcuId;
  }

  public String getDeviceSerial() {
    return deviceSerial;
  }

  public void setDeviceSerial(String deviceSerial) {
    this.deviceSerial = deviceSerial;
  }

  public int getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(int timeStamp) {
    this.timeStamp = timeStamp;
  }

  public String getDeviceAddress() {
    return deviceAddress;
  }

  public void setDeviceAddress(String deviceAddress) {
    this.deviceAddress = deviceAddress;
  }

  public List<Integer> getEcuIds() {
    return ecuIds;
  }

  public void setEcuIds(List<Integer> ecuIds) {
    this.ecuIds = ecuIds;
  }
}
