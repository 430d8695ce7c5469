/*
 * Result object for a variable command, filled in one of three shapes chosen by the constructor: a
 * fault result, a list of general OBD menu string ids with titles, or variable rows with ECU
 * strings, command id and items. Fields not belonging to the chosen shape stay null, false or
 * empty; remote data and the frequent-command flag are set afterwards through setters.
 */
package com.galtatec.hardware.operations.variable;

import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.operations.fault.FaultResponse;
import com.galtatec.hardware.rayan.VARIABLE;

import java.util.ArrayList;
import java.util.List;

public class VariableResponse {
    private byte[] remoteData;
    private boolean isFrequentCommand;
    /**
     * Set true only by the menu constructor; the other two constructors set it false, so callers
     * can test it to pick the shape.
     */
    private boolean isCreateMenuGobdMode = false;
    private ArrayList<Integer> gobdMenuStringIds = new ArrayList<>();
    private ArrayList<String> gobdCommandTitles = new ArrayList<>();

    private List<com.galtatec.hardware.db.DatabaseModel.Variable> variables;
    private List<EcuStrings> ecuStrings;
    private int commandId;
    List<VARIABLE.Items> items;
    private boolean isFaultMode;
    private FaultResponse faultResponse;

    public VariableResponse(FaultResponse faultResponse, boolean isFaultMode) {
        this.faultResponse = faultResponse;
        this.isFaultMode = isFaultMode;
        this.isCreateMenuGobdMode = false;
    }

    /**
     * Copies the contents of both given lists into this object's own lists, so later changes to
     * the caller's lists do not show here; a null list makes addAll throw NullPointerException.
     */
    public VariableResponse(ArrayList<Integer> gobdMenuStringIds, ArrayList<String> gobdCommandTitles) {
        this.isCreateMenuGobdMode = true;
        this.gobdMenuStringIds.clear();
        this.gobdCommandTitles.clear();
        this.gobdMenuStringIds.addAll(gobdMenuStringIds);
        this.gobdCommandTitles.addAll(gobdCommandTitles);
    }

    public VariableResponse(List<com.galtatec.hardware.db.DatabaseModel.Variable> variables, List<EcuStrings> ecuStrings, int commandId, List<VARIABLE.Items> items, boolean isFaultMode) {
        this.variables = variables;
        this.ecuStrings = ecuStrings;
        this.commandId = commandId;
        this.items = items;
        this.isFaultMode = isFaultMode;
        this.isCreateMenuGobdMode = false;
    }

    public byte[] getRemoteData() {
        return remoteData;
    }

    public void setRemoteData(byte[] remoteData) {
        this.remoteData = remoteData;
    }

    public boolean isFrequentCommand() {
        return isFrequentCommand;
    }

    public void setFrequentCommand(boolean frequentCommand) {
        isFrequentCommand = frequentCommand;
    }

    public FaultResponse getFaultResponse() {
        return faultResponse;
    }

    public boolean isFaultMode() {
        return isFaultMode;
    }

    public List<com.galtatec.hardware.db.DatabaseModel.Variable> getVariables() {
        return variables;
    }

    public List<EcuStrings> getEcuStrings() {
        return ecuStrings;
    }

    public int getCommandId() {
        return commandId;
    }

    public List<VARIABLE.Items> getItems() {
        return items;
    }

    /**
     * Returns the internal list itself, so changes by the caller alter this response.
     */
    public ArrayList<Integer> getGobdMenuStringIds() {
        return gobdMenuStringIds;
    }

    public boolean isCreateMenuGobdMode() {
        return isCreateMenuGobdMode;
    }

    public ArrayList<String> getGobdCommandTitles() {
        return gobdCommandTitles;
    }
}
