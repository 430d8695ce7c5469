/*
 * Holds client details passed once to the constructor: id, first name, surname, a long field also
 * named ClientInfo, sale date, language, serial number and version. The class has getters only, so
 * an instance cannot change after it is built.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class ClientInfo {
    private long Id;
    private String FirstName;
    private String SurName;
    /**
     * This field has the same name as the class; inside the class, a bare ClientInfo in an
     * expression refers to this field, not to the type.
     */
    private long ClientInfo;
    private String SaleDate;
    private long Language;
    private String SerialNo;
    private String Version;

    public ClientInfo(long id, String firstName, String surName, long clientInfo, String saleDate, long language, String serialNo, String version) {
        Id = id;
        FirstName = firstName;
        SurName = surName;
        ClientInfo = clientInfo;
        SaleDate = saleDate;
        Language = language;
        SerialNo = serialNo;
        Version = version;
    }

    public long getId() {
        return Id;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getSurName() {
        return SurName;
    }

    public long getClientInfo() {
        return ClientInfo;
    }

    public String getSaleDate() {
        return SaleDate;
    }

    public long getLanguage() {
        return Language;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public String getVersion() {
        return Version;
    }
}
