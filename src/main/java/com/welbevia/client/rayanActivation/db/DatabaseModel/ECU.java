/*
 * Holds an ECU's id, order and type as longs. A TableString is attached later through its setter.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class ECU {
    /**
     * The constructor does not set this, so it stays null until setTableString is called.
     */
    private TableString tableString;
    private long _ID;
    private long _Order;
    private long _Type;

    public ECU(long ID_, long Order_, long Type_) {
        _ID = ID_;
        _Order = Order_;
        _Type = Type_;
    }

    public long getID() {
        return _ID;
    }

    public void setID(long value) {
        _ID = value;
    }

    public long getOrder() {
        return _Order;
    }

    public void setOrder(long value) {
        _Order = value;
    }

    public long getType() {
        return _Type;
    }

    public void setType(long value) {
        _Type = value;
    }

    public TableString getTableString() {
        return tableString;
    }

    public void setTableString(TableString tableString) {
        this.tableString = tableString;
    }
}
