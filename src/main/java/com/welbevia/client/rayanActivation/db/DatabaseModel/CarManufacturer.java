/*
 * Holds a manufacturer's id and order value as longs. A TableString and an icon name are attached
 * after construction.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class CarManufacturer {
    /**
     * The constructor leaves out both this field and iconName, so each stays null until its setter
     * runs.
     */
    private TableString tableString;
    private String iconName;
    private long _ID;
    private long _Order;


    public CarManufacturer(long ID_,
                    long Order_) {
        _ID = ID_;
        _Order = Order_;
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

    public TableString getTableString() {
        return tableString;
    }

    public void setTableString(TableString tableString) {
        this.tableString = tableString;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
