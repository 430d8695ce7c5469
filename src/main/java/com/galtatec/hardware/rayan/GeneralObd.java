/*
 * Parses a button-menu payload. It reads a ricmd byte, a count byte, and per item a length byte
 * plus a title decoded as windows-1256. Each title is paired with a fixed response command and a
 * 1-based index. A count byte then gives the number of short hidden-command codes that follow.
 * Lists are rebuilt on each setData call, and the getters return the live lists.
 */
package com.galtatec.hardware.rayan;

import com.galtatec.hardware.model.GeneralObdButtonModel;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class GeneralObd {

    private byte ricmd;
    private ArrayList<GeneralObdButtonModel> generalObds = new ArrayList<>();
    private final int[] generalObdResponseCommands = {0x80, 0x81, 0x82, 0x83};
    private ArrayList<Integer> hiddenCommands = new ArrayList<>();
    private ArrayList<Integer> commandsWithCustomMenu = new ArrayList<>();

    public void setData(ByteBuffer input) {
        // Clearing first makes a repeat call replace the previous menu instead of appending to it.
        generalObds.clear();
        hiddenCommands.clear();
        commandsWithCustomMenu.clear();

        setRicmd(input.get());

        byte generalObdItems = input.get();
        for (int i = 0; i < generalObdItems; i++) {// create each general button and store in array
            // The length is a signed byte widened to int, so 200 reads as -56 and the allocation
            // throws.
            int buttonTitleLength = input.get();
            byte[] buttonTitleBuffer = new byte[buttonTitleLength];
            input.get(buttonTitleBuffer);
            // The title bytes are read before skipping, which keeps the buffer aligned. With six
            // items, titles 5 and 6 are consumed but dropped, because only 0x80 to 0x83 exist.
            if (i >= generalObdResponseCommands.length) continue;
            try {
                // The third title, for example, gets response command 0x82 and index 3.
                GeneralObdButtonModel obd = new GeneralObdButtonModel(new String(buttonTitleBuffer, "windows-1256"), generalObdResponseCommands[i], i + 1);
                generalObds.add(obd);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        byte hiddenCommandLength = input.get();
        for (int i = 0; i < hiddenCommandLength; i++) {
            // Codes are sign-extended, so 0x8000 is stored as -32768.
            hiddenCommands.add(Integer.valueOf(input.getShort()));
        }

    }

    public byte getRicmd() {
        return ricmd;
    }

    private void setRicmd(byte ricmd) {
        this.ricmd = ricmd;
    }


    public ArrayList<GeneralObdButtonModel> getGeneralObds() {
        return generalObds;
    }

    public ArrayList<Integer> getHiddenCommands() {
        return hiddenCommands;
    }

    public ArrayList<Integer> getCommandsWithCustomMenu() {
        return commandsWithCustomMenu;
    }
}
