/*
 * Parses a general OBD menu reply from a ByteBuffer into parallel lists of string ids and titles,
 * where index i in one matches index i in the other.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.EcuDb;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class CreateMenuGeneralObdResponse {
    private ArrayList<Integer> stringIds = new ArrayList<>();
    private ArrayList<String> commandTitles = new ArrayList<>();
    private byte ricmd;

    public CreateMenuGeneralObdResponse() {
    }

    public void setData(ByteBuffer bf) {
        // Lists are cleared first so repeated calls hold only the latest reply.
        stringIds.clear();
        commandTitles.clear();
        setRicmd(bf.get());
        // The count is a signed byte, so a value above 127 reads as negative and the loop adds
        // nothing.
        byte stringIdCount = bf.get();
        for (int StringIdCounterIndex = 0;
                StringIdCounterIndex < stringIdCount;
                StringIdCounterIndex++) {
            short stringId = bf.getShort();
            stringIds.add((int) stringId);
            commandTitles.add(EcuDb.getInstance().getEcuDb().getEcuString(1, stringId));
        }
    }

    public byte getRicmd() {
        return ricmd;
    }

    private void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }

    public ArrayList<Integer> getStringIds() {
        return stringIds;
    }

    public ArrayList<String> getCommandTitles() {
        return commandTitles;
    }
}
