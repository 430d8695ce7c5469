/*
 * Carries the list of EcuDataModel results handed to an auto-detection callback; the list is held
 * by reference and returned as is.
 */
package com.galtatec.hardware.operations.autodetection;

import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;

import java.util.ArrayList;

public class AutoDetectionResponse {

    private ArrayList<EcuDataModel> ecuDataModels;

    public AutoDetectionResponse(ArrayList<EcuDataModel> ecuDataModels) {
        this.ecuDataModels = ecuDataModels;
    }

    public ArrayList<EcuDataModel> getEcuDataModels() {
        return ecuDataModels;
    }
}
