/*
 * Holds the list of OfflineEcuDataModel entries for the offline ECU callback; the getter returns
 * the stored list itself, not a copy.
 */
package com.galtatec.hardware.operations.readInfo;

import com.galtatec.hardware.rayan.OfflineEcuDataModel;

import java.util.ArrayList;

public class ReadOfflineEcusResponse {
    ArrayList<OfflineEcuDataModel> ecus;

    public ReadOfflineEcusResponse(ArrayList<OfflineEcuDataModel> ecus) {
        this.ecus = ecus;
    }

    public ArrayList<OfflineEcuDataModel> getEcus() {
        return ecus;
    }
}
