/*
 * Lazily creates one shared AppDatabaseManager on the first getInstance call; the synchronized
 * getter keeps concurrent first calls from building two.
 */
package com.welbevia.client.bus;

public class AppDatabaseManager {
    private static AppDatabaseManager appDatabaseManager;


    private AppDatabaseManager() {

    }

    public static synchronized AppDatabaseManager getInstance() {
        if(appDatabaseManager==null){
            appDatabaseManager = new AppDatabaseManager();
        }
        return appDatabaseManager;
    }
}
