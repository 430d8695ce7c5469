/*
 * Holds a car's id, its manufacturer id and an order value, all as longs. A TableString is
 * attached separately through its setter.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class Car {
    /**
     * The constructor does not set this, so it stays null until setTableString is called; callers
     * of getTableString must allow for null.
     */
    private TableString tableString;
    private long _ID;
    private long _ManufacturerID;
    private long _Order;

    public Car(
            long ID_,
            long ManufacturerID_,
            long Order_
    ) {
        _ID = ID_;
        _ManufacturerID = ManufacturerID_;
        _Order = Order_;
    }

    public long getID() {
        return _ID;
    }

    public void setID(long value) {
        _ID = value;
    }

    public long getManufacturerID() {
        return _ManufacturerID;
    }

    public void setManufacturerID(long value) {
        _ManufacturerID = value;
    }

    public long getOrder() {
        return _Order;
    }

    public void setOrder(long value) {
        _Order = value;
    }

    public TableString getTableString() {
        return tableString;
    }

    public void setTableString(TableString tableString) {
        this.tableString = tableString;
    }
}
