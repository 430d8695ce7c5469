package com.welbevia.client.rayanActivation.GPS;

/**
 * The device position a menu screen may keep; the screens only declare a field of this type.
 */
public class GpsInfo {
}
