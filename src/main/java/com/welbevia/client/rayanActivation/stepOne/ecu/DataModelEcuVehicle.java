/*
 * The outer type has no members, and its nested Items is likewise empty.
 */
package com.welbevia.client.rayanActivation.stepOne.ecu;

/**
 * A vehicle and its ECUs as the server lists them; the diagnostics screen only declares a list
 * of its Items.
 */
public class DataModelEcuVehicle {

    public static class Items {
    }
}
