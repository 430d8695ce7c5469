/*
 * Types travel by name(), so renaming a constant breaks matching of extras and saved transactions
 * written under the old name.
 */
package com.welbevia.client.utils;

/**
 * The vehicle and driver inquiries. Screens pass a type by its name() in the "inquiry_type" extra
 * and in the saved Ghabzino transaction.
 */
public enum InquiryType {
    TRAFFIC_FINE,
    CAR_CARD_DOCUMENT,
    PLATE_NUMBER_HISTORY_INQUIRY,
    PLATE_INQUIRY,
    DRIVER_LICENSE_STATUS,
    DRIVER_LICENSE_NEGATIVE_POINT
}
