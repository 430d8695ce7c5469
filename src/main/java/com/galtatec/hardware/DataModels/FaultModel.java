/*
 * Holds one fault as three strings: its code, its detail and its status. The setters are private,
 * so from outside this class the values come only from the constructor and an instance stays as
 * created.
 */
package com.galtatec.hardware.DataModels;

public class FaultModel {

    private String FaultCode;
    private String FaultDetail;
    private String FaultStatus;

    public String getFaultCode() {
        return FaultCode;
    }

    private void setFaultCode(String faultCode) {
        FaultCode = faultCode;
    }

    public String getFaultDetail() {
        return FaultDetail;
    }

    private void setFaultDetail(String faultDetail) {
        FaultDetail = faultDetail;
    }

    public String getFaultStatus() {
        return FaultStatus;
    }

    private void setFaultStatus(String faultStatus) {
        FaultStatus = faultStatus;
    }

    public FaultModel(String faultCode,String faultDetail,String faultStatus){
        FaultCode = faultCode;
        FaultDetail = faultDetail;
        FaultStatus = faultStatus;
    }
}
