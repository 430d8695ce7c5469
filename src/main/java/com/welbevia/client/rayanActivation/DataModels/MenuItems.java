/*
 * Pairs an image icon number with a MainMenuItem; only the icon can be changed after construction.
 */
package com.welbevia.client.rayanActivation.DataModels;

import com.welbevia.client.rayanActivation.Menu.MainMenuItem;

public class MenuItems {

    private int imageIcon;
    private MainMenuItem menuItem;

    public MenuItems(int imageIcon, MainMenuItem menuItem) {
        this.imageIcon = imageIcon;
        this.menuItem = menuItem;
    }
    public MenuItems(){}

    /**
     * Leaves menuItem null, so getMenuItem returns null for items built here or with the empty
     * constructor.
     */
    public MenuItems(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }


    public MainMenuItem getMenuItem() {
        return menuItem;
    }

}
