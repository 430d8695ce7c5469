/*
 * Holds an ECU type's id and order as longs, plus a TableString that stays null until
 * setTableString is called.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class ECUTypes {
    private TableString tableString;
    private long _Id;
    private long _Order;

    public ECUTypes(long Id_, long Order_) {
        _Id = Id_;
        _Order = Order_;
    }

    /**
     * Reads the same _Id field that setId writes; the two method names differ only in
     * capitalisation.
     */
    public long getID() {
        return _Id;
    }

    public void setId(long value) {
        _Id = value;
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
