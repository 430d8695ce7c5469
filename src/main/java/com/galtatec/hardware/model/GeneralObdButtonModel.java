/*
 * Holds one general OBD entry, an identifier string plus a response command and a counter, and
 * turns the identifier into a display title.
 */
package com.galtatec.hardware.model;

public class GeneralObdButtonModel {
    private String generalObdId;
    private int responseCommand;
    private int counter;

    public GeneralObdButtonModel(String generalObdId, int responseCommand, int counter) {
        this.generalObdId = generalObdId;
        this.responseCommand = responseCommand;
        this.counter = counter;
    }

    /**
     * Uses exact, case-sensitive equals, so "7E8" and "7E9" get fixed titles, while "7e8" or any
     * other id gets the label plus counter; for example, counter 3 ends in "3".
     */
    public String getGeneralObdEcuTypeTitle() {
        if (generalObdId.equals("7E8")){
            return "موتور";
        }else if(generalObdId.equals("7E9")){
            return "گیربکس";
        }
        return "ماژول شماره "+counter;
    }

    public int getResponseCommand() {
        return responseCommand;
    }
}
