/*
 * Holds a status reply for a service request together with app-level data. It carries the app
 * version and update info, several filter strings, the service's status, id, type and accepted bid
 * id, an ecu count and a speciality list. Gson fills each field by its @SerializedName key, and
 * the getters only return what was stored.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.AppUpdateInfo;
import com.welbevia.client.domain.model.Speciality;

import java.util.List;

public class ServiceRequestStatusJustResponse extends EnhancedResponse {
    @SerializedName("app_version")
    private int appVersion;

    /**
     * The filter data is kept exactly as the strings received, and nothing in this class parses or
     * splits it.
     */
    @SerializedName("mechanic_filters")
    private String mechanicFilters;

    @SerializedName("mechanic_filters_ids")
    private String mechanicFiltersIds;

    @SerializedName("ecu_type_filters")
    private String ecuTypeFilters;

    @SerializedName("app_update_info")
    private AppUpdateInfo appUpdateInfo;

    @SerializedName("service_status")
    private int serviceStatus;

    /**
     * This field is typed as String, while ServiceRequestStatusResponse reads the same service_id
     * and service_type keys as int. Gson's String adapter also accepts a JSON number, turning 12
     * into "12".
     */
    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("service_type")
    private String serviceType;

    @SerializedName("accepted_bid_id")
    private int acceptedBidId;

    @SerializedName("ecu_count")
    private int ecuCount;

    @SerializedName("specialities")
    private List<Speciality> specialities;

    public int getAppVersion() {
        return appVersion;
    }

    public String getMechanicFilters() {
        return mechanicFilters;
    }

    public String getMechanicFiltersIds() {
        return mechanicFiltersIds;
    }

    public String getEcuTypeFilters() {
        return ecuTypeFilters;
    }

    public AppUpdateInfo getAppUpdateInfo() {
        return appUpdateInfo;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getAcceptedBidId() {
        return acceptedBidId;
    }

    public int getEcuCount() {
        return ecuCount;
    }

    public List<Speciality> getSpecialities() {
        return specialities;
    }

    public ServiceRequestStatusJustResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }
}
