/*
 * Exposes the get-ECUs reply through getters only; nothing here sets the fields.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import java.util.List;

/**
 * Reply of the get-ECUs request: the ECU ids set up for the user's device and the vehicle that
 * is active. Boxed fields stay null when the reply lacks them.
 */
public class DataModelGetEcu {

    private Integer success;
    private Integer status;
    /**
     * May be null as well as empty, so callers must check before iterating.
     */
    private List<Integer> ecu_ids;
    private Integer active_vehicle;

    public Integer getSuccess() {
        return success;
    }

    public Integer getStatus() {
        return status;
    }

    public List<Integer> getEcu_ids() {
        return ecu_ids;
    }

    public Integer getActive_vehicle() {
        return active_vehicle;
    }
}
