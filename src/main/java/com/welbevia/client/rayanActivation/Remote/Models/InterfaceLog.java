/*
 * Two strings fixed in the constructor; with no getters or setters, nothing outside can read them.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

public class InterfaceLog {
    private String m_Item1;
    private String m_Item2;

    public InterfaceLog(String item1,  String item2) {
        m_Item1 = item1;
        m_Item2 = item2;
    }
}
