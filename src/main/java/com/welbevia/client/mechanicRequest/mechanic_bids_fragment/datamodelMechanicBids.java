/*
 * Holds one bid, with every value stored as a String through its own setter, including the
 * amounts, counts, rank and timestamp. Nothing is converted or checked on the way in, so a value
 * such as offer_amount "150000" stays text until a reader parses it.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment;

/**
 * A mechanic's bid on a service request, as the bids list reads it from the server.
 */
public class datamodelMechanicBids {
    private String bid_id;
    private String comments_count;
    private String description;
    private String mechanic_bid_body;
    private String mechanic_id;
    private String mobile;
    private String name;
    /**
     * A string, so adding it to transportation_amount without parsing joins the texts: "100" and
     * "20" give "10020".
     */
    private String offer_amount;
    private String profile_img;
    /**
     * Kept as text, so a decimal rank such as "4.5" is stored exactly as given.
     */
    private String rank;
    private String service_id;
    /**
     * Text here, whereas datamodelRepairShop keeps time_stmp as a long.
     */
    private String time_stmp;
    private String transportation_amount;

    public void setBid_id(String bid_id) {
        this.bid_id = bid_id;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMechanic_bid_body(String mechanic_bid_body) {
        this.mechanic_bid_body = mechanic_bid_body;
    }

    public void setMechanic_id(String mechanic_id) {
        this.mechanic_id = mechanic_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setTime_stmp(String time_stmp) {
        this.time_stmp = time_stmp;
    }

    public void setTransportation_amount(String transportation_amount) {
        this.transportation_amount = transportation_amount;
    }
}
