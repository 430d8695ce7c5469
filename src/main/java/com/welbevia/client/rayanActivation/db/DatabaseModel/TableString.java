/*
 * Holds a text with its id, a parent id and a language code, all as longs. Car, CarManufacturer,
 * ECU and ECUTypes each hold one of these through a setter called after construction.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class TableString {
    private long _Id;
    private long _ParentId;
    private long _Language;
    private String _String;

    public TableString(long Id_,long ParentId_,long Language_,String String_)
    {
        _Id=Id_;
        _ParentId=ParentId_;
        _Language=Language_;
        _String=String_;
    }

    public long getId() {
        return _Id;
    }

    public void setId(long value) {
        _Id = value;
    }

    public long getParentId() {
        return _ParentId;
    }

    public void setParentId(long value) {
        _ParentId = value;
    }

    public long getLanguage() {
        return _Language;
    }

    public void setLanguage(long value) {
        _Language = value;
    }

    public String getString() {
        return _String;
    }

    /**
     * The text is stored as given, with no check for null or empty.
     */
    public void setString(String value) {
        _String = value;
    }
}
