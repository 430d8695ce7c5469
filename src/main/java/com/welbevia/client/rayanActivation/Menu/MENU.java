/*
 * Identifies which of four lists is meant: manufacturers, cars, ECU types or ECUs.
 */
package com.welbevia.client.rayanActivation.Menu;

public enum MENU {
    MANUFACTURER,
    CARS,
    ECU_TYPES,
    ECUS,

}
