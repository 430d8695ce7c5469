/*
 * A mutable pair of an ECU name and a numeric ECU id, with plain getters and setters and no
 * equality, hashing or validation logic.
 */
package com.welbevia.client.rayanActivation.Menu.favorite_menu;

public class FavoriteModel {
    private String ECU_Name;
    private long ECU_ID;

    public FavoriteModel(String ECU_Name, long ECU_ID) {
        this.ECU_Name = ECU_Name;
        this.ECU_ID = ECU_ID;
    }

    public String getECU_Name() {
        return ECU_Name;
    }

    public void setECU_Name(String ECU_Name) {
        this.ECU_Name = ECU_Name;
    }

    public long getECU_ID() {
        return ECU_ID;
    }

    public void setECU_ID(long ECU_ID) {
        this.ECU_ID = ECU_ID;
    }
}
