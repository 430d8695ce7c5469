/*
 * Groups a RequestsType with a list of Command objects and gives a Farsi or English display label
 * for the type.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.List;

public class CommandType {
    RequestsType type;
    /**
     * Starts as null, not as an empty list, until setCommands is called.
     */
    List<Command> commands=null;

    /**
     * Keeps only the low four bits of dbType and uses them as an index into RequestsType.values(),
     * which is the declaration order and not numVal. For example, 0x14 gives 4, ReadFaultCode,
     * while 0x0C gives 12, None, whose numVal is 15.
     */
    public static RequestsType dbType2Request(long dbType) {
        return RequestsType.values()[(byte)(dbType & 0x0F)];
    }

    public RequestsType getType() {
        return type;
    }

    public void setType(RequestsType type) {
        this.type = type;
    }

    public List<Command> getCommands() {
        return commands;
    }

    public void setCommands(List<Command> commands) {
        this.commands = commands;
    }

    /**
     * Returns the Farsi text only when lan is 1 and the English text for any other value. Types
     * with no case, such as Start or GPS, return an empty string. If type was never set, the
     * switch throws NullPointerException.
     */
    public String getString(long lan){
        String s="";
        switch (type)
        {
            case Identification:
                s=lan==1?"شناسایی":"Identification";
                break;
            case ReadFaultCode:
                s=lan==1?"خواندن کدهای خطا":"Read Faults";
                break;
            case EraseFaultCode:
                s=lan==1?"پاک کردن کدهای خطا":"Erase Faults";
                break;
            case ParameterMeasurement:
                s=lan==1?"پارامترها":"Parameters";
                break;
            case Actuator:
                s=lan==1?"عملگرها":"Actuators";
                break;
            case Configuration:
                s=lan==1?"پیکربندی":"Configuration";
                break;
            case ResetAdaptive:
                s=lan==1?"تطبیق":"Reset Adaptive";
                break;
        }
        return s;
    }
}
