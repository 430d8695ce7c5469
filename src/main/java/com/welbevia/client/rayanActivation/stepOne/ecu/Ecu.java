package com.welbevia.client.rayanActivation.stepOne.ecu;

/**
 * An ECU of the list screen. EcusListActivity only declares a list of them.
 */
public class Ecu {
}
