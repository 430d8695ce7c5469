package com.welbevia.client.mainUtils.utils.requestMechanic;

/**
 * A user's vehicle as the request screens' vehicle spinner lists it.
 */
public class DataModelUserVehicleSpinner {
}
