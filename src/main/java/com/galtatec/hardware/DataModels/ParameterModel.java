/*
 * Holds one parameter reading as name, unit and value strings, with an optional command id that
 * stays 0 when the three-argument constructor is used. The setters are private, so only the
 * constructors set values from outside.
 */
package com.galtatec.hardware.DataModels;

public class ParameterModel {


    private int CommandID;

    public int getCommandID() {
        return CommandID;
    }

    private String ParameterName;
    private String ParameterUnit;
    private String ParameterValue;

    /**
     * Getters trim on every call, so " 12.5 " comes back as "12.5". A null field throws
     * NullPointerException.
     */
    public String getParameterName() {
        return ParameterName.trim();
    }

    private void setParameterName(String parameterName) {
        ParameterName = parameterName;
    }

    public String getParameterUnit() {
        return ParameterUnit.trim();
    }

    private void setParameterUnit(String parameterUnit) {
        ParameterUnit = parameterUnit;
    }

    public String getParameterValue() {
        return ParameterValue.trim();
    }

    private void setParameterValue(String parameterValue) {
        ParameterValue = parameterValue;
    }

    public ParameterModel(String parameterName, String parameterUnit, String parameterValue) {
        ParameterName = parameterName;
        ParameterUnit = parameterUnit;
        ParameterValue = parameterValue;
    }

    public ParameterModel(String parameterName, String parameterUnit, String parameterValue,int commandID) {
        ParameterName = parameterName;
        ParameterUnit = parameterUnit;
        ParameterValue = parameterValue;
        CommandID = commandID;
    }
}
