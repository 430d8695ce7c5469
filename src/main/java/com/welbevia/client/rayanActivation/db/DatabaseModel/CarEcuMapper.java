/*
 * Holds one link between a car id and an ECU id as a mutable pair of longs. The constructor sets
 * both and the setters can change them.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class CarEcuMapper {
    private long _CarID;
    private long _EcuID;

    public CarEcuMapper(long CarID_,
            long EcuID_) {
        _CarID = CarID_;
        _EcuID = EcuID_;
    }

    public long getCarID() {
        return _CarID;
    }

    public void setCarID(long value) {
        _CarID = value;
    }

    public long getEcuID() {
        return _EcuID;
    }

    public void setEcuID(long value) {
        _EcuID = value;
    }
}
