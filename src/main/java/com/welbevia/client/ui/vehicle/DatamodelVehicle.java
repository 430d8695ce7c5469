package com.welbevia.client.ui.vehicle;

/**
 * The user's vehicles as the old vehicle list reply gave them; the current screens only declare
 * lists of its Items.
 */
public class DatamodelVehicle {

    public static class Items {
    }
}
