/*
 * Callbacks for an update check: update found, none found, or no network connection.
 */
package com.welbevia.client.rayanActivation.Remote.Ftp;

public interface OnCheckVersionListener {
    public void onUpdateExist();
    public void onUpdateNotExist();
    public void noInternetConnection();
}
