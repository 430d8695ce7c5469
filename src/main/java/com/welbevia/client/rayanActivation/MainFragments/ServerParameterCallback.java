/*
 * Callback for picking the start or end date and time of a range, then requesting a report between
 * two TD_STRUCT values.
 */
package com.welbevia.client.rayanActivation.MainFragments;

import com.welbevia.client.rayanActivation.DataModels.TD_STRUCT;

public interface ServerParameterCallback {
    public void setDate(DateTime type);

    public void setTime(DateTime type);

    public void getReport(TD_STRUCT fromDate, TD_STRUCT toDate);
}
