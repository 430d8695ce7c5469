/*
 * Pairs a serial string with a list of InterfaceLog entries; the setter stores the caller's own
 * list object, so later changes to that list show through the getter.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import java.util.ArrayList;

public class OfflineDataRequest {
    private String SerialN;
    private ArrayList<InterfaceLog> Interfacelogs;

    public ArrayList<InterfaceLog> getInterfacelogs() {
        return Interfacelogs;
    }

    public void setInterfacelogs(ArrayList<InterfaceLog> interfacelogs) {
        Interfacelogs = interfacelogs;
    }

    public String getSerialN() {
        return SerialN;
    }

    public void setSerialN(String serialN) {
        SerialN = serialN;
    }
}
