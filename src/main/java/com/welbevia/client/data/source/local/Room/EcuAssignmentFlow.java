/*
 * Plain mutable holder, with no Room annotations, for a vehicle's details: its id, plate and 0/1
 * active flag, followed by id and text pairs for manufacturer, car, car type, ECU type and ECU.
 * Every field is public and also has a getter and setter, so callers can read or write it either
 * way.
 */
package com.welbevia.client.data.source.local.Room;

public class EcuAssignmentFlow
{
  public int vehicleId;

  public int getVehicleId() {
    return vehicleId;
  }

  public void setVehicleId(int vehicleId) {
    this.vehicleId = vehicleId;
  }

  public String carPlatte;

  public String getCarPlatte()
  {
    return carPlatte;
  }

  public void setCarPlatte(String carPlatte)
  {
    this.carPlatte = carPlatte;
  }

  /**
   * The flag is an int, not a boolean, and comes back exactly as stored; setActive writes the same
   * field.
   */
  public int isActive() {
    return isActive;
  }

  public void setActive(int active) {
    isActive = active;
  }

  public int isActive;
  /**
   * id is a field of its own, separate from vehicleId; nothing here links the two.
   */
  public int id;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * Each numeric id below is paired with a text field: manufactureId with manufactureString, carId
   * with carString, carTypeId with carTypeString, ecuTypeId with ecuTypeString, and ecuId with
   * ecuName. The setters keep no link between the two halves of a pair.
   */
  public long manufactureId;
  public String manufactureString;

  public long getManufactureId() {
    return manufactureId;
  }

  public void setManufactureId(long manufactureId) {
    this.manufactureId = manufactureId;
  }

  public String getManufactureString() {
    return manufactureString;
  }

  public void setManufactureString(String manufactureString) {
    this.manufactureString = manufactureString;
  }

  public long carId;
  public String carString;
  public long carTypeId;


  public long getCarId() {
    return carId;
  }

  public void setCarId(long carId) {
    this.carId = carId;
  }

  public String getCarString() {
    return carString;
  }

  public void setCarString(String carString) {
    this.carString = carString;
  }

  public long getCarTypeId() {
    return carTypeId;
  }

  public void setCarTypeId(long carTypeId) {
    this.carTypeId = carTypeId;
  }

  public String getCarTypeString() {
    return carTypeString;
  }

  public void setCarTypeString(String carTypeString) {
    this.carTypeString = carTypeString;
  }

  public long getEcuTypeId() {
    return ecuTypeId;
  }

  public void setEcuTypeId(long ecuTypeId) {
    this.ecuTypeId = ecuTypeId;
  }

  public String getEcuTypeString() {
    return ecuTypeString;
  }

  public void setEcuTypeString(String ecuTypeString) {
    this.ecuTypeString = ecuTypeString;
  }

  public long getEcuId() {
    return ecuId;
  }

  public void setEcuId(long ecuId) {
    this.ecuId = ecuId;
  }

  public String getEcuName() {
    return ecuName;
  }

  public void setEcuName(String ecuName) {
    this.ecuName = ecuName;
  }

  public String carTypeString;
  public long ecuTypeId;
  public String ecuTypeString;
  public long ecuId;
  public String ecuName;

}
