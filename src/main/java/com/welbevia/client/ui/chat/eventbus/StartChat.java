/*
 * Bundles three strings, Username, Password and DriverUsername, into public fields that anyone can
 * change after construction.
 */
package com.welbevia.client.ui.chat.eventbus;

public class StartChat {

    public String Username;
    public String Password;
    public String DriverUsername;

    public StartChat(String Username, String Password, String DriverUsername) {
        this.Password = Password;
        this.Username = Username;
        this.DriverUsername = DriverUsername;
    }
}
