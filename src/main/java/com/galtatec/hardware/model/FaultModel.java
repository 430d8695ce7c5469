/*
 * Pairs a fault command title with a list of FAULTS.Items, set in the constructor and read through
 * getters; the given list is stored by reference, not copied.
 */
package com.galtatec.hardware.model;

import com.galtatec.hardware.rayan.FAULTS;

import java.util.List;

public class FaultModel {
    private String faultCommandTitle;
    private List<FAULTS.Items> faultItems;

    public FaultModel(String faultCommandTitle, List<FAULTS.Items> faultItems) {
        this.faultCommandTitle = faultCommandTitle;
        this.faultItems = faultItems;
    }

    public String getFaultCommandTitle() {
        return faultCommandTitle;
    }

    public List<FAULTS.Items> getFaultItems() {
        return faultItems;
    }
}
