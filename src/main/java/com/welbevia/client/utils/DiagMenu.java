/*
 * Five sections; declaration order sets each constant's ordinal().
 */
package com.welbevia.client.utils;

/**
 * The sections of an ECU's diagnostic menu; each EcuCommand belongs to one of them.
 */
public enum DiagMenu {
    IDENTIFICATION,
    FAULT,
    PARAMETER,
    ERASE_FAULTS,
    RESET_ECU
}
