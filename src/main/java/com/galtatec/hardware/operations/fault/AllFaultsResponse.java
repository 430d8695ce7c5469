/*
 * Holds the result of reading all faults: parsed fault items plus two FaultCode lists, faultCodes
 * and fault56Codes. All three are given once to the constructor and exposed only through getters.
 */
package com.galtatec.hardware.operations.fault;

import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.model.FaultModel;

import java.util.List;

public class AllFaultsResponse {
    private List<FaultModel> items;
    private List<FaultCode> faultCodes;
    private List<FaultCode> fault56Codes;

    public AllFaultsResponse( List<FaultModel> items, List<FaultCode> faultCodes, List<FaultCode> fault56Codes) {
        this.items = items;
        this.faultCodes = faultCodes;
        this.fault56Codes = fault56Codes;
    }

    public List<FaultModel> getItems() {
        return items;
    }

    public List<FaultCode> getFaultCodes() {
        return faultCodes;
    }

    public List<FaultCode> getFault56Codes() {
        return fault56Codes;
    }
}
