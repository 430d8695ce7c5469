/*
 * Lists the four kinds of service a MiniDashboardService entry can carry.
 */
package com.galtatec.hardware.DataModels;

public enum MiniDashboardServiceEnum {
    NEAR_DIAG,
    MECHANIC_SERVICE,
    DEFINE_ECU,
    DEFINE_SCHEDULE
}
