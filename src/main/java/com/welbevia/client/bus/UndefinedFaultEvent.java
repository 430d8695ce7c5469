/*
 * Read-only event carrying a fault's name, details and unit strings plus a last flag, all set in
 * the constructor and read through getters.
 */
package com.welbevia.client.bus;

public class UndefinedFaultEvent {
    private String FaultDetails, FaultName, FaultUnit;
    private boolean last;

    /**
     * The arguments come in the order name, details, unit, which differs from the field
     * declaration order, so callers must follow this signature.
     */
    public UndefinedFaultEvent(String FaultName, String FaultDetails, String FaultUnit, boolean last) {
        this.FaultName = FaultName;
        this.FaultDetails = FaultDetails;
        this.FaultUnit = FaultUnit;
        this.last = last;
    }

    public String getFaultDetails() {
        return FaultDetails;
    }

    public String getFaultName() {
        return FaultName;
    }

    public String getFaultUnit() {
        return FaultUnit;
    }

    public boolean isLast() {
        return last;
    }
}
