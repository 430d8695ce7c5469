/*
 * Holds one identification entry as name, unit and value strings, plus an optional command id.
 * Values come in only through the constructors, since the setters are private, and the
 * three-argument form leaves the command id at 0.
 */
package com.galtatec.hardware.DataModels;

public class IdentificationModel {
    private int CommandID;

    public int getCommandID() {
        return CommandID;
    }

    private String IdentificationName;
    private String IdentificationUnit;
    private String IdentificationValue;

    /**
     * Each string getter trims on read, so the stored text keeps any padding it came with. A null
     * field makes its getter throw NullPointerException.
     */
    public String getIdentificationName() {
        return IdentificationName.trim();
    }

    private void setIdentificationName(String parameterName) {
        IdentificationName = parameterName;
    }

    public String getIdentificationUnit() {
        return IdentificationUnit.trim();
    }

    private void setIdentificationUnit(String identificationUnit) {
        IdentificationUnit = identificationUnit;
    }

    public String getIdentificationValue() {
        return IdentificationValue.trim();
    }

    private void setIdentificationValue(String parameterValue) {
        IdentificationValue = parameterValue;
    }

    public IdentificationModel(String parameterName, String parameterUnit, String parameterValue) {
        IdentificationName = parameterName;
        IdentificationUnit = parameterUnit;
        IdentificationValue = parameterValue;
    }

    public IdentificationModel(String parameterName, String parameterUnit, String parameterValue,int commandID) {
        IdentificationName = parameterName;
        IdentificationUnit = parameterUnit;
        IdentificationValue = parameterValue;
        CommandID = commandID;
    }
}
