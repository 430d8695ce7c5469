/*
 * Tells whether a value being set is the start or the end of a range.
 */
package com.welbevia.client.rayanActivation.MainFragments;

public enum  DateTime {
    FROM,
    TO
}
