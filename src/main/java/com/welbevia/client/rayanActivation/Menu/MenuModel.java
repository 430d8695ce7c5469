/*
 * Holds one menu entry: a MENU value, a title and a variable list of long ids. Equality and
 * hashing use only the title and the first id, so the MENU value and any later ids never affect
 * set or map lookups.
 */
package com.welbevia.client.rayanActivation.Menu;

import java.util.Objects;

public class MenuModel {
    private MENU menu;
    private long[] id;
    private String title;

    public MenuModel(MENU menu, String title, long... id) {
        this.menu = menu;
        this.id = id;
        this.title = title;
    }

    public MENU getMenu() {
        return menu;
    }

    public long[] getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!(obj instanceof MenuModel)) {
            return false;
        }

        MenuModel menuModel = (MenuModel) obj;
        // An empty id array counts as id -1, so two entries with no ids and the same title are
        // equal, and hashCode uses the same rule to stay consistent.
        long id = this.id.length > 0 ? this.id[0] : -1;
        long id2 = menuModel.id.length > 0 ? menuModel.id[0] : -1;

        return id == id2 && Objects.equals(this.title, menuModel.title);
    }

    @Override
    public int hashCode() {
        long id = this.id.length > 0 ? this.id[0] : -1;
        return Objects.hash(this.title, id);
    }
}
