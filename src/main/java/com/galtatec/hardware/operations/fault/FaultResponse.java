/*
 * Carries one fault read: the command id, parsed fault items, a freeze flag, two FaultCode lists
 * and, optionally, the raw bytes received. Everything except the raw bytes is fixed by the full
 * constructor; remoteData is the only field with a setter.
 */
package com.galtatec.hardware.operations.fault;

import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.model.FaultModel;

import java.util.List;

public class FaultResponse {

    private int commandId;
    private List<FaultModel> items;
    private boolean hasFreeze;
    private List<FaultCode> faultCodes;
    private List<FaultCode> fault56Codes;

    // Raw response data
    private byte[] remoteData;

    public byte[] getRemoteData() {
        return remoteData;
    }

    /**
     * Keeps the given array reference, not a copy.
     */
    public void setRemoteData(byte[] remoteData) {
        this.remoteData = remoteData;
    }

    public FaultResponse(int commandId, List<FaultModel> items, boolean hasFreeze, List<FaultCode> faultCodes, List<FaultCode> fault56Codes) {
        this.commandId = commandId;
        this.items = items;
        this.hasFreeze = hasFreeze;
        this.faultCodes = faultCodes;
        this.fault56Codes = fault56Codes;
    }

    /**
     * Leaves commandId at 0, hasFreeze false and the lists null, so only remoteData can be filled
     * afterwards.
     */
    public FaultResponse() {
    }

    public int getCommandId() {
        return commandId;
    }

    public List<FaultModel> getItems() {
        return items;
    }

    public boolean isHasFreeze() {
        return hasFreeze;
    }

    public List<FaultCode> getFaultCodes() {
        return faultCodes;
    }

    public List<FaultCode> getFault56Codes() {
        return fault56Codes;
    }
}
