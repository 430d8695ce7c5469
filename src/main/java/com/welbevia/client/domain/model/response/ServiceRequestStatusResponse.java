/*
 * Holds the full status reply for a service request. It carries the type, id and status, invite
 * counters, accepted bid id, a viral code, the unread inbox count, a channel name, the reserved
 * repair shop, specialities and their text, and the user's vehicles. It also holds a not-referred
 * count, bid info, a module state, service info and a repair shop version. Gson maps each field
 * from its @SerializedName key, and every getter returns the stored value with no checks.
 */
package com.welbevia.client.domain.model.response;

import com.google.gson.annotations.SerializedName;
import com.welbevia.client.domain.model.Bid;
import com.welbevia.client.domain.model.ReservedRepairShop;
import com.welbevia.client.domain.model.ServiceInfo;
import com.welbevia.client.domain.model.Speciality;
import com.welbevia.client.domain.model.Vehicle;

import java.util.List;

public class ServiceRequestStatusResponse extends EnhancedResponse {

    /**
     * This field is read as int, unlike the String fields used for the same key in
     * ServiceRequestStatusJustResponse. A quoted JSON value such as "5" still parses, but a
     * non-numeric string makes Gson fail.
     */
    @SerializedName("service_type")
    private int serviceType;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("service_status")
    private int serviceStatus;

    @SerializedName("invited_count")
    private int invitedCount;

    @SerializedName("all_invite_counts")
    private int allInviteCounts;

    @SerializedName("accepted_bid_id")
    private int acceptedBidId;

    @SerializedName("viral_code")
    private String viralCode;

    @SerializedName("unread_inbox")
    private int unreadInbox;

    @SerializedName("channel_name")
    private String channelName;

    /**
     * Object and list fields stay null when the reply lacks their key, while int counters fall
     * back to 0, which can't be told apart from a real zero.
     */
    @SerializedName("reserved_repairshop")
    private ReservedRepairShop reservedRepairshop;

    @SerializedName("specialities")
    private List<Speciality> specialities;

    /**
     * The JSON key speciality_txt lands in a field named specialitiesText, so match server data by
     * the key, not the field name.
     */
    @SerializedName("speciality_txt")
    private String specialitiesText;

    @SerializedName("user_vehicles")
    private List<Vehicle> userVehicles;

    @SerializedName("not_referred_count")
    private int notReferredCount;

    @SerializedName("bid_info")
    private Bid bidInfo;

    @SerializedName("module_state")
    private String moduleState;

    @SerializedName("service_info")
    private ServiceInfo serviceInfo;

    @SerializedName("repair_shop_version")
    private int repairShopVersion;

    public int getRepairShopVersion() {
        return repairShopVersion;
    }

    public int getAcceptedBidId() {
        return acceptedBidId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public int getInvitedCount() {
        return invitedCount;
    }

    public int getAllInviteCounts() {
        return allInviteCounts;
    }

    public String getViralCode() {
        return viralCode;
    }

    public int getUnreadInbox() {
        return unreadInbox;
    }

    public ReservedRepairShop getReservedRepairshop() {
        return reservedRepairshop;
    }

    public List<Vehicle> getUserVehicles() {
        return userVehicles;
    }

    public List<Speciality> getSpecialities() {
        return specialities;
    }

    public int getNotReferredCount() {
        return notReferredCount;
    }

    public Bid getBidInfo() {
        return bidInfo;
    }

    public String getModuleState() {
        return moduleState;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSpecialitiesText() {
        return specialitiesText;
    }

    public ServiceRequestStatusResponse(boolean success, String message, int errorCode) {
        super(success, message, errorCode);
    }
}
