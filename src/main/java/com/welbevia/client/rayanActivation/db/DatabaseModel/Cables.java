/*
 * Holds a long id and a String description. The constructor sets both and the setters can replace
 * them; the description is stored as given, null included.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class Cables {
    private long _Id;
    private String _Description;

    public Cables(long Id_,
            String Description_) {
        _Id = Id_;
        _Description = Description_;
    }

    public long getId() {
        return _Id;
    }

    public void setId(long value) {
        _Id = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }
}
