/*
 * Mutable row that ties a piece of text to an ECU. It holds its own id, the ECU id, the string id,
 * an int language code and the text itself. The constructor sets all five, and each field has a
 * plain getter and setter.
 */
package com.galtatec.hardware.DataModels;

public class EcuAllString {
    private long id;
    private long ecu_id;
    private long string_id;
    private int language;
    private String str;

    public EcuAllString(long id, long ecu_id, long string_id, int language, String str) {
        this.id = id;
        this.ecu_id = ecu_id;
        this.string_id = string_id;
        this.language = language;
        this.str = str;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEcu_id() {
        return ecu_id;
    }

    public void setEcu_id(long ecu_id) {
        this.ecu_id = ecu_id;
    }

    public long getString_id() {
        return string_id;
    }

    public void setString_id(long string_id) {
        this.string_id = string_id;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
