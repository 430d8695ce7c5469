/*
 * Holds a name, unit and value, optionally with a command id. The setters are private, so the
 * fields are fixed after construction. Each string getter trims on read, so the stored text keeps
 * its original spacing.
 */
package com.welbevia.client.rayanActivation.DataModels;

public class IdentificationModel {
    private String IdentificationName;
    private String IdentificationUnit;
    private String IdentificationValue;

    public int getCommandID() {
        return CommandID;
    }

    private int CommandID;

    public IdentificationModel(String paramaterName, String paramaterUnit, String paramaterValue,int CommandID) {
        this.IdentificationName = paramaterName;
        this.IdentificationUnit = paramaterUnit;
        this.IdentificationValue = paramaterValue;
        this.CommandID = CommandID;
    }
    /**
     * Leaves CommandID at 0, so getCommandID cannot tell this case from an explicit 0.
     */
    public IdentificationModel(String paramaterName, String paramaterUnit, String paramaterValue) {
        this.IdentificationName = paramaterName;
        this.IdentificationUnit = paramaterUnit;
        this.IdentificationValue = paramaterValue;
    }

    /**
     * trim() on a null field throws NullPointerException, since neither constructor checks its
     * arguments.
     */
    public String getIdentificationName() {
        return this.IdentificationName.trim();
    }

    private void setIdentificationName(String paramaterName) {
        this.IdentificationName = paramaterName;
    }

    public String getIdentificationUnit() {
        return this.IdentificationUnit.trim();
    }

    private void setIdentificationUnit(String paramaterUnit) {
        this.IdentificationUnit = paramaterUnit;
    }

    public String getIdentificationValue() {
        return this.IdentificationValue.trim();
    }

    private void setIdentificationValue(String paramaterValue)
    {
        this.IdentificationValue = paramaterValue;
    }
}
