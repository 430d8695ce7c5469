/*
 * Classifies a hardware-test reply byte array into an ok flag and a TestHWType. setData checks the
 * frame against a fixed sequence of byte patterns at indexes 2 to 7, and the first pattern that
 * matches decides the type. The results are read through the getters afterwards.
 */
package com.galtatec.hardware.operations.support;

public class AnalyzeTestHW {
    private TestHWType type;
    private boolean isok;

    public void setData(byte [] data){
        // Depending on which bytes match, indexes up to 7 may be read, so a too-short array throws
        // ArrayIndexOutOfBoundsException. type is never reset here, so a frame that matches
        // nothing keeps the previous type, or null on a new instance.
        isok =  data[3] == 0x31;
        byte n3 = data[3];
        if(data[2] == 3 && n3 == 0x48  && data[4] == 0x69) {
            isok = true;
        }else if(data[4] == 0x4D && data[5] == 0x65 && data[6] == 0x6E){
            type = TestHWType.External_Memory;
        }else if( data[4] == 0x43 && data[5] == 0x48){
            // Subtracting 48 turns an ASCII digit into its value: byte 0x33 ('3') gives 3 and
            // selects obd_3. A digit outside 1 to 8 leaves type unchanged.
            switch (data[6]-48) {
                case 1:
                    type=TestHWType.obd_1;
                    break;
                case 2:
                    type=TestHWType.obd_2;
                    break;
                case 3:
                    type=TestHWType.obd_3;
                    break;
                case 4:
                    type=TestHWType.obd_4;
                    break;
                case 5:
                    type=TestHWType.obd_5;
                    break;
                case 6:
                    type=TestHWType.obd_6;
                    break;
                case 7:
                    type=TestHWType.obd_7;
                    break;
                case 8:
                    type=TestHWType.obd_8;
                    break;
            }
        }else if(data[4] == 0x4C){
            switch (data[5]-48) {
                case 1:
                    type=TestHWType.L_line_1;
                    break;
                case 2:
                    type=TestHWType.L_line_2;
                    break;
            }
        }else if(data[4] == 0x43 && data[5] == 0x41 && data[6] == 0x4E){
            switch (data[7]-48) {
                case 1:
                    type=TestHWType.CAN_1;
                    break;
                case 2:
                    type=TestHWType.CAN_2;
                    break;
                case 3:
                    type=TestHWType.CAN_3;
                    break;
            }
        }
    }

    public TestHWType getType() {
        return type;
    }

    public boolean isok() {
        return isok;
    }
}
