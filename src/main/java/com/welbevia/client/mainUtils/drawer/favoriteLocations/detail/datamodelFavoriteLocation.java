/*
 * A private field with no setter or constructor, so loc_name can only be filled by reflection.
 */
package com.welbevia.client.mainUtils.drawer.favoriteLocations.detail;

/**
 * One favourite location of the user, shown by its name.
 */
public class datamodelFavoriteLocation {
    private String loc_name;

    public String getLoc_name() {
        return loc_name;
    }
}
